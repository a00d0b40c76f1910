/*
 * Reads floats, ints and one [array number] pair from a wrapped dictionary, returning defaults
 * when entries are absent or hold the wrong type. The dictionary is kept by reference and exposed
 * both as the OperandHolder original object and directly, so changes made through it are seen by
 * later reads here.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.internal.graphics.DashPattern;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandHolder;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

// Typed read access to the numeric entries of a dictionary.
public class CosPageBox implements OperandHolder {

    private final VariantMap dict;

    public CosPageBox(VariantMap dict) {
        this.dict = dict;
    }

    public final float getFirstFloat() {
        return getFloat(PdfName.firstFloatEntry());
    }

    public final float getSecondFloat() {
        return getFloat(PdfName.secondFloatEntry());
    }

    public final float getThirdFloat() {
        return getFloat(PdfName.thirdFloatEntry());
    }

    public final int getIntOne() {
        return dict.getInt(PdfName.firstIntEntry());
    }

    public final int getIntTwo() {
        return dict.getInt(PdfName.secondIntEntry());
    }

    @Override
    public final Operand originalObject() {
        return this.dict;
    }

    public final VariantMap getDictionary() {
        return this.dict;
    }

    // Reads a two-element entry of the form [array number].
    public final DashPattern getEntryPair() {
        // tryCast gives null when the entry is missing or not a list, and the method then returns
        // null.
        VariantList list = TypeChecks.tryCast(dict.getValueOrNull(PdfName.dashPattern()), VariantList.class);
        if (list != null && list.size() == 2) {
            Operand op1 = list.getValue(0);
            Operand op2 = list.getValue(1);
            // Both element types must match: an array first and a number second. Example: [[3 2]
            // 0] gives a DashPattern built from [3 2] and 0, while [0 [3 2]] gives null.
            if (TypeChecks.isInstanceOf(op1, VariantList.class) && TypeChecks.isInstanceOf(op2, NumericVariant.class)) {
                return new DashPattern((VariantList) op1, ((NumericVariant) op2).toInt());
            }
        }
        return null;
    }

    // region " Scalar accessors "
    private float getFloat(PdfName name) {
        // A missing entry and a non-numeric entry both give 0f, the same as a stored zero.
        Operand obj = dict.getValueOrNull(name);
        if (TypeChecks.isInstanceOf(obj, NumericVariant.class)) {
            return ((NumericVariant) obj).toFloat();
        }
        return 0f;
    }
}
