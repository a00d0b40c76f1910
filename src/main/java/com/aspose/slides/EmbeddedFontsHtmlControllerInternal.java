/*
 * Writes a presentation's fonts into HTML output as inline @font-face rules, and passes document,
 * slide and shape start and end events on to an IHtmlFormattingController. Fonts are gathered in
 * two ways: writeEmbeddedFonts reads the font files behind the presentation's collected font
 * styles, and writeAllFonts reads the presentation's embedded font store. Both turn each integer
 * style code into a CSS style and weight with mapFontStyle. Both then go through writeFontData to
 * the WriteFontHandler, which by default is writeAsBase64 and emits a <style> block with a base64
 * data URL. mimeTypeSource supplies the MIME type for every data URL.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class EmbeddedFontsHtmlControllerInternal {
    private final IHtmlFormattingController formattingController;
    private final FontDataProvider mimeTypeSource;
    /**
     * Font names that writeEmbeddedFonts skips: an entry whose font name matches one of these by
     * StringHelper.equals is not written. getFontNames hands out this same array.
     */
    private final String[] fontNames;
    /**
     * Called once per font face to emit it. The first two constructors bind it to writeAsBase64
     * and the third takes any handler. It receives the writer, the family FontData, the full-name
     * FontData or null, the CSS style and weight strings, and then the font bytes.
     */
    private final EmbeddedFontsHtmlControllerInternal.WriteFontHandler fontHandler;
    static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Uses the given controller for the start and end calls. Only this constructor takes one; the
     * other two build one with HtmlFormatter.createFormatter(null, true).
     */
    public EmbeddedFontsHtmlControllerInternal(IHtmlFormattingController formattingController, String[] fontNames, FontDataProvider mimeTypeSource) {
        this.formattingController = formattingController;
        this.mimeTypeSource = mimeTypeSource;
        this.fontNames = fontNames;
        this.fontHandler = new WriteFontHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Export.EmbeddedFontsHtmlControllerInternal.WriteAsBase64(Aspose.Slides.Export.IHtmlGenerator,Aspose.Slides.IFontData,Aspose.Slides.IFontData,System.String,System.String,System.Byte[])";
            }

            @Override
            public void invoke(IHtmlGenerator generator, IFontData fontInfo, IFontData fontData, String family, String style, byte[] content) {
                // writeFontData passes the CSS style and weight as the fourth and fifth arguments,
                // and they land in writeAsBase64's style and weight slots in that order.
                writeAsBase64(generator, fontInfo, fontData, family, style, content);
            }
        };
    }

    public EmbeddedFontsHtmlControllerInternal(FontDataProvider mimeTypeSource, String[] fontNames) {
        this.mimeTypeSource = mimeTypeSource;
        this.fontNames = fontNames;
        this.formattingController = HtmlFormatter.createFormatter(null, true);
        this.fontHandler = new WriteFontHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Export.EmbeddedFontsHtmlControllerInternal.WriteAsBase64(Aspose.Slides.Export.IHtmlGenerator,Aspose.Slides.IFontData,Aspose.Slides.IFontData,System.String,System.String,System.Byte[])";
            }

            @Override
            public void invoke(IHtmlGenerator generator, IFontData fontInfo, IFontData fontData, String family, String style, byte[] content) {
                writeAsBase64(generator, fontInfo, fontData, family, style, content);
            }
        };
    }

    /**
     * Lets the caller supply the handler that both writeFontCollection and writeEmbeddedFonts
     * route every face through.
     */
    public EmbeddedFontsHtmlControllerInternal(FontDataProvider mimeTypeSource, String[] fontNames, EmbeddedFontsHtmlControllerInternal.WriteFontHandler fontHandler) {
        this.mimeTypeSource = mimeTypeSource;
        this.formattingController = HtmlFormatter.createFormatter(null, true);
        this.fontHandler = fontHandler;
        this.fontNames = fontNames;
    }

    /**
     * Writes every face in an embedded font collection. Outer entries map a family name to a
     * FontEntry, whose styles map an integer style code to raw font bytes. Style codes 0, 1 and 2
     * are written with no full name, so writeAsBase64 names the face after the family. Other codes
     * are skipped. A null collection throws ArgumentNullException.
     */
    private void writeFontCollection(IHtmlGenerator writer, EmbeddedFontCollection fonts) {
        if (fonts == null) {
            throw new ArgumentNullException("fonts");
        } else {
            Iterator iterator = fonts.iterator();

            try {
                while(iterator.hasNext()) {
                    KeyValuePair entry = (KeyValuePair) iterator.next();
                    Iterator styleEnumerator = ((FontEntry)entry.getValue()).getStyles().iterator();

                    try {
                        while(styleEnumerator.hasNext()) {
                            KeyValuePair styleEntry=(KeyValuePair) styleEnumerator.next();
                            String[] fontStyle = new String[]{null};
                            String[] fontWeight = new String[]{null};
                            // mappingResult is true when the style could not be mapped, so the
                            // write below runs only for mapped styles.
                            boolean mappingResult = !mapFontStyle((Integer)styleEntry.getKey(), fontStyle, fontWeight);
                            String styleStr = fontStyle[0];
                            String weightStr = fontWeight[0];
                            if (!mappingResult) {
                                writeFontData(writer, (byte[]) styleEntry.getValue(), (String) entry.getKey(), null, styleStr, weightStr);
                            }
                        }
                    } finally {
                        // Iterators that are also IDisposable are released even if writing throws.
                        // The inner one is released before the outer loop moves on.
                        if (com.aspose.slides.internal.runtime.TypeChecks.isOfType(styleEnumerator, IDisposable.class)) {
                            ((IDisposable)styleEnumerator).dispose();
                        }
                    }
                }
            } finally {
                if (com.aspose.slides.internal.runtime.TypeChecks.isOfType(iterator, IDisposable.class)) {
                    ((IDisposable)iterator).dispose();
                }
            }

        }
    }

    /**
     * Each fragment ends with the line separator from LineSeparator, so the CSS comes out one
     * declaration per line.
     */
    private static void writeHtml(IHtmlGenerator writer, String value) {
        writer.addHtml(value);
        writer.addHtml(com.aspose.slides.ms.System.LineSeparator.getValue());
    }

    /**
     * Produces lines such as "font-family: 'My_Font';", "font-style: italic;" and "font-weight:
     * normal;". Only the family value is quoted.
     */
    private static void writeFontStyle(IHtmlGenerator writer, String familyName, String style, String weight) {
        writeHtml(writer, com.aspose.slides.ms.System.StringHelper.format("font-family: '{0}';", new Object[]{familyName}));
        writeHtml(writer, com.aspose.slides.ms.System.StringHelper.format("font-style: {0};", new Object[]{style}));
        writeHtml(writer, com.aspose.slides.ms.System.StringHelper.format("font-weight: {0};", new Object[]{weight}));
    }

    /**
     * Wraps the family name and the optional full name in FontData objects and hands everything to
     * fontHandler. A null fullName becomes a null second FontData.
     */
    private void writeFontData(IHtmlGenerator writer, byte[] fontData, String familyName, String fullName, String style, String weight) {
        this.fontHandler.invoke(writer, new FontData(familyName), fullName == null ? null : new FontData(fullName), style, weight, fontData);
    }

    /**
     * Turns a style code into CSS font-style and font-weight through the one-element output
     * arrays: 0 gives normal style and normal weight, 1 gives normal style and bold weight, 2
     * gives italic style and normal weight. Any other code, such as 3, leaves both entries null
     * and returns false, and the callers then skip that face.
     */
    private static boolean mapFontStyle(int style, String[] fontStyle, String[] fontWeight) {
        fontStyle[0] = null;
        fontWeight[0] = null;
        switch(style) {
            case 0:
                fontWeight[0] = "normal";
                fontStyle[0] = "normal";
                return true;
            case 1:
                fontWeight[0] = "bold";
                fontStyle[0] = "normal";
                return true;
            case 2:
                fontWeight[0] = "normal";
                fontStyle[0] = "italic";
                return true;
            default:
                return false;
        }
    }

    public final void writeAsBase64(IHtmlGenerator writer, IFontData fontInfo, IFontData fontData, String style, String weight, byte[] buffer) {
        writeHtml(writer, "<style>");
        writeHtml(writer, "@font-face {");
        // The full-name FontData is used when present, otherwise the family one. The chosen name
        // goes through spacesToUnderscores before it is quoted in font-family.
        writeFontStyle(writer, com.aspose.slides.internal.codec2.ArrayHelper.spacesToUnderscores(fontData == null ? fontInfo.getFontName() : fontData.getFontName()), style, weight);
        String base64 = com.aspose.slides.ms.System.Base64Converter.toBase64String(buffer, 0, buffer.length);
        writeHtml(writer, com.aspose.slides.ms.System.StringHelper.format("src: url('data:{0};base64,{1}');", new Object[]{this.mimeTypeSource.getMimeType(), base64}));
        writeHtml(writer, "}");
        writeHtml(writer, "</style>");
    }

    /**
     * The document, slide and shape start and end calls pass straight to formattingController;
     * this class adds no markup of its own there.
     */
    public final void writeDocumentStart(IHtmlGenerator writer, IPresentation presentation) {
        this.formattingController.writeDocumentStart(writer, presentation);
    }

    public final void writeShapeStart(IHtmlGenerator writer, IShape shape) {
        this.formattingController.writeShapeStart(writer, shape);
    }

    public final void writeSlideStart(IHtmlGenerator writer, ISlide slide) {
        this.formattingController.writeSlideStart(writer, slide);
    }

    public final String[] getFontNames() {
        return this.fontNames;
    }

    public final void writeEmbeddedFonts(final IHtmlGenerator writer, IPresentation presentation) {
        Presentation pres = (Presentation)presentation;
        FontStyleCollector collector = new FontStyleCollector(pres);

        FontStyleEntry[] fontStyles;
        try {
            fontStyles = collector.collect(((HtmlGenerator)writer).getFontFolder());
        } finally {
            collector.dispose();
        }

        FontStyleEntry[] entries = fontStyles;
        int count = fontStyles.length;

        for(int index = 0; index < count; ++index) {
            final FontStyleEntry fontStyle = entries[index];
            int fontIndex = com.aspose.slides.internal.codec2.ArrayHelper.indexOfMatch(this.fontNames, new com.aspose.slides.ms.System.StringPredicate() {
                public boolean matches(String s2) {
                    return com.aspose.slides.ms.System.StringHelper.equals(s2, fontStyle.getFontName());
                }

                @Override
                public boolean invoke(Object s2) {
                    return matches((String)s2);
                }
            });
            // -1 means no name in fontNames equals this entry's font name, so only unlisted fonts
            // go on to be written.
            if (fontIndex == -1) {
                String[] fontStyleStr = new String[]{null};
                String[] fontWeight = new String[]{null};
                boolean mappingResult = !mapFontStyle(fontStyle.getDescriptor().getStyle(), fontStyleStr, fontWeight);
                String styleStr = fontStyleStr[0];
                String weightStr = fontWeight[0];
                if (!mappingResult) {
                    byte[] fontBytes;
                    // The font file's stream is copied whole into a MemoryStream. Both streams are
                    // disposed in finally blocks, and in is checked for null before disposal.
                    com.aspose.slides.internal.fileio.SeekableStream in = fontStyle.getDescriptor().getFontFile().getStream().openStream();

                    try {
                        com.aspose.slides.internal.fileio.MemoryStream memStream = new com.aspose.slides.internal.fileio.MemoryStream();

                        try {
                            com.aspose.slides.internal.streamio.StreamCopy.copy(in, memStream);
                            fontBytes = memStream.toArray();
                        } finally {
                            memStream.dispose();
                        }
                    } finally {
                        if (in != null) {
                            in.dispose();
                        }

                    }

                    // A TrueType collection is reduced to its first font
                    if ("ttcf".equals(com.aspose.slides.internal.text.Encoding.getDefault().getString(fontBytes, 0, 4))) {
                        // Parses the font at the first entry of getFontOffsets and writes it to a
                        // new buffer, which replaces fontBytes for the rest of the loop body.
                        com.aspose.slides.internal.glyphs.ByteArrayStream stream = new com.aspose.slides.internal.glyphs.ByteArrayStream(fontBytes);
                        com.aspose.slides.internal.fonts.TtcReader r = new com.aspose.slides.internal.fonts.TtcReader(stream);
                        com.aspose.slides.internal.glyphs.FontProgramParser parser = com.aspose.slides.internal.glyphs.FontProgramParser.parse(r.getFontOffsets()[0]);
                        com.aspose.slides.internal.fileio.MemoryStream s = new com.aspose.slides.internal.fileio.MemoryStream();

                        try {
                            parser.write(s);
                            fontBytes = s.toArray();
                        } finally {
                            s.dispose();
                        }
                    }

                    // Unlike writeFontCollection, this also passes the full name, so writeAsBase64
                    // names the face by its full name when the entry has one.
                    this.writeFontData(writer, ((FontsManager)((Presentation)presentation).getFontsManager()).createFontData(fontBytes, ((HtmlGenerator)writer).getFontFolder()), fontStyle.getFamilyName(), fontStyle.getFullName(), styleStr, weightStr);
                }
            }
        }

    }

    /**
     * Writes every face in the presentation's embedded font store, with no exclusion by fontNames.
     * A null collection writes nothing.
     */
    public final void writeAllFonts(IHtmlGenerator writer, IPresentation presentation) {
        EmbeddedFontCollection fontCollection = ((FontsManager)((Presentation)presentation).getFontsManager()).getFontStore().getEmbeddedFonts();
        if (fontCollection != null) {
            this.writeFontCollection(writer, fontCollection);
        }

    }

    public final void writeShapeEnd(IHtmlGenerator writer, IShape shape) {
        this.formattingController.writeShapeEnd(writer, shape);
    }

    public final void writeSlideEnd(IHtmlGenerator writer, ISlide slide) {
        this.formattingController.writeSlideEnd(writer, slide);
    }

    public final void writeDocumentEnd(IHtmlGenerator writer, IPresentation presentation) {
        this.formattingController.writeDocumentEnd(writer, presentation);
    }

    /**
     * Delegate type for fontHandler. This class only ever calls invoke directly and synchronously.
     */
    public abstract static class WriteFontHandler extends com.aspose.slides.ms.System.DelegateBase {
        public abstract void invoke(final IHtmlGenerator p0, final IFontData p1, final IFontData p2, final String p3, final String p4, final byte[] p5);

        /**
         * Queues, on AsyncDispatcher, a call to invoke with the same arguments in the same order.
         * Passing the returned result to endInvoke completes it.
         */
        public final com.aspose.slides.ms.System.AsyncResult beginInvoke(final IHtmlGenerator generator, final IFontData fontData, final IFontData fontInfo, final String style, final String weight, final byte[] bytes, com.aspose.slides.ms.System.AsyncCallback callback, Object object) {
            return com.aspose.slides.internal.async.AsyncDispatcher.queue(new com.aspose.slides.internal.async.AsyncCall(this, callback, object) {
                @Override
                public void beginInvoke() {
                    WriteFontHandler.this.invoke(generator, fontData, fontInfo, style, weight, bytes);
                }
            });
        }

        public final void endInvoke(com.aspose.slides.ms.System.AsyncResult result) {
            com.aspose.slides.internal.async.AsyncDispatcher.end(this, result);
        }
    }
}
