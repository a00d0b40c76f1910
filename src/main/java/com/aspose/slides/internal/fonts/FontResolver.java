/*
 * Resolves a font request or family name to a GlyphRun. The static initializer loads each
 * FontCatalog font into a name-keyed map once. createFontFromRequest tries the supplied FontLookup
 * first and otherwise calls createFont. createFont tries the name directly and, if that throws,
 * substitutes a map font and a face chosen by selectFaceIndex.
 */
package com.aspose.slides.internal.fonts;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cff2.Wildcard;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.Typeface2;
import com.aspose.slides.internal.fontsources.FontCatalog;
import com.aspose.slides.internal.ms.FontRequest;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class FontResolver {
    private static final Dictionary<String, Typeface2> fontsByName = new Dictionary<String, Typeface2>();

    static {
        FontCatalog catalog = new FontCatalog();
        for (Typeface2 font : catalog.getFonts()) {
            fontsByName.set_Item(font.getName(), font);
        }
    }

    /**
     * Keeps faceName if the font has it. Otherwise it tries 3 for a request of 1 or 2, or 2 then 1
     * for a request of 3, then the first of 0, 1, 2, 3 that is present. Example: a request for 2
     * on a font with faces 0 and 1 skips the absent 3 and returns 0. Throws when none of the four
     * is present.
     */
    private static int selectFaceIndex(Typeface2 font, int faceName) {

        if (font.hasFace(faceName)) {
            return faceName;
        }

        switch (faceName) {
            case 1:
            case 2:
                if (font.hasFace(3)) {
                    return 3;
                }
                break;
            case 3:
                if (font.hasFace(2)) {
                    return 2;
                } else if (font.hasFace(1)) {
                    return 1;
                }
                break;
        }

        if (font.hasFace(0)) {
            return 0;
        } else if (font.hasFace(1)) {
            return 1;
        } else if (font.hasFace(2)) {
            return 2;
        } else if (font.hasFace(3)) {
            return 3;
        } else {
            throw new InvalidOperationException("No fonts of this family are available.");
        }

    }

    public static GlyphRun createFontFromRequest(FontRequest request, FontLookup lookup) {

        // Wildcard-matched requests skip the lookup. Exceptions from the lookup or from building
        // the run are swallowed, and a null typeface also falls through to createFont.
        if (!Wildcard.getInstance().matches(request)) {
            try {
                Typeface2 font = lookup.findTypeface(request);
                if (font != null) {
                    int face = selectFaceIndex(font, request.getStyle());
                    return new GlyphRun(font, request.getSize(), face, 3);
                }
            } catch (RuntimeException e) {
            }
        }

        return createFont(request.getFamilyName(), request.getSize(), request.getStyle());

    }

    public static GlyphRun createFont(String name, float size, int style) {
        try {
            return new GlyphRun(name, size, style, 3);
        } catch (RuntimeException e) {
            // The name could not be used directly, so a map font and one of its existing faces are
            // used instead; this retry is not wrapped, so its exceptions propagate.
            Typeface2 font = findFontOrDefault(name);
            int face = selectFaceIndex(font, style);
            return new GlyphRun(font.getName(), size, face, 3);
        }
    }

    /**
     * Returns the first value in map iteration order, or null when the map is empty; the finally
     * block disposes the iterator on either return.
     */
    private static Typeface2 firstInstalledFont() {
        Iterator<Typeface2> iterator = fontsByName.getValues().iterator();
        try {
            if (!iterator.hasNext()) {
                return null;
            }
            return iterator.next();
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    private static Typeface2 findFontOrDefault(String name) {
        // Falls back from the exact name to Times New Roman to the map's first font, and throws
        // when all three are missing.
        Typeface2 font = findFontByName(name);
        if (font == null) {
            font = findFontByName("Times New Roman");
        }
        if (font == null) {
            font = firstInstalledFont();
        }
        if (font == null) {
            throw new InvalidOperationException("No fonts are installed on the system.");
        }
        return font;
    }

    private static Typeface2 findFontByName(String fontName) {
        // The one-element array acts as tryGetValue's out parameter; it starts null, so a missing
        // name returns null.
        Typeface2[] found = new Typeface2[]{null};
        fontsByName.tryGetValue(fontName, found);
        return found[0];
    }
}
