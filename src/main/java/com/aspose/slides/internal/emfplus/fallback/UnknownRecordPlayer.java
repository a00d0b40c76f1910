/*
 * Reports records that have no dedicated handler: executeRecord passes Preconditions2.fail a
 * message naming the record's type and does not use the context.
 */
package com.aspose.slides.internal.emfplus.fallback;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.recordtypes.UnknownRecord;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 *  Class that processes records with no handlers.
 */
public class UnknownRecordPlayer extends RecordWriterBase {

    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        // The name comes from looking up the record's type value in the UnknownRecord enum through
        // EnumHelper, appended to a fixed prefix.
        Preconditions2.fail(StringHelper.concat("EmfPlusUnknownPlayer for record:", EnumHelper.nameOf(UnknownRecord.class, record.getType())));
    }
}
