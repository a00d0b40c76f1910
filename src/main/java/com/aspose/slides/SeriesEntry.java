/*
 * Describes one series position by row and column, with a PointF2 filled from the given point, an
 * enabled flag, an explicit flag and a weight, all fixed at construction.
 */
package com.aspose.slides;

class SeriesEntry {
    private int row;

    ///  Gets row index
    public final int getRow() {
        return row;
    }

    private com.aspose.slides.internal.drawing.PointF2 entries = new com.aspose.slides.internal.drawing.PointF2();

    ///  Gets items collection
    public final com.aspose.slides.internal.drawing.PointF2 getEntries() {
        return entries;
    }

    private int column;

    ///  Gets column index
    public final int getColumn() {
        return column;
    }

    private boolean enabled;

    ///  Enabled flag
    public final boolean isEnabled() {
        return enabled;
    }

    private boolean explicit;

    ///  Gets true if item is explicit defined
    public final boolean isExplicit() {
        return explicit;
    }

    /**
     * Stays 0 when a constructor without a weight argument is used.
     */
    private float weight;

    ///  Gets weight
    public final float getWeight() {
        return weight;
    }

    /// Ctor
    public SeriesEntry(int row, int column, com.aspose.slides.internal.drawing.PointF2 p) {
        // Constructors without an enabled argument leave both enabled and explicit false; those
        // taking it set explicit to true, so explicit tells whether enabled came from the caller.
        this.row = row;
        this.column = column;
        // copyTo is called on p, so p must not be null.
        p.copyTo(entries);
        this.enabled = false;
        this.explicit = false;
    }

    /// Ctor
    public SeriesEntry(int row, int column, com.aspose.slides.internal.drawing.PointF2 p, float weight) {
        this.row = row;
        this.column = column;
        p.copyTo(entries);
        this.enabled = false;
        this.explicit = false;
        this.weight = weight;
    }

    /// Ctor
    public SeriesEntry(int row, int column, com.aspose.slides.internal.drawing.PointF2 p, boolean enabled) {
        this.row = row;
        this.column = column;
        p.copyTo(entries);

        // For example, new SeriesEntry(1, 2, p, false) gives enabled false but explicit true,
        // unlike the three-argument form where both are false.
        this.enabled = enabled;
        this.explicit = true;
    }

    /// Ctor
    public SeriesEntry(int row, int column, com.aspose.slides.internal.drawing.PointF2 p, boolean enabled, float weight) {
        this.row = row;
        this.column = column;
        p.copyTo(entries);

        this.enabled = enabled;
        this.explicit = true;
        this.weight = weight;
    }
}
