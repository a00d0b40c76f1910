/*
 * Holds the font, size, fill, line and effect settings for one run of text and resolves font
 * metrics from them. The full constructor reads these values from the portion's FontInfo and from
 * its primary and secondary effect formats; the short constructor sets plain defaults. Metrics
 * from MetricsProvider are cached in cachedMetrics, and the setters that change font name or size
 * clear that cache so getMetrics resolves again. Sizes are scaled against referenceSize through
 * scaleFontSize and computeLineHeight. Copies made by duplicate share referenced objects with the
 * source.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.operators.TypeChecks;

// Style of a text run used for rendering: font, size, fill, line and effect settings.
final class TextRunStyle implements IGenericCloneable, Cloneable
{
    private boolean visible;
    /**
     * Used as the run color only when customized is set; otherwise getEffectiveFontContext returns
     * the fill color.
     */
    private com.aspose.slides.internal.drawing.ArgbColor fontContext;
    private boolean dirty;
    private byte renderMode;
    private byte alignment;
    private String fontName;
    private float fontSize;
    private boolean bold;
    private boolean italic;
    private float spacing;
    /**
     * NaN until setEmScale is called; TextRunStyleKeyComparer uses it in the style key.
     */
    private float emScale;
    private String originalFontName;
    private byte[] rawData;
    private float[] coordinates;
    private ShapeFrame shapeFrame;
    private int fontFlags;
    private boolean hasEffects;
    private short escapement;
    private IOuterShadowEffectiveData outerShadowEffect;
    private IOuterShadowEffectiveData outerShadowSource;
    private IGlowEffectiveData glowSource;
    private IGlowEffectiveData glowEffect;
    private IReflectionEffectiveData reflectionEffect;
    /**
     * Default size passed to scaleFontSize and computeLineHeight by getMetrics, getScaledSize and
     * getLineHeight; 576 until a constructor replaces it.
     */
    private float referenceSize;
    private boolean customized;
    private boolean locked;
    private LineFormatSnapshot lineFormat;
    private ColorModel2 fillFormat;
    /**
     * White; getShadowFontContext returns it when neither outer shadow is set.
     */
    private com.aspose.slides.internal.drawing.ArgbColor fallbackFontContext;
    private String defaultRegularFont;
    private LabelPortion textFormat;
    private byte textCapType;
    private ShapeFrame frame;
    /**
     * Result of the last computeMetrics call; getMetrics returns it unchanged, whatever size it
     * was built for, until a font name or size change clears it.
     */
    private FontCandidate cachedMetrics;
    private final MetricsProvider metricsCalculator;
    private byte strikethroughType;
    /**
     * Both nullable flags are stored as copies by their setters.
     */
    private com.aspose.slides.ms.System.Nullable<Boolean> fillEnabled;
    private com.aspose.slides.ms.System.Nullable<Boolean> lineEnabled;

    /**
     * The fontSize argument becomes referenceSize, while the run's own size is fixed at 18 and its
     * font at Arial. originalFontName stays null here.
     */
    public TextRunStyle(Presentation presentation, float fontSize)
    {
        this.textCapType = 0;
        this.cachedMetrics = null;
        this.emScale = Float.NaN;
        this.spacing = 0f;
        this.referenceSize = 576f;
        this.fontContext = new com.aspose.slides.internal.drawing.ArgbColor();
        this.fallbackFontContext = com.aspose.slides.internal.drawing.ArgbColor.getWhite().copy();
        this.strikethroughType = 0;

        initDefaults();

        this.metricsCalculator = presentation.getMetricsProvider();
        this.fontName = "Arial";
        this.defaultRegularFont = presentation.getLoadOptions().getDefaultRegularFont();
        this.fontSize = 18f;
        com.aspose.slides.internal.drawing.ArgbColor.getDefault().copyTo(this.fontContext);
        this.referenceSize = fontSize;
        this.adjustBoldForFont();
    }

    /**
     * The float referenceSize argument becomes fontSize, while the referenceSize field is fixed at
     * 72; a NaN argument takes the size from the FontInfo height instead. A null FontInfo keeps
     * the initDefaults values and leaves lineFormat null.
     */
    public TextRunStyle(
            LabelPortion textFormat, String fontName, byte alignment, byte fontFlags, byte[] rawData,
            String defaultRegularFont, float referenceSize, ShapeFrame parentFrame, BaseSlide slide,
            RenderOptions renderOptions, byte renderMode)
    {
        this.textCapType = 0;
        this.cachedMetrics = null;
        this.emScale = Float.NaN;
        this.spacing = 0f;
        this.referenceSize = 576f;
        this.fontContext = new com.aspose.slides.internal.drawing.ArgbColor();
        this.fallbackFontContext = com.aspose.slides.internal.drawing.ArgbColor.getWhite().copy();
        this.strikethroughType = 0;

        this.initDefaults();

        this.textFormat = textFormat;
        this.metricsCalculator = slide.getParentPresentation().getMetricsProvider();
        this.referenceSize = 72f;
        this.originalFontName = fontName;
        this.fontName = fontName;
        this.defaultRegularFont = defaultRegularFont;
        this.alignment = alignment;
        // Masks the signed byte into 0 to 255, e.g. (byte)0x80, read as -128, is stored as 128.
        this.fontFlags = fontFlags & 255;
        this.rawData = rawData;
        this.renderMode = renderMode;
        this.frame = parentFrame;
        this.fontSize = referenceSize;

        FontInfo fontInfo = textFormat.getLayout();
        if (fontInfo != null)
        {
            if (com.aspose.slides.ms.System.FloatFormatter.isNaN(this.fontSize))
                this.fontSize = fontInfo.getFontHeight();
            this.spacing = fontInfo.getSpacing();
            this.bold = fontInfo.getFontBold();
            this.italic = fontInfo.getFontItalic();
            this.textCapType = fontInfo.getTextCapType();
            // Escapement is nudged 0.001 away from zero before rounding, so an exact half such as
            // 2.5 becomes 2.501 and rounds to 3, and -2.5 rounds to -3.
            float v = fontInfo.getEscapement();
            this.escapement = TypeChecks.toShort(
                    com.aspose.slides.ms.System.AngleConverter.round(
                            v + (fontInfo.getEscapement() >= 0f ? 0.001f : -0.001f)), 14);
            // Fill and line each get their own ShapeRenderContext built from the same frame, slide
            // and options.
            this.fillFormat = new ColorModel2(
                    new ShapeRenderContext(parentFrame, null, null, slide, renderOptions),
                    fontInfo.getFillFormat(), (byte)1);
            this.lineFormat = new LineFormatSnapshot(
                    new ShapeRenderContext(parentFrame, null, null, slide, renderOptions),
                    fontInfo.getLineFormat());
            // A strikethrough type of 0 or below keeps the 0 set at the top of the constructor.
            if (fontInfo.getStrikethroughType() > 0)
                this.strikethroughType = fontInfo.getStrikethroughType();
            // Primary effects fill the source slots and secondary effects fill the effect slots;
            // reflection comes from the primary format here, and the secondary one replaces it
            // below when useSecondaryEffects is set.
            this.setOuterShadowSource(fontInfo.getEffectFormat().getOuterShadowEffect());
            this.setOuterShadowEffect(fontInfo.secondaryEffectFormat.getOuterShadowEffect());
            this.setReflectionEffect(fontInfo.getEffectFormat().getReflectionEffect());
            this.setGlowSource(fontInfo.getEffectFormat().getGlowEffect());
            this.setGlowEffect(fontInfo.secondaryEffectFormat.getGlowEffect());
            // hasEffects becomes true whenever either outer shadow exists; glow or reflection
            // alone leave it false.
            if (this.getOuterShadowSource() != null || this.getOuterShadowEffect2() != null)
            {
                boolean hasOuterShadow;
                if (this.getOuterShadowSource() != null)
                    hasOuterShadow = true;
                else if (this.getOuterShadowEffect2() != null)
                    hasOuterShadow = true;
                else
                    hasOuterShadow = false;

                this.hasEffects = hasOuterShadow;
                this.hasEffects = true;
            }
            // Secondary effects also record the absolute frame of the portion's GeometryShape and
            // lock the style; tryCast writes the cast result into shapeRef[0].
            if (fontInfo.useSecondaryEffects)
            {
                this.setReflectionEffect(fontInfo.secondaryEffectFormat.getReflectionEffect());
                GeometryShape[] shapeRef = new GeometryShape[1];
                shapeRef[0] = null;
                ComponentLoader.tryCast(GeometryShape.class, textFormat.getPortion(), shapeRef);
                this.setShapeFrame(shapeRef[0].getAbsoluteFrame());
                this.setLocked(true);
            }
        }

        // Runs last, so it overrides a bold flag read from FontInfo.
        this.adjustBoldForFont();
    }

    /**
     * The default fill is a white ColorModel2, so fillFormat is non-null even when no FontInfo is
     * read.
     */
    private void initDefaults()
    {
        this.bold = false;
        this.italic = false;
        this.visible = false;
        this.hasEffects = false;
        this.customized = false;
        this.escapement = 0;
        this.fillFormat = new ColorModel2(com.aspose.slides.internal.drawing.ArgbColor.getWhite().copy());
    }

    /**
     * Matches the whole name without regard to case: "Arial Black" clears bold, while "Arial" or
     * "Arial Black Italic" does not. Only the constructors call it, so later setFontName or
     * setBold calls are not adjusted.
     */
    private void adjustBoldForFont()
    {
        if ("arial black".equals(com.aspose.slides.ms.System.StringHelper.toLower(this.fontName)))
            this.bold = false;
    }

    private void setGlowSource(IGlowEffectiveData glowSource) {this.glowSource = glowSource;}
    private void setOuterShadowSource(IOuterShadowEffectiveData outerShadowSource) {this.outerShadowSource = outerShadowSource;}
    private void setReflectionEffect(IReflectionEffectiveData reflectionEffect) {this.reflectionEffect = reflectionEffect;}
    private void setShapeFrame(ShapeFrame shapeFrame) {this.shapeFrame = shapeFrame;}
    private void setGlowEffect(IGlowEffectiveData glowEffect) {this.glowEffect = glowEffect;}
    private void setOuterShadowEffect(IOuterShadowEffectiveData outerShadowEffect) {this.outerShadowEffect = outerShadowEffect;}
    private void setLocked(boolean locked) {this.locked = locked;}

    /**
     * Object.clone copies fields one by one, so the copy shares its fill, line, effect objects,
     * arrays and cachedMetrics with this style. Because the class implements Cloneable, the catch
     * only wraps a checked exception that clone does not throw here.
     */
    protected Object copy()
    {
        try
        {
            return this.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    final boolean hasGlow() {return this.getGlowSource() != null || this.getGlowEffect2() != null;}

    /**
     * On a miss, computeMetrics resolves at referenceSize and fills the cache.
     */
    final FontCandidate getMetrics()
    {
        FontCandidate cached = this.cachedMetrics;
        if (cached != null)
            return cached;
        return this.computeMetrics(this.referenceSize);
    }

    public final byte getTextCapType() {return this.textCapType;}
    public final com.aspose.slides.internal.drawing.ArgbColor getFontContext() {return this.fontContext;}
    public final com.aspose.slides.internal.drawing.ArgbColor getEffectiveFontContext() {return this.isCustomized() ? this.getFontContext() : this.getFillContext();}
    public final byte getStrikethroughType() {return this.strikethroughType;}
    public final boolean isBold() {return this.bold;}
    /**
     * Converted through TypeChecks.toShort; the key comparer uses this value, not the float, for
     * equality.
     */
    public final short getFontSizeRounded() {return TypeChecks.toShort(this.fontSize, 13);}

    @Override
    public Object cloneT() {return this.duplicate();}

    public final float getFontSize() {return this.fontSize;}
    final ShapeFrame getFrame() {return this.frame;}
    final float getLineHeight() {return this.computeLineHeight(this.referenceSize);}
    public final byte getRenderMode() {return this.renderMode;}
    public final void setStrikethroughType(byte strikethroughType) {this.strikethroughType = strikethroughType;}

    /**
     * Clears the metrics cache only when the value changes. Since NaN never equals itself, setting
     * NaN clears it every time.
     */
    public final void setFontSize(float size)
    {
        if (this.fontSize != size)
            this.cachedMetrics = null;
        this.fontSize = size;
    }

    /**
     * Replaces the whole fill format with a new ColorModel2 built from a copy of the color.
     */
    public final void setFillContext(com.aspose.slides.internal.drawing.ArgbColor context)
    {
        this.fillFormat = new ColorModel2(((com.aspose.slides.internal.drawing.ArgbColor)context).copy());
    }

    public final void setFillEnabled(com.aspose.slides.ms.System.Nullable<Boolean> fillEnabled)
    {
        this.fillEnabled = ((com.aspose.slides.ms.System.Nullable)fillEnabled).copy();
    }

    public final void setFillFormat(ColorModel2 fillFormat)
    {
        this.fillFormat = fillFormat;
    }

    public final void setFontName(String name)
    {
        if (!com.aspose.slides.ms.System.StringHelper.areEqual(this.fontName, name))
            this.cachedMetrics = null;
        this.fontName = name;
    }

    /**
     * The short is widened to float before the comparison, e.g. 18 matches a current 18.0 and
     * keeps the cache.
     */
    public final void setFontSizeFromShort(short sz)
    {
        float nsz = (float)sz;
        if (this.fontSize != nsz)
            this.cachedMetrics = null;
        this.fontSize = nsz;
    }

    public final void setBold(boolean bold) {this.bold = bold;}
    public final void setCoordinates(float[] coordinates) {this.coordinates = coordinates;}
    public final com.aspose.slides.ms.System.Nullable<Boolean> getFillEnabled() {return this.fillEnabled;}
    public final boolean isItalic() {return this.italic;}
    final float getScaledSize() {return this.scaleFontSize(this.referenceSize);}
    public final float getSpacing() {return this.spacing;}

    /**
     * Falls back from the run's font to Arial, and when both typeface constructions throw, to half
     * the metrics width. Width is line height times cell ascent over em height: a line height of
     * 21.6 with ascent 1500 and em height 2000 gives 16.2, which is halved to 8.1.
     */
    final float measureTextHalfWidth()
    {
        com.aspose.slides.internal.drawing.Typeface2 typeface;
        try
        {
            typeface = new com.aspose.slides.internal.drawing.Typeface2(this.getFontName());
        }
        catch (RuntimeException e1)
        {
            ArrayHelper.ignoreException(e1);
            try
            {
                typeface = new com.aspose.slides.internal.drawing.Typeface2("Arial");
            }
            catch (RuntimeException e)
            {
                ArrayHelper.ignoreException(e);
                return this.getMetrics().getFontInfo().getWidth() / 2f;
            }
        }

        // The style flags select the face whose ascent and em height are read.
        int flags = this.getStyleFlags();
        float width = this.getLineHeight() * typeface.getCellAscent(flags) / typeface.getEmHeight(flags);
        typeface.dispose();
        return width / 2f;
    }

    public final String getFontName() {return this.fontName;}
    public final ColorModel2 getFillFormat() {return this.fillFormat;}
    final void setEmScale(float scale) {this.emScale = scale;}
    final void setDirty(boolean dirty) {this.dirty = dirty;}
    final boolean isFontAvailable(String fontName) {return this.metricsCalculator.findFont(fontName) != null;}
    public final boolean hasEffects() {return this.hasEffects;}
    public final short getEscapement() {return this.escapement;}
    public final void setSpacing(float spacing) {this.spacing = spacing;}
    public final void setLineEnabled(com.aspose.slides.ms.System.Nullable<Boolean> enabled) {this.lineEnabled = enabled.copy();}

    /**
     * Keeps the current name in originalFontName so resetFontName can restore it; unlike
     * setFontName it does not clear cachedMetrics.
     */
    final void replaceFontName(String name)
    {
        this.originalFontName = this.fontName;
        this.fontName = name;
    }

    public final void setItalic(boolean italic) {this.italic = italic;}
    final IOuterShadowEffectiveData getOuterShadowSource() {return this.outerShadowSource;}
    public final com.aspose.slides.ms.System.Nullable<Boolean> getLineEnabled() {return this.lineEnabled;}
    final IOuterShadowEffectiveData getOuterShadowEffect2() {return this.outerShadowEffect;}

    /**
     * Resolves at the scaled size and stores the result in cachedMetrics even when size differs
     * from referenceSize, so later getMetrics calls return the metrics for this size. On a
     * RuntimeException it retries with Arial and the unadjusted style flags; an exception from
     * that retry propagates.
     */
    final FontCandidate computeMetrics(float size)
    {
        FontCandidate result;
        try
        {
            result = (this.cachedMetrics = this.metricsCalculator.resolveFont(
                    this.getFontName(), this.alignment, this.fontFlags,
                    this.scaleFontSize(size),
                    MetricsHelper.adjustStyle(this.getFontName(), this.getStyleFlags()),
                    this.textCapType == 1));
            return result;
        }
        catch (RuntimeException ex)
        {
            ArrayHelper.ignoreException(ex);
            return (this.cachedMetrics = this.metricsCalculator.resolveFont(
                    "Arial", this.alignment, this.fontFlags,
                    this.scaleFontSize(size),
                    this.getStyleFlags(),
                    this.textCapType == 1));
        }
    }

    public final LineFormatSnapshot getLineFormat() {return this.lineFormat;}
    public final void setVisible(boolean visible) {this.visible = visible;}
    final ShapeFrame getShapeFrame() {return this.shapeFrame;}
    final boolean isDirty() {return this.dirty;}
    public final TextRunStyle duplicate() {return (TextRunStyle)this.copy();}
    /**
     * 1.2 times font size, scaled by size over 72: font size 18 at size 72 gives 21.6, and at size
     * 96 gives 28.8.
     */
    final float computeLineHeight(float size) {return this.getFontSize() * 1.2f * size / 72f;}
    public final com.aspose.slides.internal.drawing.ArgbColor getFillContext() {return this.fillFormat.getColor();}

    // Bit 1: bold, bit 2: italic, bit 4: visible.
    final int getStyleFlags()
    {
        int flags;
        if (this.isBold()) flags = 1;
        else flags = 0;
        if (this.isItalic()) flags |= 2;
        if (this.isVisible()) flags |= 4;
        return flags;
    }

    /**
     * Prefers the primary outer shadow, then the secondary one, else the white fallback; the
     * effect must be an OuterShadowEffectiveData for the cast to succeed.
     */
    public final com.aspose.slides.internal.drawing.ArgbColor getShadowFontContext()
    {
        IOuterShadowEffectiveData effect;
        if (this.getOuterShadowSource() != null)
            effect = this.getOuterShadowSource();
        else
        {
            if (this.getOuterShadowEffect2() == null)
                return this.fallbackFontContext;
            effect = this.getOuterShadowEffect2();
        }
        return ((OuterShadowEffectiveData)effect).getShadowColor();
    }

    final boolean hasReflection() {return this.getReflectionEffect2() != null;}
    final IReflectionEffectiveData getReflectionEffect2() {return this.reflectionEffect;}
    final float getEmScale() {return this.emScale;}
    public final LabelPortion getTextFormat() {return this.textFormat;}
    public final byte getAlignment() {return this.alignment;}
    public final boolean isVisible() {return this.visible;}
    final String getOriginalFontName() {return this.originalFontName;}
    /**
     * Checks only the secondary shadow, unlike hasEffects and getShadowFontContext, which also
     * look at the primary one.
     */
    final boolean hasOuterShadow() {return this.getOuterShadowEffect2() != null;}
    public final int getFontFlags() {return this.fontFlags;}
    final boolean isLocked() {return this.locked;}

    /**
     * False while no original name is stored, as after the short constructor until replaceFontName
     * runs.
     */
    final boolean hasFontNameChange()
    {
        String orig = this.originalFontName;
        return orig != null && !com.aspose.slides.ms.System.StringHelper.areEqual(orig, this.fontName);
    }

    public final float[] getCoordinates() {return this.coordinates;}
    public final boolean isCustomized() {return this.customized;}
    final IGlowEffectiveData getGlowEffect2() {return this.glowEffect;}
    public final byte[] getRawData() {return this.rawData;}
    /**
     * Does not clear cachedMetrics; after the short constructor with no replaceFontName call it
     * sets the name to null.
     */
    final void resetFontName() {this.fontName = this.originalFontName;}
    final IGlowEffectiveData getGlowSource() {return this.glowSource;}

    /**
     * Font size times size over 96, times 0.66 when escapement is nonzero: font size 18 at size 96
     * gives 18, or 11.88 when escaped.
     */
    final float scaleFontSize(float size)
    {
        return (this.getEscapement() == 0 ? 1f : 0.66f) * this.getFontSize() * size / 96f;
    }
}
