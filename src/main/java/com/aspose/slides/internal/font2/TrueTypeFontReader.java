/*
 * Loads TrueType or OpenType fonts and font collections from a seekable stream into FontInfo
 * metrics or name-record lists. load picks a table directory, looked up by font name inside a
 * collection. It then reads head, name, hhea, the optional OS/2, maxp, hmtx and cmap into fields
 * before buildFontMetrics combines them. Every step shares the reader cursor and the tables
 * directory and seeks before it reads. readFontEntries follows its own path and only gathers name
 * records.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.common.DictionaryFactory;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.utils.ByteReader;
import com.aspose.slides.internal.support.TableDictionary;
import com.aspose.slides.internal.support.TextMatcher;
import com.aspose.slides.internal.utils.ValueFactory;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TrueTypeFontReader
{
	private static final String[] glyphTableNames = new String[] { "head", "hhea", "maxp", "hmtx", "fpgm", "prep", "cvt ", "loca", "glyf"};
	private static final String[] requiredTableNames = new String[] { "OS/2", "name", "cmap", "post"};

	private static final int[] classIndexes = new int[]
	{
		0, 0, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4
	};
	private OS2Table os2Table;
	private HorizontalMetricsTable hmtxTable;
	private CmapTable cmapTable;
	private ByteReader reader;
	private int collectionSize;
	private HeadTable headTable;
	private TableDictionary<OffsetTable> tables;
	private FontHeaderTable hheaTable;
	private long[] collectionOffsets;
	private MaxpTable maxpTable;
	private NameTable nameTable;
	private static final FontNameRecord[] emptyFontEntries = new FontNameRecord[0];
	/**
	 * Maps each name stored under name ID 4 in a collection to its member's offset;
	 * collectFontEntries fills it and selectTable reads it.
	 */
	private final IGenericDictionary<String, Long> fontTableOffsets = DictionaryFactory.createDictionary();

	/**
	 * Needs hheaTable and maxpTable to be read first, which is why load calls it after readHhea
	 * and readMaxp.
	 */
	private void readHmtxTable()
	{
		if (hheaTable == null)
		{
			throw new InvalidOperationException("Need to read horizontal header first.");
		}
		if (maxpTable == null)
		{
			throw new InvalidOperationException("Need to read maximum profile first.");
		}
		seekTable("hmtx");
		hmtxTable = new HorizontalMetricsTable(reader, hheaTable.lowestRecPpem & 0xFFFF, maxpTable.numGlyphs & 0xFFFF);
	}

	private void readCmap()
	{
		seekTable("cmap");
		cmapTable = new CmapTable(reader);
	}


	/**
	 * Combines the parsed tables into a FontInfo. Glyph count, leading and ascent come from OS/2
	 * when it is present, with hhea or head values replacing them when the typo metrics look
	 * implausible.
	 */
	private FontInfo buildFontMetrics()
	{
		FontInfo font = new FontInfo();

		font.setEmSize(headTable.unitsPerEm & 0xFFFF);
		font.setNumGlyphs(headTable.numGlyphs);
		font.setXMax(headTable.xMax);
		font.setYMin(headTable.yMin);
		font.setCapHeight(headTable.capHeight);

		// A 'CFF ' table marks the font as OpenType, and FontTableLoader reads from that table's
		// position to set the italic flag.
		OffsetTable tt = findTable("CFF ");
		if (tt != null)
		{
			font.setOpenType(true);
			reader.getSource().setPosition(tt.numTables);
			font.setItalic(new FontTableLoader(reader).hasCmapTable());
		}

		boolean validTypoMetrics;
		// Plausibility band for height: an em size of 1000 gives about 555.6 to 1800.
		float minTypoHeight = font.getEmSize() / (1.8f);
		float maxTypoHeight = font.getEmSize() * 1.8f;

		// Without OS/2, values come from hhea, or from head when hhea's fontRevisionMinor is
		// positive. Only in that second case are the scale factor, style bits and character map
		// filled.
		if (os2Table == null)
		{
			font.setGlyphCount(hheaTable.fontRevisionMajor);
			font.setLeading(-hheaTable.fontRevisionMinor);
			font.setAscent(hheaTable.fontRevisionMajor - hheaTable.fontRevisionMinor + hheaTable.checksumHigh);
			if (hheaTable.fontRevisionMinor > 0)
			{
				font.setGlyphCount(headTable.capHeight);
				font.setLeading(-headTable.xMax);
				font.setAscent(font.getGlyphCount() + font.getLeading());

				font.setScaleFactor((float)(-AngleConverter.atan2(hheaTable.modifiedHigh, hheaTable.createdLow) * 180.0 / Math.PI));
				font.setUnitsPerEm(headTable.getFlags());
				if (TextMatcher.contains(font.getSubFamilyName(),"Bold",true))
				{
					font.setUnitsPerEm(font.getUnitsPerEm() | 1);
				}
				if (TextMatcher.contains(font.getSubFamilyName(), "Italic", true))
				{
					font.setUnitsPerEm(font.getUnitsPerEm() | 2);
				}
				font.setCharMap(cmapTable.findMapper(hmtxTable));
				font.setCmapTable(cmapTable);

				if ((font.getGlyphCount() + font.getLeading()) > font.getAscent())
				{
					font.setAscent(font.getGlyphCount() + font.getLeading());
				}
			}
			return font;
		}

		int winFontHeight = (int)(os2Table.typoAscender - os2Table.typoDescender); //typo height
		float adobeFontHeight = (os2Table.winAscent & 0xFFFF) + (os2Table.winDescent & 0xFFFF);

		// Valid only when win ascent plus descent lies strictly inside the band; for em 1000,
		// 900+300=1200 is valid and 2000 is not.
		validTypoMetrics = adobeFontHeight < maxTypoHeight && adobeFontHeight > minTypoHeight;
		font.loadNameTable(nameTable);
		// hhea values are used when both typo fields are zero or the band check failed; otherwise
		// the OS/2 win fields are used.
		boolean useWin = (os2Table.typoAscender == 0 && os2Table.typoDescender == 0) || !validTypoMetrics;
		font.setGlyphCount(useWin ? hheaTable.fontRevisionMajor : os2Table.winAscent & 0xFFFF);
		font.setLeading(useWin ? -hheaTable.fontRevisionMinor : os2Table.winDescent & 0xFFFF);
		// Ascent stays on hhea values for non-OpenType fonts even when useWin is false.
		font.setAscent((useWin || !font.isOpenType() ? hheaTable.fontRevisionMajor - hheaTable.fontRevisionMinor : os2Table.winAscent & 0xFFFF) + (useWin || !font.isOpenType() ? hheaTable.checksumHigh : os2Table.winDescent & 0xFFFF));

		// When every height check fails, head values replace the others and the em size is reset
		// to the resulting ascent.
		if (os2Table.typoDescender > 0 && (winFontHeight > maxTypoHeight || winFontHeight < minTypoHeight) && !validTypoMetrics && (font.getAscent() == 0 || font.getAscent() > maxTypoHeight || font.getAscent() < minTypoHeight))
		{
			font.setGlyphCount(headTable.capHeight);
			font.setLeading(-headTable.xMax);
			font.setAscent((font.getGlyphCount() + font.getLeading()));
			font.setEmSize(font.getAscent());
		}
		else if (hheaTable.fontRevisionMinor > 0)
		{
			font.setGlyphCount(headTable.capHeight);
			font.setLeading(-headTable.xMax);
			font.setAscent((font.getGlyphCount() + font.getLeading()));
		}

		// Negated atan2 of hhea's modifiedHigh and createdLow, in degrees; (1, 1) gives −45.
		font.setScaleFactor((float)(-AngleConverter.atan2(hheaTable.modifiedHigh, hheaTable.createdLow) * 180.0 / Math.PI));
		font.setDescender(os2Table.descender);
		font.setLineGap(os2Table.lineGap);
		font.setSpaceWidth(os2Table.spaceWidth);
		font.setMacStyle(os2Table.macStyle);
		font.setXHeight(os2Table.xHeight);
		font.setLowestRecPpem(os2Table.lowestRecPpem);

		// Style bits come from head when metricsFlag is zero and from OS/2 fsSelection otherwise;
		// 1 and 2 are then forced on for Bold and Italic subfamily names.
		font.setUnitsPerEm((os2Table.metricsFlag & 0xFFFF) == 0 ? headTable.getFlags() : os2Table.getFsSelection());
		font.setRawData(os2Table.panose);
		font.setFsFlags(os2Table.fsFlags);

		if (TextMatcher.contains(font.getSubFamilyName(), "Bold", true))
		{
			font.setUnitsPerEm(font.getUnitsPerEm() | 1);
		}
		if (TextMatcher.contains(font.getSubFamilyName(), "Italic", true))
		{
			font.setUnitsPerEm(font.getUnitsPerEm() | 2);
		}

		font.setStemWidth(os2Table.defaultWidth);
		font.setWeight(os2Table.weightClass);
		font.setCharMap(cmapTable.findMapper(hmtxTable));
		font.setCmapTable(cmapTable);

		// Ascent is raised to at least glyph count plus leading, so 800 + 200 over an ascent of
		// 900 gives 1000.
		if ((font.getGlyphCount() + font.getLeading()) > font.getAscent())
		{
			font.setAscent(font.getGlyphCount() + font.getLeading());
		}

		// Bold only when selection flag 4 is set and 8 is clear: 4 gives true and 12 gives false.
		font.setBold(!((os2Table.selectionFlags & 0xFFFF & 4) == 0 || (os2Table.selectionFlags & 0xFFFF & 8) != 0));

		return font;
	}

	/**
	 * Returns the table count for the two accepted versions after skipping the three following
	 * 16-bit fields, which leaves the cursor on the first table entry. Any other version returns
	 * −1.
	 */
	private int readTableCount()
	{

		int version = reader.readInt32();
		int numTables = 0;
		// TrueType (0x00010000) or OpenType 'OTTO'
		if (version == 0x00010000 || version == 0x4F54544F)
		{
			numTables = (int)reader.readUInt16() & 0xFFFF;
			reader.readUInt16();
			reader.readUInt16();
			reader.readUInt16();
		}
		else
		{
			numTables = -1;
		}

		return numTables;
	}

	/**
	 * Replaces tables with a fresh directory read at offset; returns false without touching tables
	 * when the header is unrecognised or holds no tables.
	 */
	private boolean readTableDirectory(int offset)
	{
		reader.getSource().setPosition(offset);
		int numTabes = readTableCount();
		if (numTabes <= 0)
		{
			return false;
		}
		
		tables = new TableDictionary<OffsetTable>();

		for (int index = 0; index < numTabes; index++)
		{
			OffsetTable ot = new OffsetTable(reader);
			tables.addItem(ot.tag, (OffsetTable)ot);
		}

		return true;
	}

	/**
	 * Returns false unless the stream starts with "ttcf" and a version of 65536 or 131072.
	 * Otherwise it fills collectionSize and collectionOffsets, reading each offset as 64 bits; a
	 * negative count throws.
	 */
	private boolean readCollectionHeader()
	{
		reader.getSource().setPosition(0L);
		if (!"ttcf".equals(StringHelper.bytesToString(reader.readChars(4))))
		{
			return false;
		}

		int version = reader.readInt32();
		if ((version != 65536) && (131072 != version))
		{
			return false;
		}

		collectionSize = reader.readInt32();
		if (collectionSize < 0)
		{
			throw new InvalidOperationException("Can't read TTC entry.");
		}
		List<Long> offsets = new List<Long>();
		for (int index = 0; index < collectionSize; index++)
		{
			offsets.addItem(reader.readInt64());
		}
		Long[] readOffsets = (Long[])offsets.toArray(new Long[0]);
		collectionOffsets = new long[readOffsets.length];
		for (int index = 0; index < readOffsets.length; index++)
		{
			collectionOffsets[index] = readOffsets[index];
		}

		// Version 131072 carries three more 64-bit values, which are skipped.
		if (131072 == version)
		{
			reader.readInt64();
			reader.readInt64();
			reader.readInt64();
		}

		return true;
	}

	private void readHhea()
	{
		seekTable("hhea");
		hheaTable = new FontHeaderTable(reader);
	}

	/**
	 * For a collection, collectFontEntries must run first so that fontTableOffsets can find the
	 * member; an unknown name throws. A single font uses the directory at offset 0.
	 */
	private void selectTable(String postscriptFontName)
	{
		if (readCollectionHeader())
		{
			collectFontEntries();
			Long[] theFontTableOffset = { 0L };
			boolean failed = !fontTableOffsets.tryGetValue(postscriptFontName, theFontTableOffset) || !readTableDirectory(theFontTableOffset[0].intValue());
			if (failed)
			{
				throw new InvalidOperationException("The TTC font is invalid.");
			}
		}
		else if (!readTableDirectory(0))
		{
			throw new InvalidOperationException("The file is not recognized as a TTF or TTC font.");
		}
	}

	/**
	 * Reads every member's name table, maps name-ID-4 names to the member offset (later members
	 * win on duplicate names) and joins all name records. It needs readCollectionHeader to have
	 * succeeded.
	 */
	private FontNameRecord[] collectFontEntries()
	{
		if (collectionSize <= 0)
		{
			throw new InvalidOperationException("Can't read TTC entry.");
		}

		List<FontNameRecord> entries = new List<FontNameRecord>();
		for (int k = 0; k < collectionSize; ++k)
		{
			// Only the low 32 bits of each stored offset are used.
			reader.getSource().setPosition(collectionOffsets[k] & 0xFFFFFFFFL);
			int numTables = readTableCount();

			if (numTables <= 0)
			{
				throw new InvalidOperationException("Can't read TTC entry.");
			}
			for (int i = 0; i < numTables; i++)
			{
				OffsetTable ot = new OffsetTable(reader);
				if ("name".equals(ot.tag))
				{
					int ntpos = ot.numTables;
					// The directory position is saved and restored so the remaining table entries
					// are still read in order.
					long dirPos = reader.getSource().getPosition();
					reader.getSource().setPosition(ntpos);
					readNameRecords(ntpos);
					
					for (String fontName : nameTable.getAllNames(4))
					{
						fontTableOffsets.set_Item(fontName, collectionOffsets[k]);
					}
					FontNameRecord[] theEntries = nameTable.getNameRecords();
					if (theEntries != null)
					{
						entries.addRange(ArrayHelper.toList(theEntries));
					}
					reader.getSource().setPosition(dirPos);
				}
			}
		}

		return (FontNameRecord[])entries.toArray(new FontNameRecord[0]);
	}

	private void readHead()
	{
		seekTable("head");
		headTable = new HeadTable(reader);
	}

	/**
	 * Accepts only format 0. Each record header is six 16-bit values; the string is read at table
	 * start plus stringOffset plus the record offset, and then the cursor returns to the next
	 * header.
	 */
	private void readNameRecords(int offsetOnNameTable)
	{
		int format = reader.readUInt16() & 0xFFFF;
		if (format != 0)
		{
			throw new InvalidOperationException("Unsupported Name table format.");
		}

		int count = (int)reader.readUInt16();
		int stringOffset = (int)reader.readUInt16();
		nameTable = new NameTable();

		for (int i = 0; i < (count & 0xFFFF); i++)
		{
			int platformId = (int)reader.readUInt16() & 0xFFFF;
			int encodingId = (int)reader.readUInt16() & 0xFFFF;
			int languageId = (int)reader.readUInt16() & 0xFFFF;
			int nameId = (int)reader.readUInt16() & 0xFFFF;
			int length = (int)reader.readUInt16() & 0xFFFF;
			int offset = (int)reader.readUInt16() & 0xFFFF;

			// Platforms other than 0, 1 and 3 leave encoding null, so their records are skipped.
			Encoding encoding = null;
			switch (platformId)
			{
				case 0:
					encoding = ValueFactory.fromName("utf-16be");
					break;
				case 1:
					switch (encodingId)
					{
						case 2:
							encoding = ValueFactory.fromName("big5");
							break;

						case 3:
						case 1:
						case 0:
						case 25:
							encoding = ValueFactory.fromId(1252);
							break;

						default:
							encoding = Encoding.getDefault();
							break;
					}
					break;

				case 3:
					switch (encodingId)
					{
						case 4:
							encoding = ValueFactory.fromName("big5");
							break;

						case 1:
						case 10:
						case 0:
							encoding = ValueFactory.fromName("utf-16be");
							break;

						default:
							encoding = ValueFactory.fromName("utf-16be");
							break;
					}
					break;
			}

			if (encoding != null)
			{
				int pos = (int)reader.getSource().getPosition();

				reader.getSource().setPosition(offsetOnNameTable + (stringOffset & 0xFFFF) + offset);

				byte[] buf = reader.readBytes(length);
				String nameString;
				if ("big5".equals(encoding.getWebName()))
				{
					// drop zero bytes before decoding
					byte[] bytes = new byte[buf.length];
					// k counts the bytes kept: 0x00 0x41 keeps only 0x41, and k ends at 1.
					int k = 0;
					for (byte b : buf)
					{
						if ((b & 0xFF) != 0)
						{
							bytes[k++] = b;
						}
					}

					nameString = encoding.getString(bytes, 0, k);
				}
				else
				{
					nameString = encoding.getString(buf);
				}

				// The first string for a given name ID and language wins; later duplicates are
				// ignored.
				if (nameTable.findName(nameId, languageId) == null)
				{
					nameTable.setName(nameId, languageId, nameString);
				}

				reader.getSource().setPosition(pos);
			}
		}
	}

	private void readMaxp()
	{
		seekTable("maxp");
		maxpTable = new MaxpTable(reader);
	}

	/**
	 * Seeks using the entry's numTables field as the position; requireTable throws when the tag is
	 * absent.
	 */
	private void seekTable(String name)
	{
		OffsetTable entry = requireTable(name);
		reader.getSource().setPosition(entry.numTables);
	}

	private void readNameTable()
	{
		seekTable("name");
		readNameRecords((int)reader.getSource().getPosition());
	}

	/**
	 * OS/2 is optional; when it is absent, os2Table is not assigned here.
	 */
	private void readOs2()
	{
		OffsetTable ent = findTable("OS/2");
		if (ent != null)
		{
			reader.getSource().setPosition(ent.numTables);
			os2Table = new OS2Table(reader);
		}
	}

	public final OffsetTable requireTable(String name)
	{
		OffsetTable result = findTable(name);
		if (result == null)
		{
			throw new InvalidOperationException(StringHelper.format("Cannot find table '{0}' in the font file.", name));
		}
		return result;
	}

	/**
	 * readHmtxTable checks that hhea and maxp were read, and buildFontMetrics uses every field set
	 * here, so the order of these calls matters.
	 */
	public final FontInfo load(SeekableStream stream, String fontName)
	{
		reader = new ByteReader(stream);
		selectTable(fontName);
		readHead();
		readNameTable();
		readHhea();
		readOs2();
		readMaxp();
		readHmtxTable();
		readCmap();
		return buildFontMetrics();
	}

	/**
	 * Attaches the FontData to the loaded font and disposes the stream even when loading throws.
	 */
	public final FontInfo loadFont(FontData glyphTable, String fontName)
	{
		SeekableStream stream = glyphTable.getStream();
		try
		{
			FontInfo font = load(stream, fontName);
			font.setGlyphTable(glyphTable);
			return font;
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}

	}

	/**
	 * Returns a shared empty array when there is no data, and null when the data is neither a
	 * collection nor a readable directory. Collection records are flagged true and single-font
	 * records false; each record takes the file as its value.
	 */
	public final FontNameRecord[] readFontEntries(FontData file)
	{
		if (!file.hasData())
		{
			return emptyFontEntries;
		}

		SeekableStream stream = file.getStream();
		try
		{
			FontNameRecord[] fonts = null;
			reader = new ByteReader(stream);

			if (readCollectionHeader())
			{
				fonts = collectFontEntries();
				for (FontNameRecord font : fonts)
				{
					font.setValue(file);
					font.setFlagged(true);
				}
			}
			else
			{
				if (readTableDirectory(0))
				{
					readNameTable();
					fonts = nameTable.getNameRecords();
					for (FontNameRecord font : fonts)
					{
						font.setValue(file);
						font.setFlagged(false);
					}
				}
			}

			// The OS/2 owner is attached only when a table directory is available.
			if (fonts != null && (tables != null))
			{
				readOs2();
				for (int index = 0; index < fonts.length; index++)
				{
					fonts[index].setOwner(os2Table);
				}
			}

			return fonts;
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	/**
	 * Returns null when no directory has been read or the tag is missing; tags match as stored,
	 * such as "CFF " with its trailing space.
	 */
	public final OffsetTable findTable(String name)
	{
		OffsetTable[] result = { null };
		if (tables != null)
		{
			tables.tryGetValue(name, result);
		}
		return result[0];
	}

}
