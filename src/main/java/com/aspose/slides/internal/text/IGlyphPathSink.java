/*
 * Contract for receiving glyph outline geometry as a series of calls. Point calls build an
 * in-progress FillContext, and strokePath, showText or endLine close it with stroke, fill or
 * filled settings. getLines returns the closed paths, getLastLine exposes the last ended one, and
 * reset starts over. GlyphPathBuilder implements it.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.gradient.FillContext;
import com.aspose.slides.internal.gradient.GradientBrush;
import com.aspose.slides.internal.gradient.LinearGradient2;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.pens.DashPattern;

public interface IGlyphPathSink {

    List<FillContext> getLines();

    void addChar(PointF2 pdfPoint);

    void addCharWithOffset(PointF2 charPoint, float tangentX, float tangentY);

    void addKerning(PointF2 controlPt1, PointF2 controlPt2, PointF2 endPt);

    void strokePath(ArgbColor strokeColor, float strokeWidth, int lineCap, int lineJoin,
                    DashPattern dashPattern);

    void showText(ArgbColor fillColor, int blend, GradientBrush gradientBrush,
                  LinearGradient2 gradientRange, RasterImage gradientColors);

    void finishItem();

    FillContext getLastLine();

    void extendLine(PointF2 pdfPoint);

    void endLine();

    void reset();

}
