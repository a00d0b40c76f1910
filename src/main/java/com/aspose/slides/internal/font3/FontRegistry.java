/*
 * Serves fonts from one shared registry whose name list comes from the system font catalog.
 * Lookups go through the face collection returned by getFaces(). findFont walks a fixed chain of
 * fallbacks that ends in the system source and finally an exception. getDefaultFont and
 * getFirstAvailableFont cache into the same field, so whichever first finds a face fixes the
 * default for all later calls.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cff2.SystemFontCatalog;
import com.aspose.slides.internal.fonttypes.GlyphRun;
import com.aspose.slides.internal.fonttypes.NativeFonts;
import com.aspose.slides.internal.fonttypes.Typeface2;
import com.aspose.slides.internal.collections.GenericDictionaries;
import com.aspose.slides.internal.platform.StreamUtils;

public class FontRegistry extends FontSource2 {

    /**
     * Built when the class loads, so the catalog is read once and every caller shares this
     * registry's state.
     */
    private static final FontRegistry INSTANCE = new FontRegistry();

    /**
     * Filled on demand by getDefaultFont or getFirstAvailableFont; it stays null while both find
     * nothing, so each call then tries again.
     */
    private FontFace defaultFont;

    private FontRegistry() {
        super(loadInstalledFontNames(), (byte[][]) null);
    }

    /**
     * A runtime failure from the catalog gives null names instead of breaking class loading.
     */
    private static String[] loadInstalledFontNames() {
        try {
            return SystemFontCatalog.getInstance().getFontNames();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /**
     * Keeps the wanted index when the typeface has it, else tries a paired substitute, then the
     * first present of 0, 1, 2 and 3, else returns the wanted index. Example: wanting 1 where only
     * 0 and 3 exist gives 3; wanting 3 where only 1 exists gives 1.
     */
    private static int pickFontIndex(Typeface2 typeface, int desiredFontIndex) {
        if (typeface.hasIndex(desiredFontIndex)) {
            return desiredFontIndex;
        }

        switch (desiredFontIndex) {
            case 1:
            case 2: {
                if (typeface.hasIndex(3)) {
                    return 3;
                }

                break;
            }
            case 3: {
                if (typeface.hasIndex(2)) {
                    return 2;
                }

                if (typeface.hasIndex(1)) {
                    return 1;
                }

                break;
            }
        }

        if (typeface.hasIndex(0)) {
            return 0;
        }

        if (typeface.hasIndex(1)) {
            return 1;
        }

        if (typeface.hasIndex(2)) {
            return 2;
        }

        if (typeface.hasIndex(3)) {
            return 3;
        }

        return desiredFontIndex;
    }

    public static FontRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public GlyphRun getGlyphFile(String name, float size, int fontIndex) {
        // A rejected name is retried through a Typeface2 with an index it holds; an exception from
        // that retry escapes because it is raised inside the catch handler, while other runtime
        // failures give null.
        try {
            return GlyphRun.load(name, size, fontIndex);
        } catch (ArgumentException ex) {
            Typeface2 typeface = new Typeface2(name);
            return GlyphRun.load(typeface, size, pickFontIndex(typeface, fontIndex));
        } catch (RuntimeException ex) {
            return null;
        }
    }

    @Override
    public FontFace getFontByIndex(int index) {
        return getFaces().getFontByIndex(index);
    }

    @Override
    public FontFace getFallbackFont(String name, int size) {
        return getFaces().findFace(name, size, true);
    }

    /**
     * Tries, in order: this registry by name, by alternative name, by index, by the file name of a
     * size-10 glyph run, then the system source by name and alternative name, then the default and
     * first available font. The alternative name is tried only when non-empty, and the method
     * throws only when every step finds nothing.
     */
    public final FontFace findFont(String name, int index, String alternativeName) {
        FontFace face = getFaces().findFace(name, index, false);
        if (face == null) {
            if (StreamUtils.isNotEmpty(alternativeName)) {
                face = getFaces().findFace(alternativeName, index, false);
            }

            if (face == null) {
                face = getFaces().getFontByIndex(index);
                if (face == null) {
                    GlyphRun file = new GlyphRun(name, 10.0F);
                    face = getFaces().findFace(file.getFileName(), index, false);
                    if (face == null) {
                        face = FontProvider.getSystemSource().getFaces().findFace(name, index, false);
                        if (face == null) {
                            if (StreamUtils.isNotEmpty(alternativeName)) {
                                face = FontProvider.getSystemSource().getFaces().findFace(alternativeName, index, false);
                            }

                            if (face == null) {
                                face = getDefaultFont();
                                if (face == null) {
                                    face = getFirstAvailableFont();
                                    if (face == null) {
                                        throw new InvalidOperationException("Cannot find any fonts installed on the system.");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return face;
    }

    @Override
    void addNamesFromTables(IGenericDictionary<String, String> names) {
        // Iterates a copy because set_Item changes names; each value is added as a key mapping to
        // itself and announced through onNameAdded.
        Dictionary<String, String> copy = GenericDictionaries.toDictionary(names);

        for (String name : copy.getValues()) {
            names.set_Item(name, name);
            onNameAdded(name);
        }

        copy.clear();
    }

    @Override
    public FontFace loadFont(String name, int index) {
        return getFaces().findFace(name, index, true);
    }

    @Override
    public FontFace findFont(String name, int style) {
        return getFaces().searchFace(name, style, true);
    }

    @Override
    public FontEntry[] getSubFonts() {
        return getFaces().toEntryArray();
    }

    /**
     * Falls back from the face at index 0 to the platform's default font name, then to the
     * collection's default face.
     */
    public final FontFace getDefaultFont() {
        if (defaultFont == null) {
            FontFace face = getFaces().getFontByIndex(0);
            if (face == null) {
                face = getFaces().findFace(NativeFonts.getInstance().getPlatform().getDefaultFontName(), 0, false);
            }

            defaultFont = face != null ? face : getFaces().getDefaultFace();
        }

        return defaultFont;
    }

    /**
     * Shares the cache with getDefaultFont but reads the system source, so if getDefaultFont
     * already set the field, this returns that face.
     */
    public final FontFace getFirstAvailableFont() {
        if (defaultFont == null) {
            FontFace face = FontProvider.getSystemSource().getFaces().getFontByIndex(0);
            defaultFont = face != null ? face : FontProvider.getSystemSource().getFaces().getDefaultFace();
        }

        return defaultFont;
    }
}
