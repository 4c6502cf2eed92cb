/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.core;

import com.ca.testingtools.common.FMDB2ServerException;
import com.ca.testingtools.common.TTException;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a command within a session: the session's credentials and uuid go with the command's data.
 */
public class FMDB2ServerConnect extends ServerConnect {

    public FMDB2ServerConnect(TTServer server, String service) {
        super(server, service);
    }

    /**
     * @return the server's answer, an XMLRequest
     * @throws FMDB2ServerException
     *             with the server's error message, or with the cause of a failed connection
     */
    public Object connect(String command, Map<String, Object> authentication, Map<String, Object> data)
            throws FMDB2ServerException {
        Map<String, Object> inputs = new HashMap<String, Object>(data);
        inputs.putAll(authentication);
        try {
            return connect(command, inputs, false);
        } catch (TTException e) {
            throw new FMDB2ServerException(e.getMessage(), e);
        }
    }
}
