/*
 * Keeps a per-thread cache of parsed font faces, keyed by family name lower-cased in the invariant
 * culture, where each family holds a list of entries told apart by a name string and an integer
 * index. getInstance and getInstanceTracked lazily create the calling thread's instance, and
 * dispose clears that thread's slot so the next call starts empty. find returns the first entry
 * that matches name and index. add skips a face whose name, index and font bytes match an existing
 * entry, while put and addWithBytes first parse raw bytes into a face.
 */
package com.aspose.slides.internal.imports;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.streams.ByteReader;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.KnownNamespaces;
import com.aspose.slides.internal.font3.RawFontFace;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class ElementStack implements IDisposable
{
    /**
     * ThreadStaticField gives each thread its own slot, so faces added on one thread are not seen
     * by find on another.
     */
    private static final com.aspose.slides.internal.runtime.ThreadStaticField<ElementStack> INSTANCE = new com.aspose.slides.internal.runtime.ThreadStaticField<ElementStack>(null);

    private Dictionary<String, List<Entry>> entries;

    private ElementStack()
    {
        entries = new Dictionary<String, List<Entry>>();
    }

    /**
     * A linear scan returns the first entry whose name and index both match, or -1; any later
     * entries with the same pair are not returned.
     */
    private static int indexOf(List<Entry> entries, String name, int index)
    {
        for (int i = 0, e = entries.size(); i < e; i++)
        {
            final Entry entry = entries.get_Item(i);
            if (StringHelper.areEqual(entry.getName(), name) && (entry.getIndex() == index))
            {
                return i;
            }
        }

        return -1;
    }

    public static ElementStack getInstance()
    {
        // Creates an instance the first time a thread asks, then returns that same one until
        // dispose clears the slot.
        final com.aspose.slides.internal.runtime.ThreadStaticField<ElementStack> lock = INSTANCE;
        if (lock.get() == null)
        {
            lock.set(new ElementStack());
        }

        return lock.get();
    }

    public static ElementStack getInstanceTracked(boolean[] isInitialized)
    {
        // isInitialized[0] acts as an out parameter: it ends true when an instance already existed
        // and false when this call created one, so the caller can dispose only what it created, as
        // ApsLoader does.
        isInitialized[0] = true;

        final com.aspose.slides.internal.runtime.ThreadStaticField<ElementStack> lock = INSTANCE;
        if (lock.get() == null)
        {
            lock.set(new ElementStack());
            isInitialized[0] = false;
        }

        return lock.get();
    }

    private static FontFace createFontFace(String key, byte[] bytes)
    {
        // Parses raw font bytes, passing the key through to KnownNamespaces.load.
        final RawFontFace document = new RawFontFace(bytes);
        return new KnownNamespaces().load(document, key);
    }

    private static byte[] readBytes(FontFace fontFace)
    {
        // Reads the whole font source into memory; the reader and then the stream are disposed in
        // nested finally blocks, even if reading throws.
        final SeekableStream stream = fontFace.getFontSource().openStream();
        try
        {
            final ByteReader t = ByteReader.create();
            try
            {
                return t.readAll(stream);
            }
            finally
            {
                if (t != null)
                {
                    t.dispose();
                }
            }
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }

    @Override
    public final void dispose()
    {
        // Only the thread slot is cleared; the entries dictionary is left as is, so a caller still
        // holding this object keeps its faces, while getInstance will build a fresh empty
        // instance.
        INSTANCE.set(null);
    }

    public final FontFace find(String family, String name, int index)
    {
        // The case of the family is ignored, e.g. "Serif" and "SERIF" share a key, but name and
        // index must match exactly; an unknown family returns null.
        final String key = StringHelper.toLower(family, CultureProvider.getInvariantCulture());
        final List<Entry> entries = this.entries.containsKey(key) ? this.entries.get_Item(key) : null;
        if (entries == null)
        {
            return null;
        }

        final int indexOf = indexOf(entries, name, index);
        if (indexOf != -1)
        {
            return entries.get_Item(indexOf).getFontFace();
        }

        return null;
    }

    public final void add(String family, String name, int index, FontFace fontFace)
    {
        final String key = StringHelper.toLower(family, CultureProvider.getInvariantCulture());
        final List<Entry> entries = this.entries.containsKey(key) ? this.entries.get_Item(key) : null;

        // The first face for a family is stored without reading its bytes; they are read later,
        // only if matches is called on that entry.
        if (entries == null)
        {
            final List<Entry> newEntries = new List<Entry>();
            newEntries.addItem(new Entry(fontFace, index, name));
            this.entries.set_Item(key, newEntries);
            return;
        }

        final int indexOf = indexOf(entries, name, index);
        // The new face's bytes are read on every add into an existing family, even when no entry
        // shares its name and index.
        final byte[] bytes = readBytes(fontFace);

        // A face is added when no entry has the same name and index, or when that entry's bytes
        // differ; e.g. two faces for "normal" and 400 with different bytes are both kept, and find
        // returns the first.
        if ((indexOf == -1) || !entries.get_Item(indexOf).matches(bytes))
        {
            entries.addItem(new Entry(fontFace, index, name, bytes));
        }
    }

    public final void addWithBytes(String k, String name, int index, byte[] bytes)
    {
        // k is passed to createFontFace as given, whereas put lower-cases the family before
        // parsing; add then lower-cases it for the key.
        add(k, name, index, createFontFace(k, bytes));
    }

    /**
     * Unlike add, put stores the parsed face without comparing its bytes against existing entries.
     */
    public final void put(String family, String name, int index, byte[] bytes)
    {
        final String key = StringHelper.toLower(family, CultureProvider.getInvariantCulture());
        final FontFace fontFace = createFontFace(key, bytes);
        final Entry entry = new Entry(fontFace, index, name);
        final List<Entry> entries = this.entries.containsKey(key) ? this.entries.get_Item(key) : null;
        if (entries == null)
        {
            final List<Entry> newEntries = new List<Entry>();
            newEntries.addItem(entry);
            this.entries.set_Item(key, newEntries);
            return;
        }

        final int indexOf = indexOf(entries, name, index);
        if (indexOf != -1)
        {
            entries.set_Item(indexOf, entry);
        }

        entries.addItem(entry);
    }

    /**
     * Holds one cached face with its name, its index and, once read, the font's bytes.
     */
    private static class Entry
    {
        private FontFace fontFace;
        private int index;
        private String name;
        /**
         * Filled by the four-argument constructor, or lazily by matches and then reused by later
         * calls.
         */
        private byte[] cachedBytes;

        public Entry(FontFace fontFace, int index, String name)
        {
            this.fontFace = fontFace;
            this.index = index;
            this.name = name;
        }

        public Entry(FontFace fontFace, int index, String name, byte[] cachedBytes)
        {
            this(fontFace, index, name);
            this.cachedBytes = cachedBytes;
        }

        public final FontFace getFontFace()
        {
            return fontFace;
        }

        public final boolean matches(byte[] bytes)
        {
            if (cachedBytes == null)
            {
                final SeekableStream stream = fontFace.getFontSource().openStream();
                try
                {
                    final ByteReader t = ByteReader.create();
                    try
                    {
                        cachedBytes = t.readAll(stream);
                    }
                    finally
                    {
                        if (t != null)
                        {
                            t.dispose();
                        }
                    }
                }
                finally
                {
                    if (stream != null)
                    {
                        stream.dispose();
                    }
                }
            }

            // Arrays of different lengths never match; otherwise bytes are compared in order, and
            // the first difference returns false, e.g. {1,2,3} against {1,2,4} fails at the third
            // byte.
            if (bytes.length != cachedBytes.length)
            {
                return false;
            }

            for (int i = 0; i < bytes.length; i++)
            {
                if ((bytes[i] & 0xff) != (cachedBytes[i] & 0xff))
                {
                    return false;
                }
            }

            return true;
        }

        public final String getName()
        {
            return name;
        }

        public final int getIndex()
        {
            return index;
        }
    }
}
