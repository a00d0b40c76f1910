/*
 * Resolves how one chart data label is drawn. The constructor computes the label's rotation, text
 * color and font once. Later getters hand those values, plus the resolved fill, line, effect, wrap
 * and position settings, to a drawing shape. Most getters fall back from the label's own format to
 * the series default label format when the local value is unset. buildTextFrame copies the label's
 * override text frame and fills its field portions from the series, the category items and the
 * label's values, creating a new frame on every call.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cells.CellRange;
import com.aspose.slides.internal.cells.CellReference;
import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.Font;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class DataLabelPainter {
    PointF defaultChartFormat = PointF.ZERO.Clone();
    PointF emptyPoint = PointF.ZERO.Clone();
    /**
     * Label text color. The constructor replaces it in several steps, and each step reads the
     * previous ARGB, so later formats override earlier ones.
     */
    private Color textOptions = new Color();
    private boolean enabled = true;
    private DataLabel label;
    ShapeContext shapeContext;
    private Font textBox;
    /**
     * Holds the stored angle with its sign flipped. It is zero when no format sets an angle or a
     * vertical type.
     */
    private float rotation;
    LabelFormatter pointFormatter;

    public DataLabelPainter(DataLabel label, ShapeContext shapeContext) {
        Chart chart = shapeContext.getChart();
        this.label = label;
        this.shapeContext = shapeContext;
        TextFrame textFrameForOverriding = (TextFrame) label.getTextFrameForOverriding();
        DataLabelFormat format =
                (DataLabelFormat) (label.getSeries().getLabels().getDefaultDataLabelFormat());
        // Font built from the label's own text format, not from the series default.
        this.textBox = chart.createFormatter(
                ((DataLabelFormat) label.getDataLabelFormat()).getTextFormat());
        // vertical (1) and vertical 270 (2) text add a quarter or three quarter turn to the rotation
        float draftRotation = format.getTextFormat().getTextBlockFormat().getRotationAngle();
        {
            byte vertical = format.getTextFormat().getTextBlockFormat().getTextVerticalType();
            switch (vertical) {
                case 1:
                    draftRotation = FloatHelper.isNaN(draftRotation) ? 90.0f : draftRotation + 90.0f;
                    break;
                case 2:
                    draftRotation = FloatHelper.isNaN(draftRotation) ? 270.0f : draftRotation + 270.0f;
                    break;
                default:
                    break;
            }
        }
        // NaN here means the label format sets no angle. In that case the vertical type alone
        // supplies 90 or 270.
        this.rotation = ((TextFrameFormat) (label.getTextFormat().getTextBlockFormat())).getRotationAngle();
        {
            byte vertical = ((TextFrameFormat) (label.getTextFormat().getTextBlockFormat())).getTextVerticalType();
            switch (vertical) {
                case 1:
                    rotation = FloatHelper.isNaN(rotation) ? 90.0f : rotation + 90.0f;
                    break;
                case 2:
                    rotation = FloatHelper.isNaN(rotation) ? 270.0f : rotation + 270.0f;
                    break;
                default:
                    break;
            }
        }
        // The override frame is read only while the angle is still NaN. A label whose own vertical
        // type is 1 or 2 never reaches it, because that step already replaced the NaN.
        if (FloatHelper.isNaN(this.rotation) && textFrameForOverriding != null) {
            this.rotation = ((TextFrameFormat) (textFrameForOverriding.getTextFrameFormat())).getRotationAngle();
            byte vertical = ((TextFrameFormat) (textFrameForOverriding.getTextFrameFormat())).getTextVerticalType();
            switch (vertical) {
                case 1:
                    rotation = !FloatHelper.isNaN(rotation) ? 90.0f + rotation : 90.0f;
                    break;
                case 2:
                    rotation = !FloatHelper.isNaN(rotation) ? 270.0f + rotation : 270.0f;
                    break;
                default:
                    break;
            }
        }
        if (FloatHelper.isNaN(this.rotation) && !FloatHelper.isNaN(draftRotation)) this.rotation = draftRotation;
        // Example: with no angle anywhere but label vertical type 1, the angle becomes 90 and is
        // stored as -90. With nothing set at all, it becomes 0.
        this.rotation = FloatHelper.isNaN(this.rotation) ? 0.0f : this.rotation * -1.0f;
        // Starting color chosen by chart style. The argument is 1 when the style is above 39
        // (style 40 gives 41 > 40) and 0 otherwise.
        chart.setTextVertical((byte)((chart.getStyle() + 1 > 40 ? 1 : 0) != 0 ? 1 : 0)).copyTo(this.textOptions);
        if ((label.getSeries().getType()
                == 80
                || label.getSeries().getType()
                == 75) && (label.getDataLabelFormat().getPosition()
                == 2
                || label.getDataLabelFormat().getPosition() == 3
                || label.getDataLabelFormat().getPosition()
                == 4
                || label.getDataLabelFormat().getPosition()
                == -1)) {
            // Fill color of the label's parent. It is read from the level's second fill, or from
            // the data point, whose resolved fill is used unless its fill type is 1.
            Color clr = new Color();
            if (TypeChecks.isInstance(TypeChecks.cast(label, ParentElement.class).getParent_Immediate(), ChartDataPointLevel.class)) {
                ((ColorFormat) TypeChecks.cast(TypeChecks.cast(label, ParentElement.class).getParent_Immediate(), ChartDataPointLevel.class).getFill2().getSolidFillColor()).getColorValueData().copyTo(clr);
            } else {
                ChartDataPoint dp = TypeChecks.cast(TypeChecks.cast(label, ParentElement.class).getParent_Immediate(), ChartDataPoint.class);
                if (dp.getFormat().getFill().getFillType() != 1)
                    dp.resolveFillColor().copyTo(clr);
                else
                    ((ColorFormat) dp.getFormat().getFill()
                            .getSolidFillColor()).getColorValueData()
                            .copyTo(clr);
            }
            // Weighted brightness in 0..255 using 299/587/114 per mille. Pure red (255,0,0) gives
            // 76.245, which is below 190, so the color is switched to the value for argument 1.
            // White gives 255 and keeps the style color.
            float result = ((clr.getRed() & 0xFF) * 299 + (clr.getGreen() & 0xFF) * 587 + (clr.getBlue() & 0xFF) * 114) / 1000f;
            if (result < 190.0f)
                chart.setTextVertical((byte)((1 != 0) ? 1 : 0)).copyTo(this.textOptions);
            // An explicit portion fill on the label (any type other than -1) then overrides the
            // contrast color.
            if (((DataLabelFormat) label.getDataLabelFormat())
                    .getTextFormat()
                    .getPortionFormat()
                    .getFillFormat()
                    .getFillType() != -1) {
                chart.applyTextFormat(
                        ((DataLabelFormat) label.getDataLabelFormat()).getTextFormat(),
                        this.textOptions.getArgb()).copyTo(this.textOptions);
            }
        } else if (chart.getType() == 74) {
            // This chart type always starts from the argument-1 color, before any explicit label
            // fill is applied.
            chart.setTextVertical((byte)((1 != 0) ? 1 : 0)).copyTo(this.textOptions);
            if (((DataLabelFormat) label.getDataLabelFormat())
                    .getTextFormat()
                    .getPortionFormat()
                    .getFillFormat()
                    .getFillType() != -1) {
                chart.applyTextFormat(
                        ((DataLabelFormat) label.getDataLabelFormat()).getTextFormat(),
                        this.textOptions.getArgb()).copyTo(this.textOptions);
            }
        } else {
            // Applies the series default format first, then the label's own, each fed the previous
            // ARGB, so the label's settings win wherever both define a value.
            chart.applyTextFormat(
                    ((DataLabelFormat) (label.getSeries()
                            .getLabels()
                            .getDefaultDataLabelFormat()))
                            .getTextFormat(),
                    this.textOptions.getArgb()).copyTo(this.textOptions);
            chart.applyTextFormat(
                    ((DataLabelFormat) label.getDataLabelFormat()).getTextFormat(),
                    this.textOptions.getArgb()).copyTo(this.textOptions);
        }
        // Built last, from the label's format.
        this.pointFormatter = new LabelFormatter((Format) label.getDataLabelFormat().getFormat(), this.shapeContext,
                label);
    }

    public final float getRotation() {
        return rotation;
    }

    public final int getPositionType() {
        // Position -1 on a chart that is not 3D is replaced by the chart type group of the series
        // type. 3D charts return -1 unchanged.
        if (label.getDataLabelFormat().getPosition() == -1
                && !ChartTypeCharacterizer.is3DChart(getChartContext().getChart().getType())) {
            return DataLabelLayoutHelper.getChartTypeGroup(label.getSeries().getType());
        } else {
            return label.getDataLabelFormat().getPosition();
        }

    }

    public final boolean isAtOrigin() {
        // True only when both X and Y are NaN; one set coordinate is enough to make it false.
        return FloatHelper.isNaN(getDataLabel().getX()) && FloatHelper.isNaN(getDataLabel().getY());
    }

    public final ShapeContext getChartContext() {
        return shapeContext;
    }

    public final boolean isTextVisible() {
        // When the visible flag is false, this builds a full text frame on each call to check for
        // text.
        return getDataLabel().isVisible()
                || !StringHelper.isNullOrEmpty(buildTextFrame().getText());
    }

    public final TextFrame buildTextFrame() {
        // When the chart data is not a new workbook, series names come from getNameText. Otherwise
        // they come from getName converted to a string.
        boolean showCellRangeValue = !TypeChecks.cast(this.label.getSeries().getChart().getChartData(), ChartData.class).isNewWorkbook();
        TextFrame resolvedTextFrame = new TextFrame(getDataLabel());
        TextFrame explicitTextFrame = (TextFrame) this.label.getTextFrameForOverriding();
        // Without an override frame, or with empty override text, the frame built from the label
        // is returned with no field substitution.
        if (explicitTextFrame != null && !"".equals(explicitTextFrame.getText())) {
            resolvedTextFrame.copyFromFrame(label.getTextFrameForOverriding());
            for (int i = 0; i < resolvedTextFrame.getParagraphs().getCount(); i++) {
                Iterator iterator = resolvedTextFrame.getParagraphs().get_Item(i).getPortions().iterator();
                try {
                    while (iterator.hasNext()) {
                        IPortion portion = (IPortion) iterator.next();
                        // Portions without a field are left untouched, and that includes the
                        // [CELLRANGE] and [CELLREF] placeholder checks below.
                        if (portion.getField() != null) {
                            if ("SERIESNAME".equals(portion.getField().getType().getInternalString())) {
                                portion.setText(showCellRangeValue
                                        ? this.label.getSeries().getNameText()
                                        : this.label.getSeries().getName().toString());
                            }
                            if ("CATEGORYNAME".equals(portion.getField().getType().getInternalString())) {
                                List<CategoryNode> items;
                                String text;
                                // Secondary-axis series take their category text from the
                                // secondary category items.
                                if (label.getSeries().getPlotOnSecondAxis()) {
                                    items = this.shapeContext.getSecondaryCategoryItems();
                                } else {
                                    items = this.shapeContext.getCategoryItems();
                                }
                                int labelIndex = label.getSeries().getLabels().indexOf(this.label);
                                // An index past the end of the category list falls back to a
                                // 1-based number: label 3 with two categories yields "4".
                                text = (this.label.getSeries().getLabels().indexOf(this.label) < items.size())
                                        ? items.get_Item(labelIndex).getValue().toString()
                                        : IntHelper.toString(labelIndex + 1);
                                portion.setText(text);
                            }
                            if ("PERCENTAGE".equals(portion.getField().getType().getInternalString())) {
                                portion.setText(this.label.formatPercentage());
                            }
                            // Matched on the portion text, not the field type. Empty custom text
                            // blanks the placeholder.
                            if ("[CELLRANGE]".equals(portion.getText())) {
                                if (!StringHelper.isNullOrEmpty(this.label.getCustomText())) {
                                    portion.setText(this.label.getCustomText());
                                } else {
                                    portion.setText("");
                                }
                            }
                            if ("[CELLREF]".equals(portion.getText())) {
                                // Concatenates every reference text of every cell range with no
                                // separator. A null cell range leaves the [CELLREF] text as it is.
                                if (this.label.getBounds().getCellRange() != null) {
                                    portion.setText("");
                                    for (CellRange cellRange : this.label.getBounds().getCellRange().getCells()) {
                                        for (CellReference ref : cellRange.getRef().getReferences()) {
                                            portion.setText(StringHelper.concat(portion.getText(), ref.getText()));
                                        }
                                    }
                                }
                            }
                            if ("VALUE".equals(portion.getField().getType().getInternalString())) {
                                portion.setText(this.label.formatValue());
                            }
                        }
                    }
                } finally {
                    // Disposes the iterator only when it implements IDisposable, and does so even
                    // if a substitution throws.
                    if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
        }
        return resolvedTextFrame;
    }

    public final FillFormat getFillFormat2() {
        IDataLabelFormat localFormat = this.label.getDataLabelFormat();
        IDataLabelFormat defaultDataLabelFormat = this.label.getSeries().getLabels().getDefaultDataLabelFormat();
        IFormat finalFormat = localFormat.getFormat();
        // Fill type -1 on the label means unset, so the series default format's fill is used.
        if (localFormat.getFormat().getFill().getFillType() == -1) {
            finalFormat = defaultDataLabelFormat.getFormat();
        }
        return (FillFormat) finalFormat.getFill();
    }

    public final DataLabel getDataLabel() {
        return this.label;
    }

    public final Font getTextBox() {
        return this.textBox;
    }

    public final LineFormat getLineFormat() {
        IDataLabelFormat localFormat = this.label.getDataLabelFormat();
        IDataLabelFormat defaultDataLabelFormat = this.label.getSeries().getLabels().getDefaultDataLabelFormat();
        IFormat finalFormat = localFormat.getFormat();
        // An undefined line on the label falls back to the series default format's line.
        if (localFormat.getFormat().getLine().isFormatNotDefined()) {
            finalFormat = defaultDataLabelFormat.getFormat();
        }
        return (LineFormat) finalFormat.getLine();
    }

    public final Font measureTextBox() {
        // Font size is the font's getTitle value times 0.75, divided by the DPI. A value of 16 at
        // 96 DPI gives 0.125.
        float fSize = getTextBox().getTitle() * 0.75F / ChartDrawingUtil.getDpi();
        return Font.Measure(getTextBox().getLegend(), fSize, getTextBox().getAllSeries());
    }

    public final IEffectFormat getEffectFormat() {
        IDataLabelFormat localFormat = this.label.getDataLabelFormat();
        IDataLabelFormat defaultDataLabelFormat = this.label.getSeries().getLabels().getDefaultDataLabelFormat();
        IFormat finalFormat = localFormat.getFormat();
        // A label with no effects counts as unset and takes the series default effects.
        if (localFormat.getFormat().getEffect().isNoEffects()) {
            finalFormat = defaultDataLabelFormat.getFormat();
        }
        return (IEffectFormat) finalFormat.getEffect();
    }

    public final Color getTextOptions() {
        return textOptions;
    }

    public final boolean isWrapText() {
        byte defaultFormatTexrWarp = ((IDataLabelFormat)
                this.label.getSeries().getLabels().getDefaultDataLabelFormat())
                .getTextFormat()
                .getTextBlockFormat()
                .getWrapText();
        byte localFormatTextWarp = ((IDataLabelFormat) this.label.getDataLabelFormat())
                .getTextFormat()
                .getTextBlockFormat()
                .getWrapText();
        // -1 means the label inherits the series default. Any other value is true when nonzero.
        if (localFormatTextWarp == -1) {
            return defaultFormatTexrWarp != 0;
        } else {
            return localFormatTextWarp != 0;
        }

    }
}
