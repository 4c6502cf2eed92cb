/*
 * Checks that an ExtendedFilteredTree brings back the user's expansion and selection once the
 * filter text is cleared, after filtering has collapsed the tree and moved the selection. The tree
 * is an LPAR list in which only LPAR1 has children. showFilteredTexts is public and static, so
 * DSEViewTest calls it to set the same workbench preference before building its own filtered tree.
 */
package com.ca.db2.editor.ui.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.internal.util.PrefUtil;
import org.junit.Test;

public class ExtendedFilteredTreeTest {

    /**
     * Because this flag is static, the callback is installed once per class load, by whichever
     * test calls first.
     */
    private static boolean filteredTextsShown;

    /** Sets, once for all tests, the workbench preference that shows a filtered tree's text. */
    public static void showFilteredTexts() {
        if (filteredTextsShown) {
            return;
        }
        filteredTextsShown = true;
        // An in-memory store that is never written to disk; savePreferences does nothing.
        PreferenceStore preferences = new PreferenceStore();
        preferences.setValue(IWorkbenchPreferenceConstants.SHOW_FILTERED_TEXTS, true);
        // PrefUtil answers with this store, so the tree sees the flag without a running workbench.
        PrefUtil.setUICallback(new PrefUtil.ICallback() {
            @Override
            public IPreferenceStore getPreferenceStore() {
                return preferences;
            }

            @Override
            public void savePreferences() {
            }
        });
    }

    @Test
    public void clearingTheFilterRestoresExpansionAndSelection() {
        showFilteredTexts();
        Shell shell = new Shell(Display.getDefault());
        try {
            ExtendedFilteredTree tree = new ExtendedFilteredTree(shell, SWT.SINGLE, new PatternFilter(), true);
            TreeViewer viewer = tree.getViewer();
            viewer.setContentProvider(new ITreeContentProvider() {
                @Override
                public Object[] getElements(Object input) {
                    return ((List<?>) input).toArray();
                }

                @Override
                public Object[] getChildren(Object parent) {
                    // Only LPAR1 has children, SSID1 and SSID2, and getParent below is its
                    // inverse, so the viewer can reveal SSID2 under LPAR1.
                    return parent.equals("LPAR1") ? new Object[] { "SSID1", "SSID2" } : new Object[0];
                }

                @Override
                public Object getParent(Object element) {
                    return element.toString().startsWith("SSID") ? "LPAR1" : null;
                }

                @Override
                public boolean hasChildren(Object element) {
                    return element.equals("LPAR1");
                }
            });
            viewer.setInput(Arrays.asList("LPAR1", "LPAR2"));
            // The state to restore: LPAR1 expanded with SSID2 selected.
            viewer.setExpandedElements("LPAR1");
            viewer.setSelection(new StructuredSelection("SSID2"));

            // Filtering starts from the expanded, selected state set above.
            tree.getFilterControl().setText("LPAR2");
            // What the filter's refresh does to the tree.
            viewer.collapseAll();
            // This selection is made while filtering and must not survive the clear.
            viewer.setSelection(new StructuredSelection("LPAR2"));
            // Changing the filter again and then clearing it ends in the empty filter that should
            // bring the earlier state back.
            tree.getFilterControl().setText("LPAR");
            tree.getFilterControl().setText("");

            // Only LPAR1 is expanded again, and SSID2, not LPAR2, is selected.
            assertArrayEquals(new Object[] { "LPAR1" }, viewer.getExpandedElements());
            assertEquals("SSID2", ((IStructuredSelection) viewer.getSelection()).getFirstElement());
        } finally {
            shell.dispose();
        }
    }
}
