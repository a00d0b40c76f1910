/*
 * Writes a byte operand's value to the context's canvas, but only when the byte options in the
 * context state are not enabled.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.ByteOperand;
import com.aspose.slides.internal.visitors.ByteVisitor;

public class ByteWriter extends ByteVisitor {
    @Override
    protected void visit(ByteOperand operand, RecordContext context) {
        // Enabled options suppress output entirely; when writing, the value is passed through
        // without masking.
        if (!context.getState().getByteOptions().isEnabled()) {
            ((Canvas2) context.getCanvas()).writeByte(operand.getValue());
        }
    }
}
