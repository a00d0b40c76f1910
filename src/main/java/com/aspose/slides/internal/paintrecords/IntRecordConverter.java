/*
 * Ends the canvas container at the operand's stack index, narrowed to int, through the record
 * context and its canvas; no record sink is involved.
 */
package com.aspose.slides.internal.paintrecords;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.DoubleOperand;
import com.aspose.slides.internal.scopes.DoubleVisitor;

public class IntRecordConverter extends DoubleVisitor {
    @Override
    protected void visit(DoubleOperand blo, RecordContext ctx)
    {
        ctx.endContainer((int) blo.getStackIndex(), (Canvas2)ctx.getCanvas());
    }
}
