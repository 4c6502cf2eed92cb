/*
 * Builds a one-page preference dialog around a new DB2PreferencePage, so the profile is reloaded
 * from its file each time the command runs. The handler then blocks in open until the user closes
 * the dialog.
 */
package com.ca.db2.editor.preferences;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the DB2 preferences on the active shell and returns when they close.
 */
public class DB2PreferencesHandler extends AbstractHandler {

    @Override
    public Object execute(ExecutionEvent event) {
        PreferenceManager manager = new PreferenceManager();
        // The node id only names the page inside this dialog's own manager.
        manager.addToRoot(new PreferenceNode("com.ca.db2.editor.DB2PreferencePage", new DB2PreferencePage()));
        new PreferenceDialog(HandlerUtil.getActiveShell(event), manager).open();
        return null;
    }
}
