/*
 * Holds a path and its array of path segments for a chart element; the segments start as an empty
 * array rather than null, and both setters store the given references as they are.
 */
package com.aspose.slides;

import com.aspose.slides.internal.model.PathData;
import com.aspose.slides.internal.model.PathSegment;

class GeometryHolder extends ChartElementBase {
    private PathData d;
    private PathSegment[] segs = new PathSegment[0];

    public final void setPath(PathData d) {
        this.d = d;
    }
    public final PathData getPath() {
        return this.d;
    }
    public final PathSegment[] getSegments() {
        return segs;
    }
    public final void setSegments(PathSegment[] segments) {
        segs = segments;
    }
}
