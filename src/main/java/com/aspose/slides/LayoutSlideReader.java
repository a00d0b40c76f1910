/*
 * Moves layout-slide data between layout slide objects and "sldLayout" XML. readLayoutSlide
 * registers the slide under the current slide id and reads its shapes and slide data into a
 * LayoutSlideData. It then writes that data as one element between beginWrite and endWrite.
 * readMasterLayouts scans the XML between beginRead and endRead, finds each layout through the
 * master's lookup by layout id, and copies styles, theme, transition, master-shape visibility and
 * slide properties onto it. It then resets the layout's override theme.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.LayoutSlideData;

class LayoutSlideReader extends SlideReaderBase {
    public LayoutSlideReader(com.aspose.slides.internal.packaging.PackagePart2 part, PresentationLoadContext context) {
        super(part, context);
    }

    public LayoutSlideReader(com.aspose.slides.internal.packaging.PackagePart2 part, PptxSerializationContext context, IBaseSlide slide) {
        super(part, context, slide);
    }

    /**
     * Timeline, timing nodes and build list are taken only when the data has timing. The text
     * style, preserved data, transition data, display duration, user-drawn flag and follow-master
     * flag are always copied, even when null.
     */
    private void applyLayoutProperties(ILayoutSlide slide, LayoutSlideData data) {
        SlideProperties props = ((LayoutSlide)slide).getSlideProperties();

        if (data.getTiming() != null) {
            props.setTiming(data.getTiming());
            MasterTransitionData transitionData = new MasterTransitionData(getContext().getDocument(), getContext().getOptions());
            ElementRange.applyTimeline(slide.getTimeline(), data.getTiming(), transitionData);

            props.setTimingNodes(data.getTiming().getTimingNodes());
            props.setBuildList(data.getTiming().getBuildList());
        }

        TextStyleConverter.loadTextStyle(props.getTextStyles(), data.getTextStyle());

        props.setPreserved(data.getPreserved());
        props.setTransitionData(data.getTransitionData());
        props.setDisplayDuration(data.getDisplayDuration());
        props.setUserDrawn(data.getUserDrawn());
        props.setFollowMasterObjects(data.getFollowMasterObjects());
    }

    final void readLayoutSlide(ILayoutSlide slide) {
        beginWrite();
        LayoutSlideData data = new LayoutSlideData();


        // The slide is registered before its shapes and data are read, so the group info holds it
        // while the read contexts run.
        getSlideGroupInfo().getSlides().addItem(slide, getCurrentSlideId());

        readShapes(slide.getShapes(), getReadContext());
        SlideDataReader.readSlideData(slide, data, getReadContext());

        data.writeElement(null, getWriter(), "sldLayout");
        endWrite();
    }

    /**
     * layout is a one-element output array that is cleared first: it stays null if no "sldLayout"
     * element appears and holds the last one found when several do.
     */
    final void readMasterLayouts(IMasterSlide master, ILayoutSlide[] layout) {
        beginRead();
        layout[0] = null;
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 && "sldLayout".equals(getReader().getLocalName())) {
                LayoutSlideData data = new LayoutSlideData(getReader());
                layout[0] = ((MasterSlide)master).getUnsupportedPropsInternal().layoutLookup.invoke(data.getLayoutId());

                StyleLayoutCopier.copyStyles(layout[0], data.getStyleSource(), getContext());

                ThemeCopier.copyTheme(layout[0].getThemeManager(), data.getThemeData());

                SlideShowTransitionCopier.copyTransition(layout[0].getSlideShowTransition(), data.getSlideShowTransitionData(), getLoadContext());

                layout[0].setShowMasterShapes(data.getShowMasterShapes());

                applyLayoutProperties(layout[0], data);

                // The override theme is reset only after the theme and all other properties have
                // been copied onto the layout.
                OverrideThemeHelper.resetOverrideTheme(layout[0].getThemeManager(), getLoadContext());
            }
        }
        endRead();
    }
}
