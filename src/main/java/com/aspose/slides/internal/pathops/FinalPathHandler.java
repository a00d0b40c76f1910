/*
 * Rebuilds a path from a record's points and per-point type flags. It then merges the path into
 * the open path without connecting it, or passes it to applyFinalPath when a canvas exists. Points
 * and types are read as parallel arrays, so the record must supply a type for each point.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.PolyDrawRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;

public abstract class FinalPathHandler extends RecordHandler {
    protected abstract void applyFinalPath(GraphicsPath graphicsPath, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }

    @Override
    public void apply(Document document, Context context) {
        PolyDrawRecord record = (PolyDrawRecord)document;
        CursorRef[] points = (CursorRef[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(
                TypeChecks.typeOf(CursorRef.class), (int)record.getCount()));
        for (int i = 0; i < points.length; i++)
            record.getPoints()[i].toPoint().copyTo(points[i]);
        // map record point types to path point types; the close flag sets the high bit
        byte[] types = new byte[record.getTypes().length];
        for (int i = 0; i < record.getTypes().length; i++) {
            byte type;
            byte flags = record.getTypes()[i];
            // Bits 1 and 2 choose the kind: both set gives 0, only value 2 gives 1, only value 4
            // gives 3, and neither gives 0.
            if ((flags & 0x6) == 6) {
                type = 0;
            } else {
                switch (flags & 0x6) {
                    case 2:
                        type = 1;
                        break;
                    case 4:
                        type = 3;
                        break;
                    default:
                        type = 0;
                        break;
                }
                // Bit 0 adds 0x80 to the chosen type unless both kind bits are set; for example
                // flags 3 give 1 | 0x80 = 0x81, while flags 7 give 0 with no close bit.
                if ((flags & 0x1) == 1)
                    type = (byte)(type & 0xFF | 0x80);
            }
            types[i] = type;
        }
        // The points array and the types array go to GraphicsPath as parallel arrays.
        GraphicsPath graphicsPath = new GraphicsPath(points, types);
        if (context.isPathOpen()) {
            context.getPath().addPath(graphicsPath, false);
        } else if (context.getCanvas() != null) {
            applyFinalPath(graphicsPath, context);
        }
    }
}
