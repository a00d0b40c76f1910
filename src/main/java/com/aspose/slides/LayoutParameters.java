/*
 * Reads radial layout settings from a shape property set by numeric key: the start and sweep
 * angles, the along-path, transparency and first-node flags, and the primary and secondary values
 * kept by AlgorithmParameters, which both start at 2.
 */
package com.aspose.slides;

import com.aspose.slides.internal.model.PropertyItem;
import com.aspose.slides.internal.model.ShapeProperties;

class LayoutParameters extends AlgorithmParameters {
    private double startAngle;
    private double sweepAngle = 360.0;
    private boolean alongPath;
    private boolean transparent;
    private boolean firstNode;

    public LayoutParameters(ShapeProperties propertySet) {
        this.setPrimaryValue(2);
        this.setSecondaryValue(2);

        // Every item is checked against every key, so when a key appears twice the later item
        // wins.
        for (PropertyItem item : propertySet.getItems()) {
            if (item.getKey() == 37) {
                alongPath = "alongPath".equals(item.getValue());
            }
            if (item.getKey() == 45) {
                // The Java remainder keeps the sign, so 450 gives 90 and -30 stays -30; 0.0 is the
                // fallback handed to parseDoubleOrDefault.
                startAngle = parseDoubleOrDefault(item.getValue(), 0.0) % 360.0;
            }
            if (item.getKey() == 43) {
                // A sweep of exactly 360 becomes 0 here, and RadialLayoutAlgorithm.layoutNode
                // reads a zero sweep as a full circle.
                sweepAngle = parseDoubleOrDefault(item.getValue(), 0.0) % 360.0;
            }
            if (item.getKey() == 47) {
                transparent = "trans".equals(item.getValue());
            }
            if (item.getKey() == 12) {
                firstNode = "fNode".equals(item.getValue());
            }
            if (item.getKey() == 54) {
                this.setSecondaryValue(parseAlignment(item.getValue()));
            }
            if (item.getKey() == 21) {
                this.setPrimaryValue(parseKind(item.getValue()));
            }
        }
    }

    public boolean isFirstNode() {
        return firstNode;
    }
    public double getStartAngle() {
        return this.startAngle;
    }

    public double getSweepAngle() {
        return sweepAngle;
    }

    public boolean isAlongPath() {
        return alongPath;
    }
}
