/*
 * Static helpers over Matrix2's six-element array, read as three rows of two so that element (row,
 * column) sits at index row*2+column. They read x and y scale factors, build a y-flip matrix and
 * turn a six-number operand array into a Matrix2.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.ms.System.AngleConverter;

public class MatrixUtils {

    // Falls back to the row length when the matrix is rotated or skewed.
    public static float getScaleX(Matrix2 obj) {
        float res;
        float[] numArray = obj.getElements();

        res = numArray[0];
        float abs = AngleConverter.abs(numArray[1]);
        float single = AngleConverter.abs(numArray[2]);
        // Example: a 90 degree rotation [0, 1, -1, 0, 0, 0] has element 0 equal to 0, but element
        // 1 passes the 0.000001 threshold, so the result is sqrt(0 + 1) = 1. Without rotation or
        // skew, the diagonal element is returned as is, sign included, so a mirror gives -1.
        if ((double) abs > 0.000001 || (double) single > 0.000001) {
            res = (float) AngleConverter.sqrt(numArray[0] * numArray[0] + numArray[1] * numArray[1]);
        }
        return res;
    }

    public static float getElement(Matrix2 value, int row, int column) {
        // There is no range check here. Rows 0 to 2 and columns 0 to 1 cover the six elements;
        // anything else reads a wrong element or fails on the array bounds.
        return value.getElements()[row * 2 + column];
    }

    // Flips the y axis and shifts it by the given height.
    public static Matrix2 createTranslation(float flip) {
        return new Matrix2(1f, 0.0f, 0.0f, -1f, 0.0f, flip);
    }

    public static Matrix2 toMatrix(com.aspose.slides.internal.pdfname.Operand operand) {
        // An operand that is not an array, an array shorter than six, or one with a non-numeric
        // value among its first six gives a default Matrix2; values past the sixth are ignored.
        if (!(TypeChecks.isOfType(operand, VariantList.class))) {
            return new Matrix2();
        }
        VariantList arr = (VariantList) operand;
        if (arr.size() < 6) {
            return new Matrix2();
        }
        for (int i = 0; i < 6; i++) {
            if (!(TypeChecks.isOfType(arr.getValue(i), NumericVariant.class))) {
                return new Matrix2();
            }
        }
        return new Matrix2(((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(0)).toFloat(), ((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(1)).toFloat(), ((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(2)).toFloat(), ((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(3)).toFloat(), ((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(4)).toFloat(), ((com.aspose.slides.internal.pdfname.NumericVariant) arr.getValue(5)).toFloat());
    }

    // Falls back to the column length when the matrix is rotated or skewed.
    public static float getScaleY(Matrix2 obj) {
        float res;
        float[] numArray = obj.getElements();

        res = numArray[3];
        float abs = AngleConverter.abs(numArray[1]);
        float single = AngleConverter.abs(numArray[2]);
        // Same threshold test as getScaleX on the same two off-diagonal elements, but the fallback
        // uses elements 2 and 3.
        if ((double) abs > 0.000001 || (double) single > 0.000001) {
            res = (float) AngleConverter.sqrt(numArray[2] * numArray[2] + numArray[3] * numArray[3]);
        }
        return res;
    }
}
