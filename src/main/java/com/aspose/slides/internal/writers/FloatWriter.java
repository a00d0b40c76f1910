/*
 * Sends the low 8 bits of a float operand's value to writeFloatByte, but writes nothing when the
 * state's float options are enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.FloatOperand;
import com.aspose.slides.internal.visitors.FloatVisitor;

public class FloatWriter extends FloatVisitor {
    @Override
    protected void visit(FloatOperand operand, RecordContext context) {
        // The mask is applied inline, so a value of 300 writes 44 (300 minus 256).
        if (!context.getState().getFloatOptions().isEnabled()) {
            ((Canvas2) context.getCanvas()).writeFloatByte(operand.getValue() & 255);
        }
    }
}
