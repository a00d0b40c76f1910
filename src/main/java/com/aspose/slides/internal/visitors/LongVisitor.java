/*
 * Turns the generic write call into a LongOperand-typed visit, passing the context through
 * unchanged.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.LongOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class LongVisitor extends RecordWriterBase {
    protected abstract void visit(LongOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // The cast throws ClassCastException when the operand is not a LongOperand.
        this.visit((LongOperand) o, ctx);
    }
}
