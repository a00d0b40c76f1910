/*
 * Turns glyphs of a charstring-based font program into Glyph outlines by running the charstring
 * bytes held in the cache through an extractor and visitor pair. Glyphs can be requested by index,
 * by an IndexGlyphId or StringGlyphId, or by name, and a name goes through the encoding's
 * glyph-name table to an index. The root dictionary must be set with setRootGlyph before isLoaded
 * or any glyph extraction, and an array of sub-dictionaries chosen per glyph may be set with
 * setGlyphs.
 */
package com.aspose.slides.internal.glyphs;

import com.aspose.slides.Collections.Generic.List;

public class GlyphLookup extends FontProgramParser {

    private String name;
    private FontDict[] glyphs;
    private FontDict rootGlyph;
    private Object nameLock = new Object();
    private Object fontLock = new Object();
    private CharMap charMap = new CharMap(this);
    private GlyphTables cache = new GlyphTables();
    private KnownNamespaces knownNamespaces = new KnownNamespaces(this);
    private ByteReader fontSource;
    private int glyphCount;
    private List<Integer> glyphIds;

    public GlyphLookup(ByteReader stream) {
        fontSource = stream;
        glyphCount = 0;
        glyphIds = new List<Integer>();
    }

    /**
     * Reads the loaded flag of the root's top dictionary, so setRootGlyph must have been called
     * first.
     */
    public final boolean isLoaded() {
        return getRootGlyph().getTopDict().loaded;
    }

    /**
     * The count comes from the cached charstring collection.
     */
    public int getGlyphCount() {
        return getCache().getCharStrings().getCount();
    }

    @Override
    public CharMapBase getCharMap() {
        return charMap;
    }

    /**
     * Builds the outline for a glyph index: it picks the font dictionary for the glyph, seeds the
     * visitor with that dictionary's default width, locates the glyph's charstring bytes through
     * getRange and runs the extractor over that slice. The Glyph handed to the visitor is the one
     * returned.
     */
    public final Glyph getGlyph(int glyph) {
        FontDict root = getRootGlyph();
        FontDict glyphCorner;
        // With no sub-dictionaries, every glyph uses the root dictionary.
        if ((glyphs == null) || (glyphs.length == 0)) {
            glyphCorner = root;
        } else {
            // The selector result is masked to 0-255; an index past the array end, for example 3
            // with two dictionaries, falls back to the root.
            int index = 255 & (int) getCache().getFontSelector().getFontIndex(glyph);
            if (index >= glyphs.length) {
                glyphCorner = root;
            } else {
                glyphCorner = glyphs[index];
            }
        }
        double w = glyphCorner.getPrivateDict().defaultWidth;
        int[] size = {0}, location = {0};
        cache.getCharStrings().getRange(glyph, size, location);
        int address = size[0];
        int vector = location[0];
        // The charstring type always comes from the root top dictionary, even when a
        // sub-dictionary was selected.
        GlyphExtractor extractor = new GlyphExtractor(getRootGlyph().getTopDict().charStringType);
        Glyph glyphPath = new Glyph();
        GlyphVisitor visitor = new GlyphVisitor(extractor, this, glyphCorner, glyphPath);
        // The visitor is attached and given the default width before run starts.
        extractor.setVisitor(visitor);
        visitor.getState().setDefaultWidth(w);
        extractor.run(new CharStringSlice(cache.getCharStrings().getData(), address, vector));
        return glyphPath;
    }

    /**
     * Index IDs go straight to getGlyph, string IDs to a name lookup, and any other ID type throws
     * FontException.
     */
    @Override
    public Glyph getGlyphById(GlyphId glyphIId) {
        IndexGlyphId indexGlyphId = com.aspose.slides.internal.lang.TypeChecks.castOrNull(glyphIId, IndexGlyphId.class);
        if (indexGlyphId != null) {
            return getGlyph(indexGlyphId.getIndex());
        }
        StringGlyphId stringGlyphId = com.aspose.slides.internal.lang.TypeChecks.castOrNull(glyphIId, StringGlyphId.class);
        if (stringGlyphId == null)
            throw new FontException("string name Glyph ID is not supported for this font type.");
        return getGlyphByName(stringGlyphId.getName());
    }

    /**
     * Returns null instead of throwing when the name is not in the glyph-name table.
     */
    public final Glyph getGlyphByName(String name) {
        final int glyph = indexOfName(name);
        if (glyph != -1) {
            return getGlyph(glyph);
        } else {
            return null;
        }
    }

    public final GlyphTables getCache() {
        return cache;
    }

    public final void setRootGlyph(FontDict value) {
        rootGlyph = value;
    }

    public final void setGlyphs(FontDict[] value) {
        glyphs = value;
    }

    @Override
    public FontEncoding getEncoding() {
        return knownNamespaces;
    }

    public final FontDict getRootGlyph() {
        return rootGlyph;
    }

    @Override
    public ByteReader getFontSource() {
        return fontSource;
    }

    /**
     * Maps a glyph name to an index by taking the character the name table gives and asking the
     * encoding for its glyph ID; -1 means the name is unknown or the encoding is not a
     * KnownNamespaces.
     */
    public final int indexOfName(String charNode) {
        KnownNamespaces names = com.aspose.slides.internal.lang.TypeChecks.castOrNull(getEncoding(), KnownNamespaces.class);
        if (names != null) {
            GlyphNameTable glyphNames = names.getGlyphNames();
            if (glyphNames.containsKey(charNode))
                return ((IndexGlyphId) getEncoding().getGlyphId((char) glyphNames.get(charNode))).getIndex();
        }
        return -1;
    }

    public final FontDict[] getGlyphs() {
        return glyphs;
    }

    public final List<Integer> getGlyphIds() {
        return glyphIds;
    }

    @Override
    public OutlineReader createOutlineReader() {
        return new CffOutlineReader(this);
    }

    @Override
    public int getFontType() {
        return 2;
    }

    @Override
    public String getName() {
        return name;
    }
}
