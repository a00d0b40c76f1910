/*
 * Holds the effective character formatting of a text portion: byte-coded flags, sizes, language
 * ids, four font slots, and nested line, fill, effect and highlight data. Both constructors call
 * updateFontScheme, which sets every tracked field to a sentinel (-1, NaN or null). loadFromFormat
 * then layers values from a local format. resolveFonts turns theme placeholders such as "+mn-lt"
 * into real face names through the slide theme's font scheme. needsRefresh copies glow, outer
 * shadow and reflection from an enclosing GeometryShape into effectChanges. Getters turn byte
 * flags into booleans by comparing with 1, and equalsEffective and copyFrom compare or copy the
 * state field by field.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * TEffectiveData is the concrete subclass itself, so the self-typed equalsEffective and copyFrom
 * can read a peer's package-private fields without further casts.
 */
abstract class BasePortionFormatEffective<TLocalData extends BasePortionFormat, TEffectiveData extends BasePortionFormatEffective<TLocalData, TEffectiveData>> extends EffectiveStyle implements IBasePortionFormatEffectiveData {
    // Theme font placeholders: minor and major latin, east asian and complex script fonts.
    private static final KeywordTable themeFontKeys = new KeywordTable("+mn-lt", "+mn-ea", "+mn-cs", "+mj-lt", "+mj-ea", "+mj-cs");
    /**
     * Byte-coded tri-state flags. These initializers are replaced by updateFontScheme during
     * construction, so the live sentinel is -1, which the boolean getters report as false because
     * only 1 counts as true.
     */
    TrackedReference<Byte> fontBold = new TrackedReference<Byte>();
    TrackedReference<Byte> fontItalic = new TrackedReference<Byte>();
    TrackedReference<Byte> kumimoji = new TrackedReference<Byte>();
    TrackedReference<Byte> normaliseHeight = new TrackedReference<Byte>();
    TrackedReference<Byte> proofDisabled = new TrackedReference<Byte>();
    TrackedReference<Byte> fontUnderline = new TrackedReference<Byte>();
    TrackedReference<Byte> textCapType = new TrackedReference<Byte>();
    TrackedReference<Byte> strikethroughType = new TrackedReference<Byte>();
    TrackedReference<Byte> smartTagClean = new TrackedReference<Byte>();
    TrackedReference<Byte> hardUnderlineLine = new TrackedReference<Byte>();
    TrackedReference<Byte> hardUnderlineFill = new TrackedReference<Byte>();
    /**
     * NaN marks an unset height here and in escapement, kerningMinimalSize and spacing; the float
     * getters return that NaN as is.
     */
    TrackedReference<Float> fontHeight = new TrackedReference<Float>();
    /**
     * Tracked font sources as loaded from local formats. The resolved, theme-substituted results
     * live in the plain FontData fields below.
     */
    TrackedObject<FontData> latinFontRef = new TrackedObject<FontData>();
    TrackedObject<FontData> eastAsianFontRef = new TrackedObject<FontData>();
    TrackedObject<FontData> complexScriptFontRef = new TrackedObject<FontData>();
    TrackedObject<FontData> symbolFontRef = new TrackedObject<FontData>();
    TrackedReference<Float> escapement = new TrackedReference<Float>();
    TrackedReference<Float> kerningMinimalSize = new TrackedReference<Float>();
    TrackedObject<String> languageId = new TrackedObject<String>();
    TrackedObject<String> alternativeLanguageId = new TrackedObject<String>();
    TrackedReference<Byte> rightToLeft = new TrackedReference<Byte>();
    TrackedReference<Float> spacing = new TrackedReference<Float>();
    /**
     * Resolved fonts returned by the font getters. resolveFonts sets a slot to null when its
     * tracked reference is unchanged, and to FontData.DEFAULT when there is no slide.
     */
    FontData latinFont;
    FontData eastAsianFont;
    FontData complexScriptFont;
    FontData symbolFont;
    /**
     * Aggregates over every format passed to loadFromFormat. They must start true (setDefaults
     * does this) because loadFromFormat can only clear them, never set them.
     */
    boolean noLatinFont;
    boolean allSameHeight;
    boolean allBold;
    /**
     * Set only by needsRefresh when a copied shape effect is applied, and cleared again on every
     * loadFromFormat; equalsEffective compares them.
     */
    boolean hasReflection;
    boolean hasOuterShadow;
    boolean glowApplied;
    ColorFormatData highlightColor;
    LineFormatEffectiveData underlineLineFormat;
    LineFormatEffectiveData lineFormat;
    EffectiveFillFormat underlineFillFormat;
    EffectiveFillFormat fillFormat;
    EffectFormatEffectiveDataImpl effectFormat;
    /**
     * Receives copies of the enclosing shape's glow, outer shadow and reflection in needsRefresh;
     * copyFrom copies it, but equalsEffective does not compare it.
     */
    EffectFormatEffectiveDataImpl effectChanges;

    /**
     * updateFontScheme runs after super so the nested formats can take this object as their owner.
     */
    BasePortionFormatEffective(EffectFormatSource s) {
        super(s);
        updateFontScheme();
    }

    BasePortionFormatEffective(TLocalData format) {
        super(format);
        updateFontScheme();
    }

    /**
     * Starts from a copy of the tracked latin value, but reads the face name from the fontData
     * argument (defFontData in resolveFonts). A name starting with '+' first tries the
     * language-mapped theme name. If that gives nothing, resolveThemeFontName runs, which returns
     * an ordinary name unchanged or looks up a placeholder's theme slot. Example: "+mj-lt" with no
     * mapping for the language id becomes the major latin font's name.
     */
    private void resolveLatinFont(IFontData fontData, IFontSchemeEffectiveData scheme) {
        String name;
        latinFont = new FontData(latinFontRef.getValue());
        String faceName = fontData.getFontName();
        // An empty or null name keeps the copied FontData, which also protects the charAt(0) calls
        // below and in resolveThemeFontName.
        if (StringHelper.isNullOrEmpty(faceName)) return;
        String localName = null;
        if (faceName.charAt(0) == '+')
            localName = resolveThemeFont(scheme, faceName);
        if (StringHelper.isNullOrEmpty(name = localName))
            name = resolveThemeFontName(scheme, fontData);
        latinFont.setFontName(name);
    }

    /**
     * An empty tracked name keeps the copied FontData unchanged. If neither theme lookup gives a
     * name, the resolved latin font name is used when latinFont is set.
     */
    private void resolveComplexScriptFont(IFontSchemeEffectiveData fontScheme) {
        String name, faceName;
        // The copy is made before the empty-name check, so even an early return leaves
        // complexScriptFont non-null.
        complexScriptFont = new FontData(complexScriptFontRef.getValue());
        String fontName = complexScriptFontRef.getValue().getFontName();
        if (StringHelper.isNullOrEmpty(fontName)) return;
        String localName = null;
        if (fontName.charAt(0) == '+')
            localName = resolveThemeFont(fontScheme, fontName);
        if (StringHelper.isNullOrEmpty(name = localName)) {
            faceName = resolveThemeFontName(fontScheme, complexScriptFontRef.getValue());
            // latinFont must already be resolved for this fallback to apply, which is why
            // resolveFonts resolves latin before complex script.
            if (StringHelper.isNullOrEmpty(faceName) && latinFont != null)
                faceName = latinFont.getFontName();
            name = faceName;
        }
        complexScriptFont.setFontName(name);
    }

    /**
     * Writes base values into a data object: every flag is 0 except smartTagClean, which is 1. The
     * three script fonts use DefaultFonts.DEFAULT_FONT, and the symbol font is "Wingdings" with
     * charset 2. fontHeight and kerningMinimalSize are not assigned, so they keep whatever the
     * tracked field held.
     */
    static <TEffectiveData extends BasePortionFormatEffective> void setDefaults(TEffectiveData effectiveData) {
        // Both line formats are replaced with the getSlideDimension result of a data object built
        // from a null format, not reset in place.
        effectiveData.lineFormat = new LineFormatEffectiveData((LineFormat) null).getSlideDimension();
        effectiveData.underlineLineFormat = new LineFormatEffectiveData((LineFormat) null).getSlideDimension();
        effectiveData.highlightColor.setColor(ArgbColor.EMPTY.toArgb());
        effectiveData.fontBold.setValue(Byte.valueOf((byte) 0));
        effectiveData.fontItalic.setValue(Byte.valueOf((byte) 0));
        effectiveData.kumimoji.setValue(Byte.valueOf((byte) 0));
        effectiveData.normaliseHeight.setValue(Byte.valueOf((byte) 0));
        effectiveData.proofDisabled.setValue(Byte.valueOf((byte) 0));
        effectiveData.fontUnderline.setValue(Byte.valueOf((byte) 0));
        effectiveData.textCapType.setValue(Byte.valueOf((byte) 0));
        effectiveData.strikethroughType.setValue(Byte.valueOf((byte) 0));
        effectiveData.smartTagClean.setValue(Byte.valueOf((byte) 1));
        effectiveData.hardUnderlineLine.setValue(Byte.valueOf((byte) 0));
        effectiveData.hardUnderlineFill.setValue(Byte.valueOf((byte) 0));
        effectiveData.latinFontRef.setValue(DefaultFonts.DEFAULT_FONT);
        effectiveData.eastAsianFontRef.setValue(DefaultFonts.DEFAULT_FONT);
        effectiveData.complexScriptFontRef.setValue(DefaultFonts.DEFAULT_FONT);
        FontData symbolFont = new FontData("Wingdings");
        symbolFont.setCharset((byte) 2);
        effectiveData.symbolFontRef.setValue(symbolFont);
        effectiveData.escapement.setValue(Float.valueOf(0.0f));
        effectiveData.languageId.setValue(null);
        effectiveData.alternativeLanguageId.setValue(null);
        effectiveData.rightToLeft.setValue(Byte.valueOf((byte) 0));
        effectiveData.spacing.setValue(Float.valueOf(0.0f));
        // Seeding the aggregates with true lets each later loadFromFormat AND its own condition
        // into them.
        effectiveData.noLatinFont = true;
        effectiveData.allSameHeight = true;
        effectiveData.allBold = true;
    }

    /**
     * Creates the nested formats with this object as owner and replaces every tracked field with a
     * new instance holding its sentinel. It allocates, while resetState reuses the existing
     * objects, so the two must list the same sentinels for a reset object to match a new one.
     */
    private void updateFontScheme() {
        lineFormat = new LineFormatEffectiveData(this);
        fillFormat = new EffectiveFillFormat(this);
        effectFormat = new EffectFormatEffectiveDataImpl(this);
        effectChanges = new EffectFormatEffectiveDataImpl(this);
        highlightColor = new ColorFormatData(this);
        underlineLineFormat = new LineFormatEffectiveData(this);
        underlineFillFormat = new EffectiveFillFormat(this);
        fontBold = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        fontItalic = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        kumimoji = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        normaliseHeight = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        proofDisabled = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        fontUnderline = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        textCapType = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        strikethroughType = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        smartTagClean = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        hardUnderlineLine = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        hardUnderlineFill = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
        fontHeight = new TrackedReference<Float>(Float.valueOf(Float.NaN));
        latinFontRef = new TrackedObject<FontData>(null);
        eastAsianFontRef = new TrackedObject<FontData>(null);
        complexScriptFontRef = new TrackedObject<FontData>(null);
        symbolFontRef = new TrackedObject<FontData>(null);
        escapement = new TrackedReference<Float>(Float.valueOf(Float.NaN));
        kerningMinimalSize = new TrackedReference<Float>(Float.valueOf(Float.NaN));
        languageId = new TrackedObject<String>(null);
        alternativeLanguageId = new TrackedObject<String>(null);
        spacing = new TrackedReference<Float>(Float.valueOf(Float.NaN));
        rightToLeft = new TrackedReference<Byte>(Byte.valueOf((byte) -1));
    }

    /**
     * An empty tracked name keeps the copied FontData unchanged. If neither theme lookup gives a
     * name, the resolved complex script font name is used when complexScriptFont is
     * set.
     */
    private void resolveEastAsianFont(IFontSchemeEffectiveData fontScheme) {
        String name, name2;
        eastAsianFont = new FontData(eastAsianFontRef.getValue());
        String fontName = eastAsianFontRef.getValue().getFontName();
        if (StringHelper.isNullOrEmpty(fontName)) return;
        String localName = null;
        if (fontName.charAt(0) == '+')
            localName = resolveThemeFont(fontScheme, fontName);
        if (StringHelper.isNullOrEmpty(name = localName)) {
            name2 = resolveThemeFontName(fontScheme, eastAsianFontRef.getValue());
            // complexScriptFont must be resolved first; resolveFonts calls this after
            // resolveComplexScriptFont for that reason.
            if (StringHelper.isNullOrEmpty(name2) && complexScriptFont != null)
                name2 = complexScriptFont.getFontName();
            name = name2;
        }
        eastAsianFont.setFontName(name);
    }

    /**
     * Symbol fonts get no theme substitution; the tracked value is only copied.
     */
    private void resolveSymbolFont() {
        symbolFont = new FontData(symbolFontRef.getValue());
    }

    @Override
    void resetState() {
        lineFormat.resetState();
        fillFormat.resetState();
        effectFormat.resetState();
        effectChanges.resetState();
        highlightColor.reset(this);
        underlineLineFormat.resetState();
        underlineFillFormat.resetState();
        fontBold.initialize(Byte.valueOf((byte) -1));
        fontItalic.initialize(Byte.valueOf((byte) -1));
        kumimoji.initialize(Byte.valueOf((byte) -1));
        normaliseHeight.initialize(Byte.valueOf((byte) -1));
        proofDisabled.initialize(Byte.valueOf((byte) -1));
        fontUnderline.initialize(Byte.valueOf((byte) -1));
        textCapType.initialize(Byte.valueOf((byte) -1));
        strikethroughType.initialize(Byte.valueOf((byte) -1));
        smartTagClean.initialize(Byte.valueOf((byte) -1));
        hardUnderlineLine.initialize(Byte.valueOf((byte) -1));
        hardUnderlineFill.initialize(Byte.valueOf((byte) -1));
        fontHeight.initialize(Float.valueOf(Float.NaN));
        latinFontRef.reset(null);
        eastAsianFontRef.reset(null);
        complexScriptFontRef.reset(null);
        symbolFontRef.reset(null);
        escapement.initialize(Float.valueOf(Float.NaN));
        kerningMinimalSize.initialize(Float.valueOf(Float.NaN));
        languageId.reset(null);
        alternativeLanguageId.reset(null);
        rightToLeft.initialize(Byte.valueOf((byte) -1));
        spacing.initialize(Float.valueOf(Float.NaN));
    }

    @Override
    void setValues(Object src) {
        // A src that is not a BasePortionFormat fails the cast with ClassCastException; the
        // TLocalData cast is unchecked.
        loadFromFormat((TLocalData) ((BasePortionFormat) src));
    }

    ArgbColor getSlideDimension() {
        // Returns the highlight color, which getHighlightColor turns into a nullable ARGB integer.
        return highlightColor.getColor();
    }

    /**
     * Precondition: the name is non-null and non-empty, since charAt(0) is read first; every
     * caller here checks this. A name without a leading '+' comes back unchanged. A placeholder
     * that is not one of the six keys, or whose theme slot is null, gives FontData.DEFAULT's name.
     */
    final String resolveThemeFontName(IFontSchemeEffectiveData fontScheme, IFontData theFont) {
        IFontData font;
        String fontName = theFont.getFontName();
        if (fontName.charAt(0) != '+') return fontName;
        switch (themeFontKeys.indexOf(fontName)) {
            case 0:
                font = fontScheme.getMinor().getLatinFont();
                break;
            case 1:
                font = fontScheme.getMinor().getEastAsianFont();
                break;
            case 2:
                font = fontScheme.getMinor().getComplexScriptFont();
                break;
            case 3:
                font = fontScheme.getMajor().getLatinFont();
                break;
            case 4:
                font = fontScheme.getMajor().getEastAsianFont();
                break;
            case 5:
                font = fontScheme.getMajor().getComplexScriptFont();
                break;
            default:
                font = null;
        }
        return font != null ? font.getFontName() : FontData.DEFAULT.getFontName();
    }

    /**
     * Only the "+mn" or "+mj" prefix is examined, so "+mn-lt" and "+mn-cs" both map through the
     * minor group using this portion's languageId. Any other name gives null, which tells the
     * resolvers to fall back to resolveThemeFontName. The cast assumes the scheme's font groups
     * are FontsEffectiveData.
     */
    final String resolveThemeFont(IFontSchemeEffectiveData fontScheme, String fontName) {
        IFontsEffectiveData fnt;
        if (fontName.charAt(0) != '+') return null;
        if (StringHelper.startsWith(fontName, "+mn")) fnt = fontScheme.getMinor();
        else if (StringHelper.startsWith(fontName, "+mj")) fnt = fontScheme.getMajor();
        else return null;
        return ((FontsEffectiveData) fnt).getMappedFontName(getLanguageId());
    }

    void loadFromFormat(TLocalData local) {
        // The base style loads first, then the nested formats and tracked values from the same
        // local format.
        super.setValues(local);
        lineFormat.loadFrom(TypeChecks.castOrNull(local.getLineFormat(), LineFormat.class));
        fillFormat.loadFormat(TypeChecks.castOrNull(local.getFillFormat(), FillFormat.class));
        effectFormat.loadFrom(TypeChecks.castOrNull(local.getEffectFormat(), EffectFormat.class));
        highlightColor.loadFrom((ColorFormat) local.getHighlightColor());
        // The underline line format is loaded twice, first from the regular line format and then
        // from the underline-specific one; anything the second load sets applies over the first.
        // The underline fill below follows the same order.
        underlineLineFormat.loadFrom(TypeChecks.castOrNull(local.getLineFormat(), LineFormat.class));
        underlineLineFormat.loadFrom(TypeChecks.castOrNull(local.getUnderlineLineFormat(), LineFormat.class));
        underlineFillFormat.loadFormat(TypeChecks.castOrNull(local.getFillFormat(), FillFormat.class));
        underlineFillFormat.loadFormat(TypeChecks.castOrNull(local.getUnderlineFillFormat(), FillFormat.class));
        fontBold.setValueIfChanged(local, Byte.valueOf(local.getFontBold()));
        fontItalic.setValueIfChanged(local, Byte.valueOf(local.getFontItalic()));
        kumimoji.setValueIfChanged(local, Byte.valueOf(local.getKumimoji()));
        normaliseHeight.setValueIfChanged(local, Byte.valueOf(local.getNormaliseHeight()));
        proofDisabled.setValueIfChanged(local, Byte.valueOf(local.getProofDisabled()));
        fontUnderline.setValueIfChanged(local, Byte.valueOf(local.getFontUnderline()));
        textCapType.setValueIfChanged(local, Byte.valueOf(local.getTextCapType()));
        strikethroughType.setValueIfChanged(local, Byte.valueOf(local.getStrikethroughType()));
        hardUnderlineLine.setValueIfChanged(local, Byte.valueOf(local.isHardUnderlineLine()));
        hardUnderlineFill.setValueIfChanged(local, Byte.valueOf(local.isHardUnderlineFill()));
        fontHeight.setValueIfChanged(local, Float.valueOf(local.getFontHeight()));
        latinFontRef.setValueIfChanged(local, TypeChecks.castOrNull(local.getLatinFont(), FontData.class));
        eastAsianFontRef.setValueIfChanged(local, TypeChecks.castOrNull(local.getEastAsianFont(), FontData.class));
        complexScriptFontRef.setValueIfChanged(local, TypeChecks.castOrNull(local.getComplexScriptFont(), FontData.class));
        symbolFontRef.setValueIfChanged(local, TypeChecks.castOrNull(local.getSymbolFont(), FontData.class));
        escapement.setValueIfChanged(local, Float.valueOf(local.getEscapement()));
        kerningMinimalSize.setValueIfChanged(local, Float.valueOf(local.getKerningMinimalSize()));
        languageId.setValueIfChanged(local, local.getLanguageId());
        alternativeLanguageId.setValueIfChanged(local, local.getAlternativeLanguageId());
        spacing.setValueIfChanged(local, Float.valueOf(local.getSpacing()));
        // rightToLeft is derived from local.isSpecified(): 1 when specified, otherwise 0.
        rightToLeft.setValueIfChanged(local, local.isSpecified() ? (byte) 1 : (byte) 0);
        // Example: allBold is true; a format with fontBold -1 keeps it true, then one with
        // fontBold 1 makes it false for good. noLatinFont and allSameHeight work the same way with
        // a null latin font and a NaN height.
        this.noLatinFont &= local.getLatinFont() == null;
        this.allSameHeight &= FloatFormatter.isNaN(local.getFontHeight());
        this.allBold = (this.allBold && local.getFontBold() == -1);
        // Effect flags describe the last needsRefresh only, so each load clears them.
        this.hasReflection = false;
        this.hasOuterShadow = false;
        this.glowApplied = false;
    }

    /**
     * The font scheme is fetched once per call. Each slot is resolved only when its tracked
     * reference is not unchanged, and the order latin, complex script, east asian must hold for
     * the fallbacks to work. Without a slide, all four slots become FontData.DEFAULT. The nested
     * formats get onSlideBegin in both branches.
     */
    final void resolveFonts(IBaseSlide parentSlide, IFontData defFontData) {
        if (parentSlide != null) {
            IFontSchemeEffectiveData fontScheme = parentSlide.createThemeEffective().getFontScheme();
            if (!this.latinFontRef.isUnchanged()) {
                resolveLatinFont(defFontData, fontScheme);
            } else {
                this.latinFont = null;
            }
            if (!this.complexScriptFontRef.isUnchanged()) {
                resolveComplexScriptFont(fontScheme);
            } else {
                this.complexScriptFont = null;
            }
            if (!this.eastAsianFontRef.isUnchanged()) {
                resolveEastAsianFont(fontScheme);
            } else {
                this.eastAsianFont = null;
            }
            if (!this.symbolFontRef.isUnchanged()) {
                resolveSymbolFont();
            } else {
                this.symbolFont = null;
            }
        } else {
            this.latinFont = FontData.DEFAULT;
            this.eastAsianFont = FontData.DEFAULT;
            this.complexScriptFont = FontData.DEFAULT;
            this.symbolFont = FontData.DEFAULT;
        }
        this.lineFormat.onSlideBegin(parentSlide);
        this.fillFormat.onSlideBegin(parentSlide);
        this.effectFormat.onSlideBegin(parentSlide);
        this.underlineLineFormat.onSlideBegin(parentSlide);
        this.underlineFillFormat.onSlideBegin(parentSlide);
    }

    @Override
    void onSlideStep(IBaseSlide parentSlide, SlideRenderContext step) {
        // Highlight color always steps with SlideRenderContext.DEFAULT, whatever step is passed;
        // the other nested formats receive the given step.
        this.highlightColor.onSlideStep(parentSlide, SlideRenderContext.DEFAULT);
        this.lineFormat.onSlideStep(parentSlide, step);
        this.fillFormat.onSlideStep(parentSlide, step);
        this.effectFormat.onSlideStep(parentSlide, step);
        this.underlineLineFormat.onSlideStep(parentSlide, step);
        this.underlineFillFormat.onSlideStep(parentSlide, step);
    }

    /**
     * Merges a concrete PortionFormat into this data. Unlike resolveFonts, a changed font
     * reference is used directly with no theme substitution, and an unchanged one leaves the
     * resolved slot as it was rather than clearing it. The FontData casts throw if a getter
     * returns another IFontData type.
     */
    void fillFromPortion(PortionFormat format, IBaseSlide parentSlide) {
        this.highlightColor.mergeFrom(format.getHighlightColor(), parentSlide);
        this.fillFormat.mergeFrom(format.getFillFormat(), parentSlide);
        this.fontBold.updateOriginal(format.getFontBold());
        this.fontItalic.updateOriginal(format.getFontItalic());
        this.kumimoji.updateOriginal(format.getKumimoji());
        this.normaliseHeight.updateOriginal(format.getNormaliseHeight());
        this.proofDisabled.updateOriginal(format.getProofDisabled());
        this.fontUnderline.updateOriginal(format.getFontUnderline());
        this.textCapType.updateOriginal(format.getTextCapType());
        this.strikethroughType.updateOriginal(format.getStrikethroughType());
        this.fontHeight.updateOriginal(format.getFontHeight());
        this.latinFontRef.updateOriginal((FontData) format.getLatinFont());
        this.eastAsianFontRef.updateOriginal((FontData) format.getEastAsianFont());
        this.complexScriptFontRef.updateOriginal((FontData) format.getComplexScriptFont());
        this.symbolFontRef.updateOriginal((FontData) format.getSymbolFont());
        if (!this.latinFontRef.isUnchanged()) {
            this.latinFont = this.latinFontRef.getValue();
        }
        if (!this.complexScriptFontRef.isUnchanged()) {
            this.complexScriptFont = this.complexScriptFontRef.getValue();
        }
        if (!this.eastAsianFontRef.isUnchanged()) {
            this.eastAsianFont = this.eastAsianFontRef.getValue();
        }
        if (!this.symbolFontRef.isUnchanged()) {
            this.symbolFont = this.symbolFontRef.getValue();
        }
    }

    /**
     * Finds the nearest GeometryShape ancestor through tryGetParent's one-element out array. It
     * then copies visible shape effects into effectChanges and marks the matching flag. Any copy
     * clears the local format through cleanupLocal, and the return value reports whether that
     * happened.
     */
    boolean needsRefresh(TLocalData local, boolean allowTrackedRef) {
        boolean needRefresh = false;
        GeometryShape[] shapes = new GeometryShape[1];
        ComponentLoader.tryGetParent(GeometryShape.class, local, shapes);
        GeometryShape shape = shapes[0];
        // Glow is taken only from a grouped shape whose effective effects exist and include a
        // glow.
        if (shape != null && shape.isGrouped()) {
            EffectFormatEffectiveDataImpl effective = shape.getOrCreateEffectFormat().ensureEffectiveData();
            if (!(effective.isNoEffects() || effective.getGlowEffect() == null)) {
                this.effectChanges.glowEffect.assign(effective.glowEffect.copy());
                this.glowApplied = true;
                needRefresh = true;
            }
        }
        if (shape != null && !TypeChecks.isInstanceOf(shape, SmartArtShape.class)) {
            // Outer shadow is taken only when the shape's fill type is 0 and its shadow is neither
            // hidden nor transparent. SmartArt shapes are skipped for both shadow and reflection.
            if (shape.hasOuterShadow() && shape.getFillFormat().getEffective().getFillType() == 0) {
                EffectFormatEffectiveDataImpl effective = shape.getOrCreateEffectFormat().ensureEffectiveData();
                if (!(effective.getOuterShadowEffect() == null || ((OuterShadowEffectiveData) effective.getOuterShadowEffect()).isHidden() || ((OuterShadowEffectiveData) effective.getOuterShadowEffect()).isTransparent())) {
                    this.effectChanges.outerShadowEffect.assign(effective.outerShadowEffect.copy());
                    needRefresh = this.hasOuterShadow = true;
                }
            }
            // A reflection on the portion's own effect format wins, so the shape's reflection is
            // copied only when that is null.
            if (this.effectFormat.getReflectionEffect() == null && shape.hasReflection()) {
                EffectFormatEffectiveDataImpl effective = shape.getOrCreateEffectFormat().ensureEffectiveData();
                if (effective.getReflectionEffect() != null) {
                    this.effectChanges.reflectionEffect.assign(effective.reflectionEffect.copy());
                    needRefresh = this.hasReflection = true;
                }
            }
        }
        if (needRefresh) this.cleanupLocal(local);
        return needRefresh;
    }

    @Override
    boolean isEqualTo(BaseEffectiveData other) {
        // Casts to this class; an argument of another BaseEffectiveData type throws
        // ClassCastException.
        return this.equalsEffective((TEffectiveData) ((BasePortionFormatEffective) other));
    }

    @Override
    boolean applyEffects(Object local, boolean allowTrackedRef) {
        return this.needsRefresh((TLocalData) ((BasePortionFormat) local), allowTrackedRef);
    }

    public final boolean updateThemeVersion() {
        // True only when rightToLeft holds 1, which loadFromFormat writes when the local format is
        // specified.
        return this.rightToLeft.getValue() == 1;
    }

    /**
     * Compares tracked values, nested formats, the resolved fonts (not their tracked references)
     * and the three effect flags. The aggregate flags and effectChanges are not compared.
     */
    boolean equalsEffective(TEffectiveData effective) {
        if (effective == null) return false;
        if (!(TrackedReference.valueEquals(this.hardUnderlineFill, effective.hardUnderlineFill) && this.lineFormat.valueEquals(effective.lineFormat) && this.fillFormat.isSameAs(effective.fillFormat) && this.effectFormat.equalsEffect(effective.effectFormat) && this.highlightColor.isSameAs(effective.highlightColor) && this.underlineLineFormat.valueEquals(effective.underlineLineFormat) && this.underlineFillFormat.isSameAs(effective.underlineFillFormat) && TrackedReference.valueEquals(this.fontBold, effective.fontBold) && TrackedReference.valueEquals(this.fontItalic, effective.fontItalic) && TrackedReference.valueEquals(this.kumimoji, effective.kumimoji) && TrackedReference.valueEquals(this.normaliseHeight, effective.normaliseHeight) && TrackedReference.valueEquals(this.proofDisabled, effective.proofDisabled) && TrackedReference.valueEquals(this.fontUnderline, effective.fontUnderline) && TrackedReference.valueEquals(this.textCapType, effective.textCapType) && TrackedReference.valueEquals(this.strikethroughType, effective.strikethroughType) && TrackedReference.valueEquals(this.smartTagClean, effective.smartTagClean) && TrackedReference.valueEquals(this.hardUnderlineLine, effective.hardUnderlineLine) && TrackedReference.valueEquals(this.fontHeight, effective.fontHeight))) {
            return false;
        }
        // Two null fonts count as equal; a null font against a non-null one does not.
        boolean latinEqual = this.latinFont != null ? this.latinFont.isEqual(effective.latinFont, true) : effective.latinFont == null;
        if (!latinEqual) return false;
        boolean eastAsianEqual = this.eastAsianFont != null ? this.eastAsianFont.isEqual(effective.eastAsianFont, true) : effective.eastAsianFont == null;
        if (!eastAsianEqual) return false;
        boolean complexScriptEqual = this.complexScriptFont != null ? this.complexScriptFont.isEqual(effective.complexScriptFont, true) : effective.complexScriptFont == null;
        if (!complexScriptEqual) return false;
        boolean symbolEqual = this.symbolFont != null ? this.symbolFont.isEqual(effective.symbolFont, true) : effective.symbolFont == null;
        return symbolEqual && TrackedReference.valueEquals(this.escapement, effective.escapement) && TrackedReference.valueEquals(this.kerningMinimalSize, effective.kerningMinimalSize) && TrackedObject.valuesEqual(this.languageId, effective.languageId) && TrackedObject.valuesEqual(this.alternativeLanguageId, effective.alternativeLanguageId) && TrackedReference.valueEquals(this.rightToLeft, effective.rightToLeft) && TrackedReference.valueEquals(this.spacing, effective.spacing) && this.hasReflection == effective.hasReflection && this.hasOuterShadow == effective.hasOuterShadow && this.glowApplied == effective.glowApplied;
    }

    @Override
    public final String getAlternativeLanguageId() {
        return this.alternativeLanguageId.getValue();
    }

    @Override
    public final IFontData getComplexScriptFont() {
        return this.complexScriptFont;
    }

    @Override
    public final IFontData getEastAsianFont() {
        return this.eastAsianFont;
    }

    @Override
    public final IEffectFormatEffectiveData getEffectFormat() {
        return this.effectFormat;
    }

    @Override
    public final float getEscapement() {
        // Unset escapement reads as NaN, per the updateFontScheme sentinel.
        return this.escapement.getValue().floatValue();
    }

    @Override
    public final IFillFormatEffectiveData getFillFormat() {
        return this.fillFormat;
    }

    @Override
    public final boolean getFontBold() {
        // Sentinel -1 and value 0 both read as false.
        return this.fontBold.getValue() == 1;
    }

    @Override
    public final float getFontHeight() {
        return this.fontHeight.getValue().floatValue();
    }

    @Override
    public final boolean getFontItalic() {
        return this.fontItalic.getValue() == 1;
    }

    @Override
    public final byte getFontUnderline() {
        // Returns the raw byte, so an unset value appears as -1.
        return this.fontUnderline.getValue();
    }

    @Override
    public final Integer getHighlightColor() {
        return (Integer) ArgbColor.toNullableArgb(this.getSlideDimension());
    }

    @Override
    public final float getKerningMinimalSize() {
        return this.kerningMinimalSize.getValue().floatValue();
    }

    @Override
    public final boolean getKumimoji() {
        return this.kumimoji.getValue() == 1;
    }

    @Override
    public final String getLanguageId() {
        return this.languageId.getValue();
    }

    @Override
    public final IFontData getLatinFont() {
        // May be null after resolveFonts when the latin reference is unchanged.
        return this.latinFont;
    }

    @Override
    public final ILineFormatEffectiveData getLineFormat() {
        return this.lineFormat;
    }

    @Override
    public final boolean getNormaliseHeight() {
        return this.normaliseHeight.getValue() == 1;
    }

    @Override
    public final boolean getProofDisabled() {
        return this.proofDisabled.getValue() == 1;
    }

    @Override
    public final boolean getSmartTagClean() {
        return this.smartTagClean.getValue() == 1;
    }

    @Override
    public final float getSpacing() {
        return this.spacing.getValue().floatValue();
    }

    @Override
    public final byte getStrikethroughType() {
        return this.strikethroughType.getValue();
    }

    @Override
    public final IFontData getSymbolFont() {
        return this.symbolFont;
    }

    @Override
    public final byte getTextCapType() {
        return this.textCapType.getValue();
    }

    @Override
    public final IFillFormatEffectiveData getUnderlineFillFormat() {
        return this.underlineFillFormat;
    }

    @Override
    public final ILineFormatEffectiveData getUnderlineLineFormat() {
        return this.underlineLineFormat;
    }

    @Override
    void copyFrom(BaseEffectiveData src) {
        // Casts to this class; another BaseEffectiveData type throws ClassCastException.
        this.copyFrom((TEffectiveData) ((BasePortionFormatEffective) src));
    }

    void copyFrom(TEffectiveData that) {
        // Line, effect and highlight data are copied, while the fill formats go through combine.
        this.lineFormat.copyFrom(that.lineFormat);
        this.fillFormat.combine(that.fillFormat);
        this.effectChanges.copyFrom(that.effectChanges);
        this.effectFormat.copyFrom(that.effectFormat);
        this.highlightColor.copyFrom(that.highlightColor);
        this.underlineLineFormat.copyFrom(that.underlineLineFormat);
        this.underlineFillFormat.combine(that.underlineFillFormat);
        this.fontBold.assignValue(that.fontBold.duplicate());
        this.fontItalic.assignValue(that.fontItalic.duplicate());
        this.kumimoji.assignValue(that.kumimoji.duplicate());
        this.normaliseHeight.assignValue(that.normaliseHeight.duplicate());
        this.proofDisabled.assignValue(that.proofDisabled.duplicate());
        this.fontUnderline.assignValue(that.fontUnderline.duplicate());
        this.textCapType.assignValue(that.textCapType.duplicate());
        this.strikethroughType.assignValue(that.strikethroughType.duplicate());
        this.smartTagClean.assignValue(that.smartTagClean.duplicate());
        this.hardUnderlineLine.assignValue(that.hardUnderlineLine.duplicate());
        this.hardUnderlineFill.assignValue(that.hardUnderlineFill.duplicate());
        this.fontHeight.assignValue(that.fontHeight.duplicate());
        // Only the tracked font references are copied; the resolved latinFont, eastAsianFont,
        // complexScriptFont and symbolFont fields keep this object's current values.
        this.latinFontRef.assignValue(that.latinFontRef.duplicate());
        this.eastAsianFontRef.assignValue(that.eastAsianFontRef.duplicate());
        this.complexScriptFontRef.assignValue(that.complexScriptFontRef.duplicate());
        this.symbolFontRef.assignValue(that.symbolFontRef.duplicate());
        this.escapement.assignValue(that.escapement.duplicate());
        this.kerningMinimalSize.assignValue(that.kerningMinimalSize.duplicate());
        this.languageId.assignValue(that.languageId.duplicate());
        this.alternativeLanguageId.assignValue(that.alternativeLanguageId.duplicate());
        this.spacing.assignValue(that.spacing.duplicate());
        this.rightToLeft.assignValue(that.rightToLeft.duplicate());
        this.noLatinFont = that.noLatinFont;
        this.allSameHeight = that.allSameHeight;
        this.allBold = that.allBold;
        this.hasReflection = that.hasReflection;
        this.hasOuterShadow = that.hasOuterShadow;
        this.glowApplied = that.glowApplied;
    }

    @Override
    public final boolean isHardUnderlineFill() {
        // Like the other flags, -1 and 0 both give false.
        return this.hardUnderlineFill.getValue() == 1;
    }

    @Override
    public final boolean isHardUnderlineLine() {
        return this.hardUnderlineLine.getValue() == 1;
    }
}
