/*
 * Resolves font names to glyph runs and font candidates by asking four FontLookup providers in a
 * fixed order: one over this instance's embedded fonts, one over caller-supplied folders and
 * memory fonts, then two static lookups shared by all instances. getCachedFont memoizes its
 * answers per query and packed key, and a static version counter lets invalidateCache make every
 * instance drop that memo on its next getCachedFont call.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.font3.FontProvider;
import com.aspose.slides.internal.font3.FontSourceSet;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

class FontCacheManager implements IDisposable {

    private static FontLookup systemFontSources = new FontLookup(FontProvider.getInstance());

    private static StyleFontLookup fontStyleCache = new StyleFontLookup();

    private int localVersion;

    private static int version = 0;

    private Dictionary<String, Dictionary<Integer, FontCandidate>> fontMap = new Dictionary<String, Dictionary<Integer, FontCandidate>>();

    private EmbeddedFontCollection embeddedFonts = new EmbeddedFontCollection();

    /**
     * Field initializers run in declaration order, so embeddedFonts is already set when this
     * lookup is built.
     */
    private FontLookup systemFonts = new FontLookup(5, this.getEmbeddedFonts());

    private FontLookup memoryFonts;

    private FontLookup[] providers;

    public FontCacheManager(IFontSources fontSources) {
        String[] fontFolders = null;
        byte[][] fontFiles = null;
        if (fontSources != null) {
            fontFolders = fontSources.getFontFolders();
            fontFiles = fontSources.getMemoryFonts();
        }

        FontSourceSet fontSource = new FontSourceSet(fontFolders, fontFiles);

        memoryFonts = new FontLookup(fontSource);

        // getFontFace and getCachedFont both take the first non-null answer, so this order sets
        // priority.
        providers = new FontLookup[] { systemFonts, memoryFonts, systemFontSources, fontStyleCache };
    }

    public static void removeMemoryFont(byte[] font) {
        FontProvider.getInstance().removeMemoryFont(font);
        FontCacheManager.invalidateCache();
    }

    /**
     * The shared lookup is reset at once; each instance clears its fontMap lazily in
     * refreshIfStale.
     */
    public static void invalidateCache() {
        systemFontSources.reset();
        version++;
    }

    private void refreshIfStale() {
        if (localVersion != version) {
            clearFontMap();
            localVersion = version;
        }
    }

    @Override
    public final void dispose() {
        // Only the per-instance lookups are released; the static ones stay for other instances.
        getEmbeddedFonts().dispose();

        systemFonts.release();
        memoryFonts.release();
    }

    public final GlyphRun getFontFace(String fontName, float sz_, int codePoint) {

        for (FontLookup provider : providers) {
            final GlyphRun fontFile = provider.getFont(fontName, sz_, codePoint);
            if (fontFile != null) {
                return fontFile;
            }
        }
        return null;
    }

    public final EmbeddedFontCollection getEmbeddedFonts() {
        return embeddedFonts;
    }

    @SuppressWarnings("unchecked")
    public final FontCandidate getCachedFont(String query, byte panose3, int italicAngle, float sz, int fsType, boolean
            bold) {
        refreshIfStale();
        // pack the lookup parameters into a single cache key
        int nep = 0;
        nep = ((panose3 & 0xFF) << 8) + (italicAngle & 0xFF);
        nep = (nep << 12) + (TypeChecks.castToInt(10 * sz, 13) & 0x0FFF);
        nep = (nep << 4) + fsType;
        nep = nep ^ (bold ? -1 : 0);

        Dictionary<Integer, FontCandidate>[] cacheHolder = new Dictionary[] { null };

        boolean hasCache = fontMap.tryGetValue(query, cacheHolder);

        Dictionary<Integer, FontCandidate> cache = cacheHolder[0];

        FontCandidate cacheItem = null;

        if (hasCache) {
            FontCandidate[] itemHolder = { null };
            boolean hasItem = cache.tryGetValue(nep, itemHolder);
            cacheItem = itemHolder[0];
            if (hasItem) {
                return cacheItem;
            }
        }


        for (FontLookup provider : providers) {
            cacheItem = provider.findFont(query, panose3, italicAngle, sz, fsType, bold);
            if (cacheItem != null) {
                break;
            }
        }

        if (cache == null) {
            cache = new Dictionary<Integer, FontCandidate>();
            fontMap.addItem(query, cache);
        }


        // A null result is stored too, so a query no provider answered returns null from the memo
        // without asking them again.
        cache.addItem(nep, cacheItem);

        return cacheItem;
    }

    public final void clearSystemFontCache() {
        systemFonts.reset();
        clearFontMap();
    }

    public final void clearFontStyleCache() {
        fontStyleCache.reset();
    }

    public final void clearFontMap() {
        fontMap.clear();
    }
}
