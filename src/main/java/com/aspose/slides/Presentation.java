package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.android.Size;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.ms.System.IDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;

/// <summary>
/// This class represents the external representation of a presentation file.
/// </summary>
public final class Presentation implements IPresentation, IPresentationChild {
    private static final char[] pathSeparators = {'/', '.'};
    private static long[] idSequenceLock = {0L};
    static final IParagraphFormat defaultParagraphFormat;
    private com.aspose.slides.internal.context.PresentationContext internalContext;
    /*
     * Options obtained at presentation loading time.
     */
    private LoadOptions loadOptions;
    private int sourceMode;
    private MasterTheme masterTheme;
    private FontsManager fontsManager;
    private IGenericList<Integer> processedIds;
    private com.aspose.slides.internal.blobs.BlobStorage blobStorage;
    private EffectiveDataCache effectiveDataCache;
    private com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream> fontKeyMap;
    private PresentationHeaderFooterManager headerFooterManager;
    private ImageCollection images;
    private ProtectionManager protectionManager;
    private DocumentProperties documentProperties;
    /*
     * Maps stream keys to font streams.
     */
    private com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream> streamMap;
    /*
     * Sequential number of this Presentation instance.
     */
    private long instanceId;
    private Dictionary<com.aspose.slides.internal.fontstreams.StreamKey, Integer> refCounts;
    TextStyle defaultTextStyle;
    private SlideCollection slides;
    private Object loadPassword;
    private AudioCollection audios;
    CommentAuthorCollection commentAuthors;
    private ViewProperties viewProperties;
    private GlobalLayoutSlideCollection layoutSlides;
    private IVideoCollection videos;
    private long idSequence;
    private DigitalSignatureCollection digitalSignatures;
    private SlideSize slideSize;
    private MetricsProvider fontSettings;
    private GlobalSettings globalSettings;
    private CustomData customData;
    private IVbaProject vbaProject;
    private MasterSlideCollection masters;
    private MasterNotesSlideManager masterNotesSlideManager;
    private CustomXmlPartCollection customXmlParts;

    private SectionCollection sections;
    private HyperlinkQueries hyperlinkQueries;
    private MasterHandoutSlideManager masterHandoutSlideManager;

    int sourceFormat = 1;
    String sourcePath = null;
    private com.aspose.slides.internal.fileio.SeekableStream sourceStream = null;
    private com.aspose.slides.internal.blobs.BlobStream currentFileSystem = null;
    private NotesSize notesSize = new NotesSize();
    Dictionary<Long, ObjectReference<MasterSlide>> masterSlidesById = new Dictionary<>();
    private boolean isLoading = false;
    private com.aspose.slides.ms.System.DateTimeValue exceptionFilter =
            com.aspose.slides.ms.System.DateTimeValue.getMinValue().getTicks();

    private long modificationCount = 0;
    private int firstSlideNumber = 1;
    private SlideCloneRegistry slideClones = new SlideCloneRegistry();
    private ShapeRegistry shapeRegistry = new ShapeRegistry();
    private DocumentContext documentContext = new DocumentContext();
    private SaveCache saveCache = new SaveCache();
    private boolean isDisposed = false;
    private int maxId = -1;
    private final Dictionary<Long, Object> reservedIds = new Dictionary<>();
    /*
     * Reference to the parent loading context.
     */
    private SlideLoadingContext loadingContext;

    static {
        FontData defaultFont = FontDefaults.defaultFont;

        defaultParagraphFormat = new ParagraphFormat(null);
        defaultParagraphFormat.setMarginLeft(0);
        defaultParagraphFormat.setMarginRight(0);
        defaultParagraphFormat.setIndent(0);
        defaultParagraphFormat.getBullet().setHeight(100f);
        defaultParagraphFormat.getBullet().setNumberedBulletStartWith((short) 1);
        defaultParagraphFormat.setAlignment(0);
        defaultParagraphFormat.getBullet().setType((byte) 0);
        defaultParagraphFormat.setDefaultTabSize(72.0f);
        defaultParagraphFormat.setEastAsianLineBreak((byte) 0);
        defaultParagraphFormat.setFontAlignment(0);
        defaultParagraphFormat.setHangingPunctuation((byte) 1);
        defaultParagraphFormat.getBullet().setBulletHardColor((byte) 0);
        defaultParagraphFormat.getBullet().setBulletHardFont((byte) 0);
        defaultParagraphFormat.setLatinLineBreak((byte) 0);
        defaultParagraphFormat.setRightToLeft((byte) 0);
        defaultParagraphFormat.setSpaceAfter(0);
        defaultParagraphFormat.setSpaceBefore(0);
        defaultParagraphFormat.setSpaceWithin(100);
        defaultParagraphFormat.getDefaultPortionFormat().setFontHeight(18.0f);
        defaultParagraphFormat.getDefaultPortionFormat().getFillFormat().setFillType((byte) 1);
        defaultParagraphFormat.getDefaultPortionFormat().getFillFormat().getSolidFillColor()
                .setSchemeColor(12);
        defaultParagraphFormat.getDefaultPortionFormat().setEscapement(0.0f);
        defaultParagraphFormat.getDefaultPortionFormat().setKerningMinimalSize(12.0f);

        FontData fnt = new FontData("Arial");
        defaultParagraphFormat.getDefaultPortionFormat().setComplexScriptFont(fnt);
        defaultParagraphFormat.getDefaultPortionFormat().setEastAsianFont(fnt);
        defaultParagraphFormat.getDefaultPortionFormat().setLatinFont(fnt);
        defaultParagraphFormat.getDefaultPortionFormat().setSymbolFont(new FontData("Wingdings"));
        defaultParagraphFormat.getDefaultPortionFormat().setFontBold((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setFontItalic((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setFontUnderline((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setHardUnderlineFill((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setHardUnderlineLine((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setKumimoji((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setProofDisabled((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setNormaliseHeight((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setStrikethroughType((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setTextCapType((byte) 0);
        defaultParagraphFormat.getDefaultPortionFormat().setSpacing(0f);

    }

    /// <summary>
    /// Creates a new presentation with default settings.
    /// </summary>
    public Presentation() {
        initialize(new LoadOptions(), 1);

        // Set locking timeout to 200ms, while static construction
        GlobalSettings.getInstance().setLockTimeout(200);
        PresentationInitializer.setupPresentation(this);
        setCustomTags();

        MeteredState.getInstance().addUsage(1L);
    }

    /// <summary>
    /// Constructor which sets the default Presentation settings.
    /// </summary>
    /// <param name="loadOptions">Various options when loading a file.</param>
    public Presentation(LoadOptions loadOptions) {
        initialize(loadOptions, 1);

        // Set locking timeout to 200ms, while static construction
        GlobalSettings.getInstance().setLockTimeout(200);
        PresentationInitializer.setupPresentation(this);
        setCustomTags();

        MeteredState.getInstance().addUsage(1L);
    }

    /// <summary>
    /// Builds a new Presentation object with default Presentation settings.
    /// </summary>
    /// <param name="loadOptions">Various options when loading a file.</param>
    /// <param name="loadingContext">Reference to the parent loading context.</param>
    Presentation(LoadOptions loadOptions, SlideLoadingContext loadingContext) {
        initialize(loadOptions, 1);
        this.loadingContext = loadingContext;
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a stream with default Presentation
    /// settings.
    /// </summary>
    /// <param name="stream">A stream containing the source presentation data.</param>
    Presentation(com.aspose.slides.internal.fileio.SeekableStream stream) {
        initialize(new LoadOptions(), 1);
        readPlainStream(stream);
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a stream.
    /// </summary>
    /// <param name="stream">A stream containing the source presentation data.</param>
    /// <param name="loadOptions">Various options when loading a file.</param>
    Presentation(com.aspose.slides.internal.fileio.SeekableStream stream, LoadOptions loadOptions) {
        initialize(loadOptions, 1);
        readPlainStream(stream);
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a stream with default Presentation
    /// settings.
    /// </summary>
    /// <param name="stream">A stream containing the source presentation data.</param>
    public Presentation(InputStream stream) {
        this(com.aspose.slides.internal.fileio.SeekableStream.fromJava(stream));
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a stream.
    /// </summary>
    /// <param name="stream">A stream containing the source presentation data.</param>
    /// <param name="loadOptions">Various options when loading a file.</param>
    public Presentation(InputStream stream, LoadOptions loadOptions) {
        this(com.aspose.slides.internal.fileio.SeekableStream.fromJava(stream), loadOptions);
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a file with default Presentation
    /// settings.
    /// </summary>
    /// <param name="fileName">File name containing the source data.</param>
    public Presentation(String fileName) {
        initialize(new LoadOptions(), 1);
        readFile(fileName);
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a file.
    /// </summary>
    /// <param name="fileName">File name containing the source data.</param>
    /// <param name="loadOptions">Various options when loading a file.</param>
    public Presentation(String fileName, LoadOptions loadOptions) {
        initialize(loadOptions, 1);
        readFile(fileName);
    }

    /// <summary>
    /// Builds a new Presentation object loaded from a file as a template.
    /// </summary>
    /// <param name="fileName">File name containing the source data.</param>
    /// <param name="loadOptions">Various options when loading a file.</param>
    /// <param name="loadingContext">Reference to the parent loading context.</param>
    Presentation(String fileName, LoadOptions loadOptions, SlideLoadingContext loadingContext) {
        this.loadingContext = loadingContext;
        initialize(loadOptions, 1);
        readFileInternal(fileName, true);
    }

    static int unwrapStream(LoadModeState state, byte[][] streamBytes) {
        int loadMode = ModeFlags.NONE;
        streamBytes[0] = null;
        if (state != null) {
            // Integrity check key.
            long[] seed = {0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};
            if ((seed[0] + seed[1] ^ state.hashCode() ^ (seed[2] + seed[3]) ^ (seed[4] + seed[5]) ^
                    (seed[6] + seed[7])) == state.hash) {
                streamBytes[0] = com.aspose.slides.internal.util.TypeChecks.cast(state.value, byte[].class);
                loadMode = com.aspose.slides.internal.util.TypeChecks.unbox(state.mode, int.class).intValue();
            }
        }
        return loadMode;
    }

    static String decodeString(byte[] decodeString) {
        byte[] tempArr = new byte[decodeString.length];
        for (int i = 0; i < decodeString.length; ++i) {
            tempArr[i] = (byte) ((decodeString.length - 1 - i) ^ (decodeString[decodeString.length - i - 1] & 0xFF));
        }
        return com.aspose.slides.internal.text.Encoding.getDefault().getString(tempArr);
    }

    /// <summary>
    /// Initialize the presentation.
    /// </summary>
    /// <param name="loadOptions">Various options when loading a file.</param>
    /// <param name="presentationType">Type of the presentation.</param>
    private void initialize(LoadOptions loadOptions, int presentationType) {
        if (loadOptions == null) {
            loadOptions = new LoadOptions();
        } else {
            setLoadPassword(loadOptions.getPasswordObject());
        }

        this.loadOptions = loadOptions;

        GlobalSettings.getInstance().reset();
        GlobalSettings.getInstance().setCacheEnabled(false);
        this.fontSettings = new MetricsProvider(loadOptions);
        this.globalSettings = new GlobalSettings();
        if (com.aspose.slides.internal.fonts.FontEnvironment.getInstance() != null) {
            com.aspose.slides.internal.fonts.FontEnvironment.getInstance().reset();
        }

        globalSettings.getFontOptions().setFontLoader(GlobalSettings.getInstance());

        fontsManager = new FontsManager(this.fontSettings, globalSettings.getFontOptions(), this);

        this.effectiveDataCache = new EffectiveDataCache();
        this.streamMap = new com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream>(
                com.aspose.slides.internal.fontstreams.StreamKey.class, com.aspose.slides.internal.fontstreams.FontStream.class);
        this.fontKeyMap = new com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream>(
                com.aspose.slides.internal.fontstreams.StreamKey.class, com.aspose.slides.internal.fontstreams.FontStream.class);
        this.refCounts = new Dictionary<com.aspose.slides.internal.fontstreams.StreamKey, Integer>();
        IBlobManagementOptions blobOpts = loadOptions.getBlobManagementOptions();

        boolean useFileSystem = blobOpts.getPresentationLockingBehavior() == 255 ||
                !blobOpts.isTemporaryFilesAllowed();

        com.aspose.slides.internal.blobs.BlobProvider iBlobProvider = (useFileSystem)
                ? new com.aspose.slides.internal.blobs.BlobProvider()
                : new com.aspose.slides.internal.blobs.BlobProvider(blobOpts.getTempFilesRootPath());
        final com.aspose.slides.internal.blobs.BlobStreamProvider blobStreamProvider =
                new com.aspose.slides.internal.blobs.BlobStreamProvider(iBlobProvider);

        blobStreamProvider.setFlag(useFileSystem);
        blobStreamProvider.setMaxBytesInMemory(blobOpts.getMaxBlobsBytesInMemory());
        blobStorage = new com.aspose.slides.internal.blobs.BlobStorage(
                blobStreamProvider);

        if (blobOpts.getPresentationLockingBehavior() == 255 &&
                loadOptions.getWarningCallback() != null) {
            new com.aspose.slides.internal.support.LockingWarning().sendWarning(
                    loadOptions.getWarningCallback());
        }

        this.customData = new CustomData(this);
        this.customXmlParts = new CustomXmlPartCollection(this);
        this.images = new ImageCollection(this);
        this.audios = new AudioCollection(this);
        this.videos = new VideoCollection(this);
        this.slides = new SlideCollection(this);
        this.sections = new SectionCollection(this);
        this.layoutSlides = new GlobalLayoutSlideCollection(this);
        this.masters = new MasterSlideCollection(this);
        this.commentAuthors = new CommentAuthorCollection(this);
        this.digitalSignatures = new DigitalSignatureCollection(this);
        this.masterNotesSlideManager = new MasterNotesSlideManager(this);
        this.masterHandoutSlideManager = new MasterHandoutSlideManager(this);

        synchronized (com.aspose.slides.ms.System.SystemArray.getSyncObject(idSequenceLock).getSyncRoot()) {
            instanceId = idSequenceLock[0]++;

            idSequence = instanceId;
            idSequence = com.aspose.slides.internal.util.TypeChecks.mixId(idSequence, 10);
            idSequence = idSequence << 32;
        }

        this.defaultTextStyle = new TextStyle(this);

        this.documentProperties = new DocumentProperties(this);
        this.getSlideFactory().setListener(new PresentationListener(this));
        this.masterTheme = new MasterTheme(this);
        this.protectionManager = new ProtectionManager(this);

        this.slideSize = new SlideSize(this);

        this.sourceMode = 0;

        this.processedIds = new List<Integer>();
    }

    /// <summary>
    /// Reads presentation from a stream.
    /// </summary>
    /// <param name="stream">A stream with binary content of a presentation.</param>
    private void readStream(com.aspose.slides.internal.fileio.SeekableStream stream, boolean isTemplate) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        final com.aspose.slides.internal.blobs.BlobStream streamHolder = blobStorage
                .createStream(stream);
        this.currentFileSystem = streamHolder;
        stream = streamHolder.getStream();

        try {
            if (stream.getLength() == 0) {
                throw new ArgumentException("The stream is empty.", "stream");
            }

            if (stream.getPosition() == stream.getLength()) {
                throw new ArgumentException(
                        "The presentation stream position is set to the end of stream." +
                                " For properly loading set the stream.Position to the stream beginning.", "stream");
            }

            com.aspose.slides.ms.System.ProfilerHandle handleHolder = com.aspose.slides.ms.System.ProfilerHandle.getInstance().getHandle();

            try {
                final boolean isCompoundFile;
                final boolean isFlatXml;
                final com.aspose.slides.internal.compoundfile.CompoundFile fileSystem;
                final int nextByte = stream.readByte();
                if (nextByte > 0) {
                    stream.seek(-1, 1);
                    isCompoundFile = (byte) nextByte == 80;
                } else {
                    isCompoundFile = false;
                }
                if (!isCompoundFile) {
                    isFlatXml = isFlatXml(stream);
                } else {
                    isFlatXml = false;
                }
                if (!isCompoundFile && !isFlatXml) {
                    fileSystem = PresentationLoader.openFileSystem(stream);
                } else {
                    fileSystem = null;
                }

                if (!isFlatXml && isEncryptedFile(fileSystem)) {
                    if (isCompoundFile) {
                        if (!PresentationFormatDetector.isBinaryFormat(stream)) {
                            readOleStream(stream);
                        } else {
                            readFromSeekable(stream, isTemplate);
                        }
                    } else {
                        if (fileSystem.getDirectory().isEntryPresent("PowerPoint Document")) {
                            readFromFileSystem(decryptDocument(fileSystem));
                        } else {
                            readOleStream(stream);
                        }
                    }
                } else if (!isCompoundFile) {
                    if (isFlatXml) {
                        readBinaryStream(stream);
                    } else {
                        readFromFileSystem(fileSystem);
                    }
                } else {
                    readFromSeekable(stream, isTemplate);
                }

                double timeSpent = ExportProfiler.finish(handleHolder.getHandle(), stream);
                long toAdd = 1;
                if (timeSpent > 20) {
                    toAdd += com.aspose.slides.internal.util.TypeChecks.toInt64(
                            Double.valueOf(com.aspose.slides.ms.System.MathFunctions.convert((timeSpent - 20.0) / 20.0)), 14);
                }
                MeteredState.getInstance().addUsage(toAdd);
            } catch (OperationCanceledException ex) {
                ExportProfiler.cancel(handleHolder.getHandle());
            } catch (PptxReadException ex) {
                if (!isCancellation(ex)) {
                    ExportProfiler.cancel(handleHolder.getHandle());
                    throw ex;
                }
            } catch (com.aspose.slides.internal.opc.PackagingException ex) {
                if (!isCancellation(ex)) {
                    ExportProfiler.cancel(handleHolder.getHandle());
                    throw ex;
                }
            } catch (RuntimeException ex) {
                ExportProfiler.cancel(handleHolder.getHandle());
                throw ex;
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

    }

    /// <summary>
    /// Writes this presentation to a stream.
    /// </summary>
    /// <param name="stream">A stream to be written with a presentation file.</param>
    /// <param name="writeAsEmbedded">Write as a template.</param>
    /// <param name="saveFormatFlat">Write in the flat FODP format.</param>
    private void writeStream(com.aspose.slides.internal.fileio.SeekableStream stream, boolean writeAsEmbedded,
                             boolean saveFormatFlat) {

        resetHeaderFooter();

        if (saveFormatFlat) {
            if (protectionManager.isEncrypted()) {
                throw new InvalidOperationException("Fodp format does not support saving with a password.");
            }
            new FlatFormatWriter().writeFodp(this,
                    stream, (InterruptionToken) loadOptions.getInterruptionToken());
        } else {
            if (protectionManager.isEncrypted()) {
                protectionManager.decryptForSave();
            }

            final com.aspose.slides.internal.packages.OutputPackage nwPck = new com.aspose.slides.internal.packages.OutputPackage();
            try {
                FlatFormatWriter flatFormatWriter = new FlatFormatWriter();
                flatFormatWriter.writePackage(this, nwPck, writeAsEmbedded,
                        (InterruptionToken) loadOptions.getInterruptionToken());
                nwPck.writeTo(stream);
            } finally {
                nwPck.dispose();
            }
        }
    }

    static void loadEmbeddedFonts(MetricsProvider metricsProvider, boolean forced) {
        if (!com.aspose.slides.internal.fonts.FontEnvironment.getInstance().isReady() && !forced) {
            final String[] fontLoaderSearchFolders = com.aspose.slides.internal.font3.FontProvider2.getInstance().getFontsFolders();
            final List fnts = FontsLoader.getLoadedFontData();
            for (final String folder : fontLoaderSearchFolders) {
                com.aspose.slides.internal.fonts.FontEnvironment.getInstance().addFontFolder(folder);
            }

            Iterator iterator = fnts.iterator();
            try {
                while (iterator.hasNext()) {
                    byte[] font = (byte[]) iterator.next();
                    final com.aspose.slides.internal.fontsources.FontSource source = new com.aspose.slides.internal.fontsources.FontSource(
                            new com.aspose.slides.internal.fontsources.MemoryFontData(font));
                    com.aspose.slides.internal.fonts.FontEnvironment.getInstance().addFontSource(source);
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        if (!com.aspose.slides.internal.fonts.FontEnvironment.getInstance().isInitialized() && metricsProvider.hasEmbeddedFonts()) {
            Iterator fontPairs = metricsProvider.getFontCache().iterator();
            try {
                while (fontPairs.hasNext()) {
                    Iterator rawBytes = ((EmbeddedFontEntry) ((KeyValuePair) fontPairs.next()).getValue()).getFontData().iterator();
                    try {
                        while (rawBytes.hasNext()) {
                            final com.aspose.slides.internal.fontsources.FontFace font =
                                    FontsManager.createFontFromData((byte[]) ((KeyValuePair) rawBytes.next()).getValue());
                            com.aspose.slides.internal.fonts.FontEnvironment.getInstance().addFontData(font);
                        }
                    } finally {
                        if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(rawBytes, IDisposable.class)) {
                            ((IDisposable) rawBytes).dispose();
                        }
                    }
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(fontPairs, IDisposable.class)) {
                    ((IDisposable) fontPairs).dispose();
                }
            }
        }
    }

    /// <summary>
    /// Reads presentation from a file.
    /// </summary>
    private void readFile(String fileName) {
        readFileInternal(fileName, false);
    }

    /// <summary>
    /// Reads presentation from a file internally.
    /// </summary>
    private void readFileInternal(String fileName, boolean isTemplate) {
        this.sourcePath = com.aspose.slides.internal.fileio.PathHelper.getFullPath(fileName);
        try {
            GlobalSettings.getInstance().setLockTimeout(200);
            fontsManager.getFontCache().setBusy(true);
            GlobalSettings.getInstance().setBusy(true);
            final IBlobManagementOptions blobOpts = loadOptions.getBlobManagementOptions();
            if (blobOpts.getPresentationLockingBehavior() == 255 ||
                    blobOpts.getPresentationLockingBehavior() == 0) {
                com.aspose.slides.internal.fileio.FileStream fs = new com.aspose.slides.internal.fileio.FileStream(
                        fileName, 3, 1, 1);
                try {
                    readStream(fs, isTemplate);
                } finally {
                    fs.dispose();
                }
            } else {
                this.sourceStream = new com.aspose.slides.internal.fileio.FileStream(fileName, 3, 1, 1);
                readStream(sourceStream, isTemplate);
            }
        } catch (com.aspose.slides.internal.codec2.WarningAbortException ex) {
            throw new PptxReadException("Presentation reading aborted.", ex);
        } finally {
            fontsManager.getFontCache().setBusy(false);
            GlobalSettings.getInstance().setBusy(false);
        }
    }

    private void disposeInternal(boolean releaseManagedResources) {
        if (isDisposed)
            return;

        if (releaseManagedResources) {
            if (this.blobStorage != null) {
                this.blobStorage.dispose();
                this.blobStorage = null;
            }

            if (this.sourceStream != null) {
                this.sourceStream.dispose();
                this.sourceStream = null;
            }

            com.aspose.slides.internal.fonts.FontEnvironment.getInstance().reset();
            fontSettings.getFontCache().dispose();
            fontSettings.clearState();
            com.aspose.slides.internal.fontsearch.SystemFontsCache.getInstance().clearSystemCache();
            fontSettings.resetCache();
            releaseStreams();
            this.loadingContext = null;
            this.currentFileSystem = null;
            if (slides != null) {
                Iterator iterator = slides.iterator();
                while (iterator.hasNext()) {
                    ISlide slide = (ISlide) iterator.next();
                    if (slide != null) {
                        if (slide.getShapes() != null) {
                            slide.getShapes().clear();
                        }
                    }
                }
                this.slides.clearItems();
            }
            this.slides = null;
            this.layoutSlides = null;
            this.masters = null;
            this.sections = null;
            this.blobStorage = null;
            this.masterNotesSlideManager = null;
            this.masterHandoutSlideManager = null;
            this.images = null;
            this.audios = null;
            this.videos = null;
            this.digitalSignatures = null;
            this.slideSize = null;
            this.notesSize = null;
            this.customData = null;
            this.customXmlParts = null;
            this.defaultTextStyle = null;
            this.masterTheme = null;
            this.commentAuthors = null;
            this.headerFooterManager = null;
            this.documentProperties = null;
            this.masterSlidesById = null;
            this.loadOptions = null;
            this.hyperlinkQueries = null;
            this.viewProperties = null;
            this.slideClones = null;
            this.shapeRegistry = null;
            this.documentContext = null;
            this.vbaProject = null;
            this.internalContext = null;
            this.processedIds = null;

            if (saveCache != null) {
                saveCache.clear();
            }
            this.saveCache = null;
            this.fontSettings = null;
            this.globalSettings = null;

            FontCacheManager.invalidateCache();

            this.fontKeyMap = null;
            this.streamMap = null;

            if (this.refCounts != null) {
                this.refCounts.clear();
                this.refCounts = null;
            }
        }

        TextPortion.clearCharWidthCache();

        getEffectiveDataCache().clear();

        isDisposed = true;
    }

    private static boolean isCancellation(com.aspose.slides.exceptions.Exception ex) {
        Throwable t = ex.getInnerException();
        while (t != null) {
            if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(t, OperationCanceledException.class)) {
                return true;
            }
            t = t.getCause();
        }

        return false;
    }

    static boolean isFlatXml(com.aspose.slides.internal.fileio.SeekableStream stream) {
        final int length = 90;

        if (stream.getLength() < length) {
            return false;
        }

        byte[] buffer = new byte[length];

        stream.read(buffer, 0, length);
        stream.seek(-length, 1);

        String headerString = com.aspose.slides.internal.text.Encoding.getDefault().getString(buffer);
        if (headerString.indexOf("<") > 0) {
            headerString = headerString.substring(headerString.indexOf("<"));
        }
        final String versionSignature = "<?xml version=\"1.0\"";
        if (!(com.aspose.slides.ms.System.Strings.startsWith(headerString, versionSignature))) {
            return false;
        }

        final String officeDocumentSignature = "office:document";
        return com.aspose.slides.ms.System.Strings.contains(headerString, officeDocumentSignature);
    }

    private com.aspose.slides.internal.compoundfile.CompoundFile decryptDocument(com.aspose.slides.internal.compoundfile.CompoundFile fileSystem) {
        final com.aspose.slides.internal.fileio.MemoryStream memoryStream = new com.aspose.slides.internal.fileio.MemoryStream(
                ((com.aspose.slides.internal.compoundfile.SectorStream) fileSystem.getDirectory()
                        .getEntry("PowerPoint Document")).getBuffer());
        com.aspose.slides.internal.compoundfile.CompoundFile decryptedSystem;
        try {
            com.aspose.slides.internal.ppt.CurrentUserHeader header = com.aspose.slides.internal.ppt.CurrentUserHeader.readHeader(fileSystem);
            com.aspose.slides.internal.ppt.UserEditRecord oec = (com.aspose.slides.internal.ppt.UserEditRecord) com.aspose.slides.internal.ppt.RecordReader.readRecord(
                    memoryStream, header.getPersistOffset() & 0xFFFFFFFFL, null);
            com.aspose.slides.internal.ppt.PersistDirectoryRecord ex = (com.aspose.slides.internal.ppt.PersistDirectoryRecord) com.aspose.slides.internal.ppt.RecordReader.readRecord(
                    memoryStream, oec.getSectionOffset(), null);

            boolean[] unsupportedFeature = {false};
            decryptedSystem = com.aspose.slides.internal.ppt.PptDecryptor.decryptParagraphs(fileSystem, oec, ex,
                    loadOptions.getPassword(), getLoadOptions().getOnlyLoadDocumentProperties(),
                    unsupportedFeature);
            boolean hasUnsupportedFeature = unsupportedFeature[0];

            protectionManager.encrypt(loadOptions.getPassword());
        } finally {
            memoryStream.dispose();
        }
        return decryptedSystem;
    }

    private void readOleStream(com.aspose.slides.internal.fileio.SeekableStream stream) {
        final com.aspose.slides.internal.fileio.MemoryStream ms = newMemoryStream(stream);
        try {
            final com.aspose.slides.internal.blobs.BlobStream pictureStream = blobStorage.createStream(ms);
            try {
                readFromSeekable(pictureStream.getStream(), false);
            } finally {
                if (pictureStream != null) {
                    pictureStream.dispose();
                }
            }
        } finally {
            if (ms != null) {
                ms.dispose();
            }
        }
    }

    private com.aspose.slides.internal.blobs.BlobStreamOpener createStreamHolder(String fileName) {
        return new com.aspose.slides.internal.blobs.BlobStreamOpener(blobStorage, sourceStream, fileName,
                new com.aspose.slides.internal.blobs.BlobStreamOpener.StreamCallback() {

                    @Override
                    public void setStream(com.aspose.slides.internal.fileio.SeekableStream value) {
                        Presentation.this.sourceStream = value;
                    }

                }
        );
    }

    private void readFromFileSystem(com.aspose.slides.internal.compoundfile.CompoundFile fileSystem) {

        if (fileSystem == null) {
            throw new ArgumentNullException("fileSystem");
        }

        try {
            isLoading = true;

            final PresentationLoader loader = new PresentationLoader(this);
            loader.loadDocument(fileSystem, (InterruptionToken) loadOptions.getInterruptionToken());
            flushComments();
            setCustomTags();

        } finally {
            isLoading = false;
            ((PresentationHeaderFooterManager) getHeaderFooterManager()).reset();
        }
    }

    /// <summary>
    /// Reads presentation from a stream.
    /// </summary>
    /// <param name="sourceSeekableStream">A stream containing the source data.</param>
    private void readPlainStream(com.aspose.slides.internal.fileio.SeekableStream sourceSeekableStream) {
        try {
            GlobalSettings.getInstance().setLockTimeout(200);
            fontsManager.getFontCache().setBusy(true);
            GlobalSettings.getInstance().setBusy(true);
            readStream(sourceSeekableStream, false);
        } catch (com.aspose.slides.internal.codec2.WarningAbortException ex) {
            throw new PptxReadException("Presentation reading aborted.", ex);
        } finally {
            fontsManager.getFontCache().setBusy(false);
            GlobalSettings.getInstance().setBusy(false);
        }
    }

    private void readFromSeekable(com.aspose.slides.internal.fileio.SeekableStream seekableStream,
                                  boolean isTemplate) {

        if (seekableStream == null) {
            throw new ArgumentNullException("seekableStream");
        }

        if (!seekableStream.canSeek()) {
            throw new InvalidOperationException();
        }

        try {
            isLoading = true;

            if (isTemplate) {
                final TemplateReader reader = new TemplateReader();
                reader.readEmbedded(this, seekableStream, loadingContext,
                        (InterruptionToken) loadOptions.getInterruptionToken());
            } else {
                if (!PresentationFormatDetector.isBinaryFormat(seekableStream)) {
                    seekableStream.setPosition(0);

                    final PresentationStreamReader moduleReader = new PresentationStreamReader();

                    moduleReader
                            .readPackage(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken());
                    flushComments();
                } else {
                    seekableStream.setPosition(0);
                    PresentationInitializer.setupPresentation(this);

                    final PresentationFormatDetector reader = new PresentationFormatDetector();
                    reader.readBinary(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken(),
                            false);
                }
            }

            setCustomTags();

        } finally {
            isLoading = false;
            ((PresentationHeaderFooterManager) getHeaderFooterManager()).reset();
        }

    }

    private void readBinaryStream(com.aspose.slides.internal.fileio.SeekableStream seekableStream) {

        if (seekableStream == null) {
            throw new ArgumentNullException("seekableStream");
        }

        if (!seekableStream.canSeek()) {
            throw new InvalidOperationException();
        }

        try {
            isLoading = true;

            seekableStream.setPosition(0);
            PresentationInitializer.setupPresentation(this);
            final PresentationFormatDetector reader = new PresentationFormatDetector();
            reader.readBinary(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken(), true);
            setCustomTags();

        } finally {
            isLoading = false;
            ((PresentationHeaderFooterManager) getHeaderFooterManager()).reset();
        }

    }

    private boolean isEncryptedFile(com.aspose.slides.internal.compoundfile.CompoundFile fileSystem) {
        final boolean onlyLoadDocumentProperties = loadOptions.getOnlyLoadDocumentProperties();
        boolean result = true;
        final boolean forceLoad = !onlyLoadDocumentProperties && loadOptions.isForceLoad();

        if (!forceLoad && fileSystem != null) {
            return !com.aspose.slides.internal.ppt.RecordReader.hasPowerPointDocument(fileSystem)
                    && !com.aspose.slides.internal.ppt.RecordReader.isRc4Encrypted(fileSystem)
                    ? false : result;
        }

        return forceLoad;
    }

    private void releaseStreams() {
        Iterator iterator = streamMap.getValues().iterator();
        try {
            while (iterator.hasNext()) {
                com.aspose.slides.internal.fontstreams.FontStream fontValue =
                        (com.aspose.slides.internal.fontstreams.FontStream) iterator.next();
                if (fontValue.isOpen()) {
                    fontValue.getHolder().dispose();
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    private com.aspose.slides.internal.fileio.MemoryStream newMemoryStream(
            com.aspose.slides.internal.fileio.SeekableStream stream) {
        protectionManager.encrypt(loadOptions.getPassword());
        protectionManager.readEncryptionInfo(stream);
        com.aspose.slides.internal.fileio.MemoryStream ms = OoxmlEncryption.decryptPackage(stream, loadOptions.getPassword());
        ms.seek(0, 0);
        return ms;
    }

    private void setCustomTags() {
        getCustomData().getTags().remove("AS_TITLE");
        getCustomData().getTags().add("AS_TITLE", "Aspose.Slides for Android via Java");
        getCustomData().getTags().remove("AS_VERSION");
        getCustomData().getTags().add("AS_VERSION", "21.3");
        getCustomData().getTags().remove("AS_RELEASE_DATE");
        getCustomData().getTags().add("AS_RELEASE_DATE", "2021.03.31");
        getCustomData().getTags().remove("AS_OS");
        getCustomData().getTags().add("AS_OS", com.aspose.slides.ms.System.SystemEnvironment.getOs().toString());
    }

    private void flushComments() {
        Iterator iterator = commentAuthors.iterator();
        try {
            while (iterator.hasNext()) {
                ((CommentCollection) ((CommentAuthor) iterator.next()).getComments()).clearItems();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    private DocumentMetadata buildDocumentProperties() {
        DocumentMetadata metadata = new DocumentMetadata();
        if (!(documentProperties.getCreatedDateValue().equals(com.aspose.slides.ms.System.DateTimeValue.MIN_VALUE.getTicks()))) {
            metadata.setCreatedDate(documentProperties.getCreatedDateValue().getTicks());
        }
        if (!(documentProperties.getLastPrintedDateValue().equals(com.aspose.slides.ms.System.DateTimeValue.MIN_VALUE.getTicks()))) {
            metadata.setLastPrintedDate(documentProperties.getLastPrintedDateValue().getTicks());
        }
        if (!(documentProperties.getLastSavedTimeValue().equals(com.aspose.slides.ms.System.DateTimeValue.MIN_VALUE.getTicks()))) {
            metadata.setLastSavedDate(documentProperties.getLastSavedTimeValue().getTicks());
        }
        if (!(documentProperties.getTotalEditTimeValue().isEqual(new com.aspose.slides.ms.System.TimeSpanValue()))) {
            metadata.setTotalEditTime(documentProperties.getTotalEditTimeValue().getTicks());
        }

        metadata.setAuthor(documentProperties.getAuthor());
        metadata.setCategory(documentProperties.getCategory());
        metadata.setComments(documentProperties.getComments());
        metadata.setCompany(documentProperties.getCompany());
        metadata.setKeywords(documentProperties.getKeywords());
        metadata.setLastSavedBy(documentProperties.getLastSavedBy());
        metadata.setManager(documentProperties.getManager());
        metadata.setNameOfApplication(documentProperties.getNameOfApplication());
        metadata.setRevisionNumber(documentProperties.getRevisionNumber());
        metadata.setSubject(documentProperties.getSubject());
        metadata.setApplicationTemplate(documentProperties.getApplicationTemplate());
        metadata.setTitle(documentProperties.getTitle());
        metadata.setHyperlinkBase(documentProperties.getHyperlinkBase());

        PresentationWriter.copyCustomProperties(documentProperties, metadata);

        return metadata;
    }

    /// <summary>
    /// Increments the modification count.
    /// </summary>
    private void incrementModificationCount() {
        this.modificationCount++;
    }

    private void resetHeaderFooter() {
        ((PresentationHeaderFooterManager) getHeaderFooterManager()).clearItems();
    }

    /// <summary>
    /// Returns next unique ID (for presentation scope).
    /// </summary>
    /// <returns>
    /// Returns next unique ID (for presentation scope).
    /// </returns>
    final long nextId() {
        synchronized (this) {
            return idSequence++;
        }
    }

    /// <summary>
    /// Gets a value indicating whether presentation is loading.
    /// </summary>
    /// <returns>
    /// Gets a value indicating whether presentation is loading.
    /// </returns>
    final boolean isLoading() {
        return isLoading;
    }

    /// <summary>
    /// Returns slide factory.
    /// </summary>
    /// <returns>
    /// Returns slide factory.
    /// </returns>
    final SlideCloneRegistry getSlideFactory() {
        return slideClones;
    }

    /// <summary>
    /// Creates new regular slide and assign bookkeeping parent id to newly created
    /// slide timeline object.
    /// </summary>
    /// <returns>
    /// The created slide.
    /// </returns>
    final Slide addSlide() {
        final Slide slide = SlideFactory.createSlide(this);
        slide.getTimelineHolder().setParent(this.getSlideFactory().getId());
        return slide;
    }

    /// <summary>
    /// Returns shape registry.
    /// </summary>
    /// <returns>
    /// Returns shape registry.
    /// </returns>
    final ShapeRegistry getShapeRegistry() {
        return shapeRegistry;
    }

    /// <summary>
    /// Returns slide factory templates.
    /// </summary>
    /// <returns>
    /// Returns slide factory templates.
    /// </returns>
    final PresentationListener getSlideTemplates() {
        return getSlideFactory().getFlag();
    }

    /// <summary>
    /// Creates and returns an accessor to a fonts domain model.
    /// </summary>
    /// <returns>
    /// Creates and returns an accessor to a fonts domain model.
    /// </returns>
    final FontsAccessor createFontsAccessor() {
        return new FontsAccessor(
                (FontsManager) getFontsManager());
    }

    /// <summary>
    /// Disposes current Presentation instance.
    /// </summary>
    @Override
    public final void dispose() {
        disposeInternal(true);
        com.aspose.slides.ms.System.Finalizer.suppressFinalize(this);
    }

    /// <summary>
    /// Increments reference counter specified stream.
    /// </summary>
    /// <param name="key">Stream key.</param>
    /// <returns>
    /// Reference count of specified stream.
    /// </returns>
    final int incrementRefCount(com.aspose.slides.internal.fontstreams.StreamKey key) {
        if (!refCounts.containsKey(key)) {
            refCounts.addItem(key, 0);
        }

        refCounts.set_Item(key, refCounts.get_Item(key) + 1);
        return refCounts.get_Item(key);
    }

    /// <summary>
    /// If <code>desiredId</code> has been assigned to another object,
    /// returns new unique id, otherwise - desiredId
    /// </summary>
    /// <param name="desiredId">Desired id.</param>
    /// <returns>
    /// If <code>desiredId</code> has been assigned to another object,
    /// returns new unique id, otherwise - desiredId
    /// </returns>
    final long getUniqueId(long desiredId) {
        if ((desiredId & 0xFFFFFFFFL) > maxId) {
            maxId = (int) desiredId;
            reservedIds.set_Item(desiredId, null);
            return desiredId;
        } else {
            if (reservedIds.containsKey(desiredId)) {
                return nextIdWrapped();
            } else {
                reservedIds.set_Item(desiredId, null);
                return desiredId;
            }
        }
    }

    /// <summary>
    /// Returns internal provider context.
    /// </summary>
    /// <returns>
    /// Returns internal provider context.
    /// </returns>
    final com.aspose.slides.internal.context.PresentationContext getInternalContext() {
        return internalContext;
    }

    /// <summary>
    /// Scales masters and slides.
    ///
    /// @param scaleX
    /// @param scaleY
    /// </summary>
    final void scaleMastersAndSlides(float scaleX, float scaleY) {
        Iterator masterIterator = getMasters().iterator();
        try {
            while (masterIterator.hasNext()) {
                ((MasterSlide) masterIterator.next()).scaleLayouts(scaleX, scaleY);
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(masterIterator, IDisposable.class)) {
                ((IDisposable) masterIterator).dispose();
            }
        }
        Iterator slideIterator = getSlides().iterator();
        try {
            while (slideIterator.hasNext()) {
                ((Slide) slideIterator.next()).scaleLayouts(scaleX, scaleY);
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(slideIterator, IDisposable.class)) {
                ((IDisposable) slideIterator).dispose();
            }
        }
    }

    /// <summary>
    /// Scale all elements
    /// 
    /// @param sclX
    /// @param sclY
    /// @param fntScale
    /// </summary>
    final void scaleAllElements(float sclX, float sclY, float fntScale) {
        Iterator masterIterator = getMasters().iterator();
        try {
            while (masterIterator.hasNext()) {
                MasterSlide master = (MasterSlide) masterIterator.next();
                master.applyScale(sclX, sclY, fntScale);

                Iterator layoutIterator = master.getLayoutSlides().iterator();
                try {
                    while (layoutIterator.hasNext()) {
                        ((LayoutSlide) layoutIterator.next()).applyScale(sclX, sclY, fntScale);
                    }
                } finally {
                    if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(layoutIterator, IDisposable.class)) {
                        ((IDisposable) layoutIterator).dispose();
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(masterIterator, IDisposable.class)) {
                ((IDisposable) masterIterator).dispose();
            }
        }

        if (getMasterNotesSlideManager().getMasterNotesSlide() != null) {
            ((MasterNotesSlide) getMasterNotesSlideManager().getMasterNotesSlide()).updateScale();
        }

        Iterator slideIterator = getSlides().iterator();
        try {
            while (slideIterator.hasNext()) {
                ((Slide) slideIterator.next()).applyScale(sclX, sclY, fntScale);
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(slideIterator, IDisposable.class)) {
                ((IDisposable) slideIterator).dispose();
            }
        }
    }

    /// <summary>
    /// Sets bookkeeping flag for Presentation, indicating the source of model domain
    /// structure creation during import process.
    /// </summary>
    /// <param name="value">Presentation source mode.</param>
    final void setSourceMode(int value) {
        this.sourceMode = value;
        if (value == 0) {
            clearProcessedIds();
        }
    }

    final void setMasterTheme(IMasterTheme value) {
        this.masterTheme = (MasterTheme) value;
    }

    final void readDocumentProperties(com.aspose.slides.internal.compoundfile.CompoundFile fs) {
        com.aspose.slides.internal.codec2.StreamHeader si = null;
        try {
            com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream(((com.aspose.slides.internal.compoundfile.SectorStream) fs.getDirectory().getEntry("\u0005SummaryInformation")).getBuffer());
            try {
                si = new com.aspose.slides.internal.codec2.StreamHeader(ms);
                ms.close();
            } finally {
                ms.dispose();
            }
        } catch (RuntimeException e) {
            com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(e);
        }
        com.aspose.slides.internal.codec2.StreamHeader dsi = null;
        try {
            com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream(((com.aspose.slides.internal.compoundfile.SectorStream) fs.getDirectory().getEntry("\u0005DocumentSummaryInformation")).getBuffer());
            try {
                dsi = new com.aspose.slides.internal.codec2.StreamHeader(ms);
            } finally {
                ms.dispose();
            }
        } catch (RuntimeException e) {
            com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(e);
        }
        DocumentMetadata metadata = new DocumentMetadata(dsi, si);
        documentProperties = new DocumentProperties(this);
        documentProperties.setAuthor(metadata.getAuthor());
        documentProperties.setCategory(metadata.getCategory());
        documentProperties.setComments(metadata.getComments());
        documentProperties.setCompany(metadata.getCompany());
        documentProperties.setCreatedDateValue(metadata.getCreatedDate().getTicks());
        documentProperties.setKeywords(metadata.getKeywords());
        documentProperties.setLastPrintedDateValue(metadata.getLastPrintedDate().getTicks());
        documentProperties.setLastSavedBy(metadata.getLastSavedBy());
        documentProperties.setLastSavedTimeValue(metadata.getLastSavedDate().getTicks());
        documentProperties.setManager(metadata.getManager());
        documentProperties.setNameOfApplication(metadata.getNameOfApplication());
        documentProperties.setRevisionNumber(metadata.getRevisionNumber());
        documentProperties.setSubject(metadata.getSubject());
        documentProperties.setApplicationTemplate(metadata.getApplicationTemplate());
        documentProperties.setTitle(metadata.getTitle());
        documentProperties.setTotalEditTimeValue(metadata.getTotalEditTime().getTicks());
        documentProperties.setHyperlinkBase(metadata.getHyperlinkBase());

    }

    final void setFontMapping(com.aspose.slides.internal.fontstreams.StreamKey streamKey,
                              com.aspose.slides.internal.fontstreams.StreamKey fontKey,
                              com.aspose.slides.internal.fontstreams.FontStream streamWithTheFont) {

        streamMap.addItem(streamKey, streamWithTheFont);
        fontKeyMap.addItem(fontKey, streamWithTheFont);
    }

    void saveToStream(com.aspose.slides.internal.fileio.SeekableStream stream, int saveFormat) {
        saveInFormat(stream, saveFormat, null);
    }

    /// <summary>
    /// Writes the presentation to a stream in one of the PPTX family formats.
    /// </summary>
    /// <param name="stream">
    /// A stream to be written with a presentation file (ZIP package).
    /// </param>
    /// <param name="saveFormat">Save format.</param>
    /// <param name="pptxOptions">Options for PPTX saving format.</param>
    final void saveAsPptx(
            com.aspose.slides.internal.fileio.SeekableStream stream,
            final int saveFormat,
            IPptxOptions pptxOptions) {

        resetHeaderFooter();

        if (protectionManager.isOnlyDocumentPropertiesLoaded()) {
            throw new PptxException(com.aspose.slides.ms.System.Strings.join(
                    "If PPTX presentation is loaded with LoadOptions.OnlyLoadDocumentProperties ",
                    "then saving this peresentation with modified document properties make no sense ",
                    "because public document properties of a encrypted PPTX presentation are a secondary copy ",
                    "of a base encrypted document properties. And we cannot modify encrypted document properties ",
                    "without valid password."));
        }

        if (!protectionManager.isEncrypted()) {
            final PptxWriter exporter = new PptxWriter();
            exporter.writePptx(this, stream, saveFormat,
                    pptxOptions, (InterruptionToken) loadOptions.getInterruptionToken());
        } else {
            protectionManager.decryptForSave();

            final com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
            try {
                final PptxWriter exporter = new PptxWriter();
                exporter.writePptx(this, ms, saveFormat, pptxOptions,
                        (InterruptionToken) loadOptions.getInterruptionToken());

                ms.seek(0, 0);

                final DocumentMetadata metadata = protectionManager.getEncryptDocumentProperties()
                        ? null
                        : buildDocumentProperties();
                OoxmlEncryption.encryptPackage(ms,
                        this.protectionManager.getEncryptionPassword(), stream, metadata);
            } finally {
                ms.dispose();
            }
        }

    }

    /// <summary>
    /// Writes the presentation to a stream in the specified format.
    /// </summary>
    /// <param name="stream">The stream where the presentation will be written to.</param>
    /// <param name="saveFormat">Save format.</param>
    /// <param name="exportOptions">Options for export.</param>
    void saveInFormat(com.aspose.slides.internal.fileio.SeekableStream stream, int saveFormat,
                      ISaveOptions exportOptions) {
        if (exportOptions == null || com.aspose.slides.ms.System.Strings
                .isNullOrEmpty(exportOptions.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(exportOptions.getDefaultRegularFont());
        }
        com.aspose.slides.ms.System.ProfilerHandle handleHolder = com.aspose.slides.ms.System.ProfilerHandle.getInstance().getHandle();

        try {
            ExportProfiler.start(handleHolder.getHandle());
            // 1-based slide positions
            final int[] order = new int[getSlides().size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i + 1;
            }

            switch (saveFormat) {
                case 0:
                case 19:
                case 20: {
                    final PresentationWriter exporter =
                            new PresentationWriter(this, order, (InterruptionToken) loadOptions.getInterruptionToken());
                    exporter.writeTo(stream, exportOptions);
                    break;
                }
                case 1: {
                    resetHeaderFooter();
                    PdfOptions pdfOptions = exportOptions instanceof PdfOptions
                            ? (PdfOptions) exportOptions
                            : new PdfOptions();

                    if (((NotesCommentsLayoutingOptions) pdfOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.savePdf(this, stream, pdfOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportPdf(this, stream, pdfOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 2: {
                    resetHeaderFooter();
                    XpsOptions xpsOptions = exportOptions instanceof XpsOptions
                            ? (XpsOptions) exportOptions
                            : new XpsOptions();

                    PresentationExporter.exportXps(this, stream,
                            xpsOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    break;
                }
                case 3:
                    saveAsPptx(stream, 0, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 4:
                    saveAsPptx(stream, 2, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 5: {
                    resetHeaderFooter();

                    TiffOptions tiffOptions = exportOptions instanceof TiffOptions
                            ? (TiffOptions) exportOptions
                            : new TiffOptions();

                    if (((NotesCommentsLayoutingOptions) tiffOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.saveTiff(this, stream, tiffOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportTiff(this, stream, tiffOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 6: {
                    writeStream(stream, false, false);
                    break;
                }
                case 7:
                    saveAsPptx(stream, 1, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 9:
                    saveAsPptx(stream, 3, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 10:
                    saveAsPptx(stream, 4, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 11:
                    saveAsPptx(stream, 5, exportOptions instanceof PptxOptions ? (PptxOptions) exportOptions : null);
                    break;
                case 13: {
                    resetHeaderFooter();

                    HtmlOptions htmlOptions = exportOptions instanceof HtmlOptions
                            ? (HtmlOptions) exportOptions
                            : new HtmlOptions();

                    if (((NotesCommentsLayoutingOptions) htmlOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.saveHtml(this, stream, htmlOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportHtml(this, stream, htmlOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 15: {
                    resetHeaderFooter();

                    SwfOptions swfOptions = exportOptions instanceof SwfOptions
                            ? (SwfOptions) exportOptions
                            : new SwfOptions();

                    if (((NotesCommentsLayoutingOptions) swfOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.saveSwf(this, stream, swfOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportSwf(this, stream, swfOptions,
                                (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 17: {
                    writeStream(stream, true, false);
                    break;
                }
                case 21: {
                    writeStream(stream, true, true);
                    break;
                }
                default:
                    throw new PptxException("This export format is not implemented for PPTX yet.");
            }

            ExportProfiler.finish(handleHolder.getHandle(), stream);

        } catch (OperationCanceledException ex) {
            ExportProfiler.cancel(handleHolder.getHandle());
        } catch (com.aspose.slides.internal.codec2.WarningAbortException ex) {
            ExportProfiler.cancel(handleHolder.getHandle());
            throw new PptxException("Saving aborted.", ex);
        }

    }

    void saveSlidesToStream(com.aspose.slides.internal.fileio.SeekableStream stream, int[] slides, int format) {
        saveSlidesInFormat(stream, slides, format, null);
    }

    /// <summary>
    /// Writes given slides of the presentation to specified stream.
    /// </summary>
    /// <param name="stream">The stream where the presentation will be written to.</param>
    /// <param name="slides">Slide positions in original presentation.</param>
    /// <param name="saveFormat">Save format.</param>
    /// <param name="exportOptions">Options for export.</param>
    void saveSlidesInFormat(com.aspose.slides.internal.fileio.SeekableStream stream, int[] slides, int saveFormat,
                            ISaveOptions exportOptions) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        if (slides == null) {
            throw new ArgumentNullException("slides");
        }

        if (slides.length == 0) {
            throw new ArgumentException("'slides' array is empty", "slides");
        }

        for (int i = 0; i < slides.length; i++) {
            if (slides[i] < 1 || slides[i] > getSlides().size()) {
                throw new ArgumentOutOfRangeException("slides",
                        com.aspose.slides.ms.System.Strings.format(
                                "'slides' array contains {0} slide position, which is not present in the presentation.",
                                slides[i]));
            }
        }

        if (exportOptions == null || com.aspose.slides.ms.System.Strings
                .isNullOrEmpty(exportOptions.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(exportOptions.getDefaultRegularFont());
        }

        com.aspose.slides.ms.System.ProfilerHandle handleHolder = com.aspose.slides.ms.System.ProfilerHandle.getInstance().getHandle();

        try {
            ExportProfiler.start(handleHolder.getHandle());

            switch (saveFormat) {
                case 0:
                case 3:
                case 4:
                case 6:
                case 7:
                case 9:
                case 10:
                case 11:
                case 17:
                case 19:
                case 20: {
                    throw new InvalidOperationException(
                            "Saving with specified slide positions is not possible for PPTX, PPTM, PPSX, PPSM, POTX, POTM, PPT, POT, ODP, PPS, OTP formats. Use cloning for them.");
                }
                case 1: {
                    resetHeaderFooter();
                    PdfOptions pdfOptions = exportOptions instanceof PdfOptions
                            ? (PdfOptions) exportOptions
                            : new PdfOptions();

                    if (((NotesCommentsLayoutingOptions) pdfOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.savePdfSlides(this, stream, slides,
                                pdfOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportPdfSlides(this, stream, slides,
                                pdfOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 2: {
                    resetHeaderFooter();
                    XpsOptions xpsOptions = exportOptions instanceof XpsOptions
                            ? (XpsOptions) exportOptions
                            : new XpsOptions();

                    PresentationExporter.exportXpsSlides(this, stream,
                            slides, xpsOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    break;
                }
                case 5: {
                    resetHeaderFooter();
                    TiffOptions tiffOptions = exportOptions instanceof TiffOptions
                            ? (TiffOptions) exportOptions
                            : new TiffOptions();

                    if (((NotesCommentsLayoutingOptions) tiffOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.exportTiffSlides(this, stream, slides,
                                tiffOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.writeMultiPageTiff(this, stream,
                                slides, tiffOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 13: {
                    resetHeaderFooter();
                    HtmlOptions htmlOptions = exportOptions instanceof HtmlOptions
                            ? (HtmlOptions) exportOptions
                            : new HtmlOptions();

                    if (((NotesCommentsLayoutingOptions) htmlOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.saveHtmlSlides(this, stream,
                                slides, htmlOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportHtmlSlides(this, stream,
                                slides, htmlOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                case 15: {
                    resetHeaderFooter();
                    SwfOptions swfOptions = exportOptions instanceof SwfOptions
                            ? (SwfOptions) exportOptions
                            : new SwfOptions();

                    if (((NotesCommentsLayoutingOptions) swfOptions.getNotesCommentsLayouting()).isEnabled()) {
                        PresentationExporter.saveSwfSlides(this, stream,
                                slides, swfOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    } else {
                        PresentationExporter.exportSwfSlides(this, stream,
                                slides, swfOptions, (InterruptionToken) loadOptions.getInterruptionToken());
                    }
                    break;
                }
                default:
                    throw new PptxException("This export format is not implemented for PPTX yet.");
            }

            ExportProfiler.finish(handleHolder.getHandle(), stream);
        } catch (com.aspose.slides.internal.codec2.WarningAbortException ex) {
            ExportProfiler.cancel(handleHolder.getHandle());
            throw new PptxException("Saving aborted.", ex);
        }

    }

    /// <summary>
    /// Sets the internal presentation context
    /// </summary>
    final void setInternalContext(com.aspose.slides.internal.context.PresentationContext internalContext) {
        this.internalContext = internalContext;
    }

    void setCurrentDateTimeValue(com.aspose.slides.ms.System.DateTimeValue x) {
        boolean markDirty = com.aspose.slides.ms.System.DateTimeValue.matches(exceptionFilter, x);

        if (markDirty) {
            incrementModificationCount();
        }

        x.rethrowWith(exceptionFilter);
    }

    final void setLoadPassword(Object loadPassword) {
        this.loadPassword = loadPassword;
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderNotesOptions(INotesCommentsLayoutingOptions options) {
        RenderingOptions renOpions = new RenderingOptions();
        renOpions.getNotesOptions().setNotesOptions(options);
        return renderAllNotes(renOpions);
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderNotesOptionsScaled(INotesCommentsLayoutingOptions options,
                                                                              float scaleX, float scaleY) {
        RenderingOptions renOptions = new RenderingOptions();
        renOptions.getNotesOptions().setNotesOptions(options);
        return renderAllNotesScaled(renOptions, scaleX, scaleY);
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderNotesOptionsBounds(INotesCommentsLayoutingOptions options,
                                                                               com.aspose.slides.internal.imaging.ImageSize desiredSize) {
        RenderingOptions renOptions = new RenderingOptions();
        renOptions.getNotesOptions().setNotesOptions(options);
        return renderAllNotesBounds(renOptions, desiredSize.cloneValue());
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSlidesNotes(INotesCommentsLayoutingOptions options,
                                                                           int[] slides) {
        RenderingOptions renOptions = new RenderingOptions();
        renOptions.getNotesOptions().setNotesOptions(options);
        return renderSelectedNotes(renOptions, slides);
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSlidesNotesScaled(INotesCommentsLayoutingOptions options,
                                                                                 int[] slides, float scaleX,
                                                                                 float scaleY) {
        RenderingOptions renOptions = new RenderingOptions();
        renOptions.getNotesOptions().setNotesOptions(options);
        return renderSelectedNotesScaled(renOptions, slides, scaleX, scaleY);
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSlidesNotesBounds(INotesCommentsLayoutingOptions options,
                                                                                 int[] slides,
                                                                                 com.aspose.slides.internal.imaging.ImageSize desiredSize) {
        RenderingOptions renOptions = new RenderingOptions();
        renOptions.getNotesOptions().setNotesOptions(options);
        return renderSelectedNotesBounds(renOptions, slides, desiredSize.cloneValue());
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderAllNotes(IRenderingOptions options) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            // 1-based slide positions
            final int[] order = new int[getSlides().size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i + 1;
            }

            return NotesRenderer.getNotesImages(this, options.getNotesCommentsLayouting(), order);

        } finally {
            getFontSettings().setDefaultRegularFont(null);
        }
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderAllNotesScaled(IRenderingOptions options, float scaleX,
                                                                              float scaleY) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            // 1-based slide positions
            final int[] order = new int[getSlides().size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i + 1;
            }

            return NotesRenderer.getNotesImagesScaled(this, options.getNotesCommentsLayouting(),
                    order, scaleX, scaleY);
        } finally {
            this.getFontSettings().setDefaultRegularFont(null);
        }
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderAllNotesBounds(IRenderingOptions options,
                                                                               com.aspose.slides.internal.imaging.ImageSize desiredSize) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            // 1-based slide positions
            final int[] order = new int[getSlides().size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i + 1;
            }
            return NotesRenderer.getNotesImagesToBounds(this,
                    options.getNotesCommentsLayouting(), order, desiredSize.cloneValue());
        } finally {
            this.getFontSettings().setDefaultRegularFont(null);
        }
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSelectedNotes(IRenderingOptions options, int[] slides) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            return NotesRenderer.getNotesImages(this, options.getNotesCommentsLayouting(), slides);
        } finally {
            this.getFontSettings().setDefaultRegularFont(null);
        }
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSelectedNotesScaled(
            IRenderingOptions options, final int[] slides, float scaleX, float scaleY) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            return NotesRenderer.getNotesImagesScaled(this,
                    options.getNotesCommentsLayouting(), slides, scaleX, scaleY);
        } finally {
            this.getFontSettings().setDefaultRegularFont(null);
        }
    }

    com.aspose.slides.internal.imaging.RenderedImage[] renderSelectedNotesBounds(
            IRenderingOptions options, final int[] slides,
            com.aspose.slides.internal.imaging.ImageSize desiredSize) {
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(options.getDefaultRegularFont())) {
            this.getFontSettings().setDefaultRegularFont(null);
        } else {
            this.getFontSettings().setDefaultRegularFont(options.getDefaultRegularFont());
        }

        try {
            return NotesRenderer.getNotesImagesToBounds(this,
                    options.getNotesCommentsLayouting(), slides, desiredSize.cloneValue());
        } finally {
            this.getFontSettings().setDefaultRegularFont(null);
        }
    }

    final void clearProcessedIds() {
        processedIds.clear();
    }

    final DocumentContext getDocumentContext() {
        return documentContext;
    }

    final com.aspose.slides.internal.blobs.BlobStorage getBlobStorage() {
        return this.blobStorage;
    }

    final int getSourceMode() {
        return sourceMode;
    }

    /// <summary>
    /// Returns next free unique ID starting from last seen max Id within presentation.
    /// </summary>
    /// <returns>
    /// Returns next free unique ID starting from last seen max Id within presentation.
    /// </returns>
    final long nextIdWrapped() {
        this.maxId++;
        reservedIds.addItem(this.maxId & 0XFFFFFFFFL, null);

        return this.maxId & 0XFFFFFFFFL;
    }

    final boolean isProcessed(int chain) {
        return processedIds.containsItem(chain);
    }

    /// <summary>
    /// Gets the custom XML parts.
    /// </summary>
    /// <returns>The custom XML parts.</returns>
    @Override
    public final ICustomXmlPart[] getAllCustomXmlParts() {
        return this.customXmlParts.getItems().toArray(new ICustomXmlPart[0]);
    }

    /// <summary>
    /// Gets the collection of audios.
    /// </summary>
    /// <value>The audio collection.</value>
    @Override
    public final IAudioCollection getAudios() {
        return this.audios;
    }

    /// <summary>
    /// Gets the comment author collection.
    /// </summary>
    /// <returns>The comment author collection.</returns>
    @Override
    public final ICommentAuthorCollection getCommentAuthors() {
        return this.commentAuthors;
    }

    /// <summary>
    /// Gets current date time.
    /// </summary>
    /// <returns>
    /// Gets current date time.
    /// </returns>
    @Override
    public final Date getCurrentDateTime() {
        return com.aspose.slides.ms.System.DateTimeValue.toDate(getCurrentDateTimeValue());
    }

    /// <summary>
    /// Gets the custom data of the presentation.
    /// </summary>
    /// <value>The custom data.</value>
    @Override
    public final ICustomData getCustomData() {
        return this.customData;
    }

    /// <summary>
    /// Returns the default text style of the presentation.
    /// </summary>
    /// <returns>
    /// Returns the default text style of the presentation.
    /// </returns>
    @Override
    public final ITextStyle getDefaultTextStyle() {
        return this.defaultTextStyle;
    }

    /// <summary>
    /// Gets the digital signature collection.
    /// </summary>
    /// <returns>The digital signature collection.</returns>
    @Override
    public final IDigitalSignatureCollection getDigitalSignatures() {
        return this.digitalSignatures;
    }

    /// <summary>
    /// Gets the document properties.
    /// </summary>
    /// <value>The document properties.</value>
    @Override
    public final IDocumentProperties getDocumentProperties() {
        return this.documentProperties;
    }

    /// <summary>
    /// Gets the number associated with the first slide.
    /// </summary>
    /// <returns>
    /// Gets the number associated with the first slide.
    /// </returns>
    @Override
    public final int getFirstSlideNumber() {
        return this.firstSlideNumber;
    }

    /// <summary>
    /// Returns the fonts manager provider.
    /// </summary>
    /// <returns>
    /// Returns the fonts manager provider.
    /// </returns>
    @Override
    public final IFontsManager getFontsManager() {
        return this.fontsManager;
    }

    /// <summary>
    /// Returns template header/footer manager
    /// </summary>
    /// <returns>
    /// Returns template header/footer manager
    /// </returns>
    @Override
    public final IPresentationHeaderFooterManager getHeaderFooterManager() {
        if (headerFooterManager == null) {
            headerFooterManager = new PresentationHeaderFooterManager(this);
            (headerFooterManager).setupDefaults();
        }
        return headerFooterManager;
    }

    /// <summary>
    /// Gets the hyperlink queries.
    /// </summary>
    /// <returns>The hyperlink queries.</returns>
    @Override
    public final IHyperlinkQueries getHyperlinkQueries() {
        if (hyperlinkQueries == null) {
            this.hyperlinkQueries = new HyperlinkQueries(this);
        }

        return this.hyperlinkQueries;
    }

    /// <summary>
    /// Gets the slide image collection.
    /// </summary>
    /// <value>The image collection.</value>
    @Override
    public final IImageCollection getImages() {
        return this.images;
    }

    /// <summary>
    /// Gets the layout slides collection.
    /// </summary>
    /// <value>The layout slides collection.</value>
    @Override
    public final IGlobalLayoutSlideCollection getLayoutSlides() {
        return this.layoutSlides;
    }

    /// <summary>
    /// Returns manager class to access presentation master handout slide object.
    /// </summary>
    /// <returns>
    /// Returns manager class to access presentation master handout slide object.
    /// </returns>
    @Override
    public final IMasterHandoutSlideManager getMasterHandoutSlideManager() {
        return masterHandoutSlideManager;
    }

    /// <summary>
    /// Returns managing class to access presentation master notes slide object.
    /// </summary>
    /// <returns>
    /// Returns managing class to access presentation master notes slide object.
    /// </returns>
    @Override
    public final IMasterNotesSlideManager getMasterNotesSlideManager() {
        return this.masterNotesSlideManager;
    }

    /// <summary>
    /// Returns global presentation master slide theme.
    /// </summary>
    /// <returns>
    /// Returns global presentation master slide theme.
    /// </returns>
    @Override
    public final IMasterTheme getMasterTheme() {
        return masterTheme;
    }

    /// <summary>
    /// Returns collection of master slides.
    /// </summary>
    /// <returns>
    /// Returns collection of master slides.
    /// </returns>
    @Override
    public final IMasterSlideCollection getMasters() {
        return this.masters;
    }

    /// <summary>
    /// Returns presentation regular "notes" size.
    /// </summary>
    /// <returns>
    /// Returns presentation regular "notes" size.
    /// </returns>
    @Override
    public final INotesSize getNotesSize() {
        if (notesSize == null) {
            notesSize = new NotesSize();
        }
        return notesSize;
    }

    /// <summary>
    /// Returns parent object.
    /// </summary>
    /// <returns>
    /// Returns parent object.
    /// </returns>
    @Override
    public final IPresentationChild getParent_Immediate() {
        return null;
    }

    /// <summary>
    /// Returns root Presentation instance.
    /// </summary>
    /// <returns>
    /// Returns root Presentation instance.
    /// </returns>
    @Override
    public final IPresentation getPresentation() {
        return Presentation.this;
    }

    /// <summary>
    /// Gets the protection manager.
    /// </summary>
    /// <returns>The protection manager.</returns>
    @Override
    public final IProtectionManager getProtectionManager() {
        return this.protectionManager;
    }

    /// <summary>
    /// Gets the section collection.
    /// </summary>
    /// <returns>The section collection.</returns>
    @Override
    public final ISectionCollection getSections() {
        return this.sections;
    }

    /// <summary>
    /// Provides IBaseSlide by ID. Returns null if not found
    /// </summary>
    /// <param name="id">Slide ID.</param>
    /// <returns></returns>
    @Override
    public final IBaseSlide getSlideById(final long id) {
        for (int i = 0; i < getSlides().size(); ++i) {
            if (getSlides().get_Item(i).getSlideId() == id)
                return getSlides().get_Item(i);
        }

        for (int i = 0; i < getMasters().size(); ++i) {
            if (getMasters().get_Item(i).getSlideId() == id)
                return getMasters().get_Item(i);

            IMasterLayoutSlideCollection masterLayouts = getMasters().get_Item(i).getLayoutSlides();
            for (int idx = 0; idx < masterLayouts.size(); idx++) {
                if (masterLayouts.get_Item(idx).getSlideId() == id)
                    return masterLayouts.get_Item(idx);
            }
        }

        return null;
    }

    /// <summary>
    /// Gets the size of the slide.
    /// </summary>
    /// <value>The size of the slide.</value>
    @Override
    public final ISlideSize getSlideSize() {
        return this.slideSize;
    }

    /// <summary>
    /// Gets the slide collection.
    /// </summary>
    /// <value>The slide collection.</value>
    @Override
    public final ISlideCollection getSlides() {
        return this.slides;
    }

    /// <summary>
    /// Gets the format of the source file.
    /// </summary>
    /// <returns>
    /// Gets the format of the source file.
    /// </returns>
    @Override
    public final int getSourceFormat() {
        return this.sourceFormat;
    }

    /// <summary>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <returns>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderNotesOptions(options));
    }

    /// <summary>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <param name="scaleX">Horizontal scaling.</param>
    /// <param name="scaleY">Vertical scaling.</param>
    /// <returns>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, float scaleX,
                                                            float scaleY) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderNotesOptionsScaled(options, scaleX, scaleY));
    }

    /// <summary>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <param name="desiredSize">Suggested contour size of notes slide image.</param>
    /// <returns>
    /// Returns an array of bitmaps with notes slides thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, Size desiredSize) {
        return com.aspose.slides.internal.codec2.ArrayHelper
                .toBitmaps(renderNotesOptionsBounds(options, com.aspose.slides.internal.imaging.ImageSize.fromSize(desiredSize)));
    }

    /// <summary>
    /// Returns an array of notes slides thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <param name="slides">Slides positions.</param>
    /// <returns>
    /// Returns an array of notes slides thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slides) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderSlidesNotes(options, slides));
    }

    /// <summary>
    /// Returns an array of provided slides notes thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <param name="slides">Slides positions.</param>
    /// <param name="scaleX">Horizontal scaling.</param>
    /// <param name="scaleY">Vertical scaling.</param>
    /// <returns>
    /// Returns an array of provided slides notes thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slides, float scaleX,
                                                            float scaleY) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderSlidesNotesScaled(options, slides, scaleX, scaleY));
    }

    /// <summary>
    /// Returns an array of provided slides notes thumbnails.
    /// </summary>
    /// <param name="options">Options for notes images export.</param>
    /// <param name="slides">Slides positions.</param>
    /// <param name="desiredSize">Suggested contour size of notes slide image.</param>
    /// <returns>
    /// Returns an array of provided slides notes thumbnails.
    /// </returns>
    @Override
    @Deprecated
    public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slides,
                                                            Size desiredSize) {
        return com.aspose.slides.internal.codec2.ArrayHelper
                .toBitmaps(renderSlidesNotesBounds(options, slides, com.aspose.slides.internal.imaging.ImageSize.fromSize(desiredSize)));
    }

    /// <summary>
    /// Returns an array of all notes slides thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <returns>Returns an array of bitmaps with slide thumbnails.</returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderAllNotes(options));
    }

    /// <summary>
    /// Returns an array of all notes slides thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <param name="scaleX">Horizontal scaling.</param>
    /// <param name="scaleY">Vertical scaling.</param>
    /// <returns>
    /// Returns an array of all notes slides thumbnails with additional parameters.
    /// </returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options, float scaleX, float scaleY) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderAllNotesScaled(options, scaleX, scaleY));
    }

    /// <summary>
    /// Returns an array of all notes slides thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <param name="desiredSize">Suggested contour size of notes slide image.</param>
    /// <returns>
    /// Returns an array of all notes slides thumbnails with additional parameters.
    /// </returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options, Size desiredSize) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderAllNotesBounds(options, com.aspose.slides.internal.imaging.ImageSize.fromSize(desiredSize)));
    }

    /// <summary>
    /// Returns an array of notes slides thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <param name="slides">Slides positions.</param>
    /// <returns>
    /// Returns an array of notes slides thumbnails with additional parameters.
    /// </returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options, int[] slides) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderSelectedNotes(options, slides));
    }

    /// <summary>
    /// Returns an array of provided slides notes thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <param name="slides">Slides positions.</param>
    /// <param name="scaleX">Horizontal scaling.</param>
    /// <param name="scaleY">Vertical scaling.</param>
    /// <returns>
    /// Returns an array of provided slides notes thumbnails with additional parameters.
    /// </returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options, int[] slides, float scaleX,
                                                            float scaleY) {
        return com.aspose.slides.internal.codec2.ArrayHelper.toBitmaps(renderSelectedNotesScaled(options, slides, scaleX, scaleY));
    }

    /// <summary>
    /// Returns an array of provided slides notes thumbnails with additional parameters.
    /// </summary>
    /// <param name="options">Additional options for rendering.</param>
    /// <param name="slides">Slides positions.</param>
    /// <param name="desiredSize">Suggested contour size of notes slide image.</param>
    /// <returns>
    /// Returns an array of provided slides notes thumbnails with additional parameters.
    /// </returns>
    @Override
    public final Bitmap[] getThumbnails(IRenderingOptions options, int[] slides, Size desiredSize) {
        return com.aspose.slides.internal.codec2.ArrayHelper
                .toBitmaps(renderSelectedNotesBounds(options, slides, com.aspose.slides.internal.imaging.ImageSize.fromSize(desiredSize)));
    }

    /// <summary>
    /// Gets the Basic for Applications project.
    /// </summary>
    /// <returns>The Basic for Applications project.</returns>
    @Override
    public final IVbaProject getVbaProject() {
        return vbaProject;
    }

    /// <summary>
    /// Gets the collection of videos.
    /// </summary>
    /// <value>The video collection.</value>
    @Override
    public final IVideoCollection getVideos() {
        return videos;
    }

    /// <summary>
    /// Returns presentation view properties.
    /// </summary>
    /// <returns>
    /// Returns presentation view properties.
    /// </returns>
    @Override
    public final IViewProperties getViewProperties() {
        if (viewProperties == null) {
            viewProperties = new ViewProperties(this);
        }
        return viewProperties;
    }

    final MetricsProvider getFontSettings() {
        return this.fontSettings;
    }

    final void markProcessed(int chain) {
        if (processedIds.containsItem(chain)) {
            throw new ArgumentException("Already exists", "chain");
        }
        processedIds.addItem(chain);
    }

    final boolean isIdAssigned() {
        return maxId != -1;
    }

    final SaveCache getMetadataCache() {
        return saveCache;
    }

    final LoadOptions getLoadOptions() {
        return loadOptions;
    }

    /// <summary>
    /// Joins portions with the same formatting.
    /// </summary>
    @Override
    public final void joinPortionsWithSameFormatting() {
        Iterator masterIterator = getMasters().iterator();
        try {
            while (masterIterator.hasNext()) {
                ((IMasterSlide) masterIterator.next()).joinPortionsWithSameFormatting();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(masterIterator, IDisposable.class)) {
                ((IDisposable) masterIterator).dispose();
            }
        }

        if (getMasterNotesSlideManager().getMasterNotesSlide() != null) {
            getMasterNotesSlideManager().getMasterNotesSlide().joinPortionsWithSameFormatting();
        }

        if (getMasterHandoutSlideManager().getMasterHandoutSlide() != null) {
            getMasterHandoutSlideManager().getMasterHandoutSlide().joinPortionsWithSameFormatting();
        }

        Iterator layoutIterator = getLayoutSlides().iterator();
        try {
            while (layoutIterator.hasNext()) {
                ((ILayoutSlide) layoutIterator.next()).joinPortionsWithSameFormatting();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(layoutIterator, IDisposable.class)) {
                ((IDisposable) layoutIterator).dispose();
            }
        }

        Iterator slideIterator = getSlides().iterator();
        try {
            while (slideIterator.hasNext()) {
                ((ISlide) slideIterator.next()).joinPortionsWithSameFormatting();
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.implementsInterface(slideIterator, IDisposable.class)) {
                ((IDisposable) slideIterator).dispose();
            }
        }
    }

    final GlobalSettings getGlobalSettings() {
        return globalSettings;
    }

    com.aspose.slides.ms.System.DateTimeValue getCurrentDateTimeValue() {
        return exceptionFilter;
    }

    /// <summary>
    /// Writes the presentation to a stream of file format specified by the
    /// <b>saveFormat</b> parameter
    /// </summary>
    @Override
    public final void save(OutputStream outputStream, int saveFormat) {

        com.aspose.slides.internal.fileio.MemoryStream seekableStream = new com.aspose.slides.internal.fileio.MemoryStream();
        try {
            saveToStream(seekableStream, saveFormat);
            byte[] destBuffer = seekableStream.toArray();
            outputStream.write(destBuffer);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
        } finally {
            seekableStream.dispose();
        }

    }

    /// <summary>
    /// Writes the presentation to a stream of file format specified by the
    /// <b>saveFormat</b> parameter
    /// </summary>
    @Override
    public final void save(OutputStream outputStream, int saveFormat, ISaveOptions saveOptions) {

        com.aspose.slides.internal.fileio.MemoryStream seekableStream = new com.aspose.slides.internal.fileio.MemoryStream();
        try {
            saveInFormat(seekableStream, saveFormat, saveOptions);
            byte[] destBuffer = seekableStream.toArray();
            outputStream.write(destBuffer);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
        } finally {
            seekableStream.dispose();
        }

    }

    /// <summary>
    /// Writes given slides of the presentation to specified stream in specified
    /// format.
    /// </summary>
    @Override
    public final void save(OutputStream stream, int[] slides, int format) {

        com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
        try {
            saveSlidesToStream(ms, slides, format);
            byte[] destBuffer = ms.toArray();
            stream.write(destBuffer);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
        } finally {
            ms.dispose();
        }

    }

    /// <summary>
    /// Writes given slides of the presentation to specified stream in specified
    /// format.
    /// </summary>
    @Override
    public final void save(OutputStream stream, int[] slides, int format, ISaveOptions exportOptions) {

        com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
        try {
            saveSlidesInFormat(ms, slides, format, exportOptions);
            byte[] destBuffer = ms.toArray();
            stream.write(destBuffer);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
        } finally {
            ms.dispose();
        }

    }

    /// <summary>
    /// Writes the presentation to a file of format specified by the <b>saveFormat</b>
    /// parameter
    /// </summary>
    @Override
    public final void save(String fname, int saveFormat) {

        com.aspose.slides.internal.blobs.BlobStreamOpener streamHolder = this.createStreamHolder(fname);
        try {
            saveInFormat(streamHolder.getStream(), saveFormat, null);
        } finally {
            if (streamHolder != null) {
                streamHolder.dispose();
            }
        }

    }

    /// <summary>
    /// Writes the presentation to a file of format specified by the <b>saveFormat</b>
    /// parameter
    /// </summary>
    @Override
    public final void save(String fname, int saveFormat, ISaveOptions saveOptions) {

        com.aspose.slides.internal.blobs.BlobStreamOpener streamHolder = this.createStreamHolder(fname);
        try {
            saveInFormat(streamHolder.getStream(), saveFormat, saveOptions);
        } finally {
            if (streamHolder != null) {
                streamHolder.dispose();
            }
        }

    }

    /// <summary>
    /// Writes given slides of the presentation to a file.
    /// </summary>
    /// <param name="fname">The file where the slides will be written to.</param>
    /// <param name="positions">Array of 1-based slides positions. Each slide must present.</param>
    /// <param name="format">The format in which presentation will be written.</param>
    @Override
    public final void save(String fname, int[] positions, int format) {

        com.aspose.slides.internal.blobs.BlobStreamOpener streamHolder = this.createStreamHolder(fname);
        try {
            saveSlidesToStream(streamHolder.getStream(), positions, format);
        } finally {
            if (streamHolder != null) {
                streamHolder.dispose();
            }
        }

    }

    /// <summary>
    /// Writes given slides of the presentation to a file.
    /// </summary>
    /// <param name="fname">The file where the slides will be written to.</param>
    /// <param name="positions">Array of 1-based slides positions. Each slide must present.</param>
    /// <param name="format">The format in which presentation will be written.</param>
    /// <param name="saveOptions">Export options.</param>
    @Override
    public final void save(String fname, int[] positions, int format, ISaveOptions saveOptions) {

        com.aspose.slides.internal.blobs.BlobStreamOpener streamHolder = this.createStreamHolder(fname);
        try {
            saveSlidesInFormat(streamHolder.getStream(),
                    positions, format, saveOptions);
        } finally {
            if (streamHolder != null) {
                streamHolder.dispose();
            }
        }

    }

    /// <summary>
    /// Sets the current date time.
    /// </summary>
    /// <param name="value">The value.</param>
    @Override
    public final void setCurrentDateTime(Date value) {
        setCurrentDateTimeValue(com.aspose.slides.ms.System.DateTimeValue.fromDate(value));
    }

    /// <summary>
    /// Sets the number associated with the first slide.
    /// </summary>
    /// <param name="value">The value.</param>
    @Override
    public final void setFirstSlideNumber(int value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException("value", "Must equal or greater than zero");
        }
        firstSlideNumber = value;
    }

    /// <summary>
    /// Sets the Basic for Applications project.
    /// </summary>
    /// <param name="value">The value.</param>
    @Override
    public final void setVbaProject(IVbaProject value) {
        this.vbaProject = value;
        internalContext = value != null ? ((VbaProject) value).getContext() : null;
    }

    final int getFontSettingsMode() {
        return FontSettingsMode.DEFAULT;
    }

    final EffectiveDataCache getEffectiveDataCache() {
        return this.effectiveDataCache;
    }

    final Object getLoadPassword() {
        return this.loadPassword;
    }

    final com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream> getFontKeyMap() {
        return this.fontKeyMap;
    }

    final long getModificationCount() {
        return this.modificationCount;
    }

    final CustomXmlPartCollection getCustomXmlParts() {
        return customXmlParts;
    }

    final com.aspose.slides.internal.collections.TypedDictionary<com.aspose.slides.internal.fontstreams.StreamKey, com.aspose.slides.internal.fontstreams.FontStream> getStreamMap() {
        return this.streamMap;
    }
}
