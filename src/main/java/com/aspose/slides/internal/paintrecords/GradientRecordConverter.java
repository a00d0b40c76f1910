/*
 * Handles a label operand by opening a canvas container and storing what it returns in the sink.
 * The container is built from the bounds of the destination and source rectangles, each converted
 * with toRectangle, plus the operand's unit.
 */
package com.aspose.slides.internal.paintrecords;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordSink;
import com.aspose.slides.internal.records.LabelOperand;
import com.aspose.slides.internal.scopes.ScopeVisitor;

public class GradientRecordConverter extends ScopeVisitor {
    @Override
    protected void visit(LabelOperand lo, RecordSink dst, RecordContext ctx)
    {
        // a unit of 0 is replaced by 2
        dst.store(((Canvas2)ctx.getCanvas())
                .beginContainer(
                        lo.getDestRect().getBounds().toRectangle(),
                        lo.getSourceRect().getBounds().toRectangle(),
                        lo.getUnit() == 0 ? 2 : lo.getUnit()));
    }
}
