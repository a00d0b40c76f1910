/*
 * Writes one value per flag operand to the canvas, skipping the write whenever the state's flag
 * options are enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.FlagOperand;
import com.aspose.slides.internal.visitors.FlagVisitor;

public class FlagWriter extends FlagVisitor {
    @Override
    protected void visit(FlagOperand operand, RecordContext context) {
        if (!context.getState().getFlagOptions().isEnabled()) {
            // A set flag writes 4 whatever its value; an unset flag writes its low byte, so a
            // value of 0x105 writes 5.
            int value = operand.isSet() ? 4 : operand.getValue() & 255;
            ((Canvas2) context.getCanvas()).writeFlag(value);
        }
    }
}
