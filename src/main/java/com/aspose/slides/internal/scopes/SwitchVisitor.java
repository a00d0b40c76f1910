/*
 * Bridges write to a typed visit by casting each operand to SwitchOperand and passing it, with the
 * context, to the subclass.
 */
package com.aspose.slides.internal.scopes;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.SwitchOperand;

public abstract class SwitchVisitor extends RecordWriterBase {
    protected abstract void visit(SwitchOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // Any operand of another type raises ClassCastException here.
        this.visit((SwitchOperand) o, ctx);
    }
}
