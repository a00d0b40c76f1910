/*
 * Wraps one MatrixValues instance and records whether it came in at construction; only holders
 * built from four components or from a MatrixValues accept later updates through setMatrix.
 */
package com.aspose.slides.internal.matrices;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.MatrixValues;

public class MatrixHolder {
    private MatrixValues matrix = new MatrixValues();
    /**
     * Stays false for the no-argument constructor and for empty(), so setMatrix on such a holder
     * throws ArgumentException.
     */
    private boolean initialized = false;

    public MatrixHolder() {
    }

    public MatrixHolder(int m11, int m12, int m21, int m22) {
        this(new MatrixValues(m11, m12, m21, m22));
    }

    public MatrixHolder(MatrixValues matrix) {
        matrix.copyTo(this.matrix);
        initialized = true;
    }

    public static MatrixHolder fromComponents(int m11, int m12, int m21, int m22) {
        return new MatrixHolder(MatrixValues.create(m11, m12, m21, m22).copy());
    }

    public static MatrixHolder empty() {
        return new MatrixHolder();
    }

    public final MatrixValues getMatrix() {
        return matrix;
    }

    /**
     * Passes the held instance to value.copyTo instead of reassigning the field, so a reference
     * taken earlier from getMatrix stays the same object.
     */
    public final void setMatrix(MatrixValues value) {
        if (!isInitialized()) {
            throw new ArgumentException("Use constructor");
        }

        value.copyTo(matrix);
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
