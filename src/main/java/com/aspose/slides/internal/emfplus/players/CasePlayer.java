package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.Typeface2;
import com.aspose.slides.internal.records.OpcPackage;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

/**
 * This class presents the base player for records that carry flags and coordinates.
 *
 */
public abstract class CasePlayer extends PlayerBase {
    /**
     * This method fires during the record processing. Sets the flag value and the coordinates of
     * the rendering context and plays the record.
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    public void playRecord(Operand record, RecordContext context) {
        OpcPackage currentRecord = (OpcPackage) record;
        // The flag value and the coordinates are stored before playCase, so the subclass can read
        // this record's values from the context.
        context.setFlagValue(currentRecord.getFlags() & 0xff);
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        playCase(currentRecord, context);
    }

    /**
     * This method fires when the record
     * occurred during the processing.
     *
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    protected abstract void playCase(OpcPackage record, RecordContext context);

    /**
     * Scales the typeface advance by the run width and divides it by the units per em.
     */
    protected final float computeScaledValue(GlyphRun run) {
        Typeface2 familyTypeface = run.getTypeface();
        float scaleHorizontal = run.getWidth();
        // Example: advance 1024, width 12 and 2048 units per em give 6. Zero units per em gives
        // infinity or NaN rather than an exception, because the division is floating point.
        return (float) (familyTypeface.getAdvance(run.getGlyphIndex()) * scaleHorizontal / familyTypeface.getUnitsPerEm(run.getGlyphIndex()));
    }
}
