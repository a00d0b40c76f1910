/*
 * Classifies one drawing container from a slide into a numeric state and pairs it with the
 * ShapeLoader subclass that will build its shape. The constructor's order matters. bindContainer
 * supplies the slide context and parent group. initialize finds the drawing record, links a
 * parent, optionally loads and validates a modern blob package, and registers the shape key.
 * determineState then picks the state, and registerShape assigns an id and adds the record to the
 * slide context. External objects found through the client data's tag reference get their loader
 * during classification, while every other state gets one lazily from getLoader.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.delegates.ActionDelegate;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.Conversions;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.IntFormatting;
import com.aspose.slides.ms.System.LongFormatting;
import com.aspose.slides.ms.System.StringHelper;

class ShapeRecord
{
    private com.aspose.slides.internal.paragraphformat.DrawingContainer source;

    private SlideRecord slideContext;

    private ShapeLoader loader;
    private long shapeId = 0;
    /**
     * -1 until a state is assigned. initialize sets 1 early when the source is a container rather
     * than a drawing record itself.
     */
    private int state = -1;
    /**
     * Starts true in the constructor; registerInContext clears it when a matching shape already
     * exists in the main record's shape map.
     */
    private boolean active;
    private com.aspose.slides.internal.paragraphformat.DrawingRecord dataRecord;
    private ShapeRecord parent = null;
    private List<ShapeRecord> childRecords;
    private com.aspose.slides.internal.packaging.BlobPackage worker;

    private CharMapCollector validator;
    /**
     * Becomes true only when validateBlobData accepts the main blob content, and it gates
     * validateAlternateBlob.
     */
    private boolean valid = false;
    private boolean blobValid = false;
    private com.aspose.slides.internal.odfdraw.ModernBlobContent modernBlob;

    /**
     * Set only when the constructor's context is a GroupShapeLoader; getShapes depends on it.
     */
    private GroupShapeLoader containerRecord;

    /**
     * Each step reads fields set by the one before. initialize needs slideContext from
     * bindContainer, determineState needs dataRecord and any state 1 from initialize, and
     * registerShape needs the id taken from the shape properties.
     */
    ShapeRecord(com.aspose.slides.internal.paragraphformat.DrawingContainer source, Object context)
    {
        this.source = source;
        setActive(true);
        bindContainer(context);
        initialize();
        determineState();
        registerShape();
    }

    /**
     * Only the low 32 bits of the id count. A zero there, for example when the shape properties
     * supplied none, is replaced with the next id from the FontListHolder. A record without a
     * slide context is not registered.
     */
    private void registerShape()
    {
        if (getSlideContext() == null)
        {
            return;
        }
        if ((getShapeId() & 0xffffffffL) == 0L)
        {
            setShapeId(getSlideContext().getFontListHolder().nextShapeId());
        }
        getSlideContext().addShapeRecord(this);
    }

    /**
     * A group container (state 1) keeps that state unless its extended options mark it composite
     * (4) or checkBlipState picks 7. Other records are classified by shape type: type 34 outside a
     * composite group falls in the 32 to 40 range and gets state 8. Types 1, 3, 202 and 20 inside
     * a composite group return at once with 5 or 6, skipping the later overrides.
     */
    private void determineState()
    {
        if (state == 1)
        {
            if (getDataRecord().getExtendedOptions() == null)
            {
                return;
            }
            if (tryEnterLeafState())
            {
                return;
            }
            checkBlipState();
            return;
        }
        com.aspose.slides.internal.paragraphformat.OptionsRecord optVector = getDataRecord().getOptions();
        int typeValue = getDataRecord().getShapeProperties().getShapeType();

        // Only a top-level background shape gets state 0; inside a group the background flag is
        // ignored.
        if (containerRecord == null && getDataRecord().getShapeProperties().isBackground())
        {
            state = 0;
            return;
        }
        // Children of a composite group get their own loaders.
        boolean hasSolvers = TypeChecks.asType(getContainerRecord(), CompositeGroupLoader.class) != null;
        switch (typeValue)
        {
            case 0:
                if (optVector != null && optVector.getProperties().containsProperty(325))
                {
                    state = 3;
                }
                else
                {
                    state = 2;
                }
                break;
            case 1:
            case 3:
            case 202:

                if (hasSolvers)
                {
                    state = 5;
                    return;
                }
                else
                {
                    state = 3;
                    break;
                }

            case 20:
                if (hasSolvers)
                {
                    state = 6;
                    return;
                }
                else
                {
                    state = 8;
                    break;
                }

            case 75:

                if (optVector != null && TypeChecks.asType(optVector.getProperties().getProperty(0x105), com.aspose.slides.internal.paragraphformat.BlobProperty.class) != null)
                {
                    state = 9;
                }
                else
                {
                    state = 3;
                }
                break;
            default:

                if (typeValue >= 32 && typeValue <= 40)
                {
                    state = 8;
                }
                else
                {
                    state = 3;
                }
                break;
        }

        // A nonzero picture reference overrides whatever the shape type chose.
        if (((com.aspose.slides.internal.paragraphformat.DrawingRecord)getDataRecord()).getPictureReference() != 0)
        {
            state = 9;
        }
        // When the client data carries a tag reference, the external-object table is searched in a
        // fixed order. The first hit sets the state and builds its loader here, so getLoader will
        // not replace that loader later.
        com.aspose.slides.internal.paragraphformat.ExternalObjectTable pptTagGC = getSlideContext().getFontListHolder().getDocumentRecord().getExternalObjects();
        if (getDataRecord().getClientData() != null && getDataRecord().getClientData().getTagReference() != null && pptTagGC != null)
        {
            long id = getDataRecord().getClientData().getTagReference().getId();
            com.aspose.slides.internal.paragraphformat.ExternalObjectEntry pptCtnChild = pptTagGC.findEntry(id);
            if (pptCtnChild != null && pptCtnChild.getStorageLink() != null)
            {
                long dataParent = pptCtnChild.getStorageLink().getStorageId();
                com.aspose.slides.internal.paragraphformat.ExternalStorage pptStyleGC = TypeChecks.asType(getSlideContext().getFontListHolder().getStorage().findItem(dataParent), com.aspose.slides.internal.paragraphformat.ExternalStorage.class);
                if (pptStyleGC != null)
                {
                    com.aspose.slides.internal.paragraphformat.ExternalContainer pptExContainer = (com.aspose.slides.internal.paragraphformat.ExternalContainer)pptCtnChild;
                    // Only the low 16 bits of the record type are compared, and any value other
                    // than the three listed throws ArgumentOutOfRangeException.
                    int type = pptExContainer.getRecordType() & 0xFFFF;
                    switch (type)
                    {
                        case 4044:
                        case 4046:
                            state = 14;
                            loader = new ShapeGeometryContext(this);
                            ((ShapeGeometryContext)(loader)).loadGeometry(pptExContainer, pptStyleGC);
                            break;
                        case 4078:
                            state = 15;
                            loader = new ControlShapeLoader(this);
                            ((ControlShapeLoader)(loader)).loadControl(pptExContainer, pptStyleGC);
                            break;
                        default:
                            throw new ArgumentOutOfRangeException("pptExContainer");
                    }
                    return;
                }
            }
            // Also reached when the entry exists but has no storage link, or when its storage item
            // is not found.
            com.aspose.slides.internal.paragraphformat.TextObjectRecord pptTextGC = pptTagGC.findTextObject(id);
            if (pptTextGC != null)
            {
                state = 13;
                loader = new ExternalObjectLoader(this);
                ((ExternalObjectLoader)(loader)).loadObject(pptTextGC);
                return;
            }
            com.aspose.slides.internal.paragraphformat.ExternalContainer pptGeneralGC = pptTagGC.findContainer(id);
            // When a general container is found but is neither blip record type, nothing is set
            // and the XML and embedded-object lookups below are skipped.
            if (pptGeneralGC != null)
            {
                com.aspose.slides.internal.paragraphformat.BlipObjectRecord pptBlipGC = TypeChecks.asType(pptGeneralGC, com.aspose.slides.internal.paragraphformat.BlipObjectRecord.class);
                com.aspose.slides.internal.paragraphformat.BlipExObjectRecord pptCtnBlipEx = TypeChecks.asType(pptGeneralGC, com.aspose.slides.internal.paragraphformat.BlipExObjectRecord.class);

                if (pptBlipGC != null)
                {
                    state = 10;
                    loader = new ExternalObjectLoader(this);
                    ((ExternalObjectLoader)(loader)).loadObject(pptBlipGC);
                    return;
                }
                if (pptCtnBlipEx != null)
                {
                    state = 11;
                    loader = new ExternalObjectLoader(this);
                    ((ExternalObjectLoader)(loader)).loadObject(pptCtnBlipEx);
                    return;
                }
            }
            else
            {
                com.aspose.slides.internal.paragraphformat.XmlObjectRecord cgXml = TypeChecks.asType(pptTagGC.findXmlObject(id), com.aspose.slides.internal.paragraphformat.XmlObjectRecord.class);
                if (cgXml != null)
                {
                    state = 11;
                    loader = new ExternalObjectLoader(this);
                    ((ExternalObjectLoader)(loader)).loadObject(cgXml);
                    return;
                }
                com.aspose.slides.internal.paragraphformat.EmbeddedObjectRecord oep = TypeChecks.asType(pptTagGC.findEmbeddedObject(id), com.aspose.slides.internal.paragraphformat.EmbeddedObjectRecord.class);
                if (oep != null)
                {
                    state = 12;
                    loader = new ExternalObjectLoader(this);
                    ((ExternalObjectLoader)(loader)).loadObject(oep);
                }
            }
        }
    }

    /**
     * The context is either a SlideRecord or a GroupShapeLoader. For a group, the slide context
     * comes from the group and this record joins its children. Any other object leaves both fields
     * null.
     */
    private void bindContainer(Object obj)
    {

        slideContext = TypeChecks.asType(obj, SlideRecord.class);
        containerRecord = TypeChecks.asType(obj, GroupShapeLoader.class);

        if (containerRecord != null)
        {
            slideContext = containerRecord.getSlideContext();
            containerRecord.getChildren().addItem(this);
        }


    }

    /**
     * Validates the main blob content. On failure it bumps the problem count and logs either one
     * problem with a "Problem description | " prefix, or several problems each indented by 25
     * spaces. Expects modernBlob to have been read first.
     */
    private void validateBlobData(String shapeName)
    {
        if (getDataRecord() == null)
        {
            return;
        }

        FontListHolder fontList = getSlideContext().getFontListHolder();

        if (validator == null)
        {
            validator = new CharMapCollector(this);
        }
        byte[] bytes = Conversions.toByteArray(modernBlob.getMainContent());
        valid = validator.validate(bytes);
        if (!valid)
        {
            fontList.problemCount++;

            if (validator.getProblems().size() > 0)
            {
                if (validator.getProblems().size() == 1)
                {
                    fontList.log(StringHelper.concat("Problem description | ", (String)validator.getProblems().get_Item(0)));
                }
                else
                {
                    for (String str : validator.getProblems())
                    {
                        fontList.log(StringHelper.concat(StringHelper.repeat(' ', 25), str));
                    }
                }
            }
        }
    }

    /**
     * Runs only with a slide context that does not skip modern blobs, and only when property 0x3A9
     * of the extended options holds a blob property. The log label formats ids in hex; for
     * example, shape id 1024 with X4 gives "ShapeID: 0x0400 | ".
     */
    private void loadModernBlob()
    {
        if (getSlideContext() == null)
        {
            return;
        }
        com.aspose.slides.internal.paragraphformat.ExtendedOptionsRecord dxTree = getDataRecord().getExtendedOptions();
        if (!getSlideContext().skipsModernBlobs() && dxTree != null && TypeChecks.asType(dxTree.getPropertyTable().getProperty(0x3A9), com.aspose.slides.internal.paragraphformat.BlobProperty.class) != null)
        {
            getSlideContext().getFontListHolder().modernBlobCount++;
            String shapeName = StringHelper.concatTwo(StringHelper.concatTwo((getSlideContext().getSlideInfo() != null) ? (StringHelper.concatTwo("[+] ", StringHelper.concat("Slide: 0x", LongFormatting.format(getSlideContext().getSlideInfo().getSlideId(), "X6"), " | "))) : "[+] ", StringHelper.concat("ShapeID: 0x", LongFormatting.format(getShapeId(), "X4"), " | ")), StringHelper.concat("Type: 0x", IntFormatting.format(getDataRecord().getShapeProperties().getShapeType(), "X4"), " [", EnumNames.getName(com.aspose.slides.internal.paragraphformat.DrawingShapeType.class, getDataRecord().getShapeProperties().getShapeType()), "]"));
            com.aspose.slides.internal.paragraphformat.BlobProperty blobHolder = TypeChecks.asType(dxTree.getPropertyTable().getProperty(0x3A9), com.aspose.slides.internal.paragraphformat.BlobProperty.class);
            // Blob data of length 0 or 1 is counted but not parsed.
            if (blobHolder != null && blobHolder.getData().length > 1)
            {
                try
                {
                    // The delegate handed to the package checks the FontListHolder's interruption
                    // token each time it is invoked.
                    worker = new com.aspose.slides.internal.packaging.BlobPackage(new com.aspose.slides.internal.fileio.MemoryStream(blobHolder.getData()), new ActionDelegate()
                    {
                        @Override
                        public void invoke()
                        {
                            getSlideContext().getFontListHolder().getInterruptionToken().throwIfInterruptionRequested();
                        }

                        @Override
                        public String getDelegateId()
                        {
                            return String.valueOf(System.identityHashCode(getSlideContext().getFontListHolder().getInterruptionToken())) + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                        }
                    }

                    );

                    modernBlob = new ModernBlobReader(worker.getRootPart(), getSlideContext().getFontListHolder().getBlobSettings()).read();
                    validateBlobData(shapeName);
                }
                catch (RuntimeException e)
                {
                    getSlideContext().getFontListHolder().log(shapeName);
                    getSlideContext().getFontListHolder().log(StringHelper.concat("    Exception on loading of ModernBlob package: ", e.getMessage()));
                }
                // The alternate content is checked only after the main content has passed.
                if (valid)
                {
                    validateAlternateBlob();
                }
            }
        }
    }

    private boolean tryEnterLeafState()
    {
        if (!getDataRecord().getExtendedOptions().isComposite())
        {
            return false;
        }
        else
        {
            state = 4;
            return true;
        }
    }

    /**
     * Sets state 7 only when three conditions hold: property 0x500 exists, property 0x504 is a
     * short value of at least 1 (read as unsigned), and isSupportedLayout returns false.
     * determineState ignores the return value.
     */
    private boolean checkBlipState()
    {
        if (!getDataRecord().getExtendedOptions().getPropertyTable().containsProperty(0x500))
        {
            return false;
        }
        com.aspose.slides.internal.paragraphformat.ShortPropertyValue pptBlip = TypeChecks.asType(getDataRecord().getExtendedOptions().getPropertyTable().getProperty(0x504), com.aspose.slides.internal.paragraphformat.ShortPropertyValue.class);
        if (pptBlip != null)
        {
            if ((pptBlip.getValue() & 0xFFFF) >= 1)
            {
                if (!(isSupportedLayout()))
                {
                    state = 7;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries validateVariant with false, then with true if that failed; success with either makes
     * blobValid true. Failure is counted and logged the same way as in validateBlobData.
     */
    private void validateAlternateBlob()
    {
        if (getDataRecord() == null)
        {
            return;
        }

        FontListHolder fontList = getSlideContext().getFontListHolder();

        if (hasValidBlob())
        {
            byte[] bytes = Conversions.toByteArray(modernBlob.getAlternateContent());
            if (validator == null)
            {
                validator = new CharMapCollector(this);
            }
            boolean oldValidator = validator.validateVariant(bytes, false);
            blobValid = oldValidator;
            if (!blobValid)
            {
                blobValid |= validator.validateVariant(bytes, true);
            }

            if (!blobValid)
            {
                fontList.problemCount++;

                if (validator.getProblems().size() > 0)
                {
                    if (validator.getProblems().size() == 1)
                    {
                        fontList.log(StringHelper.concat("Problem description | ", (String)validator.getProblems().get_Item(0)));
                    }
                    else
                    {
                        for (String str : validator.getProblems())
                        {
                            fontList.log(StringHelper.concat(StringHelper.repeat(' ', 25), str));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for a source that is not a group container. For a group, it returns false only
     * when every child after the first is a drawing record whose shape type is in the list. So a
     * group whose later children have types 1 and 0x14 gives false, which lets checkBlipState set
     * state 7. A group with no children past the first also gives false.
     */
    private boolean isSupportedLayout()
    {
        com.aspose.slides.internal.paragraphformat.DrawingGroupContainer mainDuring = TypeChecks.asType(this.source, com.aspose.slides.internal.paragraphformat.DrawingGroupContainer.class);
        if (mainDuring == null)
        {
            return true;
        }

        List<Integer> supportedLayouts = new List<Integer>();
        supportedLayouts.addItem(0x4B);
        supportedLayouts.addItem(3);
        supportedLayouts.addItem(1);
        supportedLayouts.addItem(2);
        supportedLayouts.addItem(0x17);
        supportedLayouts.addItem(8);
        supportedLayouts.addItem(0x2A);
        supportedLayouts.addItem(0x14);
        supportedLayouts.addItem(0x20);
        supportedLayouts.addItem(0x21);
        supportedLayouts.addItem(0x22);

        int firstPos = 0;

        // The first child is skipped; every other child must be a drawing record of a listed shape type.
        for (com.aspose.slides.internal.paragraphformat.DrawingNode tree : mainDuring.getChildNodes())
        {
            if (firstPos == 0)
            {
                firstPos = 1;
                continue;
            }
            com.aspose.slides.internal.paragraphformat.DrawingRecord stCont = TypeChecks.asType(tree, com.aspose.slides.internal.paragraphformat.DrawingRecord.class);

            if (stCont == null)
            {
                return true;
            }
            if (stCont.getShapeProperties() == null)
            {
                return true;
            }

            if (!supportedLayouts.containsItem(stCont.getShapeProperties().getShapeType()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * States 10 to 15 already received their loaders in determineState, so this runs only for
     * records still without one. States 2, 3, 8, 9 and any unlisted value use the base
     * ShapeLoader.
     */
    private void createHandler()
    {
        switch (state)
        {
            case 0:

                loader = new RootShapeLoader(this);
                break;
            case 1:

                loader = new GroupShapeLoader(this);
                break;
            case 4:

                loader = new CompositeGroupLoader(this);
                break;
            case 5:

                loader = new CompositeShapeLoader(this);
                break;
            case 6:

                loader = new CompositeLineLoader(this);
                break;
            case 7:

                loader = new BlipShapeLoader(this);
                break;
            default:

                loader = new ShapeLoader(this);
                break;
        }
    }

    /**
     * Takes the shape id from the shape properties. If property 0x301 names a nonzero linked id
     * that is already present in the FontListHolder's id map, that record becomes the parent; an
     * unknown id leaves parent null.
     */
    private void linkParent()
    {
        if (getDataRecord().getShapeProperties() != null)
        {
            setShapeId(getDataRecord().getShapeProperties().getShapeId());
        }

        com.aspose.slides.internal.paragraphformat.OptionsRecord optVector = getDataRecord().getOptions();
        if (optVector != null)
        {
            com.aspose.slides.internal.paragraphformat.ShapeLinkProperty pev = (com.aspose.slides.internal.paragraphformat.ShapeLinkProperty)optVector.getProperties().getProperty(0x301);
            if (pev != null && (pev.getLinkedShapeId() & 0xffffffffL) != 0)
            {
                if (getSlideContext().getFontListHolder().getShapesById().containsKey(pev.getLinkedShapeId()))
                {
                    parent = (ShapeRecord)getSlideContext().getFontListHolder().getShapesById().get_Item(pev.getLinkedShapeId());
                }
            }
        }
    }


    /**
     * Needs both the shape key and the signature. At level 2 or above, a record in the main
     * record's map with the same key and a matching signature makes this record inactive. Below
     * level 2, the key is added to the slide's own map, and an existing entry is replaced only
     * when its shape properties report it replaceable, so otherwise the first record keeps the
     * key.
     */
    private void registerInContext()
    {
        com.aspose.slides.internal.paragraphformat.ClientData stCont = getDataRecord().getClientData();

        if (stCont != null)
        {
            com.aspose.slides.internal.paragraphformat.ShapeKey slideId = stCont.getShapeKey();
            com.aspose.slides.internal.paragraphformat.ShapeSignature slideLayoutId = stCont.getShapeSignature();

            if (slideId != null && slideLayoutId != null)
            {
                if (getSlideContext().getLevel() >= 2)
                {
                    SlideRecord mainCont = getSlideContext().getMainRecord();

                    if (mainCont.getShapeMap().containsKey(slideId.getValue()))
                    {
                        com.aspose.slides.internal.paragraphformat.DrawingRecord dMainCont = TypeChecks.asType(((ShapeRecord)mainCont.getShapeMap().get_Item(slideId.getValue())).getDataRecord(), com.aspose.slides.internal.paragraphformat.DrawingRecord.class);
                        if (dMainCont != null)
                        {
                            if (slideLayoutId.matches(dMainCont.getClientData().getShapeSignature()))
                            {
                                setActive(false);
                            }
                        }
                    }
                }
                else
                {
                    if (getSlideContext().getShapeMap().containsKey(slideId.getValue()))
                    {
                        if (((ShapeRecord)getSlideContext().getShapeMap().get_Item(slideId.getValue())).getDataRecord().getShapeProperties().isReplaceable())
                        {
                            getSlideContext().getShapeMap().set_Item(slideId.getValue(), this);
                        }
                    }
                    else
                    {
                        getSlideContext().getShapeMap().addItem(slideId.getValue(), this);
                    }
                }
            }
        }

    }

    final boolean hasValidBlob()
    {
        // A blob whose alternate content is null or empty counts as absent.
        return (modernBlob != null && !StringHelper.isNullOrEmpty(modernBlob.getAlternateContent()));
    }

    /**
     * Works only for records inside a group, since it goes through containerRecord.
     */
    final ShapeCollection getShapes()
    {
        return getContainerRecord().getGroupShapes();
    }

    final int getState()
    {
        return state;
    }

    final boolean isActive()
    {
        return active;
    }

    final long getShapeId()
    {
        return shapeId;
    }

    final ShapeRecord getParent()
    {
        return parent;
    }

    final com.aspose.slides.internal.paragraphformat.DrawingContainer getDataRecord()
    {
        return dataRecord;
    }

    /**
     * The list is created on first access, so the caller always gets a list.
     */
    final List<ShapeRecord> getChildRecords()
    {
        return childRecords != null ? childRecords : (childRecords = new List<ShapeRecord>());
    }

    final com.aspose.slides.internal.paragraphformat.DrawingContainer getSource()
    {
        return source;
    }

    final SlideRecord getSlideContext()
    {
        return slideContext;
    }

    final com.aspose.slides.internal.packaging.BlobPackage getWorker()
    {
        return worker;
    }

    /**
     * Builds the loader from the current state on first access, unless determineState has already
     * created one.
     */
    final ShapeLoader getLoader()
    {
        if (loader == null)
        {
            createHandler();
        }
        return loader;
    }

    /**
     * A source that is a drawing record is its own data. Otherwise it is treated as a group (state
     * 1) whose first child must be the drawing record, and a missing one throws
     * NullReferenceException. Modern blobs load only when LineBreakTables.modernBlobsEnabled is
     * set.
     */
    void initialize()
    {
        dataRecord = TypeChecks.asType(source, com.aspose.slides.internal.paragraphformat.DrawingRecord.class);
        if (dataRecord == null)
        {
            state = 1;
            dataRecord = TypeChecks.asType(source.getChildren().get_Item(0), com.aspose.slides.internal.paragraphformat.DrawingRecord.class);
        }
        if (dataRecord == null)
        {
            throw new NullReferenceException("Shape container with data not found!");
        }
        linkParent();
        if (LineBreakTables.modernBlobsEnabled)
        {
            loadModernBlob();
        }
        registerInContext();
    }

    final boolean isBlobValid()
    {
        return blobValid;
    }

    final GroupShapeLoader getContainerRecord()
    {
        return containerRecord;
    }

    final boolean isValid()
    {
        return valid;
    }

    final void setShapeId(long value)
    {
        shapeId = value;
    }

    final void setActive(boolean value)
    {
        active = value;
    }
}
