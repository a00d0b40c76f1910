/*
 * Finishes the path held in the context and passes it to applyCurrentPath. This happens only when
 * both a current path and a selected object exist; otherwise the record has no effect.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.PathRecord;

public abstract class CurrentPathHandler extends RecordHandler {
    protected abstract void applyCurrentPath(GraphicsPath graphicsPath, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return true;
    }

    @Override
    public void apply(Document document, Context context) {
        PathRecord record = (PathRecord)document;
        GraphicsPath graphicsPath = context.getCurrentPath();
        if (graphicsPath != null) {
            if (context.getSelectedObject() != null) {
                graphicsPath.closeAllFigures();
                // A poly fill mode of 1 becomes fill mode 0 and any other value becomes 1. All
                // figures are closed before the mode is set and the path is handed on.
                graphicsPath.setFillMode((int)((context.getPolyFillMode() == 1L) ? 0L : 1L));
                applyCurrentPath(graphicsPath, context);
            }
        }
    }
}
