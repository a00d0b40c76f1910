/*
 * Reads and writes a handout master part through the PartSerializer reader and writer. Import
 * scans the part for a handoutMaster element and loads its common slide data, color mapping,
 * header/footer, extension list and theme into the master. Export builds a fresh element from the
 * master and writes it. Header/footer and extension data are held in the master's
 * HandoutMasterProperties between reading and writing, and each pass is bracketed by
 * beginRead/endRead or beginWrite/endWrite.
 */
package com.aspose.slides;

import com.aspose.slides.internal.dom.HandoutMasterElement;
import com.aspose.slides.internal.packaging.PackagePart2;

class HandoutMasterSerializer extends PartSerializer {
    public HandoutMasterSerializer(PackagePart2 part, PresentationLoadContext loadContext) {
        super(part, loadContext);
    }

    public HandoutMasterSerializer(PackagePart2 part, PptxSerializationContext writeContext, IBaseSlide slide) {
        super(part, writeContext, slide);
    }

    private void applyHandoutLayout(IMasterHandoutSlide handout, HandoutMasterElement handoutMasterDocument) {
        HandoutMasterProperties handoutProps = ((MasterHandoutSlide)handout).getHandoutProperties();
        handoutProps.setHeaderFooter(handoutMasterDocument.getHeaderFooter());
        handoutProps.setExtensionList(handoutMasterDocument.getExtensionList());
    }

    private void exportHandoutLayout(IMasterHandoutSlide handout, HandoutMasterElement handoutMasterDocument) {
        HandoutMasterProperties handoutProps = ((MasterHandoutSlide)handout).getHandoutProperties();
        handoutMasterDocument.getHeaderFooterHolder().set(handoutProps.getHeaderFooter());
        handoutMasterDocument.getExtensionListHolder().set(handoutProps.getExtensionList());
    }

    /**
     * Nodes whose type isn't 1 are skipped. Each element named handoutMaster is parsed from the
     * current reader position and applied to the master, with the theme loaded last.
     */
    void importHandoutMaster(IMasterHandoutSlide master) {
        this.beginRead();
        while(this.getReader().read()){
            if ((!(this.getReader().getNodeType() == 1))) {
                continue;
            }

            if ("handoutMaster".equals(this.getReader().getLocalName())) {
                HandoutMasterElement handoutMasterDocument = new HandoutMasterElement(this.getReader());
                SlideLayoutStyleCopier.readCommonSlideData(master, handoutMasterDocument.getCommonSlideData(), this.getReadContext());
                ThemeCopier.loadColorMapping(master.getThemeManager(), handoutMasterDocument.getColorMapping());
                this.applyHandoutLayout(master, handoutMasterDocument);
                this.loadTheme(master.getThemeManager());
            }
        }

        this.endRead();
    }

    void exportHandoutMaster(IMasterHandoutSlide master) {
        this.beginWrite();
        HandoutMasterElement handoutMasterDocument = new HandoutMasterElement();
        // The master is mapped to this part in the slide part map before any content is built.
        this.getPackageContext().getSlidePartMap().addItem(master, this.getPart());
        SlideLayoutStyleCopier.writeCommonSlideData(master, handoutMasterDocument.getCommonSlideData(), this.getWriteContext());
        ThemeCopier.saveColorMapping(master.getThemeManager(), handoutMasterDocument.getColorMapping());
        this.exportHandoutLayout(master, handoutMasterDocument);
        // The root is written as handoutMaster, the name importHandoutMaster looks for.
        handoutMasterDocument.write(null, this.getWriter(), "handoutMaster");
        this.endWrite();
    }
}
