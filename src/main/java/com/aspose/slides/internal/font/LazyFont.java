/*
 * A NativeFont whose FontInfo can be resolved on demand. When built from a family name, style name
 * and FontData, it holds no font data until getMetrics or getFontData runs; it then asks the
 * FontCache for that family and style and builds metrics once. Derived copies keep the resolved
 * data when it is present, otherwise they stay lazy with the same source and names.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.font2.FontData;
import com.aspose.slides.internal.font2.FontInfo;

public class LazyFont extends NativeFont {
    protected final FontCache fontCache;
    protected FontData fontData;

    protected LazyFont(FontCache fontCache, FontInfo fontInfo) {
        this(fontCache, fontInfo, 1, fontInfo.getUnitsPerEm());
    }

    protected LazyFont(FontCache fontCache, FontInfo fontInfo, float size, int style) {
        super(fontInfo, size, style);
        this.fontCache = fontCache;
    }

    protected LazyFont(FontCache fontCache, FontData fontData, String familyName, String styleName, float size,
                       int style) {
        super(familyName, styleName, size, style);
        this.fontCache = fontCache;
        this.fontData = fontData;
    }

    // region Resolving

    private void ensureLoaded() {
        // fontSource doubles as the loaded flag, so once it is set later calls skip the cache
        // lookup. Glyph advance and coverage checks in NativeFont go through getFontData, so they
        // resolve here too.
        if (fontSource == null) {
            fontSource = fontCache.findFont(familyName, style, fontData);
            metrics = createMetrics(fontSource);
        }
    }

    // endregion

    // region Font

    @Override
    public Font withSize(float size) {
        if (fontSource != null) {
            return new LazyFont(fontCache, fontSource, size, style);
        } else {
            return new LazyFont(fontCache, fontData, familyName, styleName, size, style);
        }
    }

    @Override
    public Font withSizeAndStyle(float size, int style) {
        if (fontSource != null) {
            return new LazyFont(fontCache, fontSource, size, style);
        } else {
            return new LazyFont(fontCache, fontData, familyName, styleName, size, style);
        }
    }

    @Override
    public Font withStyle(int style) {
        if (fontSource != null) {
            return new LazyFont(fontCache, fontSource, size, style);
        } else {
            return new LazyFont(fontCache, fontData, familyName, styleName, size, style);
        }
    }

    // endregion

    // region NativeFont

    @Override
    public FontMetrics getMetrics() {
        ensureLoaded();
        return super.getMetrics();
    }

    @Override
    public FontInfo getFontData() {
        ensureLoaded();
        return fontSource;
    }

    // endregion
}
