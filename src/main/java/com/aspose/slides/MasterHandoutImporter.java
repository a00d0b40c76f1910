/*
 * Turns a slide record into a loaded MasterHandoutSlide: importMasterHandout requires the record's
 * target, runs SlideRecordProcessor on the record and then calls finishLoading. releaseRecord
 * passes a non-null record to SlideRecordProcessor and ignores null.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.ppt.SlideContainer;

class MasterHandoutImporter {
    static void finishHandoutSlide(MasterHandoutSlide masterHandout, SlideContainer context) {
        masterHandout.finishLoading();
    }

    static void releaseRecord(SlideHolder record){
        if(record ==null){
            return;
        }

        SlideRecordProcessor.release(record);
    }

    public static void importMasterHandout(SlideRecord record) {
        MasterHandoutSlide target = (MasterHandoutSlide)record.getTarget();
        if(target==null){
            throw new NullReferenceException("Can't create target DOM MasterHandoutSlide!");
        }
        SlideContainer context = (SlideContainer)record.getSource();
        SlideRecordProcessor.process(record);
        finishHandoutSlide(target,context);
    }
}
