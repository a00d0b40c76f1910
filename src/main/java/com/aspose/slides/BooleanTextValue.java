/*
 * Wraps one fixed boolean as a formula value. Evaluation returns it boxed in a FormulaResult with
 * 0 as the second argument. Formatting ignores the range and returns TRUE or FALSE through
 * toString.
 */
package com.aspose.slides;

class BooleanTextValue implements ValueFormatter {
    private final boolean value;
    public BooleanTextValue(boolean value) {
        this.value = value;
    }

    @Override
    public final FormulaResult evaluate(com.aspose.slides.CalcContext context) {
        return new com.aspose.slides.FormulaResult(Boolean.valueOf(getValue()), 0);
    }

    @Override
    public final String format(com.aspose.slides.CellRange range) {
        return this.toString();
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.getValue() ? "TRUE" : "FALSE";
    }
}
