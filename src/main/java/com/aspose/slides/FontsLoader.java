/*
 * Keeps one process-wide registry of external fonts in two static dictionaries guarded by a single
 * lock: faces gathered from folders, and faces parsed from raw font bytes. loadExternalFonts and
 * loadExternalFont fill the registry; findFont, findFontByName, findFontDataByName and
 * isFontAvailable search it by face name; clearCache empties it. Loading folders or clearing also
 * updates the shared FontProvider2 and invalidates FontCacheManager, so later lookups see the new
 * set of fonts. Writers and searchers synchronize on the same monitor.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cff2.Decompressor;
import com.aspose.slides.internal.font3.FontCache;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.io.FolderChecks;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.typeface.Typeface2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Provides functionality to load external fonts 
 * or folders with fonts.
 * 
 */
public final class FontsLoader implements IFontsLoader {

    /**
     * Monitor that guards reads and writes of both dictionaries below.
     */
    private static Object lock = new Object();
    /**
     * Maps each key returned by FontCache.collectFaces for a loaded folder to its faces, and
     * findFontByName reports that key as the font path; the first entry for a key is kept and
     * later folders never replace it.
     */
    private static final Dictionary<String, List<Typeface2>> fontsByName = new Dictionary<String, List<Typeface2>>();
    /**
     * Maps each loaded font byte array to the faces parsed from it, and findFontDataByName hands
     * back the stored array itself.
     */
    private static final Dictionary<byte[], List<Typeface2>> fontsByData = new Dictionary<byte[], List<Typeface2>>();

    private FontsLoader() {
    }

    /**
     * Clear all previously loaded fonts.
     * 
     */
    public static void clearCache() {
        // FontCache and both local maps are reset under the lock, while the provider cache and
        // FontCacheManager are reset after it is released.
        synchronized (lock) {
            FontCache.clearCache();
            fontsByName.clear();
            fontsByData.clear();
        }

        FontProvider2.getInstance().clearCache();
        FontCacheManager.invalidateCache();
    }

    static List<byte[]> getLoadedFontData() {
        // The size is read before the lock is taken and serves only as the starting capacity.
        List<byte[]> result = new List<byte[]>(fontsByData.size());
        synchronized (lock) {
            Iterator<KeyValuePair<byte[], List<Typeface2>>> iterator = fontsByData.iterator();
            try {
                while (iterator.hasNext()) {
                    KeyValuePair<byte[], List<Typeface2>> faceList = iterator.next();
                    // Each key is cloned, so callers get independent arrays and cannot alter the
                    // registered font data through the result.
                    result.addItem(faceList.getKey().clone());
                }
            } finally {
                if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
            return result;
        }
    }

    /**
     * Bytes whose parse yields null are dropped, and any exception is swallowed, so one bad font
     * never aborts the caller; only an array not yet present as a key is stored, after which
     * FontCacheManager.removeMemoryFont is told about it.
     */
    private static void addFontData(byte[] fontBytes) {
        synchronized (lock) {
            try {
                final List<Typeface2> faces = FontCache.loadFacesFromBytes(fontBytes);
                if (faces == null) {
                    return;
                }

                if (!fontsByData.containsKey(fontBytes)) {
                    fontsByData.addItem(fontBytes, faces);
                    FontCacheManager.removeMemoryFont(fontBytes);
                }
            } catch (Exception ex) {
                ArrayHelper.ignoreException(ex);
            }
        }
    }

    /**
     * Builds a set of the folders already registered with the provider, then scans each requested
     * folder that exists and is not in that set. Example: registered A, requested A, B and a
     * missing M, so only B is scanned and the provider receives [B].
     */
    private static void loadFontPaths(String[] fontPaths) {
        synchronized (lock) {
            // Used as a set, so each value equals its key.
            final Dictionary<String, String> existingFontFolders = new Dictionary<String, String>();
            final List<String> existingFontFoldersSafe = new List<String>();

            for (String folder : getFontFolders()) {
                String normalizedPath = ArrayHelper.normalizePathSeparators(folder);
                // A folder given exactly as "fonts" is stored without normalization.
                if ("fonts".equals(folder)) {
                    normalizedPath = "fonts";
                }

                existingFontFolders.set_Item(normalizedPath, normalizedPath);
            }

            for (String folder : fontPaths) {
                String normalizedPath = ArrayHelper.normalizePathSeparators(folder);
                // Existence is tested on the raw path, while lookups and scanning use the
                // normalized one.
                if (FolderChecks.exists(folder)) {
                    if (!existingFontFolders.containsKey(normalizedPath)) {
                        Dictionary<String, List<Typeface2>> fonts = FontCache.collectFaces(normalizedPath, true);
                        Iterator<String> names = fonts.getKeys().iterator();
                        try {
                            while (names.hasNext()) {
                                String name = names.next();
                                // Names already registered keep their earlier faces.
                                if (!fontsByName.containsKey(name)) {
                                    fontsByName.addItem(name, fonts.get_Item(name));
                                }
                            }
                        } finally {
                            if (TypeChecks.canCastTo(names, IDisposable.class)) {
                                ((IDisposable) names).dispose();
                            }
                        }

                        existingFontFoldersSafe.addItem(normalizedPath);
                    }
                }
            }

            // Only folders added by this call are handed to the provider; when none are added an
            // empty array is passed.
            FontProvider2.getInstance().setFontsFolders(
                    existingFontFoldersSafe.toArray(new String[0]), true);
        }

        // Invalidation runs after the lock is released.
        FontCacheManager.invalidateCache();
    }

    /**
     * Checks whether a font with the specified name is among the fonts loaded
     * from external font folders or from external font data.
     */
    static boolean isFontAvailable(String fontName) {
        // Single-element arrays serve as out parameters for the two finders.
        String[] fontPath = new String[1];
        byte[][] fontData = new byte[1][];
        final boolean res = findFontByName(fontName, fontPath) || findFontDataByName(fontName, fontData);
        String sPath = fontPath[0];
        byte[] sData = fontData[0];
        return res;
    }

    /**
     * Scans every folder entry and each of its faces; the first face whose getFontName equals
     * fontName writes its dictionary key to fontPath[0] and returns true, otherwise fontPath[0]
     * becomes null.
     */
    static boolean findFontByName(String fontName, String[] fontPath) {
        synchronized (lock) {
            Iterator<String> keys = fontsByName.getKeys().iterator();
            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    Iterator<Typeface2> fonts = fontsByName.get_Item(key).iterator();
                    try {
                        while (fonts.hasNext()) {
                            Typeface2 font = fonts.next();
                            if (StringHelper.areEqual(font.getFontName(), fontName)) {
                                fontPath[0] = key;
                                return true;
                            }
                        }
                    } finally {
                        if (TypeChecks.canCastTo(fonts, IDisposable.class)) {
                            ((IDisposable) fonts).dispose();
                        }
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(keys, IDisposable.class)) {
                    ((IDisposable) keys).dispose();
                }
            }
        }
        fontPath[0] = null;
        return false;
    }

    /**
     * Both outputs are cleared first; because of the short-circuit, the data search runs only when
     * the folder search fails, so at most one output is set.
     */
    static boolean findFont(String fontName, String[] fontPath, byte[][] fontData) {
        fontPath[0] = null;
        fontData[0] = null;
        return findFontByName(fontName, fontPath) || findFontDataByName(fontName, fontData);
    }

    /**
     * Same scan as findFontByName but over byte-array entries; it returns the stored array rather
     * than a copy, unlike getLoadedFontData.
     */
    static boolean findFontDataByName(String fontName, byte[][] fontData) {
        synchronized (lock) {
            Iterator<byte[]> keys = fontsByData.getKeys().iterator();
            try {
                while (keys.hasNext()) {
                    byte[] key = keys.next();
                    Iterator<Typeface2> fonts = fontsByData.get_Item(key).iterator();
                    try {
                        while (fonts.hasNext()) {
                            Typeface2 font = fonts.next();
                            if (StringHelper.areEqual(font.getFontName(), fontName)) {
                                fontData[0] = key;
                                return true;
                            }
                        }
                    } finally {
                        if (TypeChecks.canCastTo(fonts, IDisposable.class)) {
                            ((IDisposable) fonts).dispose();
                        }
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(keys, IDisposable.class)) {
                    ((IDisposable) keys).dispose();
                }
            }
        }
        fontData[0] = null;
        return false;
    }

    /**
     * Gets all folders that are used to load external fonts.
     * 
     * @return Font folders.
     */
    public static String[] getFontFolders() {
        // Includes folders passed to the provider by loadFontPaths.
        return FontProvider2.getInstance().getFontsFolders();
    }

    /**
     * Loads external font providing it through the font file content.
     * 
     * @param fontData Font file content.
     */
    public static void loadExternalFont(byte[] fontData) {
        // A null array is ignored.
        if (fontData == null) {
            return;
        }

        // data starting with the "OTTO" tag is converted before it is loaded
        if (!("OTTO".equals(Encoding.getInstance().getString(fontData, 0, 4)))) {
            addFontData(fontData);
        } else {
            // The converted array, not the caller's, becomes the registry key, so
            // findFontDataByName returns the converted bytes for such data.
            addFontData(Decompressor.decompress(fontData));
        }
    }

    /**
     * Loads fonts from the specified font folders.
     * Folders that are already in use are skipped.
     * 
     * @param fontFolders Array of font paths in string representation.
     */
    public static void loadExternalFonts(String[] fontFolders) {
        // A null array is ignored, but an empty one still reaches loadFontPaths, which hands the
        // provider an empty folder list and invalidates the cache.
        if (fontFolders == null) {
            return;
        }

        loadFontPaths(fontFolders);
    }

}
