/*
 * Lays out and draws a chart trendline and its optional equation label. fitCurve gathers the owner
 * series' non-empty data points and runs a least-squares fit, storing the coefficients and one
 * further result value. applyLayout converts each point's values to coordinates on the owner
 * chart's axes and places the equation label beside an anchor point. getAxisTextStyle then draws
 * the points as a clipped curve or polyline, and computeRange widens caller-supplied bounds to
 * cover the points.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.chartxml.LayoutElement;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.ComparisonDelegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatFormatter;

abstract class TrendlineBase extends LayoutNode {
  /**
   * The label is created only when the equation or R² is shown; the intercept is read after model
   * is assigned because hasIntercept reads model.
   */
  TrendlineBase(TrendlineSource trendline, SeriesLayoutBase movements) {
    model = trendline;
    owner = movements;
    if (trendline.getTrendline().getDisplayEquation() || trendline.getTrendline().getDisplayRSquaredValue()) {
      equationLabel = new TrendlineEquationLabel(this);
      this.addChild(equationLabel);
    }

    if (hasIntercept())
      setIntercept(trendline.getTrendline().getIntercept());
  }

  /**
   * Trendline points holding data values; applyLayout gives each its axis coordinates.
   */
  List<AxisPoint> points = new List<AxisPoint>();

  private TrendlineSource model;
  private SeriesLayoutBase owner;
  private TrendlineEquationLabel equationLabel;

  /**
   * Fewer than two points draw nothing; otherwise a smooth curve or straight segments through the
   * points are stroked in the trendline color and format, with no fill.
   */
  private void applyTrendlineFormat(List<PointF2> points2, TrendlineSource target, boolean useFitCurve,
                                    ChartLayout chartLayout) {
    PointF2[] values = points2.toArray(new PointF2[0]);
    if (values.length > 1) {
      GraphicsPath path = new GraphicsPath();
      if (useFitCurve) {
        path.addCurve(values);
      } else {
        path.addLines(values);
      }

      ChartDrawingUtil.drawPath(target.getColor().cloneValue(), ArgbColor.EMPTY.cloneValue(), chartLayout, path,
              (Format)target.getTrendline().getFormat());
    }
  }

  @Override
  public int getDrawOrder() {
    // Every trendline uses the fixed draw order 4.
    return 4;
  }

  final TrendlineSource getSortedDescendants() {
    return model;
  }

  /**
   * Converts each point's Y and X values in place to log scale when the matching axis is
   * logarithmic, so it must run once per set of values.
   */
  final void getAxis() {
    for (AxisPoint point : points) {
      if (getOwner().getChart2().verticalAxis.getAxisInfo().getAxis().isLogarithmic()) {
        point.setYValue(getOwner().getChart2().verticalAxis.getAxisInfo().toLogScale(point.getYValue()));
      }

      if (getOwner().getChart2().horizontalAxis.getAxisInfo().getAxis().isLogarithmic()) {
        point.setXValue(getOwner().getChart2().horizontalAxis.getAxisInfo().toLogScale(point.getXValue()));
      }
    }
  }

  final double[] isHorizontal() {
    return coefficients;
  }

  private double coefficient;

  final void setCoefficient(double value) {
    coefficient = value;
  }

  @Override
  protected void onLayoutChanged(AvailableSpace args) {
    TrendlineEquationLabel itEqLabel = equationLabel;
    if (itEqLabel != null) {
      itEqLabel.updateLayout(args);
    }

    for (AxisPoint point : points)
      point.updateLayout(args);
  }

  private double[] coefficients;

  final void setCoefficients(double[] value) {
    coefficients = value;
  }

  /**
   * Each x value becomes a one-column row of the design matrix.
   */
  protected void computeRegression(double[] x_values, double[] y_values) {
    double[][] y_values_dimensions = new double[y_values.length][];
    for (int i = 0; i < y_values.length; i++) {
      y_values_dimensions[i] = new double[]{x_values[i]};
    }

    double[][] regressionResult;
    // With a fixed intercept, the y values are shifted by it in place and the fit is forced
    // through the origin; for example, intercept 2 and y values 5 and 7 become 3 and 5.
    if (hasIntercept()) {
      for (int i = 0; i < y_values.length; i++) {
        y_values[i] -= getInterceptValue();
      }
      regressionResult = LinearRegression.fitThroughOrigin(y_values, y_values_dimensions);
    } else {
      regressionResult = LinearRegression.fit(y_values, y_values_dimensions);
    }

    // Coefficients come from the first result row; with a fixed intercept the last entry is
    // replaced by the intercept itself.
    double[] value = new double[regressionResult[0].length];
    for (int i = 0; i < value.length; i++) {
      value[i] = regressionResult[0][i];
      if (i == value.length - 1 && hasIntercept())
        value[i] = getInterceptValue();
    }

    // The first entry of the third result row is kept separately and returned by getCoefficient.
    setCoefficient(regressionResult[2][0]);
    setCoefficients(value);
  }

  /**
   * Returns through one-element arrays: slot 0 of each receives parallel x and y arrays for the
   * owner's data points whose point data isn't empty, in data point order.
   */
  protected final void collectPoints(double[][] x_value, double[][] y_value) {
    List<Double> x_list = new List<Double>();
    List<Double> y_list = new List<Double>();
    for (ChartPointLayoutBase dataPointLayout : getOwner().dataPoints) {
      if (!dataPointLayout.getPointData().isEmpty()) {
        x_list.addItem(dataPointLayout.getXValue());
        y_list.addItem(dataPointLayout.getYValue());
      }
    }

    x_value[0] = ArrayHelper.toDoubleArray(x_list);
    y_value[0] = ArrayHelper.toDoubleArray(y_list);
  }

  final double getCoefficient() {
    return coefficient;
  }

  /**
   * Lowers von[0] to the smallest and raises bis[0] to the largest non-NaN Y value, starting from
   * whatever bounds the caller put there.
   */
  final void computeValueRange(double[] von, double[] bis) {
    for (AxisPoint point : points) {
      if (DoubleHelper.isNaN(point.getYValue()))
        continue;
      if (point.getYValue() > bis[0])
        bis[0] = point.getYValue();
      if (point.getYValue() < von[0])
        von[0] = point.getYValue();
    }
  }

  protected final SeriesLayoutBase getOwner() {
    return owner;
  }

  @Override
  protected void getAxisTextStyle() {
    List<PointF2> pointList = new List<PointF2>();
    for (AxisPoint point : points) {
      pointList.addItem(point.getBounds().getCenter());
    }
    // Points are sorted by screen X, so the path runs left to right whatever the order in points.
    pointList.sort(new ComparisonDelegate<PointF2>() {
      @Override
      public int invoke(PointF2 p1, PointF2 p2) {
        return FloatFormatter.compare(p1.getX(), p2.getX());
      }
    });

    RectangleF rect = new RectangleF(getContainer().getLeft(), getContainer().getTop(),
            getContainer().getWidth(), getContainer().getHeight());

    // Drawing is clipped to the container rectangle, and the clip is restored in finally even if
    // drawing throws.
    ShapeHolder holder = new ShapeHolder(getSortedDescendants().getRenderContext().getChartLayout());
    holder.setClip(rect.cloneValue());
    try {
      // Trendline type 3 is drawn as straight segments; every other type is drawn as a fitted
      // curve.
      applyTrendlineFormat(pointList, getSortedDescendants(),
              getSortedDescendants()
                      .getTrendline().getTrendlineType()
                != 3,
              getSortedDescendants().getRenderContext().getChartLayout());
    } finally {
      holder.restore();
    }
  }


  private double interceptValue;

  final void setIntercept(double interceptValue) {
    this.interceptValue = interceptValue;
  }

  @Override
  protected void applyLayout(AvailableSpace args) {
    // Requires at least one point, since the first one seeds the label anchor.
    AxisPoint minPP = points.get_Item(0);
    for (AxisPoint pp : points) {
      // Bar charts swap the axes: the Y value goes on the horizontal axis and the X value on the
      // vertical one, and the anchor becomes the point with the smallest Y coordinate.
      if (ChartTypeCharacterizer.isChartTypeBar(this.getOwner().getChartGroup().getMainSeries().getType())) {
        pp.setX(getOwner().getChart2().horizontalAxis.valueToCoordinate(pp.getYValue()));
        pp.setY(getOwner().getChart2().verticalAxis.valueToCoordinate(pp.getXValue()));
        if (pp.getY() < minPP.getY()) {
          minPP = pp;
        }
      } else {
        pp.setY(getOwner().getChart2().verticalAxis.valueToCoordinate(pp.getYValue()));
        pp.setX(getOwner().getChart2().horizontalAxis.valueToCoordinate(pp.getXValue()));
        // When the horizontal axis is a ValueAxisLayout and either draws between categories or the
        // chart has a data table, each point moves right by half the axis step width.
        if (TypeChecks
                    .isInstanceOf((getOwner().getChart2().horizontalAxis),
                      ValueAxisLayout.class)
              && ((getOwner().getChart2().horizontalAxis.getAxisInfo()
                     .isBetweenCategories())
                   || getOwner().getChartGroup().getPlotAreaLayout().getChart()
                           .hasDataTable())) {
          pp.setX(pp.getX() +
                    TypeChecks
                      .castAs((getOwner().getChart2().horizontalAxis),
                        ValueAxisLayout.class).getStepWidth() / 2);
        }

        // For charts other than bar charts, the anchor is the rightmost point.
        if (pp.getX() > minPP.getX()) {
          minPP = pp;
        }
      }

      pp.markPending();
    }

    if (equationLabel != null) {
      // The label sits 4 units left of the anchor and is centered vertically on it.
      equationLabel.setX(minPP.getX() - equationLabel.getWidth() - 4);
      equationLabel.setY(minPP.getY() - (float)(equationLabel.getHeight() / 2.0));
      LayoutElement aligningLayout = getSortedDescendants().getTrendline().getLabelData().getLayoutElement();
      // A manual layout with both X and Y offsets shifts the label by those fractions of the chart
      // size; with chart width 400 and X 0.1, it moves 40 to the right.
      if (aligningLayout != null && aligningLayout.getManualLayout() != null &&
          aligningLayout.getManualLayout().getX() != null &&
          aligningLayout.getManualLayout().getY() != null) {
        double dx = aligningLayout.getManualLayout().getX().getValue();
        double dy = aligningLayout.getManualLayout().getY().getValue();
        float x = getSortedDescendants().getRenderContext().getChartLayout().getChartWidth();
        float y = getSortedDescendants().getRenderContext().getChartLayout().getChartHeight();
        equationLabel.setX(equationLabel.getX() + (float)(x * dx));
        equationLabel.setY(equationLabel.getY() + (float)(y * dy));
      }


      equationLabel.markPending();
    }
  }

  /**
   * Lowers slot 0 of the first array to the minimum and raises slot 0 of the second to the
   * maximum. Bar charts use Y values through computeValueRange, which takes its arrays in the same
   * minimum-then-maximum order; other charts use the non-NaN X values.
   */
  final void computeRange(double[] bis, double[] von) {
    if (ChartTypeCharacterizer.isChartTypeBar(getOwner().getChartGroup().getMainSeries().getType())) {
      computeValueRange(bis, von);
      return;
    }

    for (AxisPoint point : points) {
      if (DoubleHelper.isNaN(point.getXValue()))
        continue;
      if (point.getXValue() > von[0])
        von[0] = point.getXValue();
      if (point.getXValue() < bis[0])
        bis[0] = point.getXValue();
    }
  }

  /**
   * Each out-parameter starts as one null slot that collectPoints fills before the regression.
   */
  protected final void fitCurve() {
    double[][] x_value = new double[][]{null};
    double[][] y_value = new double[][]{null};
    collectPoints(x_value, y_value);
    computeRegression(x_value[0], y_value[0]);
  }

  /**
   * A NaN intercept on the trendline means no fixed intercept.
   */
  protected final boolean hasIntercept() {
    return !DoubleHelper.isNaN(model.getTrendline().getIntercept());
  }

  final double getInterceptValue() {
    return interceptValue;
  }
}
