/*
 * Loads a SmartArt from a graphic frame and writes one back into a package. read resolves the
 * colors, data model, layout and quick-style parts through the load context's relationships using
 * the frame's ids, and fills the SmartArt's SmartArtParts from each part. It may also load a
 * drawing part, then reads fill, effect and line formats and rebuilds the SmartArt. During that
 * last stage the data part's relationships temporarily replace the context's. write picks one free
 * number for five part names, then creates and writes each part and records its relationship id in
 * the frame.
 */
package com.aspose.slides;

class SmartArtReader {
    /**
     * Returns null for a null frame. Otherwise it does not build a new SmartArt: it fills the one
     * the shape collection already holds, loading every part into that SmartArt's data model.
     */
    public static SmartArt read(IShapeCollection shapes, com.aspose.slides.internal.odfdraw.GraphicFrameElement frame, ShapeReadContext context) {
        if (frame == null)
            return null;

        // Held in a one-element array so the anonymous effect and line callbacks below can reach
        // it.
        final SmartArt[] result = new SmartArt[] { ((ShapeCollection)shapes).getSmartArt() };
        SmartArtParts parts = result[0].getDataModel();

        GraphicalObjectUpdater.applyLockedProperties(result[0], frame, context);


        // Parts reading
        PresentationLoadContext loadContext = context.getLoadContext();


        // colors part
        com.aspose.slides.internal.odfdraw.RelIds relids = frame.getGraphicData().getRelIds().getDataRelIds();
        // Colors are read first; the extension lookup further down searches the colors part's XML
        // document, so it depends on this read.
        String relId = relids.getColorsRelId();
        // Stays null unless the extension document has a dataModelExt child; only then are the
        // drawing part and the group shape properties read.
        com.aspose.slides.ms.System.Xml.XmlElement x = null;
        com.aspose.slides.internal.packaging.PackagePart2 colorsPart =
                loadContext.getRelationships().getRelationship(relId).resolveTargetPart();
        new ColorsLoader(colorsPart, loadContext).read(parts);

        // data model part
        relId = relids.getDataRelId();
        com.aspose.slides.internal.packaging.PackagePart2 dataDefPart =
                loadContext.getRelationships().getRelationship(relId).resolveTargetPart();
        new DataModelLoader(dataDefPart, loadContext).read(parts);
        // Kept so these relationships can later stand in for the load context's while formats are
        // read and the SmartArt is rebuilt.
        com.aspose.slides.internal.packaging.RelationshipCollection dataRelations =
                dataDefPart.getRelationships();


        // layout part
        relId = relids.getLayoutRelId();
        com.aspose.slides.internal.packaging.PackagePart2 layoutPart =
                loadContext.getRelationships().getRelationship(relId).resolveTargetPart();
        new LayoutLoader(layoutPart, loadContext).read(parts);


        // quick style part
        relId = relids.getQuickStyleRelId();
        com.aspose.slides.internal.packaging.PackagePart2 quickStylePart =
                loadContext.getRelationships().getRelationship(relId).resolveTargetPart();
        new QuickStyleLoader(quickStylePart, loadContext).read(parts);


        // drawing part referenced by the dataModelExt extension
        com.aspose.slides.internal.odfdraw.ExtDocument extDocument = com.aspose.slides.internal.odfdraw.ElementFinder.find(parts.getColorsPart().getXmlDocument());
        if (extDocument != null) {
            x = (com.aspose.slides.ms.System.Xml.XmlElement) XmlHelper.findChildElement(extDocument.getDocument().getDocumentElement(),
                    "dataModelExt", "http://schemas.microsoft.com/office/drawing/2008/diagram");
        }
        if (x != null) {
            relId = x.getAttribute("relId");

            // The drawing part is loaded only when the relationship exists, its target resolves,
            // and the loaded content is a DrawingPackagePart.
            com.aspose.slides.internal.packaging.PackageRelationship relationship =
                    loadContext.getRelationships().getRelationship(relId);
            if (relationship != null) {
                com.aspose.slides.internal.packaging.PackagePart2 drawingPart =
                        relationship.resolveTargetPart();
                if (drawingPart != null
                        && com.aspose.slides.internal.util.Operators.isInstance(drawingPart.loadContent(),
                        com.aspose.slides.internal.packaging.DrawingPackagePart.class)) {
                    DrawingLoader drawingLoader = new DrawingLoader(drawingPart, loadContext);
                    drawingLoader.read(parts, context);
                }
            }
            //read group shape properties
            GroupShape groupShape = (GroupShape) parts.getGroupShape();
            groupShape.getGroupShapeProperties().applyTo(result[0]);
        }

        //FillFormat
        com.aspose.slides.internal.packaging.RelationshipCollection temp = loadContext.getRelationships();
        loadContext.setRelationships(dataRelations);
        // Fill and effect are each read only when present; the effect format is created on demand
        // through the callback, and only if effect data exists.
        if (parts.getColorsPart().getStyleData() != null) {
            if (parts.getColorsPart().getStyleData().getFillData() != null) {
                FillFormatSerializer.readFillFormat(
                        result[0].getFillFormat(),
                        parts.getColorsPart().getStyleData().getFillData(),
                        loadContext);
            }
            if (parts.getColorsPart().getStyleData().getEffectData() != null) {
                EffectFormatPPTXSerialization.readEffects(
                        new EffectFormatPPTXSerialization.GetEffectFormat() {
                            @Override
                            public IEffectFormat invoke() {
                                return result[0].getOrCreateEffectFormat();
                            }
                        },
                        parts.getColorsPart().getStyleData().getEffectData(),
                        loadContext);
            }
        }

        //LineFormat
        if (parts.getColorsPart().getLineStyle() != null) {
            // The line format is also created on demand, and only when line data exists; unlike
            // fill and effects, it is read without the load context.
            if (parts.getColorsPart().getLineStyle().getLineData() != null) {
                LineFormatPPTXSerialization.readLineFormat(
                        new LineFormatPPTXSerialization.GetLineFormat() {
                            @Override
                            public ILineFormat invoke() {
                                return result[0].getOrCreateLineFormat();
                            }
                        },
                        parts.getColorsPart().getLineStyle().getLineData());
            }
        }

        // Rebuilds while the data part's relationships are still in the load context, and before
        // they are restored.
        result[0].rebuild(loadContext);

        loadContext.setRelationships(temp);
        return result[0];
    }

    /**
     * Names the five parts, writes the drawing part if there is one, then writes the data, layout,
     * quick-style and colors parts in that order, storing each relationship id in the frame's
     * relationship ids.
     */
    public static void write(SmartArt smartArt, com.aspose.slides.internal.odfdraw.GraphicFrameElement parent, SmartArtWriteContext context) {
        SmartArtParts parts = smartArt.getDataModel();
        PptxSerializationContext serializationContext = context.getSerializationContext();

        new PresentationLoadContext(smartArt.getPresentation(), InterruptionToken.getNone()).setRelationships(parts.getContext());

        GraphicalObjectUpdater.applyShapeProperties(smartArt, parent, serializationContext);

        //Parts writing
        String name = "ppt";
        // The path prefix is "drs" when writing the drawing format and "ppt" otherwise.
        if (context.getSerializationContext().isDrawingFormat())
            name = "drs";
        String drawingName, dataName, layoutName, styleName, colorsName;
        int variation;
        // Takes a new caption id on each pass and repeats while any of the five names already
        // exists in storage, so all five share one free number. If the id is 1 and
        // "/ppt/diagrams/layout1.xml" exists, the next id is tried, say 2, giving drawing2.xml
        // through colors2.xml.
        do {
            variation = serializationContext.nextCaptionId();
            drawingName = com.aspose.slides.ms.System.Strings.concat("/", name,"/diagrams/drawing", com.aspose.slides.ms.System.NumberFormatter.toString(variation), ".xml");
            dataName = com.aspose.slides.ms.System.Strings.concat("/", name, "/diagrams/data", com.aspose.slides.ms.System.NumberFormatter.toString(variation), ".xml");
            layoutName = com.aspose.slides.ms.System.Strings.concat("/", name, "/diagrams/layout", com.aspose.slides.ms.System.NumberFormatter.toString(variation), ".xml");
            styleName = com.aspose.slides.ms.System.Strings.concat("/", name, "/diagrams/quickStyle", com.aspose.slides.ms.System.NumberFormatter.toString(variation), ".xml");
            colorsName = com.aspose.slides.ms.System.Strings.concat("/", name, "/diagrams/colors", com.aspose.slides.ms.System.NumberFormatter.toString(variation), ".xml");
        } while (serializationContext.getStorage().getPart(drawingName) != null
                || serializationContext.getStorage().getPart(dataName) != null
                || serializationContext.getStorage().getPart(layoutName) != null
                || serializationContext.getStorage().getPart(styleName) != null
                || serializationContext.getStorage().getPart(colorsName) != null);


        // Stays null when there is no drawing part and is passed that way to the data model
        // writer.
        com.aspose.slides.internal.packaging.PackageRelationship drawingRelation = null;
        if (parts.getDrawingPart() != null) {
            // The drawing part is written first so its relationship exists before the data model
            // that takes drawingRelation is written.
            com.aspose.slides.internal.packaging.PackagePart2 drawingPart = serializationContext.getStorage().createPart(drawingName, null, new com.aspose.slides.internal.packaging.DrawingPackagePart());
            new DrawingLoader(drawingPart, serializationContext).write(parts, context);
            drawingRelation = serializationContext.getRelationships().createRelationship(drawingPart);
        }

        com.aspose.slides.internal.odfdraw.RelIds relations = parent.getGraphicData().getRelIds().relIds.getDataRelIds();
        com.aspose.slides.internal.packaging.PackagePart2 dataPart = serializationContext.getStorage().createPart(dataName, null, new com.aspose.slides.internal.packaging.DataPackagePart());
        com.aspose.slides.internal.packaging.RelationshipCollection temp = serializationContext.getRelationships();
        // serialize runs with the data part's relationships current; the outer collection is put
        // back before the data model is written and linked, so the data part's relationship lands
        // in the outer collection.
        serializationContext.setRelationships(dataPart.getRelationships());
        smartArt.serialize(serializationContext);
        serializationContext.setRelationships(temp);
        new DataModelLoader(dataPart, serializationContext).write(parts, drawingRelation);
        relations.setDataRelId(serializationContext.getRelationships().createRelationship(dataPart).getRelationshipId());

        // The layout, quick-style and colors parts each follow the same steps: create the part,
        // write it with its loader, relate it from the outer collection, and store the id in the
        // frame.
        com.aspose.slides.internal.packaging.PackagePart2 layoutPart = serializationContext.getStorage().createPart(layoutName, null, new com.aspose.slides.internal.packaging.LayoutPackagePart());
        new LayoutLoader(layoutPart, serializationContext).write(parts);
        relations.setLayoutRelId(serializationContext.getRelationships().createRelationship(layoutPart).getRelationshipId());


        com.aspose.slides.internal.packaging.PackagePart2 stylePart = serializationContext.getStorage().createPart(styleName, null, new com.aspose.slides.internal.packaging.QuickStylePackagePart());
        new QuickStyleLoader(stylePart, serializationContext).write(parts);
        relations.setQuickStyleRelId(serializationContext.getRelationships().createRelationship(stylePart).getRelationshipId());

        com.aspose.slides.internal.packaging.PackagePart2 colorsPart = serializationContext.getStorage().createPart(colorsName, null, new com.aspose.slides.internal.packaging.ColorsPackagePart());
        new ColorsLoader(colorsPart, serializationContext).write(parts);
        relations.setColorsRelId(serializationContext.getRelationships().createRelationship(colorsPart).getRelationshipId());
    }
}
