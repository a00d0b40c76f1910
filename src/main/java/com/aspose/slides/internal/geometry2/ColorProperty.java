/*
 * Wraps one optional ColorValue on a Node2 and compares by value: isEqualTo checks the Node2 state
 * first and then the color, hashCode folds the color into the Node2 hash, and toString appends it
 * after the base text.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ColorValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ColorProperty extends Node2 {
    private ColorValue color;

    public ColorProperty(Document document) {
        super(document);
    }

    public final ColorValue getColor() {
        return color;
    }

    public final void setColor(ColorValue value) {
        color = value;
    }

    protected final boolean isEqualTo(ColorProperty other) {
        return super.isEqualTo(other)
                && ObjectHelper.objectEquals(color, other.color);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        // Objects whose ObjectHelper.getType results differ are never equal; passing this check is
        // what lets the cast below succeed.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((ColorProperty) obj);
    }

    @Override
    public int hashCode() {
        int res = super.hashCode();
        res *= 397;

        if (color != null)
            res ^= color.hashCode();

        return res;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Color: {1}", super.toString(), getColor());
    }
}
