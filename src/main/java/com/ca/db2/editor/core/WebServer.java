package com.ca.db2.editor.core;

import com.ca.db2.editor.common.FMDB2Exception;
import com.ca.db2.editor.ui.i18n.CommonBundle;
import com.ca.db2.editor.ui.i18n.WebServerBundle;
import com.ca.db2.editor.ui.utils.CommonUtils;
import com.ca.testingtools.common.FMDB2ServerException;
import com.ca.testingtools.common.HexUtil;
import com.ca.testingtools.common.TTException;
import com.ca.testingtools.common.XMLRequest;
import com.ca.testingtools.core.FMDB2ServerConnect;
import com.ca.testingtools.core.ServerConnect;
import com.ca.testingtools.core.TTServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class encompasses web server methods. These methods handles connectivity
 * between web server and product
 * 
 * 
 */
public class WebServer {
	private static final Logger logger = Logger.getLogger(WebServer.class);
	private static final String SERVICE_VALIDATE_CREDENTIALS = "testingtools/validate";
	private static final String SERVICE_FMDB2 = "filemaster/fmp";
	private static final String PRODUCT = "product";
	private static final String FMDB2 = "fmdb2";
	private static final String _UUID = "uuid";
	private static final String USER = "user";
	private static final String EPASSW = "epassw";
	private static final String TT_SERVER_NAME = "FMDB2";

	private String host;
	private int port;
	private String userId;
	private String password;
	private String sessionId;
	private String protocol;

	// hiding default constructor
	private WebServer() {
	}

	/**
	 * Constructor
	 * 
	 * @param userId
	 *            User Id to validate
	 * @param password
	 *            Password to validate
	 * @param host
	 *            Host name to connect
	 * @param port
	 *            Port number to connect
	 * @param protocol
	 *            Protocol to connect with
	 */
	public WebServer(String userId, String password, String host, int port, String protocol) {
		this();
		this.host = host;
		this.port = port;
		this.userId = userId;
		this.password = password;
		this.protocol = protocol;
	}

	/**
	 * Method to validate user credentials
	 * 
	 * @return true if the credentials are validated
	 * @throws FMDB2Exception
	 *             if the validation fails
	 */
	public boolean authenticate() throws FMDB2Exception {

		long startTime = System.currentTimeMillis();
		try {
			TTServer server = getTTServer();
			Map<String, Object> data = new HashMap<String, Object>();
			data.put( USER, userId );
			// The encrypted password depends on both userId and password, so both must be set
			// before this and every later request.
			data.put( EPASSW, HexUtil.encryptPassword( userId, password ) );

			XMLRequest response = execute( server, SERVICE_VALIDATE_CREDENTIALS, WebServerCommand.CHECK, data, false );
			checkErrorDuringAuthentication( getNodeList( response, "Signon" ) );
			logger.info( WebServerBundle.INFO_AUTHENTICATION_SUCCESSFUL );
		} catch ( FMDB2Exception e ) {
			// Rethrown unchanged so messages from execute or the errorlevel check are not replaced
			// by the generic failure text.
			throw e;
		} catch ( Exception e ) {
			throw new FMDB2Exception( WebServerBundle.ERROR_AUTHENTICATION_FAILED, e );
		} finally {
			// Runs on failure too, so the elapsed time is always printed.
			CommonUtils.printExecutionTime( " Athentication completed in : ", System.currentTimeMillis() - startTime );
		}

		// Never false: every failure leaves through FMDB2Exception.
		return true;
	}

	/**
	 * Function to get the TTServer object for the configuration defined.
	 * 
	 * @return TTServer
	 */
	private TTServer getTTServer() {
		// A fresh random id per TTServer, unrelated to sessionId.
		String uuid = UUID.randomUUID().toString();
		return new TTServer( TT_SERVER_NAME, host, String.valueOf( port ), uuid, protocol );
	}

	/**
	 * Method to execute request and get response.
	 * 
	 * @param ttServer
	 * @param service
	 * @param command
	 * @param inputs
	 * @param doSignon
	 * @return
	 * @throws FMDB2Exception
	 */
	private XMLRequest execute(TTServer ttServer, String service, WebServerCommand command, Map<String, Object> inputs, boolean doSignon)
			throws FMDB2Exception {

		try {
			ServerConnect serverConnect = new ServerConnect( ttServer, service );
			// Writes into the caller's map, so inputs must be mutable; any existing product entry
			// is overwritten.
			inputs.put( PRODUCT, FMDB2 );
			return serverConnect.connect( command.value(), inputs, false );
		} catch ( TTException tte ) {
			// Keeps the server's message as the exception text; other failures are wrapped with
			// the cause only.
			throw new FMDB2Exception( tte.getMessage(), tte );

		} catch ( Exception ex ) {
			throw new FMDB2Exception( ex );
		}

	}

	/**
	 * Method to check error during authentication
	 * 
	 * @param elements
	 * @throws FMDB2Exception
	 */
	private void checkErrorDuringAuthentication(NodeList elements) throws FMDB2Exception {

		// With no Signon element the loop does nothing and no error is raised.
		for ( int index = 0; index < elements.getLength(); index++ ) {
			Element element = (Element) elements.item( index );
			String value = element.getAttribute( "errorlevel" );

			int error = 0;
			try {
				// A missing or non-numeric errorlevel leaves error at 0, which counts as no error.
				error = Integer.parseInt( value );
			} catch ( NumberFormatException nfe ) {

			}
			// Only positive levels fail: "8" throws, "0" or "-4" pass.
			if ( error > 0 ) {
				// The server's msg goes only to the log; the exception carries the bundle text.
				final String errorMessage = element.getAttribute( "msg" );
				logger.error( error + " - " + errorMessage );
				throw new FMDB2Exception( WebServerBundle.ERROR_AUTHENTICATION_FAILED );
			}
		}

	}

	/**
	 * Method return the matching list of node on the basis of Tag name.
	 * 
	 * @param response
	 * @param tagName
	 * @return NodeList
	 * @throws FMDB2Exception
	 */
	private NodeList getNodeList(XMLRequest response, String tagName) throws FMDB2Exception {
		try {
			return response.getCommand().getElementsByTagName( tagName );
		} catch ( Exception e ) {
			throw new FMDB2Exception( "Error while parsing Response XML", e );
		}
	}

	/**
	 * Method establishes session with server
	 * 
	 * @return true if session is established properly
	 * @throws FMDB2Exception
	 *             if the session cannot be established
	 */
	public boolean initializeSession() throws FMDB2Exception {
		long startTime = System.currentTimeMillis();
		try {
			TTServer server = getTTServer();
			Map<String, Object> data = new HashMap<String, Object>();
			data.put( USER, userId );
			data.put( EPASSW, HexUtil.encryptPassword( userId, password ) );

			XMLRequest response = execute( server, SERVICE_FMDB2, WebServerCommand.SESSION, data, false );
			Element firstChild = response.getCommand();
			// If the uuid attribute is absent, getAttribute yields an empty string, not null, as
			// the session id.
			setSessionId( firstChild.getAttribute( _UUID ) );
			logger.info( WebServerBundle.bind( WebServerBundle.INFO_SESSION_INITIALIZED, sessionId ) );
		} catch ( FMDB2Exception xe ) {
			throw xe;
		} catch ( Exception ex ) {
			logger.error( ex );
			throw new FMDB2Exception( "Unable to establish session. Kindly check log for more details.", ex );
		} finally {
			CommonUtils.printExecutionTime( " Session established in : ", System.currentTimeMillis() - startTime );
		}

		return true;
	}

	/**
	 * Method to destroy session with server
	 * 
	 * @return true if session left properly
	 * @throws FMDB2Exception
	 *             if the session cannot be left
	 */
	public boolean destroySession() throws FMDB2Exception {

		long startTime = System.currentTimeMillis();
		try {
			TTServer server = getTTServer();
			Map<String, Object> data = new HashMap<String, Object>();
			// Only the session id is sent, no credentials; it is whatever was stored last,
			// possibly null.
			data.put( _UUID, sessionId );
			execute( server, SERVICE_FMDB2, WebServerCommand.CANCEL, data, false );
		} catch ( FMDB2Exception fe ) {
			throw fe;
		} catch ( Exception e ) {
			// Only the message is kept; the cause is dropped.
			throw new FMDB2Exception( e.getMessage() );
		} finally {
			CommonUtils.printExecutionTime( " Logout executed in : ", System.currentTimeMillis() - startTime );
		}
		// sessionId keeps its value after the cancel.
		return true;
	}

	/**
	 * Method to set session id
	 * 
	 * @param sessionId
	 */
	public void setSessionId(String sessionId) {

		this.sessionId = sessionId;
	}

	/**
	 * Method to get session id
	 * 
	 * @return session id
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Method to execute a supported command within the current session
	 * 
	 * @param command
	 *            command to execute
	 * @param data
	 *            command inputs
	 * 
	 * @return Object
	 * 
	 * @throws FMDB2Exception
	 */
	public Object execute(WebServerCommand command, Map<String, Object> data) throws FMDB2Exception {

		long startTime = System.currentTimeMillis();
		try {
			final TTServer server = getTTServer();
			Map<String, Object> authenticationData = new HashMap<String, Object>();
			authenticationData.put( USER, userId );
			authenticationData.put( EPASSW, HexUtil.encryptPassword( userId, password ) );
			// Credentials and session id go with every command, so both must still be valid.
			authenticationData.put( _UUID, sessionId );

			FMDB2ServerConnect fmdb2ServerConnect = new FMDB2ServerConnect( server, SERVICE_FMDB2 );
			// Set here because this path bypasses the private execute that otherwise adds it.
			authenticationData.put( PRODUCT, FMDB2 );
			return fmdb2ServerConnect.connect( command.value(), authenticationData, data );
		} catch ( FMDB2ServerException e ) {
			String errMsg = e.getMessage();
			// Case-sensitive prefix match; any message beginning "Invalid Session" becomes the
			// bundle text.
			if ( errMsg.startsWith( "Invalid Session" ) ) {
				errMsg = CommonBundle.INVALID_SEESION;
			}
			throw new FMDB2Exception( errMsg );
		} catch ( Exception ex ) {
			throw new FMDB2Exception( ex.getMessage() );
		} finally {
			CommonUtils.printExecutionTime( command + " executed in : ", System.currentTimeMillis() - startTime );
		}

	}

}
