/*
 * Adds one optional ShortValue, box, to the state ArrayBase keeps and gives the class value
 * semantics: equals and hashCode extend the ArrayBase results with the box, and toString appends
 * it to the base text.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class BoxProperty extends ArrayBase {
    private ShortValue box;

    public BoxProperty(Document document) {
        super(document);
    }

    public final ShortValue getBox() {
        return box;
    }

    public final void setBox(ShortValue value) {
        box = value;
    }

    protected final boolean isEqualTo(BoxProperty other) {
        return super.isEqualTo(other)
                && ObjectHelper.objectEquals(box, other.box);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((BoxProperty) obj);
    }

    @Override
    public int hashCode() {
        int res = super.hashCode();
        // The 397 multiply spreads the base hash before the box is XORed in; with a base hash of
        // 1, a null box leaves 397 and a box hash of 2 gives 399.
        res *= 397;

        if (box != null)
            res ^= box.hashCode();

        return res;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Box: {1}", super.toString(), getBox());
    }
}
