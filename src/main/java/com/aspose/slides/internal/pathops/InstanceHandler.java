/*
 * Casts the record to an InstanceRecord and forwards it unchanged to applyInstance. accepts
 * returns true regardless of document or context, so path state never blocks it.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.InstanceRecord;

public abstract class InstanceHandler extends RecordHandler {
    protected abstract void applyInstance(InstanceRecord record, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return true;
    }

    @Override
    public void apply(Document document, Context context) {
        InstanceRecord record = (InstanceRecord)document;
        record.getBounds().getLocation().copy();
        applyInstance(record, context);
    }
}
