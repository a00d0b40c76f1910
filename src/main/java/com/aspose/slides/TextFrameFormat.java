/*
 * Holds the text frame settings of a shape or chart text block, with the values kept in a store
 * that is created only on demand. Each scalar getter reads from the store when one exists and from
 * the shared TextFrameFormatImpl.DEFAULT otherwise. Each scalar setter calls prepareSet with the
 * default and the new value, and writes only if a store exists afterwards. Sub-objects such as the
 * 3-D format and the text style are built in initProperties and reached through getters that call
 * ensureInitialized first. Several public setters also call notifyChanged, which bumps changeCount
 * and informs styleOwner; getHashCodeValue folds that counter together with the owning shape's
 * modification count.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.DoubleHelper;

public class TextFrameFormat extends PVIObject implements IChartTextBlockFormat, ITextFrameFormat {
    /**
     * A shared effective default, used by allMarginsEqual as the reference margins.
     */
    private static EffectiveTextFrameFormat defaultFormat = (new EffectiveTextFrameFormat(null)).getDefaultInstance();
    private TextFrameData bodyProperties;
    private TextFrameParagraphTabs paragraphProperties;
    private TextFrameSpacing shapeProperties;
    /**
     * Informed by notifyChanged after each counted change. It may be null, in which case only the
     * counter moves.
     */
    ParentChangeListener styleOwner;
    private ThreeDFormat threeDFormat;
    private EffectiveTextFrameFormat effectiveData;
    private Paragraph.TextPropertiesVersion paragraphDefaults;
    private TextStyle textStyle;
    /**
     * Both handlers are identified only by their delegate id strings. initProperties registers
     * them on TextStyle.propertiesChanged.
     */
    private final ParagraphFormat.ChangedHandler parentListener;
    private final ParagraphFormat.ChangedHandler defParentListener;
    /**
     * Incremented only by notifyChanged. getHashCodeValue uses only its low 32 bits.
     */
    long changeCount;

    public TextFrameFormat() {
        // A format without a parent never registers the TextStyle handlers, because initProperties
        // requires a reachable presentation.
        this((ParentElement) null);
    }

    TextFrameFormat(ParentElement parent) {
        super(parent);
        parentListener = new ParagraphFormat.ChangedHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Paragraph.TextPropertiesVersion.ParentPropertiesChanded(Aspose.Slides.ParagraphFormat)";
            }

        };
        defParentListener = new ParagraphFormat.ChangedHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Paragraph.TextPropertiesVersion.defParentPropertiesChanded(Aspose.Slides.ParagraphFormat)";
            }

        };
        changeCount = 0L;
    }

    /**
     * Reads the store's word-wrap-mode slot, which setAnchorBase writes.
     */
    final byte getAnchorBase() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getWordWrapMode();
    }

    final TextFrameData getBodyProperties() {
        // The sub-objects are created lazily in initProperties, so this call must come before the
        // field is read, or the field may still be null.
        this.getPropertyState().ensureInitialized();
        return bodyProperties;
    }

    final void setAnchorBase(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getWordWrapMode(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setWordWrapMode(value);
        }

    }

    /**
     * Reads the text-direction slot, which setColumnStyle writes.
     */
    final byte getAnchorMode() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getTextDirection();
    }

    /**
     * Writes the vertical-overflow slot, which getWrapMode reads.
     */
    final void setAnchorMode(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getVerticalOverflow(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setVerticalOverflow(value);
        }

    }

    final byte getAutoFitMode() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getTransformType();
    }

    /**
     * Shares the flag slot with setFlag.
     */
    final boolean isRightToLeft() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getFlag();
    }

    final byte getWrapMode() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getVerticalOverflow();
    }

    /**
     * Creates every sub-object with this format as its owner. The two change handlers are added to
     * the static TextStyle.propertiesChanged event only when a parent presentation is reachable,
     * so a detached format gets no notifications.
     */
    @Override
    void initProperties() {
        threeDFormat = new ThreeDFormat(this);
        textStyle = new TextStyle(this);
        bodyProperties = new TextFrameData(this);
        paragraphProperties = new TextFrameParagraphTabs(this);
        shapeProperties = new TextFrameSpacing(this);
        paragraphDefaults = new Paragraph.TextPropertiesVersion();
        if (this.getParent_IPresentationComponent() != null && this.getParent_IPresentationComponent().getPresentation() != null) {
            TextStyle.propertiesChanged.addHandler(this.parentListener);
            TextStyle defaultTextStyle = (TextStyle) ((Presentation) this.getParent_IPresentationComponent().getPresentation()).getDefaultTextStyle();
            TextStyle.propertiesChanged.addHandler(this.defParentListener);
        }

    }

    final void setBodyMode(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getDoNotKeepFlat(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setDoNotKeepFlat(value);
        }

    }

    /**
     * Writes the left-inset slot, which getColumnMode reads.
     */
    final void setRotation(float value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getLeftInset(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setLeftInset(value);
        }

    }

    /**
     * When neither side has a store, both hold only defaults, so nothing is copied and no store is
     * created. The argument must be a PVIObject because of the cast.
     */
    final void copyFrom(ITextFrameFormat format) {
        if (this.getPropertyState().hasStore() || ((PVIObject) format).getPropertyState().hasStore()) {
            this.getPropertyState().ensureStore();
            this.getPropertyStore().copyFrom(format);
        }

    }

    final void setFlag(boolean value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getFlag(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setFlag(value);
        }

    }

    /**
     * Two formats without stores count as equal, since both report defaults. Otherwise a store is
     * created on this object even though the call only compares.
     */
    final boolean equalsFormat(IChartTextBlockFormat format) {
        if (this.getPropertyState().hasStore() || ((PVIObject) format).getPropertyState().hasStore()) {
            this.getPropertyState().ensureStore();
            return this.getPropertyStore().equalsFormat(format);
        } else {
            return true;
        }
    }

    /**
     * Returns false at once when all four of this format's margins match the default format's
     * margins after AngleConverter.convert with argument 1. Otherwise, formats whose four margins
     * are all NaN are skipped, and the first remaining one decides: false if all four of its
     * margins match this format's, true if any differs. An empty array, or one with only
     * NaN-margin formats, gives true.
     */
    final boolean allMarginsEqual(ITextFrameFormat[] formats) {
        boolean leftIsDefault = ArrayHelper.doubleEquals(getMarginLeft(), AngleConverter.convert(defaultFormat.getMarginLeft(), 1));
        if (leftIsDefault && ArrayHelper.doubleEquals(getMarginRight(), AngleConverter.convert(defaultFormat.getMarginRight(), 1)) && ArrayHelper.doubleEquals(getMarginTop(), AngleConverter.convert(defaultFormat.getMarginTop(), 1)) && ArrayHelper.doubleEquals(getMarginBottom(), AngleConverter.convert(defaultFormat.getMarginBottom(), 1))) {
            return false;
        } else {
            int count = formats.length;

            for (int index = 0; index < count; ++index) {
                ITextFrameFormat format;
                if (!(DoubleHelper.isNaN((format = formats[index]).getMarginLeft()) && DoubleHelper.isNaN(format.getMarginRight()) && DoubleHelper.isNaN(format.getMarginTop()) && DoubleHelper.isNaN(format.getMarginBottom()))) {
                    boolean sameLeft = ArrayHelper.doubleEquals(getMarginLeft(), format.getMarginLeft());
                    if (sameLeft && ArrayHelper.doubleEquals(getMarginRight(), format.getMarginRight()) && ArrayHelper.doubleEquals(getMarginTop(), format.getMarginTop()) && ArrayHelper.doubleEquals(getMarginBottom(), format.getMarginBottom())) {
                        return false;
                    }

                    return true;
                }
            }

            return true;
        }
    }

    /**
     * Drops the cached effective format so that getEffectiveFormat rebuilds it, and invalidates
     * the text style once initProperties has created it.
     */
    final void resetStyle() {
        this.effectiveData = null;
        if (this.textStyle != null) {
            this.textStyle.invalidate();
        }

    }

    final float getColumnMode() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getLeftInset();
    }

    final boolean isKeepFlat() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).isChanged();
    }

    /**
     * Forces a store to exist before marking it, so the mark holds even on a format that held only
     * defaults. isKeepFlat reads the store's isChanged value.
     */
    final void commitChanges() {
        this.getPropertyState().ensureStore();
        this.getPropertyStore().markChanged();
    }

    final TextFrameFormatImpl getPropertyStore() {
        return (TextFrameFormatImpl) this.getPropertyState().getStore();
    }

    /**
     * Writes the transform-type slot, which getAutoFitMode reads.
     */
    final void setBodyFlag(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getTransformType(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setTransformType(value);
        }

    }

    /**
     * Multiplies each margin in double precision; for example, a factor of 1.5 turns a left margin
     * of 7.2 into 10.8. Each of the four setters runs notifyChanged separately when a store
     * exists, so changeCount can rise by four.
     */
    final void scaleMargins(float factor) {
        this.setMarginLeft(this.getMarginLeft() * (double) factor);
        this.setMarginRight(this.getMarginRight() * (double) factor);
        this.setMarginTop(this.getMarginTop() * (double) factor);
        this.setMarginBottom(this.getMarginBottom() * (double) factor);
    }

    @Override
    public final byte getAnchoringType() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getAnchoringType();
    }

    @Override
    public final byte getAutofitType() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getAutofitType();
    }

    @Override
    public final byte getCenterText() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getCenterText();
    }

    @Override
    public final int getColumnCount() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getColumnCount();
    }

    @Override
    public final double getColumnSpacing() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getColumnSpacing();
    }

    @Override
    public final ITextFrameFormatEffectiveData getEffective() {
        return this.getEffectiveFormat();
    }

    @Override
    public final boolean getKeepTextFlat() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getKeepTextFlat();
    }

    @Override
    public final double getMarginBottom() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getMarginBottom();
    }

    @Override
    public final double getMarginLeft() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getMarginLeft();
    }

    @Override
    public final double getMarginRight() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getMarginRight();
    }

    @Override
    public final double getMarginTop() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getMarginTop();
    }

    @Override
    public final float getRotationAngle() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getRotationAngle();
    }

    @Override
    public final ITextStyle getTextStyle() {
        return this.getTextStyleHolder();
    }

    @Override
    public final byte getTextVerticalType() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getTextVerticalType();
    }

    @Override
    public final IThreeDFormat getThreeDFormat() {
        this.getPropertyState().ensureInitialized();
        return threeDFormat;
    }

    @Override
    public final byte getTransform() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getTransform();
    }

    @Override
    public final byte getWrapText() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getWrapText();
    }

    /**
     * Reads the top-inset slot, which setSpacingValue writes.
     */
    final float getRotationStore() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getTopInset();
    }

    /**
     * The store receives the immediate parent and the sub-objects that initProperties created.
     */
    @Override
    Object createPropertyStore() {
        return new TextFrameFormatImpl(this.getParent_Immediate(), textStyle, threeDFormat, bodyProperties, paragraphProperties, shapeProperties);
    }

    /**
     * Writes the text-direction slot, which getAnchorMode reads.
     */
    final void setColumnStyle(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getTextDirection(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setTextDirection(value);
        }

    }

    final void setSpacingValue(float value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getTopInset(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setTopInset(value);
        }

    }

    /**
     * Follows the same store rule as copyFrom, but uses the store's mergeFrom.
     */
    final void mergeFrom(ITextFrameFormat format) {
        if (this.getPropertyState().hasStore() || ((PVIObject) format).getPropertyState().hasStore()) {
            this.getPropertyState().ensureStore();
            this.getPropertyStore().mergeFrom(format);
        }

    }

    // combines the change counters of this format, its owning shape and the paragraph defaults
    final long getHashCodeValue() {
        // Each term is masked to its low 32 bits and each sum is masked again, so the result stays
        // in 0 to 4294967295. For example, a changeCount of 4294967295, a modification count of 1
        // and a defaults count of 0 give 0. A parent that is not a Shape adds 0.
        return ((this.changeCount & 4294967295L) + ((this.getParent_IPresentationComponent() != null && TypeChecks.isOfType(this.getParent_IPresentationComponent(), Shape.class) ? ((Shape) this.getParent_IPresentationComponent()).modificationCount : 0L) & 4294967295L) & 4294967295L) + ((long) this.getParagraphDefaults().count & 4294967295L) & 4294967295L;
    }

    final TextFrameParagraphTabs getParagraphStyleHolder() {
        this.getPropertyState().ensureInitialized();
        return paragraphProperties;
    }

    /**
     * Writes the right-inset slot, which getRawMode reads.
     */
    final void setRawMode(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getRightInset(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setRightInset(value);
        }

    }

    final byte getRawMode() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getRightInset();
    }

    /**
     * The margin, anchoring, autofit, centering, column and vertical-type setters call this after
     * writing the store. The keep-flat, rotation, transform and wrap-text setters do not, so those
     * edits leave changeCount unchanged.
     */
    final void notifyChanged() {
        ++this.changeCount;
        if (this.styleOwner != null) {
            this.styleOwner.onChanged();
        }

    }

    final com.aspose.slides.TextFrameSpacing getCharacterHolder() {
        this.getPropertyState().ensureInitialized();
        return shapeProperties;
    }

    /**
     * Writes the bottom-inset slot, which getRawAnchor reads.
     */
    final void setRawFlag(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getBottomInset(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setBottomInset(value);
        }

    }

    @Override
    public final void setAnchoringType(byte value) {
        // The store is written and the change counted only when a store exists after prepareSet.
        // The same pattern repeats in the setters below.
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getAnchoringType(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setAnchoringType(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setAutofitType(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getAutofitType(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setAutofitType(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setCenterText(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getCenterText(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setCenterText(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setColumnCount(int value) {
        // Negative counts are clamped before prepareSet, so -3 is stored as 0, while 0 and
        // positive values pass through unchanged.
        if (value < 0) {
            value = 0;
        }

        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getColumnCount(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setColumnCount(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setColumnSpacing(double value) {
        // Negative spacing is clamped to 0.0 in the same way, so -5.0 becomes 0.0.
        if (value < 0.0D) {
            value = 0.0D;
        }

        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getColumnSpacing(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setColumnSpacing(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setKeepTextFlat(boolean value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getKeepTextFlat(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setKeepTextFlat(value);
        }

    }

    @Override
    public final void setMarginBottom(double value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getMarginBottom(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setMarginBottom(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setMarginLeft(double value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getMarginLeft(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setMarginLeft(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setMarginRight(double value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getMarginRight(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setMarginRight(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setMarginTop(double value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getMarginTop(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setMarginTop(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setRotationAngle(float value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getRotationAngle(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setRotationAngle(value);
        }

    }

    @Override
    public final void setTextVerticalType(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getTextVerticalType(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setTextVerticalType(value);
            this.notifyChanged();
        }

    }

    @Override
    public final void setTransform(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getTransform(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setTransform(value);
        }

    }

    @Override
    public final void setWrapText(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getWrapText(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setWrapText(value);
        }

    }

    /**
     * Its count is one of the three terms of getHashCodeValue.
     */
    final Paragraph.TextPropertiesVersion getParagraphDefaults() {
        this.getPropertyState().ensureInitialized();
        return paragraphDefaults;
    }

    // an unset vertical type is taken from the matching placeholder shape of the slide
    final byte resolveVerticalType() {
        // -1 marks an unset value. The slide comes from the parent component, and the shape from
        // the parent of the immediate TextFrame parent. If either is missing, or the shape has no
        // placeholder, the method returns -1 unchanged.
        if (this.getTextVerticalType() == -1) {
            ISlideComponent component = (ISlideComponent) TypeChecks.asType(this.getParent_IPresentationComponent(), ISlideComponent.class);
            BaseSlide slide = null;
            if (component != null) {
                slide = (BaseSlide) component.getSlide();
            }

            Shape shape = null;
            TextFrame textFrame;
            if ((textFrame = (TextFrame) TypeChecks.asType(this.getParent_Immediate(), TextFrame.class)) != null) {
                shape = (Shape) TypeChecks.asType(textFrame.getParent_Immediate(), Shape.class);
            }

            if (slide != null && shape != null && shape.getPlaceholder() != null) {
                Shape[] shapes;
                if ((shapes = slide.getShapesByPlaceholder(shape.getPlaceholder())).length > 0) {
                    AutoShape placeholderShape;
                    if ((placeholderShape = (AutoShape) TypeChecks.asType(shapes[0], AutoShape.class)) != null && placeholderShape.getTextFrame() != null) {
                        // Asks the first shape that getShapesByPlaceholder returns, whose own -1
                        // is resolved the same way. If that shape is not an AutoShape or has no
                        // text frame, the method falls through and returns -1.
                        return ((TextFrameFormat) placeholderShape.getTextFrame().getTextFrameFormat()).resolveVerticalType();
                    }
                }
            }
        }

        return this.getTextVerticalType();
    }

    final byte getRawAnchor() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getBottomInset();
    }

    /**
     * Resets a store-backed format by copying the default values into its store. A format without
     * a store already reports defaults and is left alone.
     */
    final void flushChanges() {
        if (this.getPropertyState().hasStore()) {
            this.copyFrom(TextFrameFormatImpl.DEFAULT);
        }

    }

    final TextStyle getTextStyleHolder() {
        this.getPropertyState().ensureInitialized();
        return textStyle;
    }

    /**
     * Writes the horizontal-overflow slot, which getRawVertical reads.
     */
    final void setRawVertical(byte value) {
        this.getPropertyState().prepareSet(TextFrameFormatImpl.DEFAULT.getHorizontalOverflow(), value);
        if (this.getPropertyState().hasStore()) {
            this.getPropertyStore().setHorizontalOverflow(value);
        }

    }

    final byte getRawVertical() {
        return (this.getPropertyState().hasStore() ? this.getPropertyStore() : TextFrameFormatImpl.DEFAULT).getHorizontalOverflow();
    }

    /**
     * When nothing is cached and EffectiveTextFrameFormat.fromFormat returns an object, that
     * object is returned without being cached. Otherwise a cached instance is created once and
     * refreshed on every call until resetStyle drops it.
     */
    final EffectiveTextFrameFormat getEffectiveFormat() {
        EffectiveTextFrameFormat resolved;
        if (this.effectiveData == null && (resolved = EffectiveTextFrameFormat.fromFormat(this)) != null) {
            return resolved;
        } else {
            if (this.effectiveData == null) {
                this.effectiveData = new EffectiveTextFrameFormat(this);
            }

            this.effectiveData.refresh();
            return this.effectiveData;
        }
    }

    /**
     * Implemented by whatever is assigned to styleOwner. Its onChanged runs after every
     * notifyChanged.
     */
    abstract static class ParentChangeListener extends DelegateBase {
        public abstract void onChanged();
    }
}
