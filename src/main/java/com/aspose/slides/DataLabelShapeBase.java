/*
 * Base for data label shapes that take their text, font, color, rotation and box formats from a
 * DataLabelPainter and apply them to an AutoShape. Subclasses supply only the fallback text,
 * through getDefaultText. computeMargins gives each side either the label's margin or a default.
 * applyTo copies text, margins, fill, line and effects onto the shape, and computeLayout sizes the
 * shape from the measured text.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.Font;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

abstract class DataLabelShapeBase extends CategoryTextFormatter {
    /**
     * Cached label text; null until getText2 first runs.
     */
    private String text;

    private final DataLabelPainter owner;

    protected DataLabelShapeBase(DataLabelPainter owner) {
        this.owner = owner;
    }

    /**
     * Writes results through one-element arrays. An unset (NaN) margin defaults to 3 on the left
     * and right and 1.5 on the top and bottom.
     */
    private void computeMargins(float[] left, float[] right, float[] top, float[] bottom) {
        IChartTextBlockFormat format = owner.getDataLabel().getTextFormat().getTextBlockFormat();
        left[0] = DoubleHelper.isNaN(format.getMarginLeft()) ? 3.0f : (float) format.getMarginLeft();
        right[0] = !DoubleHelper.isNaN(format.getMarginRight()) ? (float) format.getMarginRight() : 3.0f;
        top[0] = DoubleHelper.isNaN(format.getMarginTop()) ? 1.5f : (float) format.getMarginTop();
        bottom[0] = !DoubleHelper.isNaN(format.getMarginBottom()) ? (float) format.getMarginBottom() : 1.5f;
    }

    @Override
    public boolean isVisible() {
        return owner.isTextVisible();
    }

    protected abstract String getDefaultText();

    public final String getText2() {
        // Built once per instance; later calls reuse the cached string.
        if (text == null) {
            String s = owner.buildTextFrame().getText();
            text = StringHelper.isNullOrEmpty(s) ? getDefaultText() : s;
        }
        return text;
    }

    /**
     * Only the top value is returned; the other sides are computed and dropped.
     */
    public final float getTopMargin() {
        float[] left = new float[]{0};
        float[] right = new float[]{0};
        float[] top = new float[]{0};
        float[] bottom = new float[]{0};
        computeMargins(left, right, top, bottom);
        return top[0];
    }

    protected final String resolveSeparator(String defSeparator) {
        DataLabel label = owner.getDataLabel();
        String labelSeparator = label.getDataLabelFormat().getSeparator();

        // Order is the label's separator, then the series default's, then the caller's default; an
        // empty string counts as missing.
        if (StringHelper.isNullOrEmpty(labelSeparator))
            labelSeparator = label.getSeries().getLabels().getDefaultDataLabelFormat().getSeparator();

        return !StringHelper.isNullOrEmpty(labelSeparator) ? labelSeparator : defSeparator;
    }

    @Override
    protected void applyTo(AutoShape shape) {
        applyTextFormat(owner.getDataLabel().getTextFormat());

        // The vertical type is reset to -1 on the shape, while getRotation returns the painter's
        // angle, which already folds in vertical types 1 and 2.
        if (!StringHelper.isNullOrEmpty(owner.buildTextFrame().getText())) {
            shape.getTextFrameImpl().copyFromFrame(owner.buildTextFrame());
            shape.getTextFrame().getTextFrameFormat().setTextVerticalType((byte) -1);
        }

        float[] left = new float[]{0};
        float[] right = new float[]{0};
        float[] top = new float[]{0};
        float[] bottom = new float[]{0};
        computeMargins(left, right, top, bottom);

        // Margins are filled in only on sides the shape's frame leaves unset (NaN), so margins
        // copied from the override frame win.
        ITextFrameFormat frameFormat = shape.getTextFrameImpl().getTextFrameFormat();
        if (DoubleHelper.isNaN(frameFormat.getMarginLeft()))
            frameFormat.setMarginLeft(left[0]);

        if (DoubleHelper.isNaN(frameFormat.getMarginRight()))
            frameFormat.setMarginRight(right[0]);

        if (DoubleHelper.isNaN(frameFormat.getMarginTop()))
            frameFormat.setMarginTop(top[0]);

        if (DoubleHelper.isNaN(frameFormat.getMarginBottom()))
            frameFormat.setMarginBottom(bottom[0]);

        if ((!FloatHelper.isNaN(owner.getDataLabel().getWidth())
                && !FloatHelper.isNaN(owner.getDataLabel().getHeight()))) {
            // a label with an explicit size gets no top and bottom margins
            frameFormat.setMarginTop(0.0);
            frameFormat.setMarginBottom(0.0);
        }

        ((FillFormat) shape.getFillFormat()).copyFrom(owner.getFillFormat2());
        ((LineFormat) shape.getLineFormat()).assignFrom(owner.getLineFormat());
        ((EffectFormat) shape.getEffectFormat()).copyFrom(owner.getEffectFormat());

        // Portion effects come from the label's portion format. The check is the same for every
        // portion, so when the label has no effects every portion is skipped and keeps its own.
        Iterator iterator = owningShape.getTextFrame().getParagraphs().iterator();
        try {
            while (iterator.hasNext()) {
                Iterator portionIterator = ((IParagraph) iterator.next()).getPortions().iterator();
                try {
                    while (portionIterator.hasNext()) {
                        IPortion portion = (IPortion) portionIterator.next();
                        if (owner.getDataLabel()
                                .getTextFormat()
                                .getPortionFormat()
                                .getEffectFormat()
                                .isNoEffects()) {
                            continue;
                        }
                        ((EffectFormat) portion.getPortionFormat().getEffectFormat()).copyFrom(owner.getDataLabel()
                                .getTextFormat()
                                .getPortionFormat()
                                .getEffectFormat()
                        );
                    }
                } finally {
                    if (TypeChecks.isAssignable(portionIterator, IDisposable.class)) {
                        ((IDisposable) portionIterator).dispose();
                    }
                }
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    final Font getTextBox() {
        return getGlyphRun();
    }

    @Override
    protected Font getGlyphRun() {
        return owner.getTextBox();
    }

    @Override
    protected void computeLayout(PointF2 topLeft) {
        // Empty text yields a 0 by 0 size without measuring.
        SizeF layout =
                (StringHelper.isNullOrEmpty(getText2())) ? new SizeF(0, 0) :
                        measure(getText2(), topLeft.getX(), topLeft.getY()).getResult();
        setWidth(layout.getWidth());
        setHeight(layout.getHeight());
    }

    @Override
    protected Color getTextOptions() {
        return owner.getTextOptions();
    }

    @Override
    protected float getRotation() {
        return owner.getRotation();
    }
}
