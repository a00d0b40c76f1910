package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.resources.ResourceTable;
import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.fonts.GlyphConverter;
import com.aspose.slides.internal.records.DrawStringRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.ms.System.AngleConverter;

/**
 * This class presents the player for the Draw string record.
 *
 */
public abstract class CatchPlayer extends PlayerBase {
    /**
     * Units 0, 1 and 2 are treated alike, as 96 per inch, both here and in convertUnits.
     */
    private static boolean isPixelUnit(int unit) {
        return unit == 1 || unit == 2 || unit == 0;
    }

    /**
     * Returns a new run whose width is scaled by the first item's height over 96. With a pixel
     * source, a non-pixel graphics unit, width 10 and height 192, the new size is 20.
     */
    private GlyphRun adjustForScale(GlyphRun glyphs, RecordContext context, ResourceTable header) {
        double scaledPositionBottom;
        if (isPixelUnit(glyphs.getSourceUnit())) {
            scaledPositionBottom = isPixelUnit(context.getGraphicsUnit())
                    ? glyphs.getWidth()
                    : glyphs.getWidth() * (header.getFirstItem().getHeight() / 96f);
        } else {
            // Graphics unit 1 divides the width by 1 instead of by the context resolution.
            float imageDpi = context.getResolution();
            float dpiX = context.getGraphicsUnit() == 1 ? 1.0f : imageDpi;
            float scaledPositionRight = (glyphs.getWidth() / dpiX) * (header.getFirstItem().getHeight() / 96f);
            // Example: with source unit 3 and graphics unit 6, a value of 72 gives 25.4.
            scaledPositionBottom = convertUnits(glyphs.getSourceUnit(), context.getGraphicsUnit(), scaledPositionRight);
        }
        // Graphics unit 1 is passed on as 2. Both count as pixel units here.
        return GlyphConverter.convert(glyphs.getTypeface().getFamily(), (float) scaledPositionBottom, glyphs.getGlyphIndex(),
                context.getGraphicsUnit() == 1 ? 2 : context.getGraphicsUnit());
    }

    // Converts a length between graphics units by way of inches.
    public static double convertUnits(int from, int to, double value) {
        // Any two pixel units return the value unchanged, skipping the division and the
        // multiplication.
        if (isPixelUnit(from) && isPixelUnit(to)) {
            return value;
        }
        // Units per inch are 96 for units 0 to 2, 72 for 3, 300 for 5 and 25.4 for 6; unit 4 is
        // inches itself. Example: 144 in unit 3 gives 2 inches, which is 192 in unit 0.
        switch (from) {
            case 0:
            case 1:
            case 2:
                value /= 96.0;
                break;
            case 3:
                value /= (72.0);
                break;
            case 5:
                value /= (300.0);
                break;
            case 6:
                // 25.4f is a float literal widened to double, so the factor is not exactly 25.4.
                // The same holds for the multiplication below.
                value /= (25.4f);
                break;
            case 4:
                break;
            // Either switch throws ArgumentException for an unit outside 0 to 6, in the source or
            // the target.
            default:
                throw new ArgumentException("Invalid GraphicsUnit");
        }
        switch (to) {
            case 0:
            case 1:
            case 2:
                value *= 96.0;
                break;
            case 3:
                value *= (72.0);
                break;
            case 5:
                value *= (300.0);
                break;
            case 6:
                value *= (25.4f);
                break;
            case 4:
                break;
            default:
                throw new ArgumentException("Invalid GraphicsUnit");
        }

        return value;
    }

    /**
     * This method fires during the record processing. Sets the context state from the record, rescales a copy
     * of the glyph run when the owner's value differs from 96 and plays the record.
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    public void playRecord(Operand record, RecordContext context) {
        DrawStringRecord currentRecord = (DrawStringRecord) record;
        context.setFlagValue(currentRecord.getFlags() & 0xff);
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        Buffer2 buffer = null;
        // An offset of -1 means the record has no buffer. The context buffer is then not read, and
        // null is passed to playCatch.
        if (currentRecord.getBufferOffset() != -1) {
            context.setBufferOffset(currentRecord.getBufferOffset());
            buffer = context.getBuffer();
        }
        RectangleF layout = currentRecord.getLayoutHolder().getLayoutData().getRect();
        // playCatch gets a deep copy, so the run object held by the context is never the one
        // handed on or rescaled.
        GlyphRun currentRun = (GlyphRun) context.getGlyphRun().deepClone();
        // The 0.001 tolerance skips rescaling when the height equals 96 only up to float rounding;
        // for example, 96.0005 is left as it is.
        if (AngleConverter.absoluteValue(record.getOwner().getFirstItem().getHeight() - 96f) > 0.001)
            currentRun = adjustForScale(currentRun, context, record.getOwner());
        playCatch(currentRecord, layout.getBounds(), currentRun, buffer, context);
    }

    /**
     * This method fires when the record
     * occurred during the processing.
     * @param drawString The object that represents the record.
     * @param layout The layout rectangle of the record.
     * @param run The object that represents a glyph run.
     * @param buffer The object taken from the context, or null when the record has no offset.
     * @param context An object that represents the context in which records are processed.
     */
    protected abstract void playCatch(DrawStringRecord drawString, RectangleF layout, GlyphRun run, Buffer2 buffer, RecordContext context);
}
