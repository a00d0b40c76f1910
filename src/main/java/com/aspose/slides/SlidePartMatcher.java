/*
 * Tests whether a part name refers to a diagram data, slide master, slide layout or notes slide
 * part, and extracts the number after that folder-and-file prefix. Each is* method writes the
 * number into slot 0 of the caller's array, or -1 when the prefix is absent. It returns whether a
 * match was found, so the array must have at least one element.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

class SlidePartMatcher
{
	/**
	 * The prefix lengths equal the character counts of the search strings passed with them below,
	 * so parsing starts right after the matched prefix.
	 */
	private final static int DIAGRAM_PREFIX_LENGTH = 13;
	private final static int SLIDE_MASTER_PREFIX_LENGTH = 24;
	private final static int SLIDES_DIR_LENGTH = 12;
	private final static int SLIDE_LAYOUT_PREFIX_LENGTH = 24;
	private final static int NOTES_SLIDE_PREFIX_LENGTH = 22;

	/**
	 * Parses the characters from just past the prefix up to the next '.'; for
	 * "/ppt/slideMasters/slideMaster3.xml" the prefix starts at 5, reading starts at 29 and yields
	 * 3.
	 */
	private static int parseIdAfter(String partName, int matchLength, int index)
	{
		int sidx = index + matchLength;
		int eidx = StringHelper.indexOfChar(partName, '.', sidx);
		return NumberFormatter.parseInt(StringHelper.substring(partName, sidx, eidx - sidx));
	}

	private static int findPartId(String matchString, int matchLength, String partName)
	{
		int idx = StringHelper.indexOfString(partName, matchString, (short)4);
		if (idx == -1)
			return -1;
		else
			return parseIdAfter(partName, matchLength, idx);
	}

	public static boolean isDiagramPart(String partName, int[] slidePos)
	{
		slidePos[0] = findPartId("diagrams/data", DIAGRAM_PREFIX_LENGTH, partName);
		return slidePos[0] != -1;
	}

	public static boolean isSlideMasterPart(String partName, int[] slidePos)
	{
		slidePos[0] = findPartId("slideMasters/slideMaster", SLIDE_MASTER_PREFIX_LENGTH, partName);
		return slidePos[0] != -1; //-1 - this value is returned if the object is not found.
	}

	public static boolean isSlideLayoutPart(String partName, int[] slidePos)
	{
		slidePos[0] = findPartId("slideLayouts/slideLayout", SLIDE_LAYOUT_PREFIX_LENGTH, partName);
		return slidePos[0] != -1; //-1 - this value is returned if the object is not found.
	}

	public static boolean isNotesSlidePart(String partName, int[] slidePos)
	{
		slidePos[0] = findPartId("notesSlides/notesSlide", NOTES_SLIDE_PREFIX_LENGTH, partName);
		return slidePos[0] != -1; //-1 - this value is returned if the object is not found.
	}
}
