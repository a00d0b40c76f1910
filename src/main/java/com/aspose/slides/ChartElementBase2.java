/*
 * Wraps a data point for its label shape: the point's label shape goes to the base constructor,
 * the point is kept for label text lookups, and a static helper shortens long numbers for display.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.NumericHelper;

abstract class ChartElementBase2 extends DataLabelShapeBase {
    private DataPoint owner2;

    protected ChartElementBase2(DataPoint dataPoint) {
        super(dataPoint.getDataLabelShape());
        this.owner2 = dataPoint;
    }

    /**
     * Example: a value whose text has 15 characters and whose fractional part prints as 0. plus 9
     * digits gives an excess of 4, so it is rounded to 9 - 4 = 5 digits; when the excess exceeds
     * the fractional digit count, it is rounded to 0 digits.
     */
    protected static double roundForDisplay(double value) {
        // drops fractional digits when the value's text is longer than 11 characters
        if (NumericHelper.toStringValue(AngleConverter.toDecimal(value)).length() > 11) {
            int totalLength = NumericHelper.toStringValue(AngleConverter.toDecimal(value)).length();
            double fracPartLength;
            if (AngleConverter.toDecimal(value % 1.0) > 0) {
                fracPartLength = NumericHelper.toStringValue(AngleConverter.toDecimal(value % 1.0)).length() - 2;
            }
            else {
                fracPartLength = 0;
            }
            if (fracPartLength > 0) {
                double excessLength = totalLength - 11;
                value = AngleConverter.roundDecimal(value, excessLength <= fracPartLength ? TypeChecks.roundToDigits(fracPartLength - excessLength, 14) : 0);
            }
        }
        return value;
    }

    protected final String getLabelText() {
        return owner2.getSeriesContext().getDisplayText();
    }

    protected final DataPoint getOwner() {
        return owner2;
    }
}
