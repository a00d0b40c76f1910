package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odf.OdfSlideElement;

/**
 * Loads a master slide from an ODP master page.
 */
class MasterSlideLoader {

    /**
     * Fills the master slide from the master page element.
     *
     * @param sld The master slide.
     * @param contentSlide The master page element.
     * @param context The conversion context.
     */
    public static void populateMasterSlide(com.aspose.slides.MasterSlide sld, OdfSlideElement contentSlide, ConversionContext context) {
        // The slide name is also given to the override theme, which must already exist.
        sld.setName(contentSlide.getSlideName());
        sld.getThemeManager().getOverrideTheme().setName(contentSlide.getSlideName());

        // Header and footer data are written only when the page names a master.
        if(OdpHelpers.isSpecified(contentSlide.getMasterId())) {
            SlideHeaderFooterWriter.writeHeaderFooter(sld, contentSlide.getMasterId(), context);
        }

        // The binding is registered before any shape is added.
        context.register(new SlideBinding(sld, null));

        for (ChildElement element : contentSlide.getChildElements()) {
            SlideShapeHelper.addShape((ShapeCollection)sld.getShapes(), element, context);
        }

        // Runs after all shapes have been added.
        sld.updateTransition();
    }
}
