/*
 * Splits a record's flat point list into consecutive polygons using the per-polygon point counts
 * and collects them in one new path. That path is then merged into the open path, or passed to
 * applyPathSegments when a canvas exists.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.PathSegmentsRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;

public abstract class PathSegmentsHandler extends RecordHandler {
    protected abstract void applyPathSegments(GraphicsPath graphicsPath, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return !context.isPathOpen();
    }

    @Override
    public void apply(Document document, Context context) {
        PathSegmentsRecord record = (PathSegmentsRecord)document;
        GraphicsPath graphicsPath = new GraphicsPath();
        int i = 0;
        // i is the running offset into the flat list. Counts 3 and 4 make polygon 0 read points 0
        // to 2 and polygon 1 read points 3 to 6, so the counts must not add up to more than the
        // number of points.
        for (int polygon = 0; polygon < (record.getPolygonCount() & 0xffffffffL); polygon++) {
            int j = (int)record.getPointCounts()[polygon];
            PointF2[] points = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(
                    TypeChecks.typeOf(PointF2.class), j));
            for (int k = 0; k < j; k++)
                record.getPoints()[i + k].toPointF().copyTo(points[k]);
            graphicsPath.addPolygon(points);
            i += j;
        }
        if (context.isPathOpen()) {
            context.getPath().addPath(graphicsPath, false);
        } else if (context.getCanvas() != null) {
            applyPathSegments(graphicsPath, context);
        }
    }
}
