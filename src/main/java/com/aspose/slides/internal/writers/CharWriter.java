/*
 * Writes the low byte of a char operand to the canvas unless the state's char options are enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.CharOperand;
import com.aspose.slides.internal.visitors.CharVisitor;

public class CharWriter extends CharVisitor {
    @Override
    protected void visit(CharOperand operand, RecordContext context) {
        if (!context.getState().getCharOptions().isEnabled()) {
            // The mask keeps the result in 0..255; for example, 0x141 becomes 0x41, so only the
            // low byte reaches writeChar.
            int value = operand.getValue() & 255;
            ((Canvas2) context.getCanvas()).writeChar(value);
        }
    }
}
