/*
 * Adds a design vector (an AxisList) to a FontNameInfo and copies every name-level property from
 * an existing FontNameInfo when constructed. Equality and hashing build on the parent's checks and
 * then add the design vector. The byte data copied from the source is shared with it and takes no
 * part in equality.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.fonts.FontInstance;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class FontDesignInfo extends FontNameInfo {
    /**
     * The parent constructor copies only the LogFont-level properties. The four calls after it
     * copy the three strings and the data array, which setData assigns by reference, so both
     * objects share one array.
     */
    public FontDesignInfo(FontNameInfo fontName) {
        super(fontName);
        setFullName(fontName.getFullName());
        setStyle(fontName.getStyle());
        setScript(fontName.getScript());
        setData(fontName.getData());
    }

    @Override
    public FontInstance createFont(RenderContext context) {
        return super.createFont(context);
    }

    public final void setDesignVector(AxisList value) {
        designVector = value;
    }

    /**
     * super.fieldsEqual covers the inherited font properties plus fullName, style and script. Two
     * objects that differ only in data or in nothing but the array instance are therefore equal
     * when their design vectors match.
     */
    protected final boolean equalsDesignInfo(FontDesignInfo obj) {
        return super.fieldsEqual(obj) && ObjectHelper.areEqual(this.designVector, obj.designVector);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
            return false;
        }

        return this.equalsDesignInfo((FontDesignInfo) obj);
    }

    public final AxisList getDesignVector() {
        return designVector;

    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so the parent hash times 397 is XORed with the vector's
        // hash. A null vector contributes 0.
        return super.hashCode() * 397 ^ (this.designVector != null ? this.designVector.hashCode() : 0);
    }

    private AxisList designVector;

    @Override
    public String toString() {
        return StringHelper.format("{0}, DesignVector: {1}", super.toString(), getDesignVector());
    }
}
