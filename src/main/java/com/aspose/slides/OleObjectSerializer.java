/*
 * Converts OLE object frames between the in-memory OleObjectFrame and the PPTX graphic-frame OLE
 * element. Reading takes the object's relationship and either stores an external link path or
 * loads the embedded part. The part's bytes then go through extractOleNativeData, which looks
 * inside a compound file for the native document. Writing adds a link relationship or creates an
 * embedding part through createOleEmbedding, fills the main and fallback property sets in the same
 * way, and writes a substitute picture. ProgID lookups in OleProgIdRegistry choose file
 * extensions, file formats and whether an object counts as a package. Embedding names draw on the
 * OLE file counter held in PptxSerializationContext.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.compoundfile.CompoundFile;
import com.aspose.slides.internal.compoundfile.HeaderLengthException;
import com.aspose.slides.internal.compoundfile.SectorStream;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.errors.CorruptedDataException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.helpers.MetafileHelper;
import com.aspose.slides.internal.codec2.OpenXmlNamespaces;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.odfdraw.BlipFillElement;
import com.aspose.slides.internal.odfdraw.FallbackHolder;
import com.aspose.slides.internal.odfdraw.GraphicFrameElement;
import com.aspose.slides.internal.odfdraw.OleLinkElement;
import com.aspose.slides.internal.odfdraw.OleObjectElement;
import com.aspose.slides.internal.odfdraw.OleObjectProperties;
import com.aspose.slides.internal.odfdraw.PresetGeometryElement;
import com.aspose.slides.internal.odfdraw.ShapeFormatSource;
import com.aspose.slides.internal.packaging.OleLinkRelationshipType;
import com.aspose.slides.internal.packaging.OleObjectRelationshipType;
import com.aspose.slides.internal.packaging.ReadContext;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.Int32;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

class OleObjectSerializer
{
    /**
     * extractOleNativeData switches on a ProgID's index in this table, counted from 0. "package"
     * is 0 and "acroexch.document.dc" is 1. The four word/powerpoint/excel 12 ids are 2 to 5,
     * "wordpad.document.1" is 6 and "paint.picture" is 7. The rest are 8 to 13. Reordering the
     * entries changes which branch each ProgID takes.
     */
    private static final com.aspose.slides.internal.runtime.KeywordTable knownProgIds = new com.aspose.slides.internal.runtime.KeywordTable("package", 
            "acroexch.document.dc", "word.document.12", "powerpoint.show.12", "excel.sheetbinarymacroenabled.12", 
            "excel.sheet.12", "wordpad.document.1", "paint.picture", "msgraph.chart.8", "powerpoint.slide.8", 
            "excel.sheet.8", "powerpoint.show.8", "word.document.8", "opendocument.mathdocument.1");

    /**
     * Creates the package part that will hold the frame's embedded bytes. There are two paths. If
     * the frame already names a part under /ppt/embeddings that the package does not yet contain,
     * that name is reused. Otherwise a new "/ppt/embeddings/oleObject{n}" name is generated from
     * the context counter.
     */
    private static com.aspose.slides.internal.packaging.PackagePart2 createOleEmbedding(OleObjectFrame oof, PptxSerializationContext context)
    {
        // The anonymous predicate below can only capture a final local, so the parameter is copied
        // here.
        final OleObjectFrame frame = oof;
        String newFileName;

        // The existing embedding name is reused when it points into /ppt/embeddings and no part has it yet.
        if (!StringHelper.isNullOrEmpty(oof.getEmbeddedFileName()) && StringHelper.startsWith(oof.getEmbeddedFileName(), "/ppt/embeddings") && ArrayHelper.findIndex(context.getPackage().getParts(), new Predicate() {
            public boolean matches(com.aspose.slides.internal.packaging.PackagePart2 e1) { return StringHelper.areEqual(e1.getName(), frame.getEmbeddedFileName()); }

            @Override
            public boolean invoke(Object o) { return matches((com.aspose.slides.internal.packaging.PackagePart2) o); }
        }) == -1)
        {
            // Keeps the context counter ahead of a reused name. For
            // "/ppt/embeddings/oleObject7.bin", cutting at the last '.' gives
            // "/ppt/embeddings/oleObject7". Removing the prefix leaves "7", so a counter below 7
            // is raised to 7. Later generated names then start after it.
            if (StringHelper.contains(oof.getEmbeddedFileName(), "oleObject"))
            {
                String fileExt = StringHelper.replace
                    (
                        StringHelper.substring(oof.getEmbeddedFileName(), 0, StringHelper.lastIndexOf(oof.getEmbeddedFileName(), '.')),
                        StringHelper.concat("/ppt/embeddings", "/oleObject"), ""
                    );
                int[] fileNumber = {0};
                // The counter is only raised, never lowered. A suffix that does not parse as an
                // int leaves it unchanged.
                if (Int32.tryParse(fileExt, fileNumber) && context.getLastOleObjectFileNumber() < fileNumber[0])
                    context.setLastOleObjectFileNumber(fileNumber[0]);
            }
            else
                context.getNextOleObjectFileNumber();

            com.aspose.slides.internal.packaging.PackagePart part; 
            // A ".bin" name always gets a plain binary part, whatever the ProgID. Any other name
            // gets the part type registered for the ProgID.
            if (StringHelper.endsWith(oof.getEmbeddedFileName(), ".bin"))
            {
                part = new com.aspose.slides.internal.packaging.BinaryPackagePart();
            }
            else
            {
                part = createOleDataPart(oof);
            }
            
            // The name is already complete, so no generator is passed.
            return context.getPackage().createPart(oof.getEmbeddedFileName(), (com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator) null, part);
        }

        boolean isOlePackage = isOlePackage(oof);
        final PptxSerializationContext context_f = context;
        // Only package objects take their extension from the registry; everything else is written
        // as ".bin".
        String fileExt_f = isOlePackage ? getOleFileExtension(oof) : ".bin";
        newFileName =
            StringHelper.concat
                (
                    "/ppt/embeddings",
                    "/oleObject{0}",
                    fileExt_f
                );

        // This choice matches the extension above: a registered package gets its registry part
        // type, otherwise a binary part.
        com.aspose.slides.internal.packaging.PackagePart part2 = isOlePackage ? createOleDataPart(oof) : new com.aspose.slides.internal.packaging.BinaryPackagePart();

        return
            context.getPackage().createPart
                (
                    newFileName, 
                    new com.aspose.slides.internal.packaging.PackageComponent.PartNameGenerator() 
                        {
                            // Each call draws the next number from the shared context counter, so
                            // every generated part gets a distinct number.
                            @Override
                            public int generate() { return context_f.getNextOleObjectFileNumber(); }
                            @Override
                            public String getDelegateId() { return System.identityHashCode(context_f) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextOleObjectFileNumber()"; }
                        }, 
                    part2
                );
    }

    /**
     * Lowercases the ProgID before the registry lookup, so letter case does not matter. An
     * unregistered ProgID yields ".bin".
     */
    static String getOleFileExtension(IOleObjectFrame oof)
    {
        String progId = StringHelper.toLower(oof.getObjectProgId());
        OleProgIdInfo[] ext = {null};

        if (!OleProgIdRegistry.getProgIdInfos().tryGetValue(progId, ext))
            return ".bin";
        else
        {
            return ext[0].getExtension();
        }
    }

    /**
     * Fills one property set from the frame. The frame must be an OleObjectFrame, since it is cast
     * to one. The stored image size is used unless it is empty or the object shows as an icon; in
     * those cases the frame's width and height are used instead. A link writes the link choice
     * with the frame's automatic-update flag; an embedded object writes the embed choice. A
     * relationship id is written only when a relationship exists.
     */
    private static void writeOleObjectProperties(IOleObjectFrame oof, OleObjectProperties properties, com.aspose.slides.internal.packaging.PackageRelationship ownerRelationship)
    {
        OleObjectFrame objectFrameImpl = (OleObjectFrame) oof;
        
        MeasureResult viewSize = objectFrameImpl.getImageSizeInfo().getSize();

        if (viewSize.isEmpty() || oof.isObjectIcon())
            viewSize = new MeasureResult(oof.getWidth(), oof.getHeight());
        
       
        properties.setName(oof.getObjectName());
        properties.setProgId(oof.getObjectProgId());
        properties.setShowAsIcon(oof.isObjectIcon());
        properties.setImageWidth(viewSize.getWidth());
        properties.setImageHeight(viewSize.getHeight());

        if (oof.isObjectLink())
            ((OleLinkElement)properties.createObjectChoice().select("link").getValue()).setUpdateAutomatic(oof.getUpdateAutomatic());
        else
            properties.createObjectChoice().select("embed");

        if (ownerRelationship != null)
        {
            properties.setRelationshipId(ownerRelationship.getRelationshipId());
        }
    }
    
    /**
     * Copies a parsed OLE graphic frame into the frame object. A null element leaves the frame
     * unchanged. Locked properties are applied first, then object attributes, then the
     * relationship target, then the fallback formatting.
     */
    public static void readOleObjectFrame(final OleObjectFrame ooframe, GraphicFrameElement frame, ShapeReadContext context)
    {
        if (frame == null)
            return;

        GraphicalObjectUpdater.applyLockedProperties(ooframe, frame, context);
        
        OleObjectElement oleObject = frame.getGraphic().getGraphicData().getOleObject();

        OleObjectProperties attributes;

        // VML properties win when the VML namespace is registered and the element carries them;
        // otherwise the plain properties are used.
        if (OpenXmlNamespaces.knownNamespaces.contains("urn:schemas-microsoft-com:vml") && oleObject.getVmlProperties() != null)
            attributes = oleObject.getVmlProperties();
        else
            attributes = oleObject.getProperties();

        String href = attributes.getShapeId();
        String caption = "";
        
        // Only a non-empty shape id is registered. Such ids follow the "_x0000_s" form that
        // writeOleObjectFrame produces.
        if (href != null && (!"".equals(href)))
        {
            context.registerShape(href, ooframe);
        }
        
        ooframe.setObjectIcon(attributes.isShowAsIcon());

        String type = attributes.getObjectChoice().getName();
        if ("link".equals(type))
            ooframe.setObjectLinkInternal(true);
        else
        {
            // For an embedded object, automatic update is forced off. For a link, the flag is set
            // further down from the link element.
            ooframe.setObjectLinkInternal(false);
            ooframe.updateAutomatic = false;
        }

        ooframe.setImageSize(new MeasureResult((float)attributes.getImageWidth(), (float)attributes.getImageHeight()));
       
        ooframe.setObjectName(attributes.getName());
        String classId = attributes.getRelationshipId();
        ooframe.setObjectProgId(attributes.getProgId());

        // An id of "*" or an empty id means there is no relationship. In that case no link path or
        // embedded data is read, and the fallback picture and formatting are skipped as well.
        if (!"*".equals(classId) && !StringHelper.isNullOrEmpty(classId))
        {
            com.aspose.slides.internal.packaging.PackageRelationship relationship = context.getPresentationContext().getRelationships().getRelationship(classId);

            // Target mode 1 is the mode writeOleObjectFrame gives link relationships; embeddings
            // are written with 0.
            if (relationship.getTargetMode() == 1)
                setLinkPath(relationship, ooframe);
            else
                loadEmbeddedOleData(relationship, ooframe, context);

            // The fallback supplies the substitute picture and the frame's fill, line and effects.
            if (attributes.getAlternateContent() != null && attributes.getAlternateContent().getFallback() != null)
            {
                FallbackHolder fallback = attributes.getAlternateContent().getFallback();
                
                BlipFillElement imageProperties = fallback.getBlipFill();

                PictureFillFormatConverter.readPictureFill(ooframe.getSubstitutePictureFormat(), imageProperties, context.getPresentationContext());
                
                ShapeFormatSource formatSource = fallback.getShapeProperties();

                FillFormatConverter.readFill(ooframe.getFillFormat(), formatSource.getFill(), context.getPresentationContext());

                // The line and effect readers receive getters rather than format objects, and
                // reach the frame's formats through them.
                LineFormatPPTXSerialization.readLineFormat(new LineFormatPPTXSerialization.GetLineFormat()
                {
                    public final ILineFormat invoke() {
                        return ooframe.getLineFormat();
                    }
                }, formatSource.getLine());
                EffectFormatPPTXSerialization.readEffects(new EffectFormatPPTXSerialization.GetEffectFormat()
                {    
                    public final IEffectFormat invoke() {
                        return ooframe.getEffectFormat();
                    }
                }, formatSource.getEffects(), context.getPresentationContext());

                PPImage image = (PPImage)ooframe.getSubstitutePictureFormat().getPicture().getImage();

                String contentType;
                // An icon caption is read only for an icon object with image data. WMF and EMF
                // metafiles have their caption extracted. Any other image type stores the empty
                // caption.
                if (ooframe.isObjectIcon() && (image != null && image.hasData()))
                {                    
                    contentType = image.getContentType();
                    if ("image/x-wmf".equals(contentType))
                    {
                        String[] s = {""};
                        MetafileHelper.extractWmfCaption(image.getBinaryData(), s);
                        caption = s[0];
                    }
                    else if ("image/x-emf".equals(contentType))
                    {
                        String[] s = {""};
                        MetafileHelper.extractEmfCaption(image.getBinaryData(), s);
                        caption = s[0];
                    }
                    ooframe.iconCaption = caption;
                    ooframe.iconImageType = image.getImageType();
                }
            }
        }

        // For a link, the automatic-update flag comes from the link element. This runs whether or
        // not a relationship id was present.
        if ("link".equals(attributes.getObjectChoice().getName()))
        {
            OleLinkElement oleLinkData = (OleLinkElement)attributes.getObjectChoice().getValue();

            ooframe.updateAutomatic = oleLinkData.getUpdateAutomatic();
        }
    }

    /**
     * Builds the OLE element of a graphic frame from the frame object: the relationship, two
     * property sets, and a fallback holding a substitute picture and shape format.
     */
    public static void writeOleObjectFrame(OleObjectFrame oof, GraphicFrameElement frame, ShapeWriteContext context)
    {
        oof.getOleState();
        PptxSerializationContext presentationContext = context.getSerializationContext();

        GraphicalObjectUpdater.applyShapeProperties(oof, frame, presentationContext);

        OleObjectElement oleObject = frame.getGraphic().getGraphicData().oleObjectBuilder.create();
        OleObjectProperties properties = oleObject.propertiesBuilder.create();
        OleObjectProperties fallbackProperties = oleObject.fallbackBuilder.create();
        com.aspose.slides.internal.packaging.PackageRelationship ownerRelationship;

        // The relationship is chosen in this order. A link gets an external relationship (mode 1)
        // to its path as a URI. Object data gets a new embedding part, related with mode 0. A
        // corrupted state gets an internal relationship to "NULL", so the properties still carry
        // an id. Anything else gets no relationship.
        if (oof.isObjectLink())
        {
            ownerRelationship = 
                presentationContext.getRelationships().addRelationship
                    (
                        OleLinkRelationshipType.INSTANCE.getUri(),
                        ArrayHelper.toUriString(oof.getLinkPathLong()),
                        (byte) 1
                    );
        }
        else if (oof.getObjectData() != null)
        {
            com.aspose.slides.internal.packaging.PackagePart2 part = createOleEmbedding(oof, presentationContext);
            // The part receives a copy of the byte array, so later changes to the frame's data do
            // not alter the written part.
            part.setData((byte[])oof.getObjectData().clone());
            // The relationship type comes from the part's content, so it follows the part class
            // chosen in createOleEmbedding.
            ownerRelationship = presentationContext.getRelationships().addRelationship(part.loadContent().getRelationshipType().getUri(), part.getName(), (byte) 0);
        }
        else if (oof.getOleState().isCorrupted())
        {
            ownerRelationship =
                presentationContext.getRelationships().addInternalRelationship(OleObjectRelationshipType.INSTANCE.getUri(), "NULL");
        }
        else
            ownerRelationship = null;

        
        IPictureFillFormat imageFill = oof.getSubstitutePictureFormat();

        IPictureFillFormat substitute;

        PPImage imageImpl = (PPImage)imageFill.getPicture().getImage();
        
        // The icon picture is used only for an icon object whose substitute image exists;
        // otherwise the substitute picture format is written.
        if (!oof.isObjectIcon() || imageImpl == null)
            substitute = imageFill;
        else
            substitute = oof.getIconPictureFormat();


        // The shape id is padded to four digits. For example, shape id 25 gives "_x0000_s0025",
        // and id 12345 gives "_x0000_s12345".
        String OLEObjectName = StringHelper.format("_x0000_s{0:D4}", context.getShapeId(oof));

        // Both property sets receive the same values and relationship id, but only the main set
        // gets the shape id.
        writeOleObjectProperties(oof, properties, ownerRelationship);
        properties.setShapeId(OLEObjectName);
        writeOleObjectProperties(oof, fallbackProperties, ownerRelationship);

        // Creating the alternate content and its fallback element here is what makes the fallback
        // part of the written properties.
        FallbackHolder fallback = fallbackProperties.getAlternateContentBuilder().create().fallbackElement.create();

        fallback.getNonVisualProperties().getDrawingProperties().setDescription("OLE substitute image");

        ShapeSerializer.writeFormat(oof, fallback.getShapeProperties(), presentationContext);

        // The fallback uses a preset geometry with an empty adjust-value list.
        PresetGeometryElement geom = (PresetGeometryElement)fallback.getShapeProperties().getGeometry().select("prstGeom").getValue();
        geom.setPreset(5);
        geom.getAdjustValues().create();

        PictureFillFormatConverter.writePictureFill(substitute, fallback.getBlipFill(), presentationContext);
    }

    /**
     * Parses the relationship target as a Uri and stores its local path. If parsing or reading the
     * path throws a RuntimeException, the raw target text is stored instead.
     */
    private static void setLinkPath(com.aspose.slides.internal.packaging.PackageRelationship relationship, OleObjectFrame oof)
    {
        try
        {

            Uri relationshipUri = new Uri(relationship.getTarget());

            PathHelper.getFileName(relationshipUri.getLocalPath());

            oof.setLinkPathLong(relationshipUri.getLocalPath());
        }
        catch (RuntimeException ex)
        {
            oof.setLinkPathLong(relationship.getTarget());
            ArrayHelper.ignoreException(ex);
        }
    }

    /**
     * Loads an embedded part into the frame. An unresolved part is ignored. The part is marked
     * processed before its data is read. Missing data gives a level-1 warning and leaves the
     * frame's object data unset. Corrupted data also gives a warning and marks the OLE state
     * corrupted, which makes writeOleObjectFrame emit the "NULL" relationship.
     */
    private static void loadEmbeddedOleData(com.aspose.slides.internal.packaging.PackageRelationship rel, OleObjectFrame frame, ShapeReadContext context)
    {
        com.aspose.slides.internal.packaging.PackagePart2 part = rel.resolveTargetPart();

        if (part == null) return;

        part.setProcessed(true);

        try
        {
            if (part.getData() == null)
            {
                context.getPresentationContext().addWarning
                    (
                        StringHelper.format("Embedded OLE-object data not found: {0}", part), 
                        1
                    );
                return;
            }
        }
        catch(CorruptedDataException e)
        {
            context.getPresentationContext().addWarning
                (
                    StringHelper.format("Embedded OLE-object is corrupted: {0}", part), 
                    1
                );
            frame.getOleState().setCorrupted(true);
            return;
        }

        MemoryStream partStream = new MemoryStream(part.getData());
        boolean nativeDataExtracted;
        try 
        {
            // The name is set before extraction because tryOpenCompoundFile uses it in its
            // broken-sector warning.
            frame.setEmbeddedFileNameInternal(rel.getTarget());

            nativeDataExtracted = extractOleNativeData(partStream, frame, context.getPresentationContext());
            // When native extraction reports false, the file name, format and extension come from
            // the relationship and ProgID instead.
            if (!nativeDataExtracted)
                setEmbeddedFileFallback(rel, frame);
        }
        finally
        { partStream.dispose(); }
        // The frame's object data is always the raw part bytes, whatever the extraction found.
        frame.setObjectData(part.getData());
    }

    /**
     * Looks for the native document inside the OLE bytes and stores it as the frame's embedded
     * data. Returns false when the bytes are kept whole or cannot be opened as a compound file;
     * the caller then applies its fallback. Returns true when the compound-file path has set the
     * embedded data and extension.
     */
    static boolean extractOleNativeData(MemoryStream streamMemory, OleObjectFrame frame, ReadContext context)
    {
        int b;
        boolean isNativeOle = false;

        // A positive first byte is stepped back over with seek(-1, 1), relative to the current
        // position, so the later checks start at offset 0.
        b = streamMemory.readByte();
        if (b > 0)
        {
            streamMemory.seek(-1, 1);
            isNativeOle = ((byte)b) == 80; //'P'
        }

        // Data starting with byte 80 is stored whole, yet reported as not extracted, so the caller
        // still sets name and extension from the relationship.
        if (isNativeOle)
        {
            frame.setEmbeddedData(streamMemory.toArray());
            return false;
        }

        boolean isPackage = false;
        if (streamMemory.getLength() >= 4)
        {
            int i1, i2, i3, i4;

            i1 = streamMemory.readByte();
            i2 = streamMemory.readByte();
            i3 = streamMemory.readByte();
            i4 = streamMemory.readByte();

            // Steps back over the four bytes just read, so the compound-file parser starts from
            // the same position.
            streamMemory.seek(-4, 1);

            isPackage = (i1 == 80) && (i2 == 75) && (i3 == 3) && (i4 == 4); //'PK\x3\x4', Zip packages
        }

        if (isPackage)
            return false;

        CompoundFile compoundFile = null;
       
        CompoundFile[] compoundFileRef = {compoundFile};
        boolean returnFromWhile = false;
        // The loop body runs once. If the file opens, the loop breaks and parsing continues; if
        // the header is too short, the method returns false.
        while (true)
        {
            returnFromWhile = tryOpenCompoundFile(streamMemory, compoundFileRef, frame.getEmbeddedFileName(), context);
            compoundFile = compoundFileRef[0];
            if (returnFromWhile)
                break;
            return false;
        }

        SectorStream oleNativeStream;

        SectorStream oleStream;

        Guid classId;
        // The root entry's class id selects the ProgID. A frame without a ProgID takes the one
        // mapped to this class id.
        classId = new Guid(compoundFile.getRootEntry().getClassId());

        if (OleProgIdRegistry.getClassIdProgIds().containsKey(classId.toGuidString()))
        {
            if (StringHelper.isNullOrEmpty(frame.getObjectProgId()))
                frame.setObjectProgId((String) OleProgIdRegistry.getClassIdProgIds().get_Item(classId.toGuidString()));

            OleProgIdInfo item = (OleProgIdInfo) OleProgIdRegistry.getProgIdInfos().get_Item(OleProgIdRegistry.getClassIdProgIds().get_Item(classId.toGuidString()));
            frame.setEmbeddedFileExtension(item.getExtension());
            frame.setEmbeddedFileFormat(item.getFileFormat());

            switch (knownProgIds.indexOf((String) OleProgIdRegistry.getClassIdProgIds().get_Item(classId.toGuidString())))
            {
                // Package objects hand their Ole10Native stream to Ole10NativeReader, and its
                // result becomes this method's result.
                case 0:
                    oleNativeStream = (SectorStream)compoundFile.getRootEntry().getEntry("\1Ole10Native");
                    return Ole10NativeReader.read(frame, oleNativeStream.getStream(), context);
                case 1:
                    // Returns true even when there is no CONTENTS stream; in that case embedded
                    // data is left unchanged.
                    if (compoundFile.getRootEntry().containsEntry("CONTENTS"))
                    {
                        oleStream = (SectorStream)compoundFile.getRootEntry().getEntry("CONTENTS");
                        frame.setEmbeddedData(oleStream.getData());
                    }
                    return true;
                case 2:
                case 3:
                case 4:
                case 5:
                    try
                    {
                        SectorStream stream = (SectorStream)compoundFile.getRootEntry().getEntry("Package");
                        frame.setEmbeddedData(stream.getData());
                        return true;
                    }
                    catch (RuntimeException ex)
                    {
                        com.aspose.slides.ms.System.Guid.Empty.cloneTo(classId);
                    }
                    break;
                case 6:
                    SectorStream packageStream = (SectorStream)compoundFile.getRootEntry().getEntry("Contents");
                    frame.setEmbeddedData(packageStream.getData());
                    return true;
                case 7:
                    SectorStream oleNativeS = (SectorStream)compoundFile.getRootEntry().getEntry("\1Ole10Native");
                    byte[] data = oleNativeS.getData();
                    // Drops the first four bytes of the stream. For example, a 100-byte stream
                    // gives 96 bytes. A stream of 4 bytes or fewer sets no data but still returns
                    // true.
                    if (data != null && data.length > 4)
                    {
                        byte[] newData = new byte[data.length - 4];
                        System.arraycopy(data, 4, newData, 0, data.length - 4);
                        frame.setEmbeddedData(newData);
                    }
                    return true;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    // For these ProgIDs the class id is emptied on purpose, so the ProgID branch
                    // below handles them. Under default the class id stays set, which skips that
                    // branch and leads to the ".bin" path.
                    com.aspose.slides.ms.System.Guid.Empty.cloneTo(classId);
                    break;
                default:
                    break;

            }
        }

        // Reached when the class id is empty, either by the resets above or because the file's own
        // class id is empty, and the lowercased ProgID is registered.
        if (Guid.areEqual(classId, Guid.Empty) &&
            OleProgIdRegistry.getProgIdInfos().containsKey(StringHelper.toLowerInvariant(frame.getObjectProgId())))
        {
            OleProgIdInfo item = (OleProgIdInfo) OleProgIdRegistry.getProgIdInfos().get_Item
                (StringHelper.toLowerInvariant(frame.getObjectProgId()));

            frame.setEmbeddedFileExtension(item.getExtension());
            frame.setEmbeddedFileFormat(item.getFileFormat());

            // For a package ProgID, the OLE wrapper entries are removed and the remaining compound
            // file is saved as the embedded data. If saving throws, the untouched input bytes are
            // stored instead.
            if ("1".equals(item.getPackageFlag()))
            {
                compoundFile.getRootEntry().removeEntry("\1Ole");
                compoundFile.getRootEntry().removeEntry("\1CompObj");
                compoundFile.getRootEntry().removeEntry("\2OlePres000");
                compoundFile.getRootEntry().removeEntry("Pictures");
                try
                {
                    MemoryStream aStream = new MemoryStream();
                    try 
                    {
                        compoundFile.save(aStream);
                        frame.setEmbeddedData(aStream.toArray());
                    }
                    finally
                    { aStream.dispose(); }
                }
                catch (RuntimeException ex)
                {
                    frame.setEmbeddedData(streamMemory.toArray());
                }
                return true;
            }
        }

        // Last resort: the whole input is stored with a ".bin" extension.
        frame.setEmbeddedFileExtension(".bin");
        frame.setEmbeddedData(streamMemory.toArray());
        return true;
    }

    /**
     * Opens the bytes as a compound file and passes it back through the one-element array; the
     * slot is cleared first. Only a HeaderLengthException gives false; other exceptions propagate.
     * A truncated first stream gives a level-0 warning but still succeeds. The context must be a
     * PresentationReadContext, since it is cast to one for that warning.
     */
    static boolean tryOpenCompoundFile(MemoryStream streamMemory, CompoundFile[] compoundFile, String oleObjectEmbedName, ReadContext context)
    {
        compoundFile[0] = null;

        try
        {
            compoundFile[0] = new CompoundFile(streamMemory);

            if ((compoundFile[0].getRootEntry() != null) &&
                TypeChecks.isInstanceOf(compoundFile[0].getRootEntry().getFirstEntry(), SectorStream.class) &&
                ((SectorStream)compoundFile[0].getRootEntry().getFirstEntry()).isTruncated())
            {
                ((PresentationReadContext)context).addWarning(
                    StringHelper.format("Embedded OLE-object has broken sectors: {0}", oleObjectEmbedName),
                    0
                    );
            }

            return true;
        }
        catch (HeaderLengthException ex)
        {
            return false;
        }
    }

    /**
     * Returns the registry's part for a registered ProgID (lowercased for the lookup), or a binary
     * part for any other.
     */
    private static com.aspose.slides.internal.packaging.PackagePart createOleDataPart(IOleObjectFrame frame)
    {
        String progIdName = StringHelper.toLower(frame.getObjectProgId());

        OleProgIdInfo[] oleProgInfo = {null};
        if (!OleProgIdRegistry.getProgIdInfos().tryGetValue(progIdName, oleProgInfo))
            return new com.aspose.slides.internal.packaging.BinaryPackagePart();
        else
        {
            com.aspose.slides.internal.packaging.PackagePart part = oleProgInfo[0].getPart();
            return part;
        }
    }

    /**
     * Sets the embedded file name to the relationship target, the format from the registry when
     * the ProgID is known, and the extension from the name. An ArgumentException while doing so
     * sets the extension to "bin" and is otherwise ignored.
     */
    private static void setEmbeddedFileFallback(com.aspose.slides.internal.packaging.PackageRelationship rel, OleObjectFrame frame)
    {
        try
        {
            frame.setEmbeddedFileNameInternal(rel.getTarget());

            String progIdName = StringHelper.toLowerInvariant(frame.getObjectProgId());
            if (OleProgIdRegistry.getProgIdInfos().containsKey(progIdName))
                frame.setEmbeddedFileFormat(((OleProgIdInfo) OleProgIdRegistry.getProgIdInfos().get_Item(progIdName)).getFileFormat());

            frame.setEmbeddedFileExtension(PathHelper.getExtension(frame.getEmbeddedFileName()));
        }
        catch (ArgumentException ex)
        {
            frame.setEmbeddedFileExtension("bin");
            ArrayHelper.ignoreException(ex);
        }
    }

    /**
     * True only for a registered ProgID whose package flag is "1"; an unregistered ProgID gives
     * false.
     */
    static boolean isOlePackage(IOleObjectFrame oof)
    {
        String progIdName = StringHelper.toLower(oof.getObjectProgId());

        OleProgIdInfo[] oleProgInfo = {null};

        if (!OleProgIdRegistry.getProgIdInfos().tryGetValue(progIdName, oleProgInfo))
            return false;
        else
        {
            return "1".equals(oleProgInfo[0].getPackageFlag());
        }
    }


}
