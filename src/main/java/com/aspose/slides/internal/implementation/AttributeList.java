/*
 * Wraps a FontMetrics source together with a family name, font triplet, size and flags, and
 * answers layout questions from it: glyph and character widths, kerning, ascent, descent and cap
 * height, each computed for the size and divided by 1000. measureChar is the central width
 * routine: measureString sums it, getCharWidth guards it, and it chains hasGlyph, getGlyphIndex
 * and glyphWidth, which use either CustomFontMetrics lookups or the WinAnsiEncoding table.
 * Embedding and subsetting calls are forwarded to the source when it implements the matching
 * interface. resolveFont builds a drawing Font once, preferring a face registered in the thread's
 * ElementStack and otherwise falling back to a standard font.
 */
package com.aspose.slides.internal.implementation;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.imports.ElementStack;
import com.aspose.slides.ms.System.StringHelper;

public class AttributeList implements com.aspose.slides.internal.embedding.SubsetFont, com.aspose.slides.internal.embedding.EmbeddableFont
{
    public static String OBLIQUE = "oblique";
    public static String INCLINED = "inclined";
    public static int DEFAULT_SIZE;
    public static int WEIGHT_EXTRA_BOLD = 800;
    public static int FLAGS_DEFAULT = 131;
    public static int WEIGHT_NORMAL = 400;
    public static int DEFAULT_CODE = 97;
    public static int WEIGHT_BOLD = 700;
    public static int WEIGHT_LIGHT = 200;
    public static String NORMAL = "normal";
    public static String ITALIC = "italic";
    /**
     * Declared after NORMAL, WEIGHT_NORMAL and DEFAULT_CODE, which are not final, so static
     * initialization in textual order gives it their values; placed above them it would capture
     * null and 0.
     */
    public static FontTriplet DEFAULT_FONT_INFO = new FontTriplet("any", NORMAL, WEIGHT_NORMAL, DEFAULT_CODE, 0);

    /**
     * Code 0 from the WinAnsiEncoding table is treated as no glyph: getGlyphIndex turns it into
     * CustomFontMetrics.NOT_FOUND.
     */
    private char missingGlyph = 0;
    private String familyName;
    private FontTriplet fontInfo;
    private FontMetrics source;
    private int fontSize;
    private int flags;

    /**
     * Built on the first resolveFont call and returned unchanged afterwards; nothing in this class
     * resets it.
     */
    private com.aspose.slides.internal.ms.Font resolvedFont = null;


    /**
     * Arguments are stored as given without checks; fontSize is a whole number that the layout
     * methods divide by 1000, e.g. 12000 becomes 12.0f in resolveFont.
     */
    public AttributeList(String familyName, FontTriplet fontInfo, FontMetrics source, int fontSize, int flags)
    {
        this.familyName = familyName;
        this.fontInfo = fontInfo;
        this.source = source;
        this.fontSize = fontSize;
        this.flags = flags;
    }

    public final String getFamilyName()
    {
        return familyName;
    }

    public final FontTriplet getFontInfo()
    {
        return fontInfo;
    }

    public final int getFontSize()
    {
        return fontSize;
    }

    public final int getKerning(char left, char right)
    {
        // The kerning table is keyed by the left char code, and each value maps right char codes
        // to an adjustment; a missing inner table or right key gives 0.
        final Dictionary<Integer, Integer> dictionary = getKerningTable().get_Item((int) left);
        if ((dictionary != null) && dictionary.containsKey((int) right))
        {
            // The adjustment is scaled by size in thousandths: -50 at fontSize 12000 gives -50 *
            // 12000 / 1000 = -600. Multiplying first keeps small adjustments from truncating to 0
            // before scaling.
            return (dictionary.get_Item((int) right) * getFontSize()) / 1000;
        }

        return 0;
    }

    public final int glyphWidth(int index)
    {
        // The source returns the width for this size; dividing by 1000 puts it on the same scale
        // as getKerning, e.g. 6672000 becomes 6672.
        final float width = source.getWidth(index, fontSize);
        return com.aspose.slides.internal.runtime.Operators.castToInt32(width / 1000.0F, 13);
    }

    public final int kerningPair(int left, int right)
    {
        // Codes above 65536, and codes from 55296 to 57344 (a range that includes the UTF-16
        // surrogates), report no kerning; only codes that pass these checks are narrowed to char.
        if (left > 65536)
        {
            return 0;
        }

        if ((left >= 55296) && (left <= 57344))
        {
            return 0;
        }

        if (right > 65536)
        {
            return 0;
        }

        if ((right >= 55296) && (right <= 57344))
        {
            return 0;
        }

        return getKerning((char) left, (char) right);
    }

    public final int measureString(String text)
    {
        int result = 0;
        // A null string measures 0, the same as an empty one.
        if (text == null)
        {
            return result;
        }

        final int length = text.length();
        final char[] buffer = StringHelper.toCharArray(text, 0, length);
        // Each char is measured on its own, so the two halves of a surrogate pair are measured
        // separately.
        for (int i = 0; i < length; i++)
        {
            result += measureChar(buffer[i]);
        }

        return result;
    }

    @Override
    public final com.aspose.slides.internal.imports.FontResource embed(com.aspose.slides.internal.imports.FontResource options, String path, String encoding)
    {
        if (com.aspose.slides.internal.runtime.Operators.is(source, com.aspose.slides.internal.embedding.EmbeddableFont.class))
        {
            return ((com.aspose.slides.internal.embedding.EmbeddableFont) source).embed(options, path, encoding);
        }
        else
        {
            // canEmbed reports false in exactly this case, so callers can check it before
            // embedding.
            throw new NotSupportedException();
        }
    }

    @Override
    public final com.aspose.slides.internal.imports.FontResource embedSubset(com.aspose.slides.internal.imports.FontResource options, int[][] gh, String path, String encoding)
    {
        if (com.aspose.slides.internal.runtime.Operators.is(source, com.aspose.slides.internal.embedding.EmbeddableFont.class))
        {
            return ((com.aspose.slides.internal.embedding.EmbeddableFont) source).embedSubset(options, gh, path, encoding);
        }
        else
        {
            throw new NotSupportedException();
        }
    }

    @Override
    public final boolean supportsSubset()
    {
        // Returns false rather than throwing, unlike embedSubset and getUsedGlyphs.
        if (com.aspose.slides.internal.runtime.Operators.is(source, com.aspose.slides.internal.embedding.SubsetFont.class))
        {
            return ((com.aspose.slides.internal.embedding.SubsetFont) source).supportsSubset();
        }
        else
        {
            return false;
        }
    }

    public final boolean hasGlyph(char def)
    {
        // Custom metrics decide by their own char map; otherwise a char counts as present when
        // WinAnsiEncoding maps it to a code above 0.
        if (com.aspose.slides.internal.runtime.Operators.is(source, CustomFontMetrics.class))
        {
            return ((CustomFontMetrics) source).hasChar(def);
        }
        else
        {
            return EncodingTable.getByName("WinAnsiEncoding").mapChar(def) > 0;
        }
    }

    @Override
    public final int[][] getUsedGlyphs(com.aspose.slides.internal.imports.FontResource options, String path, String encoding, int fontSize)
    {
        if (com.aspose.slides.internal.runtime.Operators.is(source, com.aspose.slides.internal.embedding.SubsetFont.class))
        {
            return ((com.aspose.slides.internal.embedding.SubsetFont) source).getUsedGlyphs(options, path, encoding, fontSize);
        }
        else
        {
            throw new NotSupportedException();
        }
    }

    public final int getFlags()
    {
        return flags;
    }

    public final int getCharWidth(int i)
    {
        // Only values that fit in a char are measured; any value from 65536 up returns -1.
        if (i < 65536)
        {
            return measureChar((char) i);
        }
        else
        {
            return -1;
        }
    }

    public final com.aspose.slides.internal.ms.Font resolveFont()
    {
        if (resolvedFont == null)
        {
            final FontTriplet fontInfo = getFontInfo();
            int weight = fontInfo.getWeight();
            String style = fontInfo.getStyle();

            // 1 = bold, 2 = italic
            int systemFontStyle = 0;
            // Only "italic" and "oblique" set bit 2; any other style string, INCLINED included,
            // leaves it clear.
            if ((ITALIC.equals(style)) || (OBLIQUE.equals(style)))
            {
                systemFontStyle = 2;
            }

            // A weight of 600 or more adds bit 1, so weight 700 with style italic gives 3, and
            // weight 400 with style normal gives 0.
            if (weight >= 600)
            {
                systemFontStyle = systemFontStyle | 1;
            }

            String name = getSource().getFontName();
            // ElementStack.find receives the source font name as the family key, the style as the
            // entry name and the weight as the entry index; the family is lower-cased there, while
            // name and index must match exactly.
            FontFace fontFace = ElementStack.getInstance().find(name, style, weight);
            if (fontFace != null)
            {
                // The size is converted from thousandths: fontSize 12000 becomes 12.0f.
                resolvedFont = new com.aspose.slides.internal.ms.Font(getFontSize() / 1000f, systemFontStyle, fontFace);
            }
            else
            {
                // For the bold and bold-oblique variants of these two names, both createFont and
                // StandardFontRegistry.lookup receive the base name, so boldness or slant is
                // carried only by systemFontStyle.
                if ("Helvetica-Bold".equals(name) || "Helvetica-BoldOblique".equals(name))
                {
                    name = "Helvetica";
                }
                else if ("Courier-Bold".equals(name) || "Courier-BoldOblique".equals(name))
                {
                    name = "Courier";
                }

                resolvedFont = FontProvider2.getInstance().createFont(name, getFontSize() / 1000f, systemFontStyle, com.aspose.slides.internal.standardfonts.StandardFontRegistry.lookup(name));
            }
        }

        return resolvedFont;
    }

    public final int getAscent()
    {
        // The source scales the ascender to fontSize; integer division then truncates toward zero,
        // e.g. 9050 gives 9.
        return source.getAscender(fontSize) / 1000;
    }

    /**
     * Calculates the advance width of a character, handling whitespace and special characters.
     *
     * @param ch The character for which to calculate advance width.
     * @return Advance width of the character.
     */
    public final int measureChar(char ch)
    {
        int result = 0;

        switch (ch)
        {
            // Line breaks, tabs and code 160 take whatever width the space char gets below.
            case '\n':
                return measureChar(' ');
            case '\r':
                return measureChar(' ');
            case '\t':
                return measureChar(' ');
            case 160:
                return measureChar(' ');
        }

        // Bidirectional markers.
        if ((ch >= 8234) && (ch <= 8238))
        {
            return 0;
        }

        // A char without a glyph gets -1, so it goes to the fallback switch, as does a glyph whose
        // width is 0 or negative.
        int width = hasGlyph(ch) ? glyphWidth(getGlyphIndex(ch)) : -1;
        if (width <= 0)
        {
            // Fallback widths are fractions of the font size: with fontSize 12000, 8196 gives
            // 4000, 8197 gives 3000 and 8202 gives 1200, while 8199 and 8200 take the widths of
            // '0' and '.'.
            final int base = getFontSize();
            final int defaultWidth = base / 2;
            switch (ch)
            {
                case 8192:
                case 8194:
                    return defaultWidth;
                case ' ':
                case 8193:
                case 8195:
                    return base;
                case 8196:
                    return base / 3;
                case 8197:
                    return base / 4;
                case 8198:
                    return base / 6;
                case 8199:
                    return measureChar('0');
                case 8200:
                    return measureChar('.');
                case 8201:
                    return base / 5;
                case 8202:
                    return base / 10;
                case 8203:
                    return 0;
                case 8239:
                    // Recursion on ' ' ends, because a space either has a positive glyph width or
                    // returns base in this switch.
                    return measureChar(' ') / 2;
                case 8288:
                    return 0;
                case 12288:
                    return measureChar(' ') * 2;
                case 65279:
                    return 0;
            }

            // Any char not listed above still asks the source for a width, using whatever index
            // getGlyphIndex returns.
            width = glyphWidth(getGlyphIndex(ch));
            result = width;
        }
        else
        {
            result = width;
        }

        return result;
    }

    public final int getGlyphIndex(int ch)
    {
        // Custom metrics map the char themselves; otherwise the WinAnsiEncoding code serves as the
        // glyph index.
        if (com.aspose.slides.internal.runtime.Operators.is(source, CustomFontMetrics.class))
        {
            return ((CustomFontMetrics) source).mapChar(ch);
        }
        else
        {
            int index = EncodingTable.getByName("WinAnsiEncoding").mapChar(ch);
            return (index == missingGlyph) ? CustomFontMetrics.NOT_FOUND : index;
        }
    }

    @Override
    public final boolean canEmbed()
    {
        if (com.aspose.slides.internal.runtime.Operators.is(source, com.aspose.slides.internal.embedding.EmbeddableFont.class))
        {
            return ((com.aspose.slides.internal.embedding.EmbeddableFont) source).canEmbed();
        }

        return false;
    }

    public final int[][] getWidthTable(com.aspose.slides.internal.imports.FontResource options, String path, String encoding)
    {
        // Equivalent to getUsedGlyphs with this object's fontSize, so it throws
        // NotSupportedException whenever the source is not a SubsetFont.
        return getUsedGlyphs(options, path, encoding, fontSize);
    }

    public final FontMetrics getSource()
    {
        return source;
    }

    public final boolean hasKerning()
    {
        return source.hasKerningInfo();
    }

    public final int getDescent()
    {
        // Integer division truncates toward zero, so a descender of -2100 becomes -2.
        return source.getDescender(fontSize) / 1000;
    }

    public final int getHeight()
    {
        // Returns the cap height, not the full line height.
        return source.getCapHeight(fontSize) / 1000;
    }

    public final Dictionary<Integer, Dictionary<Integer, Integer>> getKerningTable()
    {
        // Without kerning info, a new empty table is built on each call rather than cached.
        if (source.hasKerningInfo())
        {
            return source.getKerningInfo();
        }
        else
        {
            return new Dictionary<Integer, Dictionary<Integer, Integer>>();
        }
    }

    @Override
    public String toString()
    {
        // Produces {family,size}, e.g. {Serif,12000}.
        final MessageBuilder builder = new MessageBuilder();
        builder.append('{');
        builder.append(familyName);
        builder.append(',');
        builder.append(fontSize);
        builder.append('}');

        return builder.toString();
    }
}
