/*
 * Writes a master slide, and the layout slides that slides actually use, as ODF master-page
 * elements. buildMasterSlide renames the master and each used layout in the source model, creates
 * one graphic style per page through the layout manager, and then fills each page. It sets default
 * drawing page visibility first and then calls applySlideBackground, which finds that page's
 * drawing-page properties and exports the background fill into them. isLayoutUsedBySlide scans the
 * owner's slides to choose which layouts are written. The interruption token is checked between
 * layouts, so cancelling stops the export with an exception.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odf.DrawingPageProperties;
import com.aspose.slides.internal.odf.LayoutTypeNames;
import com.aspose.slides.internal.odf.OdfDocument;
import com.aspose.slides.internal.odf.OdfPageData;
import com.aspose.slides.internal.odf.OdfSettings;
import com.aspose.slides.internal.odf.OdfSlideElement;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Writes a master slide and the layout slides used by slides as ODP master pages.
 */
class MasterSlideBuilder {
    /**
     * Resolves which background to export and writes it, together with the show-master-shapes
     * flag, into the page's drawing-page properties.
     */
    static void applySlideBackground(IBaseSlide slide, OdfPageData pageData, OdpImportContext context) {
        IBackground background = slide.getBackground();
        // A layout whose background type is -1 falls back to its master's background; masters, and
        // layouts without a master, keep their own background.
        if (TypeChecks.isInstanceOf(slide, ILayoutSlide.class) && background.getType() == -1) // layout background not defined
        {
            ILayoutSlide layoutSlide = (ILayoutSlide) slide;
            if (layoutSlide.getMasterSlide() != null) {
                background = layoutSlide.getMasterSlide().getBackground();
            }
        }

        DrawingPageProperties drawingPageProperties = null;
        // The first child element named "drawing-page-properties" wins. Later duplicates are
        // ignored.
        for (ChildElement child : pageData.getChildElements()) {
            if ("drawing-page-properties".equals(child.getName())) {
                drawingPageProperties = (DrawingPageProperties) child.getChildValue();
                break;
            }
        }

        // With no matching child element, the properties come from getOrCreate on the page's
        // elements, so a properties object is always available here.
        if (drawingPageProperties == null) {
            drawingPageProperties = (DrawingPageProperties) pageData.getElements().getOrCreate("drawing-page-properties").getValue();
        }

        // The boolean is stored as a byte: 1 when master shapes are shown, 0 otherwise.
        drawingPageProperties.setShowMasterShapes((byte) (slide.getShowMasterShapes() ? 1 : 0));
        // Uses the effective background, with inheritance already resolved, and writes its fill
        // through a wrapper around the properties.
        FillFormatExporter.exportTo(background.getEffective().getFillFormat(), new DrawingPageWrapper(drawingPageProperties), context);
    }

    public static void buildMasterSlide(MasterSlide master, OdfDocument odfMaster, OdfSettings odfSettings, OdpPageLayoutManager layoutManager, final OdpStyleContext styleContext) {
        // Changes the source master's name as a side effect. For example, a style id of 3 gives
        // "Master3", and the page is named "Master3-Slide" below.
        master.setName(StringHelper.format("Master{0}", layoutManager.nextStyleId()));
        OdfSlideElement contentMasterPage = (OdfSlideElement) odfMaster.getElements().getOrCreate("master-page").getValue();
        contentMasterPage.setPageLayoutName(layoutManager.getPageLayoutName());
        contentMasterPage.setSlideName(StringHelper.format("{0}-Slide", master.getName()));

        // Each page gets its own graphic style from the layout manager; its style name is what
        // links the page to that style.
        OdfPageData pageData = layoutManager.createGraphicStyle();
        contentMasterPage.setStyleName(pageData.getStyleName());

        // Sets the header, date, footer and number defaults before the background is applied. That
        // call then writes fill and master-shape settings into the same properties element.
        setDefaultDrawingPageProperties(pageData);
        applySlideBackground(master, pageData, styleContext.getImportContext());

        // The master's own shapes are written before any layout pages.
        SlideOdpWriter.addShapes(master.getShapes(), contentMasterPage.getShapeContainer(), styleContext);
        for (int index = 0; index < master.getLayoutSlides().size(); index++) {
            ILayoutSlide layoutSlide = master.getLayoutSlides().get_Item(index);

            // Checked once per layout, before any work on it, so a requested interruption throws
            // before that layout is written.
            layoutManager.getOwner().getInterruptionToken().throwIfInterruptionRequested();

            // Layouts that no slide of this master uses are skipped and produce no master page.
            if (isLayoutUsedBySlide(master, layoutSlide, layoutManager)) {
                // Every used layout page shares the master's page layout name.
                OdfSlideElement contentPage = (OdfSlideElement) odfMaster.getElements().getOrCreate("master-page").getValue();

                contentPage.setPageLayoutName(contentMasterPage.getPageLayoutName());

                // An index above 0 strips the text up to and including the first hyphen. For
                // example, "A-B" becomes "B". A name starting with a hyphen (index 0) or with no
                // hyphen (-1) is kept.
                int withPrefixIndex = StringHelper.indexOf(layoutSlide.getName(), "-");
                if (withPrefixIndex > 0) {
                    layoutSlide.setName(StringHelper.substring(layoutSlide.getName(), withPrefixIndex + 1));
                }

                // Renames the source layout slide. For example, at index 0 a name of "Title Slide"
                // becomes "Layout1-<type name>-Title-Slide", since spaces become hyphens and the
                // index is 1-based.
                layoutSlide.setName(StringHelper.format("Layout{0}-{1}-{2}", index + 1, LayoutTypeNames.getName(layoutSlide.getLayoutType()), StringHelper.replace(layoutSlide.getName(), " ", "-")));
                // The page name joins the master and layout names, e.g. "Master3-Layout1-<type
                // name>-Title-Slide".
                contentPage.setSlideName(StringHelper.format("{0}-{1}", master.getName(), layoutSlide.getName()));
                OdfPageData contentPageData = layoutManager.createGraphicStyle();
                contentPage.setStyleName(contentPageData.getStyleName());

                // Uses the same defaults-then-background order as the master page. The layout's
                // background falls back to the master's when its type is -1.
                setDefaultDrawingPageProperties(contentPageData);
                applySlideBackground(layoutSlide, contentPageData, styleContext.getImportContext());

                SlideOdpWriter.addShapes(layoutSlide.getShapes(), contentPage.getShapeContainer(), styleContext);
            }
        }
    }

    static void setDefaultDrawingPageProperties(OdfPageData pageData) {
        DrawingPageProperties drawingPageProperties = (DrawingPageProperties) pageData.getElements().getOrCreate("drawing-page-properties").getValue();
        drawingPageProperties.setHeaderVisible((byte) 0);
        drawingPageProperties.setDateVisible((byte) 0);
        drawingPageProperties.setFooterVisible((byte) 0);
        drawingPageProperties.setNumberVisible((byte) 0);
    }

    /**
     * Returns true on the first slide whose master and layout are these exact instances; ==
     * compares identity, not equal content. Each call scans all slides, so the total cost is used
     * layouts times slides.
     */
    private static boolean isLayoutUsedBySlide(MasterSlide master, ILayoutSlide layoutSlide, OdpPageLayoutManager layoutManager) {
        Iterator iterator = layoutManager.getOwner().getSlideContext().getSlides().iterator();
        try {
            while (iterator.hasNext()) {
                Slide slide = (Slide) iterator.next();
                if (slide.getMasterSlideInternal() == master && slide.getLayoutSlideInternal() == layoutSlide) {
                    return true;
                }
            }
        } finally {
            // The finally block runs on the early return too, so a disposable iterator is always
            // disposed.
            if (TypeChecks.isOfType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return false;
    }
}
