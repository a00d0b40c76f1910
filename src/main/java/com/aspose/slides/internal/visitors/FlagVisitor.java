/*
 * Adapts write so that subclasses receive a FlagOperand directly, along with the same record
 * context.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.FlagOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class FlagVisitor extends RecordWriterBase {
    protected abstract void visit(FlagOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // The cast fails with ClassCastException for any operand that is not a FlagOperand.
        this.visit((FlagOperand) o, ctx);
    }
}
