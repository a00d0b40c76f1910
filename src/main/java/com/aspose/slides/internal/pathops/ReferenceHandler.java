/*
 * Casts the record to a ReferenceRecord and hands it to applyReference without inspecting it.
 * accepts returns true for any document and context, so the handler runs whether or not a path is
 * open.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.ReferenceRecord;

public abstract class ReferenceHandler extends RecordHandler {
    protected abstract void applyReference(ReferenceRecord record, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return true;
    }

    @Override
    public void apply(Document document, Context context) {
        ReferenceRecord record = (ReferenceRecord)document;
        record.getBounds().getLocation().copy();
        applyReference(record, context);
    }
}
