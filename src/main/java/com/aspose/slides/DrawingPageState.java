/*
 * Holds a slide's drawing page settings and a notes extension holder, both exposed through plain
 * getters and setters.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.DrawingPageSettings;
import com.aspose.slides.internal.odfdraw.ExtensionHolder;

/**
 * Holds the drawing page settings of a slide.
 */
class DrawingPageState extends SlidePropertiesBase
{
    /**
     * Null until a setter is called; NotesMasterManager assigns a new DrawingPageSettings during
     * setup.
     */
    private DrawingPageSettings drawingPageProperties;
	/**
	 * Not read or written anywhere else in the code here.
	 */
	private ExtensionHolder notesSettings;

    public DrawingPageSettings getDrawingPageProperties()
    {
        return drawingPageProperties;
    }

	public ExtensionHolder getNotesSettings()
	{
		return notesSettings;
	}

    public void setDrawingPageProperties(DrawingPageSettings value)
    {
        drawingPageProperties = value;
    }

	public void setNotesSettings(ExtensionHolder value)
	{
		notesSettings = value;
	}
}
