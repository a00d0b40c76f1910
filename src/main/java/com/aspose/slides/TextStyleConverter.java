/*
 * Copies bold, italic, underline, strikethrough and fill between TextStyleFlags and a
 * TextStyleElement. An all-default flag set and an absent element stand for each other in both
 * directions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.dom.TextStyleElement;

class TextStyleConverter {
    public static void applyTextStyle(TextStyleFlags flags, TextStyleElement.Holder target) {
        // When every flag is false and fill is null, nothing is created and the holder stays
        // empty.
        if (!flags.isBold() && !flags.isUnderlined() && !flags.isItalic() && !flags.isStrikethrough()
                    && flags.getFill() == null)
            return;

        TextStyleElement textStyle = target.getOrCreate();
        textStyle.setBold(flags.isBold());
        textStyle.setStrikethrough(flags.isStrikethrough());
        textStyle.setUnderlined(flags.isUnderlined());
        textStyle.setItalic(flags.isItalic());
        textStyle.getFillHolder().set(flags.getFill());
    }

    public static void loadTextStyle(TextStyleFlags flags, TextStyleElement textStyle) {
        if (textStyle == null) {
            flags.reset();
            return;
        }
        flags.setBold(textStyle.isBold());
        flags.setStrikethrough(textStyle.isStrikethrough());
        flags.setUnderlined(textStyle.isUnderlined());
        flags.setItalic(textStyle.isItalic());
        flags.setFill(textStyle.getFill());
    }
}
