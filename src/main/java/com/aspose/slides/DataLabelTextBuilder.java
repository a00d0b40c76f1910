/*
 * Builds the default text of a chart data label from the series name, category name and formatted
 * value, and sizes and rotates the label box. getDefaultText picks the parts that the label's
 * format enables. applyDimensions measures the text and shortens it until it fits the available
 * height. getRotation reports the angle set through setAngleFromValue or setAngle.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelTextBuilder extends DataLabelShapeBase {
  public DataLabelTextBuilder(ChartDataPointLevel level, ChartLayout chartLayout) {
    super(new DataLabelPainter((DataLabel)level.getLabel(), chartLayout));
    this.level = level;
  }

  private ChartDataPointLevel level;

  /**
   * When the chart data has cached values, the joined series names are used; otherwise the series
   * name is converted to a string.
   */
  private String seriesNameText() {
    ChartSeries series = level.getDataPoint().getParentCollection().getParentSeries();
    return TypeChecks.castAs(series.getChart().getChartData(), ChartData.class).hasCachedValues()
            ? series.getNamesJoined()
            : series.getName().toString();
  }

  private String categoryNameText() {
    return level.getCategoryName();
  }

  private String valueText() {
    IDataLabelFormat format = ((DataLabel)level.getLabel()).getDataLabelFormat();

    // Charts with cached values read the raw value held on the point; other charts use the point's
    // size value.
    double valueForNumberFormat = ((ChartData)level.getDataPoint().getParentCollection().getParentSeries().getChart().getChartData()).hasCachedValues()
            ? (double)TypeChecks.unboxTo(level.getDataPoint().getValueHolder().getData(), Double.TYPE)
            : level.getDataPoint().getSizeValue().toDouble();

    String numberFormat = format.getNumberFormat();
    // An empty format, or one found among the built-in formats, falls back to the series' source
    // number format, so only a custom format set on the label overrides the source.
    String numFmtSourceLinked = StringHelper.isNullOrEmpty(numberFormat) || BuiltinNumberFormats.formats
            .containsItem(numberFormat)
            ? level.getDataPoint().getParentCollection().getParentSeries().getSourceNumberFormat()
            : numberFormat;

    return this.formatValue(valueForNumberFormat, numFmtSourceLinked);
  }

  @Override
  protected String getDefaultText() {
    List<String> values = new List<String>();
    IDataLabelFormat format = ((DataLabel)level.getLabel()).getDataLabelFormat();

    String listSeparator = CultureProvider.getCurrentCulture().getFormatSettings().getListSeparator();

    if (format.getShowSeriesName())
      values.addItem(seriesNameText());

    if (format.getShowCategoryName())
      values.addItem(categoryNameText());

    // Only the point's first level shows the value, so a point with several levels shows it once.
    if (format.getShowValue() && level.getDataPoint().getDataPointLevels().get_Item(0) == level)
        values.addItem(valueText());

    // Parts are joined by the culture's list separator followed by a space; with no part enabled
    // the result is empty.
    return StringHelper.join(
      StringHelper.concat(this.formatSeparator(listSeparator), " "),
      values.toArray(new String[0]));
  }

  /**
   * Stays NaN until an angle is set.
   */
  private float angle = Float.NaN;

  final float getAngle() {
    return angle;
  }

  /**
   * Negates the value, then adds 90 below 180 and subtracts 90 otherwise: 30 gives 60, and 200
   * gives -290.
   */
  public final void setAngleFromValue(double value) {
    float a = -(float)value;
    a += value < 180 ? 90 : -90;
    setAngle(a);
  }

  final void setAngle(float value) {
    angle = value;
  }

  @Override
  protected void applyDimensions(AvailableSpace swappingAvailablePlace) {
    // Empty text measures as zero size, so the loop below never runs for it.
    MeasureResult summary = (StringHelper.isNullOrEmpty(getText2())
                                     ? new MeasureResult(0, 0)
                                     : this.measureText(getText2(), swappingAvailablePlace.getWidth(),
                                             swappingAvailablePlace.getHeight())).cloneValue();

    // shorten the text until it fits the available height
    String text = getText2();
    while (summary.getHeight() > swappingAvailablePlace.getHeight() && text.length() > 1) {
      // When the text splits at a space or hyphen, it is cut at whichever of the two comes last;
      // otherwise the last character is dropped. For example "North region-east" becomes "North
      // region", then "North", then "Nort".
      int idx = StringHelper.split(text, ' ', '-').length > 1
                ? StringHelper.lastIndexOf(text, ' ') > StringHelper.lastIndexOf(text, '-')
                  ? StringHelper.lastIndexOf(text, ' ')
                  : StringHelper.lastIndexOf(text, '-')
                : text.length() - 1;
      text = StringHelper.substring(text, 0, idx);
      // The ellipsis is added only for measuring. The summary takes the size of the shortened text
      // plus "...", and the loop stops once that fits or a single character remains.
      this.measureText(StringHelper.concat(text, "..."), swappingAvailablePlace.getWidth(),
              swappingAvailablePlace.getHeight()).copyTo(summary);
    }

    setWidth(summary.getWidth());
    setHeight(summary.getHeight());
  }

  @Override
  protected float getRotation() {
    return getAngle();
  }
}
