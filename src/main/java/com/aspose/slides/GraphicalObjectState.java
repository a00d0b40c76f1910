/*
 * Holds two extension holders, one for fill and one for outline, and a text data element for a
 * graphical object during serialization. GraphicalObjectUpdater stores the fill and outline
 * holders when it reads a shape and hands them back when it writes, so they survive a round trip.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.odfdraw.TextDataElement;

class GraphicalObjectState extends ShapeSerializationState
{
	private ExtensionHolder outlineData;
	private TextDataElement textData;
	private ExtensionHolder fillData;
	public com.aspose.slides.internal.odfdraw.ExtensionHolder getFillData()
	{
		return fillData;
	}
	public com.aspose.slides.internal.odfdraw.ExtensionHolder getOutlineData()
	{
		return outlineData;
	}
	public com.aspose.slides.internal.odfdraw.TextDataElement getTextData()
	{
		return textData;
	}
	public void setTextData(com.aspose.slides.internal.odfdraw.TextDataElement value)
	{
		textData = value;
	}
	public void setFillData(com.aspose.slides.internal.odfdraw.ExtensionHolder value)
	{
		fillData = value;
	}
	public void setOutlineData(com.aspose.slides.internal.odfdraw.ExtensionHolder value)
	{
		outlineData = value;
	}
}
