/*
 * An image effect that turns each pixel of an RGBA byte buffer gray in place and returns the same
 * image. All GrayScale instances are equal and share one effective-data singleton.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;

public class GrayScale extends ImageTransformOperation implements IGrayScale, IEffectSource {
    GrayScale(ParentElement parent) {
        super(parent);
    }

    @Override
    RgbaImage applyEffect(RgbaImage image, IBaseSlide slide, ColorRgba color) {
        // each pixel takes 4 bytes; the first three get the same weighted gray value
        for (int i = 0; i < image.getPixels().length; i += 4) {
            // Byte i+2 is weighted 0.2126, byte i+1 0.7151 and byte i 0.0722, and the fourth byte
            // is left alone. A pixel with only byte i+2 at 255 comes out at about 54 (0.2126 × 255
            // = 54.2).
            int gray = TypeChecks.toInt((0.2126 * (double) (image.getPixels()[i + 2] & 255) + 0.7151 * (double) (image.getPixels()[i + 1] & 255) + 0.0722 * (double) (image.getPixels()[i] & 255)), 14);
            image.getPixels()[i + 2] = (byte) gray;
            image.getPixels()[i + 1] = (byte) gray;
            image.getPixels()[i] = (byte) gray;
        }
        return image;
    }

    @Override
    public boolean equals(Object obj) {
        GrayScale another = TypeChecks.tryCast(obj, GrayScale.class);
        return another != null;
    }

    @Override
    public final GrayScaleEffectiveData getEffective() {
        return GrayScaleEffectiveData.INSTANCE;
    }

    @Override
    public int hashCode() { return super.hashCode(); }
}
