/*
 * Keeps the presentation's list of images and turns raw bytes, decoded bitmaps, SVG content, Java
 * streams, local files and URLs into registered PPImage entries. Most entry points end in
 * addImageInternal. That method drops any bytes before a detected signature and encodes a decoded
 * image to bytes when no bytes are given. It then hashes the result and either returns a
 * registered image with the same hash and length or stores the bytes as a new blob. Source-backed
 * and stream-behavior paths skip that matching and give blob storage a source or stream directly.
 * Every new image goes through registerImage, which binds it to the presentation before appending
 * it. Loading problems are reported through the load options' warning callback instead of being
 * thrown, and placeholder images are built lazily from embedded resources and kept in fields.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.blob.BlobHandle;
import com.aspose.slides.internal.blob.StreamCopy;
import com.aspose.slides.internal.buffers.BufferedDataStream;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.hashing.HashHelper;
import com.aspose.slides.internal.imaging4.ImageFormatDetector;
import com.aspose.slides.internal.imageinfo.ImageInfo;
import com.aspose.slides.internal.metafile.Metafile;
import com.aspose.slides.internal.imaging.MetafileType;
import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.lang.KeywordTable;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.platform.PlatformInfo;
import com.aspose.slides.internal.resources.EmbeddedResources;
import com.aspose.slides.internal.streams.ImageSource;
import com.aspose.slides.internal.streams.ImageStream;
import com.aspose.slides.internal.streams.LimitedStream;
import com.aspose.slides.internal.svg.SvgRenderer;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.warnings.WarningSender;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Indexing, size and iteration all read the images list directly. Positions therefore follow the
 * order in which registerImage appended entries, and they shift when removeImage takes one out.
 */
public final class ImageCollection implements IImageCollection, ParentElement {
    /**
     * Owner that supplies blob storage, load options, source format and source path; it is also
     * returned as the immediate parent.
     */
    private Presentation presentation;

    /**
     * Every image visible through the public interface; the lookups and addImage(IPPImage) cast
     * entries to PPImage, so only PPImage instances may be added.
     */
    private final List<IPPImage> images;
    /**
     * getLoadedImages returns this same list object, so callers share and change this instance.
     */
    private List<PPImage> loadedImages = new List();
    /**
     * Cached placeholder images. Each is created on first request from an embedded resource and
     * then reused, so every caller gets the same registered instance.
     */
    private PPImage audioFrameImage;
    private PPImage noImage;
    private PPImage oleTemplateImage;
    /**
     * Known MIME types; a type's position in this table selects the extension in
     * getExtensionByContentType.
     */
    private static final KeywordTable contentTypes;

    ImageCollection(Presentation presentation) {
        this.presentation = presentation;
        this.images = new List();
    }

    /**
     * Usually only one input is given. Bytes are used as they are after trimming, while a decoded
     * Stream is first written out as bytes in a chosen format; both then reach the hash lookup and
     * blob creation.
     */
    private IPPImage addImageInternal(byte[] data, Stream image) {
        // Both null is rejected. When both are set, the bytes are stored and the stream only
        // supplies its pixel size for the area.
        if (data == null && image == null) {
            throw new PptxEditException("Null image adding");
        }

        if (data != null) {
            // The one-element array serves as an out parameter for the offset where the signature
            // starts.
            int[] signatureOffset = new int[]{0};
            boolean signatureFound = ImageFormatDetector.tryFindSignature(data, signatureOffset);
            int offset = signatureOffset[0];
            if (signatureFound) {
                // drop the bytes that precede the image signature
                int length = data.length - offset;
                // For example, a 100-byte buffer whose signature starts at offset 8 becomes a
                // 92-byte copy; an offset of 0 still copies the whole array.
                byte[] trimmed = new byte[length];
                Array.copy(Array.toArrayView(data), offset, Array.toArrayView(trimmed), 0, length);
                data = trimmed;
            }
        }

        if (data == null) {
            MetafileType format = image.getMetafileType();
            // Metafiles are always written as raster and a warning is sent, because the bitmap
            // check below never applies to them.
            if (TypeChecks.isInstanceOf(image, Metafile.class)) {
                format = MetafileType.getRasterType();
                this.warnMetafileRasterized();
            }

            // Bitmaps not in EMF format switch to raster when their format derives from WMF or
            // raster, when either flag bit is set, or when a side is under 16 pixels. For example,
            // a 10x200 bitmap is always written as raster.
            if (TypeChecks.isInstanceOf(image, com.aspose.slides.internal.drawing.Bitmap.class)
                    && Guid.notEquals(format.getId(), MetafileType.getEmfType().getId())
                    && (Guid.isSubtypeOf(format.getId(), MetafileType.getWmfType().getId())
                    || Guid.isSubtypeOf(format.getId(), MetafileType.getRasterType().getId())
                    || (image.getFlags() & 262144) == 262144 || (image.getFlags() & 65536) == 65536
                    || image.getPixelWidth() < 16 || image.getPixelHeight() < 16)) {
                format = MetafileType.getRasterType();
            }

            // The buffer is disposed in finally even if writing fails; its bytes have already been
            // copied out by toArray on success.
            MemoryStream buffer = new MemoryStream();

            try {
                image.writeTo(buffer, format);
                data = buffer.toArray();
            } finally {
                buffer.dispose();
            }
        }

        // The hash covers the trimmed or encoded bytes, so two inputs that differ only in bytes
        // before the signature hash alike.
        long hash = HashHelper.computeHash(data);
        // Returning the found entry means repeated adds of the same picture give back the same
        // object and do not grow the list.
        PPImage existing = this.findImageByData(data, hash);
        if (existing != null) {
            return existing;
        }

        MatrixValues emptyArea = new MatrixValues(0, 0, 0, 0);
        // Only the stream path knows a pixel size; raw bytes get a zero area.
        MatrixValues area = image != null ? new MatrixValues(0, 0, image.getPixelWidth(), image.getPixelHeight()) : emptyArea;
        // The bytes become a blob in the presentation's storage, and the hash stays on the image
        // so findImageByData can match it later.
        BlobHandle blob = this.presentation.getBlobStorage().createFromBytes(data);
        PPImage newImage = new PPImage(blob, area.copy(), hash);
        this.registerImage(newImage);
        return newImage;
    }

    /**
     * Maps a MIME type to an extension through its index in contentTypes. "image/png" is at index
     * 3 and gives "png"; any type whose index matches no case, such as "image/svg+xml", keeps the
     * default "image".
     */
    static String getExtensionByContentType(String contentType) {
        String extension = "image";
        switch(ImageCollection.contentTypes.indexOf(contentType)) {
            case 0:
                extension = "bmp";
                break;
            case 1:
                extension = "emf";
                break;
            case 2:
                extension = "jpeg";
                break;
            case 3:
                extension = "png";
                break;
            case 4:
                extension = "wmf";
                break;
            case 5:
                extension = "pict";
                break;
            case 6:
                extension = "gif";
                break;
            case 7:
                extension = "tiff";
        }

        return extension;
    }

    // checks for the gzip magic bytes without moving the stream position
    private static boolean isGZipped(MemoryStream stream) {
        // At least two bytes are needed; shorter streams count as not compressed and are left
        // untouched.
        boolean gzipped = false;
        if (stream.getLength() >= 2L) {
            int first = stream.readByte();
            int second = stream.readByte();
            // Seeks two bytes back from the current position, so reading resumes where it began
            // and the caller can copy the whole stream.
            stream.seek(-2L, 1);
            gzipped = first == 31 && second == 139;
        }

        return gzipped;
    }

    /**
     * Reads a whole local file and adds it by bytes. Unsupported formats and runtime failures send
     * a warning and return null instead of throwing.
     */
    private IPPImage loadImageFromFile(String path, Dictionary<String, IPPImage> cache) {
        try {
            byte[] data = File2.readAllBytes(path);
            int format = ImageFormatDetector.detectFormat(data);
            // Formats reported as 0 or 3 by the detector are refused before any decoding is tried.
            if (format != 0 && format != 3) {
                IPPImage image;
                try {
                    // A failure inside addImage sends a GDI+ warning naming the path, separate
                    // from read failures, which the outer handler catches.
                    image = this.addImage(data);
                } catch (Exception e) {
                    ArrayHelper.ignoreException(e);
                    this.warnGdiError(path);
                    return null;
                }

                // Only successful loads are cached under the path, so a path that failed is tried
                // again on the next call.
                if (cache != null) {
                    cache.addItem(path, image);
                }

                return image;
            }

            this.warnUnsupportedFormat(path);
            return null;
        } catch (RuntimeException e) {
            this.sendWarning2(StringHelper.format("Error occured loading image: {0}", e.getMessage()), 1);
            return null;
        }
    }

    /**
     * Copies from the source's current position to its end and rewinds the copy to 0, so callers
     * read the result from the start.
     */
    static MemoryStream copyToMemory(SeekableStream source) {
        MemoryStream memory = new MemoryStream();
        StreamCopy.copyStream(source, memory, StreamCopy.DEFAULT_BUFFER_SIZE);
        memory.setPosition(0L);
        return memory;
    }

    /**
     * Returns either the same stream unchanged or a new in-memory copy of the decompressed
     * content; the wrapper is disposed once the copy is done.
     */
    private static MemoryStream decompressIfGZipped(MemoryStream stream) {
        if (isGZipped(stream)) {
            LimitedStream decompressor = new LimitedStream(stream, 1);

            try {
                return copyToMemory(decompressor);
            } finally {
                decompressor.dispose();
            }
        }

        return stream;
    }

    @Override
    public final IPPImage addImage(Bitmap bitmap) {
        // The platform bitmap is converted to the internal bitmap type and follows the encoding
        // path, so the format rules in addImageInternal decide how it is stored.
        return this.addImageFromBitmapData(com.aspose.slides.internal.drawing.Bitmap.fromBitmap(bitmap));
    }

    @Override
    public final IPPImage addImage(IPPImage image) {
        // The cast assumes a PPImage; any other implementation fails with ClassCastException.
        PPImage ppImage = (PPImage)image;
        IPPImage result;
        // An image already in this collection is returned as is. One from elsewhere is re-added
        // from its bytes, which may also match an existing entry by hash.
        if (this.images.containsItem(ppImage)) {
            result = ppImage;
        } else {
            result = this.addImageFromBytes(ppImage.getData());
        }

        return result;
    }

    @Override
    public final IPPImage addImage(ISvgImage image) {
        if (image == null) {
            throw new ArgumentNullException("svgImage");
        } else {
            // The SVG is rendered with its own resource loader, and the output goes through the
            // gzip check and byte path. The SVG is then attached to the result even when that
            // result is an existing entry found by hash.
            ExternalResourceLoader loader = ((SvgImage)image).getResourceLoader();
            SvgRenderer renderer = new SvgRenderer(loader);
            IPPImage result = this.addImageFromMemory(renderer.render(image.getSvgContent()));
            result.setSvgImage(image);
            return result;
        }
    }

    @Override
    public final IPPImage addImage(InputStream stream) {
        // The Java stream is wrapped and read fully into memory before the byte path.
        return this.addImageFromStream(SeekableStream.fromJava(stream));
    }

    @Override
    public final IPPImage addImage(InputStream stream, int loadingStreamBehavior) {
        // Unlike the plain overload, the stream goes to blob storage without trimming, hashing or
        // matching.
        return this.addImageWithBehavior(SeekableStream.fromJava(stream), loadingStreamBehavior);
    }

    @Override
    public final IPPImage addImage(byte[] data) {
        return this.addImageFromBytes(data);
    }

    @Override
    public final void copyTo(Array array, int index) {
        this.images.copyTo(array, index);
    }

    /**
     * Builds an image from an ImageSource. The content is read once to measure size and
     * resolution, and the blob is then created from the source itself, not from the bytes read
     * here.
     */
    final IPPImage addImageFromSource(ImageSource source) {
        try {
            // Starting area; metafiles keep it, and whether setArea runs later depends on
            // area.isEmpty().
            MatrixValues area = MatrixValues.IDENTITY.copy();
            float horizontalDpi;
            float verticalDpi;
            ImageStream stream = source.getStream();

            try {
                MemoryStream memory = copyToMemory(stream);
                byte[] data = memory.toArray();
                // An empty stream yields the shared placeholder instead of a new entry.
                if (data.length == 0) {
                    return this.getNoImage();
                }

                // Content matching happens only when the presentation's source format is 0;
                // otherwise identical pictures become separate entries.
                if (this.presentation.getSourceFormat() == 0) {
                    PPImage existing = this.findImageByData(data, HashHelper.computeHash(data));
                    if (existing != null) {
                        return existing;
                    }
                }

                try {
                    Stream decoded = Stream.fromStream(memory);
                    try {
                        // Metafiles keep 96 dpi on both axes; other images take pixel size and dpi
                        // from the decoded stream.
                        horizontalDpi = 96.0F;
                        if (!TypeChecks.isInstanceOf(decoded, Metafile.class)) {
                            area = new MatrixValues(0, 0, decoded.getPixelWidth(), decoded.getPixelHeight());
                            horizontalDpi = PlatformInfo.getHorizontalDpi(decoded);
                            verticalDpi = PlatformInfo.getVerticalDpi(decoded);
                        } else {
                            verticalDpi = 96.0F;
                        }
                    } finally {
                        if (decoded != null) {
                            decoded.dispose();
                        }
                    }
                } catch (com.aspose.slides.exceptions.Exception e) {
                    // the image could not be decoded, read its size and resolution from the header instead
                    ArrayHelper.ignoreException(e);
                    ImageInfo info = ImageInfo.fromStream(new MemoryStream(data));

                    try {
                        MatrixValues infoArea = new MatrixValues(0, 0, info.getWidth(), info.getHeight());
                        horizontalDpi = info.getHorizontalDpi();
                        verticalDpi = info.getVerticalDpi();
                        area = infoArea;
                    } finally {
                        if (info != null) {
                            info.dispose();
                        }
                    }
                }
            } finally {
                // The source stream is disposed on every exit, including the early returns for
                // empty or already registered data.
                if (stream != null) {
                    stream.dispose();
                }
            }

            // When the presentation locking behavior option equals 1, blob storage is asked to
            // lock the source.
            boolean lockSource = false;
            if (this.presentation.getLoadOptions().getBlobManagementOptions().getPresentationLockingBehavior() == 1) {
                lockSource = true;
            }

            BlobHandle blob = this.presentation.getBlobStorage().createFromSource(source, lockSource);
            PPImage image = new PPImage(blob);
            // For example, an 800x600 image at 144 dpi on both axes leads to setArea(800, 600,
            // 144, 144, false).
            if (!area.isEmpty()) {
                image.setArea(area.getWidth(), area.getHeight(), horizontalDpi, verticalDpi, false);
            }

            this.registerImage(image);
            return image;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    IPPImage addImageFromBitmapData(Stream stream){
        return this.addImageInternal((byte[])null, stream);
    }

    IPPImage addImageFromStream(SeekableStream stream){
        // Reads the rest of the stream into memory and continues through the gzip check and byte
        // path.
        return this.addImageFromMemory(copyToMemory(stream));
    }

    IPPImage addImageWithBehavior(SeekableStream stream, int behavior){
        BlobHandle blob = null;

        // Behavior 0 wraps the caller's stream and passes it with flags false and true; behavior 1
        // lets storage build the blob from the stream. Any other value throws, naming the enum
        // value.
        switch(behavior) {
            case 0:
                blob = this.presentation.getBlobStorage().createStream(StreamCopy.wrapStream(stream), false, true);
                break;
            case 1:
                blob = this.presentation.getBlobStorage().createFromStream(stream);
                break;
            default:
                throw new ArgumentOutOfRangeException("loadingStreamBehavior",
                        EnumHelper.getEnumName(LoadingStreamBehavior.class, behavior), null);
        }

        // Every call registers a new entry, even for content already in the collection.
        PPImage image = new PPImage(blob);
        this.registerImage(image);
        return image;
    }

    IPPImage addImageFromMemory(MemoryStream memoryStream){
        // Gzip input is inflated before conversion, so a compressed and an uncompressed copy of
        // the same picture hash alike.
        return this.addImageFromBytes(StreamCopy.toBytes(decompressIfGZipped(memoryStream)));
    }

    /**
     * Resolves an image reference. A loading callback may replace, skip or accept it. Accepted
     * references are read as local files relative to the source document, fetched over HTTP when
     * they look like URLs, or taken from the cache.
     */
    final IPPImage addImageFromPath(String path, Dictionary<String, IPPImage> cache) {
        try {
            // A null or empty path returns null without calling the callback or sending a warning.
            if (StringHelper.isNullOrEmpty(path)) {
                return null;
            }

            ResourceLoadingArgs args = new ResourceLoadingArgs(path);
            int action;
            if (this.presentation.getLoadOptions() != null && this.presentation.getLoadOptions().getResourceLoadingCallback() != null) {
                action = this.presentation.getLoadOptions().getResourceLoadingCallback().resourceLoading(args);
            } else {
                action = 0;
            }

            // Action 1 substitutes the placeholder and action 2 uses bytes the callback put in
            // args. Any other non-zero action falls through to the cache lookup at the end.
            if (action != 0) {
                if (action == 1) {
                    return this.getNoImage();
                }

                if (action == 2) {
                    try {
                        // Missing or empty replacement data yields null without a warning.
                        if (args.getData() != null && args.getData().length > 0) {
                            return this.addImage(args.getData());
                        }

                        return null;
                    } catch (RuntimeException e) {
                        this.sendWarning2(StringHelper.format("Error occured loading user provided image data. The path of replaced image: {0}", path), 1);
                        ArrayHelper.ignoreException(e);
                        return null;
                    }
                }
            } else {
                // The callback may have changed the URI, so later steps use args.getUri().
                path = args.getUri();
                String absolutePath = "";

                try {
                    absolutePath = PathHelper.getAbsolutePath(path);
                } catch (RuntimeException e) {
                    // an unresolvable path leaves the absolute path empty
                }

                // With a known source path, a path that does not start with its own absolute form
                // is joined to the source document's directory. For example, source /docs/a.pptx
                // and path img/p.png give /docs/img/p.png.
                if (!StringHelper.isNullOrEmpty(this.presentation.sourcePath) && !StringHelper.startsWithPath(path, absolutePath)) {
                    path = PathHelper.combinePath(PathHelper.getDirectory(this.presentation.sourcePath), path);
                }

                // If the absolute path could not be resolved or no file exists at the resolved
                // path, the reference is tried online or reported as missing.
                if (StringHelper.isNullOrEmpty(absolutePath) || !File2.exists(path)) {
                    // a scheme separator after the first character marks an online image
                    if (StringHelper.indexOf(path, ':') > 1) {
                        try {
                            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                            int responseCode = connection.getResponseCode();
                            // Only one redirect step is followed for 301, 302 or 303, carrying the
                            // Set-Cookie value; the status of the new connection is not read.
                            if (responseCode != 200 && (responseCode == 302 || responseCode == 301 || responseCode == 303)) {
                                String location = connection.getHeaderField("Location");
                                String cookie = connection.getHeaderField("Set-Cookie");
                                connection = (HttpURLConnection) new URL(location).openConnection();
                                connection.setRequestProperty("Cookie", cookie);
                            }

                            try {
                                SeekableStream stream = SeekableStream.fromJava(connection.getInputStream());
                                try {
                                    // A BufferedDataStream is read through toArray directly
                                    // instead of being copied to memory first.
                                    MemoryStream memory = stream instanceof BufferedDataStream ? null : copyToMemory(stream);
                                    int format = ImageFormatDetector.detectFormat(memory == null
                                            ? ((BufferedDataStream) stream).toArray()
                                            : memory.toArray());
                                    // The same format rule as for local files applies to
                                    // downloaded content.
                                    if (format != 0 && format != 3) {
                                        return memory == null ? this.addImageFromStream(stream) : this.addImageFromMemory(memory);
                                    }

                                    this.warnUnsupportedFormat(path);
                                } finally {
                                    if (stream != null) {
                                        stream.dispose();
                                    }
                                }
                            } finally {
                                // Cleanup calls getInputStream again to close it, then
                                // disconnects.
                                if (connection.getInputStream() != null) {
                                    connection.getInputStream().close();
                                }

                                if (connection != null) {
                                    connection.disconnect();
                                }
                            }

                            // Unsupported downloads end here with null after their warning.
                            return null;
                        } catch (MalformedURLException e) {
                            // Malformed URLs, I/O failures and runtime errors all end in the same
                            // warning and null.
                            this.sendWarning2(StringHelper.format("Error occured loading online image: {0}", path), 1);
                            ArrayHelper.ignoreException(e);
                            return null;
                        } catch (IOException e) {
                            this.sendWarning2(StringHelper.format("Error occured loading online image: {0}", path), 1);
                            ArrayHelper.ignoreException(e);
                            return null;
                        } catch (RuntimeException e) {
                            this.sendWarning2(StringHelper.format("Error occured loading online image: {0}", path), 1);
                            ArrayHelper.ignoreException(e);
                            return null;
                        }
                    }

                    // Reached for missing local paths and for strings with no colon past index 1;
                    // a drive path like C:\a.png has its colon at index 1, so it is never tried as
                    // a URL.
                    this.sendWarning2(StringHelper.format("Error occured loading image file: {0}", path), 1);
                    return null;
                }

                // PDF and PICT files are refused by extension, without regard to case, before any
                // read.
                if (StringHelper.endsWith(StringHelper.toLower(path), ".pdf") || StringHelper.endsWith(StringHelper.toLower(path), ".pict")) {
                    this.warnUnsupportedFormat(path);
                    return null;
                }

                // Without a cache, or when the path is not yet cached, the file is loaded; a path
                // already cached returns its earlier image below.
                if (cache == null || !cache.containsKey(path)) {
                    return this.loadImageFromFile(path, cache);
                }
            }

            return cache != null ? cache.get_Item(path) : null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    final IPPImage addImageFromBytes(byte[] data) {
        return this.addImageInternal(data, (Stream)null);
    }

    /**
     * Linear search comparing each image's key with the Guid's value; returns null when nothing
     * matches. A disposable iterator is disposed in finally.
     */
    final PPImage findImageById(Guid id) {
        IGenericEnumerator<IPPImage> iterator = this.images.iterator();

        PPImage image;
        try {
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                image = (PPImage)iterator.next();
            } while(!image.getKey().equals(id.getValue()));
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }

        }

        return image;
    }

    /**
     * Linear search for the first registered image with an equal hash and byte length; an image's
     * data is fetched only after its hash matches.
     */
    final PPImage findImageByData(byte[] data, long hash) {
        IGenericEnumerator<IPPImage> iterator = this.images.iterator();

        try {
            while(true) {
                if (!iterator.hasNext()) {
                    return null;
                }

                PPImage image = (PPImage)iterator.next();
                if (image.getHash() == hash) {
                    byte[] stored = image.getData();
                    if (stored.length == data.length) {
                        // the bytes are visited but not compared: equal hash and length count as a match
                        for(int i = 0; i < data.length; ++i) {
                            if (data[i] == stored[i]) {
                            }
                        }

                        return image;
                    }
                }
            }
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }

        }
    }

    final void warnMetafileRasterized() {
        this.sendWarning2("Input Metafile image will be rasterized due to GDI+ restrictions", 1);
    }

    final void removeImage(IPPImage image) {
        this.images.removeItem(image);
    }

    /**
     * Binding the image to the presentation before appending keeps every listed image tied to this
     * collection's owner.
     */
    final void registerImage(PPImage image) {
        image.setPresentation(this.presentation);
        this.images.addItem(image);
    }

    final void warnGdiError(String path) {
        this.sendWarning2(StringHelper.format("GDI+ error occured loading image: {0}", path), 1);
    }

    /**
     * Warnings are dropped when there are no load options or no warning callback.
     */
    final void sendWarning2(String warning, int severity) {
        if (this.presentation.getLoadOptions() != null) {
            if (this.presentation.getLoadOptions().getWarningCallback() != null) {
                WarningSender ws = new WarningSender(warning, severity);
                ws.sendWarning(this.presentation.getLoadOptions().getWarningCallback());
            }
        }
    }

    final PPImage getAudioFrameImage() {
        if (this.audioFrameImage == null) {
            // Built through the stream path, so if the same bytes were already registered, this
            // field points at that existing entry.
            this.audioFrameImage = (PPImage)this.addImageFromStream(EmbeddedResources.getResourceStream("AudioFrame.png"));
        }

        return this.audioFrameImage;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return this.presentation;
    }

    @Override
    public final Object getSyncRoot() {
        // The collection itself is the lock object; isSynchronized reports false, so callers lock
        // on it themselves.
        return this;
    }

    @Override
    public final IPPImage get_Item(int i) {
        return this.images.get_Item(i);
    }

    final IPPImage getNoImage() {
        if (this.noImage == null) {
            this.noImage = (PPImage)this.addImageFromStream(EmbeddedResources.getResourceStream("NoImage.emf"));
        }

        return this.noImage;
    }

    final void warnUnsupportedFormat(String path) {
        this.sendWarning2(StringHelper.format("Image format is not supported: {0}", path), 1);
    }

    final PPImage getOleTemplateImage() {
        if (this.oleTemplateImage == null) {
            this.oleTemplateImage = (PPImage)this.addImageFromStream(EmbeddedResources.getResourceStream("EmbeddedOLE_template.png"));
        }

        return this.oleTemplateImage;
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final IGenericEnumerator<IPPImage> iterator() {
        return this.images.iterator();
    }

    @Override
    public final IGenericEnumerator<IPPImage> iteratorJava() {
        return this.images.iteratorJava();
    }

    final List<PPImage> getLoadedImages() {
        return this.loadedImages;
    }

    @Override
    public final int size() {
        return this.images.size();
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The order of this array fixes the indices that getExtensionByContentType switches on.
        contentTypes = new KeywordTable(new String[]{"image/bmp", "image/x-emf", "image/jpeg", "image/png", "image/x-wmf", "image/pict", "image/gif", "image/tiff"});
    }
}
