package com.ca.db2.editor.ui.utils;

import com.ca.db2.editor.common.Context;
import com.ca.db2.editor.views.comm.ViewCommUtil;
import com.ca.db2.editor.views.comm.ViewCommUtil.EventType;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the views about logins.
 */
public class LoginLogoutUtils {

    /** Topic of the event published after each successful login. */
    public static final String LOGIN_TOPIC = "com/ca/db2/editor/login";
    /** Event properties: the user id and the LPAR of the login. */
    public static final String USER_ID = "userId";
    public static final String LPAR = "lpar";

    /**
     * Publishes the login event with the user id and LPAR from Context.
     */
    public static void onLogin() {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put(USER_ID, Context.getInstance().getUserId());
        properties.put(LPAR, Context.getInstance().getLpar());
        new ViewCommUtil().publishEventsOfView(LoginLogoutUtils.class, LOGIN_TOPIC, properties, EventType.ASYNC);
    }
}
