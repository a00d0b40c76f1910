/*
 * Turns a scope operand into a record sink and stores it in the context. A fresh sink is seeded
 * from the context's scope block, attribute flags, label offset, type and low byte, then handed to
 * the subclass's visit. The parent is cleared afterwards, and writeScope files the sink under the
 * operand's index.
 */
package com.aspose.slides.internal.scopes;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordSink;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.ScopeOperand;

public abstract class BlockVisitor extends RecordWriterBase {
    protected abstract void visit(ScopeOperand operand, RecordSink sink, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // The cast throws ClassCastException if write receives any operand that is not a
        // ScopeOperand.
        ScopeOperand op = (ScopeOperand) o;
        // Seed a new sink with the current context state before the subclass fills it.
        RecordSink sink = new RecordSink();
        sink.setScope(ctx.getScope().getBlock());
        sink.setAttributes(ctx.getAttributes().getFlags());
        sink.setOwnerOffset(ctx.getLabel().getOffset());
        sink.setType(ctx.getType());
        sink.setLowByte(ctx.getLowByte());
        this.visit(op, sink, ctx);
        // The parent is cleared after visit, so the stored sink never carries a parent, whatever
        // the subclass set.
        sink.setParent(null);
        // If getIndex returns a long, the int cast keeps only its low 32 bits.
        ctx.writeScope((int) op.getIndex(), sink);
    }
}
