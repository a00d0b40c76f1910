/*
 * A shape visitor that lets an optional formatting controller decorate SVG output. Each visited
 * shape gets a new SVG shape entry, which the controller formats and the renderer pushes;
 * removeShape pops it again, so visits and removals must pair up. Text portions produce spans only
 * when the controller also implements the text-formatting interface.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;

class SvgFormattingAdapter implements IShapeVisitor {

    public SvgFormattingAdapter(SvgRenderer renderer, ISvgShapeFormattingController formatter) {
        this.owner = renderer;
        this.formatter = formatter;
    }

    private SvgRenderer owner;
    private ISvgShapeFormattingController formatter;

    @Override
    public final void visitPortion(Portion sp, TextFrame tf) {
        // Without the text-capable controller no span is made, so the portion adds nothing to the
        // renderer.
        if (formatter != null && TypeChecks.implementsType(formatter, ISvgShapeAndTextFormattingController.class)) {
            /* <tspan class="" */
            SvgTSpan span = new SvgTSpan();
            ((ISvgShapeAndTextFormattingController) formatter).formatText(span, sp, tf);
            owner.addSpan(span);
        }
    }

    @Override
    public final void visitShape(Shape sh) {
        SvgShape entry = new SvgShape();
        // Without a controller the entry is pushed unformatted, so the pop in removeShape still
        // finds it.
        if (formatter != null)
            formatter.formatShape(entry, sh);

        owner.pushShapeEntry(sh, entry);
    }

    @Override
    public final void removeShape(Shape sh) {
        owner.popShapeEntry(sh);
    }
}
