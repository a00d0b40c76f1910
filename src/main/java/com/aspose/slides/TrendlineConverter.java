/*
 * Copies trendline settings between a Trendline and a TrendlineModel in both directions.
 * loadTrendline fills the trendline from the model, and saveTrendline writes it back, creating
 * optional model parts only when there is something to put in them. Some label properties are kept
 * on the TrendlineState during load and written back from it on save: the format info, number
 * format, text body and linked flag. This lets them survive a round trip without being exposed on
 * the trendline itself.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.TrendlineModel;
import com.aspose.slides.ms.System.NumberHelper;

class TrendlineConverter
{
    /**
     * A null model returns before anything changes. The trendline must be a Trendline, because its
     * state is reached through a cast. Model values that are null are skipped, so the trendline
     * keeps its current order, period, forward, backward, intercept and display flags for them.
     */
    public static void loadTrendline(ITrendline trendline, TrendlineModel trendlineModel, PresentationLoadContext context)
    {
        // If the trendline model is null - exit
        if (trendlineModel == null) return;

        TrendlineState trendlineAccessor = ((Trendline) trendline).getState();

        // Set Name
        trendline.setTrendlineName(trendlineModel.getName());

        // Set Format
        ChartTextSerializer.readFormat(trendline.getFormat(), trendlineModel.getFormat(), context);

        // Set Trendline Type
        trendline.setTrendlineType(trendlineModel.getTrendlineType().getValue());

        // Set Order
        if (trendlineModel.getOrder() != null)
            trendline.setOrder(trendlineModel.getOrder().getValue());

        // Set Period
        if (trendlineModel.getPeriod() != null)
            trendline.setPeriod(trendlineModel.getPeriod().getValue());

        // Set Forward
        if (trendlineModel.getForward() != null)
            trendline.setForward(trendlineModel.getForward().getValue());

        // Set Backward
        if (trendlineModel.getBackward() != null)
            trendline.setBackward(trendlineModel.getBackward().getValue());

        // Set Intercept
        if (trendlineModel.getIntercept() != null)
            trendline.setIntercept(trendlineModel.getIntercept().getValue());

        // Set DisplayRSquaredValue
        if (trendlineModel.getDisplayRSquaredValue() != null)
            trendline.setDisplayRSquaredValue(trendlineModel.getDisplayRSquaredValue().getValue());

        // Set DisplayEquation
        if (trendlineModel.getDisplayEquation() != null)
            trendline.setDisplayEquation(trendlineModel.getDisplayEquation().getValue());

        // Set label
        if (trendlineModel.getLabel() != null)
        {
            // Load label text
            TrendlineLabelConverter.loadLabel(trendline, trendlineModel.getLabel().getText(),
                trendlineModel.getLabel().getTextOptions(), context);

            // Load other label properties
            trendlineAccessor.setTextFormat(trendlineModel.getLabel().getFormatInfo());
            // These raw label properties are stored on the state whatever their value, null
            // included, so saveTrendline can tell whether they were present.
            trendlineAccessor.setNumberFormat(trendlineModel.getLabel().getNumberFormat());
            trendlineAccessor.setTextBody(trendlineModel.getLabel().getTextBody());
            trendlineAccessor.setNumberFormatLinked(trendlineModel.getLabel().getNumberFormatLinked());
        }

        // Set line style
        trendlineAccessor.setLineStyle(trendlineModel.getLineStyle());
    }

    /**
     * A null trendline leaves the model untouched. Order is written only when the type code is 4,
     * and period only for code 3. Forward, backward and intercept are skipped when they are NaN,
     * so NaN stands for unset. The name, format, type, R-squared and equation flags and line style
     * are always written.
     */
    public static void saveTrendline(ITrendline trendline, TrendlineModel trendlineModel, PptxSerializationContext context)
    {
        // If the trendline object is null - exit
        if (trendline == null) return;

        TrendlineState trendlineAccessor = ((Trendline) trendline).getState();

        // Save Name
        trendlineModel.setName(trendline.getTrendlineName());

        // Save Format
        ChartTextSerializer.writeFormat(trendline.getFormat(), trendlineModel.getOrCreateFormat(), context, null, false);

        // Save TrendlineType
        trendlineModel.getTrendlineType().setValue(trendline.getTrendlineType());

        // Save Order
        if (trendline.getTrendlineType() == 4)
            trendlineModel.getOrderHolder().getOrCreate().setValue(trendline.getOrder());

        // Save Period
        if (trendline.getTrendlineType() == 3)
            trendlineModel.getPeriodHolder().getOrCreate().setValue(trendline.getPeriod());

        // Save Forward
        if (!NumberHelper.isNaN(trendline.getForward()))
            trendlineModel.getForwardHolder().getOrCreate().setValue(trendline.getForward());

        // Save Backward
        if (!NumberHelper.isNaN(trendline.getBackward()))
            trendlineModel.getBackwardHolder().getOrCreate().setValue(trendline.getBackward());

        // Save Intercept
        if (!NumberHelper.isNaN(trendline.getIntercept()))
            trendlineModel.getInterceptHolder().getOrCreate().setValue(trendline.getIntercept());

        // Save DisplayRSquaredValue
        trendlineModel.getDisplayRSquaredValueHolder().getOrCreate().setValue(trendline.getDisplayRSquaredValue());

        // Save DisplayEquation
        trendlineModel.getDisplayEquationHolder().getOrCreate().setValue(trendline.getDisplayEquation());

        // Save label
        if (((trendline.getTextFrameForOverriding() != null) &&
            (trendline.getTextFrameForOverriding().getParagraphs().getCount() != 0)) ||
            FormatDefaults.hasNonDefaultFormat(trendline.getTextFormat()) ||
            (trendlineAccessor.getTextFormat() != null) || (trendlineAccessor.getNumberFormat() != null) ||
            (trendlineAccessor.getTextBody() != null) || (trendlineAccessor.getNumberFormatLinked() != null))
        {
            // Create label model
            trendlineModel.getLabelHolder().getOrCreate();

            // Save label
            TrendlineLabelConverter.saveLabel(trendline, trendlineModel.getLabel().getTextHolder(),
                trendlineModel.getLabel().getTextOptionsHolder(), context);

            // Save other label properties
            trendlineModel.getLabel().getFormatInfoHolder().set(trendlineAccessor.getTextFormat());
            // The label holder's getOrCreate ran above, so getLabel reaches that label here. A
            // label is written when the override text frame has paragraphs, when the text format
            // is non-default, or when any stored label property is non-null. This matches what
            // loadTrendline keeps.
            trendlineModel.getLabel().getNumberFormatHolder().set(trendlineAccessor.getNumberFormat());
            trendlineModel.getLabel().getTextBodyHolder().set(trendlineAccessor.getTextBody());
            trendlineModel.getLabel().getNumberFormatLinkedHolder().set(trendlineAccessor.getNumberFormatLinked());
        }

        // Save line style
        trendlineModel.getLineStyleHolder().set(trendlineAccessor.getLineStyle());
    }
}
