/*
 * Collects and deduplicates the resources an XPS page writer refers to: image bytes, decoded
 * images, parsed fonts and bookmark ids. Images are prepared once per byte hash, can be
 * transformed by an ImageHook, and get sequential file names under the document name. Each font
 * gets a name built from its family-name hash and style code, and that name also keys the
 * parsed-font cache. encodeText loads the font, records which glyphs the text uses and returns the
 * text without directional marks. All caches live as long as the instance; subclasses supply the
 * document name through the constructor and may override clear.
 */
package com.aspose.slides.internal.xps;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontSource;
import com.aspose.slides.internal.glyphs.ByteArrayStream;
import com.aspose.slides.internal.glyphs.ByteReader;
import com.aspose.slides.internal.glyphs.FontContainer;
import com.aspose.slides.internal.glyphs.FontFileContainer;
import com.aspose.slides.internal.glyphs.FontProgramParser;
import com.aspose.slides.internal.glyphs.GlyphFont;
import com.aspose.slides.internal.glyphs.GlyphInfo;
import com.aspose.slides.internal.imagehooks.ImageHook;
import com.aspose.slides.internal.imaging4.ImageFormatDetector;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.platform.StringKeyedDictionary;
import com.aspose.slides.internal.streams.ImageStream;
import com.aspose.slides.internal.strings.MessageBuilder;
import com.aspose.slides.internal.xpsdoc.DocumentProperties;
import com.aspose.slides.internal.xpsdoc.UriHelper;
import com.aspose.slides.internal.xpsdoc.WarningInfo;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Keeps the fonts, images and bookmarks used while writing an XPS package.
 
*/
public abstract class AttributeList
{
    /**
     * Reused by every encodeText call and emptied at the start of each one, so the returned String
     * is the only lasting result.
     */
    private final MessageBuilder textBuffer = new MessageBuilder();

    /**
     * Keyed by ImageHook.computeHash of the prepared bytes together with the hook, so the hook
     * takes part in the key alongside the data.
     */
    private final Dictionary<Integer, XpsImage> imagesByHash = new Dictionary<Integer, XpsImage>();

    /** 
     Gets a dictionary containing all images attached to the XPS document.
     A dictionary key is image hash. 
     
    */
    protected final Dictionary<Integer, XpsImage> getImageCache()
    {
        return imagesByHash;
    }

    private final Dictionary<Integer, byte[]> dataByHash = new Dictionary<Integer, byte[]>();
    /**
     * Runs ImageDataHelper.prepare only the first time a buffer with this hash is seen; a later
     * buffer with the same hash gets the stored prepared bytes back, not a freshly prepared copy
     * of its own.
     */
    private byte[] GetOrAddData(byte[] buffer)
    {
        int hash = ArrayHelper.box(buffer).hashCode();
        byte[][] res = {null};
        if (!dataByHash.tryGetValue(hash, res))
        {
            res[0] = ImageDataHelper.prepare(buffer);
            dataByHash.set_Item(hash, res[0]);
        }

        return res[0];
    }

    /**
     * Parsed fonts are keyed by the URI from getFontFileName, so faces that map to the same URI
     * share one parsed font and one set of used glyphs.
     */
    private final StringKeyedDictionary<GlyphFont> fontCache = 
            new StringKeyedDictionary<GlyphFont>();

    /**
     * Two-lane string hash: hash1 takes chars 0 and 1 of each group of four and hash2 takes chars
     * 2 and 3, with missing chars counting as 0. Both lanes start at (5381 << 16) + 5381 =
     * 352654597. For a two-char string the loop breaks after one hash1 step, so hash2 keeps its
     * start value. The result is hash1 + hash2 * 1566083941, and int overflow wraps.
     */
    private static int hashString(String value)
    {
        int hash1 = (5381 << 16) + 5381;
        int hash2 = hash1;
        int index = 0;
        int len = value.length();
        while (len > 0)
        {
            char ch0 = value.charAt(index);
            char ch1 = len > 1 ? value.charAt(index + 1) : 0;

            int ch = (ch1 << 16) + ch0;

            char ch2 = len > 2 ? value.charAt(index + 2) : 0;
            char ch3 = len > 3 ? value.charAt(index + 3) : 0;

            int chHigh = (ch3 << 16) + ch2;

            hash1 = ((hash1 << 5) + hash1 + (hash1 >> 27)) ^ ch;

            // With two or fewer chars left the high pair is all zeros, so hash2 is not advanced
            // for it.
            if ((len <= 2))
            {
                break;
            }

            hash2 = ((hash2 << 5) + hash2 + (hash2 >> 27)) ^ chHigh;

            index += 4;
            len -= 4;
        }

        return hash1 + (hash2 * 1566083941);
    }

    private final Dictionary<FontSource, String> fontNames = new Dictionary<FontSource, String>();
    /**
     * Names are cached per FontSource: the first face seen for a source fixes the name, and later
     * faces with the same source reuse it even if their family or style differ.
     */
    private String getFontFileName(FontFace font)
    {
        String[] res = {null};
        if (!fontNames.tryGetValue(font.getSource(), res))
        {
            // Bytes 0 to 3 hold the family-name hash, bytes 4 to 7 the style code, and bytes 8 to
            // 15 stay zero; the Guid in D form plus the odttf extension becomes the file name.
            byte[] t1 = new byte[16];
            StreamUtils.writeInt32(hashString(font.getFamilyName()), t1, 0);
            StreamUtils.writeInt32(font.getStyleCode(), t1, 4);
            res[0] = makeUri(StringHelper.format("{0}.{1}", new Guid(t1).toString("D"), "odttf"));
            fontNames.addItem(font.getSource(), res[0]);
        }

        return res[0];
    }

    private int imageIndex;
    private int nextImageIndex()
    {
        // Pre-increment, so the first image is numbered 1.
        return ++imageIndex;
    }

    /**
     * Returns the cached parser for the font's URI; on a miss it reads the whole source stream
     * once, picks a face, parses it and caches the result.
     */
    private GlyphFont loadFont(FontFace font)
    {
        String fontName = getFontFileName(font);
        GlyphFont[] parser = new GlyphFont[1];
        if (!fontCache.tryGetValue(fontName, parser))
        {
            SeekableStream ttf = font.getSource().openStream();
            try
            {
                ByteReader bestReader = null;
                byte[] data = StreamUtils.readAllBytes(ttf);
                FontContainer fontFile = new FontFileContainer(new ByteArrayStream(data));
                try
                {
                    // There is no break, so when several faces carry the requested name the last
                    // one wins.
                    for (ByteReader reader : fontFile.getFaces())
                    {
                        if (StringHelper.areEqual(font.getFaceName(), reader.getName()))
                        {
                            bestReader = reader;
                        }
                    }
                }
                catch (RuntimeException oe)
                {
                    // fall back to the first face of the font data
                    bestReader = new ByteReader(0, new ByteArrayStream(data));
                }

                // No face name matched, so the data is read from offset 0, the same as when face
                // enumeration fails.
                if (bestReader == null)
                {
                    bestReader = new ByteReader(0, new ByteArrayStream(data));
                }

                parser[0] =
                    FontProgramParser.load(bestReader).getFont();
                fontCache.set_Item(fontName, parser[0]);
            }
            finally
            {
                // The stream is disposed whether or not parsing succeeds; a parse failure still
                // propagates and leaves nothing cached.
                if (ttf != null)
                {
                    ttf.dispose();
                }
            }
        }

        return parser[0];
    }

    private String makeUri(String fileName)
    {
        return UriHelper.combine(documentName, fileName);
    }

    private final String documentName;
    /**
     * Each call uses up a new index, and the extension comes from the format detected in the bytes
     * it is given.
     */
    private String getImageFileName(byte[] buffer)
    {
        int format = ImageFormatDetector.detectFormat(buffer);
        return makeUri(StringHelper.format("image{0}.{1}", nextImageIndex(), ImageFormatDetector.formatToExtension(format)));
    }

    /** 
     Gets information about the image.
     
     @param imageData An array of bytes representing the image.
     @param hookFunc A callback used to modify image data
     @return An object representing image information.
    */
    public XpsImage getImage(byte[] imageData, ImageHook hookFunc)
    {
        // The cache key is taken from the prepared bytes before the hook runs, so a repeated call
        // hits the cache without applying the hook again.
        byte[] data = GetOrAddData(imageData);
        int hash = ImageHook.computeHash(data, hookFunc);
        XpsImage[] image = {null};
        if (!imagesByHash.tryGetValue(hash, image))
        {
            // A null or disabled hook leaves the prepared bytes unchanged.
            if (hookFunc != null && hookFunc.isEnabled())
            {
                ImageStream strm = hookFunc.apply(data);
                try
                {
                    data = ImageDataHelper.toBytes(strm);
                }
                finally
                {
                    if (strm != null)
                    {
                        strm.dispose();
                    }
                }
            }

            // The name and image info come from the final bytes after any hook, so the extension
            // matches what is stored; names are only assigned on a cache miss, so numbering counts
            // distinct entries.
            image[0] = new XpsImage(getImageFileName(data), ImageFormatDetector.readImageInfo(data), data)
            ;
            imagesByHash.set_Item(hash, image[0]);
        }

        return image[0];
    }

    /** 
     Accepts a font and returns the font URI.
     
     @param font a reference to the font to get an URI for.
     @return the font link URI
    */
    public String getFontUri(FontFace font)
    {
        // Only derives the name and does not load the font, so glyph usage is recorded only
        // through encodeText.
        return getFontFileName(font);
    }

    /** 
     Marks the glyphs of the text as used in the font and returns the text
     without the bidirectional embedding and override marks.
        
     @param font The font used to draw the text.
     @param text The text to draw on the page.
     @param clusterMap Receives the glyphs mapped from the text.
     @return The encoded text.
    */
    public final String encodeText(FontFace font, String text, GlyphInfo[][] clusterMap)
    {
        // Going through the cache means the used-glyph set keeps growing over every call for the
        // same font URI.
        GlyphFont parser = loadFont(font);

        textBuffer.setLength(0);

        GlyphInfo[] data = parser.mapText(text);

        // The contains check keeps each glyph only once in the used set.
        for (int i = 0; i < data.length; i++)
        {
            if (!parser.getUsedGlyphs().contains(data[i]))
            {
                parser.getUsedGlyphs().add(data[i]);
            }
        }

        // The glyph array was mapped from the original text, so clusterMap reflects the text
        // before the marks are removed.
        for (int i = 0; i < text.length(); i++)
        {
            // skip U+202A (LEFT-TO-RIGHT EMBEDDING) to U+202E (RIGHT-TO-LEFT OVERRIDE)
            if (text.charAt(i) < 0x202A || text.charAt(i) > 0x202E)
            {
                textBuffer.appendChar(text.charAt(i));
            }
        }

        // clusterMap is an out parameter and needs at least one slot.
        clusterMap[0] = data;
        return textBuffer.toString();
    }

    /**
     * Starts at 0 and is post-incremented, so the first new name gets bookmark_0, the next
     * bookmark_1.
     */
    private int bookmarkIndex;
    private final Dictionary<String, String> bookmarkNames = new Dictionary<String, String>();

    /** 
     Insert a bookmark with the specified name. Internally it creates
     a mapping between the specified name and the internal XPS 
     identifier, which represents an element within the resulting document.
     
     @param name The bookmark name.
     @return The internal XPS identifier for the specified bookmark.
    */
    public final String getBookmarkName(String name)
    {
        // A name seen before returns its existing id, so repeated references resolve to one
        // element; only a new name takes the next number.
        String[] id = {null};
        if (bookmarkNames.tryGetValue(name, id))
        {
            return id[0];
        }

        id[0] = StringHelper.format("bookmark_{0}", bookmarkIndex++);
        bookmarkNames.set_Item(name, id[0]);
        return id[0];
    }

    /** 
     Does nothing by default.
    */
    public void clear()
    {
    }

    /**
     * Starts as a fresh DocumentProperties, so getLinkWriter returns an object before any setter
     * call.
     */
    private DocumentProperties linkWriter = new DocumentProperties();

    /** 
     Sets the document properties of the XPS document.
    */
    public final void setLinkWriter(DocumentProperties value)
    {
        linkWriter = value;
    }

    /** 
     Gets the document properties of the XPS document.
    */
    public final DocumentProperties getLinkWriter()
    {
        return linkWriter;
    }

    /**
     * Entries are kept in call order and duplicates are not filtered.
     */
    private List<WarningInfo> outlineEntries = new List<WarningInfo>();

    public final void addOutlineEntry(int level, String name)
    {
        outlineEntries.addItem(new WarningInfo(level, name));
    }

    /** 
     Gets the font cache.
    */
    public final StringKeyedDictionary<GlyphFont> getFontCache()
    {
        // Returns the live map, not a copy; its keys are font URIs built by getFontFileName.
        return fontCache;
    }

    /**
     * documentName is combined into every font and image URI this instance produces.
     */
    protected AttributeList(String documentName)
    {
        this.documentName = documentName;
    }
}
