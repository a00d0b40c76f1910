/*
 * Builds the family table that FontCache uses. A TrueTypeFontReader lists the name records in the
 * font data, each non-null record is loaded as a FontInfo, and the results are grouped into one
 * inner map per family name. parseStyle separately maps a style name to AWT style flags.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.font2.FontData;
import com.aspose.slides.internal.font2.FontInfo;
import com.aspose.slides.internal.font2.FontNameRecord;
import com.aspose.slides.internal.font2.TrueTypeFontReader;

import java.util.HashMap;
import java.util.Map;

public class FontLoader {
    public static int parseStyle(String styleName) {
        int flags = 0;
        // Matching is a case-sensitive substring search: "Bold Italic" gives 2|1 = 3, while "bold"
        // gives 0; a null name throws NullPointerException.
        if (styleName.contains("Italic")) {
            flags |= java.awt.Font.ITALIC;
        }

        if (styleName.contains("Bold")) {
            flags |= java.awt.Font.BOLD;
        }

        return flags;
    }

    public static Map<String, Map<Integer, FontInfo>> loadFamilies(FontData fontData) {
        Map<String, Map<Integer, FontInfo>> families = new HashMap<>();

        final TrueTypeFontReader reader = new TrueTypeFontReader();
        FontNameRecord[] fontRecords = reader.readFontEntries(fontData);
        if (fontRecords != null) {
            for (FontNameRecord fontRecord : fontRecords) {
                if (fontRecord == null) {
                    continue;
                }

                FontInfo font = reader.loadFont(fontRecord.getFontData(), fontRecord.getValue());

                Map<Integer, FontInfo> styles = families.get(font.getFamilyName());
                if (styles == null) {
                    styles = new HashMap<>();
                    families.put(font.getFamilyName(), styles);
                }
                styles.put(font.getUnitsPerEm(), font);
            }
        }

        return families;
    }
}
