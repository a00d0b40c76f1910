/*
 * Converts the grouping names percentStacked, standard and stacked to integer codes and back;
 * parse gives 0 for names not in the table.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StringIndexTable;

public class GroupingType
{
    private final static StringIndexTable names = new StringIndexTable(1, new String[]{
            "percentStacked",
            "standard",
            "stacked"});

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
