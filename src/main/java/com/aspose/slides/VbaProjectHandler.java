/*
 * Moves VBA project bytes between a package part and a presentation. Loading wraps the bytes in
 * VbaProjectData, stores it as the presentation's internal context and builds a VbaProject over
 * it. Saving writes the bytes of that context into the part. Both methods cast to Presentation, so
 * any other IPresentation implementation throws ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.vba.VbaProjectData;

class VbaProjectHandler {
    void saveVbaProject(PackagePart2 part2, IPresentation presentation) {
        Presentation pres = (Presentation)presentation;

        // A presentation without an internal context leaves the part untouched.
        if (pres.getInternalContext() == null) {
            return;
        }

        byte[] bytes = pres.getInternalContext().getBytes();
        part2.setContent(bytes);
    }

    void loadVbaProject(byte[] bytes, IPresentation presentation) {
        // Null bytes leave the presentation unchanged.
        if (bytes == null) {
            return;
        }

        Presentation pres = (Presentation)presentation;
        pres.setInternalContext(new VbaProjectData(bytes));
        pres.setVbaProject(new VbaProject(pres.getInternalContext()));
    }
}
