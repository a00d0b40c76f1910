/*
 * Builds a name-keyed index of font records once, from the given sources at construction, and
 * loads font families from it on demand. getFont is the central lookup: it caches each loaded
 * family under the requested name while holding a lock, then picks a face by style outside the
 * lock. findAnyFont, findDefaultFont and findFallbackFont layer search orders on top of getFont.
 * The fallback path maps a failed name to a substitute through keyword classification or name
 * resolution. clearCache drops loaded families but keeps the index.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.lang.KeywordTable;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.platform.FontMap;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.strings.MessageBuilder;
import com.aspose.slides.internal.text3.DictionaryFactory;
import com.aspose.slides.internal.text3.StringEquality;
import com.aspose.slides.internal.typeface.Typeface2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Indexes the fonts of the given sources and caches the loaded font families.
 */
public class FontManager {
    /**
     * Guards cache; getFont and clearCache touch the cache only while holding this monitor.
     */
    private final Object lock = new Object();
    private final Dictionary<String, FontFamily> cache = DictionaryFactory.<String, FontFamily>createDictionary();
    private final FontMap<FontRecord> fonts;

    /**
     * Lower-case words that stripKeywords removes from a name before a retry.
     */
    private static final List<String> weightKeywords = new List<>();
    static {
        weightKeywords.addItem("light");
        weightKeywords.addItem("extralight");
        weightKeywords.addItem("bold");
    }

    private static final KeywordTable fallbackFonts = new KeywordTable(new String[] {
        "Helvetica Neue",
        "Helvetica",
        "Khmer",
        "Lao",
        "Meiryo",
        "Segoe"
    });

    public FontManager(FontSource[] fontSources) {
        this.fonts = indexFonts(fontSources);
    }

    private static FontMap<FontRecord> indexFonts(FontSource[] fontSources) {
        FontMap<FontRecord> map = new FontMap<FontRecord>(false);
        KnownNamespaces loader = new KnownNamespaces();

        // A source whose reading throws is skipped by the empty catch below, so the other sources
        // are still indexed; a null record list is skipped too.
        for (FontSource source : fontSources) {
            try {
                FontRecord[] fontList = loader.readRecords(source);
                if (fontList == null) {
                    continue;
                }

                for (FontRecord font : fontList) {
                    boolean addFont = true;
                    FontRecord[] oldFontRef = new FontRecord[] { null };

                    // A later record with an existing style name replaces the stored one only if
                    // it is regular: of two records styled Arial Bold, the first is kept unless
                    // the second is regular.
                    if (map.tryGetValue(font.getStyleName(), oldFontRef)
                        && !font.isRegular()) {
                        addFont = false;
                    }
                    FontRecord oldFont = oldFontRef[0];

                    if (addFont) {
                        map.set_Item(font.getStyleName(), font);
                    }

                    // A family-name entry is added only after a style-name collision between
                    // different families, and it never overwrites an existing key.
                    if (oldFont != null
                        && !StringHelper.equals(oldFont.getFamilyName(), font.getFamilyName())
                        && !map.containsKey(font.getFamilyName())) {
                        map.set_Item(font.getFamilyName(), font);
                    }
                }
            }
            catch (RuntimeException ex) {
            }
        }

        return map;
    }

    private FontFamily loadFamily(String familyName) {
        FontFamily family = new FontFamily(familyName);

        // Every indexed value is tested, matching the request against the family or style name
        // without regard to case, and a face is kept only if it also reports a match.
        Iterator enumerator = fonts.getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                FontRecord font = (FontRecord) enumerator.next();

                if (StringEquality.equalsIgnoreCase(familyName, font.getFamilyName())
                    || StringEquality.equalsIgnoreCase(familyName, font.getStyleName())) {
                    FontFace face = new KnownNamespaces().createFace(font.getSource(), font.getStyleName());
                    if (face.matches(familyName)) {
                        family.addFace(face);
                    }
                }
            }
        }
        finally {
            if (TypeChecks.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) (enumerator)).dispose();
            }
        }

        return family;
    }

    /**
     * Returns true with the typeface's own name, or false with null when the name cannot be
     * resolved even after weight words are stripped.
     */
    private static boolean tryResolveName(String name, String[] resultName) {
        try {
            Typeface2 typeface;

            try {
                typeface = new Typeface2(name);
            }
            catch (ArgumentException ex) {
                String[] strippedNameRef = new String[] { null };
                boolean stripped = stripKeywords(name, strippedNameRef);
                String strippedName = strippedNameRef[0];
                // Nothing was stripped, so a retry would fail the same way; the original error is
                // rethrown and reaches the outer catch.
                if (!stripped) {
                    throw ex;
                }

                typeface = new Typeface2(strippedName);
            }

            resultName[0] = typeface.getName();
            return true;
        }
        catch (RuntimeException ex) {
            resultName[0] = null;
            return false;
        }
    }

    private static boolean stripKeywords(String name, String[] strippedName) {
        strippedName[0] = null;

        // Kept parts are rejoined with single spaces and trimmed: Segoe UI Light gives Segoe UI
        // and returns true, while Arial gives Arial and returns false.
        MessageBuilder result = new MessageBuilder(name.length());

        String[] parts = StringHelper.split(name, ' ');
        boolean keywordRemoved = false;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            String lower = StringHelper.toLowerCase(part);
            if (weightKeywords.containsItem(lower)) {
                keywordRemoved = true;
            }
            else {
                result.appendText(part).appendChar(' ');
            }
        }

        strippedName[0] = result.toString();
        strippedName[0] = StringHelper.trim(strippedName[0]);

        return keywordRemoved;
    }

    public static String getDefaultFamily() {
        return Typeface2.getDefault().getName();
    }

    /**
     * Tries each indexed record's family with style 0 and returns the first face found, or null
     * when the index is empty or no face loads.
     */
    public final FontFace findAnyFont() {
        Iterator enumerator = fonts.getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                FontRecord font = (FontRecord) enumerator.next();

                FontFace face = getFont(font.getFamilyName(), 0, false);
                if (face != null) {
                    return face;
                }
            }
        }
        finally {
            if (TypeChecks.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) (enumerator)).dispose();
            }
        }

        return null;
    }

    public final FontFace findDefaultFont(int faceStyle) {
        // Times New Roman is tried first, and the platform default family is used only when it
        // yields no face.
        FontFace defaultFace = getFont("Times New Roman", faceStyle, false);
        return defaultFace != null ? defaultFace : getFont(getDefaultFamily(), faceStyle, false);
    }

    public final FontFace findFallbackFont(String familyName, int faceStyle, boolean quirks) {
        FontFace fallbackFace = getFont(familyName, faceStyle, quirks);
        if (fallbackFace == null) {
            String fallbackName;
            // Classification results 0 and 1 fall back to Arial and 2 to 5 fall back to the named
            // UI families. Any other result uses the name that tryResolveName gives, which is null
            // on failure.
            switch (fallbackFonts.classify(familyName)) {
                case 0:
                case 1:
                    fallbackName = "Arial";
                    break;
                case 2:
                    fallbackName = "Khmer UI";
                    break;
                case 3:
                    fallbackName = "Lao UI";
                    break;
                case 4:
                    fallbackName = "Meiryo UI";
                    break;
                case 5:
                    fallbackName = "Segoe UI";
                    break;
                default: {
                    String[] tmpName = new String[] { null};
                    tryResolveName(familyName, tmpName);
                    fallbackName = tmpName[0];
                    break;
                }
            }

            // The substitute is looked up only if it is installed, and with the fallback flag set,
            // so style 3 is not treated as bold italic.
            if (StreamUtils.isInstalled(fallbackName)) {
                fallbackFace = getFont(fallbackName, faceStyle, true);
            }
        }

        return fallbackFace;
    }

    public final void clearCache() {
        synchronized (lock) {
            cache.clear();
        }
    }

    public final FontFace getFont(String familyName, int faceStyle, boolean useFallbackBoldStyle) {
        FontFamily value;
        boolean boldItalic;
        synchronized (lock) {
            FontFamily[] valueRef = new FontFamily[] { null };
            boolean needToFillManifest = !cache.tryGetValue(familyName, valueRef);
            value = valueRef[0];
            // A family with no matching faces is cached too, so repeated misses do not rescan the
            // index.
            if (needToFillManifest) {
                try {
                    value = loadFamily(familyName);
                    cache.set_Item(familyName, value);
                }
                catch (RuntimeException exc) {
                    // Nothing is cached on failure, so the next call for this name tries loading
                    // again.
                    return null;
                }
            }

            // set only for style 3 when the lookup is not a fallback one
            boldItalic = faceStyle == 3 && !useFallbackBoldStyle;
        }
        // Face selection runs outside the lock, on the family object taken from the cache.
        return value.getFace(faceStyle, boldItalic);
    }

    public final FontEntry[] getFontInfos() {
        FontEntry[] list = new FontEntry[fonts.size()];
        for (int i = 0; i < fonts.getValues().size(); i++) {
            FontRecord font = (FontRecord) fonts.getValues().get_Item(i);

            // Each entry gives the family name and the metric's reserved field, or null when no
            // metric was set.
            list[i] = new FontEntry(font.getFamilyName(),
                font.getMetric() != null ? font.getMetric().reserved : null
            );
        }

        return list;
    }
}
