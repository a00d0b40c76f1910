/*
 * Positions and draws one data point of a chart series. The owning layout sets its left and top
 * through onLayoutChanged. Placements for the point and for its label are both taken from the
 * layout position. getAxisTextStyle draws the point clipped to its own rectangle.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

class DataPointRenderer extends ChartPointLayoutBase
{

    public DataPointRenderer(DataPoint dataPoint)
    {
        super(dataPoint);
    }

    @Override
    PointF createPlacement()
    {
        return new PointF(
                getLayoutPosition().getX(),
                getLayoutPosition().getY());
    }

    /**
     * Labels get the same anchor point as the data point itself.
     */
    @Override
    PointF createPlacementFor(DataLabelLayout dataLabel)
    {
        return new PointF(
                getLayoutPosition().getX(),
                getLayoutPosition().getY());
    }

    @Override
    protected void onLayoutChanged(PointF2 newSize)
    {
        setLeft(newSize.getX());
        setTop(newSize.getY());
    }

    /**
     * Presents the data point to the renderer.
     */
    @Override
    protected void getAxisTextStyle()
    {
        // Nothing is drawn for hidden points or for a fill type of 0.
        if (getContext().isHidden()) return;
        if (getContext().getPointFormat().getFormat().getFill().getFillType() == 0) return;

        RectangleF bounds = new RectangleF(getBounds().getLeft(), getBounds().getTop(),
                getBounds().getWidth(), getBounds().getHeight());
        ShapeHolder shapeHolder = new ShapeHolder(getContext().getSeries().getChart());
        shapeHolder.addElement(bounds.getAsRectangle());
        GraphicsPath shape = new GraphicsPath();
        shape.setClip(new RectangleF(getLeft(), getTop(), getWidth(), getHeight()));
        // Positive values draw the point's own path; zero, negative or NaN values (NaN fails the
        // comparison) render a transparent rectangle of the layout size instead.
        if (getContext().getValue() > 0f)
        {
            getContext().applyPath(shape);
            getContext().drawPath(shape);
        } else {
            getContext().getSeries().getChart().getRenderContext().render(new RectangleF(0f, 0f, getWidth(), getHeight()), new ShapeEffects(ArgbColor.TRANSPARENT.toColor(), 0f), new ColorModel2(ArgbColor.getDefault().toColor()));
        }
        // Changes collected by the shape holder since addElement are flushed only after drawing.
        shapeHolder.flushChanges();
    }

    @Override
    protected void applyLayout(PointF2 size)
    {
    }

    @Override
    protected void applyDimensions(PointF2 size)
    {
    }
}
