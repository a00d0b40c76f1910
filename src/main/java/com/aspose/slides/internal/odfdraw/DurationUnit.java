/*
 * Converts the unit keywords from seconds through years to integer codes and back via one shared
 * lookup table; parse gives 0 for any name not in it.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StringIndexTable;

public class DurationUnit {
    private static final StringIndexTable names = new StringIndexTable(1,
            new String[] { "seconds", "minutes", "hours", "days", "months", "quarters", "years" });

    public static int parse(String name) {
        StringIndexTable table = names;
        return table.contains(name) ? table.indexOf(name) : 0;
    }

    public static String format(int value) {
        return names.nameAt(value);
    }
}
