/*
 * Edits the profile store, which is loaded from PROFILE_PREFERENCES_FILE_NAME when the page is
 * constructed. createContents fills a host list and three single-value fields from the store. Each
 * add, remove or field edit runs validate, which keeps the page invalid until there is at least
 * one host and every field has a value. performOk writes the values back and saves the file. Hosts
 * are stored as one comma-joined string and split again on load, so the join in performOk and the
 * split in createContents must stay in step.
 */
package com.ca.db2.editor.preferences;

import com.ca.db2.editor.core.IPreferencesKeys;
import com.ca.db2.editor.ui.i18n.CommonBundle;
import com.ca.db2.editor.ui.widgets.NumberField;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * The DB2 preferences: the profile that LoginDialog reads, kept in the working folder. Holds the
 * hosts offered at login, the default port, and the XNET and OFA agents.
 */
public class DB2PreferencePage extends PreferencePage {

    private static final Logger logger = Logger.getLogger(DB2PreferencePage.class);
    /**
     * The store is bound to a file name, loaded once in the constructor and saved only in
     * performOk; every field reads from it and writes to it.
     */
    private final PreferenceStore profilePrefStore = new PreferenceStore(IPreferencesKeys.PROFILE_PREFERENCES_FILE_NAME);
    /**
     * These widget fields are package-visible; DB2PreferencePageTest sets their text and fires
     * addButton's Selection directly.
     */
    Text textHost;
    Button addButton;
    List hostList;
    Text textPort;
    Text textXnetAgent;
    Text textOfaAgent;

    public DB2PreferencePage() {
        super("DB2 Preferences");
        // Only OK and Cancel are offered, so performOk is the single place where values are saved.
        noDefaultAndApplyButton();
        try {
            profilePrefStore.load();
        } catch (IOException e) {
            logger.debug("No profile yet");
        }
    }

    @Override
    protected Control createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        // The grid has three columns: label, field and button. On the host list row, an empty
        // label fills column one so the list lines up under the host field.
        container.setLayout(new GridLayout(3, false));

        new Label(container, SWT.NONE).setText(CommonBundle.HOST);
        textHost = new Text(container, SWT.BORDER);
        textHost.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        addButton = new Button(container, SWT.PUSH);
        addButton.setText(CommonBundle.ADD);
        new Label(container, SWT.NONE);
        hostList = new List(container, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
        hostList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
        String hostNames = profilePrefStore.getString(IPreferencesKeys.HOST_NAMES);
        // "".split(",") gives one empty item, so the list is only filled when some hosts were
        // saved.
        if (!hostNames.isEmpty()) {
            hostList.setItems(hostNames.split(","));
        }
        Button removeButton = new Button(container, SWT.PUSH);
        removeButton.setText(CommonBundle.REMOVE);
        removeButton.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, false, false));

        // Only the port uses NumberField, so non-digits typed or pasted there are rejected; the
        // agent fields accept any text.
        textPort = createField(container, CommonBundle.PORT, IPreferencesKeys.PORT_NUM, true);
        textXnetAgent = createField(container, CommonBundle.XNET_AGENT, IPreferencesKeys.XNET_AGENT, false);
        textOfaAgent = createField(container, CommonBundle.OFA_AGENT, IPreferencesKeys.OFA_AGENT, false);

        addButton.addListener(SWT.Selection, e -> {
            String host = textHost.getText().trim();
            // The duplicate check comes first and shows its own message without adding the host or
            // changing the valid state; the next validate call replaces that message.
            if (hostList.indexOf(host) >= 0) {
                setErrorMessage(CommonBundle.ERR_HOST_NAME_ALREADY_EXISTS);
            } else if (!host.isEmpty()) {
                hostList.add(host);
                textHost.setText("");
                validate();
            }
        });
        removeButton.addListener(SWT.Selection, e -> {
            // Removes every selected host at once; an empty selection removes nothing, and
            // validate still runs.
            hostList.remove(hostList.getSelectionIndices());
            validate();
        });
        // Sets the first message and the valid state before the page is shown, so an empty profile
        // opens invalid with the missing-host message.
        validate();
        return container;
    }

    /**
     * Adds a label and a field spanning the last two columns, fills the field from the store by
     * key, and revalidates on each later edit.
     */
    private Text createField(Composite container, String label, String key, boolean digitsOnly) {
        new Label(container, SWT.NONE).setText(label);
        Text text = digitsOnly ? new NumberField<Text>(container, SWT.BORDER).getWidget() : new Text(container, SWT.BORDER);
        text.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false, 2, 1));
        text.setText(profilePrefStore.getString(key));
        text.addModifyListener(e -> validate());
        return text;
    }

    /**
     * Shows the message of the first empty value; the page can't be saved until each has one.
     */
    private void validate() {
        String error = null;
        // Checks run in a fixed order and stop at the first empty value. For example, with hosts
        // and a port set but both agents blank, the XNET message shows and the OFA one does not.
        if (hostList.getItemCount() == 0) {
            error = CommonBundle.ERR_PREF_HOST_MISSING;
        } else if (textPort.getText().isEmpty()) {
            error = CommonBundle.ERR_PREF_PORT_MISSING;
        } else if (textXnetAgent.getText().trim().isEmpty()) {
            error = CommonBundle.ERR_PREF_XNET_AGENT_MISSING;
        } else if (textOfaAgent.getText().trim().isEmpty()) {
            error = CommonBundle.ERR_PREF_OFA_AGENT_MISSING;
        }
        // A null message clears any earlier one, including the duplicate-host message.
        setErrorMessage(error);
        setValid(error == null);
    }

    /**
     * Saves the hosts as one comma-separated string, as LoginDialog splits them.
     */
    @Override
    public boolean performOk() {
        // Hosts are joined in list order; for example, HOST1 and HOST2 become HOST1,HOST2.
        profilePrefStore.setValue(IPreferencesKeys.HOST_NAMES, String.join(",", hostList.getItems()));
        profilePrefStore.setValue(IPreferencesKeys.PORT_NUM, textPort.getText());
        profilePrefStore.setValue(IPreferencesKeys.XNET_AGENT, textXnetAgent.getText().trim());
        profilePrefStore.setValue(IPreferencesKeys.OFA_AGENT, textOfaAgent.getText().trim());
        // If the save fails, returning false keeps the dialog open and the exception message is
        // shown on the page.
        try {
            profilePrefStore.save();
        } catch (IOException e) {
            logger.error("Error occured while saving the profile", e);
            setErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }
}
