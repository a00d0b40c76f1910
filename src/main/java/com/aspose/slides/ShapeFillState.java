/*
 * Holds a slide's outline fill, background fill, shadow, font, alignment and visible and enabled
 * flags. copySlideSettings in SlideDomBinder fills five of these from the binary slide state. Only
 * the alignment and visible flag have getters, and applySlide reads both to decide
 * follow-master-theme.
 */
package com.aspose.slides;

import com.aspose.slides.internal.ppt.AlignmentState;
import com.aspose.slides.internal.ppt.FillState;
import com.aspose.slides.internal.ppt.FontState;
import com.aspose.slides.internal.ppt.ShadowState;

class ShapeFillState extends SlideStyleSource {
    private FillState outlineFill;
    private ShadowState shadow;
    private FillState backgroundFill;

    public final void setOutlineFill(FillState value) {
        this.outlineFill = value;
    }

    public final void setShadow(ShadowState value) {
        this.shadow = value;
    }

    public final void setFont(FontState value) {
        this.font = value;
    }

    private FontState font;
    private AlignmentState alignment;

    public final AlignmentState getAlignment() {
        return this.alignment;
    }

    public final void setAlignment(AlignmentState value) {
        this.alignment = value;
    }

    /**
     * Read by applySlide: when an alignment is present and this flag is false, the slide is
     * written as not following the master theme.
     */
    private boolean visible;
    private boolean enabled;

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void setBackgroundFill(FillState value) {
        this.backgroundFill = value;
    }

}
