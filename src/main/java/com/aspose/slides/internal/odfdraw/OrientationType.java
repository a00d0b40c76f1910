/*
 * Converts the orientation names maxMin and minMax to integer codes and back; parse gives 0 for
 * any name the table lacks.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StringIndexTable;

public class OrientationType
{
    private final static StringIndexTable names = new StringIndexTable(1, new String[]{
            "maxMin",
            "minMax"});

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
