/*
 * Groups fonts of one family by their style flags, and adding a font whose style is already
 * present replaces the earlier one. Equality and hash code use only the family name, so two
 * families with the same name but different styles are equal.
 */
package com.aspose.slides.internal.font;

import java.util.HashMap;
import java.util.Map;

public class FontFamily {
    private final Map<Integer, Font> stylesByFlags = new HashMap<>();
    private final String familyName;

    public FontFamily(String familyName) {
        this.familyName = familyName;
    }

    public Font findStyle(int style, boolean strict) {
        Font font = stylesByFlags.get(style);
        if (font != null) {
            return font;
        }

        // Find a style whose flags are all among the requested ones, else fall back to any style
        if (!strict) {
            for (Map.Entry<Integer, Font> entry : stylesByFlags.entrySet()) {
                // The test holds when the entry's flags are a subset of the requested ones: asking
                // for 3 (bold italic) accepts 1, 2 or 0, but not 4.
                if ((entry.getKey() | style) == style) {
                    return entry.getValue();
                }
            }

            // Reached when no subset matches; returns the first value iterated, or falls through
            // to null if the family has no styles.
            for (Font value : stylesByFlags.values()) {
                return value;
            }
        }

        return null;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void addStyle(Font font) {
        stylesByFlags.put(font.getStyle(), font);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FontFamily that = (FontFamily) o;
        return familyName.equals(that.familyName);
    }

    @Override
    public int hashCode() {
        return familyName.hashCode();
    }

    public int getStyleCount() {
        return stylesByFlags.size();
    }

    public Font[] getStyles() {
        return stylesByFlags.values().toArray(new Font[0]);
    }
}
