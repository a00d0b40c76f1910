/*
 * Holds the state shared while a presentation is written into an output package: id counters, the
 * slide indexes to write, and dictionaries from slides, images, audio, video, themes and custom
 * XML parts to the package parts made for them. Media parts are created on demand by getAudioPart,
 * getImagePart and getVideoPart, which reuse the part already recorded for an item and otherwise
 * add a new /ppt/media part numbered from a counter. The fileNumber mode, read when each part is
 * created, decides whether the part gets the item's bytes (0 or 2) or is marked deleted (1). In
 * mode 1, copyPartsTo hands the recorded part-to-item mappings to a load context, and any other
 * mode value makes these methods throw.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * getStorage narrows the base class's storage back to the OutputPackage given to the constructor,
 * so the part-adding methods below can use it directly.
 */
class PptxSerializationContext extends com.aspose.slides.internal.packaging.PackageContext
{
    /**
     * options may be null, since sendWarning4 checks it, but presentation must not be null when
     * slideIndexes is null, because its slide count sizes the default index array.
     */
    public PptxSerializationContext(com.aspose.slides.internal.packaging.OutputPackage storage, IPresentation presentation, int[] slideIndexes, IPptxOptions options,
                                       InterruptionToken interruptionToken)
    {
        super(storage);
        fileNumber = 0;
        // The image id counter starts at 0x40d, so the first nextImageId call returns 0x40e
        // (1038); every other counter starts at zero and its first next* call returns 1.
        imageIdCounter = 0x40d;

        _presentation = presentation;
        _options = options;
        this.interruptionToken = interruptionToken;
        _slideNames = new Dictionary<IBaseSlide, String>();
        SlideParts = new Dictionary<IBaseSlide, com.aspose.slides.internal.packaging.PackagePart2>();
        ImageParts = new Dictionary<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.internal.packaging.PackagePart2>();
        AudioParts = new Dictionary<IAudio, com.aspose.slides.internal.packaging.PackagePart2>();
        VideoParts = new Dictionary<IVideo, com.aspose.slides.internal.packaging.PackagePart2>();
        ThemeParts = new Dictionary<ITheme, com.aspose.slides.internal.packaging.PackagePart2>();
        CustomXmlParts = new Dictionary<ICustomXmlPart, com.aspose.slides.internal.packaging.PackageRelationship>();
        NameMap = new Dictionary<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.ms.System.ImageKey>();
        // Caching stays off until a caller calls setUseCache(true).
        setUseCache(false);

        // Default to one-based numbering of all slides
        if (slideIndexes == null)
        {
            // With three slides the default array is {1, 2, 3}: one entry per slide, numbered from
            // one.
            _slideIndexes = new int[_presentation.getSlides().size()];
            for (int i = 0; i < _presentation.getSlides().size(); i++)
                _slideIndexes[i] = i + 1;
        }
        else
        {
            // The caller's array is stored by reference, so changes the caller makes to it later
            // show through getSlideIndexes.
            _slideIndexes = slideIndexes;
        }
    }

    /**
     * getStorage calls super.getBaseStorage rather than this method, which keeps the two overrides
     * from calling each other forever.
     */
    @Override
    public com.aspose.slides.internal.packaging.PackageBase getBaseStorage()
    {
        return getStorage();
    }

    public final int nextSlideId()
    {
        {
            // Each next* method increments first and returns the new value, so a sequence runs 1,
            // 2, 3 and never hands out its starting value.
            slideIdCounter++;
            return slideIdCounter;
        }
    }

    public final int nextAudioId()
    {
        {
            // This advances audioIdCounter2, while nextAudioId2 advances audioIdCounter, so the
            // two methods give two independent sequences.
            audioIdCounter2++;
            return audioIdCounter2;
        }
    }

    final int getFileNumber()
    {
        return fileNumber;
    }

    final boolean isUseCache()
    {
        return useCache;
    }

    public final int nextVideoId()
    {
        {
            // videoIdCounter here is separate from videoIdCounter2, which nextVideoId2 advances.
            videoIdCounter++;
            return videoIdCounter;
        }
    }

    /**
     * Returns the live dictionary; no method in this class adds entries to it, so callers fill and
     * read it.
     */
    final Dictionary<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.ms.System.ImageKey> getNameMap()
    {
        return NameMap;
    }

    public final int nextThemeId()
    {
        {
            // themeIdCounter is separate from themeIdCounter2, which nextThemeId2 advances.
            themeIdCounter++;
            return themeIdCounter;
        }
    }

    public final int nextImageId()
    {
        {
            // Continues from the 0x40d start, giving 0x40e, then 0x40f, and so on.
            imageIdCounter++;
            return imageIdCounter;
        }
    }

    public final int nextLayoutId()
    {
        {
            layoutIdCounter++;
            return layoutIdCounter;
        }
    }

    /**
     * Scans AudioParts in order and compares parts by reference, so only the exact part object
     * that createAudioPart recorded matches; returns null when no entry holds that part.
     */
    final IAudio getAudioForPart(com.aspose.slides.internal.packaging.PackagePart2 part)
    {
        Iterator<KeyValuePair<IAudio, com.aspose.slides.internal.packaging.PackagePart2>> iterator = AudioParts.iterator();
        try
        {
            while (iterator.hasNext())
            {
                // The loop condition has just checked hasNext, so pair is always the next entry
                // here, never null.
                KeyValuePair<IAudio, com.aspose.slides.internal.packaging.PackagePart2> pair = iterator.hasNext() ? iterator.next() : null;

                if (pair.getValue() == part)
                {
                    return pair.getKey();
                }
            }

        }
        finally
        {
            // Runs on the early return as well, so the iterator is disposed whether or not a match
            // is found.
            if (com.aspose.slides.internal.lang.Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        return null;
    }

    /**
     * Keyed by the audio object itself, so each distinct audio gets one part: the first request
     * creates and records it, and later requests return the same part.
     */
    final com.aspose.slides.internal.packaging.PackagePart2 getAudioPart(IAudio audio)
    {
        if (!AudioParts.containsKey(audio))
        {
            return createAudioPart(audio);
        }
        else
        {
            return AudioParts.get_Item(audio);
        }
    }

    /**
     * The lookup key is the image data's key, not the image object, so two images that share one
     * image data key share one package part; the image must be a PPImage or the cast fails.
     */
    final com.aspose.slides.internal.packaging.PackagePart2 getImagePart(IPPImage image)
    {
        if (!ImageParts.containsKey(((PPImage)image).getImageData().getKey()))
        {
            return createImagePart(image);
        }
        else
        {
            return ImageParts.get_Item(((PPImage)image).getImageData().getKey());
        }
    }

    final com.aspose.slides.internal.packaging.PackagePart2 getVideoPart(IVideo video)
    {
        if (!VideoParts.containsKey(video))
        {
            return createVideoPart(video);
        }
        else
        {
            return VideoParts.get_Item(video);
        }
    }

    /**
     * Chooses the part type by testing the bitmap's raw format against bmp, emf, gif, jpeg, png,
     * tiff and wmf in that order, using DefaultMediaPart when none matches. Unlike
     * createImagePart, it ignores fileNumber and does not record the part in ImageParts, so each
     * call adds a new part.
     */
    final com.aspose.slides.internal.packaging.PackagePart2 createContentPart(com.aspose.slides.internal.drawing.Bitmap2 bitmap)
    {
        com.aspose.slides.internal.packaging.MediaPartType type = null;

        if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.bmp()))
        {
            type = new com.aspose.slides.internal.packaging.BmpImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.emf()))
        {
            type = new com.aspose.slides.internal.packaging.EmfImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.gif()))
        {
            type = new com.aspose.slides.internal.packaging.GifImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.jpeg()))
        {
            type = new com.aspose.slides.internal.packaging.JpegImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.png()))
        {
            type = new com.aspose.slides.internal.packaging.PngImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.tiff()))
        {
            type = new com.aspose.slides.internal.packaging.TiffImagePart();
        }
        else if (bitmap.getRawFormat().equals(com.aspose.slides.internal.metafile.MetafileFormat.wmf()))
        {
            type = new com.aspose.slides.internal.packaging.WmfImagePart();
        }
        else
        {
            type = new com.aspose.slides.internal.packaging.DefaultMediaPart();
        }

        com.aspose.slides.internal.packaging.PackagePart2 part = getStorage().addPart(
            com.aspose.slides.ms.System.StringHelper.format("/ppt/media/image{0}.", type.getExtension()),
            new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator()
            {
                @Override
                public int nextNumber()
                {
                    // Draws from the same pictureIdCounter as createImagePart, so parts made by
                    // either method never get the same number.
                    return nextPictureId2();
                }

                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
                }
            },
            type);

        // The bitmap is re-encoded in its own raw format into memory and the resulting bytes
        // become the part content; the stream is disposed in the finally block even when save
        // throws.
        com.aspose.slides.internal.fileio.MemoryStream stream = new com.aspose.slides.internal.fileio.MemoryStream();
        try
        {
            bitmap.save(stream, bitmap.getRawFormat());
            part.setContent(stream.toArray());
        }
        finally
        {
            stream.dispose();
        }

        return part;
    }

    /**
     * Must be set before media parts are requested, because the create methods read the mode when
     * each part is created and existing parts keep the content or deleted flag they got.
     */
    final void setFileNumber(int value)
    {
        fileNumber = value;
    }

    /**
     * Does nothing in modes 0 and 2 and throws for unknown modes; only in mode 1, where media
     * parts were marked deleted instead of filled, does it pass the image, audio and video
     * mappings to the load context.
     */
    final void copyPartsTo(PresentationLoadContext loadContext)
    {
        switch (getFileNumber())
        {
            case 0:
            case 2:
                break;

            case 1:
                Iterator<KeyValuePair<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.internal.packaging.PackagePart2>> imageIterator = ImageParts.iterator();
                try
                {
                    while (imageIterator.hasNext())
                    {
                        KeyValuePair<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.internal.packaging.PackagePart2> pair = imageIterator.hasNext() ? imageIterator.next() : null;
                        // Looks the image up in the presentation's collection by the inner key of
                        // the recorded ImageKey; images no longer found there are skipped instead
                        // of added with a null value.
                        PPImage image = ((ImageCollection)getPresentation().getImages()).findImageByKey((pair.getKey()).getKey());
                        if (image != null)
                            loadContext.getImagesByPart().addItem(pair.getValue(), image);
                    }
                }
                finally
                {
                    if (com.aspose.slides.internal.lang.Operators.is(imageIterator, IDisposable.class))
                    {
                        ((IDisposable)imageIterator).dispose();
                    }
                }
                Iterator<KeyValuePair<IAudio, com.aspose.slides.internal.packaging.PackagePart2>> audioIterator = AudioParts.iterator();
                try
                {
                    while (audioIterator.hasNext())
                    {
                        KeyValuePair<IAudio, com.aspose.slides.internal.packaging.PackagePart2> pair = audioIterator.hasNext() ? audioIterator.next() : null;
                        // Audio and video entries need no lookup: the recorded key is already the
                        // item, so each part maps straight back to it.
                        loadContext.getAudiosByPart().addItem(pair.getValue(), pair.getKey());
                    }
                }
                finally
                {
                    if (com.aspose.slides.internal.lang.Operators.is(audioIterator, IDisposable.class))
                    {
                        ((IDisposable)audioIterator).dispose();
                    }
                }
                Iterator<KeyValuePair<IVideo, com.aspose.slides.internal.packaging.PackagePart2>> videoIterator = VideoParts.iterator();
                try
                {
                    while (videoIterator.hasNext())
                    {
                        KeyValuePair<IVideo, com.aspose.slides.internal.packaging.PackagePart2> pair = videoIterator.hasNext() ? videoIterator.next() : null;
                        loadContext.getVideosByPart().addItem(pair.getValue(), pair.getKey());
                    }
                }
                finally
                {
                    if (com.aspose.slides.internal.lang.Operators.is(videoIterator, IDisposable.class))
                    {
                        ((IDisposable)videoIterator).dispose();
                    }
                }

                // fileNumber is still 1 at this point, so comment authors are indexed only after
                // all three media maps have been copied.
                switch (getFileNumber())
                {
                    case 0:
                    case 2:
                        break;

                    case 1:
                        loadContext.indexCommentAuthors();
                        break;

                    default:
                        throw new com.aspose.slides.exceptions.Exception();
                }

                break;

            default:
                throw new com.aspose.slides.exceptions.Exception();
        }
    }

    final void sendWarning4(String message, int code)
    {
        // Without options or without a warning callback the warning is dropped silently.
        if (_options != null && _options.getWarningCallback() != null)
        {
            new com.aspose.slides.internal.codec2.WarningNotification(message, code).sendWarning(_options.getWarningCallback());
        }
    }

    final void setUseCache(boolean value)
    {
        useCache = value;
    }

    private IPptxOptions _options;
    /**
     * Neither this map nor SlideParts is written in this class; callers fill them through
     * getSlideNames and getSlideParts.
     */
    private final Dictionary<IBaseSlide, String> _slideNames;
    private final Dictionary<IBaseSlide, com.aspose.slides.internal.packaging.PackagePart2> SlideParts;
    private final Dictionary<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.internal.packaging.PackagePart2> ImageParts;
    private final Dictionary<IAudio, com.aspose.slides.internal.packaging.PackagePart2> AudioParts;
    private final Dictionary<IVideo, com.aspose.slides.internal.packaging.PackagePart2> VideoParts;
    private final int[] _slideIndexes;
    /**
     * Returns the stored array itself, either the caller's or the one-based default built in the
     * constructor.
     */
    final int[] getSlideIndexes()
    {
        return _slideIndexes;
    }

    public final Dictionary<IBaseSlide, com.aspose.slides.internal.packaging.PackagePart2> getSlideParts()
    {
        return SlideParts;
    }

    public final Dictionary<IBaseSlide, String> getSlideNames()
    {
        return _slideNames;
    }

    private final Dictionary<ITheme, com.aspose.slides.internal.packaging.PackagePart2> ThemeParts;
    private Dictionary<com.aspose.slides.ms.System.ImageKey, com.aspose.slides.ms.System.ImageKey> NameMap;
    private final Dictionary<ICustomXmlPart, com.aspose.slides.internal.packaging.PackageRelationship> CustomXmlParts;
    private int slideIdCounter;
    private int audioIdCounter;
    private int videoIdCounter;
    private int themeIdCounter;
    private int imageIdCounter;
    private int layoutIdCounter;
    private boolean useCache;

    /**
     * Notes, master and chart ids each have their own counter, so their sequences do not affect
     * one another.
     */
    public final int nextNotesId()
    {
        {
            notesIdCounter++;
            return notesIdCounter;
        }
    }

    /**
     * Unlike the other counters, imageNumber can be read and reset: after setImageNumber(5) the
     * next call returns 6.
     */
    public final int nextImageNumber()
    {
        {
            imageNumber++;
            return imageNumber;
        }
    }

    public final int nextMasterId()
    {
        {
            masterIdCounter++;
            return masterIdCounter;
        }
    }

    private int masterIdCounter;
    private int notesIdCounter;
    private int imageNumber;

    public final int getImageNumber()
    {
        return imageNumber;
    }

    public final void setImageNumber(int value)
    {
        imageNumber = value;
    }

    public final int nextChartId()
    {
        {
            chartIdCounter++;
            return chartIdCounter;
        }
    }

    private int chartIdCounter;
    private final IPresentation _presentation;
    public final IPresentation getPresentation()
    {
        return _presentation;
    }

    private int pictureIdCounter;

    public final int nextOutlineId()
    {
        {
            outlineIdCounter2++;
            return outlineIdCounter2;
        }
    }

    /**
     * Reads the last outline id handed out without advancing it; returns 0 before the first
     * nextOutlineId call.
     */
    public final int getOutlineIdCounter()
    {
        return outlineIdCounter2;
    }

    private int outlineIdCounter2;
    private int fileNumber;

    private final InterruptionToken interruptionToken;
    public final InterruptionToken getInterruptionToken()
    {
        return interruptionToken;
    }

    private int groupIdCounter;

    private int tableIdCounter;

    private int connectorIdCounter;

    /**
     * This advances connectorIdCounter; the counter names in this block do not follow the method
     * names, so nextTextId uses regionIdCounter, nextAnnotationId uses groupIdCounter and
     * nextGroupId uses textIdCounter.
     */
    public final int nextRegionId()
    {
        {
            connectorIdCounter++;
            return connectorIdCounter;
        }
    }

    private int regionIdCounter;

    /**
     * createAudioPart and createVideoPart also take their file numbers from this method, so text
     * ids, audio files and video files all draw on one shared sequence.
     */
    public final int nextTextId()
    {
        {
            regionIdCounter++;
            return regionIdCounter;
        }
    }

    public final int nextAnnotationId()
    {
        {
            groupIdCounter++;
            return groupIdCounter;
        }
    }

    private int textIdCounter;

    public final int nextGroupId()
    {
        {
            textIdCounter++;
            return textIdCounter;
        }
    }

    public final int nextTableId()
    {
        {
            tableIdCounter++;
            return tableIdCounter;
        }
    }

    private int packageIdCounter;

    public final int nextPackageId()
    {
        {
            packageIdCounter++;
            return packageIdCounter;
        }
    }

    private int mediaIdCounter;

    public final int nextMediaId()
    {
        {
            mediaIdCounter++;
            return mediaIdCounter;
        }
    }

    /**
     * Supplies the file numbers for both createContentPart and createImagePart.
     */
    public final int nextPictureId2()
    {
        {
            pictureIdCounter++;
            return pictureIdCounter;
        }
    }

    /**
     * The cast holds because the constructor passes an OutputPackage to the base class.
     */
    public com.aspose.slides.internal.packaging.OutputPackage getStorage()
    {
        return (com.aspose.slides.internal.packaging.OutputPackage)super.getBaseStorage();
    }

    private int audioIdCounter2;
    private int videoIdCounter2;
    private int themeIdCounter2;

    /**
     * Advances audioIdCounter, the counter that nextAudioId leaves alone.
     */
    public final int nextAudioId2()
    {
        {
            audioIdCounter++;
            return audioIdCounter;
        }
    }

    public final int nextVideoId2()
    {
        {
            videoIdCounter2++;
            return videoIdCounter2;
        }
    }

    public final int nextThemeId2()
    {
        {
            themeIdCounter2++;
            return themeIdCounter2;
        }
    }

    public final int nextImageId2()
    {
        {
            imageIdCounter2++;
            return imageIdCounter2;
        }
    }

    private int imageIdCounter2;
    private int tableIdCounter2;

    /**
     * Comment ids come from tableIdCounter2, which no other method here touches, so they are
     * independent of nextTableId.
     */
    public final int nextCommentId()
    {
        {
            tableIdCounter2++;
            return tableIdCounter2;
        }
    }

    private int captionIdCounter;

    public final int nextCaptionId()
    {
        {
            captionIdCounter++;
            return captionIdCounter;
        }
    }

    public final Dictionary<ITheme, com.aspose.slides.internal.packaging.PackagePart2> getThemeParts()
    {
        return ThemeParts;
    }

    final Dictionary<ICustomXmlPart, com.aspose.slides.internal.packaging.PackageRelationship> getCustomXmlParts()
    {
        return CustomXmlParts;
    }

    /**
     * Builds a base name from the audio's file name when it is non-empty and does not start with
     * "media", taking the text before the first dot, e.g. "intro" from "intro.wav", or the whole
     * name when there is no dot; otherwise the base is "media".
     */
    final com.aspose.slides.internal.packaging.PackagePart2 createAudioPart(IAudio audioItem)
    {
        Audio audio = (Audio)audioItem;
        String str = null;
        if (!(StringHelper.isNullOrEmpty((String)audio.getDataInfo().getFileName())) && !(StringHelper.startsWith((String)audio.getDataInfo().getFileName(), "media")))
        {
            int idx = StringHelper.indexOf(audio.getDataInfo().getFileName(), '.');
            str = (idx == -1)
                   ? audio.getDataInfo().getFileName() + "{0}" : StringHelper.format((StringHelper.substring(audio.getDataInfo().getFileName(), 0, idx)), "{0}");
        }
        else
        {
            str = "media{0}";
        }

        com.aspose.slides.internal.packaging.PackagePart2 part = getStorage().addPart(
            StringHelper.format("/ppt/media/", (String)str, ".", audio.getExtension()),
            new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator()
            {
                @Override
                public int nextNumber()
                {
                    return nextTextId();
                }

                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextAudioVideoFileNumber()";
                }
            },
            com.aspose.slides.internal.packaging.ContentTypeRegistry.resolveContentType(audio.getContentType()));

        // Modes 0 and 2 copy the audio's binary data into the part; mode 1 adds the part with no
        // bytes and marks it deleted.
        switch (getFileNumber())
        {
            case 0:
            case 2:
                part.setContent(audioItem.getBinaryData());
                break;

            case 1:
                part.setDeleted(true);
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception();
        }
        // The part is recorded in every accepted mode, so a later getAudioPart or getAudioForPart
        // finds it even when it was marked deleted.
        AudioParts.addItem(audioItem, part);
        return part;
    }

    /**
     * Same lookup as getImagePart, but an unknown fileNumber throws before createImagePart runs,
     * so no part is added to storage in that case.
     */
    final com.aspose.slides.internal.packaging.PackagePart2 getOrCreateImagePart(IPPImage image)
    {
        if (!ImageParts.containsKey(((PPImage)image).getImageData().getKey()))
        {
            switch (getFileNumber())
            {
                case 0:
                case 1:
                case 2:
                    return createImagePart(image);
                default:
                    throw new com.aspose.slides.exceptions.Exception();
            }
        }
        else
        {
            return ImageParts.get_Item(((PPImage)image).getImageData().getKey());
        }
    }

    final com.aspose.slides.internal.packaging.PackagePart2 createImagePart(IPPImage imageItem)
    {
        PPImage image = (PPImage)imageItem;
        // The image supplies its own part type, which fixes the file extension and content type,
        // unlike createContentPart, which works them out from the bitmap format.
        com.aspose.slides.internal.packaging.MediaPartType type = image.getPartType();
        com.aspose.slides.internal.packaging.PackagePart2 part = getStorage().addPart(
            StringHelper.format("/ppt/media/image{0}.", (String)type.getExtension()),
            new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator()
            {
                @Override
                public int nextNumber()
                {
                    return nextPictureId2();
                }

                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
                }
            },
            type);

        switch (getFileNumber())
        {
            case 0:
                part.setContentBytes(image.getContentBytes());
                break;

            case 1:
                part.setDeleted(true);
                break;

            case 2:
                part.setContentBytes(image.getContentBytes());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception();
        }

        // Recorded under the image data key, the same key getImagePart and getOrCreateImagePart
        // look up, so later requests for an image with that data reuse this part.
        ImageParts.addItem(image.getImageData().getKey(), part);
        return part;
    }

    /**
     * Video parts use a fixed "media" base name and take numbers from nextTextId, the same
     * sequence as audio parts, so audio and video files never share a number within one context.
     */
    final com.aspose.slides.internal.packaging.PackagePart2 createVideoPart(IVideo videoItem)
    {
        Video video = (Video)videoItem;
        com.aspose.slides.internal.packaging.PackagePart2 part = getStorage().addPart(
            StringHelper.format("/ppt/media/media{0}.", video.getExtension()),
            new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator()
            {
                @Override
                public int nextNumber()
                {
                    return nextTextId();
                }

                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextAudioVideoFileNumber()";
                }
            },
            com.aspose.slides.internal.packaging.ContentTypeRegistry.resolveContentType(video.getContentType()));

        // Modes 0 and 2 store the video bytes; mode 1 marks the part deleted, and copyPartsTo
        // later maps it back to this video.
        switch (getFileNumber())
        {
            case 0:
                part.setContentBytes(video.getContentBytes());
                break;

            case 1:
                part.setDeleted(true);
                break;

            case 2:
                part.setContentBytes(video.getContentBytes());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception();
        }

        VideoParts.addItem(videoItem, part);
        return part;
    }
}
