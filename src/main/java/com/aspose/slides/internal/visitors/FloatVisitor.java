/*
 * Gives subclasses a FloatOperand-typed visit by casting the operand in write and forwarding the
 * unchanged context.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.FloatOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class FloatVisitor extends RecordWriterBase {
    protected abstract void visit(FloatOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // A mismatched operand type fails here with ClassCastException.
        this.visit((FloatOperand) o, ctx);
    }
}
