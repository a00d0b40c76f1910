/*
 * Casts the record to a ByRecord and passes it unchanged to applyBy. accepts returns true for
 * every record and context, so path state never keeps this handler from running.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.records.ByRecord;
import com.aspose.slides.internal.geometry2.Document;

public abstract class ByHandler extends RecordHandler {
    protected abstract void applyBy(ByRecord record, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return true;
    }

    @Override
    public void apply(Document document, Context context) {
        ByRecord record = (ByRecord)document;
        record.getBounds().getLocation().copy();
        applyBy(record, context);
    }
}
