/*
 * Pairs an integer start and end with a PointF2 whose contents are filled from the constructor's
 * point through copyTo; none of them can be changed through this class after construction.
 */
package com.aspose.slides;

class IndexRange {
    private int start;

    ///  Gets range start
    public int getStart() {
        return start;
    }

    private com.aspose.slides.internal.drawing.PointF2 items = new com.aspose.slides.internal.drawing.PointF2();

    ///  Gets items collection
    public com.aspose.slides.internal.drawing.PointF2 getItems() {
        return items;
    }

    private int end;

    ///  Gets range end
    public int getEnd() {
        return end;
    }

    /// Ctor
    /// <param name="start">IndexRange start</param>
    public IndexRange(int start, int end, com.aspose.slides.internal.drawing.PointF2 p) {
        this.start = start;
        this.end = end;
        // p must not be null, since copyTo is called on it.
        p.copyTo(items);
    }
}
