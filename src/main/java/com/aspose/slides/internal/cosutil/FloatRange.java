/*
 * Reads one low/high pair out of a flat numeric array, where pair number index sits at positions
 * 2·index and 2·index+1. With index 1, getLow reads element 2 and getHigh reads element 3. The
 * default range is the two-element array [0, 1] with index 0.
 */
package com.aspose.slides.internal.cosutil;

import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.FloatVariant;
import com.aspose.slides.internal.pdfname.OperandProvider;
import com.aspose.slides.internal.pdfname.VariantList;

public class FloatRange implements OperandProvider {
    private VariantList values;
    private int index;

    public FloatRange() {
        values = new VariantList();
        values.add(new FloatVariant(0.0F));
        values.add(new FloatVariant(1.0F));
        index = 0;
    }

    public FloatRange(VariantList array, int realIndex) {
        values = array;
        index = realIndex;
    }

    @Override
    public final Operand toOperand() {
        return values;
    }

    public final float getLow() {
        return ((NumericVariant) values.getValue(index * 2)).toFloat();
    }

    public final float getHigh() {
        return ((NumericVariant) values.getValue(index * 2 + 1)).toFloat();
    }
}
