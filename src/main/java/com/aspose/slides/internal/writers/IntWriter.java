/*
 * Writes an int operand's low byte to the canvas unless int options are enabled in the context
 * state.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.IntOperand;
import com.aspose.slides.internal.visitors.IntVisitor;

public class IntWriter extends IntVisitor {
    @Override
    protected void visit(IntOperand operand, RecordContext context) {
        if (!context.getState().getIntOptions().isEnabled()) {
            // Only bits 0 to 7 survive: -1 becomes 255 and 256 becomes 0.
            int value = operand.getValue() & 255;
            ((Canvas2) context.getCanvas()).writeInt(value);
        }
    }
}
