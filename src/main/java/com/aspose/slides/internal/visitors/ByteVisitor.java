/*
 * Narrows the generic write call to a ByteOperand callback: write casts the operand and forwards
 * it, with the context, to the subclass's visit.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.ByteOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class ByteVisitor extends RecordWriterBase {
    protected abstract void visit(ByteOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // A non-byte operand throws ClassCastException before visit is reached.
        this.visit((ByteOperand) o, ctx);
    }
}
