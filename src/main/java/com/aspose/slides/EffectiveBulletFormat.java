/*
 * Holds the resolved settings of a paragraph bullet (type, symbol, font, height, numbering, color,
 * picture and fill) and keeps them in step with a BulletFormat. readFormat layers a source over
 * the current values and overwrites only the fields the source sets, treating -1, NaN, null, an
 * empty string or a missing image as "not set". fromBulletFormat fills in a bullet only when none
 * has been chosen yet. For each slide, onSlideBegin resolves the theme font and onSlideStep
 * updates the colors, after which applyTo writes the result into a BulletFormat's fill, guarded
 * against re-entry. A shared default instance supplies the starting fill of every non-internal
 * instance.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

class EffectiveBulletFormat extends EffectiveStyle implements IBulletFormatEffectiveData
{
    /**
     * Given to the effective-data cache so that fromFormat can build an empty instance on a miss;
     * getDelegateId returns a fixed key and invoke just forwards to create.
     */
    private static final EffectiveDataCache.CreateEmptyEffective<EffectiveBulletFormat> EMPTY_FACTORY = new EffectiveDataCache.CreateEmptyEffective()
    {
        public EffectiveBulletFormat create()
        {
            return createEmpty();
        }

        @Override
        public String getDelegateId()
        {
            return "Aspose.Slides.BulletFormatEffectiveData.CreateEmpty()";
        }

        @Override
        public Object invoke()
        {
            return create();
        }
    };

    private EffectiveFillFormat fillFormat;
    byte type;
    byte numberedStyle;
    short numberedStartWith;
    short charCode;
    /**
     * NaN means the height is not set; readFormat and fromBulletFormat test for NaN before
     * overwriting it.
     */
    float height = Float.NaN;
    /**
     * This is the raw font read from formats, while font below holds the theme-resolved copy that
     * onSlideBegin sets and that getFont and isEqualTo read.
     */
    FontData fontData;
    String bulletString;
    private FontData font;
    ColorFormatData colorFormat2;
    PictureEffectiveData pictureFormat;
    boolean hardColor;
    boolean hardFont;

    /**
     * Counts nested applyTo calls on this instance; once it reaches 2, applyTo does nothing.
     */
    private int recursionDepth = 0;

    /**
     * Caches the result of loadBulletValue, where null means not yet loaded; readFormat clears it.
     */
    private String actualBulletValue = null;
    /**
     * Set only by the FormatSource constructors, and dereferenced by loadBulletValue.
     */
    private FormatSource source;

    static EffectiveBulletFormat fromFormat(BulletFormat source)
    {
        // Fetches or creates the cached effective object for the source through the shared
        // nullFormat, with EMPTY_FACTORY used on a miss.
        return (EffectiveBulletFormat)nullFormat.getOrCreateCached(source, EMPTY_FACTORY, 1);
    }

    private static EffectiveBulletFormat createEmpty()
    {
        return new EffectiveBulletFormat((BulletFormat)null);
    }

    @Override
    EffectiveStyle createEmptyEffective()
    {
        // The empty effective is the shared default instance, not a new object.
        return getDefault();
    }

    EffectiveBulletFormat getDefault()
    {
        return defaultInstance;
    }

    private static EffectiveBulletFormat createDefault()
    {
        // Passing internal as true makes initComponents skip getDefault, which would otherwise
        // read defaultInstance before it has been assigned.
        EffectiveBulletFormat effectiveBulletFormat
            = new EffectiveBulletFormat((BulletFormat)null, true);

        effectiveBulletFormat.type = 0;
        // Both charCode and bulletString hold the bullet character U+2022, which is 8226 in
        // decimal.
        effectiveBulletFormat.charCode = 8226;
        effectiveBulletFormat.bulletString
            = StringHelper.repeat('\u2022', 1);
        effectiveBulletFormat.fontData = FontRegistry2.DEFAULT_BULLET_FONT;
        effectiveBulletFormat.height = 100f;
        effectiveBulletFormat.numberedStartWith = 1;
        effectiveBulletFormat.numberedStyle = 3;
        effectiveBulletFormat.colorFormat2
            .setColor(ArgbColor.getEmpty().toColor());
        effectiveBulletFormat.hardColor = false;
        effectiveBulletFormat.hardFont = false;
        effectiveBulletFormat.fillFormat = EffectiveFillFormat.createInherited();

        return effectiveBulletFormat;
    }

    private static EffectiveBulletFormat defaultInstance = createDefault();

    // initialized after the default instance, which its construction reads
    private static final EffectiveBulletFormat nullFormat = new EffectiveBulletFormat((BulletFormat)null);

    EffectiveBulletFormat(BulletFormat source)
    {
        this(source, false);
    }

    EffectiveBulletFormat(BulletFormat source, boolean internal)
    {
        super(source);
        initComponents(internal);
    }

    EffectiveBulletFormat(FormatSource source)
    {
        this(source, false);
    }

    EffectiveBulletFormat(FormatSource source, boolean internal)
    {
        super(source);
        initComponents(internal);
        this.source = source;
    }

    private void initComponents(boolean internal)
    {
        this.colorFormat2 = new ColorFormatData(this);
        this.pictureFormat = new PictureEffectiveData();
        this.fillFormat = new EffectiveFillFormat(this);
        // Non-internal instances start from the default's fill and a copy of its picture fill
        // data.
        if (!internal)
        {
            this.fillFormat.combine((EffectiveFillFormat)getDefault()
                .getFillFormat());
            this.fillFormat
                .getPictureData()
                .copyFrom(
                    (PictureFillFormatEffectiveData)getDefault()
                        .getFillFormat()
                        .getPictureFillFormat());
        }
    }

    void readFormat(BulletFormat source)
    {
        super.applyFrom(source);

        // For a format on a master slide with no type of its own, the type is reset to 0 first, so
        // an earlier layer's type is not kept. If the source type is -1, the check below then
        // leaves it at 0.
        if (TypeChecks.isInstanceOf(source.getParent_IPresentationComponent(),
            MasterSlide.class)
            && !source.hasOwnType())
        {
            this.type = 0;
        }

        // Each test below keeps the value already held when the source reports "not set", so
        // layering several formats keeps the last one that sets each field.
        if (source.getType() != -1)
            this.type = source.getType();

        if (source.getSymbol().getCharCode() != -1)
            this.charCode = source.getSymbol().getCharCode();

        if (!StringHelper.isNullOrEmpty(source.getSymbol().getText()))
            this.bulletString = source.getSymbol().getText();

        if (source.getFont() != null)
            this.fontData = (FontData)source.getFont();

        if (!FloatFormatter.isNaN(source.getHeight()))
            this.height = source.getHeight();

        if (source.getNumberedBulletStartWith() != -1)
            this.numberedStartWith = source.getNumberedBulletStartWith();

        if (source.getNumberedBulletStyle() != -1)
            this.numberedStyle = source.getNumberedBulletStyle();

        if (source.getColor().getColorType() != -1)
            this.colorFormat2.setColorFormat((ColorFormat)source.getColor());

        // The picture is read from getPictureSource only when the source has an image.
        if (source.getPicture().getImage() != null)
            this.pictureFormat.readFrom(source.getPictureSource());

        // The hard flags are tri-state bytes: -1 leaves the current value, 1 means true and any
        // other value false.
        if (source.isBulletHardColor() != -1)
            this.hardColor = source.isBulletHardColor() == 1;

        if (source.isBulletHardFont() != -1)
            this.hardFont = source.isBulletHardFont() == 1;

        // Clears the cached bullet text so that getActualBulletValue recomputes it after the
        // change.
        this.actualBulletValue = null;
    }

    /**
     * Copies the value fields; color and picture are copied into this object's own holders, and
     * the fill is combined rather than replaced. The resolved font, the cached bullet value and
     * source are not copied.
     */
    void copyFrom(EffectiveBulletFormat other)
    {
        type = other.type;
        charCode = other.charCode;
        bulletString = other.bulletString;
        fontData = other.fontData;
        height = other.height;
        numberedStartWith = other.numberedStartWith;
        numberedStyle = other.numberedStyle;
        colorFormat2.copyFrom(other.colorFormat2);
        pictureFormat.copyFrom(other.pictureFormat);
        hardColor = other.hardColor;
        hardFont = other.hardFont;
        fillFormat.combine(other.fillFormat);
    }

    @Override
    void setFrom(EffectiveDataBase dataBase)
    {
        // The cast throws ClassCastException if the argument is of another effective type.
        copyFrom((EffectiveBulletFormat)dataBase);
    }

    @Override
    boolean isSameAs(EffectiveDataBase dataBase)
    {
        return isEqualTo((EffectiveBulletFormat)dataBase);
    }

    boolean isEqualTo(EffectiveBulletFormat second)
    {
        if (second == null)
            return false;

        // Compares the theme-resolved font rather than fontData, so the result depends on whether
        // onSlideBegin has run on both objects.
        return type == second.type
            && charCode == second.charCode
            && StringHelper.areEqual(bulletString, second.bulletString)
            && (this.font != null
                ? this.font.isEqualTo(second.font, true)
                : second.font == null)
            && ArrayHelper.areEqual(height, second.height)
            && numberedStartWith == second.numberedStartWith
            && numberedStyle == second.numberedStyle
            && colorFormat2.isEqualTo(second.colorFormat2)
            && pictureFormat.isEqualTo(second.pictureFormat)
            && hardColor == second.hardColor
            && hardFont == second.hardFont
            && fillFormat.equals(second.getFillFormat());
    }

    ArgbColor updateThemeVersion()
    {
        return colorFormat2.getColor();
    }

    @Override
    public final String getActualBulletValue()
    {
        // Type 3 never triggers a load and returns whatever is cached. Other types load once, and
        // an empty string is cached when no text frame or index is found, so the load is not
        // retried.
        if (this.type != 3 && this.actualBulletValue == null)
            loadBulletValue();
        return this.actualBulletValue;
    }

    @Override
    public final char getChar()
    {
        return (char)charCode;
    }

    /**
     * Returns color of the bullet symbol.
     */
    @Override
    public final Integer getColor()
    {
        return (Integer)ArgbColor.toArgb(updateThemeVersion());
    }

    @Override
    public final IFillFormatEffectiveData getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final IFontData getFont()
    {
        // Null until onSlideBegin runs, then either the resolved font or FontData.EMPTY.
        return font;
    }

    /**
     * Get the height as a percentage of the following text.
     *
     * @return The height.
     */
    @Override
    public final float getHeight()
    {
        return height;
    }

    /**
     * Specifies the starting number for numbered bullets.
     */
    @Override
    public final short getNumberedBulletStartWith()
    {
        return numberedStartWith;
    }

    /**
     * Specifies the style type for numbered bullets.
     */
    @Override
    public final byte getNumberedBulletStyle()
    {
        return numberedStyle;
    }

    @Override
    public final IPictureEffectiveData getPicture()
    {
        return pictureFormat;
    }

    @Override
    public final byte getType()
    {
        return type;
    }

    /**
     * Returns <c>true</c> if hard color is used for bullet.
     */
    @Override
    public final boolean isBulletHardColor()
    {
        return hardColor;
    }

    /**
     * Returns <c>true</c> if hard font is used for bullet.
     */
    @Override
    public final boolean isBulletHardFont()
    {
        return hardFont;
    }

    @Override
    EffectiveStyle resolveEffective(Object source)
    {
        return resolveEffective((BulletFormat)source);
    }

    EffectiveBulletFormat resolveEffective(BulletFormat bulletFormat)
    {
        // The parent picks the result. No parent gives the shared default. A paragraph reads its
        // text frame's style at its own depth, so depth 2 uses level 2 and a depth of 0 or below
        // uses level 0. A field uses its portion's paragraph bullet, and any other parent throws
        // NotImplementedException.
        IPresentationComponent parent = bulletFormat
            .getParent_IPresentationComponent();
        if (parent == null)
            return getDefault();

        if (TypeChecks.isInstanceOf(parent, Paragraph.class))
        {
            Paragraph p = (Paragraph)parent;

            ITextFrameFormat ppr = p.getParentCollection()
                .getParentTextFrame().getTextFrameFormat();

            TextStyle textStyle = (TextStyle)ppr.getTextStyle();

            return (EffectiveBulletFormat)textStyle
                .getEffective()
                .getLevel(
                    p.getParagraphFormat().getDepth() > 0
                        ? (int)p.getParagraphFormat().getDepth()
                        : 0)
                .getBullet();
        }

        if (TypeChecks.isInstanceOf(parent, Field.class))
        {
            Field field = (Field)parent;
            return (EffectiveBulletFormat)field.getPortion()
                .getParentParagraph()
                .getParagraphFormatData()
                .getEffective()
                .getBullet();
        }

        throw new NotImplementedException();
    }

    @Override
    void onSlideBegin(IBaseSlide slide)
    {
        // FontData.EMPTY is used when there is no slide or no fontData, so getFont is non-null
        // after this call.
        font = slide != null && this.fontData != null
            ? fontData.resolveThemeFont(slide.createThemeEffective())
            : FontData.EMPTY;

        pictureFormat.onSlideBegin(slide);
        fillFormat.onSlideBegin(slide);
    }

    @Override
    void onSlideStep(IBaseSlide slide, SlideRenderContext renderContext)
    {
        // a hard bullet color ignores the inherited color context
        SlideRenderContext colorContext = hardColor
            ? new SlideRenderContext(null, null)
            : renderContext;
        // Color and fill use the possibly emptied context, while the picture below always gets the
        // caller's render context.
        colorFormat2.update(slide, colorContext);

        pictureFormat.onSlideStep(slide, renderContext);

        fillFormat.onSlideStep(slide, colorContext);
        // The fill's color object is refreshed only when the fill type is not 1.
        if (fillFormat.getFillType() != 1)
            fillFormat.updateFontScheme().update(slide, colorContext);
    }

    final boolean updateFontScheme()
    {
        // True for any type other than 0.
        return getType() != 0;
    }

    @Override
    void applyFrom(Object source)
    {
        readFormat((BulletFormat)source);
    }

    @Override
    boolean applyTo(Object source, boolean deepCopy)
    {
        return applyTo((BulletFormat)source, deepCopy);
    }

    boolean applyTo(BulletFormat bulletFormat, boolean deepCopy)
    {
        boolean somethingWasChanged = false;

        // A deep copy, or nesting of two or more calls, skips all work and returns false without
        // notifying.
        if (deepCopy || this.recursionDepth >= 2)
        {
            // do nothing
        }
        else
        {
            // The try/finally restores the depth counter even when a branch throws.
            recursionDepth += 1;
            try
            {
                // There are four branches. A type other than 3 with no hard color and a text
                // portion takes its fill from that portion. Type 3 with an image uses fill type 4
                // with the picture. Otherwise fill type 1 carries the bullet's own color, and only
                // the fallback without a hard color reports no change.
                if (type != 3 && !hardColor && bulletFormat.getTextPortion() != null)
                {
                    EffectiveFillFormat effectiveFill = ((FillFormat)bulletFormat.getTextPortion()
                        .getPortionFormat().getFillFormat()).getEffectiveFill();

                    fillFormat.resetState();
                    fillFormat.combine(effectiveFill);
                    // The portion's fill type picks the bullet color: type 1 copies the portion's
                    // color, type 0 uses an empty color and switches the fill to type 1, and other
                    // types use ArgbColor.DEFAULT.
                    if (effectiveFill.getFillType() != 1)
                        fillFormat.updateFontScheme()
                            .setColorFormat(new ColorFormat(bulletFormat
                                .getTextPortion(), ArgbColor.getEmpty()
                                .toColor()));
                    if (effectiveFill.getFillType() == 0)
                        fillFormat.fillTypes
                            .setFillType(bulletFormat.getTextPortion(),
                                (byte)1);

                    if (effectiveFill.getFillType() == 1)
                        colorFormat2.copyFrom(effectiveFill.updateFontScheme());
                    else if (effectiveFill.getFillType() == 0)
                        colorFormat2
                            .setColorFormat(new ColorFormat(bulletFormat
                                .getTextPortion(), ArgbColor.getEmpty()
                                .toColor()));
                    else
                        colorFormat2
                            .setColorFormat(new ColorFormat(bulletFormat
                                .getTextPortion(), ArgbColor.DEFAULT
                                .toColor()));

                    somethingWasChanged = true;
                }
                else if (type == 3 && pictureFormat.getImage() != null)
                {
                    fillFormat.resetState();
                    fillFormat.fillTypes.setFillType(bulletFormat,
                        (byte)4);
                    fillFormat.getPictureData().getSourcePicture()
                        .copyFrom(pictureFormat);

                    somethingWasChanged = true;
                }
                else if (!hardColor)
                {
                    fillFormat.resetState();
                    fillFormat.fillTypes.setFillType(bulletFormat,
                        (byte)1);
                    fillFormat.updateFontScheme().copyFrom(
                        colorFormat2);
                }
                else
                {
                    fillFormat.resetState();
                    fillFormat.fillTypes.setFillType(bulletFormat,
                        (byte)1);
                    fillFormat.updateFontScheme().copyFrom(
                        colorFormat2);
                    somethingWasChanged = true;
                }
            }
            finally
            {
                recursionDepth -= 1;
            }
        }

        // Listeners are notified once, after all updates, and only when a branch reported a
        // change.
        if (somethingWasChanged)
            notifyChanged(bulletFormat);

        return somethingWasChanged;
    }

    @Override
    void resetState()
    {
        // Resets color, picture and fill, but keeps the scalar fields such as type, symbol and
        // height.
        colorFormat2.reset(this);
        pictureFormat.resetState();
        fillFormat.resetState();
    }

    /**
     * Gets bullet symbol.
     */
    final String getSlideDimension()
    {
        // Returns the raw bulletString, not the per-paragraph text from getActualBulletValue.
        return bulletString;
    }

    final void fromBulletFormat(
        IBulletFormat format, IBaseSlide effectiveContext)
    {
        // Acts only while no bullet is chosen, meaning type 0 with an empty string or type -1, and
        // only copies from a format whose type is neither -1 nor 0. Height is taken only if still
        // NaN, while the other fields are overwritten.
        if ((this.type == 0
                && StringHelper.isNullOrEmpty(this.bulletString))
            || this.type == -1)
            if (format.getType() != -1 && format.getType() != 0)
            {
                this.type = format.getType();
                this.charCode = (short)format.getChar();
                this.bulletString = ((BulletFormat)format).getBulletString();

                if (format.getFont() != null)
                    this.fontData = new FontData(format.getFont());

                if (FloatFormatter.isNaN(this.height)
                    && !FloatFormatter.isNaN(format.getHeight()))
                    this.height = format.getHeight();

                this.numberedStartWith = format
                    .getNumberedBulletStartWith();
                this.numberedStyle = format.getNumberedBulletStyle();

                this.colorFormat2.applyColorFormat(format.getColor(),
                    effectiveContext);

                this.hardColor = format.isBulletHardColor() == 1;
                this.hardFont = format.isBulletHardFont() == 1;
            }
    }

    final void loadBulletValue()
    {
        // The empty string is stored first so that a failed lookup still caches a non-null value.
        this.actualBulletValue = "";
        Paragraph currentParagraph = TypeChecks.asType(
            ((ParagraphFormat)source.getFormat())
                .getParent_IPresentationComponent(),
            Paragraph.class);
        TextFrame textFrame;
        TextFrame[] textFrameOutValue = new TextFrame[] {null};
        // The text frame is searched for only when the format belongs to a paragraph; tryGetParent
        // writes its result into the one-element array.
        boolean textFrameFound = currentParagraph != null
            && ComponentLoader.tryGetParent(TextFrame.class,
                (ParentElement)source.getFormat(),
                textFrameOutValue);
        textFrame = textFrameOutValue[0];
        if (textFrameFound)
        {
            String[] bulletStirngs = textFrame.getLayout()
                .getBulletStrings();
            // The paragraph's index picks from the layout's bullet strings, so index 2 gives the
            // third string, and -1 leaves the empty string.
            int numberIndex = currentParagraph.getIndex();
            if (numberIndex != -1)
                this.actualBulletValue = bulletStirngs[numberIndex];
        }
    }
}
