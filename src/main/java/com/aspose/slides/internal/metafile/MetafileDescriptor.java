/*
 * Builds one of two header records from an image source. An EmfSource fills the extended header;
 * any other source is cast to TextLayout and fills the basic one, so a source of a third type
 * fails with ClassCastException. toRectangle and isExtended then read whichever header was set.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.geometry2.EmfHeaderRecord;

public final class MetafileDescriptor
{
	ExtendedHeader extended;
	BasicHeader basic;

	MetafileDescriptor(com.aspose.slides.internal.imaging.ImageSource metafile)
	{
		if (metafile instanceof com.aspose.slides.internal.emf.EmfSource)
		{
			com.aspose.slides.internal.emf.EmfSource m = (com.aspose.slides.internal.emf.EmfSource)metafile;
			extended = (new ExtendedHeader());
			extended.bitsPerPixel = m.getBitDepth();
			extended.planes = m.getDataSize();
			extended.compression = m.getLeading();
			extended.ascent = m.getAscent();
			extended.kind = metafile.getKind();
			// With a colour value of 10 and an alpha of 3, colorTableSize is 20 and dataSize is
			// (10 + 3) * 2 = 26.
			extended.colorTableSize = (int)m.getColor().getValue() * 2;
			extended.width = m.getWidth();
			extended.height = m.getHeight();
			extended.reserved1 = 0;
			extended.reserved2 = 0;
			extended.blue = m.getColor().getBlue();
			extended.dataSize = (int)(m.getColor().getValue() + m.getColor().getAlpha()) * 2;
			extended.header = new EmfHeader(m.getColor());
		}
		else
		{
			basic = new BasicHeader();
			com.aspose.slides.internal.layout4.TextLayout textLayout = (com.aspose.slides.internal.layout4.TextLayout)metafile;
			EmfHeaderRecord p = textLayout.getLine();
			// Adding 0.5 before the int cast rounds non-negative values to the nearest integer, so
			// 2.4 gives 2 and 2.5 gives 3.
			basic.leading = (int)(textLayout.getLeading() + 0.5);
			basic.ascent = (int)(textLayout.getAscent() + 0.5);
			basic.internalLeading = (int)(textLayout.getDataSize() + 0.5);
			basic.descent = (int)(textLayout.getBitDepth() + 0.5);
			basic.width = textLayout.getWidth();
			basic.height = textLayout.getHeight();
			basic.kind = metafile.getKind();
			basic.baseX = p.getSize();
			basic.version = 1;
			basic.offset = p.getSize() + 0x0050;
			basic.flags = 0;
			basic.reserved = 0;
		}
	}

	public MatrixValues toRectangle()
	{
		return !isExtended() && basic != null
			? new MatrixValues(basic.leading, basic.ascent, basic.internalLeading, basic.descent)
			: new MatrixValues(extended.compression, extended.ascent, extended.planes, extended.bitsPerPixel);
	}

	/**
	 * Throws when neither header is set. It returns true only for an extended header of kind 1 or
	 * 2, so an extended header of kind 3 counts as not extended, yet toRectangle still reads it
	 * because basic is null.
	 */
	public boolean isExtended()
	{
		if (extended == null && basic == null)
			throw new com.aspose.slides.exceptions.ArgumentException("Invalid state");

		return extended != null && (extended.kind == 1 || extended.kind == 2);
	}
}
