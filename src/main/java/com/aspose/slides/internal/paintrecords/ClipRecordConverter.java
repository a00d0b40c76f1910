/*
 * Handles a reference operand during playback by opening an empty container on the context's
 * canvas and storing the container it returns in the record sink.
 */
package com.aspose.slides.internal.paintrecords;

import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordSink;
import com.aspose.slides.internal.records.RefOperand;
import com.aspose.slides.internal.scopes.RefVisitor;

public class ClipRecordConverter extends RefVisitor {
    @Override
    protected void visit(RefOperand ro, RecordSink dst, RecordContext ctx)
    {
        dst.storeContainer(((Canvas2)ctx.getCanvas()).beginEmptyContainer());
    }
}
