/*
 * Turns laid-out SVG text runs into auto shapes through its renderer. Each run either joins the
 * previous shape, with a leading space, or starts a new one. A run is joined when the last
 * recorded vertical position is unchanged and the style matches. Small caps are measured as
 * upper-case text in a smaller font.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.FontDescriptor;
import com.aspose.slides.internal.measure.CharacterKerningMeasure;
import com.aspose.slides.internal.codec2.CharacterWidthMeasure;
import com.aspose.slides.internal.svgshapes.RectElement;
import com.aspose.slides.internal.textdom.TextElement;
import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.FontCandidate;
import com.aspose.slides.internal.css.KerningTextMeasurer;
import com.aspose.slides.internal.css.SimpleTextMeasurer;
import com.aspose.slides.internal.css.SvgTextBase;
import com.aspose.slides.internal.css.TextMeasurer;
import com.aspose.slides.ms.System.StringHelper;

class SvgTextBuilder extends SvgTextBase {

    final float getLineWidth() {
        return currentX;
    }

    final float getWidth() {
        return currentY;
    }

    public SvgTextBuilder(SvgRenderer2 fac) {
        super(fac.getReferenceResolver(),
                fac.getLengthContext(),
                fac.getFontContext(),
                fac.getRenderContext());
        this.factory = fac;
    }

    @Override
    protected void emitElement(RectElement element, MeasureResult transform) {
    }

    @Override
    protected SimpleTextMeasurer buildFont(CssTextStyle style, FontDescriptor font) {
        // small caps are drawn as upper case text in a reduced font size
        if (style.smallCaps) {
            // The passed-in style object is itself changed. Example: 13 pt small caps become 10 pt
            // text whose textCase is upper-cased.
            style.fontSize /= 1.3F;
            style.textCase = StringHelper.toUpper(style.textCase);
            // A new font descriptor carries the reduced size; family and style stay the same.
            font = new FontDescriptor(style.fontSize, font.getFontFamily(), font.getFontStyle());
        }
        return (new CharacterWidthMeasure(font, style));
    }

    @Override
    protected KerningTextMeasurer buildGlyphRun(CssTextStyle style, FontCandidate candidate) {
        return (new CharacterKerningMeasure(candidate, style));
    }

    @Override
    protected void layoutGlyphs(TextElement element, String text, MeasureResult transform, CssTextStyle style,
            TextMeasurer measurer) {
        // The baseline shift is applied before the merge test, so currentY already includes it.
        applyBaselineShift(element, measurer);
        // Merging needs a previous shape, the same currentY as when that shape was last extended,
        // and a style that isSameStyle accepts.
        if (lastLine != null && lastHeight == (currentY)
                && (lastState.isSameStyle(style))) {
            factory.addTextPortion(lastLine, this, element,
                    StringHelper.concat(" ", text), style, measurer);
        } else {
            lastLine = factory.createTextShape(this, element, text, style, measurer);
        }
        // The state after each run is recorded so the next call can compare against it.
        lastState = style;
        lastWidth = (currentX);
        lastHeight = (currentY);
    }

    private float lastWidth;
    private float lastHeight;
    /**
     * Shape that the next matching run is appended to; null until the first run.
     */
    private AutoShape lastLine;
    private final SvgRenderer2 factory;
    private CssTextStyle lastState = null;

}
