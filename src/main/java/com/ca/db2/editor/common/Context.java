package com.ca.db2.editor.common;

import java.util.EnumMap;
import java.util.Map;

/**
 * The session context: the credentials and LPAR of the current login, and the agent values of the
 * profile, kept by key.
 */
public class Context {

    public enum Keys {
        OFA_AGENT, XNET_AGENT
    }

    private static final Context INSTANCE = new Context();
    private static final Map<Keys, String> values = new EnumMap<Keys, String>(Keys.class);

    private String userId;
    private String password;
    private String lpar;

    private Context() {
    }

    public static Context getInstance() {
        return INSTANCE;
    }

    public static void put(Keys key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLpar() {
        return lpar;
    }

    public void setLpar(String lpar) {
        this.lpar = lpar;
    }
}
