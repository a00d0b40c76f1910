/*
 * Holds the resolved from and to colors and the alpha flag of a color-change picture effect, and
 * recolors raw pixel data with them. The constructor wraps each ColorFormat in a ColorFormatData.
 * applySlide passes the slide and render context to both wrappers, and the color getters read
 * their colors back. applyEffect compares every four-byte pixel with the from color and overwrites
 * near matches with the to color. Equality compares both wrapped colors and the alpha flag.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;

public class ColorChangeEffectiveData extends EffectEffectiveData implements IColorChangeEffectiveData {
    ColorFormatData fromHolder;
    ColorFormatData toHolder;
    private boolean useAlpha;

    ColorChangeEffectiveData(ColorFormat from, ColorFormat to, boolean useAlpha) {
        fromHolder = new ColorFormatData(from);
        toHolder = new ColorFormatData(to);
        this.useAlpha = useAlpha;
    }

    // Replaces every pixel whose channels lie within the tolerance of the "from" color with the "to" color.
    @Override
    RgbaImage applyEffect(RgbaImage rgbaImage) {
        // Tolerance of 17 per channel. Because the tests below are strict, a channel matches only
        // when it differs from the from color by at most 16: a from red of 200 gives bounds 183
        // and 217, so reds 184 through 216 match.
        final byte delta = 0x11;

        final ArgbColor fromColor = getFromColorData().unwrap();
        final ArgbColor toColor = getToColorData().unwrap();

        // Bounds are ints computed after masking the signed byte to 0..255, so they can fall
        // outside that range: a from red of 5 gives -12 and 22, and a pixel red of 0 then matches.
        final int fromRb = (((int) fromColor.getRed()) & 0xFF) - delta;
        final int toRb = (((int) fromColor.getRed()) & 0xFF) + delta;
        final int fromGb = (((int) fromColor.getGreen()) & 0xFF) - delta;
        final int toGb = (((int) fromColor.getGreen()) & 0xFF) + delta;
        final int fromBb = (((int) fromColor.getBlue()) & 0xFF) - delta;
        final int toBb = (((int) fromColor.getBlue()) & 0xFF) + delta;

        // With useAlpha the pixel's alpha must also be within tolerance and is replaced; otherwise
        // the pixel keeps its own alpha.
        if (this.useAlpha) {
            final int fromAb = (((int) fromColor.getAlpha()) & 0xFF) - delta;
            final int toAb = (((int) fromColor.getAlpha()) & 0xFF) + delta;

            // Pixels are read four bytes at a time in blue, green, red, alpha order (offsets 0 to
            // 3), so the array length must be a multiple of 4 or the reads of a last partial pixel
            // run past the end.
            for (int taskCounter = 0; taskCounter < rgbaImage.getPixels().length; taskCounter += 4) {
                if (fromAb < (((int) rgbaImage.getPixels()[taskCounter + 3]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter + 3]) & 0xFF) < toAb
                        && fromRb < (((int) rgbaImage.getPixels()[taskCounter + 2]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter + 2]) & 0xFF) < toRb
                        && fromGb < (((int) rgbaImage.getPixels()[taskCounter + 1]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter + 1]) & 0xFF) < toGb
                        && fromBb < (((int) rgbaImage.getPixels()[taskCounter]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter]) & 0xFF) < toBb) {
                    rgbaImage.getPixels()[taskCounter + 3] = toColor.getAlpha();
                    rgbaImage.getPixels()[taskCounter + 2] = toColor.getRed();
                    rgbaImage.getPixels()[taskCounter + 1] = toColor.getGreen();
                    rgbaImage.getPixels()[taskCounter] = toColor.getBlue();
                }
            }
        } else {
            for (int taskCounter = 0; taskCounter < rgbaImage.getPixels().length; taskCounter += 4) {
                if (fromRb < (((int) rgbaImage.getPixels()[taskCounter + 2]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter + 2]) & 0xFF) < toRb
                        && fromGb < (((int) rgbaImage.getPixels()[taskCounter + 1]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter + 1]) & 0xFF) < toGb
                        && fromBb < (((int) rgbaImage.getPixels()[taskCounter]) & 0xFF)
                        && (((int) rgbaImage.getPixels()[taskCounter]) & 0xFF) < toBb) {
                    rgbaImage.getPixels()[taskCounter + 2] = toColor.getRed();
                    rgbaImage.getPixels()[taskCounter + 1] = toColor.getGreen();
                    rgbaImage.getPixels()[taskCounter] = toColor.getBlue();
                }
            }
        }
        
        // Writes go through getPixels() and the same image object that was passed in is returned.
        return rgbaImage;
    }

    @Override
    String describe() {
        return com.aspose.slides.ms.System.StringHelper.concat(super.describe(), getFromColorData(), " ", getToColorData(), ' ', useAlpha);
    }

    @Override
    void applySlide(final IBaseSlide slide, SlideRenderContext context) {
        fromHolder.applySlide(slide, context);
        toHolder.applySlide(slide, context);
    }

    @Override
    public boolean equals(Object obj) {
        // tryCast yields null for objects of another type, so those are unequal before the
        // identity shortcut is tried.
        ColorChangeEffectiveData data = com.aspose.slides.internal.runtime.TypeChecks.tryCast(obj, ColorChangeEffectiveData.class);
        if (data == null) {
            return false;
        }

        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        return (com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(fromHolder, data.fromHolder) && com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(toHolder, data.toHolder) && useAlpha == data.useAlpha);
    }

    /**
     * Raw ARGB colors of the wrapped formats; applyEffect and describe read these, while the
     * public getters box them as Integer.
     */
    ArgbColor getFromColorData() {
        return fromHolder.getColor();
    }

    ArgbColor getToColorData() {
        return toHolder.getColor();
    }

    @Override
    public final Integer getFromColor() {
        return (Integer) ArgbColor.toObject(getFromColorData());
    }

    @Override
    public final Integer getToColor() {
        return (Integer) ArgbColor.toObject(getToColorData());
    }

    @Override
    public final boolean getUseAlpha() {
        return useAlpha;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
