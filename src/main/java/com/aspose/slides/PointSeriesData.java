/*
 * Builds trendline points for a series after fitCurve. Each data point's value, passed through
 * AngleConverter.convert, is mapped through the fitted linear coefficients to give X, while the
 * raw value becomes Y. computeRegression applies the same conversion to the X inputs before the
 * base regression runs.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.AngleConverter;

class PointSeriesData extends TrendlineBase {
    PointSeriesData(TrendlineSource source, SeriesLayoutBase owner) {
        super(source, owner);

        fitCurve();
        for (int i = 0; i < getOwner().dataPoints.size(); i++) {
            AxisPoint curPoint = new AxisPoint();
            initPoint(curPoint);

            // The point is added before its coordinates are set, so the list holds the same object
            // that is filled in below.
            points.addItem(curPoint);
            curPoint.setX(getLinearCoefficients()[0] *
                    AngleConverter.convert(getOwner().dataPoints.get_Item(i).getValue()) +
                    getLinearCoefficients()[1]);
            curPoint.setY(getOwner().dataPoints.get_Item(i).getValue());
            // When the category axis places points between categories, Y is shifted by 0.5.
            if (getOwner().getChart2().axes.getCategoryAxis().isBetweenCategories()) {
                curPoint.setY(curPoint.getY() + 0.5);
            }
        }
    }

    @Override
    protected void computeRegression(double[] lineX, double[] lineY) {
        for (int i = 0; i < lineX.length; i++) {
            lineX[i] = AngleConverter.convert(lineX[i]);
        }

        super.computeRegression(lineX, lineY);
    }
}
