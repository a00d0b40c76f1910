/*
 * Reads an unsigned 16-bit glyph count, a one-byte offset format and numGlyphs+1 packed offsets,
 * then a block of glyph bytes whose length is the last offset minus one; for example, 3 glyphs
 * read 4 offsets.
 */
package com.aspose.slides.internal.font2;

public class GlyphDataReader
{
	private final TableReader fontFile;

	private final int numGlyphs;

	private final short locaFormat;

	private final int[] glyphOffsets;

	private final byte[] glyphData;

	public GlyphDataReader(TableReader fontFile)
	{
		this.fontFile = fontFile;
		numGlyphs = fontFile.readUInt16() & 0xFFFF;

		locaFormat = fontFile.readUInt8AsShort();

		glyphOffsets = fontFile.readPackedInts(locaFormat, numGlyphs + 1);

		glyphData = fontFile.getReader().readBytes(glyphOffsets[numGlyphs] - 1);
	}

	public final byte[] getGlyphData()
	{
		return glyphData;
	}
}
