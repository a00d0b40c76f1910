package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.binary.ByteHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Represents information about the font that can be retrieved at runtime.
/// </summary>
public class FontInfo
{
	private GlyphCache2 charMap;
	private String familyName;
	private String[] familyAliases;
	private String fullName;
	private int emSize; // UnitsPerEm
	private float scaleFactor;
	private int ascent;
	private int descender;
	private int xHeight;
	private int capHeight;
	private int stemWidth;
	private int lineGap;
	private int macStyle;
	private int lowestRecPpem;
	private boolean bold;
	private boolean italic;
	private int spaceWidth;
	private int xMax;
	private int yMin;
	private byte[] rawData;
	private int unitsPerEm;
	private int weight;
	private String subFamilyName;
	private int numGlyphs;
	private String postScriptName;
	private int glyphCount;
	private FontData glyphTable;
	private CmapTable cmapTable;
	private short fsFlags;
	private short reservedFlags = 0;
	private int leading;
	private short reservedFlagsHigh = 0;
	private boolean openType;

	private String buildCacheFileName()
	{
		// Bytes 0–3 hold the family-name hash and bytes 4–7 hold unitsPerEm; the rest stay zero.
		// Fonts that share both values get the same name, with "otf" when openType is set and
		// "ttf" otherwise.
		byte[] guidData = new byte[16];

		ByteHelper.writeInt32(getFamilyName().hashCode(), guidData, 0);

		ByteHelper.writeInt32(getUnitsPerEm(), guidData, 4);

		return StringHelper.format("{0}.{1}", new Guid(guidData).toString("D"), (openType ? "otf" : "ttf"));
	}

	/// <summary>
	/// Get the advanced width of the char supplied in font units
	/// </summary>
	/// <param name="c">The char to get the advanced width of</param>
	/// <returns>Advanced width in font units</returns>
	private int getCharAdvance(char c)
	{
		// charMap must be set first; an unmapped char uses the width of the default glyph.
		return charMap.getGlyphOrDefault(c).getAdvanceWidth();
	}

	public final void setCapHeight(int capHeight)
	{
		this.capHeight = capHeight;
	}

	public final byte[] getRawData()
	{
		return rawData;
	}

	public final int getEmSize()
	{
		return emSize;
	}

	public final void setXHeight(int xHeight)
	{
		this.xHeight = xHeight;
	}

	public final int getGlyphCount()
	{
		return glyphCount;
	}

	public final void setLowestRecPpem(int ppem)
	{
		lowestRecPpem = ppem;
	}

	public final void setStemWidth(int stemWidth)
	{
		this.stemWidth = stemWidth;
	}

	public final int getLeading()
	{
		return leading;
	}

	public final void setSpaceWidth(int spaceWidth)
	{
		this.spaceWidth = spaceWidth;
	}

	public final void setWeight(int weight)
	{
		this.weight = weight;
	}

	/// <summary>
	/// Get the width of the char given scaled to the "size" given
	/// </summary>
	/// <param name="c">The char to measure the advanced width of</param>
	/// <param name="size">The size at which the advanced width should be set</param>
	/// <returns>The scaled size of the char</returns>
	public final float measureCharWidth(char c, float size)
	{
		int advWidth = getCharAdvance(c);

		return scaleToSize(advWidth, size);
	}

	/// <summary>
	/// Takes a size in font units and scales it to a size in points
	/// </summary>
	/// <param name="amount">Input size in font units</param>
	/// <param name="size">Size value to scale to</param>
	/// <returns>Scaled value</returns>
	public final float scaleToSize(float amount, float size)
	{
		// Equals amount * size / emSize, e.g. 1024 units at size 12 with emSize 2048 gives 6. This
		// uses emSize, not unitsPerEm, and the two are set separately. An emSize of 0 yields
		// infinity or NaN.
		return amount / (getEmSize() / size);
	}

	public final float measureString(String text, float size)
	{
		return measureSubstring(text, 0, text.length(), size);
	}

	/// <summary>
	/// Measures a substring of a string by the number of chars given
	/// </summary>
	/// <param name="text">The text string to measure some characters in</param>
	/// <param name="start">The start index to begin measuring from</param>
	/// <param name="len">The number of chars to measure</param>
	/// <param name="size">The point size the chars should be measured at</param>
	/// <returns>The size of the substring in points</returns>
	public final float measureSubstring(String text, int start, int len, float size)
	{
		// len becomes an exclusive end clamped to the text length, e.g. start 3 and len 10 on an
		// 8-char string measures chars 3 to 7.
		len = start + len;

		if (len > text.length())
		{
			len = text.length();
		}

		// Advances are summed in integer font units and scaled once at the end.
		int result = 0;

		for (int i = start; i < len; i++)
		{
			result += getCharAdvance(text.charAt(i));
		}

		return scaleToSize(result, size);
	}

	public final String getFamilyName()
	{
		return familyName;
	}

	public final void setScaleFactor(float scale)
	{
		scaleFactor = scale;
	}

	public final void setUnitsPerEm(int unitsPerEm)
	{
		this.unitsPerEm = unitsPerEm;
	}

	public final void setCmapTable(CmapTable value)
	{
		cmapTable = value;
	}

	/// <summary>
	/// Transfer the names available in name table
	/// </summary>
	/// <param name="nameTable">The NameTable object to load</param>
	public final void loadNameTable(NameTable nameTable)
	{
		// Name ids: 1 is family, 2 is subfamily, 4 is full name, and 6 is PostScript name. The
		// family falls back to the full name when id 1 is absent.
		familyName = nameTable.getName(1);
		subFamilyName = nameTable.getRequiredName(2);

		fullName = nameTable.getRequiredName(4);
		if (familyName == null)
		{
			familyName = fullName;
		}

		postScriptName = nameTable.getName(6);

		familyAliases = nameTable.getAllNames(1);
	}

	public final void setCharMap(GlyphCache2 value)
	{
		charMap = value;
	}

	public final void setGlyphTable(FontData value)
	{
		glyphTable = value;
	}

	public final void setFsFlags(short value)
	{
		fsFlags = value;
	}

	public final void setBold(boolean val)
	{
		bold = val;
	}

	public final void setRawData(byte[] data)
	{
		rawData = data;
	}

	public final boolean hasFamilyAlias(String name)
	{
		// familyAliases is set only by loadNameTable, so that must run before this.
		for (String alias : familyAliases)
		{
			if (ByteHelper.equals(alias, name))
			{
				return true;
			}
		}

		return false;
	}

	public final int getLineHeight()
	{
		return glyphCount + leading;
	}

	public final void setMacStyle(int macStyle)
	{
		this.macStyle = macStyle;
	}

	public final String getFullName()
	{
		return fullName;
	}

	public final void setGlyphCount(int glyphCount)
	{
		this.glyphCount = glyphCount;
	}

	public final void setItalic(boolean val)
	{
		italic = val;
	}

	public final int getAscent()
	{
		return ascent;
	}

	public final void setLineGap(int lineGap)
	{
		this.lineGap = lineGap;
	}

	public final String getSubFamilyName()
	{
		return subFamilyName;
	}

	public final void setEmSize(int emSize)
	{
		this.emSize = emSize;
	}

	public final void setOpenType(boolean openType)
	{
		this.openType = openType;
	}

	/// <summary>
	/// Get a string which identifies this font
	/// This returns the path of the font file or
	/// a file name generated for the cached font
	/// </summary>
	/// <returns>The font path or cache file name, or null when there is no glyph table</returns>
	public final String getFontKey()
	{
		if (getGlyphTable() == null)
		{
			return null;
		}

		// File-backed fonts are keyed by their path; any other glyph source gets the generated
		// cache file name.
		return TypeChecks.isOfType(getGlyphTable(), FilePathFontSource.class) ? ((FilePathFontSource) getGlyphTable()).getPath() : buildCacheFileName();
	}

	public final void setLeading(int leading)
	{
		this.leading = leading;
	}

	public final float getScaleFactor()
	{
		return scaleFactor;
	}

	public final void setNumGlyphs(int numGlyphs)
	{
		this.numGlyphs = numGlyphs;
	}

	public final GlyphCache2 getCharMap()
	{
		return charMap;
	}

	public final void setAscent(int ascent)
	{
		this.ascent = ascent;
	}

	public final boolean isOpenType()
	{
		return openType;
	}

	public final void setXMax(int value)
	{
		xMax = value;
	}

	public final int getUnitsPerEm()
	{
		return unitsPerEm;
	}

	public final void setDescender(int descender)
	{
		this.descender = descender;
	}

	public final FontData getGlyphTable()
	{
		return glyphTable;
	}

	public final void setYMin(int i)
	{
		yMin = i;
	}
}
