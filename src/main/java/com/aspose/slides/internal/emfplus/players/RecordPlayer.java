/*
 * Draws records for a player: the constructor wraps a PlayerBase in a DrawDelegate whose invoke
 * forwards to that player's playRecord. dispatchRecord takes a DrawObjectRecord, resolves an
 * optional metafile, the points and the bounding rectangle, then routes to drawImage when the
 * context metrics are a MetricsWrapper, or else to drawShape followed by drawText with a matrix
 * that may be rescaled.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.drawing.ImageData;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.images.TextItem;
import com.aspose.slides.internal.metrics.Metrics;
import com.aspose.slides.internal.metrics.MetricsWrapper;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.metafile.Metafile;
import com.aspose.slides.internal.metafile2.MetafileHeader;
import com.aspose.slides.internal.layout4.TextLayout;
import com.aspose.slides.internal.records.DrawObjectRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;
import com.aspose.slides.ms.System.DelegateBase;

public abstract class RecordPlayer {
    /**
     * Assigned once in the constructor and never replaced, so every invoke reaches the same
     * player.
     */
    protected final RecordPlayer.DrawDelegate delegate;

    protected RecordPlayer(PlayerBase player) {
        this.delegate = new RecordPlayer.DrawDelegate() {

            @Override
            public void invoke(Operand record, RecordContext context) {
                player.playRecord(record, context);
            }

            @Override
            public String getDelegateId() {
                // The id joins the player's identity hash with a fixed signature string, so
                // delegates made for the same player instance report equal ids.
                return System.identityHashCode(player) + "Aspose.Metafiles.EmfPlus.Rendering.ConcretePlayers.DrawingPlayers.EmfPlusBaseDrawingRecordPlayer.DrawRecord(Aspose.Metafiles.EmfPlus.Records.EmfPlusRecord,Aspose.Metafiles.EmfPlus.Rendering.EmfPlusRenderingContext)";
            }
        };
    }

    public abstract void drawShape(RectangleF rect, Matrix2 matrix, int type, RecordContext context);

    public abstract void drawImage(ImageData data, PointF2[] points, RectangleF rect, int metafileType, Metafile metafile, RecordContext context);

    public abstract void drawText(TextItem obj, PointF2[] points, Matrix2 matrix, RectangleF rect, RecordContext context);

    public abstract void drawRecord(Operand record, RecordContext context);

    public final void dispatchRecord(DrawObjectRecord record, RecordContext context) {
        Metafile metafile = null;
        // The pen index is compared as an unsigned 32-bit value; an index of -1 masks to
        // 4294967295, skips the lookup and leaves metafile null.
        if ((record.getPenIndex() & 4294967295L) != 4294967295L) {
            // setMetafileIndex runs before getMetafile, in that order, on the same context.
            context.setMetafileIndex((int) record.getPenIndex());
            metafile = context.getMetafile();
        }

        Metrics object = context.getMetrics();
        PointF2[] points = RecordWriterBase.resolveClasses(record.getClassIds());
        RectangleF rect = record.getRectHolder().getRectData().getRect();
        // A MetricsWrapper goes to drawImage with its inner value; any other metrics object is
        // cast to TextItem, which throws ClassCastException if it is not one.
        if (TypeChecks.isInstance(object, MetricsWrapper.class)) {
            drawImage(((MetricsWrapper) object).getInner(), points, rect.getBounds(), record.getSpecifier(), metafile, context);
        } else {
            Matrix2 matrix = new Matrix2(rect.getBounds(), points);
            // The shape is drawn with type 1 before the matrix may be rescaled below.
            drawShape(rect.getBounds(), matrix, 1, context);
            TextItem textObject = (TextItem) object;
            if (textObject.getKind() == 3) {
                TextLayout textLayout = (TextLayout) textObject;
                // When both sizes are below 96, the matrix is scaled by the sizes relative to the header's frame in device units.
                if (textLayout.getWidth() < 96.0F && textLayout.getHeight() < 96.0F) {
                    MetafileHeader header = textLayout.getLine().getHeader();
                    // Device size over millimetre size, both read unsigned; for example 1920 over
                    // 508 gives about 3.78.
                    double baseWidth = ((float) (header.getDevice().getWidth() & 4294967295L)) / (header.getMillimeters().getWidth() & 4294967295L);
                    double baseHeight = ((float) (header.getDevice().getHeight() & 4294967295L)) / (header.getMillimeters().getHeight() & 4294967295L);
                    // The frame is divided by 100 and multiplied by that ratio, so a frame width
                    // of 21000 with 3.78 gives about 793.8.
                    float width = (float) (header.getFrame().getWidth() / 100.0F * baseWidth);
                    float height = (float) (header.getFrame().getHeight() / 100.0F * baseHeight);
                    // heightRatio, internal leading over the frame width, becomes the x scale;
                    // widthRatio, descent over the frame height, becomes the y scale.
                    float heightRatio = textLayout.getInternalLeading() / width;
                    float widthRatio = textLayout.getDescent() / height;
                    Matrix2 scaleFactor = new Matrix2();
                    scaleFactor.setScale(heightRatio, widthRatio);
                    // append combines the scale with the matrix built from the rectangle and
                    // points, and drawText receives the combined matrix.
                    matrix.append(scaleFactor);
                }
            }
            drawText(textObject, points, matrix, rect.getBounds(), context);
        }
    }

    /**
     * Callback type used by the constructor; an implementation supplies invoke and the id that
     * DelegateBase works with.
     */
    public static abstract class DrawDelegate extends DelegateBase {
        public abstract void invoke(Operand record, RecordContext context);
    }
}
