/*
 * Parses one lookup subtable located at offset + glyphOffsets[0] in the reader's stream and
 * records CacheItem entries in a NestedLongMap keyed by first glyph. Format 1 reads rule sets
 * indexed through a coverage table. Any other format reads two class definition tables and a grid
 * of value pairs. Every jump to a sub-offset saves and restores the stream position, and parse
 * finally returns the stream to where it stood when the parser was constructed.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public class GlyphParser
{
	/**
	 * Empty until parse runs; getDependencies returns this same instance.
	 */
	private NestedLongMap dependencies = new NestedLongMap();

	private EndianReader reader;
	/**
	 * Stream position captured at construction and restored at the end of parse.
	 */
	private long startPosition;

	private long offset;

	/**
	 * Only the first element is ever read; every relative offset is added to it.
	 */
	private List<Long> glyphOffsets;

	public GlyphParser(EndianReader reader, long offset, long glyphOffset)
	{
		this.reader = reader;
		this.startPosition = reader.getStream().getPosition();
		this.offset = offset;

		List<Long> offsets = new List<Long>();
		offsets.addItem(glyphOffset);
		this.glyphOffsets = offsets;
	}

	/**
	 * Reads one field for each set bit, in bit order, because the fields lie one after another in
	 * the stream. Bits 0x01 to 0x08 read a 16-bit value directly, and bits 0x10, 0x20, 0x40 and
	 * 0x80 each read an offset that is followed to a class map. For example, flags 0x05 reads the
	 * glyph count and then the min glyph.
	 */
	private GlyphMappings readFlags(byte flags)
	{
		GlyphMappings mappings = new GlyphMappings();

		if ((flags & 1) != 0)
			mappings.setGlyphCount(reader.readInt16());

		if ((flags & 2) != 0)
			mappings.setMaxGlyph(reader.readInt16());

		if ((flags & 4) != 0)
			mappings.setMinGlyph(reader.readInt16());

		if ((flags & 8) != 0)
			mappings.setNotdefGlyph(reader.readInt16());

		if ((flags & 0x10) != 0)
			mappings.setLigatureMap(readClassMap());

		if ((flags & 0x20) != 0)
			mappings.setKerningMap(readClassMap());

		if ((flags & 0x40) != 0)
			mappings.setCidMap(readClassMap());

		// Because the byte is sign-extended, this is nonzero exactly when bit 0x80 is set.
		if ((flags & ~0x7f) != 0)
			mappings.setUnicodeMap(readClassMap());

		return mappings;
	}

	/**
	 * Follows a 16-bit offset from the subtable start, then reads start glyph, end glyph and a
	 * format. Formats 1 to 3 pack values of 2, 4 or 8 bits into 16-bit words, low bits first.
	 * Format 2 gives bitSize 4, four values per word and mask 15, so the word 0x1234 yields 4, 3,
	 * 2 and 1 for consecutive glyphs. Any other format returns null. The stream position is
	 * restored in every case.
	 */
	private Dictionary<Long, Integer> readClassMap()
	{
		long classDefOffset = (long)reader.readUInt16() & 0xffff;

		long currentPosition = reader.getStream().getPosition();
		reader.getStream().setPosition(offset + glyphOffsets.get_Item(0) + classDefOffset);

		long startGlyph = (long)(Long)((long)reader.readUInt16() & 0xffff);

		long endGlyph = (long)(Long)((long)reader.readUInt16() & 0xffff);

		int classFormat = reader.readUInt16() & 0xffff;
		Dictionary<Long, Integer> map = null;

		if (classFormat == 1 || classFormat == 2 || classFormat == 3)
		{
			map = new Dictionary<Long, Integer>();

			int bitSize = TypeChecks.toInt(AngleConverter.pow(2.0, classFormat), 14);
			int bitCount = 16 / bitSize;
			int mask = TypeChecks.toInt(AngleConverter.pow(2.0, bitSize) - 1.0, 14);

			long glyph = startGlyph;
			do
			{

				long bitmap = reader.readUInt16() & 0xffff;

				for (int i = 0; i < bitCount; i++)
				{
					long n = ((long)bitmap & 0xffffffffL) >> i * bitSize & 0xffffffffL;

					// Limits the map to endGlyph - startGlyph + 1 entries and ignores leftover
					// slots in the last word. For start 10 and end 12 in format 2, one word fills
					// glyphs 10 to 12, the fourth slot breaks out, and glyph 13 ends the loop.
					if (map.size() > (((endGlyph & 0xffffffffL) - (startGlyph & 0xffffffffL)) & 0xffffffffL))
						break;

					map.addItem(glyph, (int)(mask & n & 0xffffffffL));

					glyph++;
				}

			} while ((glyph & 0xffffffffL) <= (endGlyph & 0xffffffffL));
		}

		reader.getStream().setPosition(currentPosition);

		return map;
	}

	public final NestedLongMap getDependencies()
	{
		return dependencies;
	}

	public final void parse()
	{
		reader.getStream().setPosition(offset + glyphOffsets.get_Item(0));
		short format = reader.readInt16();

		long coverageOffset = (long)(Long)((long)reader.readUInt16() & 0xffff);
		// The flag fields are read as 16 bits and kept only in their low byte, which is all
		// readFlags tests.
		byte inputGlyphFlags = (byte)reader.readInt16();
		byte lookaheadGlyphFlags = (byte)reader.readInt16();

		// The coverage map is looked up below by rule set index to find the first glyph of each
		// rule set.
		CoverageTable coverageTable = new CoverageTable(reader, offset + glyphOffsets.get_Item(0) + coverageOffset);
		coverageTable.read();

		if (format == 1)
		{
			short ruleSetCount = reader.readInt16();

			for (long i = 0; (i & 0xffffffffL) < (long)ruleSetCount; i++)
			{
				long ruleSetOffset = (long)reader.readUInt16() & 0xffff;
				List<CacheItem> itemList = new List<CacheItem>();

				// Saved so the next rule set offset is read from the offset array, not from inside
				// the rule set just visited.
				long currentPosition = reader.getStream().getPosition();
				reader.getStream().setPosition(offset + glyphOffsets.get_Item(0) + ruleSetOffset);

				long ruleCount = (long)(Long)((long)reader.readUInt16() & 0xffff);

				for (long j = 0; (j & 0xffffffffL) < (ruleCount & 0xffffffffL); j++)
				{
					long glyph = (long)(Long)((long)reader.readUInt16() & 0xffff);
					GlyphMappings firstGlyphParms = readFlags(inputGlyphFlags);
					GlyphMappings secondGlyphParms = readFlags(lookaheadGlyphFlags);

					CacheItem cacheItem = new CacheItem(glyph, firstGlyphParms, secondGlyphParms);
					itemList.addItem(cacheItem);

					// Each rule is stored under the coverage glyph for rule set i.
					dependencies.addEntry(coverageTable.getMap().get_Item(i), cacheItem);
				}

				reader.getStream().setPosition(currentPosition);
			}
		}
		else
		{
			long classDef1Offset = (long)(Long)((long)reader.readUInt16() & 0xffff);

			ClassDefTable classDef1 = new ClassDefTable(reader, offset + glyphOffsets.get_Item(0) + classDef1Offset);
			classDef1.read();

			long classDef2Offset = (long)(Long)((long)reader.readUInt16() & 0xffff);
			ClassDefTable classDef2 = new ClassDefTable(reader, offset + glyphOffsets.get_Item(0) + classDef2Offset);
			classDef2.read();

			// Both class definitions are read before the counts, because their read calls move the
			// stream, and the grid follows the counts.
			long classCount1 = (long)(Long)((long)reader.readUInt16() & 0xffff);

			long classCount2 = (long)(Long)((long)reader.readUInt16() & 0xffff);

			for (long i = 0; (i & 0xffffffffL) < (classCount1 & 0xffffffffL); i++)
			{
				List<CacheItem> list = new List<CacheItem>();

				for (long j = 0; (j & 0xffffffffL) < (classCount2 & 0xffffffffL); j++)
				{

					GlyphMappings firstGlyphParms = readFlags(inputGlyphFlags);
					GlyphMappings secondGlyphParms = readFlags(lookaheadGlyphFlags);

					// Pairs that are both empty are still read so the stream stays aligned, but
					// they add no entries.
					if (firstGlyphParms.isEmpty() && secondGlyphParms.isEmpty())
						continue;

					CacheItem cacheItem = new CacheItem(j, firstGlyphParms, secondGlyphParms);

					// Every glyph of class i is paired with every glyph of class j, all sharing
					// the same mappings. If class i has 2 glyphs and class j has 3, this adds 6
					// entries.
					for (int k = 0; k < classDef1.getClasses().get_Item(i).size(); k++)
					{
						for (int l = 0; l < classDef2.getClasses().get_Item(j).size(); l++)
						{
							CacheItem glyph = new CacheItem(classDef2.getClasses().get_Item(j).get_Item(l), firstGlyphParms, secondGlyphParms);
							dependencies.addEntry(classDef1.getClasses().get_Item(i).get_Item(k), glyph);
						}
					}

					list.addItem(cacheItem);
				}
			}
		}

		reader.getStream().setPosition(startPosition);
	}
}
