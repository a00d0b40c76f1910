/*
 * Reads a glyph count, a loca format and glyphCount + 1 offsets from the table, then reads the
 * glyph data bytes whose length is taken from the last offset, minus one.
 */
package com.aspose.slides.internal.font3;

public class GlyphLocator
{
	private final TableReader table;
	private final int glyphCount;
	private final short locaFormat;
	private final int[] offsets;
	private final byte[] glyphData;

	public GlyphLocator(TableReader table)
	{
		this.table = table;
		// Masked so counts above 32767 stay positive.
		this.glyphCount = table.readUInt16() & 0xffff;
		this.locaFormat = table.readInt16();
		this.offsets = table.readIntArray(locaFormat, glyphCount + 1);
		this.glyphData = table.getSource().readBytes(this.offsets[this.glyphCount] - 1);
	}

	public final byte[] getGlyphData()
	{
		return glyphData;
	}
}
