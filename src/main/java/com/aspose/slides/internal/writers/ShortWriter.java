/*
 * Writes the low byte of a short operand to the canvas, but only while the state's short options
 * are not enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.ShortOperand;
import com.aspose.slides.internal.visitors.ShortVisitor;

public class ShortWriter extends ShortVisitor {
    @Override
    protected void visit(ShortOperand operand, RecordContext context) {
        if (!context.getState().getShortOptions().isEnabled()) {
            // Masking discards the high byte, so 0x1234 writes 0x34 and -1 writes 255.
            int value = operand.getValue() & 255;
            ((Canvas2) context.getCanvas()).writeShortByte(value);
        }
    }
}
