/*
 * Converts the error-value names cust, fixedVal, percentage, stdDev and stdErr to integer codes
 * and back; parse gives 0 for any name missing from the table.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StringIndexTable;

public class ErrorValueType
{
    private final static StringIndexTable names = new StringIndexTable(1, new String[]{
            "cust",
            "fixedVal",
            "percentage",
            "stdDev",
            "stdErr"});

    public static int parse(String name)
    {
        if (names.contains(name))
        {
            return names.indexOf(name);
        }
        return 0;
    }

    public static String format(int value)
    {
        return names.nameAt(value);
    }
}
