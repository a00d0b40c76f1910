/*
 * Converts pattern fills to and from the binary format's property table. Writing adds a fixed
 * entry and two color entries, then a pattern entry only for a real style. Reading restores the
 * colors with defaults and recovers the style by comparing the pattern picture's Guid with the
 * Guid resource of each named pattern. Both directions pick one of two property-id sets by
 * extendedProps, and pattern style numbers map to patternNames through getPatternName.
 */
package com.aspose.slides;

import com.aspose.slides.internal.paragraphformat.FormatEntryLookup;
import com.aspose.slides.internal.paragraphformat.FormatEntryReader;
import com.aspose.slides.internal.paragraphformat.FormatEntryTable;
import com.aspose.slides.internal.paragraphformat.FormatRecord;
import com.aspose.slides.internal.paragraphformat.PackedFormatEntryData;
import com.aspose.slides.internal.resources.ResourceLoader;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

class PatternFormatUtil
{
	/**
	 * Holds 48 names indexed by pattern style minus one; each name also forms the resource file
	 * name "<name> Guid.dat" that readPatternFill loads.
	 */
	private static final String[] patternNames =
	{
		"05",
		"10",
		"20",
		"25",
		"30",
		"40",
		"50",
		"60",
		"70",
		"75",
		"80",
		"90",
		"Dark Horizontal",
		"Dark Vertical",
		"Dark Downward Diagonal",
		"Dark Upward Diagonal",
		"Small Checker Board",
		"Trellis",
		"Light Horizontal",
		"Light Vertical",
		"Light Downward Diagonal",
		"Light Upward Diagonal",
		"Small Grid",
		"Dotted Diamond",
		"Wide Downward Diagonal",
		"Wide Upward Diagonal",
		"Dashed Downward Diagonal",
		"Dashed Upward Diagonal",
		"Narrow Vertical",
		"Narrow Horizontal",
		"Dashed Vertical",
		"Dashed Horizontal",
		"Large Confetti",
		"Large Grid",
		"Horizontal Brick",
		"Large Checker Board",
		"Small Confetti",
		"Zigzag",
		"Solid Diamond",
		"Diagonal Brick",
		"Outlined Diamond",
		"Plaid",
		"Sphere",
		"Weave",
		"Dotted Grid",
		"Divot",
		"Shingle",
		"Wave"
	};

	static String getPatternName(int style)
	{
		// Styles are 1-based, so style 1 gives "05" and style 48 gives "Wave"; style 0 or 49 falls
		// outside the range and gives "25" instead.
		style--;
		if (style < 0 || style >= patternNames.length)
			return patternNames[3];
		else
			return patternNames[style];
	}

	static void writePatternFill(PatternFormat pattern, FormatRecord result, boolean extendedProps, PptBinaryWriter writer)
	{
		PackedFormatEntryData alphaProp;
		FormatEntryTable mgr = result.getEntryTable();
		// Both branches store the background color's second value under the same id, 388.
		if (extendedProps)
		{
			alphaProp = new PackedFormatEntryData(452, 1L);
			mgr.addEntry(alphaProp);
			ColorPropertyUtil.writeColor(pattern.getForeColor(), mgr, 448, 449, writer);
			ColorPropertyUtil.writeColor(pattern.getBackColor(), mgr, 450, 388, writer);
		}
		else
		{
			alphaProp = new PackedFormatEntryData(384, 1L);
			mgr.addEntry(alphaProp);
			ColorPropertyUtil.writeColor(pattern.getForeColor(), mgr, 385, 386, writer);
			ColorPropertyUtil.writeColor(pattern.getBackColor(), mgr, 387, 388, writer);
		}

		int patternPropId;
		// The plain pattern id is always removed first, even in extended mode, so the table never
		// keeps an old pattern entry; 453 replaces it only after this removal.
		mgr.removeEntry(patternPropId = 390);

		// Styles 0 and -1 get no pattern entry at all, which readPatternFill then reads back as
		// style 0.
		if (pattern.getPatternStyle() != 0 && pattern.getPatternStyle() != -1)
		{
			if (extendedProps)
				patternPropId = 453;

			PackedFormatEntryData patternPropValue = new PackedFormatEntryData(patternPropId, true, 0L);
			mgr.putEntry(patternPropValue);
			// The entry is created with value 0 and handed to the writer together with the style.
			writer.initialized(patternPropValue, pattern.getPatternStyle());
		}
	}

	static void readPatternFill(PatternFormat pattern, boolean extendedProps, ShapeLoader loader)
	{
		FormatEntryReader props = loader.getFormatEntries();
		// With no stored foreground color the default is 0 in extended mode and 0x00FFFFFF
		// otherwise, while the background always defaults to 0x00FFFFFF.
		ColorPropertyUtil.readColor((ColorFormat)pattern.getForeColor(), props, extendedProps ? 448 : 385, extendedProps ? 449 : 386, extendedProps ? 0x00000000L : 0x00FFFFFFL);
		ColorPropertyUtil.readColor((ColorFormat)pattern.getBackColor(), props, extendedProps ? 450 : 387, 388, 0x00FFFFFFL);

		Object patternPropValue = FormatEntryLookup.find(props, extendedProps ? 453 : 390);

		PackedFormatEntryData patternProp = TypeChecks.asType(patternPropValue, PackedFormatEntryData.class);
		// Style is reset to 0 first, so a missing entry or a Guid that matches no resource leaves
		// the pattern at style 0.
		pattern.setPatternStyle((byte)0);
		
		if (patternProp != null)
		{
			// the property holds a 1-based picture index; its id is matched against the bundled pattern resources
			Guid patternGuid = loader.getSlideContext().getPictureStore().getPictures()[(int)((int)patternProp.getValue() - 1)].getUid();
			// Tries styles 1 to 48, covering every name, and loads each resource anew on every
			// pass until the first byte-equal Guid.
			for (int i = 1; i < 49; i++)
			{
				String resPath = "resources/patterns";
				Guid resourceGuid = ResourceLoader.load(resPath, StringHelper.concat(getPatternName(i), " Guid.dat")).getGuid();
				if (ArrayHelper.sequenceEqual(patternGuid.toByteArray(), resourceGuid.toByteArray()))
				{
					pattern.setPatternStyle(AutoShapeUtils.toByte(i));
					break;
				}
			}
		}
	}
}
