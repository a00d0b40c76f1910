/*
 * Gives line fill formats value equality and a value hash for ComparerBase, passing the colour,
 * gradient and pattern parts to their own comparers. Equality checks every part whatever the fill
 * type, unlike LineFillFormatImpl.equals. The hash mixes colour, gradient, pattern and the rotate
 * flag with a fixed offset and multiplier but leaves out the fill type, so formats that differ
 * only in type share a hash.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ByteHelper;

class LineFillFormatComparer extends ComparerBase<ILineFillFormat, LineFillFormatComparer> {
    public static final LineFillFormatComparer INSTANCE = new LineFillFormatComparer();

    @Override
    protected int computeHashCode(ILineFillFormat item) {
        int ret = ColorFormatComparer.INSTANCE.getHashCode(item.getSolidFillColor()) - 324743029;
        ret = ret * 486187739 + GradientFormatComparer.INSTANCE.getHashCode(item.getGradientFormat());
        ret = ret * 486187739 + PatternFormatComparer.INSTANCE.getHashCode(item.getPatternFormat());
        ret = ret * 486187739 + ByteHelper.getHashCode(item.getRotateWithShape());
        return ret;
    }

    @Override
    protected boolean areEqual(ILineFillFormat x, ILineFillFormat y) {
        return x.getFillType() == y.getFillType() &&
                x.getRotateWithShape() == y.getRotateWithShape() &&
                ColorFormatComparer.INSTANCE.equals(x.getSolidFillColor(), y.getSolidFillColor()) &&
                GradientFormatComparer.INSTANCE.equals(x.getGradientFormat(), y.getGradientFormat()) &&
                PatternFormatComparer.INSTANCE.equals(x.getPatternFormat(), y.getPatternFormat());
    }
}
