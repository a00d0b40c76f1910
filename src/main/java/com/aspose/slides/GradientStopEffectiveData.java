/*
 * Holds one gradient stop's position and a ColorFormatData built from a ColorFormat. render
 * resolves that color data against a slide and render context, and getColor turns the resulting
 * color into a packed ARGB integer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class GradientStopEffectiveData implements IGradientStopEffectiveData, IEffectDataCollection {
    private float position;
    ColorFormatData colorData;

    GradientStopEffectiveData(float position, ColorFormat colorFormat) {
        this.position = position;
        this.colorData = new ColorFormatData(colorFormat);
    }

    /**
     * Copy constructor: the color data goes through ColorFormatData's own constructor, so the copy
     * gets a new ColorFormatData object rather than the source's.
     */
    GradientStopEffectiveData(GradientStopEffectiveData data) {
        this.position = data.position;
        this.colorData = new ColorFormatData(data.colorData);
    }

    @Override
    public boolean equals(Object obj) {
        // tryCast yields null for anything that is not a GradientStopEffectiveData, and then
        // equals is false. The same instance is equal at once, and two distinct instances compare
        // both position and color data.
        GradientStopEffectiveData another = (GradientStopEffectiveData) TypeChecks.tryCast(obj, GradientStopEffectiveData.class);
        return another != null ? (ObjectHelper.referenceEquals((Object) this, (Object) obj) ? true
                : ArrayHelper.floatEquals(this.position, another.position) &&
                ArrayHelper.objectEquals(this.colorData, another.colorData))
                : false;
    }

    @Override
    public final Integer getColor() {
        return (Integer) ArgbColor.toArgb(this.getColorData());
    }

    ArgbColor getColorData() {
        return this.colorData.toColor();
    }

    @Override
    public final float getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() { return super.hashCode(); }

    final void render(IBaseSlide slide, SlideRenderContext context) {
        this.colorData.resolve(slide, context);
    }
}
