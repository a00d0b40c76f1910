/*
 * Accumulates FillContext paths driven by a caller through IGlyphPathSink, with one path at a time
 * open in currentLine. addChar or addCharWithOffset opens a path and takes its order number from
 * the shared IOrderer; later point calls extend it. strokePath, showText or endLine finalizes the
 * open path and appends it to lines, but only endLine also records it as lastLine. extendLine,
 * addKerning and finishItem do nothing while no path is open, so an opening call must come first.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.gradient.FillContext;
import com.aspose.slides.internal.gradient.GradientBrush;
import com.aspose.slides.internal.gradient.LinearGradient2;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.pens.DashPattern;

public class GlyphPathBuilder implements IGlyphPathSink {

    public GlyphPathBuilder(IOrderer orderer) {
        if (orderer == null)
            throw new ArgumentNullException("IOrderer instance can not be null.");
        this.orderer = orderer;
        setLines(new List<FillContext>());
    }

    private final IOrderer orderer;
    private FillContext currentLine;
    private List<FillContext> lines;
    private FillContext lastLine;

    private void setLines(List<FillContext> value) {
        lines = value;
    }

    private void setLastLine(FillContext value) {
        lastLine = value;
    }


    @Override
    public final List<FillContext> getLines() {
        return lines;
    }


    @Override
    public final void addChar(PointF2 point) {
        // The first point opens a path with its order number and this vertex, and the same vertex
        // is then painted, so it is both the path's start and its first painted point.
        if (currentLine == null) {
            int order = orderer.nextOrder();
            currentLine = new FillContext(point.getVertex(), order);
        }

        currentLine.paintAt(point.getVertex());
    }

    @Override
    public final void addCharWithOffset(PointF2 point, float x, float y) {
        // Unlike addChar, the opening call only constructs the path with the offsets;
        // computeBounds runs only for later points.
        if (currentLine == null) {
            int order = orderer.nextOrder();
            currentLine = new FillContext(point.getVertex(), x, y, order);
        } else {
            currentLine.computeBounds(point.getVertex(), x, y);
        }
    }

    @Override
    public final void addKerning(PointF2 point1, PointF2 point2, PointF2 point3) {
        if (currentLine != null) {
            currentLine.paintTriangle(point1.getVertex(), point2.getVertex(), point3.getVertex());
        }
    }

    @Override
    public final void strokePath(ArgbColor strokeColor, float strokeWidth, int lineCap, int lineJoin,
                                 DashPattern dashPattern) {
        if (strokeColor == null)
            throw new ArgumentNullException("Color instance for StrokePath method can not be null.");
        if (strokeColor == null)
            throw new ArgumentNullException("PdfLineDashPattern instance for StrokePath method can not be null.");

        if (currentLine != null) {
            // A copy of the color is stored, and lastLine is cleared because only paths closed by
            // endLine are recorded there.
            currentLine.initFrom(strokeColor.copy(), strokeWidth, lineCap, lineJoin, dashPattern);
            getLines().addItem(currentLine);
            currentLine = null;
            setLastLine(null);
        }
    }

    @Override
    public final void showText(ArgbColor fillColor, int blend, GradientBrush gradientSource,
                               LinearGradient2 bufferDefinition, RasterImage buffer) {
        if (currentLine != null) {
            // fillColor is dereferenced for the copy, so it must be non-null whenever a path is
            // open.
            currentLine.configure(fillColor.copy(), blend, gradientSource, bufferDefinition, buffer);
            getLines().addItem(currentLine);
            currentLine = null;
            setLastLine(null);
        }
    }

    @Override
    public final void finishItem() {
        if (currentLine != null) {
            currentLine.paint();
        }
    }

    @Override
    public final FillContext getLastLine() {
        return lastLine;
    }

    @Override
    public final void extendLine(PointF2 point) {
        if (currentLine != null) {
            currentLine.paintTo(point.getVertex());
        }
    }

    @Override
    public final void endLine() {
        if (currentLine != null) {
            // Marks the path filled without setting color or stroke here, and keeps it as lastLine
            // until the next close or reset.
            currentLine.setFilled(true);
            getLines().addItem(currentLine);
            setLastLine(currentLine);
            currentLine = null;
        }
    }

    @Override
    public final void reset() {
        // Drops any open path without adding it to lines; the order number that path took stays
        // consumed.
        currentLine = null;
        setLastLine(null);
        getLines().clear();
    }
}
