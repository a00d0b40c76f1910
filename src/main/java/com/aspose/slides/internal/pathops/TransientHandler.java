/*
 * Treats the record as an OutputBuffer and forwards it unchanged to applyTransient. accepts always
 * returns true, so neither the document nor the context state limits when this handler applies.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.OutputBuffer;

public abstract class TransientHandler extends RecordHandler {
    protected abstract void applyTransient(OutputBuffer buffer, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return true;
    }

    @Override
    public void apply(Document document, Context context) {
        OutputBuffer out = (OutputBuffer)document;
        out.getBounds().getLocation().copy();
        applyTransient(out, context);
    }
}
