/*
 * Abstract base for fonts: it holds a family name, a style name, a size and a style bit mask, and
 * turns the mask into bold, italic, underline and strikethrough queries. Subclasses supply glyph
 * measuring, character coverage, metrics and derived copies with another size or style.
 */
package com.aspose.slides.internal.font;

public abstract class Font {
    protected float size;
    /**
     * Bit mask of style flags: 1 is bold and 2 is italic, as in java.awt.Font, and 4 is underline
     * and 8 is strikethrough here; for example 1|8 = 9 is bold strikethrough.
     */
    protected int style;
    protected String familyName;
    protected String styleName;

    protected Font(String familyName, String styleName, float size, int style) {
        this.familyName = familyName;
        this.styleName = styleName;
        this.size = size;
        this.style = style;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getStyleName() {
        return styleName;
    }

    public float getSize() {
        return size;
    }

    public int getStyle() {
        return style;
    }

    public boolean isBold() {
        return (style & java.awt.Font.BOLD) != 0;
    }

    public boolean isItalic() {
        return (style & java.awt.Font.ITALIC) != 0;
    }

    public boolean isUnderlined() {
        return (style & 4) != 0;
    }

    public boolean isStrikethrough() {
        return (style & 8) != 0;
    }

    public abstract float getPosture();

    public abstract float getGlyphAdvance(char c, float size);

    public abstract Font withSize(float size);

    public abstract Font withSizeAndStyle(float size, int style);

    public abstract Font withStyle(int style);

    public abstract boolean canDisplay(char c);

    public abstract FontMetrics getMetrics();

    /**
     * Immutable holder of four integer metrics, each fixed at construction.
     */
    public static class FontMetrics {
        private final int ascent;
        private final int descent;
        private final int leading;
        private final int height;

        public FontMetrics(int ascent, int descent, int leading, int height) {
            this.ascent = ascent;
            this.descent = descent;
            this.leading = leading;
            this.height = height;
        }

        public int getAscent() {
            return ascent;
        }

        public final int getLeading() {
            return leading;
        }

        public final int getDescent() {
            return descent;
        }

        public final int getHeight() {
            return height;
        }
    }

    public abstract boolean canDisplayCodePoint(int c);
}
