/*
 * Attaches one optional ConstValue origin to a Node2 and treats the pair as a value: isEqualTo,
 * hashCode and toString each take the Node2 result and extend it with the origin.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ConstValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class OriginProperty extends Node2 {
    private ConstValue origin;

    public OriginProperty(Document document) {
        super(document);
    }

    public final ConstValue getOrigin() {
        return origin;
    }

    public final void setOrigin(ConstValue value) {
        origin = value;
    }

    /**
     * Two null origins are equal through ObjectHelper.objectEquals; the origin is only compared
     * once the Node2 state matches.
     */
    protected final boolean isEqualTo(OriginProperty other) {
        return super.isEqualTo(other)
                && ObjectHelper.objectEquals(origin, other.origin);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((OriginProperty) obj);
    }

    @Override
    public int hashCode() {
        int res = super.hashCode();
        // 397 separates the Node2 bits from the origin's; with a Node2 hash of 2 and no origin the
        // result is 794.
        res *= 397;


        if (origin != null) {
            res ^= origin.hashCode();
        }

        return res;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
    }
}
