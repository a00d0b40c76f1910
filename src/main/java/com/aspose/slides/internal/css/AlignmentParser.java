/*
 * Turns an alignment keyword into a numeric code via a fixed keyword table.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.internal.util.KeywordTable;

public class AlignmentParser
{
    private static final KeywordTable ALIGNMENTS = new KeywordTable("start", "middle", "end");

	public static int parseAlignment(String value)
	{

        // Positions 1 and 2 pass through; any other result becomes 0.
        switch (ALIGNMENTS.indexOf(value))
        {
                case 1:
                    return 1;
                case 2:
                    return 2;
            default:
                return 0;
        }
	}
}
