/*
 * Extends the workbench filtered tree so that clearing the filter brings back the expansion and
 * selection the tree had before filtering began. When the previous filter text was null or empty,
 * textChanged saves the expanded elements and selection before the superclass applies the new
 * text. Once the filter string is empty again, it cancels the pending refresh job, refreshes
 * without a pattern and re-applies the saved state. doCreateRefreshJob keeps the job the
 * superclass creates so that textChanged can cancel it.
 */
package com.ca.db2.editor.ui.widgets;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * 
 * This is wrapper class to FilteredTree to handle the selection of elements in tree while filtering the tree.
 *
 */
public class ExtendedFilteredTree extends FilteredTree {
    static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";

    private String previousFilterText = null;
    private boolean initiallyEmpty = true;
    private Object[] expandedElements = null;
    private Job refreshJob;
    private ISelection selection;

    public ExtendedFilteredTree(Composite parent, int treeStyle, PatternFilter filter, boolean useNewLook) {
        super(parent, treeStyle, filter, useNewLook);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.dialogs.FilteredTree#textChanged()
     */
    @Override
    protected void textChanged() {

        // previousFilterText is null only before the first change, so the first keystroke also
        // counts as starting from an unfiltered tree.
        initiallyEmpty = previousFilterText == null || previousFilterText.isEmpty();

        if (initiallyEmpty) {
            expandedElements = treeViewer.getExpandedElements();
            selection = treeViewer.getSelection();
        }
        
        super.textChanged();

        previousFilterText = getFilterString();

        if (getFilterString().isEmpty()) {

            getPatternFilter().setPattern(null);
            // Cancelling the job the superclass just scheduled keeps it from running later over
            // the expansion and selection restored below.
            refreshJob.cancel();
            
            treeViewer.refresh();

            treeViewer.setExpandedElements(expandedElements);

            treeViewer.setSelection(selection, true);
            
            expandedElements = null;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.dialogs.FilteredTree#doCreateRefreshJob()
     */
    @Override
    protected WorkbenchJob doCreateRefreshJob() {
        // The superclass's job is kept as is.
        refreshJob = super.doCreateRefreshJob();
        return (WorkbenchJob) refreshJob;
    }
}
