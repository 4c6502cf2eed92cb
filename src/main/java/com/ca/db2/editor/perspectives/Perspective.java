/*
 * Builds the initial workbench layout for this perspective: the editor area is hidden, three
 * folders placed around it hold DSEView on the left, DWView on top and the console below, and
 * placeholders are reserved for ChangeManagerView and the properties view. Those four
 * non-properties views are then made neither closeable nor moveable.
 */
package com.ca.db2.editor.perspectives;

import com.ca.db2.editor.views.PropertiesView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * <p>
 * This class implements org.eclipse.ui.IPerspectiveFactory interface.
 * 
 */
public class Perspective implements IPerspectiveFactory {
	static final String cacopyright = "Copyright \ufffd 2016 Acme";
	/**
	 * This variable represents id of this perspective
	 * 
	 */
	public static String ID = "com.ca.db2.editor.perspective.editor";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible( false );
		
		// Each folder is placed relative to the editor area, so each split divides whatever space
		// that area still holds after the earlier folders; reordering these calls changes the
		// final sizes.
		IFolderLayout left = layout.createFolder("FI_LEFT", IPageLayout.LEFT, 0.20f, editorArea);
		IFolderLayout top = layout.createFolder("FI_TOP", IPageLayout.TOP, 0.75f, editorArea);
		IFolderLayout bottom = layout.createFolder("FI_BOTTOM", IPageLayout.BOTTOM, 0.25f, editorArea);
		
        left.addView("com.ca.db2.editor.views.DSEView");
        top.addView("com.ca.db2.editor.views.DWView");
        bottom.addView("org.eclipse.ui.console.ConsoleView");
        bottom.addPlaceholder("ChangeManagerView");
        // The position is given relative to the FI_TOP folder, so that folder must already exist.
        layout.addPlaceholder(PropertiesView.ID, IPageLayout.RIGHT, 0.75f, "FI_TOP");
	    layout.getViewLayout("ChangeManagerView").setCloseable(false);
	    layout.getViewLayout("org.eclipse.ui.console.ConsoleView").setCloseable(false);
	    layout.getViewLayout("com.ca.db2.editor.views.DWView").setCloseable(false);
	    layout.getViewLayout("com.ca.db2.editor.views.DSEView").setCloseable(false);
	    layout.getViewLayout("com.ca.db2.editor.views.DWView").setMoveable(false);
	    layout.getViewLayout("com.ca.db2.editor.views.DSEView").setMoveable(false);
	    layout.getViewLayout("ChangeManagerView").setMoveable(false);
	    layout.getViewLayout("org.eclipse.ui.console.ConsoleView").setMoveable(false);
	}
}
