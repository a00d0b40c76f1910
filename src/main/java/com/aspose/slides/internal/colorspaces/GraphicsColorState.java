/*
 * Tracks a color space, its component values and a pattern resource, and resets changeNotifier to
 * a copy of ArgbColor.EMPTY whenever any of them is set. It starts as DeviceGray with the single
 * value 0.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.graphics.ArgbColor;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.resources.ResourceValue;

public class GraphicsColorState {
    private ResourceValue pattern;
    private ArgbColor changeNotifier;
    private ColorSpace colorSpace;
    private VariantList colorValues;

    public GraphicsColorState() {
        changeNotifier = new ArgbColor();
        colorSpace = new DeviceGrayColorSpace();
        colorValues = new VariantList();
        // Any change of the state resets the cached color.
        ArgbColor.EMPTY.cloneTo(changeNotifier);
        // colorValues must already exist at this point, because setColorValues writes into that
        // list rather than replacing it.
        setColorValues(new float[]{0});
    }

    public final ColorSpace getColorSpace() {
        return colorSpace;
    }

    public final void setColorSpace(ColorSpace value) {
        colorSpace = value;
        ArgbColor.EMPTY.cloneTo(changeNotifier);
    }

    public final void setPattern(ResourceValue value) {
        pattern = value;
        ArgbColor.EMPTY.cloneTo(changeNotifier);
    }

    public final void setColorValues(float[] values) {
        colorValues.setFloats(values);
        ArgbColor.EMPTY.cloneTo(changeNotifier);
    }
}
