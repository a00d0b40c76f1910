/*
 * Handles a scope operand during playback by saving the state of the context's canvas and storing
 * the value that save returns in the record sink.
 */
package com.aspose.slides.internal.paintrecords;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordSink;
import com.aspose.slides.internal.records.ScopeOperand;
import com.aspose.slides.internal.scopes.BlockVisitor;

public class FillRecordConverter extends BlockVisitor {
    @Override
    protected void visit(ScopeOperand scope, RecordSink dst, RecordContext ctx)
    {
        dst.store(((Canvas2)ctx.getCanvas()).save());
    }
}
