/*
 * Looks up font variants by family name and style key, and loads the family table for a font
 * source through FontLoader. Only sources that are a FilePathFontSource are cached, keyed by their
 * path, so a second lookup of the same file reuses the loaded table and returns the same map
 * object. Any other FontData is read again on every call.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.font2.FilePathFontSource;
import com.aspose.slides.internal.font2.FontData;
import com.aspose.slides.internal.font2.FontInfo;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    private final Map<String, CachedFamilies> cache = new HashMap<>();

    public FontInfo findFont(String familyName, int style, FontData fontData) {
        Map<String, Map<Integer, FontInfo>> families = getFamilies(fontData);

        Map<Integer, FontInfo> variants = families.get(familyName);
        FontInfo font = null;
        if (variants != null) {
            font = variants.get(style);
            // An exact style miss falls back to the first variant the map yields, which for a
            // HashMap is not a fixed choice.
            if (font == null) {
                font = variants.values().iterator().next();
            }
        }

        // A family name absent from the table ends here.
        if (font == null) {
            throw new IllegalArgumentException("Not corresponding Font found");
        }

        return font;
    }

    public Map<String, Map<Integer, FontInfo>> getFamilies(FontData fontData) {
        FilePathFontSource filePathFontSource = null;
        if (fontData instanceof FilePathFontSource) {
            filePathFontSource = (FilePathFontSource) fontData;
        }

        if (filePathFontSource != null) {
            CachedFamilies cachedFamilies = cache.get(filePathFontSource.getPath());
            if (cachedFamilies != null) {
                return cachedFamilies.families;
            }
        }

        Map<String, Map<Integer, FontInfo>> families = FontLoader.loadFamilies(fontData);
        if (filePathFontSource != null) {
            cache.put(filePathFontSource.getPath(), new CachedFamilies(families));
        }

        return families;
    }

    private static class CachedFamilies {
        public Map<String, Map<Integer, FontInfo>> families;

        public CachedFamilies(Map<String, Map<Integer, FontInfo>> families) {
            this.families = families;
        }
    }
}
