/*
 * Effective-data counterpart of GrayScale. Its constructor is private, so it is used through the
 * one shared INSTANCE, and its transformImage applies the same weighted gray conversion to the
 * pixel buffer in place.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;

public class GrayScaleEffectiveData extends EffectEffectiveData implements IGrayScaleEffectiveData {
    static GrayScaleEffectiveData INSTANCE = new GrayScaleEffectiveData();

    private GrayScaleEffectiveData() {
    }

    @Override
    RgbaImage transformImage(RgbaImage image) {
        // each pixel takes 4 bytes; the first three get the same weighted gray value
        for (int i = 0; i < image.getPixels().length; i += 4) {
            // The buffer length must be a multiple of 4, because bytes i+1 and i+2 are read on
            // every step.
            int gray = TypeChecks.toInt((0.2126 * (double) (image.getPixels()[i + 2] & 255) + 0.7151 * (double) (image.getPixels()[i + 1] & 255) + 0.0722 * (double) (image.getPixels()[i] & 255)), 14);
            image.getPixels()[i + 2] = (byte) gray;
            image.getPixels()[i + 1] = (byte) gray;
            image.getPixels()[i] = (byte) gray;
        }
        return image;
    }

    @Override
    public boolean equals(Object obj) {
        GrayScaleEffectiveData another = (GrayScaleEffectiveData) TypeChecks.tryCast(obj, GrayScaleEffectiveData.class);
        // Any GrayScaleEffectiveData equals any other, since the class has no fields that could
        // differ.
        return another != null;
    }

    @Override
    public int hashCode() { return super.hashCode(); }
}
