/*
 * Turns slice raw values into fractions of a total for pie layouts. layout passes the total and
 * the subclass's slices to distribute, which stores the total and the running sum of absolute raw
 * values in fields. When rounded fractions overshoot 1, distribute raises the precision field,
 * which starts at 2, one digit at a time up to 4. That field is never reset, so a raised precision
 * carries over to later layout calls.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class PieLayoutBase extends LayoutNode {
    private double total;
    private double sum;
    private byte precision = 2;

    /**
     * Absolute values are summed, so a negative point adds its magnitude, and an empty sequence
     * gives 0. The iterator is disposed in finally only when it implements IDisposable.
     */
    public static double sumValues(IGenericEnumerable<DataPoint> series) {
        double total = 0.0;
        Iterator it = series.iterator();
        try {
            while(it.hasNext()) {
                DataPoint point = (DataPoint)it.next();
                total += AngleConverter.abs(point.getValue());
            }
        } finally {
            if (TypeChecks.implementsInterface(it, IDisposable.class)) {
                ((IDisposable)it).dispose();
            }

        }

        return total;
    }

    // Assigns each slice its fraction of the total; if the rounded fractions exceed 1,
    // the slice with the largest rounding error absorbs the excess, retrying with more digits if it drops to zero.
    private void distribute(double total, PieSliceBase[] slices) {
        this.total = total;
        this.sum = 0.0;
        double sum = 0.0;
        PieSliceBase major = null;
        float majorDiff = 0.0F;

        for(int i = 0; i < slices.length; ++i) {
            PieSliceBase slice = slices[i];
            double a = AngleConverter.abs(slice.getRawValue());
            this.sum += a;
            // This is plain double division, so a total of 0 gives Infinity for a nonzero value
            // and NaN for a zero value.
            slice.setFraction(a / total);
            double v = AngleConverter.roundWithMode(slice.getFraction(), this.precision & 255, (short)1);
            sum += v;
            double diff = AngleConverter.abs(v - slice.getFraction());
            if ((float)diff > majorDiff) {
                major = slice;
                majorDiff = (float)diff;
            }
        }

        // For example, if the rounded fractions sum to 1.01, the major slice is set to its own
        // rounded fraction and then lowered by 0.01, so the sum of rounded values becomes 1.
        if (sum > 1.0 && major != null) {
            major.setFraction(AngleConverter.roundWithMode(major.getFraction(), this.precision & 255, (short)1));
            major.setFraction(AngleConverter.round(major.getFraction() - (sum - 1.0), this.precision & 255));
            // The rerun recomputes every slice from scratch, and the sum field is reset at its
            // start, so earlier passes are not counted twice.
            if (major.getFraction() == 0.0) {
                byte current = this.precision;
                if ((current & 255) < 4) {
                    ++this.precision;
                    this.distribute(total, slices);
                }
            }

        }
    }

    protected abstract PieSliceBase[] getSlices();

    /**
     * Returns the absolute raw-value sum from the last distribute, which can differ from the total
     * passed to layout.
     */
    public final double getSortedDescendants() {
        return this.sum;
    }

    /**
     * True only when the subclass reports no slices.
     */
    public final boolean getAxis() {
        return this.getSlices().length == 0;
    }

    public final void layout(double total) {
        this.distribute(total, this.getSlices());
    }
}
