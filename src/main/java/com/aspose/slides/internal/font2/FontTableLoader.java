package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.utils.ByteReader;

/// <summary>
/// Font table that loads the character map entries of a font
/// </summary>
public class FontTableLoader extends FontTable
{
	private TableReader tableDirectory;
	private final GlyphDataReader cmapHeader;
	private final CmapEntries cmapEntries;

	/// <summary>
	/// Reads the subtable readers and builds the character map entries from them
	/// </summary>
	/// <param name="fontReader">ByteReader containing the font data</param>
	public FontTableLoader(ByteReader fontReader)
	{
		tableDirectory = new TableReader(fontReader);

		// Must run first, because it consumes the leading values so the next reads start at the
		// first subtable.
		readRequiredTables();

		// The first subtable reader is skipped
		tableDirectory.createSubtableReader();
		// The second subtable reader supplies the glyph data that is parsed as a CFF dict.
		cmapHeader = tableDirectory.createSubtableReader();

		CffDictParser cffParser = new CffDictParser(cmapHeader.getGlyphData());
		cmapEntries = new CmapEntries(cffParser.parse());
	}

	/// <summary>
	/// Skips the values that precede the subtables
	/// </summary>
	private void readRequiredTables()
	{
		tableDirectory.readUInt8();
		tableDirectory.readUInt8();
		tableDirectory.readUInt8();
		tableDirectory.readUInt8AsShort();
	}

	/// <summary>
	/// Get true if character map entries are available
	/// </summary>
	/// <returns>Whether this instance has character map entries</returns>
	public final boolean hasCmapTable()
	{
		// True only when parsing the dict produced entries.
		return cmapEntries.getEntries() != null;
	}
}
