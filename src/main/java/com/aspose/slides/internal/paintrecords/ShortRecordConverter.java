/*
 * Restores the canvas state at the operand's stack index, narrowed to int, through the record
 * context and its canvas; no record sink is involved here.
 */
package com.aspose.slides.internal.paintrecords;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.SwitchOperand;
import com.aspose.slides.internal.scopes.SwitchVisitor;

public class ShortRecordConverter extends SwitchVisitor {
    @Override
    protected void visit(SwitchOperand so, RecordContext ctx)
    {
        ctx.restore((int) so.getStackIndex(), (Canvas2)ctx.getCanvas());
    }
}
