/*
 * Holds embedded fonts by name and serves them as a font fallback source. createEmbeddedFont
 * settles a style's name, family, panose and bytes, and addFont then stores the style in a
 * FontEntry and builds a FontHandle for it in a static cache that every instance shares, locked on
 * that dictionary. getGlyphFile later reads that shared cache by the entry's cache key, while
 * getFallbackFont reads the entry's own stored bytes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cff2.Decompressor;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.font3.FallbackFont;
import com.aspose.slides.internal.font3.FontFallbackSource;
import com.aspose.slides.internal.fontcollection.FontHandle;
import com.aspose.slides.internal.fontformat.FontFormatCheck;
import com.aspose.slides.internal.fontformat.FontHeaderReader;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.interop.OpenTypeFont;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NativeBuffer;
import com.aspose.slides.ms.System.StringHelper;

final class EmbeddedFontCollection implements IGenericEnumerable<KeyValuePair<String, FontEntry>>, FontFallbackSource, IDisposable {
    /**
     * Nothing in this class removes entries from this cache, including dispose, so handles outlive
     * the collection that built them.
     */
    private static Dictionary<String, FontHandle> fontDataCache = new Dictionary<String, FontHandle>();

    private boolean disposed = false;

    /**
     * Runs once because of the disposed flag; with disposing false the flag is set and the map is
     * left as it is.
     */
    private void disposeInternal(boolean disposing) {
        if (disposed) {
            return;
        }
        if (disposing) {
            fonts.clear();
        }
        disposed = true;
    }

    /**
     * The check and the insert both run under the cache lock, so the first handle built for a key
     * is the one that is kept. A FileNotFoundException is passed to ArrayHelper.handleException
     * and, when load options exist, reported as a warning with code 1 rather than thrown.
     */
    private void cacheFontData(byte[] data, String font, LoadOptions loadOption, String key) {
        synchronized (fontDataCache) {
            try {
                if (!fontDataCache.containsKey(key)) {
                    FontHandle pdfTypefaceInfo = new FontHandle();
                    int size = 0;
                    NativeBuffer buffer = null;
                    // Data whose first four bytes decode to "OTTO" is run through
                    // Decompressor.decompress first, and the handle gets the decompressed length;
                    // other data is wrapped as given, with its own length.
                    if (!"OTTO".equals(Encoding.getInstance().getString(data, 0, 4))) {
                        size = data.length;
                        buffer = OpenTypeFont.fromBytes(data).getBuffer();
                    } else {
                        byte[] newBuffer = Decompressor.decompress(data);
                        size = newBuffer.length;
                        buffer = OpenTypeFont.fromBytes(newBuffer).getBuffer();
                    }
                    pdfTypefaceInfo.addMemoryFont(buffer, size);
                    fontDataCache.addItem(key, pdfTypefaceInfo);
                }
            } catch (FileNotFoundException ex) {
                ArrayHelper.handleException(ex);
                if (loadOption != null) {
                    loadOption.reportWarning(StringHelper.format("Font {0} could not be loaded", font), 1);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        disposeInternal(true);
    }

    private final Dictionary<String, FontEntry> fonts;

    public final int getCount() {
        return fonts.size();
    }

    public EmbeddedFontCollection() {
        fonts = new Dictionary<String, FontEntry>();
    }

    @Override
    public final GlyphRun getGlyphFile(String aliasOrFontFullName, float emSize, int glyphIndex) {
        if (!fonts.containsKey(aliasOrFontFullName)) {
            return null;
        }
        FontEntry embeddedFont = fonts.get_Item(aliasOrFontFullName);
        // When the requested index has no file, the first present key among 0, 1 and 2 is used;
        // for example, keys {1, 2} with a request for 3 resolve to 1, and GlyphRun.create also
        // gets 1.
        if (!embeddedFont.getFontFiles().containsKey(glyphIndex)) {
            if (embeddedFont.getFontFiles().containsKey(0)) {
                glyphIndex = 0;
            } else if (embeddedFont.getFontFiles().containsKey(1)) {
                glyphIndex = 1;
            } else if (embeddedFont.getFontFiles().containsKey(2)) {
                glyphIndex = 2;
            } else {
                return null;
            }
        }
        String cacheFontKey = embeddedFont.getCacheKey(glyphIndex);
        FontFace glyphRun;
        // Uses the same lock as cacheFontData; a missing key, for example after a failed load,
        // gives null, and only the handle's first family is used.
        synchronized (fontDataCache) {
            if (fontDataCache.containsKey(cacheFontKey)) {
                glyphRun = (fontDataCache.get_Item(cacheFontKey)).getFamilies()[0];
            } else {
                glyphRun = null;
            }
        }
        if (glyphRun != null) {
            // A RuntimeException from building the run is turned into null, the same result as a
            // missing font.
            try {
                return GlyphRun.create(glyphRun, emSize, glyphIndex);
            } catch (RuntimeException ex) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final FallbackFont getFallbackFont(String aliasOrFontFullName, int styles) {
        if (!fonts.containsKey(aliasOrFontFullName)) {
            return null;
        }
        FontEntry embeddedFont = fonts.get_Item(aliasOrFontFullName);
        IGenericDictionary<Integer, byte[]> styleFiles = embeddedFont.getFontFiles();
        // Same fallback order as getGlyphFile; for example, styles 3 with only key 2 stored loads
        // the bytes under 2.
        if (!styleFiles.containsKey(styles)) {
            if (styleFiles.containsKey(0)) {
                styles = 0;
            } else if (styleFiles.containsKey(1)) {
                styles = 1;
            } else if (styleFiles.containsKey(2)) {
                styles = 2;
            } else {
                return null;
            }
        }
        return FontsManager.loadFallbackFont(fonts.get_Item(aliasOrFontFullName).getFontFiles().get_Item(styles), aliasOrFontFullName);
    }

    /**
     * A linear scan using StringHelper.areEqual that returns the first matching entry, or null.
     */
    public final FontEntry findByFontName(String fontName) {
        if (fonts != null && fonts.size() != 0) {
            for (KeyValuePair<String, FontEntry> entry : fonts) {
                if (StringHelper.areEqual(entry.getKey(), fontName)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * The caller's name, family and panose are replaced by the font's own values only when all
     * four tests pass: the font's name is non-empty, its family class differs, its name differs
     * under StringHelper.sameText, and the caller's panose is non-null and differs as text.
     */
    final FontEntry createEmbeddedFont(String typefaceName, byte familyClass,
            byte[] panose, int fsType, int italicAngle, byte[] ttf, boolean bold,
            LoadOptions loadOptions) {
        String actualFontName = typefaceName;
        byte actualFontFamily = familyClass;
        byte[] actualPanose = panose;
        byte[] fontData = ttf;
        byte[] actualFontKey = ttf;
        // Data recognized here keeps the original bytes as the key and stores the output of
        // FontsManager.convertFontData; other data is stored as given and keyed by what
        // parseFontData returns.
        if (FontFormatCheck.matches(ttf)) {
            MemoryStream ms = new MemoryStream(ttf);
            try {
                FontHeaderReader olf = new FontHeaderReader(ms);
                if (!StringHelper.isNullOrEmpty(olf.getHeader().getFamilyName())
                        && (familyClass != (byte) olf.getHeader().getFamilyClass())
                        && !StringHelper.sameText(olf.getHeader().getFamilyName(),
                                typefaceName)
                        && ((panose != null) && !ByteConverter.toText(panose)
                                .equals(ByteConverter.toText(olf.getHeader().getPanose().toBytes())))) {
                    actualFontName = olf.getHeader().getFamilyName();
                    actualFontFamily = (byte) olf.getHeader().getFamilyClass();
                    actualPanose = olf.getHeader().getPanose().toBytes();
                }
            } finally {
                ms.dispose();
            }
            fontData = FontsManager.convertFontData(ttf);
        } else {
            // One-element out parameter that parseFontData fills with the parsed font details.
            FontData[] fontDataHolder = { null };
            actualFontKey = FontsManager.parseFontData(ttf, fontDataHolder);
            FontData font = fontDataHolder[0];
            if (!StringHelper.isNullOrEmpty(font.getFontName())
                    && (font.getFamilyClass() != familyClass)
                    && !StringHelper.sameText(font.getFontName(),
                            typefaceName)
                    && ((panose != null) && !ByteConverter
                            .toText(panose)
                            .equals(ByteConverter.toText(font
                                    .getPanose())))) {
                actualFontName = font.getFontName();
                actualFontFamily = font.getFamilyClass();
                actualPanose = font.getPanose();
            }
        }
        return addFont(actualFontName, actualFontFamily, actualPanose, fsType,
                italicAngle, fontData, actualFontKey, bold, loadOptions);
    }

    /**
     * An existing entry with this name is reused, so fontFamily, panose, fsType and bold count
     * only on the first add. italicAngle is the style key passed to getCacheKey, the same call
     * getGlyphFile makes with its glyphIndex to find this handle.
     */
    final FontEntry addFont(String fontName, byte fontFamily, byte[] panose,
            int fsType, int italicAngle, byte[] ttf, byte[] originalTtf,
            boolean bold, LoadOptions loadOptions) {
        FontEntry embeddedFont = null;
        if (fonts.containsKey(fontName)) {
            embeddedFont = fonts.get_Item(fontName);
        } else {
            embeddedFont = new FontEntry(fontName, fontFamily, panose, fsType,
                    bold);
            fonts.addItem(fontName, embeddedFont);
        }
        embeddedFont.addStyle(italicAngle, ttf, originalTtf);
        String cacheFontKey = embeddedFont.getCacheKey(italicAngle);
        cacheFontData(ttf, fontName, loadOptions, cacheFontKey);
        return embeddedFont;
    }

    public final String getFontNameByFlags(int flags) {
        for (FontEntry entry : fonts.getValues()) {
            // the family is taken from the upper bits of the flags; values above 5 count as 0
            if ((entry.getFamilyIndex() == ((flags >> 4) > 5 ? 0 : (flags >> 4)))) {
                return entry.getFontName();
            }
        }
        return null;
    }

    /**
     * Copies only aliases that are absent here, so on a name clash this collection's entry wins.
     * Each copy is a new FontEntry filled through copyFrom and its file maps, item by item; merge
     * adds nothing to the shared cache.
     */
    final void merge(EmbeddedFontCollection secondary) {
        if (secondary == null || secondary.getCount() == 0) {
            return;
        }

        for (KeyValuePair<String, FontEntry> de : secondary.fonts) {
            String alias = de.getKey();
            if (fonts.containsKey(alias)) {
                continue;
            }
            FontEntry source = de.getValue();
            FontEntry dbfa = new FontEntry(source.getFontName(), source.getFamilyClass(),
                    source.getPanose(), source.getFsType(), source.isBold());
            dbfa.copyFrom(source);
            for (KeyValuePair<Integer, byte[]> item : source.getFontFiles()) {
                dbfa.getFontFiles().addItem(item.getKey(), item.getValue());
            }
            for (KeyValuePair<Integer, byte[]> item : source.getOriginalFontFiles()) {
                dbfa.getOriginalFontFiles().addItem(item.getKey(), item.getValue());
            }

            fonts.addItem(alias, dbfa);
        }
    }

    /**
     * Lookup and removal go by name, not by identity; null throws ArgumentNullException, and an
     * absent name throws InvalidOperationException.
     */
    final void remove(FontEntry embeddedFont) {
        if (embeddedFont == null) {
            throw new ArgumentNullException("embeddedFont");
        }
        if (!fonts.containsKey(embeddedFont.getFontName())) {
            throw new InvalidOperationException(
                    StringHelper.format("Collection does not contain {0} font",
                            embeddedFont.getFontName()));
        }
        fonts.removeItemByKey(embeddedFont.getFontName());
    }

    @Override
    public final IGenericEnumerator<KeyValuePair<String, FontEntry>> iterator() {
        return fonts.iterator();
    }
}
