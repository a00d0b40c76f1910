/*
 * Base player for RawAttribute records: playRecord only casts the record and forwards it to
 * playFor, leaving the context unchanged.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.RawAttribute;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class ForPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        // A record of any other type makes this cast throw ClassCastException.
        playFor((RawAttribute) record, context);
    }

    protected abstract void playFor(RawAttribute record, RecordContext context);
}
