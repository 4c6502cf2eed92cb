/*
 * Tests the preference page on a real shell against the profile file in the working folder. One
 * test saves values and reads the file back using the raw keys; the other walks the page's checks
 * in their order. Setting widget text fires the same modify and verify listeners as typing, so
 * validate and NumberField run just as they would for a user.
 */
package com.ca.db2.editor.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ca.db2.editor.core.IPreferencesKeys;
import com.ca.db2.editor.ui.i18n.CommonBundle;

import java.io.File;

import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DB2PreferencePageTest {

    private Shell shell;
    private DB2PreferencePage page;

    @Before
    public void openPage() {
        // Deleting the file first means each test starts from an empty profile, whatever the other
        // test saved.
        new File(IPreferencesKeys.PROFILE_PREFERENCES_FILE_NAME).delete();
        shell = new Shell(Display.getDefault());
        page = new DB2PreferencePage();
        // createControl runs createContents, which fills the fields and validates them.
        page.createControl(shell);
    }

    @After
    public void closePage() {
        shell.dispose();
    }

    private void addHost(String host) {
        page.textHost.setText(host);
        // Fires the add button's listener as a click would.
        page.addButton.notifyListeners(SWT.Selection, null);
    }

    @Test
    public void savedValuesAreWhatTheLoginDialogReads() throws Exception {
        addHost("HOST1");
        addHost("HOST2");
        page.textPort.setText("8443");
        page.textXnetAgent.setText("XNET1");
        page.textOfaAgent.setText("OFA1");
        assertTrue(page.performOk());

        PreferenceStore profile = new PreferenceStore(IPreferencesKeys.PROFILE_PREFERENCES_FILE_NAME);
        profile.load();
        // The keys are written out literally, so the test also pins the names stored in the file.
        assertEquals("HOST1,HOST2", profile.getString("HOST_NAMES_PREF_KEY"));
        assertEquals("8443", profile.getString("PORT_NUM_PREF_KEY"));
        assertEquals("XNET1", profile.getString("XNET_AGENT_PREF_KEY"));
        assertEquals("OFA1", profile.getString("OFA_AGENT_PREF_KEY"));
    }

    @Test
    public void emptyValuesAndDuplicateHostsAreRefused() {
        // With an empty profile, the first check, for missing hosts, is the one shown.
        assertFalse(page.isValid());
        assertEquals(CommonBundle.ERR_PREF_HOST_MISSING, page.getErrorMessage());
        addHost("HOST1");
        addHost("HOST1");
        // The second add is refused with the duplicate message, and the list still holds one host.
        assertEquals(CommonBundle.ERR_HOST_NAME_ALREADY_EXISTS, page.getErrorMessage());
        assertEquals(1, page.hostList.getItemCount());
        page.textPort.setText("84x");
        // NumberField rejects the whole insertion, so the field stays empty rather than keeping
        // "84".
        assertEquals("", page.textPort.getText());
        page.textPort.setText("8443");
        page.textXnetAgent.setText("XNET1");
        // Hosts, port and XNET agent are set, so the checks fall through to the OFA agent.
        assertFalse(page.isValid());
        assertEquals(CommonBundle.ERR_PREF_OFA_AGENT_MISSING, page.getErrorMessage());
        page.textOfaAgent.setText("OFA1");
        assertTrue(page.isValid());
    }
}
