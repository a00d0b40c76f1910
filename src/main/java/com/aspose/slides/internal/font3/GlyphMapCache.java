/*
 * Assigns glyph slots to code points for one font using two sorted maps: glyphCache from code
 * point to value, and fallbackCache from a bounding-box YMin key to slot. The constructor either
 * prefills glyphCache from the font's cmap table or, for a font with no glyph data and no
 * fallback, resolves code point 65535 first so it takes slot 0. The maps are then passed to
 * KnownNamespaces to build the glyph table or write output.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.cmap.Format0Subtable;
import com.aspose.slides.internal.cmap.Format12Subtable;
import com.aspose.slides.internal.platform.SortedIntMap;

public class GlyphMapCache {

    private final SortedIntMap glyphCache = new SortedIntMap();
    private final SortedIntMap fallbackCache = new SortedIntMap();
    private final FontFace font;
    /**
     * When true and the font has glyph data, renderText writes the font directly and ignores both
     * maps.
     */
    private boolean useCache;

    public GlyphMapCache(FontFace font, boolean useFallback) {
        this(font, useFallback, false);
    }

    public GlyphMapCache(FontFace font, boolean useFallback, boolean useCache) {
        this.font = font;
        this.useCache = useCache;
        if (!font.hasGlyphData() && !useFallback) {
            getGlyph(65535);
        } else {
            buildCharMap();
        }
    }

    // Segmented tables map every code point of each range; otherwise the table is queried for the whole BMP.
    private void buildCharMap() {
        Format0Subtable format0 = TypeChecks.tryCast(font.getTables().getCmapTable(), Format0Subtable.class);
        if (format0 != null) {
            for (int seg = 0, segCount = format0.getSegmentCount(); seg < segCount; seg++) {
                int start = format0.getStartCodes()[seg];
                int end = format0.getEndCodes()[seg];
                while (start <= end) {
                    char ch = (char) start;
                    BoundingBox bounds = font.getCmap().getBoundingBox(ch);
                    // Stores the YMin of each code point's cmap bounding box, not a slot, so
                    // getGlyph returns that value for prefilled entries.
                    glyphCache.add(ch, bounds.getYMin());
                    start++;
                }
            }
        } else {
            Format12Subtable format12 = TypeChecks.tryCast(font.getTables().getCmapTable(), Format12Subtable.class);
            if (format12 != null) {
                for (char ch = 0; ch < 65535; ch++) {
                    int glyphIndex = format12.getGlyphIndex(ch);
                    glyphCache.add(ch, glyphIndex);
                }
            }
        }
    }

    /**
     * Prefilled or already resolved entries are returned as stored; anything else is resolved
     * through the cmap and recorded, so later calls read it from glyphCache.
     */
    public final int getGlyph(int codePoint) {
        Object cached = glyphCache.get(codePoint);
        return cached != null ? TypeChecks.castTo(cached, int.class).intValue() : resolveGlyph(font.getCmap().getBoundingBox(codePoint), codePoint);
    }

    // Each distinct key gets the next free slot, in first-seen order.
    public final int resolveGlyph(BoundingBox bounds, int codePoint) {
        int slot = 0;
        glyphCache.get(codePoint);
        Object cached = fallbackCache.get(bounds.getYMin());
        if (cached != null) {
            slot = TypeChecks.castTo(cached, int.class).intValue();
            if (glyphCache.containsKey(codePoint)) {
                glyphCache.set(codePoint, slot);
            } else {
                glyphCache.add(codePoint, slot);
            }
        } else {
            slot = fallbackCache.getCount();
            fallbackCache.add(bounds.getYMin(), slot);
            if (glyphCache.containsKey(codePoint)) {
                glyphCache.set(codePoint, slot);
            } else {
                glyphCache.add(codePoint, slot);
            }
        }

        return slot;
    }

    public final Dictionary<Integer, CacheBlock> getGlyphTable() {
        KnownNamespaces ns = new KnownNamespaces();
        return ns.buildGlyphTable(font, fallbackCache, font.getFontNames());
    }

    public final void renderText(SeekableStream stream, boolean metrics, boolean writeOutlines) {
        KnownNamespaces ns = new KnownNamespaces();
        if (font.hasGlyphData() && useCache) {
            ns.renderDirect(font, stream);
            return;
        }

        // The cached path takes both maps, so glyphs resolved through getGlyph before this call
        // are included.
        ns.renderCached(font, glyphCache, fallbackCache, stream, metrics, writeOutlines);
    }

    public final FontFace getFont() {
        return font;
    }

    public final SortedIntMap getGlyphCache() {
        return glyphCache;
    }
}
