/*
 * Fits a least-squares polynomial to the series and builds one trend line point per data point,
 * evaluating the fitted polynomial at each X.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.AngleConverter;

class PolynomialTrendLine extends TrendlineBase
{
    PolynomialTrendLine(TrendlineSource source, SeriesLayoutBase _series)
	{
		 super(source, _series);
		 fitCurve();
		 for (int t = 0; t < getOwner().dataPoints.size(); t++)
		 {
			 AxisPoint point = new AxisPoint();
			 initPoint(point);
			 points.addItem(point);

			 double value = 0.0;

            for (int p = 0; p < getCoefficients().length; p++)
            {
                // Coefficients run from the highest power down to the constant, so {2, 3, 1} at x
                // = 2 gives 2·4 + 3·2 + 1 = 15.
                value += getCoefficients()[p] * AngleConverter.pow(getOwner().dataPoints.get_Item(t).getXValue(), getCoefficients().length - 1.0 - p);
            }

            point.setYValue(value);
            point.setXValue(getOwner().dataPoints.get_Item(t).getXValue());

            if (getOwner().getChart2().categoryAxis.getAxisFormat().isBetweenCategories())
			{
                point.setXValue(point.getXValue() + 0.5);
			}
        }
	}

	@Override
	protected void computeRegression(double [] x, double [] y)
	{
		// Order is read as an unsigned byte and capped at the number of points minus one, so 3
		// points with order 4 give order 2.
		int order = getSource().getTrendline().getOrder() & 0xff;
    	double [][] D = new double [x.length][];

    	if (order > x.length - 1)
        {
            order = x.length - 1;
        }

    	// Column p holds x to the power p+1; no column is built for the constant.
    	for (int k = 0; k < x.length; k++)
        {
            D[k] =  new double [order];
            D[k][0] = x[k];
            for (int p = 1; p < order; p++)
            {
                D[k][p] = x[k] * D[k][p - 1];
            }
        }
		double [][] results;

		// A fixed intercept is subtracted from each Y in place before fitting through the origin,
		// and later replaces the last coefficient.
		if (hasIntercept())
		{
			for (int k = 0; k < y.length; k++)
			{
				y[k] = y[k] - getInterceptValue();
			}
			 results = LeastSquares.fitThroughOrigin(y, D);
		}
		else
		{
			results = LeastSquares.fit(y, D);
		}

		 double [] coeffs = new double [results[0].length];

		 for (int k = 0; k < coeffs.length; k++)
		 {
			 coeffs[k] = results[0][k];
			 if (k == coeffs.length - 1 && hasIntercept())
			 {
				 coeffs[k] = getInterceptValue();
			 }
		 }

		setCoefficient(results[2][0]);
		setCoefficients(coeffs);
	}
}
