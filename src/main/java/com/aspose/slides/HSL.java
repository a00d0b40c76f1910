/*
 * An image effect that shifts hue and scales saturation and luminance for every pixel of an RGBA
 * byte buffer, changing the buffer in place. The three settings are fixed at construction.
 * getEffective copies them into a new HSLEffectiveData, and describeEffect adds them to the base
 * description, separated by spaces.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class HSL extends ImageTransformOperation implements IHSL, IEffectSource {
    private float hue;
    private float saturation;
    private float luminance;

    HSL(float hue, float saturation, float luminance, ParentElement parent) {
        super(parent);
        this.hue = hue;
        this.saturation = saturation;
        this.luminance = luminance;
    }

    @Override
    RgbaImage applyEffect(RgbaImage image, IBaseSlide context, ColorRgba color) {
        // Saturation and luminance are percentages turned into factors, so 100 leaves the value as
        // it is and 50 halves it.
        float acs2 = this.saturation / 100.0F;
        float acl2 = this.luminance / 100.0F;
        float h = 0.0F;
        float s = 0.0F;
        float l = 0.0F;

        for (int i = 0; i < image.getPixels().length; i += 4) {
            float[] hArr = new float[]{h};
            float[] sArr = new float[]{s};
            float[] lArr = new float[]{l};
            // Byte i+2 is passed as red, i+1 as green and i as blue, and the results go back to
            // the same slots. Byte i+3 is not touched.
            ColorFormat.rgbToHsl((float) (image.getPixels()[i + 2] & 255) / 255.0F, (float) (image.getPixels()[i + 1] & 255) / 255.0F, (float) (image.getPixels()[i] & 255) / 255.0F, hArr, sArr, lArr);
            h = hArr[0];
            s = sArr[0];
            l = lArr[0];
            // Java's % keeps the sign of the dividend, so a hue of -30 on a pixel hue of 10 gives
            // -20, which the check below lifts to 340.
            h += this.hue % 360.0F;
            if (h < 0.0F) {
                h += 360.0F;
            }

            // Scaled saturation and luminance are clamped to [0, 1]: luminance 150 on a pixel
            // lightness of 0.8 gives 1.2, which is stored as 1.0.
            ColorRgba rgb = ColorFormat.fromRgb(h, ArrayHelper.clampFloat(s * acs2, 0.0F, 1.0F), ArrayHelper.clampFloat(l * acl2, 0.0F, 1.0F));
            image.getPixels()[i + 2] = TypeChecks.toByte(rgb.red * 255.0F, 13);
            image.getPixels()[i + 1] = TypeChecks.toByte(rgb.green * 255.0F, 13);
            image.getPixels()[i] = TypeChecks.toByte(rgb.blue * 255.0F, 13);
        }

        return image;
    }

    @Override
    String describeEffect(IBaseSlide context, ColorRgba color) {
        return StringHelper.concat(new Object[]{super.describeEffect(context, color), FloatFormatter.format(this.hue), ' ', FloatFormatter.format(this.saturation), ' ', FloatFormatter.format(this.luminance)});
    }

    @Override
    public boolean equals(Object obj) {
        HSL another = (HSL) TypeChecks.tryCast(obj, HSL.class);
        return another != null ? (ObjectHelper.referenceEquals((Object) this, (Object) obj) ? true :
                        ArrayHelper.floatEquals(this.hue, another.hue) &&
                        ArrayHelper.floatEquals(this.saturation, another.saturation) &&
                        ArrayHelper.floatEquals(this.luminance, another.luminance))
                : false;
    }

    @Override
    public final HSLEffectiveData getEffective() {
        return new HSLEffectiveData(this.hue, this.saturation, this.luminance);
    }

    final float getHue() {
        return this.hue;
    }

    final float getLuminance() {
        return this.luminance;
    }

    final float getSaturation() {
        return this.saturation;
    }

    @Override
    public int hashCode() { return super.hashCode(); }
}
