package com.aspose.slides;

/**
* Represents save options for the presentation saved in the SWF format.
*/
public interface ISwfOptions extends ISaveOptions
{
	/**
	* Specifies whether the presentation is saved in compressed form.
	*/
	boolean getCompressed();

	/**
	* Specifies whether the presentation is saved in compressed form.
	*/
	void setCompressed(boolean value);

	/**
	* Specifies whether right button click will open the context menu.
	*/
	boolean getEnableContextMenu();

	/**
	* Specifies whether right button click will open the context menu.
	*/
	void setEnableContextMenu(boolean value);

	/**
	* Returns the JPEG quality value.
	*/
	int getJpegQuality();

	/**
	* Sets the JPEG quality value.
	*/
	void setJpegQuality(int value);

	/**
	* Returns array of bytes containing the logo image.
	*/
	byte[] getLogoImageBytes();

	/**
	* Sets array of bytes containing the logo image.
	*/
	void setLogoImageBytes(byte[] value);

	/**
	* Specifies the URL that will be opened after logo clicking.
	*/
	String getLogoLink();

	/**
	* Specifies the URL that will be opened after logo clicking.
	*/
	void setLogoLink(String value);

	/**
	* Returns the options for layouting of notes and comments.
	*/
	INotesCommentsLayoutingOptions getNotesCommentsLayouting();

	/**
	* Specifies whether the bottom pane is visible.
	*/
	boolean getShowBottomPane();

	/**
	* Specifies whether the bottom pane is visible.
	*/
	void setShowBottomPane(boolean value);

	/**
	* Specifies whether by default presentation is in full screen mode.
	*/
	boolean getShowFullScreen();

	/**
	* Specifies whether by default presentation is in full screen mode.
	*/
	void setShowFullScreen(boolean value);

	/**
	* Specifies whether hidden slides are included in output or not.
	*/
	boolean getShowHiddenSlides();

	/**
	* Specifies whether hidden slides are included in output or not.
	*/
	void setShowHiddenSlides(boolean value);

	/**
	* Specifies whether the left pane is visible.
	*/
	boolean getShowLeftPane();

	/**
	* Specifies whether the left pane is visible.
	*/
	void setShowLeftPane(boolean value);

	/**
	* Specifies whether to show page border or not.
	*/
	boolean getShowPageBorder();

	/**
	* Specifies whether to show page border or not.
	*/
	void setShowPageBorder(boolean value);

	/**
	* Specifies whether to show the page stepper or not.
	*/
	boolean getShowPageStepper();

	/**
	* Specifies whether to show the page stepper or not.
	*/
	void setShowPageStepper(boolean value);

	/**
	* Specifies whether the 'Search' button is visible.
	*/
	boolean getShowSearch();

	/**
	* Specifies whether the 'Search' button is visible.
	*/
	void setShowSearch(boolean value);

	/**
	* Specifies whether the top pane is visible.
	*/
	boolean getShowTopPane();

	/**
	* Specifies whether the top pane is visible.
	*/
	void setShowTopPane(boolean value);

	/**
	* Specifies whether by default left pane is open.
	*/
	boolean getStartOpenLeftPane();

	/**
	* Specifies whether by default left pane is open.
	*/
	void setStartOpenLeftPane(boolean value);

	/**
	* Specifies whether to include built-in SWF viewer or not.
	*/
	boolean getViewerIncluded();

	/**
	* Specifies whether to include built-in SWF viewer or not.
	*/
	void setViewerIncluded(boolean value);
}
