/*
 * Holds one laid-out run of text within a line, together with its style, spans, fill and line
 * formatting, and its position. Most state is fixed at construction, while currentX, the layout
 * rectangle, label and rectWidth are later changed through setCurrentX, addOffset, scale and the
 * setters. justify measures each character through a static width cache shared by all instances,
 * then writes the resulting per-character x positions into the run style. clearCharWidthCache
 * empties that cache.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.caching.BoundedCache;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.unicode.CharClassifier;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.StringHelper;

final class TextPortion
{
    public TextPortion(final LabelPortion textContext, final RectangleF rectangle, final Hyperlink hyperlink, final TextRunStyle textRun, final TextRenderer glyphMeasurer, final ValidatedText paragraphInfo, final TextSpan trailingSpans, final TextSpan middleSpans, final LineBreak lineBreak, final boolean isFirstPortion, final boolean isLastPortion, final boolean isSpaceBreak, final TextSpan pendingSpans, final LineInfo runStyle, final ColorModel2 fontInfo, final byte alignment, final LinePortionFlags wrapMode, final ILineFormatEffectiveData lineFormat, final PointF2 labelOffset, final IFillFormatEffectiveData fillFormat, final RenderOptions bulletInfo, final byte indentLevel, final FontInfo paragraphFormat, final TextSpan nativeSpans, final int lineIndex, final float top, final String label, final float currentX, final float rectWidth, final float baseline, final byte level, final MeasureResult measuredMetrics) {
        // Fresh instances are made first so the copyTo calls below have targets; the caller's
        // rectangle, offset, spans and metrics are copied into them rather than held by reference.
        this.nativeSpans = new TextSpan();
        this.trailingSpans = new TextSpan();
        this.middleSpans = new TextSpan();
        this.pendingSpans = new TextSpan();
        this.lineLayout = new RectangleF();
        this.lineOffset = new PointF2();
        this.lineMetrics = new MeasureResult();
        this.textContext = textContext;
        rectangle.copyTo(this.lineLayout);
        this.textRun = textRun;
        this.glyphMeasurer = glyphMeasurer;
        this.hyperlink = hyperlink;
        this.paragraphInfo = paragraphInfo;
        nativeSpans.copyTo(this.nativeSpans);
        trailingSpans.copyTo(this.trailingSpans);
        middleSpans.copyTo(this.middleSpans);
        this.lineBreak = lineBreak;
        this.isFirstPortion = isFirstPortion;
        this.isLastPortion = isLastPortion;
        this.isSpaceBreak = isSpaceBreak;
        pendingSpans.copyTo(this.pendingSpans);
        this.runStyle = runStyle;
        this.fontInfo = fontInfo;
        this.alignment = alignment;
        this.wrapMode = wrapMode;
        this.lineFormat = lineFormat;
        labelOffset.copyTo(this.lineOffset);
        this.fillFormat = fillFormat;
        this.bulletInfo = bulletInfo;
        this.indentLevel = indentLevel;
        this.paragraphFormat = paragraphFormat;
        this.label = label;
        this.currentX = currentX;
        this.rectWidth = rectWidth;
        this.baseline = baseline;
        this.level = level;
        measuredMetrics.copyTo(this.lineMetrics);
        // With overhanging space the width comes from the measured metrics, otherwise from the
        // layout rectangle; it is fixed here, so later scale or addOffset calls do not change it.
        this.measuredWidth = (wrapMode.isOverhangingSpace() ? this.lineMetrics.getWidth() : this.lineLayout.getWidth());
        this.text = this.paragraphInfo.getDisplayString();
        final boolean isEmptyText = StringHelper.isNullOrEmpty(this.text);
        if (isEmptyText) {
            // Null or empty text is not measured: its bounds start and end at index 1, with left
            // and right both equal to the font height.
            this.bounds = new PortionBounds(1, textContext.getLayout().getFontHeight());
        }
        else {
            // Passes this partly built object to PortionBounds, which reads paragraphInfo and
            // textContext, so both must be assigned before this step; lineIndex becomes the start
            // index and top the left position.
            this.bounds = new PortionBounds(this, lineIndex, top);
        }
    }
    
    public static void clearCharWidthCache() {
        // The cache is created lazily on first measurement, so it may still be null here.
        if (com.aspose.slides.TextPortion.charWidthCache != null) {
            com.aspose.slides.TextPortion.charWidthCache.clear();
        }
    }
    
    // Widths are cached per run style and character.
    private float[] measureCharWidths() {
        // Callers must not pass empty text; justify returns early for empty text before calling
        // this.
        final boolean isEmptyText = StringHelper.isNullOrEmpty(this.getText());
        if (isEmptyText) {
            throw new InvalidOperationException("It's not allowed to call GetCharLengths for an empty string");
        }
        if (com.aspose.slides.TextPortion.charWidthCache == null) {
            // Created on first use with room for 1024 entries and a comparer for the
            // style-and-character key; being static, it is shared by every portion.
            com.aspose.slides.TextPortion.charWidthCache = new BoundedCache<KeyValuePair<TextRunStyle, String>, Float>(KeyValuePair.class, Float.class, 1024, new TextRunStyleKeyComparer());
        }
        final int length = this.getText().length();
        final float[] widths = new float[length];
        for (int i = 0; i < length; ++i) {
            final char character = this.getText().charAt(i);
            final KeyValuePair<TextRunStyle, String> key = new KeyValuePair<TextRunStyle, String>(this.textRun, CharHelper.toString(character));
            // One-element array acting as the out parameter of tryGetValue.
            final Float[] cached = { 0.0f };
            final boolean found = com.aspose.slides.TextPortion.charWidthCache.tryGetValue(key.Clone(), cached);
            final float cachedWidth = cached[0];
            if (found) {
                widths[i] = cachedWidth;
            }
            else {
                // On a miss the single character is laid out alone in the run style, so the width
                // ignores its neighbours.
                final float width = this.glyphMeasurer.layoutText(CharHelper.toString(character), this.textRun).getSize().getWidth();
                widths[i] = width;
                com.aspose.slides.TextPortion.charWidthCache.add(key.Clone(), width);
                // Trimming follows every insertion, so growth is checked one entry at a time.
                com.aspose.slides.TextPortion.charWidthCache.trimToCapacity();
            }
        }
        return widths;
    }
    
    public final boolean isSingleLetter() {
        // Only a one-character text whose character CharClassifier classes as a letter counts; a
        // null text makes this throw, as it is not checked here.
        return this.text.length() == 1 && CharClassifier.isLetter(this.text.charAt(0));
    }
    
    public final ColorModel2 getFontInfo() {
        return this.fontInfo;
    }
    
    public final TextSpan getTrailingSpans() {
        return this.trailingSpans;
    }
    
    public final TextSpan getMiddleSpans() {
        return this.middleSpans;
    }
    
    public final byte getAlignment() {
        return this.alignment;
    }
    
    public final LineBreak getLineBreak() {
        return this.lineBreak;
    }
    
    public final LinePortionFlags getWrapMode() {
        return this.wrapMode;
    }
    
    public final ILineFormatEffectiveData getLineFormat() {
        return this.lineFormat;
    }
    
    public final LabelPortion getTextContext() {
        return this.textContext;
    }
    
    public final void setCurrentX(final float currentX) {
        this.currentX = currentX;
    }
    
    /**
     * Moves the layout location by pt, adding it to the old location.
     */
    public final void addOffset(final PointF2 pt) {
        this.lineLayout.setLocation(new PointF2(this.lineLayout.getLocation().getX() + pt.getX(), this.lineLayout.getLocation().getY() + pt.getY()));
    }
    
    public final void setLabel(final String label) {
        this.label = label;
    }
    
    public final float getRectWidth() {
        return this.rectWidth;
    }
    
    public final boolean isFirstPortion() {
        return this.isFirstPortion;
    }
    
    // Spreads the width left over in the line layout evenly between the characters.
    public final void justify() {
        final boolean isEmptyText = StringHelper.isNullOrEmpty(this.getText());
        if (isEmptyText) {
            return;
        }
        final int length = this.getText().length();
        final float[] positions = new float[length];
        final float[] charWidths = this.measureCharWidths();
        // The total width of all characters is summed in a one-element array.
        final float[] total = { 0.0f };
        for (int i = 0; i < charWidths.length; ++i) {
            final float[] sum = total;
            final int index = 0;
            sum[index] += charWidths[i];
        }
        final float width = this.lineLayout.getWidth();
        final float totalWidth = total[0];
        final float remaining = width - totalWidth;
        float spacing = remaining;
        // Example: layout width 100, character widths summing to 80, 5 characters: remaining 20,
        // spacing 20 + 20/4 = 25, gap 25/5 = 5, so each character starts 5 units after the end of
        // the previous one.
        spacing += remaining / (length - 1);
        final float gap = spacing / length;
        float currentX = this.currentX;
        // With a single character, length - 1 is zero and the spacing becomes infinite or NaN, but
        // only positions[0] = currentX is written, so the result is unaffected.
        for (int j = 0; j < length; ++j) {
            positions[j] = currentX;
            currentX += charWidths[j] + gap;
        }
        // The positions are stored only in the run style, and this portion's own fields are not
        // changed.
        this.textRun.setCoordinates(positions);
    }
    
    public final PointF2 getLineOffset() {
        return this.lineOffset;
    }
    
    public final RenderOptions getBulletInfo() {
        return this.bulletInfo;
    }
    
    public final TextRunStyle getTextRun() {
        return this.textRun;
    }
    
    /**
     * Scales horizontally only: currentX, the layout width and its x location are multiplied, e.g.
     * factor 0.5 turns x 40 and width 200 into x 20 and width 100; y, rectWidth, baseline and
     * measuredWidth are left as they are.
     */
    public final void scale(final float time) {
        this.currentX *= time;
        final RectangleF lineLayout = this.lineLayout;
        lineLayout.setWidth(lineLayout.getWidth() * time);
        this.lineLayout.setLocation(new PointF2(this.lineLayout.getLocation().getX() * time, this.lineLayout.getLocation().getY()));
    }
    
    public final boolean isLastPortion() {
        return this.isLastPortion;
    }
    
    public final RectangleF getLineLayout() {
        return this.lineLayout;
    }
    
    public final void setRectWidth(final float rectWidth) {
        this.rectWidth = rectWidth;
    }
    
    public final float getBaseline() {
        return this.baseline;
    }
    
    public final TextRenderer getGlyphMeasurer() {
        return this.glyphMeasurer;
    }
    
    public final boolean isSpaceBreak() {
        return this.isSpaceBreak;
    }
    
    public final TextSpan getNativeSpans() {
        return this.nativeSpans;
    }
    
    public final Hyperlink getHyperlink() {
        return this.hyperlink;
    }
    
    public final byte getLevel() {
        return this.level;
    }
    
    public final float getMeasuredWidth() {
        return this.measuredWidth;
    }
    
    public final IFillFormatEffectiveData getFillFormat() {
        return this.fillFormat;
    }
    
    public final PortionBounds getBounds() {
        return this.bounds;
    }
    
    public final byte getIndentLevel() {
        return this.indentLevel;
    }
    
    public final String getText() {
        return this.text;
    }
    
    public final TextSpan getPendingSpans() {
        return this.pendingSpans;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    public final boolean isEmptyOrSpace() {
        // True when trimming leaves an empty string, so text made only of characters that trim
        // removes also counts.
        return StringHelper.equals(StringHelper.trim(this.text), StringHelper.EMPTY);
    }
    
    @Override
    public String toString() {
        final MessageBuilder messageBuilder = new MessageBuilder();
        // The rectangle is copied so the message shows its values at this moment.
        messageBuilder.appendFormat("Text: {0}, CurPos: {1}, Rect: {2}", new Object[] { this.text, this.currentX, this.lineLayout.copy() });
        // The ", first" and ", last" markers come from the run style's line and fill flags being
        // true, not from isFirstPortion or isLastPortion.
        if (NullableValue.isNotEqual(this.textRun.getLineEnabled(), null) && NullableValue.isEqual(this.textRun.getLineEnabled(), new NullableValue<Boolean>(true))) {
            messageBuilder.append(", first");
        }
        if (NullableValue.isNotEqual(this.textRun.getFillEnabled(), null) && NullableValue.isEqual(this.textRun.getFillEnabled(), new NullableValue<Boolean>(true))) {
            messageBuilder.append(", last");
        }
        return messageBuilder.toString();
    }
    
    public final ValidatedText getParagraphInfo() {
        return this.paragraphInfo;
    }
    
    public final LineInfo getRunStyle() {
        return this.runStyle;
    }
    
    public final float getCurrentX() {
        return this.currentX;
    }
    
    /**
     * Shared width cache keyed by run style and single character, null until the first measurement
     * and emptied by clearCharWidthCache.
     */
    private static BoundedCache<KeyValuePair<TextRunStyle, String>, Float> charWidthCache;
    private final TextSpan nativeSpans;
    private final TextSpan trailingSpans;
    private final TextSpan middleSpans;
    private final TextSpan pendingSpans;
    private final PointF2 lineOffset;
    /**
     * Metrics copied from the constructor argument; only used to pick measuredWidth when space
     * overhangs.
     */
    private final MeasureResult lineMetrics;
    private RectangleF lineLayout;
    private final LabelPortion textContext;
    private final TextRunStyle textRun;
    private final TextRenderer glyphMeasurer;
    private final Hyperlink hyperlink;
    private final ValidatedText paragraphInfo;
    private final LineBreak lineBreak;
    private final boolean isFirstPortion;
    private final boolean isLastPortion;
    private final boolean isSpaceBreak;
    private final LineInfo runStyle;
    private final ColorModel2 fontInfo;
    private final byte alignment;
    private final LinePortionFlags wrapMode;
    private final ILineFormatEffectiveData lineFormat;
    private final IFillFormatEffectiveData fillFormat;
    private final RenderOptions bulletInfo;
    private final byte indentLevel;
    private final FontInfo paragraphFormat;
    private String label;
    /**
     * Start x for justify's positions; it changes through setCurrentX and is multiplied by scale.
     */
    private float currentX;
    private float rectWidth;
    private float baseline;
    private final byte level;
    /**
     * Fixed at construction from either the metrics or the layout width, depending on the wrap
     * mode.
     */
    private final float measuredWidth;
    private final String text;
    /**
     * Built once in the constructor; it does not follow later moves or scaling of the layout
     * rectangle.
     */
    private final PortionBounds bounds;
}
