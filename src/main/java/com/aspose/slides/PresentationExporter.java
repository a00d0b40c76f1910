/*
 * Renders a presentation's slides to HTML, PDF, SWF, XPS and multi-page TIFF output streams. The
 * whole-presentation entry points build a 1-based list of every slide number and pass it to a
 * slide-range exporter. TIFF goes straight to writeMultiPageTiff, while the save* methods and
 * exportTiffSlides hand the work to NotesCommentsLayouter. The PDF, SWF and XPS exporters share
 * one pattern: build a RenderContext, map slide numbers to output positions with getSlideIndexMap,
 * open the presentation's fonts accessor, render each selected visible slide into a page, finish
 * the writer, and then dispose cached font streams whose keys the presentation's stream map does
 * not hold. HTML export first runs collectSlideData to fill per-slide URLs, canvases and the
 * output order, and only then writes markup. Both TIFF writers build the same encoder-parameter
 * layout, using toLongCode for compression.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.caching.BoundedResourceCache;
import com.aspose.slides.internal.caching.ResourceCache;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.Bitmap;
import com.aspose.slides.internal.drawing.Image;
import com.aspose.slides.internal.drawing.Size;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.StreamWriter;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.metafile.EncoderParameterSet;
import com.aspose.slides.internal.metafile.ImageBuffer;
import com.aspose.slides.internal.metafile.ImageCodec;
import com.aspose.slides.internal.metafile.ImageFileFormat;
import com.aspose.slides.internal.metafile.ImageFormat;
import com.aspose.slides.internal.output.ActionCallback;
import com.aspose.slides.internal.output.DocumentInfo;
import com.aspose.slides.internal.pages.Page;
import com.aspose.slides.internal.pdf.PdfDocumentWriter;
import com.aspose.slides.internal.pdf.PdfSettings;
import com.aspose.slides.internal.platform.UnitConverter;
import com.aspose.slides.internal.resources.ResourceEntry;
import com.aspose.slides.internal.resources.ResourceKey;
import com.aspose.slides.internal.swf.SwfDocumentWriter;
import com.aspose.slides.internal.text.TextEncoding;
import com.aspose.slides.internal.xps.XpsContext;
import com.aspose.slides.internal.xps.XpsDocumentWriter;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Base64Converter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MatchPredicate;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlStreamWriter;

import java.util.Iterator;

/**
 * Holds only static routines and no fields, so nothing carries over between calls; each export
 * creates its own caches, writers and render contexts.
 */
class PresentationExporter {
    /**
     Converts <see cref="T:Aspose.Slides.CompressionType"/> into numeric representation.

     @param compressionType A <see cref="T:Aspose.Slides.CompressionType"/> value.
     @return A numeric representation of the <see cref="T:Aspose.Slides.CompressionType"/> value.
     
    */
    private static long toLongCode(int compressionType) {
        // Both TIFF writers call this only when the compression type is non-zero, so from them the
        // 0 label is never reached. As a worked case, compression type 2 returns 3.
        long LT;
        switch (compressionType) {
            case 1:
                LT = 6;
                break;
            case 2:
                LT = 3;
                break;
            case 3:
                LT = 4;
                break;
            case 5:
                LT = 5;
                break;
            // Types 0 and 4 share the fallback with every unlisted value, so an unknown type still
            // yields 2 instead of throwing.
            case 0:
            case 4:
            default:
                LT = 2;
                break;
        }

        return LT;
    }

    /**
     Gets a <see cref="T:SortedList"/> which maps a slide number to the index of the slide in a given
     <see cref="T:System.Array"/> or -1 if the slide is not in the <see cref="T:System.Array"/>.

     @param presentation The presentation.
     @param slides <see cref="T:System.Array"/> of slide numbers.
     @param showHiddenSlides <code>true</code> to include hidden slides; otherwise, <code>false</code>.<br/>
     @return <see cref="T:SortedList"/> instance which maps a slide number to index of slide in a given
     <see cref="T:System.Array"/> or -1 if the slide not in the <see cref="T:System.Array"/>.
     
    */
    private static SortedList<Integer, Integer> getSlideIndexMap(Presentation presentation, int[] slides,
                                                                 boolean showHiddenSlides) {
        // First pass keeps the requested numbers that will really be output, dropping a hidden
        // slide unless hidden slides are shown. A kept number's position in this filtered list
        // becomes its output index.
        List<Integer> list = new List<Integer>();
        for (int i = 0; i < slides.length; i++) {
            // Slide numbers are 1-based, hence the -1 when indexing the collection. For example,
            // with slides {2,5} and slide 5 hidden, the list becomes {2} unless showHiddenSlides
            // is true.
            if (!presentation.getSlides().get_Item(slides[i] - 1).getHidden() || showHiddenSlides) {
                list.addItem(slides[i]);
            }
        }

        // Second pass gives every slide of the presentation an entry keyed by its slide number,
        // including slides that are not exported, which map to -1.
        SortedList<Integer, Integer> SlideIndexMap = new SortedList<Integer, Integer>();
        Iterator<ISlide> slideIterator = presentation.getSlides().iterator();

        try {
            while (slideIterator.hasNext()) {
                ISlide slide = slideIterator.next();
                boolean isNumberMatched = false;
                int matchedNumberIndex = -1;
                // Linear search for the slide's 1-based position in the filtered list. For
                // example, with list {3,1} the third slide maps to 0, the first slide maps to 1,
                // and every other slide maps to -1. The cost is the slide count times the list
                // length.
                for (int i = 0; i < list.size(); i++) {
                    // Matching uses the slide's collection position plus one, while the map key
                    // uses getSlideNumber, so the key and the matched number come from different
                    // sources.
                    if (list.get_Item(i) == ((SlideCollection) presentation.getSlides()).indexOf(slide) + 1) {
                        isNumberMatched = true;
                        matchedNumberIndex = i;
                        break;
                    }
                }

                SlideIndexMap.addItem(slide.getSlideNumber(), isNumberMatched ? matchedNumberIndex : -1);
            }
        } finally {
            // Disposes the iterator only when it implements IDisposable, so plain Java iterators
            // pass through untouched.
            if (TypeChecks.isInstanceOf(slideIterator, IDisposable.class)) {
                ((IDisposable) slideIterator).dispose();
            }
        }

        return SlideIndexMap;
    }

    /**
     Exports a presentation to HTML file using the specified options.

     @param presentation The presentation.
     @param stream Output stream where to store HTML file. The stream will not be closed.
     @param options The HTML generation options.
     @param token The interruption token.
     
    */
    static void exportHtml(Presentation presentation, SeekableStream stream, HtmlOptions options,
                           InterruptionToken token) {
        // Builds 1..n covering every slide, for example {1,2,3} for three slides; an empty
        // presentation gives an empty array and so a document with no slide bodies.
        int[] slides = new int[presentation.getSlides().size()];
        for (int i = 0; i < slides.length; i++) {
            slides[i] = i + 1;
        }

        exportHtmlSlides(presentation, stream, slides, options, token);
    }

    /**
     Exports presentation to a PDF file using the specified options.

     @param presentation The presentation.
     @param stream Output stream where to store PDF file. The stream will not be closed.
     @param options The PDF generation options.
     @param token The interruption token.
     
    */
    static void exportPdf(Presentation presentation, SeekableStream stream, PdfOptions options,
                          InterruptionToken token) {
        // Same full 1..n list as the HTML path; exportPdfSlides later drops hidden slides
        // according to the options.
        int[] slides = new int[presentation.getSlides().size()];
        for (int i = 0; i < slides.length; i++) {
            slides[i] = i + 1;
        }

        exportPdfSlides(presentation, stream, slides, options, token);
    }

    /**
     Exports presentation to SWF file according to setting in <paramref name="options" />.

     @param presentation The presentation.
     @param stream Output stream for export.
     @param options SWF export options.
     @param token The interruption token.
     
    */
    static void exportSwf(Presentation presentation, SeekableStream stream, SwfOptions options,
                          InterruptionToken token) {
        // Full 1..n list; exportSwfSlides applies the range and hidden-slide checks.
        int[] slides = new int[presentation.getSlides().size()];
        for (int i = 0; i < slides.length; i++) {
            slides[i] = i + 1;
        }

        exportSwfSlides(presentation, stream, slides, options, token);
    }

    /**
     Exports presentation to TIFF formatted stream according to setting in <paramref name="options" />.

     @param presentation The presentation.
     @param stream Output stream for TIFF data.
     @param options Save presentation as TIFF options.
     @param token The interruption token.
     
    */
    static void exportTiff(Presentation presentation, SeekableStream stream, TiffOptions options,
                           InterruptionToken token) {
        // This list goes to writeMultiPageTiff directly, not to exportTiffSlides, so
        // whole-presentation TIFF export does not pass through NotesCommentsLayouter.
        int[] slides = new int[presentation.getSlides().size()];
        for (int i = 0; i < slides.length; i++) {
            slides[i] = i + 1;
        }

        writeMultiPageTiff(presentation, stream, slides, options, token);
    }

    /**
     Exports presentation to stream according to setting in <paramref name="options" />.

     @param presentation The presentation.
     @param stream Output stream for export.
     @param options XPS export options.
     @param token The interruption token.
     
    */
    static void exportXps(Presentation presentation, SeekableStream stream, XpsOptions options,
                          InterruptionToken token) {
        // Full 1..n list; exportXpsSlides applies the range and hidden-slide checks.
        int[] slides = new int[presentation.getSlides().size()];
        for (int i = 0; i < slides.length; i++) {
            slides[i] = i + 1;
        }

        exportXpsSlides(presentation, stream, slides, options, token);
    }

    /**
     * Writes one HTML document for the given 1-based slide numbers. collectSlideData runs first
     * and decides which slides are emitted, in what order, and whether each is inlined or saved
     * externally. The formatter then writes the document start, the start, body and end of each
     * slide, and the document end, and the generator buffer is flushed after each step so markup
     * reaches the stream in order. A slide without a URL is drawn inline, as SVG or as a base64
     * image, and a slide with a URL is saved through the link-embed controller and referenced by a
     * tag.
     */
    static void exportHtmlSlides(Presentation presentation, SeekableStream stream, int[] slides, HtmlOptions options,
                                 InterruptionToken token) {
        // A null options argument falls back to default HtmlOptions, so nothing later in the
        // method checks options for null.
        HtmlOptions renderOptions = options;
        if (options == null) {
            renderOptions = new HtmlOptions();
        }

        ILinkEmbedController linkEmbedController = renderOptions.getLinkEmbedControllerInternal();
        RenderContext NI =
                new RenderContext();
        // HTML rendering uses a fixed 96 DPI whatever the options say, and the picture compression
        // and cropping flags come from the options.
        NI.resolution = 96.0F;
        NI.pictureCompression = renderOptions.getImageSettings().getCompression();
        NI.deletePicturesCroppedAreas = renderOptions.getDeletePicturesCroppedAreas();

        // The link registry and the font context built on it are shared by all slides.
        // collectSlideData registers every slide resource in SI and gives each new external SVG
        // slide its own font context over this same registry.
        LinkRegistry SI =
                new LinkRegistry();
        SvgFontContext OB =
                new SvgFontContext(SI);

        // These per-slide arrays are sized to the whole presentation and indexed by zero-based
        // slide position, not by position in slides, so entries for slides that are not exported
        // stay null or 0.
        String[] slideHyperlinks = new String[presentation.getSlides().size()];
        String[] slideUrls = new String[presentation.getSlides().size()];
        // Gathers font streams used while rendering; the first finally block below disposes those
        // the presentation does not hold.
        ResourceCache<ResourceKey, ResourceEntry> usedFonts =
                new ResourceCache<ResourceKey, ResourceEntry>(ResourceKey.class, ResourceEntry.class);

        StreamWriter outputWriter = new StreamWriter(stream, new TextEncoding(true));
        new XmlStreamWriter(outputWriter);
        // Zero-based slide positions in output order, filled by collectSlideData; their order
        // drives the previous/next navigation passed to the generator.
        List<Integer>
                index =
                new List<Integer>();
        SlideImageFormat slideImageFormat = renderOptions.getSlideImageFormatInternal();
        int slideImageType = slideImageFormat.getImageType();

        // The page is the notes page when a notes position is set, otherwise the slide. This size
        // feeds the generator, the aspect ratio given to the formatter, and in SVG mode the scaled
        // size.
        SizeF nextPos =
                (renderOptions.getNotesCommentsLayouting().getNotesPosition() != 0
                        ? ((NotesSize) presentation.getNotesSize()).getSizeInternal()
                        : ((SlideSize) presentation.getSlideSize()).getSizeInternal()).copy();

        SVGOptions svgOptions = null;
        int[] streamRefs;
        SvgCanvas[] svgPictures;
        String relatedResourceContentType;
        String imageExtension;
        ImageCodec encoder;
        EncoderParameterSet encoderParameters;
        HtmlGenerator generator;
        // Image type 1 renders slides as bitmaps, otherwise slides are written as SVG.
        if (slideImageType == 1) {
            // Bitmap mode passes the page size to the generator unchanged, whereas SVG mode below
            // divides it by 72 first.
            generator = new HtmlGenerator(outputWriter, nextPos.copy(),
                    3, slides);
            // streamRefs receives, from collectSlideData, the resource counter of each externally
            // saved bitmap slide; svgPictures stays null in this mode.
            streamRefs = new int[presentation.getSlides().size()];
            // The format is chosen by comparing GUIDs. JPEG gets a single quality parameter, PNG
            // and TIFF get no parameters, and any other format throws ArgumentException before
            // anything is written.
            if (ObjectHelper.areEqual(slideImageFormat.getFormat().getGuid(),
                    ImageFileFormat.jpeg().getGuid())) {
                encoderParameters = new EncoderParameterSet(1);
                // Quality is masked with 0xff, which keeps it in 0..255 and turns a negative byte
                // such as -1 into 255.
                encoderParameters.getParameters()[0] = new ImageBuffer(ImageFormat.fifthFormat,
                        renderOptions.getJpegQuality() & 0xff);
                relatedResourceContentType = "image/jpeg";
                imageExtension = "jpg";
            } else {
                if (ObjectHelper.areEqual(slideImageFormat.getFormat().getGuid(),
                        ImageFileFormat.png().getGuid())) {
                    relatedResourceContentType = "image/png";
                    imageExtension = "png";
                } else if (ObjectHelper.areEqual(slideImageFormat.getFormat().getGuid(),
                        ImageFileFormat.tiff().getGuid())) {
                    relatedResourceContentType = "image/tiff";
                    imageExtension = "tif";
                } else {
                    throw new ArgumentException("Unsupported image format");
                }

                encoderParameters = null;
            }

            encoder = null;
            // Takes the first registered encoder whose MIME type matches the chosen content type.
            // If none matches, encoder stays null and is passed to the image save calls as is.
            for (ImageCodec item : ImageCodec.getEncoders()) {
                if (StringHelper.areEqual(item.getMimeType(), relatedResourceContentType)) {
                    encoder = item;
                    break;
                }
            }

            svgPictures = null;
        } else {
            // SVG mode scales the page size down by 72 for the generator; for example, a 720 x 540
            // page becomes 10 x 7.5.
            SizeF svgSz = new SizeF(nextPos.getWidth() / 72.0F,
                    nextPos.getHeight() / 72.0F);
            generator = new HtmlGenerator(outputWriter, svgSz.copy(),
                    0, slides);
            // Sets SVG mode on the shared render context, which every slide render below reuses.
            NI.svgMode = true;
            svgPictures = new SvgCanvas[presentation.getSlides().size()];
            // Works on cloneOptions() of the caller's SVG options when they exist, and on fresh
            // defaults otherwise. In both cases the link controller and the cropping flag are then
            // overridden with the HTML options' values.
            svgOptions = (SVGOptions) (renderOptions.getSlideImageFormat() != null
                    && ((SlideImageFormat) renderOptions.getSlideImageFormat()).getSvgOptions() != null
                    ? ((SlideImageFormat) renderOptions.getSlideImageFormat()).getSvgOptions().cloneOptions()
                    : null);
            if (svgOptions == null) {
                svgOptions = new SVGOptions();
            }

            svgOptions.setLinkEmbedController(linkEmbedController);
            svgOptions.setDeletePicturesCroppedAreas(renderOptions.getDeletePicturesCroppedAreas());
            imageExtension = "svg";
            encoderParameters = null;
            streamRefs = null;
            encoder = null;
            relatedResourceContentType = "image/svg+xml";
        }

        // The formatter receives height divided by width as a percentage; for example, 540 / 720 *
        // 100 = 75 for a 720 x 540 page.
        HtmlFormatter formatter =
                renderOptions.createFormatter(TypeChecks.convert(
                        nextPos.getHeight() / nextPos.getWidth() * 100.0F,
                        13));

        // The fonts accessor stays open for the whole render and is disposed last, after the
        // cached font streams have been released.
        IDisposable fontsAccessor = presentation.createFontsAccessor();
        try {
            try {
                // The font context learns the unembedded fonts and the excluded font names only
                // when the formatter's controller is an EmbedAllFontsHtmlController; otherwise it
                // keeps its defaults.
                EmbedAllFontsHtmlController fontsController =
                        TypeChecks.asType(formatter.getController(),
                                EmbedAllFontsHtmlController.class);
                if (fontsController != null) {
                    OB.setInstalledFonts(getUnembeddedFonts(presentation, fontsController, slides));
                    OB.setFontFamilies(
                            fontsController.getControllerInternal().getExcludedFonts());
                }

                // Must run before any markup is written, because it fills index, slideUrls,
                // streamRefs and svgPictures, which the loop below reads.
                collectSlideData(presentation, slides, slideHyperlinks, slideUrls, streamRefs, svgPictures,
                        index,
                        relatedResourceContentType, OB, SI, linkEmbedController, imageExtension, slideImageType,
                        svgOptions, renderOptions);

                formatter.writeDocumentStart(generator, presentation);

                // Interruption is checked once per slide before the slide is written, so a
                // cancelled export stops between slides and leaves the earlier output already in
                // the stream.
                for (int i = 0; i < index.size(); i++) {
                    token.throwIfInterruptionRequested();

                    // Previous and next are -1 at the ends of the list. For example, index {0,2,5}
                    // yields (-1,0,2), (0,2,5) and (2,5,-1).
                    int slideIndex = index.get_Item(i);
                    int lastIndex = -1;
                    if (i > 0) {
                        lastIndex = index.get_Item(i - 1);
                    }

                    int nextIndex = -1;
                    if (i + 1 < index.size()) {
                        nextIndex = index.get_Item(i + 1);
                    }

                    generator.setSlideNavigation(lastIndex, slideIndex, nextIndex);
                    formatter.writeSlideStart(generator, presentation.getSlides().get_Item(slideIndex));
                    generator.flushBuffer();
                    // A null URL means the slide is drawn inline into the HTML; a non-null URL
                    // means collectSlideData registered it as an external resource.
                    if (slideUrls[slideIndex] == null) {
                        if (slideImageType == 0) {
                            if (svgPictures != null) {
                                SvgCanvas svgWriter = svgPictures[slideIndex];
                                // Each inline SVG slide draws through a new SvgShapeWriter bound
                                // to this slide's canvas and the generator, which replaces the
                                // shape writer left on the shared context by the previous slide.
                                svgWriter.hasOutline = true;
                                NI.shapeWriter = new SvgShapeWriter(
                                        svgWriter, generator, formatter.getController(),
                                        svgOptions.getShapeFormattingController());
                                // With a notes position set, a missing notes slide is created
                                // first so the notes page can be rendered; this adds the notes
                                // slide to the presentation itself.
                                if (renderOptions.getNotesCommentsLayouting().getNotesPosition() != 0) {
                                    if (presentation.getSlides().get_Item(slideIndex).getNotesSlideManager()
                                            .getNotesSlide() == null) {
                                        presentation.getSlides().get_Item(slideIndex).getNotesSlideManager()
                                                .addNotesSlide();
                                    }

                                    NotesSlide notesSlide = (NotesSlide) presentation.getSlides()
                                            .get_Item(slideIndex).getNotesSlideManager().getNotesSlide();
                                    notesSlide.renderToDevice(svgWriter, usedFonts, NI);
                                } else {
                                    ((Slide) presentation.getSlides().get_Item(slideIndex)).renderToDeviceNoFrame(
                                            svgWriter, usedFonts, NI, token);
                                }

                                if (svgWriter.isTextOpen()) {
                                    svgWriter.writeToXmlWriter(generator.getXmlWriter(), false);
                                }
                            } else {
                                throw new NullReferenceException("Canvas couldn't be empty.");
                            }
                        } else {
                            // The bitmap size is the slide size times the image format's scale,
                            // each side rounded; for example, 720 x 540 at scale 2 gives 1440 x
                            // 1080.
                            SizeF shapeScale = ((SlideSize) presentation.getSlideSize()).getSizeInternal().copy();
                            Size scaledShapeSizeMeshed = new Size(
                                    TypeChecks.convert(
                                            Double.valueOf(AngleConverter
                                                    .round(shapeScale.getWidth() * slideImageFormat.getScale())),
                                            14),
                                    TypeChecks.convert(
                                            Double.valueOf(AngleConverter.round(
                                                    TypeChecks.convert(Float.valueOf(shapeScale.getHeight()), 13) *
                                                            slideImageFormat.getScale())), 14));
                            // The inline bitmap is encoded with the encoder and parameters chosen
                            // above and embedded directly as base64, so no external file is
                            // produced.
                            writeInlineImage(outputWriter,
                                    ((Slide) presentation.getSlides().get_Item(slideIndex))
                                            .renderToBitmapSafe(scaledShapeSizeMeshed.toImageSize()),
                                    encoder, encoderParameters);
                        }
                    } else {
                        // External slides are rendered into a memory buffer, handed to the
                        // link-embed controller as bytes, and only a reference tag goes into the
                        // HTML.
                        MemoryStream writer = new MemoryStream();
                        try {
                            if (slideImageType == 0) {
                                if (svgPictures != null) {
                                    if (renderOptions.getNotesCommentsLayouting().getNotesPosition() != 0) {
                                        if (presentation.getSlides().get_Item(slideIndex)
                                                .getNotesSlideManager().getNotesSlide() == null) {
                                            presentation.getSlides().get_Item(slideIndex)
                                                    .getNotesSlideManager().addNotesSlide();
                                        }

                                        ((NotesSlide) presentation.getSlides().get_Item(slideIndex)
                                                .getNotesSlideManager()
                                                .getNotesSlide()).renderToDevice(svgPictures[slideIndex], usedFonts,
                                                NI);
                                    } else {
                                        ((Slide) presentation.getSlides().get_Item(slideIndex)).renderToDeviceNoFrame(
                                                svgPictures[slideIndex], usedFonts, NI, token);
                                    }

                                    svgPictures[slideIndex].writeToStream(writer, true);
                                    // SVG resources are saved under the canvas counter set in
                                    // collectSlideData, which holds the counter only for newly
                                    // registered resources and 0 otherwise.
                                    linkEmbedController.saveExternal(svgPictures[slideIndex].counter,
                                            writer.toArray());

                                    outputWriter.write(StringHelper.format(
                                            "<object data=\"{0}\" type=\"image/svg+xml\"></object>",
                                            slideUrls[slideIndex]));
                                } else {
                                    throw new NullReferenceException("Canvas couldn't be empty.");
                                }
                            } else {
                                SizeF shapeScale = ((SlideSize) presentation.getSlideSize()).getSizeInternal().copy();
                                Size scaledShapeSizeMeshed = new Size(
                                        TypeChecks.convert(
                                                Double.valueOf(AngleConverter
                                                        .round(shapeScale.getWidth() * slideImageFormat.getScale())),
                                                14),
                                        TypeChecks.convert(
                                                Double.valueOf(AngleConverter.round(
                                                        TypeChecks.convert(Float.valueOf(shapeScale.getHeight()), 13) *
                                                                slideImageFormat.getScale())), 14));
                                ((Slide) presentation.getSlides().get_Item(slideIndex))
                                        .renderToBitmapSafe(scaledShapeSizeMeshed.toImageSize())
                                        .save(writer, encoder, encoderParameters);
                                // Bitmap resources are saved under the counter that
                                // collectSlideData stored in streamRefs for this slide position.
                                linkEmbedController.saveExternal(streamRefs[slideIndex], writer.toArray());

                                outputWriter.write(
                                        StringHelper.format("<img src=\"{0}\" class=\"slideImage\">",
                                                slideUrls[slideIndex]));
                            }
                        } finally {
                            // The buffer is disposed even when rendering or saving throws.
                            writer.dispose();
                        }
                    }

                    // The slide end is written and the buffer flushed for both the inline and the
                    // external paths, so every slide's markup is closed the same way.
                    formatter.writeSlideEnd(generator, presentation.getSlides().get_Item(slideIndex));
                    generator.flushBuffer();
                }

                // The document end comes only after every slide. Both the generator buffer and the
                // text writer are then flushed so all buffered text reaches the stream.
                formatter.writeDocumentEnd(generator, presentation);
                generator.flushBuffer();
                outputWriter.flushContent();
            } finally {
                // Runs even when rendering fails. Collected font streams are disposed unless the
                // presentation's stream map contains the same key, so streams the presentation
                // still holds stay open.
                Iterator fontIterator = usedFonts.entries().iterator();

                try {
                    while (fontIterator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair) fontIterator.next();
                        if (!((ResourceCache) presentation.getStreamMap()).containsKey(pair.getKey())) {
                            ((ResourceEntry) pair.getValue()).getStream().dispose();
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(fontIterator, IDisposable.class)) {
                        ((IDisposable) fontIterator).dispose();
                    }
                }
            }
        } finally {
            if (fontsAccessor != null) {
                fontsAccessor.dispose();
            }
        }
    }

    /**
     * Writes the selected slides as PDF pages in the order given. A non-seekable target is written
     * through a memory buffer and receives the bytes only after the writer has finished. Numbers
     * outside 1..n are skipped, and hidden slides are skipped unless shown. Document metadata is
     * copied from the presentation's properties after the pages are added and before finish().
     */
    static void exportPdfSlides(Presentation presentation, SeekableStream stream, int[] slides, PdfOptions options,
                                InterruptionToken token) {
        SeekableStream clientStream = stream;
        ProgressTracker progressTracker = null;
        // A progress tracker exists only when a callback is supplied. It is started before any
        // work and finished only after the output has been copied, so a failed export never
        // reports finishing.
        if (options != null && options.getProgressCallback() != null) {
            progressTracker = new CallbackProgressTracker(options.getProgressCallback());
            progressTracker.start(presentation, slides);
        }

        if (!stream.canSeek()) {
            clientStream = new MemoryStream();
        }

        // Uses a BoundedResourceCache, and the same instance goes to the PDF settings and to every
        // slide render, so fonts loaded for one page are reused by later pages.
        ResourceCache<ResourceKey, ResourceEntry> usedFontsCollector =
                new BoundedResourceCache<ResourceKey, ResourceEntry>(ResourceKey.class,
                        ResourceEntry.class,
                        TypeChecks.
                                convertToLong(52428800, 9));

        SizeF slideSize = new SizeF(
                (float) UnitConverter.convertToPoints(
                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getWidth(), 72.0),
                (float) UnitConverter.convertToPoints(
                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getHeight(), 72.0));
        RenderContext pageRenderOptions = new RenderContext();

        PdfSettings pdfSettings = options.buildExportSettings();
        pdfSettings.setFontCache(usedFontsCollector);
        PdfDocumentWriter pdfGraphics =
                new PdfDocumentWriter(clientStream, pdfSettings);

        // These render flags are set once and shared by every page: vector output, the caller's
        // warning callback, JPEG quality, the resolution from getSufficientResolution, and
        // slide-frame drawing.
        pageRenderOptions.pdfMode = true;
        pageRenderOptions.vectorMode = true;
        pageRenderOptions.warningCallback = options.getWarningCallback();
        pageRenderOptions.jpegQuality = options.getJpegQuality();
        pageRenderOptions.resolution = options.getSufficientResolution();
        pageRenderOptions.drawSlidesFrame = options.getDrawSlidesFrame();
        // Built once before rendering so that links between slides can be resolved to output page
        // positions, using the same hidden-slide rule as the loop below.
        SortedList<Integer, Integer> SlideIndexMap =
                getSlideIndexMap(presentation, slides, options.getShowHiddenSlides());

        IDisposable fontsHolder = presentation.createFontsAccessor();
        try {
            try {
                // The PDF document's language comes from the presentation's default portion
                // format.
                pdfGraphics.getDocument().setLanguage(presentation.getDefaultTextStyle().getDefaultParagraphFormat()
                        .getDefaultPortionFormat().getLanguageId());

                // Iterates in the caller's order, so slides {3,1} produce pages in that order;
                // numbers below 1 or above the slide count are skipped without error.
                for (int slideNumber : slides) {
                    if (slideNumber >= 1 && slideNumber <= presentation.getSlides().size()) {
                        Slide slide = (Slide) presentation.getSlides().get_Item(slideNumber - 1);
                        if (slide == null || slide.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        Page page =
                                new Page(slideSize.getWidth(),
                                        slideSize.getHeight());
                        page.setContent(
                                slide.renderWithPageList(options.getSaveMetafilesAsPng(), usedFontsCollector,
                                        pageRenderOptions, SlideIndexMap, token).getRenderedPage());
                        // The callback lets the writer check the interruption token while it adds
                        // the page. Its id joins the token's identity hash with a fixed method
                        // name.
                        pdfGraphics.addPage(page, new ActionCallback() {
                            @Override
                            public void invoke() {
                                token.throwIfInterruptionRequested();
                            }

                            @Override
                            public String getDelegateId() {
                                return System.identityHashCode(token) +
                                        "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                            }
                        });
                    }
                }

                // Producer and creator are both set to this one string, which is joined from three
                // literals.
                String companyName = StringHelper.concat("Aspose.Slides for Android via Java", " ", "21.3");
                DocumentInfo pdfDocumentInfo = pdfGraphics.getDocument().getInfo();
                IDocumentProperties documentProperties = presentation.getDocumentProperties();

                pdfDocumentInfo.setProducer(companyName);
                pdfDocumentInfo.setAuthor(documentProperties.getAuthor());
                pdfDocumentInfo.setCategory(documentProperties.getCategory());
                pdfDocumentInfo.setCreationDate(
                        ((DocumentProperties) documentProperties).getCreatedTimeInternal().getValue());
                pdfDocumentInfo.setComments(documentProperties.getComments());
                pdfDocumentInfo.setCreator(companyName);
                pdfDocumentInfo.setKeywords(documentProperties.getKeywords());
                pdfDocumentInfo.setLastSavedBy(documentProperties.getLastSavedBy());
                pdfDocumentInfo.setModificationDate(((DocumentProperties) documentProperties)
                        .getLastSavedTimeInternal().getValue());
                pdfDocumentInfo.setLastPrintDate(
                        ((DocumentProperties) documentProperties).getLastPrintedInternal().getValue());
                // The revision number is formatted with the invariant culture so its digits do not
                // depend on the machine's locale.
                pdfDocumentInfo.setRevision(NumberFormatter.format(documentProperties.getRevisionNumber(),
                        CultureProvider.getInvariantCulture()));
                pdfDocumentInfo.setSubject(documentProperties.getSubject());
                pdfDocumentInfo.setTitle(documentProperties.getTitle());

                // finish() runs before the flush and copy, so the buffer holds the complete
                // document when it is copied out.
                pdfGraphics.finish();

                clientStream.flush();
                // The copy happens only when a memory buffer stood in for a non-seekable target; a
                // seekable stream was written directly.
                if (clientStream != stream) {
                    ((MemoryStream) clientStream).writeTo(stream);
                }

                if (progressTracker != null) {
                    progressTracker.finish();
                }
            } finally {
                // Same cleanup as HTML: collected font streams are disposed unless the
                // presentation's stream map holds their key.
                Iterator fontIterator = usedFontsCollector.entries().iterator();

                try {
                    while (fontIterator.hasNext()) {
                        KeyValuePair ufont =
                                (KeyValuePair) fontIterator.next();
                        if (!((ResourceCache) presentation.getStreamMap()).containsKey(ufont.getKey())) {
                            ((ResourceEntry) ufont.getValue()).getStream().dispose();
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(fontIterator, IDisposable.class)) {
                        ((IDisposable) fontIterator).dispose();
                    }
                }
            }
        } finally {
            if (fontsHolder != null) {
                fontsHolder.dispose();
            }
        }
    }

    /**
     * Writes the selected slides as SWF pages, with the same range and hidden-slide checks as PDF.
     * Unlike PDF, the metadata is built before the writer is created and is passed to its
     * constructor. A non-seekable target is buffered in memory and receives the bytes after
     * finish().
     */
    static void exportSwfSlides(Presentation presentation, SeekableStream stream, int[] slides, SwfOptions options,
                                InterruptionToken token) {
        SeekableStream clientStream = stream;
        if (!stream.canSeek()) {
            clientStream = new MemoryStream();
        }

        ResourceCache<ResourceKey, ResourceEntry> usedFontsCollector =
                new ResourceCache<ResourceKey, ResourceEntry>(
                        ResourceKey.class, ResourceEntry.class, 30);

        String companyName = StringHelper.concat("Aspose.Slides for Android via Java", " ", "21.3");
        DocumentInfo pdfDocumentInfo = new DocumentInfo();
        IDocumentProperties documentProperties = presentation.getDocumentProperties();

        pdfDocumentInfo.setProducer(companyName);
        pdfDocumentInfo.setAuthor(documentProperties.getAuthor());
        pdfDocumentInfo.setCategory(documentProperties.getCategory());
        pdfDocumentInfo.setCreationDate(
                ((DocumentProperties) documentProperties).getCreatedTimeInternal().getValue());
        pdfDocumentInfo.setComments(documentProperties.getComments());
        pdfDocumentInfo.setCreator(companyName);
        pdfDocumentInfo.setKeywords(documentProperties.getKeywords());
        pdfDocumentInfo.setLastSavedBy(documentProperties.getLastSavedBy());
        pdfDocumentInfo.setModificationDate(((DocumentProperties) documentProperties)
                .getLastSavedTimeInternal().getValue());
        pdfDocumentInfo.setLastPrintDate(((DocumentProperties) documentProperties)
                .getLastPrintedInternal().getValue());
        pdfDocumentInfo.setRevision(NumberFormatter.format(documentProperties.getRevisionNumber(),
                CultureProvider.getInvariantCulture()));
        pdfDocumentInfo.setSubject(documentProperties.getSubject());
        pdfDocumentInfo.setTitle(documentProperties.getTitle());

        SwfDocumentWriter flashDocument = new SwfDocumentWriter(clientStream, pdfDocumentInfo,
                options.getSwfSettings());

        // The render context is fixed at 96 DPI with vector output and the caller's warning
        // callback; no JPEG quality or slide-frame setting is applied here.
        RenderContext pageRenderOptions = new RenderContext();
        pageRenderOptions.vectorMode = true;
        pageRenderOptions.warningCallback = options.getWarningCallback();
        pageRenderOptions.resolution = 96.0F;
        SortedList<Integer, Integer> SlideIndexMap =
                getSlideIndexMap(presentation, slides, options.getShowHiddenSlides());

        IDisposable fontsHolder = presentation.createFontsAccessor();
        try {
            try {
                for (int slideNumber : slides) {
                    if (slideNumber >= 1 && slideNumber <= presentation.getSlides().size()) {
                        Slide slide = (Slide) presentation.getSlides().get_Item(slideNumber - 1);
                        if (slide == null || slide.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        // Pages take the internal slide size directly, whereas the PDF and XPS
                        // exporters first pass it through convertToPoints.
                        Page page =
                                new Page(((SlideSize) presentation.getSlideSize()).getSizeInternal().getWidth(),
                                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getHeight());
                        // Passes true where the PDF and XPS exporters pass getSaveMetafilesAsPng,
                        // so for SWF this flag is set on every page.
                        page.setContent(
                                slide.renderWithPageList(true, usedFontsCollector, pageRenderOptions, SlideIndexMap,
                                        token).getRenderedPage());
                        // As in the PDF path, the writer can check the interruption token while it
                        // adds each page.
                        flashDocument.addPage(page, new ActionCallback() {
                            @Override
                            public void invoke() {
                                token.throwIfInterruptionRequested();
                            }

                            @Override
                            public String getDelegateId() {
                                return System.identityHashCode(token) +
                                        "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                            }
                        });
                    }
                }

                // finish() comes before the flush and the copy-back, for the same reason as in the
                // PDF path.
                flashDocument.finish();
                clientStream.flush();
                if (clientStream != stream) {
                    ((MemoryStream) clientStream).writeTo(stream);
                }
            } finally {
                // Collected font streams are disposed unless the presentation's stream map holds
                // their key.
                Iterator fontIterator = usedFontsCollector.entries().iterator();

                try {
                    while (fontIterator.hasNext()) {
                        KeyValuePair ufont =
                                (KeyValuePair) fontIterator.next();
                        if (!((ResourceCache) presentation.getStreamMap()).containsKey(ufont.getKey())) {
                            ((ResourceEntry) ufont.getValue()).getStream().dispose();
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(fontIterator, IDisposable.class)) {
                        ((IDisposable) fontIterator).dispose();
                    }
                }
            }
        } finally {
            if (fontsHolder != null) {
                fontsHolder.dispose();
            }
        }
    }

    static void exportTiffSlides(Presentation presentation, SeekableStream stream, int[] slides,
                                 TiffOptions options, InterruptionToken token) {
        // Delegates the whole slide-range TIFF export; nothing in this class touches the stream on
        // this path.
        NotesCommentsLayouter.saveSlidesAsTiff(presentation, stream, slides, options, token);
    }

    /**
     * Builds an XPS package through XpsDocumentWriter and saves it straight to the target stream,
     * with no seekability check, unlike PDF and SWF. Each slide's render result is disposed right
     * after its page is added. The same range and hidden-slide checks as PDF apply.
     */
    static void exportXpsSlides(Presentation presentation, SeekableStream stream, int[] slides, XpsOptions options,
                                InterruptionToken token) {
        SizeF slideSize = new SizeF(
                (float) UnitConverter.convertToPoints(
                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getWidth(), 72.0),
                (float) UnitConverter.convertToPoints(
                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getHeight(), 72.0));

        // The document info is created empty here; no presentation properties are copied into it.
        DocumentInfo pdfDocumentInfo = new DocumentInfo();
        XpsContext xpsContext = new XpsContext();
        XpsDocumentWriter pdfGraphics = new XpsDocumentWriter(pdfDocumentInfo, xpsContext);

        ResourceCache<ResourceKey, ResourceEntry> usedFontsCollector =
                new ResourceCache<ResourceKey, ResourceEntry>(
                        ResourceKey.class, ResourceEntry.class, 4);

        RenderContext pageRenderOptions = new RenderContext();
        // The render context gets vector output, the warning callback and slide-frame drawing;
        // resolution and JPEG quality are left unset.
        pageRenderOptions.vectorMode = true;
        pageRenderOptions.warningCallback = options.getWarningCallback();
        pageRenderOptions.drawSlidesFrame = options.getDrawSlidesFrame();
        SortedList<Integer, Integer> SlideIndexMap =
                getSlideIndexMap(presentation, slides, options.getShowHiddenSlides());

        IDisposable fontsHolder = presentation.createFontsAccessor();
        try {
            try {
                for (int slideNumber : slides) {
                    if (slideNumber >= 1 && slideNumber <= presentation.getSlides().size()) {
                        Slide slide = (Slide) presentation.getSlides().get_Item(slideNumber - 1);
                        if (slide == null || slide.getHidden() && !options.getShowHiddenSlides()) {
                            continue;
                        }

                        Page page =
                                new Page(slideSize.getWidth(),
                                        slideSize.getHeight());
                        // The render result is disposed in the finally block once its page content
                        // has been added, even if addPage throws.
                        ChartRenderCache chartData = slide.renderWithPageList(options.getSaveMetafilesAsPng(),
                                usedFontsCollector, pageRenderOptions, SlideIndexMap, token);

                        try {
                            page.setContent(chartData.getRenderedPage());
                            pdfGraphics.addPage(page);
                        } finally {
                            if (chartData != null) {
                                chartData.dispose();
                            }
                        }
                    }
                }

                // finish() completes the document before the package is saved to the stream and
                // the stream is flushed.
                pdfGraphics.finish();
                pdfGraphics.getPackage().save(stream);

                stream.flush();
            } finally {
                // Collected font streams are disposed unless the presentation's stream map holds
                // their key.
                Iterator fontIterator = usedFontsCollector.entries().iterator();

                try {
                    while (fontIterator.hasNext()) {
                        KeyValuePair ufont =
                                (KeyValuePair) fontIterator.next();
                        if (!((ResourceCache) presentation.getStreamMap()).containsKey(ufont.getKey())) {
                            ((ResourceEntry) ufont.getValue()).getStream().dispose();
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(fontIterator, IDisposable.class)) {
                        ((IDisposable) fontIterator).dispose();
                    }
                }
            }
        } finally {
            if (fontsHolder != null) {
                fontsHolder.dispose();
            }
        }
    }

    /**
     * Decides which requested slides the HTML export emits and how. For each valid, visible slide
     * it records the first title placeholder's text, registers the slide with the link registry,
     * and stores an external URL or leaves the slot null for inlining. A slide whose status ends
     * as 2 is left out of index, and the others are appended in request order. Each kept slide
     * then gets an SVG canvas or a stream counter, depending on the image type. All output arrays
     * are indexed by zero-based slide position.
     */
    private static void collectSlideData(Presentation presentation, int[] slides, String[] slideHyperlinks,
                                         String[] slideUrls, int[] streamRefs, SvgCanvas[] svgPictures,
                                         List<Integer> index, String relatedResourceContentType,
                                         SvgFontContext OB,
                                         LinkRegistry SI,
                                         ILinkEmbedController linkEmbedController, String imageExtension,
                                         int slideImageType, SVGOptions svgoptions,
                                         HtmlOptions renderOptions) {
        // Numbers outside 1..n are skipped, and so is a hidden slide unless the options show
        // hidden slides.
        for (int slideIndex = 0; slideIndex < slides.length; ++slideIndex) {
            if (slides[slideIndex] >= 1 && slides[slideIndex] <= presentation.getSlides().size()) {
                Slide slide = (Slide) presentation.getSlides().get_Item(slides[slideIndex] - 1);
                if (slide != null && (!slide.getHidden() || renderOptions.getShowHiddenSlides())) {
                    int slideNumber = slide.getSlideNumber();
                    SvgFontContext writer = OB;
                    // Sets the shared font context's page index to this slide's number before
                    // anything is registered for it.
                    OB.setPageIndex(slideNumber);

                    // The text of the first title placeholder becomes the slide title.
                    Iterator shapesIterator = slide.getShapes().iterator();
                    try {
                        while (shapesIterator.hasNext()) {
                            Shape shape = (Shape) shapesIterator.next();
                            if (TypeChecks.isOfType(shape, AutoShape.class) &&
                                    shape.getPlaceholder() != null && (shape.getPlaceholder().getType() == 0
                                    || shape.getPlaceholder().getType() == 2)) {
                                // Stored by zero-based position in slideHyperlinks; the loop stops
                                // at the first match, so any later title shape is ignored.
                                slideHyperlinks[slides[slideIndex] - 1] =
                                        ((TextFrame) ((AutoShape) shape).getTextFrame()).getPlainText();
                                break;
                            }
                        }
                    } finally {
                        if (TypeChecks.isInstanceOf(shapesIterator, IDisposable.class)) {
                            ((IDisposable) shapesIterator).dispose();
                        }
                    }

                    // registerResource reports its status through this one-element array. Status 0
                    // is treated as a new resource, and its URL is fetched from the controller.
                    int[] slideSaveResult = new int[]{0};
                    int counter =
                            SI.registerResource(linkEmbedController, slide, null, "slide",
                                    relatedResourceContentType, imageExtension, slideSaveResult);
                    int saveStatus = slideSaveResult[0];
                    boolean isNewResource = saveStatus == 0;
                    if (isNewResource) {
                        slideUrls[slides[slideIndex] - 1] =
                                linkEmbedController.getUrl(counter, 0);
                        // A new resource whose controller returns no URL is downgraded to status
                        // 2, which drops the slide from the output below.
                        if (slideUrls[slides[slideIndex] - 1] == null) {
                            saveStatus = 2;
                        }
                    }

                    // Status 2 excludes the slide entirely: it never enters index, so the main
                    // loop never writes it. Any other non-zero status keeps the slide with a null
                    // URL, so it is drawn inline.
                    if (saveStatus != 2) {
                        index.addItem(slides[slideIndex] - 1);
                        if (slideImageType == 0) {
                            // A new external SVG slide gets its own font context on the shared
                            // registry, seeded with the shared installed-font list. Inline slides
                            // keep drawing with the shared context.
                            if (isNewResource) {
                                writer =
                                        new SvgFontContext(SI);
                                writer.setInstalledFonts(OB.getInstalledFonts());
                            }

                            // The canvas is sized to the notes page when a notes position is set
                            // and to the slide otherwise, with 72 passed for all three resolution
                            // arguments.
                            if (renderOptions.getNotesCommentsLayouting().getNotesPosition() != 0) {
                                svgPictures[slides[slideIndex] - 1] = new SvgCanvas(TypeChecks.convert(
                                        ((NotesSize) presentation.getNotesSize()).getSizeInternal().getWidth(), 13),
                                        TypeChecks.convert(
                                                ((NotesSize) presentation.getNotesSize()).getSizeInternal()
                                                        .getHeight(), 13), 72.0F,
                                        72.0F, 72.0F, svgoptions, writer);
                            } else {
                                svgPictures[slides[slideIndex] - 1] = new SvgCanvas(TypeChecks.convert(
                                        ((SlideSize) presentation.getSlideSize()).getSizeInternal().getWidth(), 13),
                                        TypeChecks.convert(
                                                ((SlideSize) presentation.getSlideSize()).getSizeInternal()
                                                        .getHeight(), 13), 72.0F,
                                        72.0F, 72.0F, svgoptions, writer);
                            }

                            // The counter is kept only for new resources and is the key later
                            // passed to saveExternal; all other canvases get 0.
                            svgPictures[slides[slideIndex] - 1].counter = !isNewResource ? 0 : counter;
                            svgPictures[slides[slideIndex] - 1].flipped = true;
                            svgPictures[slides[slideIndex] - 1].setStrictMode(renderOptions.getSvgResponsiveLayout());
                        } else {
                            // Bitmap mode only records the counter here, and the main loop uses it
                            // when it saves the slide externally.
                            streamRefs[slides[slideIndex] - 1] = counter;
                        }
                    }
                }
            }
        }
    }

    /**
     Export given slide as TIFF image to stream.

     @param slide Slide to export.
     @param stream Stream where to export slide.
     @param options Save slide as TIFF options.
     
    */
    static void exportSlideTiff(Slide slide, SeekableStream stream, ITiffOptions options) {
        // Scans every encoder and keeps the last one whose lower-cased MIME type is image/tiff;
        // the HTML path, by contrast, stops at the first exact match.
        ImageCodec[] encoders = ImageCodec.getEncoders();
        ImageCodec tiffEncoder = null;
        for (ImageCodec item : encoders) {
            if (StringHelper.areEqual(
                    StringHelper.toLowerInvariant(item.getMimeType()), "image/tiff")) {
                tiffEncoder = item;
            }
        }

        if (tiffEncoder == null) {
            throw new PptException("TIFF encoder not found.");
        }

        EncoderParameterSet encoderParameters;
        // Slot 0 is left free for the value set before saving. With compression, slot 1 holds the
        // toLongCode result and slot 2 the pixel format; without compression, slot 1 holds the
        // pixel format alone.
        if (options.getCompressionType() != 0) {
            encoderParameters = new EncoderParameterSet(3);
            encoderParameters.getParameters()[1] =
                    new ImageBuffer(ImageFormat.thirdFormat,
                            toLongCode(options.getCompressionType()));
            encoderParameters.getParameters()[2] =
                    new ImageBuffer(ImageFormat.secondFormat, (long) options.getPixelFormat());
        } else {
            encoderParameters = new EncoderParameterSet(2);
            encoderParameters.getParameters()[1] =
                    new ImageBuffer(ImageFormat.secondFormat, (long) options.getPixelFormat());
        }

        SizeF slideSize = ((SlideSize) slide.getPresentationInternal().getSlideSize()).getSizeInternal().copy();
        // The interface argument must really be a TiffOptions, or this cast throws
        // ClassCastException.
        TiffOptions tiffOptions = (TiffOptions) options;
        // DPI values are treated as unsigned.
        int w = !tiffOptions.getImageSize().isEmpty()
                ? tiffOptions.getImageSize().getWidth() :
                TypeChecks
                        .convert(Double.valueOf(UnitConverter.convertPoints(slideSize.getWidth(), 96.0) *
                                ((options.getDpiX() & 0xffffffffL) / 96.0F)), 14);
        // An explicit image size takes precedence. Otherwise each side is the page size converted
        // at 96 and scaled by DPI / 96, so a DPI of 192 doubles the 96-DPI pixel size.
        int h = !tiffOptions.getImageSize().isEmpty()
                ? tiffOptions.getImageSize().getHeight() :
                TypeChecks
                        .convert(Double.valueOf(UnitConverter.convertPoints(slideSize.getHeight(), 96.0) *
                                ((options.getDpiY() & 0xffffffffL) / 96.0F)), 14);
        // The slide is rendered once at the computed size, and the DPI values are stored as the
        // bitmap's resolution.
        Bitmap bitmap = slide.renderToBitmap(new Size(w, h).toImageSize());
        bitmap.setResolution(options.getDpiX() & 0xffffffffL,
                options.getDpiY() & 0xffffffffL);
        // Slot 0 gets one value for save and another for finishFrames, so a single parameter set
        // drives both calls, and the order save then finishFrames must be kept.
        encoderParameters.getParameters()[0] =
                new ImageBuffer(ImageFormat.guid, 18L);
        bitmap.save(stream, tiffEncoder, encoderParameters);
        encoderParameters.getParameters()[0] =
                new ImageBuffer(ImageFormat.guid, 20L);
        bitmap.finishFrames(encoderParameters);
    }

    /**
     * Encodes the image into memory and writes it as an img tag with a base64 data URI. The length
     * comes from getLength, so unused capacity in the buffer is not encoded.
     */
    static void writeInlineImage(StreamWriter writer, Image slideToPng, ImageCodec encoder,
                                 EncoderParameterSet encoderParameters) {
        MemoryStream imagePng = new MemoryStream();
        try {
            slideToPng.save(imagePng, encoder, encoderParameters);
            String serBuffer =
                    Base64Converter.toBase64String(imagePng.getBuffer(), 0, (int) imagePng.getLength());
            writer.write(StringHelper.format("<img src=\"data:;base64,{0}\" class=\"slideImage\">", serBuffer));
        } finally {
            imagePng.dispose();
        }
    }

    /**
     * Returns the fonts used on the given slides whose names do not appear in the controller's
     * excluded list. Each font is checked by a linear search through those names.
     */
    private static FontInfo[] getUnembeddedFonts(Presentation presentation,
                                                 EmbedAllFontsHtmlController fontsController,
                                                 int[] slides) {
        // The collector is disposed as soon as the fonts are collected, before the filtering.
        FontCollector fontsCollector = new FontCollector(presentation);
        FontInfo[] allFonts;
        try {
            allFonts = fontsCollector.collectFonts(slides);
        } finally {
            fontsCollector.dispose();
        }

        String[] embeddedFonts = fontsController.getControllerInternal().getExcludedFonts();
        // The initial capacity is the difference in lengths, clamped to 0 when more names are
        // excluded than fonts were found.
        List<FontInfo> unembeddedFonts =
                new List<FontInfo>(Math.max(0, allFonts.length - embeddedFonts.length));

        for (FontInfo font : allFonts) {
            int index =
                    ArrayHelper.indexOfMatch(embeddedFonts, new MatchPredicate() {
                        public boolean matches(String name) {
                            return StringHelper.areEqual(name, font.getFontName());
                        }

                        @Override
                        public boolean invoke(Object item) {
                            return matches((String) item);
                        }
                    });

            if (index == -1) {
                unembeddedFonts.addItem(font);
            }
        }

        // An empty font list yields an empty array, never null.
        return (FontInfo[]) unembeddedFonts.toArray(new FontInfo[0]);
    }

    static void saveHtml(Presentation presentation, SeekableStream stream, HtmlOptions options,
                         InterruptionToken token) {
        // Delegates the whole notes-layout HTML export; this class does no rendering on this path.
        NotesCommentsLayouter.saveNotesAsHtml(presentation, stream, options, token);
    }

    static void savePdf(Presentation presentation, SeekableStream stream, PdfOptions options,
                        InterruptionToken token) {
        // Delegates the whole notes-layout PDF export.
        NotesCommentsLayouter.saveNotesAsPdf(presentation, stream, options, token);
    }

    static void saveSwf(Presentation presentation, SeekableStream stream, SwfOptions options,
                        InterruptionToken token) {
        // Delegates the whole notes-layout SWF export.
        NotesCommentsLayouter.saveNotesAsSwf(presentation, stream, options, token);
    }

    static void saveTiff(Presentation presentation, SeekableStream stream, TiffOptions options,
                         InterruptionToken token) {
        // Delegates the whole notes-layout TIFF export.
        NotesCommentsLayouter.saveNotesAsTiff(presentation, stream, options, token);
    }

    static void saveHtmlSlides(Presentation presentation, SeekableStream stream, int[] slides, HtmlOptions options,
                               InterruptionToken token) {
        // Delegates slide-range HTML export, which does not reach exportHtmlSlides.
        NotesCommentsLayouter.saveSlidesAsHtml(presentation, stream, slides, options, token);
    }

    static void savePdfSlides(Presentation presentation, SeekableStream stream, int[] slides, PdfOptions options,
                              InterruptionToken token) {
        // Delegates slide-range PDF export, which does not reach exportPdfSlides.
        NotesCommentsLayouter.saveSlidesAsPdf(presentation, stream, slides, options, token);
    }

    static void saveSwfSlides(Presentation presentation, SeekableStream stream, int[] slides, SwfOptions options,
                              InterruptionToken token) {
        // Delegates slide-range SWF export, which does not reach exportSwfSlides.
        NotesCommentsLayouter.saveSlidesAsSwf(presentation, stream, slides, options, token);
    }

    /**
     * Renders each selected visible slide, or its notes page, to a bitmap and writes all of them
     * into one TIFF. The first bitmap is saved to start the file, later bitmaps are added to it as
     * frames, and finishFrames closes it. Interruption is checked before each slide. If no slide
     * qualifies, nothing is saved and finishFrames is skipped, so the stream stays empty.
     */
    static void writeMultiPageTiff(Presentation presentation, SeekableStream stream, int[] slides, TiffOptions options,
                                   InterruptionToken token) {
        ImageCodec[] encoders = ImageCodec.getEncoders();
        Bitmap firstPage = null;
        ImageCodec tiffEncoder = null;
        // Keeps the last encoder whose lower-cased MIME type is image/tiff.
        for (ImageCodec item : encoders) {
            if (StringHelper.areEqual(
                    StringHelper.toLowerInvariant(item.getMimeType()), "image/tiff")) {
                tiffEncoder = item;
            }
        }

        ImageFormat tiffImageFormat = ImageFormat.guid;
        if (tiffEncoder == null) {
            throw new PptException("Multi-page TIFF encoder not found.");
        }

        // Same slot layout as exportSlideTiff: slot 0 is reserved for the value that changes
        // between the first save, each added frame and the final call.
        EncoderParameterSet encoderParameters;
        if (options.getCompressionType() != 0) {
            encoderParameters = new EncoderParameterSet(3);
            encoderParameters.getParameters()[1] =
                    new ImageBuffer(ImageFormat.thirdFormat,
                            toLongCode(options.getCompressionType()));
            encoderParameters.getParameters()[2] =
                    new ImageBuffer(ImageFormat.secondFormat, (long) options.getPixelFormat());
        } else {
            encoderParameters = new EncoderParameterSet(2);
            encoderParameters.getParameters()[1] =
                    new ImageBuffer(ImageFormat.secondFormat, (long) options.getPixelFormat());
        }

        // The fonts accessor is closed before the final finishFrames call, which only completes
        // frames that are already rendered.
        IDisposable fontsHolder = presentation.createFontsAccessor();
        try {
            for (int i = 0; i < slides.length; i++) {
                token.throwIfInterruptionRequested();
                // Converts to zero-based and skips anything outside 0..n-1, such as 0 or n+1.
                int slide = slides[i] - 1;
                if (slide >= 0 && slide <= presentation.getSlides().size() - 1) {
                    Slide theSlide = (Slide) presentation.getSlides().get_Item(slide);
                    if (theSlide != null && (!theSlide.getHidden() || options.getShowHiddenSlides())) {
                        // The page size is chosen for each slide: the notes page when a notes
                        // position is set, otherwise the slide.
                        SizeF pageSize = (options.getNotesCommentsLayouting().getNotesPosition() != 0
                                ? ((NotesSize) presentation.getNotesSize()).getSizeInternal()
                                : ((SlideSize) presentation.getSlideSize()).getSizeInternal()).copy();
                        int w;
                        if (!options.getImageSize().isEmpty()) {
                            w = options.getImageSize().getWidth();
                        } else {
                            w = TypeChecks.convert(UnitConverter.convertPoints(pageSize.getWidth(), 96.0) *
                                    ((options.getDpiX() & 0xffffffffL) / 96.0F), 14);
                        }
                        int h = !options.getImageSize().isEmpty()
                                ? options.getImageSize().getHeight() :
                                TypeChecks
                                        .convert(Double.valueOf(UnitConverter.convertPoints(pageSize.getHeight(), 96.0) *
                                                ((options.getDpiY() & 0xffffffffL) / 96.0F)), 14);
                        Size imageSize = new Size(w, h);
                        Bitmap bitmap;
                        // With notes layout, a missing notes slide is created in the presentation
                        // before its page is rendered.
                        if (options.getNotesCommentsLayouting().getNotesPosition() != 0) {
                            if (theSlide.getNotesSlideManager().getNotesSlide() == null) {
                                theSlide.getNotesSlideManager().addNotesSlide();
                            }

                            bitmap = ((NotesSlide) theSlide
                                    .getNotesSlideManager()
                                    .getNotesSlide()).renderToBitmap(imageSize.toImageSize());
                        } else {
                            bitmap = theSlide.renderToBitmapSafe(imageSize.toImageSize());
                        }

                        bitmap.setResolution(options.getDpiX() & 0xffffffffL,
                                options.getDpiY() & 0xffffffffL);
                        if (bitmap != null) {
                            // The first page starts the file, later pages are appended as frames.
                            if (firstPage == null) {
                                encoderParameters.getParameters()[0] =
                                        new ImageBuffer(tiffImageFormat, 18L);
                                bitmap.save(stream, tiffEncoder, encoderParameters);
                                firstPage = bitmap;
                            } else {
                                encoderParameters.getParameters()[0] =
                                        new ImageBuffer(tiffImageFormat, 23L);
                                // Later pages are appended to the first bitmap, so that bitmap
                                // must outlive the loop until finishFrames is called on it.
                                firstPage.addFrame(bitmap, encoderParameters);
                            }
                        }
                    }
                }
            }
        } finally {
            if (fontsHolder != null) {
                fontsHolder.dispose();
            }
        }

        // Slot 0 is switched to the closing value, and finishFrames runs only when at least one
        // page was written.
        encoderParameters.getParameters()[0] =
                new ImageBuffer(tiffImageFormat, 20L);
        if (firstPage != null) {
            firstPage.finishFrames(encoderParameters);
        }
    }
}
