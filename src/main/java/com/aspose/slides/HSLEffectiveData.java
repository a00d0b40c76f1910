/*
 * Fixed hue, saturation and luminance settings for an HSL effect. transformImage applies them to
 * every pixel of an RGBA byte buffer in place and returns the same image. equals compares the
 * three values, and describe adds them to the base text.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class HSLEffectiveData extends EffectEffectiveData implements IHSLEffectiveData {
    private float hue;
    private float saturation;
    private float luminance;

    HSLEffectiveData(float hue, float saturation, float luminance) {
        this.hue = hue;
        this.saturation = saturation;
        this.luminance = luminance;
    }

    @Override
    RgbaImage transformImage(RgbaImage image) {
        // Each factor is the percentage over 100: saturation 50 turns a pixel saturation of 0.6
        // into 0.3.
        float acs2 = this.saturation / 100.0F;
        float acl2 = this.luminance / 100.0F;
        float h = 0.0F;
        float s = 0.0F;
        float l = 0.0F;

        // Steps four bytes per pixel, so the buffer length must be a multiple of 4 for the reads
        // at i+1 and i+2 to stay in range.
        for (int i = 0; i < image.getPixels().length; i += 4) {
            float[] hArr = new float[]{h};
            float[] sArr = new float[]{s};
            float[] lArr = new float[]{l};
            ColorFormat.rgbToHsl((float) (image.getPixels()[i + 2] & 255) / 255.0F, (float) (image.getPixels()[i + 1] & 255) / 255.0F, (float) (image.getPixels()[i] & 255) / 255.0F, hArr, sArr, lArr);
            h = hArr[0];
            s = sArr[0];
            l = lArr[0];
            // The hue offset is reduced modulo 360 first, and a negative sum is brought back into
            // range by adding 360 once. An offset of -400 (-40 after %) on a pixel hue of 20 ends
            // at 340.
            h += this.hue % 360.0F;
            if (h < 0.0F) {
                h += 360.0F;
            }

            ColorRgba rgb = ColorFormat.fromRgb(h, ArrayHelper.clampFloat(s * acs2, 0.0F, 1.0F), ArrayHelper.clampFloat(l * acl2, 0.0F, 1.0F));
            // Written back in the order they were read: red to i+2, green to i+1 and blue to i.
            // Byte i+3 keeps its value.
            image.getPixels()[i + 2] = TypeChecks.toByte(rgb.red * 255.0F, 13);
            image.getPixels()[i + 1] = TypeChecks.toByte(rgb.green * 255.0F, 13);
            image.getPixels()[i] = TypeChecks.toByte(rgb.blue * 255.0F, 13);
        }

        return image;
    }

    @Override
    String describe() {
        return StringHelper.concat(new Object[]{super.describe(), FloatFormatter.format(this.hue), ' ', FloatFormatter.format(this.saturation), ' ', FloatFormatter.format(this.luminance)});
    }

    @Override
    public boolean equals(Object obj) {
        HSLEffectiveData another = (HSLEffectiveData) TypeChecks.tryCast(obj, HSLEffectiveData.class);
        return another != null ? (ObjectHelper.referenceEquals((Object) this, (Object) obj) ? true :
                ArrayHelper.floatEquals(this.hue, another.hue) &&
                        ArrayHelper.floatEquals(this.saturation, another.saturation) &&
                        ArrayHelper.floatEquals(this.luminance, another.luminance))
                : false;
    }

    @Override
    public final float getHue() {
        return this.hue;
    }

    @Override
    public final float getLuminance() {
        return this.luminance;
    }

    @Override
    public final float getSaturation() {
        return this.saturation;
    }

    @Override
    public int hashCode() { return super.hashCode(); }
}
