/*
 * Declares view state: target lookup by id, an enabled flag, a units source and a timing tree.
 */
package com.aspose.slides;

interface IViewContext
	{
	IDocumentView findTarget(String id);

	IUnitsSource getState();

	void setEnabled(boolean value);

	boolean isEnabled();

	ITimingTree getTimeline();
}
