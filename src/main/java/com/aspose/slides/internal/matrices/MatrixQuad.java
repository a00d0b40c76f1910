/*
 * Holds four MatrixValues slots that are filled through copyTo at construction, returned directly
 * by their getters and never replaced, since there are no setters.
 */
package com.aspose.slides.internal.matrices;

import com.aspose.slides.internal.drawing.MatrixValues;

public class MatrixQuad {
    private MatrixValues first = new MatrixValues();
    private MatrixValues second = new MatrixValues();
    private MatrixValues third = new MatrixValues();
    private MatrixValues fourth = new MatrixValues();

    /**
     * With two arguments, the first fills slots first and second, and the second fills third and
     * fourth; for example, passing A and B gives A, A, B, B.
     */
    public MatrixQuad(MatrixValues first, MatrixValues second) {
        first.copyTo(this.first);
        first.copyTo(this.second);
        second.copyTo(this.third);
        second.copyTo(this.fourth);
    }

    public MatrixQuad(MatrixValues first, MatrixValues second, MatrixValues third, MatrixValues fourth) {
        first.copyTo(this.first);
        second.copyTo(this.second);
        third.copyTo(this.third);
        fourth.copyTo(this.fourth);
    }

    public final MatrixValues getFirst() {
        return first;
    }

    public final MatrixValues getThird() {
        return third;
    }

    public final MatrixValues getSecond() {
        return second;
    }

    public final MatrixValues getFourth() {
        return fourth;
    }
}
