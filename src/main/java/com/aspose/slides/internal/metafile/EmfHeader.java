/*
 * Copies seven values of a colour record into private header fields, narrowing five of them to
 * short and two to int.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.records2.ColorRecord;

public final class EmfHeader
{
	private short left, top, right, bottom, depth;
	private int width, height;

	public EmfHeader(ColorRecord rec)
	{
		left = (short)rec.getGreen();
		top = (short)rec.getBlue();
		width = (int)rec.getValue();
		right = (short)rec.getAlpha();
		height = (int)rec.getRawValue();
		bottom = (short)rec.getMask();
		depth = (short)rec.getRed();

	}
}
