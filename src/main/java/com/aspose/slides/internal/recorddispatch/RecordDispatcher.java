/*
 * Routes comment records from a record stream to a handler chosen by the record's runtime type. A
 * record that is not an EmfRecordHolder returns without effect. Each matching record gets a new
 * handler built on the context's target, and that handler is passed the record and the same
 * stream.
 */
package com.aspose.slides.internal.recorddispatch;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.EmfCommentRecord;
import com.aspose.slides.internal.emfrecords.EmfPlusCommentRecord;
import com.aspose.slides.internal.geometry2.EmfRecordHolder;
import com.aspose.slides.internal.emfrecords.EmfSpoolCommentRecord;
import com.aspose.slides.internal.geometry2.Track;
import com.aspose.slides.internal.emfstream.RecordStream;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.typeutils.TypeChecks;

public class RecordDispatcher extends RecordHandler
{
    public RecordDispatcher(RecordHandler.Context parent)
    {
        super(parent);
    }

    @Override
    public void process(Document record, RecordStream stream)
    {
        if (!TypeChecks.isInstance(record, EmfRecordHolder.class)) return;
        
        // The first matching check wins, so a record that is an instance of more than one listed
        // type goes to the earlier branch, and the later checks are never reached.
        if (TypeChecks.isInstance(record, EmfPlusCommentRecord.class)){
            new EmfPlusCommentHandler(context.getTarget()).handle((EmfRecordHolder)record, stream);
        }
        else if (TypeChecks.isInstance(record, EmfSpoolCommentRecord.class)){
            new EmfSpoolCommentHandler(context.getTarget()).handle((EmfRecordHolder)record, stream);      
        }
        else if (TypeChecks.isInstance(record, Track.class)){
            new TrackHandler(context.getTarget()).handle((EmfRecordHolder)record, stream);
        }
        else if (TypeChecks.isInstance(record, EmfCommentRecord.class)){
            new EmfCommentHandler(context.getTarget()).handle((EmfRecordHolder)record, stream);
        }else{
            // A holder that matches none of the four types fails this precondition.
            Preconditions2.fail("Unknown comment record type");
        }
    }
}
