/*
 * Passes the low 8 bits of a long operand's value to writeLongByte, writing nothing when the
 * state's long options are enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.LongOperand;
import com.aspose.slides.internal.visitors.LongVisitor;

public class LongWriter extends LongVisitor {
    @Override
    protected void visit(LongOperand operand, RecordContext context) {
        // The canvas must be a Canvas2 or the cast throws ClassCastException; with the mask, a
        // value of 0x1FF writes 255.
        if (!context.getState().getLongOptions().isEnabled()) {
            ((Canvas2) context.getCanvas()).writeLongByte(operand.getValue() & 255);
        }
    }
}
