/*
 * Computes and holds the effective text-frame formatting of a TextFrameFormat: margins, wrapping,
 * anchoring, columns, rotation and a set of byte and float values, each kept in a
 * TrackedReference, plus a nested EffectiveTextStyle. fromFormat asks a shared prototype for a
 * cached instance and builds an empty one through createEmpty when needed. loadFrom then copies
 * each value from the format, letting a parent table cell supply anchoring and centering.
 * resolveEffective chooses the effective format a frame inherits from: a placeholder's frame, the
 * shared default instance, or an overridable text's block format. resetState, copyFrom and
 * equalsEffective reset, clone and compare instances field by field behind the base-class hooks
 * resetState, copyData and equalsData.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.types.TypeChecks;

/**
 * Overrides the EffectiveStyle hooks assignFrom, resolveEffective, resetState, copyData,
 * equalsData and createEmptyEffective; the public getters implement ITextFrameFormatEffectiveData
 * by unboxing the tracked values.
 */
class EffectiveTextFrameFormat extends com.aspose.slides.EffectiveStyle implements com.aspose.slides.ITextFrameFormatEffectiveData {
    // Effective data holding the built-in defaults.
    private static final com.aspose.slides.EffectiveTextFrameFormat defaultInstance = createDefaultInstance();
    // Instance used to look up cached effective data.
    private static final com.aspose.slides.EffectiveTextFrameFormat prototypeInstance = new EffectiveTextFrameFormat(null);

    /**
     * The constructor's initDefaults call replaces these initial TrackedReference objects with new
     * ones holding NaN, (byte)0xFF or 0.
     */
    private com.aspose.slides.TrackedReference<java.lang.Double> marginLeft = new TrackedReference<java.lang.Double>();
    private com.aspose.slides.TrackedReference<java.lang.Double> marginRight = new TrackedReference<java.lang.Double>();
    private com.aspose.slides.TrackedReference<java.lang.Double> marginTop = new TrackedReference<java.lang.Double>();
    private com.aspose.slides.TrackedReference<java.lang.Double> marginBottom = new TrackedReference<java.lang.Double>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> wrapText = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> anchoringType = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> centerText = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> textVerticalType = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> autofitType = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Integer> columnCount = new TrackedReference<java.lang.Integer>();
    private com.aspose.slides.TrackedReference<java.lang.Double> columnSpacing = new TrackedReference<java.lang.Double>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> textDirection = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Float> rotationAngle = new TrackedReference<java.lang.Float>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> textFlow = new TrackedReference<java.lang.Byte>();
    /**
     * Set to true only by createDefaultInstance; initDefaults and resetState clear it. While it is
     * set, getTextStyle returns null instead of reading the component.
     */
    private boolean isEmpty;
    /**
     * Nested style loaded from the format's body properties in loadFrom and reset, copied and
     * compared along with the tracked values; getSlideDimension returns this same object, not a
     * copy.
     */
    private com.aspose.slides.EffectiveTextStyle textStyleData;

    /**
     * These eight values are filled in loadFrom from further TextFrameFormat getters and take part
     * in copyFrom and equalsEffective like the fields above.
     */
    private com.aspose.slides.TrackedReference<java.lang.Float> verticalOffset = new TrackedReference<java.lang.Float>();
    private com.aspose.slides.TrackedReference<java.lang.Float> cornerRadius = new TrackedReference<java.lang.Float>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> leadingOffset = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> autoSize = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> shrinkOnOverflow = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> autoFit = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> wrapEnabled = new TrackedReference<java.lang.Byte>();
    private com.aspose.slides.TrackedReference<java.lang.Byte> kerning = new TrackedReference<java.lang.Byte>();

    /**
     * The format is null for the default, prototype and empty instances; initDefaults must run
     * after super so every field has its starting value before any load.
     */
    EffectiveTextFrameFormat(com.aspose.slides.TextFrameFormat textFrameFormat) {
        super(textFrameFormat);
        this.initDefaults();
    }

    /**
     * Gives each field a fresh TrackedReference; the starting values match what resetState later
     * writes back, so a new instance and a reset one hold the same data.
     */
    private void initDefaults() {
        java.lang.Double dbl;
        // One boxed NaN is shared by all four margins and column spacing; each TrackedReference is
        // still a separate object.
        this.marginLeft = new TrackedReference<java.lang.Double>(dbl = java.lang.Double.NaN);
        this.marginRight = new TrackedReference<java.lang.Double>(dbl);
        this.marginTop = new TrackedReference<java.lang.Double>(dbl);
        this.marginBottom = new TrackedReference<java.lang.Double>(dbl);
        java.lang.Byte bt;
        // The same boxed (byte)0xFF starts every byte-valued field below.
        this.wrapText = new TrackedReference<java.lang.Byte>(bt = (byte)0xFF);
        this.anchoringType = new TrackedReference<java.lang.Byte>(bt);
        this.centerText = new TrackedReference<java.lang.Byte>(bt);
        this.textVerticalType = new TrackedReference<java.lang.Byte>(bt);
        this.autofitType = new TrackedReference<java.lang.Byte>(bt);
        // Column count starts at 0, whereas the default instance sets it to 1.
        this.columnCount = new TrackedReference<java.lang.Integer>(0);
        this.columnSpacing = new TrackedReference<java.lang.Double>(dbl);
        this.textDirection = new TrackedReference<java.lang.Byte>(bt);
        java.lang.Float fl;
        this.rotationAngle = new TrackedReference<java.lang.Float>(fl = java.lang.Float.NaN);
        this.textFlow = new TrackedReference<java.lang.Byte>(bt);
        // A new EffectiveTextStyle per instance, so textStyleData is never shared between two
        // effective formats.
        this.textStyleData = new EffectiveTextStyle();
        this.verticalOffset = new TrackedReference<java.lang.Float>(fl);
        this.cornerRadius = new TrackedReference<java.lang.Float>(fl);
        this.leadingOffset = new TrackedReference<java.lang.Byte>(bt);
        this.autoSize = new TrackedReference<java.lang.Byte>(bt);
        this.shrinkOnOverflow = new TrackedReference<java.lang.Byte>(bt);
        this.autoFit = new TrackedReference<java.lang.Byte>(bt);
        this.wrapEnabled = new TrackedReference<java.lang.Byte>(bt);
        this.kerning = new TrackedReference<java.lang.Byte>(bt);
        this.isEmpty = false;
    }

    /**
     * Builds the built-in values: margins 7.2, 7.2, 3.6, 3.6; wrapText 1, so getWrapText is true;
     * columnCount 1; verticalOffset 1f; every other tracked value 0.
     */
    private static EffectiveTextFrameFormat createDefaultInstance() {
        final EffectiveTextFrameFormat tff = new EffectiveTextFrameFormat(null);
        // Must follow the constructor, because initDefaults inside it sets isEmpty to false.
        tff.isEmpty = true;
        tff.marginLeft.setValue(7.2);
        tff.marginRight.setValue(7.2);
        tff.marginTop.setValue(3.6);
        tff.marginBottom.setValue(3.6);
        tff.wrapText.setValue((byte)1);
        tff.anchoringType.setValue((byte)0);
        tff.centerText.setValue((byte)0);
        tff.textVerticalType.setValue((byte)0);
        tff.autofitType.setValue((byte)0);
        tff.columnCount.setValue(1);
        tff.columnSpacing.setValue(0.0);
        tff.textDirection.setValue((byte)0);
        tff.rotationAngle.setValue(0f);
        tff.textFlow.setValue((byte)0);
        // Sets the nested style's flag directly, since textStyleData has no load source here.
        tff.textStyleData.flag.setValue((byte)0);
        tff.verticalOffset.setValue(1f);
        tff.cornerRadius.setValue(0f);
        tff.leadingOffset.setValue((byte)0);
        tff.autoSize.setValue((byte)0);
        tff.shrinkOnOverflow.setValue((byte)0);
        tff.autoFit.setValue((byte)0);
        tff.wrapEnabled.setValue((byte)0);
        tff.kerning.setValue((byte)0);
        return tff;
    }

    /**
     * Factory passed to the cache in fromFormat; the result holds only the initDefaults values
     * until loaded.
     */
    private static EffectiveTextFrameFormat createEmpty() {
        return new EffectiveTextFrameFormat(null);
    }

    /**
     * The cache is keyed on the given format; when nothing is stored for it, the anonymous factory
     * below supplies a new empty instance, and the result is cast back to this type.
     */
    static EffectiveTextFrameFormat fromFormat(com.aspose.slides.TextFrameFormat textFrameFormat) {
        return (EffectiveTextFrameFormat) prototypeInstance.getOrCreateCached(
                textFrameFormat,
                new com.aspose.slides.EffectiveDataCache.CreateEmptyEffective() {
                    public EffectiveTextFrameFormat create() 
                    {
                        return EffectiveTextFrameFormat.createEmpty();
                    }

                    @Override
                    public String getDelegateId() {
                        // Fixed identifier string for this factory, returned as the delegate id
                        // the cache asks for.
                        return "Aspose.Slides.TextFrameFormatEffectiveData.CreateEmpty()";
                    }

                    @Override
                    public Object invoke() {
                        // invoke and create return the same new empty instance.
                        return this.create();
                    }
                },
                1
                );
    }

    @Override
    void resetState() {
        // Boxed once and passed to every double and byte field below; float fields receive their
        // own boxed Float NaN.
        java.lang.Double nan = (java.lang.Double)java.lang.Double.NaN;
        java.lang.Byte n1 = (java.lang.Byte)(byte)0xFF;

        this.marginLeft.initialize(nan);
        this.marginRight.initialize(nan);
        this.marginTop.initialize(nan);
        this.marginBottom.initialize(nan);
        this.wrapText.initialize(n1);
        this.anchoringType.initialize(n1);
        this.centerText.initialize(n1);
        this.textVerticalType.initialize(n1);
        this.autofitType.initialize(n1);
        this.columnCount.initialize(0);
        this.columnSpacing.initialize(nan);
        this.textDirection.initialize(n1);
        this.rotationAngle.initialize((java.lang.Float)java.lang.Float.NaN);
        this.textFlow.initialize(n1);
        this.verticalOffset.initialize((java.lang.Float)java.lang.Float.NaN);
        this.cornerRadius.initialize((java.lang.Float)java.lang.Float.NaN);
        this.leadingOffset.initialize(n1);
        this.autoSize.initialize(n1);
        this.shrinkOnOverflow.initialize(n1);
        this.autoFit.initialize(n1);
        this.wrapEnabled.initialize(n1);
        this.kerning.initialize(n1);
        // The nested style is reset through its own method, since it is not a TrackedReference.
        this.textStyleData.resetState();
        this.isEmpty = false;
    }

    @Override
    void assignFrom(Object obj) {
        loadFrom((com.aspose.slides.TextFrameFormat)obj);
    }

    /**
     * Hands out the live nested style object, so changes made through it affect this instance.
     */
    final EffectiveTextStyle getSlideDimension() {
        return this.textStyleData;
    }

    /**
     * Walks from the format to its TextFrame and then to the frame's immediate parent; the first
     * matching parent type decides, in the order GeometryShape, Cell, IOverridableText.
     */
    EffectiveTextFrameFormat resolveEffective(com.aspose.slides.TextFrameFormat textFrameFormat) {
        final IPresentationComponent textFrameFormatParent = textFrameFormat.getParent_IPresentationComponent();
        if (TypeChecks.isInstance(textFrameFormatParent, TextFrame.class)) {
            final TextFrame textFrame = (TextFrame) textFrameFormatParent;
            final boolean parentIsGeometryShape = TypeChecks.isInstance(textFrame.getParent_Immediate(), GeometryShape.class);
            TextFrame inheritedTextFrame = null;
            EffectiveTextFrameFormat effective = null;
            // For a geometry shape the inherited placeholder's frame wins; without one the shared
            // defaults apply.
            if (parentIsGeometryShape) {
                final GeometryShape inheritedPlaceholder =
                        TypeChecks.tryCast(((GeometryShape) textFrame.getParent_Immediate()).getInheritedPlaceholder(), GeometryShape.class);
                if (inheritedPlaceholder != null) {
                    // AutoShape and SmartArtShape expose their text frames through different
                    // methods; any other placeholder type leaves inheritedTextFrame null.
                    if (TypeChecks.isInstance(inheritedPlaceholder, AutoShape.class)) {
                        inheritedTextFrame = ((AutoShape) inheritedPlaceholder).getTextFrameImpl();
                    } else if (TypeChecks.isInstance(inheritedPlaceholder, SmartArtShape.class)) {
                        inheritedTextFrame = ((SmartArtShape) inheritedPlaceholder).getShapeTextFrame();
                    }
                    if (inheritedTextFrame != null) {
                        // Returns the placeholder frame's effective format as is, e.g. a body
                        // shape inheriting from a layout AutoShape gets that AutoShape's effective
                        // format.
                        return inheritedTextFrame.textFrameFormat.getEffectiveFormat();
                    }
                }
                effective = getDefaultInstance();
            } else if (TypeChecks.isInstance(textFrame.getParent_Immediate(), Cell.class)) {
                // Table cell text has no inherited frame here and takes the built-in defaults.
                effective = getDefaultInstance();
            } else if (TypeChecks.isInstance(textFrame.getParent_Immediate(), IOverridableText.class)) {
                // Uses the effective format of the overridable text's own text block format.
                effective = ((TextFrameFormat)
                        ((IOverridableText) textFrame.getParent_Immediate()).getTextFormat().getTextBlockFormat()).getEffectiveFormat();
            }
            // Stays null when the frame's parent matches none of the three types.
            return effective;
        }
        if (TypeChecks.isInstance(textFrameFormatParent, IFormattedTextContainer.class)) {
            final Chart chart = (Chart) ((IFormattedTextContainer) textFrameFormatParent).getChart();
            throw new NotImplementedException();
        }
        if (textFrameFormatParent == null) {
            throw new com.aspose.slides.exceptions.Exception("textFrameFormatParent must not be null");
        }
        throw new NotImplementedException();
    }

    @Override
    com.aspose.slides.EffectiveStyle resolveEffective(Object obj) {
        // Routes the base-class call to the typed overload; a wrong argument type fails at this
        // cast.
        return this.resolveEffective((com.aspose.slides.TextFrameFormat)obj);
    }

    @Override
    void onSlideBegin(com.aspose.slides.IBaseSlide slide) 
    {
    }

    @Override
    void onSlideStep(com.aspose.slides.IBaseSlide slide, com.aspose.slides.SlideRenderContext slideRenderContext) 
    {
    }

    /**
     * Copies each tracked value through duplicate and assignValue, and the nested style through
     * its own copyFrom; isEmpty is not copied, so the target keeps its own flag.
     */
    void copyFrom(EffectiveTextFrameFormat tff) {
        this.marginLeft.assignValue(tff.marginLeft.duplicate());
        this.marginRight.assignValue(tff.marginRight.duplicate());
        this.marginTop.assignValue(tff.marginTop.duplicate());
        this.marginBottom.assignValue(tff.marginBottom.duplicate());
        this.wrapText.assignValue(tff.wrapText.duplicate());
        this.anchoringType.assignValue(tff.anchoringType.duplicate());
        this.centerText.assignValue(tff.centerText.duplicate());
        this.textVerticalType.assignValue(tff.textVerticalType.duplicate());
        this.autofitType.assignValue(tff.autofitType.duplicate());
        this.columnCount.assignValue(tff.columnCount.duplicate());
        this.columnSpacing.assignValue(tff.columnSpacing.duplicate());
        this.textDirection.assignValue(tff.textDirection.duplicate());
        this.rotationAngle.assignValue(tff.rotationAngle.duplicate());
        this.textFlow.assignValue(tff.textFlow.duplicate());
        this.textStyleData.copyFrom(tff.textStyleData);
        this.verticalOffset.assignValue(tff.verticalOffset.duplicate());
        this.cornerRadius.assignValue(tff.cornerRadius.duplicate());
        this.leadingOffset.assignValue(tff.leadingOffset.duplicate());
        this.autoSize.assignValue(tff.autoSize.duplicate());
        this.shrinkOnOverflow.assignValue(tff.shrinkOnOverflow.duplicate());
        this.autoFit.assignValue(tff.autoFit.duplicate());
        this.wrapEnabled.assignValue(tff.wrapEnabled.duplicate());
        this.kerning.assignValue(tff.kerning.duplicate());
    }

    @Override
    boolean equalsData(com.aspose.slides.TypedEffectBase value) {
        return this.equalsEffective((EffectiveTextFrameFormat) value);
    }

    final float updateThemeVersion() {
        // Returns the value held in verticalOffset as a float; on the default instance this is 1f.
        return this.verticalOffset.getValue().floatValue();
    }

    @Override
    public final byte getAnchoringType() {
        return this.anchoringType.getValue().byteValue();
    }

    @Override
    public final byte getAutofitType() {
        return this.autofitType.getValue().byteValue();
    }

    @Override
    public final boolean getCenterText() {
        // True only for byte 1; the starting value (byte)0xFF and 0 both read as false.
        return (this.centerText.getValue().byteValue() == (byte)1);
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount.getValue().intValue();
    }

    @Override
    public final float getColumnSpacing() {
        // The value is stored as a Double and narrowed to float here, e.g. the default 0.0 becomes
        // 0f.
        return this.columnSpacing.getValue().floatValue();
    }

    @Override
    public final double getMarginBottom() {
        return this.marginBottom.getValue().doubleValue();
    }

    @Override
    public final double getMarginLeft() {
        return this.marginLeft.getValue().doubleValue();
    }

    @Override
    public final double getMarginRight() {
        return this.marginRight.getValue().doubleValue();
    }

    @Override
    public final double getMarginTop() {
        return this.marginTop.getValue().doubleValue();
    }

    @Override
    public final com.aspose.slides.ITextStyleEffectiveData getTextStyle() {
        // The default instance answers null; any other instance reads the effective style from its
        // component's text style holder, which requires the component to be a TextFrameFormat.
        return (!this.isEmpty
                ? ((com.aspose.slides.TextFrameFormat)getComponent()).getTextStyleHolder().getEffective()
                : null);
    }

    @Override
    public final byte getTextVerticalType() {
        return this.textVerticalType.getValue().byteValue();
    }

    @Override
    public final boolean getWrapText() {
        // True only when the stored byte is 1, as on the default instance.
        return (this.wrapText.getValue().byteValue() == (byte)1);
    }

    final float updateFontScheme() {
        // Returns the value held in cornerRadius as a float; on the default instance this is 0f.
        return this.cornerRadius.getValue().floatValue();
    }

    /**
     * Each value is set with the object it came from, either the format or the parent cell,
     * through setValueIfChanged.
     */
    void loadFrom(com.aspose.slides.TextFrameFormat textFrameFormat) {
        // Lets EffectiveStyle record the format first; getTextStyle later reads it back through
        // getComponent.
        super.assignFrom(textFrameFormat);
        final TextFrame textFrame =
                (TextFrame)TypeChecks.tryCast(textFrameFormat.getParent_Immediate(), TextFrame.class);

        // A cell is looked for only when the format sits directly in a TextFrame; otherwise cell
        // stays null and the frame's own values stand.
        final Cell cell =
                ((textFrame != null)
                        ? TypeChecks.tryCast(textFrame.getParent_Immediate(), Cell.class)
                        : null);

        this.marginLeft.setValueIfChanged(textFrameFormat, textFrameFormat.getMarginLeft());
        this.marginRight.setValueIfChanged(textFrameFormat, textFrameFormat.getMarginRight());
        this.marginTop.setValueIfChanged(textFrameFormat, textFrameFormat.getMarginTop());
        this.marginBottom.setValueIfChanged(textFrameFormat, textFrameFormat.getMarginBottom());
        this.wrapText.setValueIfChanged(textFrameFormat, textFrameFormat.getWrapText());
        this.anchoringType.setValueIfChanged(textFrameFormat, textFrameFormat.getAnchoringType());
        // A table cell's own anchoring overrides the frame's
        if (cell != null)
            this.anchoringType.setValueIfChanged(cell, cell.getTextAnchorType());

        this.centerText.setValueIfChanged(textFrameFormat, textFrameFormat.getCenterText());
        // The cell's boolean is mapped to 1 or 0 so it fits the byte field getCenterText tests;
        // being written after the frame's value, it is the one kept.
        if (cell != null)
            this.centerText.setValueIfChanged(cell, cell.getAnchorCenter() ? (byte)1 : (byte)0);

        this.textVerticalType.setValueIfChanged(textFrameFormat, textFrameFormat.getTextVerticalType());
        this.autofitType.setValueIfChanged(textFrameFormat, textFrameFormat.getAutofitType());
        this.columnCount.setValueIfChanged(textFrameFormat, textFrameFormat.getColumnCount());
        this.columnSpacing.setValueIfChanged(textFrameFormat, textFrameFormat.getColumnSpacing());
        // textDirection and textFlow are loaded from getAnchorMode and getAutoFitMode, not from
        // getters of matching names.
        this.textDirection.setValueIfChanged(textFrameFormat, textFrameFormat.getAnchorMode());
        this.rotationAngle.setValueIfChanged(textFrameFormat, textFrameFormat.getRotationAngle());
        this.textFlow.setValueIfChanged(textFrameFormat, textFrameFormat.getAutoFitMode());
        // The nested style loads from the format's body properties rather than from single
        // getters.
        this.textStyleData.load(textFrameFormat.getBodyProperties());

        // These six values come from getColumnMode, getRotationStore, getRawMode, getRawAnchor,
        // getRawVertical and getAnchorBase in that order.
        this.verticalOffset.setValueIfChanged(textFrameFormat, textFrameFormat.getColumnMode());
        this.cornerRadius.setValueIfChanged(textFrameFormat, textFrameFormat.getRotationStore());
        this.leadingOffset.setValueIfChanged(textFrameFormat, textFrameFormat.getRawMode());
        this.autoSize.setValueIfChanged(textFrameFormat, textFrameFormat.getRawAnchor());
        this.shrinkOnOverflow.setValueIfChanged(textFrameFormat, textFrameFormat.getRawVertical());
        this.autoFit.setValueIfChanged(textFrameFormat, textFrameFormat.getAnchorBase());
        // Stores the inverse of isRightToLeft: a right-to-left format stores 0, any other stores
        // 1.
        this.wrapEnabled.setValueIfChanged(textFrameFormat, (byte)(!textFrameFormat.isRightToLeft() ? 1 : 0));
        this.kerning.setValueIfChanged(textFrameFormat, textFrameFormat.getWrapMode());
    }

    @Override
    void copyData(com.aspose.slides.TypedEffectBase value) 
    {
        // Casts and defers to copyFrom; a wrong argument type fails at the cast before any field
        // is written.
        this.copyFrom((com.aspose.slides.EffectiveTextFrameFormat)value);
    }

    /**
     * Null compares unequal and the same reference compares equal without reading fields;
     * otherwise all 22 tracked values and the nested style must match, while isEmpty is not
     * compared.
     */
    boolean equalsEffective(com.aspose.slides.EffectiveTextFrameFormat obj) {
        boolean result;
        // Each comparison short-circuits, so the first differing field ends the check.
        if (obj == null)
            result = false;
        else if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, obj))
            result = true;
        else
            result = (TrackedReference.valueEquals(this.marginLeft, obj.marginLeft) &&
                    TrackedReference.valueEquals(this.marginRight, obj.marginRight) &&
                    TrackedReference.valueEquals(this.marginTop, obj.marginTop) &&
                    TrackedReference.valueEquals(this.marginBottom, obj.marginBottom) &&
                    TrackedReference.valueEquals(this.wrapText, obj.wrapText) &&
                    TrackedReference.valueEquals(this.anchoringType, obj.anchoringType) &&
                    TrackedReference.valueEquals(this.centerText, obj.centerText) &&
                    TrackedReference.valueEquals(this.textVerticalType, obj.textVerticalType) &&
                    TrackedReference.valueEquals(this.autofitType, obj.autofitType) &&
                    TrackedReference.valueEquals(this.columnCount, obj.columnCount) &&
                    TrackedReference.valueEquals(this.columnSpacing, obj.columnSpacing) &&
                    TrackedReference.valueEquals(this.textDirection, obj.textDirection) &&
                    TrackedReference.valueEquals(this.rotationAngle, obj.rotationAngle) &&
                    TrackedReference.valueEquals(this.textFlow, obj.textFlow) &&
                    this.textStyleData.isEquivalentTo(obj.textStyleData) &&
                    TrackedReference.valueEquals(this.verticalOffset, obj.verticalOffset) &&
                    TrackedReference.valueEquals(this.cornerRadius, obj.cornerRadius) &&
                    TrackedReference.valueEquals(this.leadingOffset, obj.leadingOffset) &&
                    TrackedReference.valueEquals(this.autoSize, obj.autoSize) &&
                    TrackedReference.valueEquals(this.shrinkOnOverflow, obj.shrinkOnOverflow) &&
                    TrackedReference.valueEquals(this.autoFit, obj.autoFit) &&
                    TrackedReference.valueEquals(this.wrapEnabled, obj.wrapEnabled) &&
                    TrackedReference.valueEquals(this.kerning, obj.kerning));

        return result;
    }

    final byte getAutoSize() {
        // Returns the raw byte, which is (byte)0xFF until loaded and 0 on the default instance.
        return this.autoSize.getValue().byteValue();
    }

    @Override
    EffectiveStyle createEmptyEffective() 
    {
        // Returns the shared default object, not a new one, so writes made through it would be
        // seen by every other user of the default.
        return getDefaultInstance();
    }

    final boolean getShrinkOnOverflow() {
        // True only when the stored byte is exactly 1.
        return (this.shrinkOnOverflow.getValue().byteValue() == (byte)1);
    }

    EffectiveTextFrameFormat getDefaultInstance() 
    {
        // Instance method over the static field, so every instance returns the same default
        // object.
        return EffectiveTextFrameFormat.defaultInstance;
    }
}
