/*
 * Immutable holder for four integer extents, a minimum and a maximum on each axis; the constructor
 * stores them as given and does not check that each minimum is at most its maximum.
 */
package com.aspose.slides.internal.font2;

public class BoundingBox
{
    private final int xMin;
    private final int yMin;
    private final int xMax;
    private final int yMax;

    public BoundingBox(int xMin, int yMin, int xMax, int yMax)
    {
        this.xMin = xMin;
        this.yMin = yMin;

        this.xMax = xMax;
        this.yMax = yMax;
    }

    public final int getXMin()
    {
        return xMin;
    }

    public final int getXMax()
    {
        return xMax;
    }

    public final int getYMin()
    {
        return yMin;
    }

    public final int getYMax()
    {
        return yMax;
    }
}
