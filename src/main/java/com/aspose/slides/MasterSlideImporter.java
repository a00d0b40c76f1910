/*
 * Reads and writes a presentation master slide as a "sldMaster" XML element, using the part,
 * reader and writer plumbing of BaseSlideSerializer. On import, importMaster walks the reader and
 * builds a SlideMasterElement from each "sldMaster" node. It then copies that node's slide data,
 * colour mapping, transition, text styles, preserved and unsupported properties, layouts and theme
 * into the IMasterSlide. On export, writeMaster fills a fresh SlideMasterElement from the master
 * and writes it to the current part. Both paths go through the read or write context, which maps
 * part URIs to layouts and slides to parts, so layout parts are found through it rather than
 * searched for.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class MasterSlideImporter extends BaseSlideSerializer {

    /**
     * Export constructor: binds the master's package part and the write context that writeMaster
     * uses.
     */
    public MasterSlideImporter(com.aspose.slides.internal.packaging.PackagePart2 part, PresentationWriteContext handler) {
        super(part, handler);
    }

    /**
     * Import constructor: binds the part, the read context and the target slide that importMaster
     * uses.
     */
    public MasterSlideImporter(com.aspose.slides.internal.packaging.PackagePart2 odpp, PresentationReadContext odpcontext, IBaseSlide baseSlide) {
        super(odpp, odpcontext, baseSlide);
    }

    /**
     * Loads every layout listed in the master's layout id list, attaches it to mSlide and records
     * it in the read context; when the element has no id list, nothing happens.
     */
    private void importLayoutSlides(IMasterSlide mSlide, com.aspose.slides.internal.odfdraw.SlideMasterElement element) {
        SortedList[] sortedListArray1 = new SortedList[] { null };
        // The unread-layouts map is keyed by the master part's URI; when it has no entry, sl stays
        // null and the removal at the end of the loop is skipped.
        getReadContext().getUnreadLayouts().tryGetValue(getPart().getUri(), sortedListArray1);
        SortedList sl = sortedListArray1[0];

        if (element.getLayoutIdList() != null) {
            for (com.aspose.slides.internal.odfdraw.SlideLayoutIdElement layout : element.getLayoutIdList().getLayoutIds()) {
                String filename = layout.getRelationshipId();
                // The relationship id is resolved through the read context's relationships, and
                // its target part is the layout's own package part.
                com.aspose.slides.internal.packaging.PackagePart2 layoutPart = getReadContext().getRelationships()
                        .getById(filename).getTargetPart();

                LayoutSlideReader lReader = new LayoutSlideReader(layoutPart, getReadContext());
                ILayoutSlide[] layoutSlideArray1 = new ILayoutSlide[] { null };
                lReader.read(mSlide, layoutSlideArray1);

                ILayoutSlide lSlide = layoutSlideArray1[0];

                // Mode 0 copies the id from the source file and mode 1 takes a fresh one from the
                // presentation's generator. Modes 2 and 3 leave whatever id the reader set, and
                // any other mode throws ArgumentOutOfRangeException.
                switch (getReadContext().getLayoutImportMode()) {
                case 0: {
                    ((LayoutSlide) lSlide).getLayoutUnsupportedProps().setLayoutId(layout.getId());
                    break;
                }
                case 1: {
                    ((LayoutSlide) lSlide).getLayoutUnsupportedProps().setLayoutId(
                            ((Presentation) mSlide.getPresentation()).getLayoutIdGenerator().nextId());
                    break;
                }
                case 2:
                case 3: {
                    break;
                }
                default:
                    throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException();
                }

                ((Presentation) mSlide.getPresentation()).getLayoutIdGenerator().reserveId(layout.getId());

                // The source id was reserved just above in every mode, even when mode 1 assigned a
                // new one, so the generator treats it as taken; the layout is then indexed by its
                // part URI in the read context.
                getReadContext().getLayoutSlidesByUri().addItem(layoutPart.getUri(), lSlide);

                ((LayoutSlide) lSlide).getLayoutUnsupportedProps().setExtraData(layout.getExtraData());

                // Removing the URI from the unread list marks this layout as consumed, so
                // afterwards the list keeps only the layouts that this master did not reference.
                if (sl != null)
                    sl.removeItemByKey(layoutPart.getUri());
            }
        }
    }

    /**
     * Fills the master's MasterSlidePPTXUnsupportedProps from the parsed element. The flags and
     * the timeline both come from the timing data, and the timeline is read through a
     * DefaultTextStyleRemovalStrategy built from the reader state's text style source and target.
     * The extension list goes into the props holder, and secondary and primary data are kept as
     * given; primary data is taken only when text styles exist.
     */
    private void importMasterProperties(IMasterSlide mSlide, com.aspose.slides.internal.odfdraw.SlideMasterElement element) {
        MasterSlidePPTXUnsupportedProps pptxUnsupportedProps = ((MasterSlide) mSlide).getUnsupportedPropsInternal();

        pptxUnsupportedProps.setFlags(element.getTiming());
        DefaultTextStyleRemovalStrategy defaultTextStyleRemovalStrategy = new DefaultTextStyleRemovalStrategy(
                getReaderState().getTextStyleSource(), getReaderState().getTextStyleTarget());

        ElementRange.readTimeline(mSlide.getTimeline(), element.getTiming(),
                defaultTextStyleRemovalStrategy);

        TextStyleConverter.read(pptxUnsupportedProps.getPropsHolder(),
                element.getExtensionList());

        pptxUnsupportedProps.setSecondaryProps(element.getSecondaryData());

        com.aspose.slides.internal.odfdraw.TextStylesElement txStyleProperties = element.getTextStyles();
        if (txStyleProperties != null) {
            pptxUnsupportedProps.setPrimaryProps(txStyleProperties.getPrimaryData());
        }
    }

    /**
     * Reads between beginElement and endElement. Only nodes of type 1 named "sldMaster" are
     * handled, and each such node is applied to the same mSlide.
     */
    final void importMaster(IMasterSlide mSlide) {
        beginElement();
        while (getReader().moveNext()) {
            if (getReader().getNodeType() == 1) {
                if ("sldMaster".equals(getReader().getLocalName())) {
                    com.aspose.slides.internal.odfdraw.SlideMasterElement element = new com.aspose.slides.internal.odfdraw.SlideMasterElement(
                            getReader());

                    // Slide data, colour mapping and transition are copied first; the three text
                    // styles are copied only when the element has a text styles child.
                    SlideLayoutStyleCopier.read(mSlide, element.getCommonSlideData(),
                            getReaderState());
                    ExtraColorSchemeHelper.read(mSlide.getThemeManager(),
                            element.getColorMapping());
                    SlideShowTransitionCopier.read(mSlide.getSlideShowTransition(),
                            element.getTransition(), getReadContext());
                    com.aspose.slides.internal.odfdraw.TextStylesElement txStyleProperties = element.getTextStyles();
                    if (txStyleProperties != null) {
                        TextStyleCopier.read(mSlide.getTitleStyle(),
                                txStyleProperties.getTitleStyle(), getReadContext());
                        TextStyleCopier.read(mSlide.getBodyStyle(),
                                txStyleProperties.getBodyStyle(), getReadContext());
                        TextStyleCopier.read(mSlide.getOtherStyle(),
                                txStyleProperties.getOtherStyle(), getReadContext());
                    }

                    // Import preserve data
                    mSlide.setPreserve(element.getPreserve());

                    // Import pptx file unsupported props
                    importMasterProperties(mSlide, element);

                    // Layouts are read after the master's own properties, and readTheme runs last,
                    // once all the layouts are attached.
                    importLayoutSlides(mSlide, element);

                    readTheme(mSlide.getThemeManager());
                }
            }

        }

        endElement();
    }

    /**
     * Builds a new SlideMasterElement from mSlide and writes it as "sldMaster" between beginWrite
     * and finishWrite; when includeLayouts is false, the layout id list is left out.
     */
    final void writeMaster(IMasterSlide mSlide, boolean includeLayouts) {
        beginWrite();
        com.aspose.slides.internal.odfdraw.SlideMasterElement element = new com.aspose.slides.internal.odfdraw.SlideMasterElement();

        MasterSlidePPTXUnsupportedProps pptxUnsupportedProps = ((MasterSlide) mSlide).getUnsupportedPropsInternal();
        // The master is mapped to this part before its shapes are written, so any slide-to-part
        // lookup made during the rest of the write finds it.
        getWriteContext().getPartsBySlide().addItem(mSlide, getPart());
        writeShapes(mSlide.getShapes(), getWriterState());
        // A freshly built element has no timing yet, so one is created here for writeTimeline to
        // fill.
        if (element.getTiming() == null) {
            element.getTimingHolder().create();
        }
        DefaultTextStyleApplicationStrategy defaultTextStyleApplicationStrategy = new DefaultTextStyleApplicationStrategy(
                getWriterState().getSourceTextStyle(), getWriterState().getTargetTextStyle());

        // The timeline is written after the shapes and also receives the shape collection.
        ElementRange.writeTimeline(mSlide.getTimeline(), mSlide.getShapes(), element
                .getTiming(), defaultTextStyleApplicationStrategy);

        SlideLayoutStyleCopier.write(mSlide, element.getCommonSlideData(),
                getWriterState());
        ExtraColorSchemeHelper.write(mSlide.getThemeManager(), element
                .getColorMapping());

        // The id list is created only when there is at least one layout and includeLayouts is
        // true; otherwise the element carries no list at all.
        if (mSlide.getLayoutSlides().size() > 0 && includeLayouts) {
            com.aspose.slides.internal.odfdraw.SlideLayoutIdListElement layouts = element.getLayoutIdListHolder().create();
            Iterator iterator = mSlide.getLayoutSlides().iterator();
            try {
                while (iterator.hasNext()) {
                    LayoutSlide lSlide = (LayoutSlide) iterator.next();
                    com.aspose.slides.internal.odfdraw.SlideLayoutIdElement layoutRef = layouts.getLayoutIdsHolder().create();
                    layoutRef.setId(lSlide.getLayoutUnsupportedProps().getLayoutId());
                    // Each layout's part is taken from getPartsBySlide, so layouts are expected to
                    // be registered there already. A relationship from the master part to that
                    // part is added, and its id becomes the reference, stored beside the layout's
                    // own id and extra data.
                    layoutRef.setRelationshipId(getPart().getRelationships()
                            .add((com.aspose.slides.internal.packaging.PackagePart2) getWriteContext().getPartsBySlide().get_Item(lSlide))
                            .getId());
                    layoutRef.getExtraDataHolder().set(lSlide.getLayoutUnsupportedProps().getExtraData());
                }
            } finally {
                // The iterator is disposed only when it implements IDisposable.
                if (com.aspose.slides.internal.runtime.Operators.isInstance(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        SlideShowTransitionCopier.write(mSlide.getSlideShowTransition(),
                element.getTransitionHolder(), getWriteContext());
        // Text styles are always created, even when all three styles are empty, and the primary
        // data below is set on this same object.
        com.aspose.slides.internal.odfdraw.TextStylesElement txStyleProperties = element.getTextStylesHolder().create();
        TextStyleCopier.write(mSlide.getTitleStyle(),
                txStyleProperties.getTitleStyleHolder(), getWriteContext());
        TextStyleCopier.write(mSlide.getBodyStyle(),
                txStyleProperties.getBodyStyleHolder(), getWriteContext());
        TextStyleCopier.write(mSlide.getOtherStyle(),
                txStyleProperties.getOtherStyleHolder(), getWriteContext());

        // Export preserve data
        element.setPreserve(mSlide.getPreserve());

        // Export pptx file unsupported props
        TextStyleConverter.write(pptxUnsupportedProps.getPropsHolder(),
                element.getExtensionListHolder());
        element.getSecondaryDataHolder().set(pptxUnsupportedProps.getSecondaryProps());
        element.getTextStyles().getPrimaryDataHolder()
                .set(pptxUnsupportedProps.getPrimaryProps());

        // Written under the local name "sldMaster", the same name that importMaster looks for when
        // reading.
        element.write(null, getWriter(), "sldMaster");
        finishWrite();
    }

}
