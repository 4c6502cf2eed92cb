/*
 * Dialog that collects user ID, password, host, port and protocol, logs in through the data-source
 * handler and remembers what was entered. When it opens, loadPreferenceValues fills the host list,
 * the default port and the agent context entries from the profile store; the fields are then
 * filled from the saved login store. Each key release re-runs validateUI, which shows the message
 * for the first empty field. Login runs authenticate under a busy cursor; only on success are the
 * values saved, the login hook called and the dialog closed. A link runs the preferences command
 * and then reloads the profile values.
 */
package com.ca.db2.editor.ui.widgets;

import com.ca.db2.editor.common.Context;
import com.ca.db2.editor.common.FMDB2Exception;
import com.ca.db2.editor.core.IPreferencesKeys;
import com.ca.db2.editor.service.DataSourceHandlerFactory;
import com.ca.db2.editor.service.IDataSourceHandler;
import com.ca.db2.editor.ui.i18n.LoginBundle;
import com.ca.db2.editor.ui.utils.LoginLogoutUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class LoginDialog extends TitleAreaDialog {

    static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";

    /**
     * Login store: last-used host, user, port and protocol, written by saveLoginInfoToStore and
     * read when the dialog opens; the password is never put in it.
     */
    private PreferenceStore loginPrefStore = new PreferenceStore(IPreferencesKeys.LOGIN_PREFERENCES_FILE_NAME);
    /**
     * Profile store: read only here, supplying the host list, the default port and the agent
     * values.
     */
    private PreferenceStore profilePrefStore = new PreferenceStore(IPreferencesKeys.PROFILE_PREFERENCES_FILE_NAME);
    private static final Logger logger = Logger.getLogger(LoginDialog.class);
    private Text textUserId;
    private Text textPassword;
    private Combo hostNamesCombo;
    private Text textPort;
    /**
     * Although it is written like a regex character class, it is used only through indexOf, so it
     * acts as a plain set of characters that the user ID field refuses.
     */
    public static final String SpecialChars = "[`~!@#$%^&*()_+[\\]\\\\;',./{}|:\"<>?]-=";
    private final IDataSourceHandler dataSourceHandler = DataSourceHandlerFactory.getDataSourceHandler();
    private Combo protocolCombo;

    public LoginDialog(Shell parentShell) {
        super(parentShell);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(LoginBundle.DIALOG_TITLE);
    }

    @Override
    public void create() {
        super.create();
        setTitle("Server Connection");
        setMessage(LoginBundle.CREDENTIAL_DETAILS, IMessageProvider.INFORMATION);
    }

    /**
     * Creates the UI to accept credentials from the user
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        Composite area = (Composite) super.createDialogArea(parent);
        Composite container = new Composite(area, SWT.NONE);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
        GridLayout layout = new GridLayout(2, false); // 2 columns, not the same width
        container.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
        container.setLayout(layout);
        createUI(container);

        return area;
    }

    @Override
    protected Control createContents(Composite parent) {
        Control control = super.createContents(parent);

        // Runs after super.createContents so the controls from createDialogArea already exist;
        // pack then sizes the dialog to the filled-in values.
        bindLastLoginInfoToUI();
        control.pack();

        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ca.db2.editor.login");

        return control;
    }

    private void createUI(Composite container) {
        // Labels and textfields for User id

        Label userIdLabel = new Label(container, SWT.NONE);
        userIdLabel.setText(LoginBundle.USER_NAME);

        textUserId = new Text(container, SWT.BORDER);

        textUserId.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        textUserId.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                // Setting doit to false drops the typed character; control keys such as backspace
                // are not in the set, so they still work.
                if (SpecialChars.indexOf(e.character) != -1) {
                    e.doit = false;
                    return;
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                // Validation runs on release, after the keystroke has changed the text.
                validateUI();
            }
        });

        // Labels and textfields for Password
        Label passwordLabel = new Label(container, SWT.NONE);
        passwordLabel.setText(LoginBundle.PASSWORD);
        textPassword = new Text(container, SWT.BORDER | SWT.PASSWORD);
        // The password is capped at eight characters as it is typed.
        textPassword.setTextLimit(8);
        textPassword.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        textPassword.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                validateUI();
            }
        });

        // Labels and textfields for HostName
        Label hostNameLabel = new Label(container, SWT.NONE);
        hostNameLabel.setText(LoginBundle.HOSTNAME);
        hostNamesCombo = new Combo(container, SWT.BORDER);
        hostNamesCombo.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        hostNamesCombo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                validateUI();
            }
        });

        // Labels and textfield for Port
        Label portLabel = new Label(container, SWT.NONE);
        portLabel.setText(LoginBundle.PORT);
        textPort = new NumberField<Text>(container, SWT.BORDER).getWidget();
        textPort.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        textPort.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                validateUI();
            }
        });

        // Labels comboboxes for Protocol
        Label protocolLabel = new Label(container, SWT.NONE);
        protocolLabel.setText(LoginBundle.PROTOCOL);

        protocolCombo = new Combo(container, 40);
        protocolCombo.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        protocolCombo.add("HTTP"); //$NON-NLS-1$
        protocolCombo.add("HTTPS"); //$NON-NLS-1$
        // Index 1 is HTTPS, the default; bindLastLoginInfoToUI may replace it with the saved
        // protocol.
        protocolCombo.select(1);

        // Additional help link to DB2Preferences page

        Link link = new Link(container, SWT.NONE);

        link.setText(LoginBundle.LINK_DB2PREFERENCES);

        link.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                openDB2PreferencesPage();
            }
        });
    }

    /*
     * Creates Login, Reset and Cancel Buttons
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, LoginBundle.BTN_LOGIN, true);

        // Id 99 is neither OK nor Cancel, so the dialog's default button handling does not close
        // it; this button only clears fields through its own listener.
        Button resetBtn = createButton(parent, 99, LoginBundle.BTN_RESET, false);

        resetBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                super.widgetSelected(e);
                reset();
            }
        });

        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * Validates the entered values and logs in to the data source.
     * 
     * @return true if the login succeeded
     */
    private boolean authenticate() {
        try {

            // Reloading here can fill an empty port from the profile before it is read below, so a
            // blank port passes validation when the profile has one. It also sets the host combo
            // to its trimmed text.
            loadPreferenceValues();

            String userId = textUserId.getText().trim();
            String password = textPassword.getText().trim();
            String hostname = hostNamesCombo.getText();
            String port = textPort.getText().trim();
            String protocol = protocolCombo.getText();

            // validateValues sets the error message and focus itself, so the method just returns
            // false.
            if (!validateValues(userId, password, hostname, port)) {
                return false;
            }

            // Context is set before the login call, so it holds these values even if login throws.
            Context.getInstance().setUserId(userId);
            Context.getInstance().setPassword(password);
            Context.getInstance().setLpar(hostname);

            // Success is signalled only by this call returning normally; any exception goes to the
            // handlers below.
            dataSourceHandler.login(userId, password, hostname, port, protocol);

            return true;
        } catch (FMDB2Exception e1) {
            // FMDB2Exception shows its own message. Any other exception shows that the login
            // failed; the dialog stays open either way.
            setErrorMessage(e1.getMessage());
            // Focus goes back to the user ID for the handler's own error.
            textUserId.setFocus();
            logger.error(e1.getMessage());
        } catch (Exception ex) {
            setErrorMessage(LoginBundle.COULDNOTLOGIN);
            logger.error(ex);
        }

        return false;
    }

    /**
     * Checks user, password, host and port in that order; the first empty one sets its message,
     * takes focus and stops the check.
     */
    private boolean validateValues(String userId, String password, String hostname, String port) {
        if (userId.isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_USER_ID);
            textUserId.setFocus();
            return false;
        }
        if (password.isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_PASSWORD);
            textPassword.setFocus();
            return false;
        }
        if (hostname.isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_HOSTNAME);
            hostNamesCombo.setFocus();
            return false;
        }
        if (port.isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_PORT);
            textPort.setFocus();
            return false;
        }
        return true;
    }

    /**
     * Validates the Credentials to be not empty
     */
    private void validateUI() {

        // Same order as validateValues but without moving focus, so typing is not interrupted.
        if (textUserId.getText().trim().isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_USER_ID);
        } else if (textPassword.getText().trim().isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_PASSWORD);
        } else if (hostNamesCombo.getText().isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_HOSTNAME);
        } else if (textPort.getText().trim().isEmpty()) {
            setErrorMessage(LoginBundle.ERR_MSG_PORT);
        } else {
            // A null message clears the error area once all four fields have text.
            setErrorMessage(null);
        }
    }

    public void reset() {
        // The protocol combo is left as selected.
        textUserId.setText("");
        textPassword.setText("");
        hostNamesCombo.setText("");
        textPort.setText("");

        textUserId.setFocus();
    }

    /**
     * Performs the login while showing the busy cursor.
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {

        // A null display makes BusyIndicator use the current thread's display; the runnable runs
        // synchronously on the UI thread, so the dialog is blocked during login.
        BusyIndicator.showWhile(null, new Runnable() {

            @Override
            public void run() {

                if (authenticate()) {
                    // Values are saved before the login hook and before closing, and only when
                    // authenticate succeeds.
                    saveLoginInfoToStore();
                    LoginLogoutUtils.onLogin();

                    // Qualified super call from the anonymous class: it sets the OK return code
                    // and closes the dialog. On failure this is skipped and the dialog stays open
                    // with its error message.
                    LoginDialog.super.okPressed();
                }

            }
        });

    }

    @Override
    protected boolean isResizable() {
        return true;
    }

    private void bindLastLoginInfoToUI() {
        try {
            loadPreferenceValues();
            // On first use the login file does not exist yet; the IOException below leaves the
            // fields empty except what the profile supplied.
            loginPrefStore.load();

            // PreferenceStore returns an empty string for a key that is missing.
            hostNamesCombo.setText(loginPrefStore.getString(IPreferencesKeys.HOST_NAME));
            textUserId.setText(loginPrefStore.getString(IPreferencesKeys.USER_ID));
            textPort.setText(loginPrefStore.getString(IPreferencesKeys.PORT_NUM));
            protocolCombo.setText(loginPrefStore.getString(IPreferencesKeys.PROTOCOL));

            // Focus goes to the password because it is the only field never restored.
            textPassword.setFocus();
        } catch (IOException e) {
            logger.debug("Logging for first time..");
        }

    }

    /**
     * Loads the profile preferences into the context and the host name and port fields.
     * 
     * @return false if the profile store could not be loaded
     */
    private boolean loadPreferenceValues() {
        try {
            profilePrefStore.load();

            // The agent values go into the shared Context, not into any field.
            Context.put(Context.Keys.OFA_AGENT, profilePrefStore.getString(IPreferencesKeys.OFA_AGENT));
            Context.put(Context.Keys.XNET_AGENT, profilePrefStore.getString(IPreferencesKeys.XNET_AGENT));

            // The profile port is used only when the field is empty, so a typed or saved port is
            // kept.
            if (textPort.getText().trim().isEmpty()) {
                textPort.setText(profilePrefStore.getString(IPreferencesKeys.PORT_NUM));
            }

            String enteredHostName = hostNamesCombo.getText().trim();
            // Populate combo box with profile store values;
            String hostNames = profilePrefStore.getString(IPreferencesKeys.HOST_NAMES);
            List<String> hostNameList = new ArrayList<String>();
            // Splits on commas, e.g. "a,b" gives [a, b]; an empty profile value gives a single
            // empty item.
            for (String s : hostNames.split(",")) {
                hostNameList.add(s);
            }

            // A typed host that is not in the profile list is added, e.g. list [a, b] with typed c
            // gives [a, b, c], so it is not lost when the items are replaced.
            if (!enteredHostName.isEmpty() && !hostNameList.contains(enteredHostName)) {
                hostNameList.add(enteredHostName);
            }

            hostNamesCombo.setItems(hostNameList.toArray(new String[hostNameList.size()]));
            // Puts back the trimmed typed host after the item list is replaced.
            hostNamesCombo.setText(enteredHostName);
        } catch (IOException e1) {
            // Callers in this class ignore this result, so a load failure leaves the previous
            // values in place.
            return false;
        }

        return true;

    }

    private void saveLoginInfoToStore() {
        try {
            loginPrefStore.putValue(IPreferencesKeys.HOST_NAME, hostNamesCombo.getText());
            loginPrefStore.putValue(IPreferencesKeys.USER_ID, textUserId.getText());
            loginPrefStore.putValue(IPreferencesKeys.PORT_NUM, textPort.getText());
            loginPrefStore.putValue(IPreferencesKeys.PROTOCOL, protocolCombo.getText());
            // The last login time is stored as epoch milliseconds.
            loginPrefStore.setValue(IPreferencesKeys.LAST_LOGIN_TIME, System.currentTimeMillis());

            loginPrefStore.save();
        } catch (IOException e) {
            logger.error("Error occured while saving Login info to store", e);
        }
    }

    @Override
    protected Point getInitialSize() {
        Point shellSize = getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        // Each axis takes the larger of a floor of 250 by 150 dialog units and the shell's
        // preferred size.
        return new Point(Math.max(convertHorizontalDLUsToPixels(250), shellSize.x), Math.max(
                convertVerticalDLUsToPixels(150), shellSize.y));
    }

    private void openDB2PreferencesPage() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IHandlerService handlerService = window.getService(IHandlerService.class);

        try {
            handlerService.executeCommand("com.ca.db2.editor.DB2PreferencesCommand", null);
            // Reloads after the preferences command so that changed hosts, port or agents reach
            // the open dialog.
            loadPreferenceValues();
        } catch (ExecutionException e) {
            e.printStackTrace();
            logger.error("Error occured while executing openDB2PreferencesPage()", e);
        } catch (NotDefinedException e) {
            e.printStackTrace();
            logger.error("Error occured while executing openDB2PreferencesPage()", e);
        } catch (NotEnabledException e) {
            e.printStackTrace();
            logger.error("Error occured while executing openDB2PreferencesPage()", e);
        } catch (NotHandledException e) {
            e.printStackTrace();
            logger.error("Error occured while executing openDB2PreferencesPage()", e);
        }

    }
}
