/*
 * Reads and writes the presentationPr element of a package part, moving four extension-list values
 * between it and the presentation. Reading scans for presentationPr, parses it, and copies each
 * extension value that is present into the PresentationProperties held by the slide factory or
 * into the protection manager. Writing builds a new element, fills its extension list from those
 * same sources and emits it. Both methods create the properties object on demand, so either can
 * run first.
 */
package com.aspose.slides;

class PresentationPropertiesPart extends com.aspose.slides.internal.packaging.PackagePartBase {
    public PresentationPropertiesPart(com.aspose.slides.internal.packaging.PackagePart2 part, com.aspose.slides.internal.packaging.PartLoadContext context) {
        super(part, context);
    }

    public PresentationPropertiesPart(com.aspose.slides.internal.packaging.PackagePart2 part, com.aspose.slides.internal.packaging.PartSaveContext options) {
        super(part, options);
    }

    final void readPresentationProperties(IPresentation presentation) {
        writeContent();

        while (getReader().read()) {
            if (getReader().getNodeType() == 1) {
                if ("presentationPr".equals(getReader().getLocalName())) {
                    // The cast assumes the presentation is a Presentation; any other IPresentation
                    // implementation throws ClassCastException here.
                    Presentation pres = (Presentation)(presentation);

                    // The object is created lazily so the setters below have a target; values not
                    // found in the file keep whatever it already holds.
                    if (pres.getSlideFactory().getPresentationProperties() == null) {
                        pres.getSlideFactory().setPresentationProperties(new PresentationProperties());
                    }

                    com.aspose.slides.internal.odfdraw.PresentationPropertiesElement presentationPr = new com.aspose.slides.internal.odfdraw.PresentationPropertiesElement(getReader());

                    // Each lookup yields null when the extension list lacks that element, and the
                    // checks below rely on that.
                    com.aspose.slides.internal.odfdraw.DiscardImageEditDataElement discardImageEditData = com.aspose.slides.internal.odfdraw.ExtLstHelper.getDiscardImageEditData(presentationPr.getExtensionList());
                    com.aspose.slides.internal.odfdraw.DefaultImageDpiElement defaultImageDpi = com.aspose.slides.internal.odfdraw.ExtLstHelper.getDefaultImageDpi(presentationPr.getExtensionList());
                    com.aspose.slides.internal.odfdraw.ChartTrackingRefBasedElement chartTrackingRefBased = com.aspose.slides.internal.odfdraw.ExtLstHelper.getChartTrackingRefBased(presentationPr.getExtensionList());
                    com.aspose.slides.internal.odfdraw.ReadOnlyRecommendedElement readonlyRecommended = com.aspose.slides.internal.odfdraw.ExtLstHelper.getReadOnlyRecommended(presentationPr.getExtensionList());

                    // Only present elements overwrite, so a part carrying just defaultImageDpi
                    // changes the threshold and leaves strict mode and visibility as they were.
                    if (discardImageEditData != null) {
                        pres.getSlideFactory().getPresentationProperties().setStrictMode(discardImageEditData.getValue());
                    }

                    if (defaultImageDpi != null) {
                        pres.getSlideFactory().getPresentationProperties().setThreshold(defaultImageDpi.getValue());
                    }

                    if (chartTrackingRefBased != null) {
                        pres.getSlideFactory().getPresentationProperties().setVisible(chartTrackingRefBased.getValue());
                    }

                    if (readonlyRecommended != null) {
                        // This flag is stored on the protection manager, not on
                        // PresentationProperties.
                        presentation.getProtectionManager().setReadOnlyRecommended(readonlyRecommended.getValue());
                    }
                }
            }
        }

        readContent();
    }

    final void writePresentationProperties(IPresentation presentation) {
        // saveState and restoreState bracket the write, so the state they capture is back in place
        // once the element is emitted.
        saveState();

        Presentation pres = (Presentation)(presentation);

        if (pres.getSlideFactory().getPresentationProperties() == null) {
            pres.getSlideFactory().setPresentationProperties(new PresentationProperties());
        }

        com.aspose.slides.internal.odfdraw.PresentationPropertiesElement presentationPr = new com.aspose.slides.internal.odfdraw.PresentationPropertiesElement();

        // The setters below need an extension list to write into, so one is created when the new
        // element has none.
        if (presentationPr.getExtensionList() == null) {
            presentationPr.getExtensionListHolder().create();
        }

        // All four values are written unconditionally, so defaults such as a threshold of 220
        // appear in the output even when never set.
        com.aspose.slides.internal.odfdraw.ExtLstHelper.setDiscardImageEditData(presentationPr.getExtensionList(), pres.getSlideFactory().getPresentationProperties().isStrictMode());
        com.aspose.slides.internal.odfdraw.ExtLstHelper.setDefaultImageDpi(presentationPr.getExtensionList(), pres.getSlideFactory().getPresentationProperties().getThreshold());
        com.aspose.slides.internal.odfdraw.ExtLstHelper.setChartTrackingRefBased(presentationPr.getExtensionList(), pres.getSlideFactory().getPresentationProperties().isVisible());
        com.aspose.slides.internal.odfdraw.ExtLstHelper.setReadOnlyRecommended(presentationPr.getExtensionList(), presentation.getProtectionManager().getReadOnlyRecommended());

        presentationPr.write(null, getWriter(), "presentationPr");

        restoreState();
    }
}
