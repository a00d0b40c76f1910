package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;

/**
 * Portion formatting backed by lazily allocated data. While the data is unallocated, every getter
 * returns the DefaultPortionData.DEFAULTS value.
 */
public abstract class BasePortionFormat extends PVIObject implements IBasePortionFormat {
    private FormatFactory formatFactory;
    private FillFormat fillFormat;
    private LineFormat lineFormat;
    private FillFormat underlineFillFormat;
    private LineFormat underlineLineFormat;
    private EffectFormat effectFormat;
    private ColorFormat highlightColor;

    BasePortionFormat(ParentElement parentImmediate) {
        super(parentImmediate);
    }

    final ColorFormat getHighlightFormat() {
        return highlightColor;
    }

    final LineFormat getUnderlineLine() {
        return underlineLineFormat;
    }

    final FillFormat getUnderlineFill() {
        return underlineFillFormat;
    }

    /**
     * Creates the child formats, each parented to this format. It must run before the format
     * getters hand them out.
     */
    @Override
    void initFormats() {
        fillFormat = new FillFormat(this);
        underlineFillFormat = new FillFormat(this);
        lineFormat = new LineFormat(this);
        underlineLineFormat = new LineFormat(this);
        effectFormat = new EffectFormat(this);
        highlightColor = new ColorFormat(this);
        formatFactory = new FormatFactory(this);
    }

    /**
     * Skipped only when this format is unallocated and the source is an unallocated PVIObject. In
     * that case both sides already read as the defaults, so a merge would change nothing.
     */
    final void mergeFrom(IBasePortionFormat fromPropertyInfo) {
        if (getPvi().isAllocated() || !TypeChecks.isInstanceOf(fromPropertyInfo, PVIObject.class) || TypeChecks.isInstanceOf(fromPropertyInfo, PVIObject.class) && ((PVIObject) fromPropertyInfo).getPvi().isAllocated()) {
            getPvi().allocate();
            getPortionFormatData().mergeFormat(fromPropertyInfo);
        }
    }

    /**
     * Always allocates, even if the combined result equals the defaults.
     */
    final void combineFormats(IBasePortionFormat f1, IBasePortionFormat f2) {
        getPvi().allocate();
        getPortionFormatData().combine(f1, f2);
    }

    /**
     * Always allocates before taking the snapshot's values.
     */
    final void applyEffectiveData(IPortionFormatEffectiveData portionSnapshot) {
        getPvi().allocate();
        getPortionFormatData().applyEffective(portionSnapshot);
    }

    /**
     * The data is written only when allocated. If it stays unallocated, isSpecified already
     * reports the default dirty flag.
     */
    final void setDirty(boolean isDirty) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.isDirtyFlag(), isDirty);
        if (getPvi().isAllocated())
            getPortionFormatData().setDirtyFlag(isDirty);
    }

    /**
     * Unallocated formats report the fixed value 524288 rather than a value read from DEFAULTS.
     */
    final int getFlags() {
        if (getPvi().isAllocated())
            return getPortionFormatData().getFlagBits();
        return 524288;
    }

    PortionFormatBase getPortionFormatData() {
        return (PortionFormatBase) getPvi().getData();
    }

    /**
     * toPropertyInfo must be a PVIObject, because the cast has no instance check. The merge is
     * skipped when neither side is allocated.
     */
    final void mergeInto(IBasePortionFormat toPropertyInfo) {
        if (getPvi().isAllocated() || ((PVIObject) toPropertyInfo).getPvi().isAllocated()) {
            getPvi().allocate();
            getPortionFormatData().mergeIntoFormat(toPropertyInfo);
        }
    }

    /// <summary>
    ///     The alternative language to use when displaying this text character.
    /// </summary>
    @Override
    public final String getAlternativeLanguageId() {
        return (getPvi().isAllocated() ? getPortionFormatData().getAlternativeLanguageId() : DefaultPortionData.DEFAULTS.getAlternativeLanguageId());
    }

    /// <summary>
    ///     The complex script font to be used to display this text character.
    /// </summary>
    @Override
    public final IFontData getComplexScriptFont() {
        return (getPvi().isAllocated() ? getPortionFormatData().getComplexScriptFont() : DefaultPortionData.DEFAULTS.getComplexScriptFont());
    }

    /// <summary>
    ///     The East Asian font to be used to display this text character.
    /// </summary>
    @Override
    public final IFontData getEastAsianFont() {
        return (getPvi().isAllocated() ? getPortionFormatData().getEastAsianFont() : DefaultPortionData.DEFAULTS.getEastAsianFont());
    }

    /// <summary>
    ///     Returns the effect format.
    /// </summary>
    @Override
    public final IEffectFormat getEffectFormat() {
        // prepareForAccess runs before each child format is handed out, since callers can change
        // the returned object directly.
        getPvi().prepareForAccess();
        return effectFormat;
    }

    /// <summary>
    ///     The font escapement based on the baseline of the text of the text run.
    /// </summary>
    @Override
    public final float getEscapement() {
        return (getPvi().isAllocated() ? getPortionFormatData().getEscapement() : DefaultPortionData.DEFAULTS.getEscapement());
    }

    /// <summary>
    ///     Represents the fill format of the portion.
    /// </summary>
    @Override
    public final IFillFormat getFillFormat() {
        getPvi().prepareForAccess();
        return fillFormat;
    }

    /// <summary>
    ///     Indicates whether the text displayed in the text run has the font weight of bold.
    /// </summary>
    @Override
    public final byte getFontBold() {
        return (getPvi().isAllocated() ? getPortionFormatData().getFontBold() : DefaultPortionData.DEFAULTS.getFontBold());
    }

    /// <summary>
    ///     The font height of the text.
    /// </summary>
    @Override
    public final float getFontHeight() {
        return (getPvi().isAllocated() ? getPortionFormatData().getFontHeight() : DefaultPortionData.DEFAULTS.getFontHeight());
    }

    /// <summary>
    ///     Indicates whether the text displayed in the text run has the font posture of italic.
    /// </summary>
    @Override
    public final byte getFontItalic() {
        return (getPvi().isAllocated() ? getPortionFormatData().getFontItalic() : DefaultPortionData.DEFAULTS.getFontItalic());
    }

    /// <summary>
    ///     Indicates whether to underline the text displayed in the text run.
    /// </summary>
    @Override
    public final byte getFontUnderline() {
        return (getPvi().isAllocated() ? getPortionFormatData().getFontUnderline() : DefaultPortionData.DEFAULTS.getFontUnderline());
    }

    /// <summary>
    ///     The highlight color to be used to highlight this text.
    /// </summary>
    @Override
    public final IColorFormat getHighlightColor() {
        getPvi().prepareForAccess();
        return highlightColor;
    }

    /// <summary>
    ///     The kerning minimal size.
    /// </summary>
    @Override
    public final float getKerningMinimalSize() {
        return (getPvi().isAllocated() ? getPortionFormatData().getKerningMinimalSize() : DefaultPortionData.DEFAULTS.getKerningMinimalSize());
    }

    /// <summary>
    ///     The type of kumimoji to be used for East Asian languages.
    /// </summary>
    @Override
    public final byte getKumimoji() {
        return (getPvi().isAllocated() ? getPortionFormatData().getKumimoji() : DefaultPortionData.DEFAULTS.getKumimoji());
    }

    /// <summary>
    ///     The language to use when displaying this text character.
    /// </summary>
    @Override
    public final String getLanguageId() {
        return (getPvi().isAllocated() ? getPortionFormatData().getLanguageId() : DefaultPortionData.DEFAULTS.getLanguageId());
    }

    /// <summary>
    ///     The Latin font to be used to display this text character.
    /// </summary>
    @Override
    public final IFontData getLatinFont() {
        return (getPvi().isAllocated() ? getPortionFormatData().getLatinFont() : DefaultPortionData.DEFAULTS.getLatinFont());
    }

    /// <summary>
    ///     Line format
    /// </summary>
    @Override
    public final ILineFormat getLineFormat() {
        getPvi().prepareForAccess();
        return lineFormat;
    }

    /// <summary>
    ///     Indicates whether East Asian and/or Complex Script font heights are used based on the Latin font height
    /// </summary>
    @Override
    public final byte getNormaliseHeight() {
        return (getPvi().isAllocated() ? getPortionFormatData().getNormaliseHeight() : DefaultPortionData.DEFAULTS.getNormaliseHeight());
    }

    /// <summary>
    ///     Indicates whether the proofing tool is disabled
    /// </summary>
    @Override
    public final byte getProofDisabled() {
        return (getPvi().isAllocated() ? getPortionFormatData().getProofDisabled() : DefaultPortionData.DEFAULTS.getProofDisabled());
    }

    /// <summary>
    ///     Character spacing adjustment of text.
    /// </summary>
    @Override
    public final float getSpacing() {
        return (getPvi().isAllocated() ? getPortionFormatData().getSpacing() : DefaultPortionData.DEFAULTS.getSpacing());
    }

    /// <summary>
    ///     Indicates whether text will be struck through the baseline.
    /// </summary>
    @Override
    public final byte getStrikethroughType() {
        return (getPvi().isAllocated() ? getPortionFormatData().getStrikethroughType() : DefaultPortionData.DEFAULTS.getStrikethroughType());
    }

    /// <summary>
    ///     The Symbol font to be used to display this text character.
    /// </summary>
    @Override
    public final IFontData getSymbolFont() {
        return (getPvi().isAllocated() ? getPortionFormatData().getSymbolFont() : DefaultPortionData.DEFAULTS.getSymbolFont());
    }

    /// <summary>
    ///     Indicates whether all capital letters will be displayed for this text.
    /// </summary>
    @Override
    public final byte getTextCapType() {
        return (getPvi().isAllocated() ? getPortionFormatData().getTextCapType() : DefaultPortionData.DEFAULTS.getTextCapType());
    }

    /// <summary>
    ///     Represents the underline fill format of the portion.
    /// </summary>
    @Override
    public final IFillFormat getUnderlineFillFormat() {
        getPvi().prepareForAccess();
        return underlineFillFormat;
    }

    @Override
    public final ILineFormat getUnderlineLineFormat() {
        getPvi().prepareForAccess();
        return underlineLineFormat;
    }

    /**
     * Reads the dirty flag that setDirty writes.
     */
    final boolean isSpecified() {
        return (getPvi().isAllocated() ? getPortionFormatData().isDirtyFlag() : DefaultPortionData.DEFAULTS.isDirtyFlag());
    }

    /**
     * This uses the same allocation rule as mergeFrom but calls applyFormat: it is skipped only
     * when both sides are unallocated PVIObjects.
     */
    final void applyFrom(IBasePortionFormat fromPropertyInfo) {
        if (getPvi().isAllocated() || !TypeChecks.isInstanceOf(fromPropertyInfo, PVIObject.class) || ((PVIObject) fromPropertyInfo).getPvi().isAllocated()) {
            getPvi().allocate();
            getPortionFormatData().applyFormat(fromPropertyInfo);
        }
    }

    /**
     * Raw field access without prepareForAccess, unlike getLineFormat.
     */
    final LineFormat getLineFormatField() {
        return lineFormat;
    }

    /**
     * fromPropertyInfo must be a PVIObject, because of the unchecked cast. Nothing happens when
     * both sides are unallocated.
     */
    final void mergeFromIfNeeded(IBasePortionFormat fromPropertyInfo) {
        if (getPvi().isAllocated() || ((PVIObject) fromPropertyInfo).getPvi().isAllocated()) {
            getPvi().allocate();
            getPortionFormatData().mergeFormatIfNeeded(fromPropertyInfo);
        }
    }

    ///<summary>
    ///Indicates if the fill for the text underline (applies to underlined text) is absent or present
    ///</summary>
    @Override
    public final byte isHardUnderlineFill() {
        return (getPvi().isAllocated() ? getPortionFormatData().isHardUnderlineFill() : DefaultPortionData.DEFAULTS.isHardUnderlineFill());
    }

    ///<summary>
    ///Indicates if the line style for the text underline (applies to underlined text) is absent or present
    ///</summary>
    @Override
    public final byte isHardUnderlineLine() {
        return (getPvi().isAllocated() ? getPortionFormatData().isHardUnderlineLine() : DefaultPortionData.DEFAULTS.isHardUnderlineLine());
    }

    final boolean isDefined() {
        return (getPvi().isAllocated() ? getPortionFormatData().isDefinedFlag() : DefaultPortionData.DEFAULTS.isDefinedFlag());
    }

    /**
     * Raw field access without prepareForAccess, unlike getFillFormat.
     */
    final FillFormat getFillFormatField() {
        return fillFormat;
    }

    /*set methods*/

    /// <summary>
    ///     The alternative language to use when displaying this text character.
    /// </summary>
    @Override
    public final void setAlternativeLanguageId(String value) {
        // The setters share one pattern. allocateIfChanged gets the default to compare against,
        // and the value is stored only if the data is allocated afterwards. If it is not, the
        // getter already returns the DEFAULTS value.
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getAlternativeLanguageId(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setAlternativeLanguageId(value);
    }

    /// <summary>
    ///     The complex script font to be used to display this text character.
    /// </summary>
    @Override
    public final void setComplexScriptFont(IFontData value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getComplexScriptFont(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setComplexScriptFont(value);
    }

    /// <summary>
    ///     The East Asian font to be used to display this text character.
    /// </summary>
    @Override
    public final void setEastAsianFont(IFontData value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getEastAsianFont(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setEastAsianFont(value);
    }

    /// <summary>
    ///     The font escapement based on the baseline of the text of the text run.
    /// </summary>
    @Override
    public final void setEscapement(float value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getEscapement(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setEscapement(value);
    }

    /// <summary>
    ///     Indicates whether the text displayed in the text run has the font weight of bold.
    /// </summary>
    @Override
    public final void setFontBold(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getFontBold(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setFontBold(value);
    }

    /// <summary>
    ///     Height of the text.
    /// </summary>
    @Override
    public final void setFontHeight(float value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getFontHeight(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setFontHeight(value);
    }

    /// <summary>
    ///     Indicates whether the text displayed in the text run has the font posture of italic.
    /// </summary>
    @Override
    public final void setFontItalic(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getFontItalic(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setFontItalic(value);
    }

    /// <summary>
    ///     Indicates whether to underline the text displayed in the text run.
    /// </summary>
    @Override
    public final void setFontUnderline(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getFontUnderline(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setFontUnderline(value);
    }

    ///<summary>
    ///Indicates if the fill for the text underline (applies to underlined text) is absent or present
    ///</summary>
    @Override
    public final void setHardUnderlineFill(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.isHardUnderlineFill(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setHardUnderlineFill(value);
    }

    ///<summary>
    ///Indicates if the line style for the text underline (applies to underlined text) is absent or present
    ///</summary>
    @Override
    public final void setHardUnderlineLine(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.isHardUnderlineLine(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setHardUnderlineLine(value);
    }

    /// <summary>
    ///     The kerning minimal size.
    /// </summary>
    @Override
    public final void setKerningMinimalSize(float value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getKerningMinimalSize(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setKerningMinimalSize(value);
    }

    /// <summary>
    ///     The type of Kumimoji to be used.
    /// </summary>
    @Override
    public final void setKumimoji(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getKumimoji(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setKumimoji(value);
    }

    /// <summary>
    ///     The language to use when displaying this text character.
    /// </summary>
    @Override
    public final void setLanguageId(String value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getLanguageId(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setLanguageId(value);
    }

    /// <summary>
    ///     The Latin font to be used to display this text character.
    /// </summary>
    @Override
    public final void setLatinFont(IFontData value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getLatinFont(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setLatinFont(value);
    }

    @Override
    public final void setNormaliseHeight(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getNormaliseHeight(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setNormaliseHeight(value);
    }

    @Override
    public final void setProofDisabled(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getProofDisabled(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setProofDisabled(value);
    }

    /// <summary>
    ///     Sets the spacing between letters.
    /// </summary>
    @Override
    public final void setSpacing(float value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getSpacing(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setSpacing(value);
    }

    @Override
    public final void setStrikethroughType(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getStrikethroughType(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setStrikethroughType(value);
    }

    /// <summary>
    ///     The Symbol font to be used to display this text character.
    /// </summary>
    @Override
    public final void setSymbolFont(IFontData value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getSymbolFont(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setSymbolFont(value);
    }

    @Override
    public final void setTextCapType(byte value) {
        getPvi().allocateIfChanged(DefaultPortionData.DEFAULTS.getTextCapType(), value);
        if (getPvi().isAllocated())
            getPortionFormatData().setTextCapType(value);
    }

    /**
     * Returns the format factory created in initFormats, after prepareForAccess.
     */
    final FormatFactory getUnderlineData() {
        getPvi().prepareForAccess();
        return formatFactory;
    }

    /**
     * Raw field access without prepareForAccess, unlike getEffectFormat.
     */
    final EffectFormat getEffectFormatField() {
        return effectFormat;
    }
}
