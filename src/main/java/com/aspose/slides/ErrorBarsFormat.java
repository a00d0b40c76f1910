/*
 * Holds the error bar settings of one chart series: visibility, type, value type, end cap, a
 * numeric value, and a Format created with this object as its parent. A new instance starts
 * hidden, with type 0, value type 4 and an end cap. The numeric value depends on the value type:
 * for types 0 and 4, getValue reports NaN and setValue throws InvalidOperationException, so the
 * value type must be changed before a value can be stored.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;

public class ErrorBarsFormat implements IErrorBarsFormat, ParentElement {
    private boolean visible;
    private float value;
    private ValueStore valueStore = new ValueStore();
    private int type = 0;
    private int valueType = 4;
    private boolean endCap = true;
    private ChartSeries series;
    private Format format;

    ValueStore getValueStore() {
        return valueStore;
    }

    @Override
    public IChart getChart() {
        return series.getChart();
    }

    @Override
    public IFormat getFormat() {
        return format;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * The stored value is kept while the value type is 0 or 4. After setValue(5) under another
     * type, switching to 4 makes getValue return NaN, and switching back returns 5 again.
     */
    @Override
    public float getValue() {
        if ((getValueType() == 0) || (getValueType() == 4)) {
            return Float.NaN;
        } else {
            return value;
        }
    }

    @Override
    public int getValueType() {
        return valueType;
    }
    
    @Override
    public boolean hasEndCap() {
        return endCap;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setEndCap(boolean value) {
        endCap = value;
    }

    @Override
    public void setFormat(IFormat value) {
        format = (Format) value;
    }

    @Override
    public void setType(int value) {
        type = value;
    }

    @Override
    public void setValue(float value) {
        if ((getValueType() == 0) || (getValueType() == 4)) {
            throw new InvalidOperationException("Value of ValueType property must be Fixed, Percentage or StandardDeviation");
        } else {
            this.value = value;
        }
    }

    @Override
    public void setValueType(int value) {
        valueType = value;
    }

    @Override
    public void setVisible(boolean value) {
        visible = value;
    }

    ErrorBarsFormat(ChartSeries series) {
        this.series = series;
        format = new Format(this);
    }

    @Override
    public ParentElement getParent_Immediate() {
        return series;
    }

    @Override
    public IPresentation getPresentation() {
        // Presentation and slide come from the owning series, or are null when there is none.
        return series != null ? series.getPresentation() : null;
    }

    @Override
    public IBaseSlide getSlide() {
        return series != null ? series.getSlide() : null;
    }
}
