/*
 * Holds glyph counters and four maps from Long keys to Integer glyphs, all filled through setters;
 * isEmpty is the only derived value. The getters return the stored map objects themselves, so any
 * change made through them shows up here.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;

public class GlyphMappings {
    private int glyphCount;
    private int minGlyph;
    private int maxGlyph;
    private int notdefGlyph;

    public final Dictionary<Long, Integer> getUnicodeMap() {
        return unicodeMap;
    }
    private Dictionary<Long, Integer> unicodeMap;

    private Dictionary<Long, Integer> ligatureMap;
    private Dictionary<Long, Integer> kerningMap;
    private Dictionary<Long, Integer> cidMap;

    public final Dictionary<Long, Integer> getCidMap() {
        return cidMap;
    }

    /**
     * True only when all four counters are 0 and all four maps are null. An empty but non-null map
     * makes it false, for example a new Dictionary passed to setUnicodeMap.
     */
    public final boolean isEmpty() {
        return (this.getGlyphCount() == 0) && (this.getMaxGlyph() == 0) && (this.getMinGlyph() == 0) &&
                (this.getNotdefGlyph() == 0) && (this.getLigatureMap() == null) && (this.getKerningMap() == null) &&
                (this.getCidMap() == null) && (this.getUnicodeMap() == null);
    }

    public final int getGlyphCount() {
        return glyphCount;
    }

    public final void setGlyphCount(int value) {
        glyphCount = value;
    }

    public final void setLigatureMap(Dictionary<Long, Integer> value) {
        ligatureMap = value;
    }

    public final int getMinGlyph() {
        return minGlyph;
    }

    public final void setMinGlyph(int value) {
        minGlyph = value;
    }

    public final void setUnicodeMap(Dictionary<Long, Integer> value) {
        unicodeMap = value;
    }

    public final int getMaxGlyph() {
        return maxGlyph;
    }

    public final void setMaxGlyph(int value) {
        maxGlyph = value;
    }

    public final void setKerningMap(Dictionary<Long, Integer> kerning) {
        kerningMap = kerning;
    }

    public final int getNotdefGlyph() {
        return notdefGlyph;
    }

    public final void setNotdefGlyph(int value) {
        notdefGlyph = value;
    }

    public final void setCidMap(Dictionary<Long, Integer> value) {
        cidMap = value;
    }

    public final Dictionary<Long, Integer> getLigatureMap() {
        return ligatureMap;
    }

    public final Dictionary<Long, Integer> getKerningMap() {
        return kerningMap;
    }
}
