package com.aspose.slides;

public class ErrorBarsCustomValues implements IErrorBarsCustomValues, ParentElement {
    private DoubleChartValue xMinusCache;
    private DoubleChartValue yMinusCache;
    private DoubleChartValue xPlusCache;
    private DoubleChartValue yPlusCache;
    /**
     * dataPoint is the parent that getParent_Immediate returns. pointCollection is its collection,
     * captured once at construction and used by the four getters.
     */
    private ChartDataPoint dataPoint;
    private ChartDataPointCollection pointCollection;

    @Override
    public final ParentElement getParent_Immediate() {
        return dataPoint;
    }

    @Override
    public final IDoubleChartValue getXMinus() {
        // Returns null when the series has no X error bars format or its value type is anything
        // other than 0, even if a value is already cached.
        if (pointCollection.getParentSeries().getErrorBarsXFormat() != null && pointCollection.getParentSeries().getErrorBarsXFormat().getValueType() == 0) {
            // When the X-minus data source type is 0, the chart data is loaded first. This check
            // runs on every call, not only on the call that creates the cached value.
            if (pointCollection.getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForXMinusValues() == 0) {
                com.aspose.slides.internal.runtime.TypeChecks.cast(pointCollection.getParentSeries().getChart().getChartData(), ChartData.class).ensureLoaded();
            }

            // Created once with this object as its parent and a true flag, then reused on later
            // calls as long as the format check above passes.
            if (xMinusCache == null) {
                DataSourceTypeForErrorBarsCustomValues dataSource = (DataSourceTypeForErrorBarsCustomValues) pointCollection.getDataSourceTypeForErrorBarsCustomValues();
                xMinusCache = new DoubleChartValue(this, dataSource.getXMinusSource(), true);
            }

            return xMinusCache;
        } else {
            return null;
        }
    }

    @Override
    public final IDoubleChartValue getXPlus() {
        // Same rules as getXMinus, using the X-plus source type and source.
        if (pointCollection.getParentSeries().getErrorBarsXFormat() != null && pointCollection.getParentSeries().getErrorBarsXFormat().getValueType() == 0) {
            if (pointCollection.getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForXPlusValues() == 0) {
                com.aspose.slides.internal.runtime.TypeChecks.cast(pointCollection.getParentSeries().getChart().getChartData(), ChartData.class).ensureLoaded();
            }

            if (xPlusCache == null) {
                DataSourceTypeForErrorBarsCustomValues dataSource = (DataSourceTypeForErrorBarsCustomValues) pointCollection.getDataSourceTypeForErrorBarsCustomValues();
                xPlusCache = new DoubleChartValue(this, dataSource.getXPlusSource(), true);
            }

            return xPlusCache;
        } else {
            return null;
        }
    }

    @Override
    public final IDoubleChartValue getYMinus() {
        // Same pattern on the Y axis: the series' Y error bars format must exist and have value
        // type 0.
        if (pointCollection.getParentSeries().getErrorBarsYFormat() != null && pointCollection.getParentSeries().getErrorBarsYFormat().getValueType() == 0) {
            if (pointCollection.getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForYMinusValues() == 0) {
                com.aspose.slides.internal.runtime.TypeChecks.cast(pointCollection.getParentSeries().getChart().getChartData(), ChartData.class).ensureLoaded();
            }

            if (yMinusCache == null) {
                DataSourceTypeForErrorBarsCustomValues dataSource = (DataSourceTypeForErrorBarsCustomValues) pointCollection.getDataSourceTypeForErrorBarsCustomValues();
                yMinusCache = new DoubleChartValue(this, dataSource.getYMinusSource(), true);
            }

            return yMinusCache;
        } else {
            return null;
        }
    }

    @Override
    public final IDoubleChartValue getYPlus() {
        // Same rules as getYMinus, using the Y-plus source type and source.
        if (pointCollection.getParentSeries().getErrorBarsYFormat() != null && pointCollection.getParentSeries().getErrorBarsYFormat().getValueType() == 0) {
            if (pointCollection.getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForYPlusValues() == 0) {
                com.aspose.slides.internal.runtime.TypeChecks.cast(pointCollection.getParentSeries().getChart().getChartData(), ChartData.class).ensureLoaded();
            }

            if (yPlusCache == null) {
                DataSourceTypeForErrorBarsCustomValues dataSource = (DataSourceTypeForErrorBarsCustomValues) pointCollection.getDataSourceTypeForErrorBarsCustomValues();
                yPlusCache = new DoubleChartValue(this, dataSource.getYPlusSource(), true);
            }

            return yPlusCache;
        } else {
            return null;
        }
    }

    ErrorBarsCustomValues(ChartDataPoint dataPoint) {
        this.dataPoint = dataPoint;
        this.pointCollection = dataPoint.getCollection();
    }

    final double getXMinusValue() {
        if (dataPoint.getCollection().getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForXMinusValues() == 2 && getXMinus() != null && !com.aspose.slides.ms.System.SystemMath.isNaN(getXMinus().getAsLiteralDouble())) {
            return getXMinus().getAsLiteralDouble();
        } else if (((ChartData) dataPoint.getCollection().getParentSeries().getChart().getChartData()).isLiteral()) {
            return dataPoint.getXMinusLiteral().getValue() == null ? 0 : com.aspose.slides.internal.runtime.TypeChecks.castTo(dataPoint.getXMinusLiteral().getValue(), double.class).doubleValue();
        } else {
            return DoubleChartValue.toDoubleValue(getXMinus());
        }
    }

    /**
     * Same three-step order as getXMinusValue, applied to the Y-minus source type, literal and
     * getter.
     */
    final double getYMinusValue() {
        if (dataPoint.getCollection().getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForYMinusValues() == 2 && getYMinus() != null && !com.aspose.slides.ms.System.SystemMath.isNaN(getYMinus().getAsLiteralDouble())) {
            return getYMinus().getAsLiteralDouble();
        } else if (((ChartData) dataPoint.getCollection().getParentSeries().getChart().getChartData()).isLiteral()) {
            return dataPoint.getYMinusLiteral().getValue() == null ? 0 : com.aspose.slides.internal.runtime.TypeChecks.castTo(dataPoint.getYMinusLiteral().getValue(), double.class).doubleValue();
        } else {
            return DoubleChartValue.toDoubleValue(getYMinus());
        }
    }

    /**
     * Same three-step order as getXMinusValue, applied to the X-plus values.
     */
    final double getXPlusValue() {
        if (dataPoint.getCollection().getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForXPlusValues() == 2 && getXPlus() != null && !com.aspose.slides.ms.System.SystemMath.isNaN(getXPlus().getAsLiteralDouble())) {
            return getXPlus().getAsLiteralDouble();
        } else if (((ChartData) dataPoint.getCollection().getParentSeries().getChart().getChartData()).isLiteral()) {
            return dataPoint.getXPlusLiteral().getValue() == null ? 0 : com.aspose.slides.internal.runtime.TypeChecks.castTo(dataPoint.getXPlusLiteral().getValue(), double.class).doubleValue();
        } else {
            return DoubleChartValue.toDoubleValue(getXPlus());
        }
    }

    /**
     * Same three-step order as getXMinusValue, applied to the Y-plus values.
     */
    final double getYPlusValue() {
        if (dataPoint.getCollection().getDataSourceTypeForErrorBarsCustomValues().getDataSourceTypeForYPlusValues() == 2 && getYPlus() != null && !com.aspose.slides.ms.System.SystemMath.isNaN(getYPlus().getAsLiteralDouble())) {
            return getYPlus().getAsLiteralDouble();
        } else if (((ChartData) dataPoint.getCollection().getParentSeries().getChart().getChartData()).isLiteral()) {
            return dataPoint.getYPlusLiteral().getValue() == null ? 0 : com.aspose.slides.internal.runtime.TypeChecks.castTo(dataPoint.getYPlusLiteral().getValue(), double.class).doubleValue();
        } else {
            return DoubleChartValue.toDoubleValue(getYPlus());
        }
    }


}
