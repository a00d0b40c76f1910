/*
 * Indexes font names from a set of font sources and resolves a requested name and style to a
 * FontInfo. The constructor reads every source once into records keyed by name strings. findFont
 * then loads, for each requested name, a GlyphCache of all matching faces and memoizes it in
 * fontCache under a lock. On a miss, getFont tries a substitute name, either from a small keyword
 * table or from Typeface2, while getDefaultFont and getAnyFont are further fallbacks built on
 * findFont. Records are written only during construction; only fontCache grows afterwards.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.io.LookupTable;
import com.aspose.slides.internal.io.StringChecks;
import com.aspose.slides.internal.invariant.StringComparer;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.typefaces.Typeface2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class FontManager
{
    /**
     * Lower-case words that removeWeightKeywords strips from a name before Typeface2 is retried;
     * the static block below fills it once.
     */
    private static final List<String> weightKeywords = new List<String>();

    /**
     * Guards cache misses in findFont, so a thread that arrives after another has stored an entry
     * finds it on the recheck instead of loading it again.
     */
    private final Object lock = new Object();
    /**
     * Maps each requested name to its loaded faces. Entries are only ever added, including empty
     * caches for names that matched nothing.
     */
    private final Dictionary<String, GlyphCache> fontCache = com.aspose.slides.internal.strings.CollectionFactory.createStringDictionary();
    private final LookupTable<FontNameRecord> records;

    public FontManager(FontData[] fontDatas)
    {
        records = buildRecords(fontDatas);
    }

    static
    {
        weightKeywords.addItem("light");
        weightKeywords.addItem("extralight");
        weightKeywords.addItem("bold");
    }

    /**
     * A name's position in this table picks its substitute in getFont: indexes 0 and 1 map to
     * Arial, and 2 to 5 map to the same name with " UI" appended, so reordering the table changes
     * the mapping.
     */
    private static final KeywordTable fallbackKeywords = new KeywordTable("Helvetica Neue", "Helvetica", "Khmer",
        "Lao", "Meiryo", "Segoe");

    /**
     * Under each record's value, the first record read is kept unless a later one is flagged, in
     * which case the later one replaces it. When a value already had a record with a different
     * name, the new record is also stored under its own name if that name is not yet a key. A
     * source that throws a RuntimeException is skipped, and the remaining sources are still read.
     */
    private static LookupTable<FontNameRecord> buildRecords(FontData[] fontDatas)
    {
        LookupTable<FontNameRecord> result = new LookupTable<FontNameRecord>(false);
        TrueTypeFontReader fontReader = new TrueTypeFontReader();
        for (FontData data : fontDatas)
        {
            try
            {
                FontNameRecord[] names = fontReader.readFontEntries(data);

                if (names == null) continue;
                for (FontNameRecord fontNameRecord : names)
                {
                    boolean replace = true;
                    final FontNameRecord[] tempVar = new FontNameRecord[1];
                    if (result.tryGetValue(fontNameRecord.getValue(), tempVar) && !fontNameRecord.isFlagged())
                    {
                        replace = false;
                    }
                    // Stays null when the value was not yet a key, which turns off the name-key
                    // step below.
                    FontNameRecord existingRecord = tempVar[0];
                    if (replace)
                    {
                        result.set_Item(fontNameRecord.getValue(), fontNameRecord);
                    }
                    if (existingRecord != null &&
                        !StringHelper.equals(existingRecord.getName(), fontNameRecord.getName()) &&
                        !result.containsKey(fontNameRecord.getName()))
                    {
                        result.set_Item(fontNameRecord.getName(), fontNameRecord);
                    }
                }
            }
            catch (RuntimeException e)
            {
                // record failed reading
            }
        }
        return result;
    }

    /**
     * Scans every record whose name or value equals fontName, ignoring case. Each match is loaded,
     * and the face is kept only if it lists fontName as a family alias, so one cache may hold
     * several faces. With no match the cache comes back empty rather than null. A load failure
     * propagates to findFont.
     */
    private GlyphCache loadFont(String fontName)
    {
        GlyphCache result = new GlyphCache(fontName);

        Iterator<FontNameRecord> enumerator = records.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                FontNameRecord record = enumerator.next();
                if (!StringComparer.equalsIgnoreCase(fontName, record.getName()) &&
                    !StringComparer.equalsIgnoreCase(fontName, record.getValue()))
                {
                    continue;
                }

                TrueTypeFontReader fontReader = new TrueTypeFontReader();
                FontInfo fontInfo = fontReader.loadFont(record.getFontData(), record.getValue());
                if (fontInfo.hasFamilyAlias(fontName))
                {
                    result.put(fontInfo);
                }
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable.
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }

        return result;
    }

    /**
     * If constructing Typeface2 throws ArgumentException, the name is retried once with its weight
     * words removed, so "Arial Bold" becomes "Arial". Any RuntimeException, including the rethrown
     * one when no weight word was present, ends with false and a null output.
     */
    private static boolean tryCreateFamily(String fontName, final String[] outFontFamily)
    {
        try
        {
            Typeface2 typeface;
            try
            {
                typeface = new Typeface2(fontName);
            }
            catch (ArgumentException ex)
            {
                final String[] tempVar = new String[1];
                final boolean tempVar2 = removeWeightKeywords(fontName, tempVar);
                final String alternateFontName = tempVar[0];
                if (!tempVar2)
                {
                    throw ex;
                }

                typeface = new Typeface2(alternateFontName);
            }

            outFontFamily[0] = typeface.getFamilyName();
            return true;
        }
        catch (RuntimeException ignored)
        {
            outFontFamily[0] = null;
            return false;
        }
    }

    public static String getDefaultFontName()
    {
        return Typeface2.getDefault().getFamilyName();
    }

    /**
     * Splits the name on spaces, drops each word whose lower-case form is in weightKeywords, and
     * rejoins the rest with single spaces before trimming; "Segoe UI Light" gives "Segoe UI" and
     * true. The output is set even when false is returned.
     */
    private static boolean removeWeightKeywords(String fontName, final String[] outFontName)
    {
        outFontName[0] = null;
        MessageBuilder result = new MessageBuilder(fontName.length());
        String[] words = StringHelper.split(fontName, ' ');
        boolean wereDeleted = false;

        for (int i = 0; i < words.length; i++)
        {
            String word = words[i];
            String loweredWord = StringHelper.toLowerCase(word);

            if (weightKeywords.containsItem(loweredWord))
            {
                wereDeleted = true;
            }
            else
            {
                result.append(word).append(' ');
            }
        }

        outFontName[0] = result.toString();
        outFontName[0] = StringHelper.trim(outFontName[0]);
        return wereDeleted;
    }

    /**
     * Tries style 0 for each record's name in table order and returns the first face found, or
     * null.
     */
    public final FontInfo getAnyFont()
    {
        Iterator<FontNameRecord> enumerator = records.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                FontNameRecord entry = enumerator.next();
                FontInfo fontInfo = findFont(entry.getName(), 0, false);
                if (fontInfo != null)
                {
                    return fontInfo;
                }
            }
        }
        finally
        {
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }

        return null;
    }

    /**
     * Tries Times New Roman first and then Typeface2's default family; both lookups can miss, so
     * the result can be null.
     */
    public final FontInfo getDefaultFont(int style)
    {
        FontInfo result = findFont("Times New Roman", style, false);
        if (result == null)
        {
            result = findFont(getDefaultFontName(), style, false);
        }
        return result;
    }

    /**
     * A listed name maps by table index, so "Segoe" is index 5 and becomes "Segoe UI"; any other
     * name goes through tryCreateFamily. The retry always passes useTypefaceAlias as true, and a
     * null or empty substitute skips the retry, which leaves null.
     */
    public final FontInfo getFont(String fontName, int style, boolean useTypefaceAlias)
    {
        FontInfo result = findFont(fontName, style, useTypefaceAlias);
        if (result == null)
        {
            String alternativeFontName;
            switch (fallbackKeywords.indexOf(fontName))
            {
                case 0:
                case 1: alternativeFontName = "Arial"; break;
                case 2: alternativeFontName = "Khmer UI"; break;
                case 3: alternativeFontName = "Lao UI"; break;
                case 4: alternativeFontName = "Meiryo UI"; break;
                case 5: alternativeFontName = "Segoe UI"; break;
                default:
                    final String[] tempVar = new String[1];
                    tryCreateFamily(fontName, tempVar);
                    alternativeFontName = tempVar[0];
                    break;
            }
            if (StringChecks.isNonEmpty(alternativeFontName))
            {
                result = findFont(alternativeFontName, style, true);
            }
        }

        return result;
    }

    /**
     * Checks fontCache without the lock and, on a miss, checks again inside the lock before
     * loading, so concurrent misses on one name load it only once. If loading throws, the method
     * returns null and caches nothing, so a later call tries again.
     */
    public final FontInfo findFont(String fontName, int style, boolean useTypefaceAlias)
    {
        GlyphCache result;

        final GlyphCache[] tempVar = new GlyphCache[1];
        boolean tempVar2 = !fontCache.tryGetValue(fontName, tempVar);
        result = tempVar[0];
        if (tempVar2)
        {
            synchronized (lock) //lock
            {
                final GlyphCache[] tempVar3 = new GlyphCache[1];
                boolean tempVar4 = !fontCache.tryGetValue(fontName, tempVar3);
                result = tempVar3[0];
                if (tempVar4)
                {
                    try
                    {
                        result = loadFont(fontName);
                        fontCache.set_Item(fontName, result);
                    }
                    catch (RuntimeException e)
                    {
                        return null;
                    }
                }
            }
        }

        // Style 3 without the alias flag is the only case that passes true to find.
        boolean boldItalicWithoutAlias = style == 3 && !useTypefaceAlias;
        return result.find(style, boldItalicWithoutAlias);
    }

    /**
     * Pairs each stored record's name with its owner's display name, or with null when the record
     * has no owner.
     */
    public final FontEntry[] getFontInfos()
    {
        FontEntry[] result = new FontEntry[records.size()];
        for (int i = 0; i < records.getValues().size(); i++)
        {
            FontNameRecord record = records.getValues().get_Item(i);
            result[i] = new FontEntry((record.getName()), (record.getOwner() != null ? record.getOwner().displayName : null));
        }
        return result;
    }
}
