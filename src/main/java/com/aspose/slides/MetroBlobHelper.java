/*
 * Moves shape data between DRS package parts and a shape record's MetroBlob data. readShape builds
 * a shape from the first DRS part that yields one. When MetroBlob options are on and the record is
 * valid, it overwrites portion text, theme fonts and click hyperlinks from the record's text
 * block, and copies tags. When they are off, the record is invalid, or that restoration throws, it
 * falls back to the normal finishing steps. writeShapeDrs goes the other way: it packs a shape's
 * DRS parts and appends the bytes to the slide's MetroBlob fields.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.XmlException;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Holds only static methods and no fields, so calls share nothing except the dictionaries passed
 * between them.
 */
class MetroBlobHelper {
    /**
     * Builds (text position, hyperlink) pairs from the data record's text block, or returns an
     * empty list when the record, text block or container is null. It makes two passes over the
     * same records. The first gathers hyperlink elements from every element container, in order.
     * The second pairs them by order with each position record of kind 0, so the n-th such
     * position gets the n-th hyperlink found.
     */
    private static List<KeyValuePair<Integer, com.aspose.slides.internal.paragraphformat.HyperlinkRecord>> collectHyperlinks(com.aspose.slides.internal.paragraphformat.ShapeDataRecord dataRecord) {
        List<KeyValuePair<Integer, com.aspose.slides.internal.paragraphformat.HyperlinkRecord>> hyperlinks = new List<KeyValuePair<Integer, com.aspose.slides.internal.paragraphformat.HyperlinkRecord>>();

        // Collect direct hyperlinks
        List<com.aspose.slides.internal.paragraphformat.HyperlinkRecord> directHyperlnks = new List<com.aspose.slides.internal.paragraphformat.HyperlinkRecord>();
        if (dataRecord != null && dataRecord.getTextBlock() != null && dataRecord.getTextBlock().getContainer() != null) {
            Iterator containers = dataRecord.getTextBlock().getContainer().getRecords().iterator();
            try {
                while (containers.hasNext()) {
                    com.aspose.slides.internal.paragraphformat.TextRecord container = (com.aspose.slides.internal.paragraphformat.TextRecord) containers.next();
                    if (com.aspose.slides.internal.types.TypeChecks.isInstance(container, com.aspose.slides.internal.paragraphformat.TextElementContainer.class)) {
                        Iterator elements = ((com.aspose.slides.internal.paragraphformat.TextElementContainer) container).getElements().iterator();
                        try {
                            while (elements.hasNext()) {
                                com.aspose.slides.internal.paragraphformat.TextElement element = (com.aspose.slides.internal.paragraphformat.TextElement) elements.next();
                                if (com.aspose.slides.internal.types.TypeChecks.isInstance(element, com.aspose.slides.internal.paragraphformat.HyperlinkRecord.class)) {
                                    directHyperlnks.addItem((com.aspose.slides.internal.paragraphformat.HyperlinkRecord) element);
                                }
                            }
                        } finally {
                            // The iterator is disposed in a finally block whenever it implements
                            // IDisposable, the same pattern used for every iterator in this file.
                            if (com.aspose.slides.internal.types.TypeChecks.implementsInterface(elements, IDisposable.class)) {
                                ((IDisposable) elements).dispose();
                            }
                        }
                    }
                }
            } finally {
                if (com.aspose.slides.internal.types.TypeChecks.implementsInterface(containers, IDisposable.class)) {
                    ((IDisposable) containers).dispose();
                }
            }

            // Bind direct hyperlinks with appropriate place in text
            int directHyperlinkIndex = 0;
            Iterator positionRecords = dataRecord.getTextBlock().getContainer().getRecords().iterator();
            try {
                while (positionRecords.hasNext()) {
                    com.aspose.slides.internal.paragraphformat.TextPositionRecord tagContainer = com.aspose.slides.internal.types.TypeChecks.asType((com.aspose.slides.internal.paragraphformat.TextRecord) positionRecords.next(), com.aspose.slides.internal.paragraphformat.TextPositionRecord.class);
                    if (tagContainer != null && tagContainer.getKind() == 0) {
                        hyperlinks.addItem(new KeyValuePair<Integer, com.aspose.slides.internal.paragraphformat.HyperlinkRecord>(tagContainer.getPosition(), directHyperlnks.get_Item(directHyperlinkIndex++)));
                    }
                }
            } finally {
                if (com.aspose.slides.internal.types.TypeChecks.implementsInterface(positionRecords, IDisposable.class)) {
                    ((IDisposable) positionRecords).dispose();
                }
            }
        }

        return hyperlinks;
    }

    /**
     * Returns a copy of the theme font with charset, pitch family and font type taken from the
     * real font mapped to its name, or null when the name maps to null. The name must already be a
     * key; restoreFonts ensures this by calling mapFontData first.
     */
    private static FontData resolveFontData(Dictionary<String, FontData> knownFontDatas, IFontData fontData) {
        if (knownFontDatas.get_Item(fontData.getFontName()) != null) {
            FontData restoredFontData = new FontData(fontData);
            restoredFontData.setCharset(knownFontDatas.get_Item(fontData.getFontName()).getCharset());
            restoredFontData.setPitchFamily(knownFontDatas.get_Item(fontData.getFontName()).getPitchFamily());
            restoredFontData.setFontType(knownFontDatas.get_Item(fontData.getFontName()).getFontType());
            return restoredFontData;
        }
        return null;
    }

    /**
     * Returns null with no further work when the record has no worker, its state is 4, or no DRS
     * part yields a shape. Otherwise the shape is bound to the record's loader and given the
     * record's shape id. It is then restored from blob data, finished through the normal path, or
     * both.
     */
    static Shape readShape(ShapeRecord sRecord) {
        // Set when text, font or hyperlink restoration throws a runtime exception, which sends the
        // shape through the normal finishing path even though restoration was attempted.
        boolean failed = false;

        if (sRecord.getWorker() == null) {
            return null;
        }

        if (sRecord.getState() == 4) {
            return null;
        }

        Shape shape = findFirstShape(sRecord);

        if (shape == null) {
            return null;
        }

        ShapeLoader sLoader = sRecord.getLoader();

        // The loader must hold the shape before its data record and fonts are read below.
        sLoader.setShape(shape);

        shape.assignShapeId(sRecord.getShapeId());

        // Only shapes whose collection belongs to a parent group get raw frame data here,
        // converted from the record's own data record.
        if (shape.isGrouped()) {
            if (shape.getParentCollection().getParentGroup() != null) {
                shape.setRawFrameData(RawFrameDataConverter.convert(sRecord.getDataRecord()));
            }
        }

        com.aspose.slides.internal.paragraphformat.ShapeDataRecord dataRecord = sLoader.getDataRecord();

        // Blob restoration path: it replaces portion text, theme fonts and hyperlinks from the
        // text block, may reset style formats, copies tags and refreshes autofit.
        if (MetroBlobOptions.enabled && sRecord.isValid()) {
            IFontData[] knownFontDatas = sLoader.getFonts2();
            // Per-shape cache from theme font name to the matching real font, or to null when none
            // matched. Every restoreFonts call for this shape shares it, so each name is searched
            // once.
            Dictionary<String, FontData> knownMappingFontDatas = new Dictionary<String, FontData>();
            AutoShape autoShape = com.aspose.slides.internal.types.TypeChecks.asType(shape, AutoShape.class);

            if (autoShape != null && dataRecord.getTextBlock() != null && dataRecord.getTextBlock().getText() != null) {
                String blobText = dataRecord.getTextBlock().getText();
                List<KeyValuePair<Integer, com.aspose.slides.internal.paragraphformat.HyperlinkRecord>> directHyperlinks = collectHyperlinks(dataRecord); // KeyValuePair = Position in text, Hyperlink entry
                // Running end offset, in the blob text, of the portions processed so far; it does
                // not count the carriage returns stripped between paragraphs.
                int currentCharacterIndex = 0;
                int currentHyperlinkIndex = 0;

                try {
                    for (int paragraphIndex = 0; paragraphIndex < autoShape.getTextFrame().getParagraphs().getCount(); paragraphIndex++) {
                        Paragraph paragraph = (Paragraph) autoShape.getTextFrame().getParagraphs().get_Item(paragraphIndex);
                        for (int portionIndex = 0; portionIndex < paragraph.getPortions().getCount(); portionIndex++) {
                            Portion portion = (Portion) paragraph.getPortions().get_Item(portionIndex);

                            // Fonts are restored only for shapes on a Slide; shapes on other slide
                            // kinds keep their fonts.
                            if (com.aspose.slides.internal.types.TypeChecks.isInstance(shape.getSlide(), Slide.class)) {
                                restoreFonts(knownFontDatas, knownMappingFontDatas, portion.getFormat());
                            }

                            // A portion takes as many blob characters as its original text had,
                            // capped by what remains; for example, original "Hello" with 3 blob
                            // characters left gives 3.
                            int restoredTextLength = com.aspose.slides.ms.System.AngleConverter.min(portion.getOriginalText().length(), blobText.length());
                            currentCharacterIndex += restoredTextLength;

                            // For a portion with a click hyperlink, entries positioned before the
                            // portion's end offset are skipped and the first remaining one is
                            // converted. Example: entries at 3 and 11 and a first portion of
                            // length 6 give an offset of 6, so entry 3 is skipped and entry 11 is
                            // used. Running past the list's end throws and stops restoration of
                            // the remaining portions.
                            if (portion.getPortionFormat().getHyperlinkClick() != null && currentHyperlinkIndex < directHyperlinks.size()) {
                                while (currentHyperlinkIndex < directHyperlinks.size() && directHyperlinks.get_Item(currentHyperlinkIndex).getKey() < currentCharacterIndex) {
                                    currentHyperlinkIndex++;
                                }

                                if (currentHyperlinkIndex < directHyperlinks.size()) {
                                    portion.getPortionFormat().setHyperlinkClick(HyperlinkConverter.createHyperlink(directHyperlinks.get_Item(currentHyperlinkIndex).getValue(), sLoader));
                                } else {
                                    throw new com.aspose.slides.exceptions.Exception("Hyperlink restoring for MetroBlob went wrong");
                                }
                            }

                            if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(blobText)) {
                                // Portion text made only of underscores and spaces acts as a case
                                // mask over the blob characters. An underscore lowercases the
                                // character at that position, any other mask character uppercases
                                // it, and characters beyond the mask are copied unchanged.
                                // Example: mask "_ _" over "abc" gives "aBc".
                                if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(portion.getText())
                                    && ("".equals(com.aspose.slides.ms.System.StringHelper.replace(com.aspose.slides.ms.System.StringHelper.replace(portion.getText(), "_", ""), " ", "")))) {
                                    String srcText = com.aspose.slides.ms.System.StringHelper.substring(blobText, 0, restoredTextLength);
                                    String dstText = portion.getText();
                                    MessageBuilder txtBuilder = new MessageBuilder();

                                    for (int i = 0; i < srcText.length(); i++) {
                                        if (i < dstText.length()) {
                                            String chr;
                                            if (dstText.charAt(i) == '_') {
                                                chr = com.aspose.slides.ms.System.StringHelper.toLowerCase(com.aspose.slides.ms.System.CharHelper.charToString(srcText.charAt(i)));
                                            } else {
                                                chr = com.aspose.slides.ms.System.StringHelper.toUpperCase(com.aspose.slides.ms.System.CharHelper.charToString(srcText.charAt(i)));
                                            }

                                            txtBuilder.append(chr);
                                        } else {
                                            txtBuilder.append(srcText.charAt(i));
                                        }
                                    }

                                    portion.setText(txtBuilder.toString());
                                } else {
                                    // Any other portion text, including empty text, is replaced by
                                    // the blob prefix exactly as it is.
                                    portion.setText(com.aspose.slides.ms.System.StringHelper.substring(blobText, 0, restoredTextLength));
                                }

                                // Removing the used prefix keeps blobText starting at the next
                                // portion's characters.
                                blobText = com.aspose.slides.ms.System.StringHelper.remove(blobText, 0, restoredTextLength);

                                // A carriage return ends the paragraph in the blob text, so the
                                // remaining portions of this paragraph are left unchanged.
                                if (com.aspose.slides.ms.System.StringHelper.startsWith(blobText, "\r")) {
                                    break;
                                }
                            }
                        }

                        // Drops the paragraph separator so the next paragraph reads from its first
                        // character; without a leading carriage return the text carries over as it
                        // is.
                        if (com.aspose.slides.ms.System.StringHelper.startsWith(blobText, "\r")) {
                            blobText = com.aspose.slides.ms.System.StringHelper.remove(blobText, 0, 1);
                        }
                    }
                } catch (RuntimeException ex) {
                    // Portions already processed keep their changes; the shape also goes through
                    // the fallback path below.
                    failed = true;
                }

                // When the style info is of kind 1 and the loader's children view is enabled, the
                // fill, effect, line and 3D formats are reset. Line and 3D formats are checked for
                // null first.
                if (autoShape.getShapeInfo().getStyleInfo().getKind() == 1) {
                    if (sLoader.getChildrenView().isEnabled()) {
                        ((FillFormat) autoShape.getFillFormat()).reset();
                        ((EffectFormat) autoShape.getEffectFormat()).reset();
                        if (autoShape.getLineFormat() != null) {
                            ((LineFormat) autoShape.getLineFormat()).reset();
                        }
                        if (autoShape.getThreeDFormat() != null) {
                            ((ThreeDFormat) autoShape.getThreeDFormat()).reset();
                        }
                    }
                }
            }

            // Runs even when text restoration failed. Each other-tag argument becomes a custom tag
            // keyed by its name, except AS_UNIQUEID, whose value sets the shape's unique id
            // instead.
            if (dataRecord != null && dataRecord.getTagBlock() != null && dataRecord.getTagBlock().getOtherTags() != null) {
                for (int i = 0; i < dataRecord.getTagBlock().getOtherTags().getArguments().length; i++) {
                    com.aspose.slides.internal.paragraphformat.TagArgument otherTagArg = dataRecord.getTagBlock().getOtherTags().getArguments()[i];

                    if (!"AS_UNIQUEID".equals(otherTagArg.getName().getText())) {
                        shape.getCustomData().getTags().add(otherTagArg.getName().getText(), otherTagArg.getValue().getText());
                    } else {
                        shape.setUniqueId(otherTagArg.getValue().getText());
                    }
                }
            }

            // Runs after the text has been replaced, so autofit is computed on the restored text;
            // only autofit type 1 triggers it.
            if (autoShape != null && autoShape.getTextFrame().getTextFrameFormat().getAutofitType() == 1) {
                autoShape.updateAutofit();
            }
        }

        // Normal finishing path, taken when blob restoration is off, the record is invalid, or
        // restoration threw. In that last case, tags and autofit from the block above have already
        // been applied.
        if (!MetroBlobOptions.enabled || !sRecord.isValid() || failed) {
            AutoShapeRenderer.finishAutoShape(sLoader);

            AutoShape autoShape = com.aspose.slides.internal.types.TypeChecks.asType(shape, AutoShape.class);
            if (autoShape != null) {
                  // Frame data is applied only when flag bit 2 of property 0xBF is clear
                  if (dataRecord.getShapeProperties().getPropertyTable().getProperty(0x00BF) != null &&
                      (((com.aspose.slides.internal.paragraphformat.PackedFormatEntryData)dataRecord.getShapeProperties().getPropertyTable().getProperty(0x00BF)).getFlags() & 2) != 2) {
                      autoShape.applyFrameData(RawFrameDataConverter.convert(dataRecord));
                   }
            }

            // Post-processing comes last, after the auto shape is finished and its frame data is
            // applied.
            ShapePostProcessor.process(sRecord);
        }

        return shape;
    }

    /**
     * Packs the DRS parts of the effect's shape into a package and appends its bytes to the slide
     * record's MetroBlob as field 937; nothing happens when the source has no drawing.
     */
    static void writeShapeDrs(ImportedEffect ie) {
        SlideHolder sh = ie.getWriter().getSlideHolder();
        com.aspose.slides.internal.paragraphformat.SlideMetroBlob slideMetroBlob = ie.getSlideRecord().getMetroBlob();
        Shape ishape = ie.getShape();

        if (ie.getSource().getDrawing() != null) {
            boolean hasTransitionsOrEffects = com.aspose.slides.internal.types.TypeChecks.isInstance(ie, ImportedTransition.class)
                || com.aspose.slides.internal.types.TypeChecks.isInstance(ie, ImportedAnimation.class);

            // Load all drs shape relationships
            com.aspose.slides.internal.packaging.DrsPackage drsPart = new com.aspose.slides.internal.packaging.DrsPackage();
            // The new package's root relationships are attached to the document package before any
            // part is created in it.
            ie.getWriter().getSlideHolder().getDocument().getPackage().attachRelationships(drsPart.getRootRelationships());

            // Create root drs part and fill it
            com.aspose.slides.internal.packaging.PackagePart2 rootPart = null;
            // Chooses the root part by shape type, and the first matching check wins. A null
            // shape, or any other kind of shape, leaves no root part.
            if (ishape != null) {
                if (com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, AutoShape.class)) {
                    rootPart = drsPart.createPart("/drs/shapexml.xml", null, new com.aspose.slides.internal.packaging.ShapeXmlPart());
                } else if (com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, IGroupShape.class) ||
                    com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, ITable.class) ||
                    com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, SmartArt.class)) {
                    rootPart = drsPart.createPart("/drs/e2oDoc.xml", null, new com.aspose.slides.internal.packaging.GraphicFrameDocPart());
                } else if (com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, IConnector.class)) {
                    rootPart = drsPart.createPart("/drs/connector.xml", null, new com.aspose.slides.internal.packaging.ConnectorPart());
                } else if (com.aspose.slides.internal.types.TypeChecks.isInstance(ishape, IPictureFrame.class)) {
                    rootPart = drsPart.createPart("/drs/picturexml.xml", null, new com.aspose.slides.internal.packaging.PictureXmlPart());
                }
            }

            boolean rootPartFound = false;
            if (rootPart != null) {
                drsPart.getRootRelationships().add(rootPart);
                // The root part is registered before writing, but its relationships are followed
                // only when writeShape reports success.
                rootPartFound = new DrsPartSerializer(rootPart, sh.getDocument().getPackage()).writeShape(ishape, sh.getWriteContext());

                if (rootPartFound) {
                    // Copies into the DRS package every document part whose name equals a
                    // relationship target of the root part, so the parts it refers to go into the
                    // same package.
                    Iterator relationships = rootPart.getRelationships().iterator();
                    try {
                        while (relationships.hasNext()) {
                            com.aspose.slides.internal.packaging.PackageRelationship pr = (com.aspose.slides.internal.packaging.PackageRelationship) relationships.next();
                            for (com.aspose.slides.internal.packaging.PackagePart2 slPart : sh.getDocument().getPackage().getPartCollection().getParts()) {
                                if (com.aspose.slides.ms.System.StringHelper.areEqual(slPart.getName(), pr.getTargetName())) {
                                    drsPart.addPart(slPart);
                                }
                            }
                        }
                    } finally {
                        if (com.aspose.slides.internal.types.TypeChecks.implementsInterface(relationships, IDisposable.class)) {
                            ((IDisposable) relationships).dispose();
                        }
                    }
                }
            }

            // The downrev part is created and written on every call that has a drawing, even when
            // there is no root part or writing it failed.
            com.aspose.slides.internal.packaging.PackagePart2 drsDownRevPart = drsPart.createPart("/drs/downrev.xml", null, new com.aspose.slides.internal.packaging.DrsDownRevPart());

            drsPart.getRootRelationships().add(drsDownRevPart);
            new DrsDownRevWriter(drsDownRevPart, sh.getDocument().getPackage()).write(ishape, ie);

            // The package bytes are stored only if the root shape was written or the effect is a
            // transition or animation; otherwise the package built above is discarded.
            if (rootPartFound || hasTransitionsOrEffects) {
                com.aspose.slides.internal.paragraphformat.BlobField drsPartField = new com.aspose.slides.internal.paragraphformat.BlobField(937, drsPart.toByteArray());
                slideMetroBlob.getFields().add(drsPartField);
            }
        }
    }

    /**
     * Searches the real fonts for one named like the lookup font and records it under the theme
     * font's name; the first match wins. When none matches, a null entry records the miss, so
     * later containsKey checks skip the search. The matching real font must be a FontData for the
     * cast to succeed.
     */
    private static void mapFontData(IFontData[] realMetroBlobsFontDatas, Dictionary<String, FontData> knownFontDatas, IFontData fontData, IFontData lookupFontData) {
        for (IFontData realFontData : realMetroBlobsFontDatas) {
            if (com.aspose.slides.ms.System.StringHelper.areEqual(realFontData.getFontName(), lookupFontData.getFontName())) {
                knownFontDatas.addItem(fontData.getFontName(), (FontData) realFontData);
                return;
            }
        }

        knownFontDatas.addItem(fontData.getFontName(), null);
    }

    /**
     * Handles the Latin, East Asian, complex script and symbol slots in turn. For each theme font,
     * the effective format is fetched at most once per call, and only when a name is not yet
     * cached. The mapped real font's charset, pitch family and font type then replace the theme
     * font's values; a null mapping leaves the slot unchanged.
     */
    private static void restoreFonts(IFontData[] realMetroBlobsFontDatas, Dictionary<String, FontData> knownFontDatas, PortionFormat pf) {
        IPortionFormatEffectiveData ef = null;

        IFontData latinFont = pf.getLatinFont();
        IFontData eastFont = pf.getEastAsianFont();
        IFontData csFont = pf.getComplexScriptFont();
        IFontData symbolFont = pf.getSymbolFont();

        if (isThemeFont(latinFont)) {
            if (!knownFontDatas.containsKey(latinFont.getFontName())) {
                ef = pf.getEffective();

                mapFontData(realMetroBlobsFontDatas, knownFontDatas, latinFont, ef.getLatinFont());
            }

            FontData restoredFontData = resolveFontData(knownFontDatas, latinFont);
            if (restoredFontData != null) {
                pf.setLatinFont(restoredFontData);
            }
        }

        if (isThemeFont(eastFont)) {
            if (!knownFontDatas.containsKey(eastFont.getFontName())) {
                if (ef == null) {
                    ef = pf.getEffective();
                }

                mapFontData(realMetroBlobsFontDatas, knownFontDatas, eastFont, ef.getEastAsianFont());
            }

            FontData restoredFontData = resolveFontData(knownFontDatas, eastFont);
            if (restoredFontData != null) {
                pf.setEastAsianFont(restoredFontData);
            }
        }

        if (isThemeFont(csFont)) {
            if (!knownFontDatas.containsKey(csFont.getFontName())) {
                if (ef == null) {
                    ef = pf.getEffective();
                }

                mapFontData(realMetroBlobsFontDatas, knownFontDatas, csFont, ef.getComplexScriptFont());
            }

            FontData restoredFontData = resolveFontData(knownFontDatas, csFont);
            if (restoredFontData != null) {
                pf.setComplexScriptFont(restoredFontData);
            }
        }

        if (isThemeFont(symbolFont)) {
            if (!knownFontDatas.containsKey(symbolFont.getFontName())) {
                if (ef == null) {
                    ef = pf.getEffective();
                }

                mapFontData(realMetroBlobsFontDatas, knownFontDatas, symbolFont, ef.getSymbolFont());
            }

            FontData restoredFontData = resolveFontData(knownFontDatas, symbolFont);
            if (restoredFontData != null) {
                pf.setSymbolFont(restoredFontData);
            }
        }
    }

    /**
     * A theme font here is non-null, has a name starting with "+", and has either a charset low
     * byte of 1 or a pitch family low byte of 0. Both casts require the argument to be a FontData.
     */
    private static boolean isThemeFont(IFontData fontData) {
        return fontData != null && ((((FontData) fontData).getCharset() & 0xff) == 1 || (((FontData) fontData).getPitchFamily() & 0xff) == 0) && com.aspose.slides.ms.System.StringHelper.startsWith(fontData.getFontName(), "+");
    }

    /// <summary>Gets the first shape read from the DRS parts of the specified record.</summary>
    /// <param name="sRecord">Shape record.</param>
    /// <returns>The first shape found, or null if a part can't be read or no shape is found.</returns>
    private static Shape findFirstShape(ShapeRecord sRecord) {
        GroupShape groupShape = sRecord.getContainerRecord().getGroupShape();
        List<com.aspose.slides.internal.packaging.PackagePart2> drsPackageParts = sRecord.getWorker().getDrsParts();

        ShapeReadContext readCtx = sRecord.getSlideContext().getReadContext();

        // Shared read state is initialized with the read context's package before any part is
        // parsed.
        ShapeReadState.initialize(null, null, readCtx.getPackage());

        // Parts are tried in order. A part that parses but yields no shape passes on to the next,
        // while a part that fails to parse ends the search with null.
        Iterator partIterator = drsPackageParts.iterator();
        try {
            while (partIterator.hasNext()) {
                com.aspose.slides.internal.packaging.PackagePart2 drsPackagePart = (com.aspose.slides.internal.packaging.PackagePart2) partIterator.next();
                DrsPartSerializer drsPackageReader = new DrsPartSerializer(drsPackagePart, readCtx.getPackage());

                com.aspose.slides.internal.odfdraw.DrawingRoot drsSlideXml = null;

                try {
                    drsSlideXml = drsPackageReader.readDrawing(readCtx);
                } catch (XmlException e) {
                    // The XML error is swallowed and leaves drsSlideXml null, which ends the
                    // search just below.
                    com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(e);
                }

                if (drsSlideXml == null) {
                    return null;
                }

                // The part's relationships are attached before any shape is created from its
                // elements.
                readCtx.getPackage().attachRelationships(drsPackagePart.getRelationships());
                for (com.aspose.slides.internal.odfdraw.ChildElement element : drsSlideXml.getChildren()) {
                    // The first child element for which the factory returns a shape wins; each is
                    // created with the container record's group shape.
                    IShape shape = DrsShapeFactory.createShape(element, groupShape, readCtx);
                    if (shape != null) {
                        return (Shape) shape;
                    }
                }
            }

            return null;
        } finally {
            if (com.aspose.slides.internal.types.TypeChecks.implementsInterface(partIterator, IDisposable.class)) {
                ((IDisposable) partIterator).dispose();
            }
        }
    }
}
