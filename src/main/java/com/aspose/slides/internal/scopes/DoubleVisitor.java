/*
 * Adapts the generic write entry point to a typed callback: each operand is cast to DoubleOperand
 * and passed, with the context, to the subclass's visit.
 */
package com.aspose.slides.internal.scopes;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.DoubleOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class DoubleVisitor extends RecordWriterBase {
    protected abstract void visit(DoubleOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // Any other operand type fails here with ClassCastException before visit runs.
        this.visit((DoubleOperand) o, ctx);
    }
}
