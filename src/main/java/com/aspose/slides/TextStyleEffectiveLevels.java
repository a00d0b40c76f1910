/*
 * Computes effective paragraph formatting for a text style as ten slots: a default format plus
 * nine levels. Each instance starts with every slot pointing at the shared empty format.
 * applyStyle gives a slot its own instance only when the style defines that slot. inheritFrom
 * rebuilds all slots from a parent table, which resolveStyle picks by walking from the style's
 * owner (a text frame, chart text, a master, a notes master or the presentation). When no more
 * specific table is found, it falls back to static prototype tables built at class load.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;

class TextStyleEffectiveLevels extends EffectiveStyle implements ITextStyleEffectiveData {
    /**
     * The static prototypes are built in declaration order during class initialization. Each
     * builder starts from a constructor that has already filled every slot with the empty
     * sentinel.
     */
    private static final TextStyleEffectiveLevels paragraphDefaults = createParagraphDefaults();
    private static final TextStyleEffectiveLevels emptyLevels = createEmptyLevels();
    private static final TextStyleEffectiveLevels masterLevels = createMasterLevels();
    private static final TextStyleEffectiveLevels notesLevels = createNotesLevels();
    private static final TextStyleEffectiveLevels empty = new TextStyleEffectiveLevels(null);
    // slot 0 holds the default paragraph format, slots 1..9 the levels
    private ParagraphFormatEffectiveData[] levelFormats;

    TextStyleEffectiveLevels(TextStyle style) {
        super(style);
        initLevels();
    }

    private static TextStyleEffectiveLevels createMasterLevels() {
        TextStyleEffectiveLevels levels = new TextStyleEffectiveLevels(null);
        for (int i = 0; i < levels.levelFormats.length; i++) {
            // Every slot gets its own chart default. resolveStyle hands this table to text found
            // inside a Chart when nothing more specific applies.
            levels.levelFormats[i] = ParagraphFormatEffectiveData.createChartDefault();
        }
        return levels;
    }

    private static TextStyleEffectiveLevels createNotesLevels() {
        TextStyleEffectiveLevels levels = new TextStyleEffectiveLevels(null);
        for (int i = 0; i < levels.levelFormats.length; i++) {
            levels.levelFormats[i] = ParagraphFormatEffectiveData.createNotesDefault();
            // The left margin grows by 36 per level. Slots 0 and 1 (the default and level 0) get
            // 0, slot 2 gets 36, and slot 9 (level 8) gets 288.
            levels.levelFormats[i].marginLeft.setValue((float) (i > 0 ? i - 1 : 0) * 36);
        }
        return levels;
    }

    private static TextStyleEffectiveLevels createEmpty() {
        return new TextStyleEffectiveLevels((TextStyle) (null));
    }

    private ParagraphFormatEffectiveData mergeLevel(int i, TextStyleEffectiveLevels toLevels) {
        // Empty slots are compared by reference and passed on as the same shared sentinel, which
        // keeps the identity test in applyStyle valid. A filled slot is copied into a new format
        // owned by toLevels.
        if (levelFormats[i] != ParagraphFormatEffectiveData.getEmpty()) {
            ParagraphFormatEffectiveData dstLevel = new ParagraphFormatEffectiveData(toLevels);
            dstLevel.inheritFrom(levelFormats[i]);
            return dstLevel;
        } else {
            return ParagraphFormatEffectiveData.getEmpty();
        }
    }

    static TextStyleEffectiveLevels create(TextStyle textStyle) {
        // The factory passed to the cache lookup returns a new blank instance from createEmpty
        // each time it is invoked.
        return (TextStyleEffectiveLevels) empty.getOrCreateCached(textStyle, new EffectiveDataCache.CreateEmptyEffective() {
            public TextStyleEffectiveLevels createInstance() {
                return TextStyleEffectiveLevels.createEmpty();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.TextStyleEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return createInstance();
            }
        }, 0);
    }

    private void initLevels() {
        levelFormats = new ParagraphFormatEffectiveData[10];
        // Slots hold the sentinel rather than null, so loops over levelFormats can call methods on
        // every entry.
        for (int i = 0; i < levelFormats.length; i++) {
            levelFormats[i] = ParagraphFormatEffectiveData.getEmpty();
        }
    }

    private static TextStyleEffectiveLevels createParagraphDefaults() {
        TextStyleEffectiveLevels levels = new TextStyleEffectiveLevels(null);
        ParagraphFormatEffectiveData paragraphFormat = new ParagraphFormatEffectiveData((ParagraphFormat) null);
        // One format backed by a null paragraph format supplies the defaults, and each slot
        // receives the result of a separate cloneDefaults call.
        for (int i = 0; i < levels.levelFormats.length; i++) {
            levels.levelFormats[i] = paragraphFormat.cloneDefaults();
        }
        return levels;
    }

    private static TextStyleEffectiveLevels createEmptyLevels() {
        TextStyleEffectiveLevels levels = new TextStyleEffectiveLevels(null);
        for (int i = 0; i < levels.levelFormats.length; i++) {
            levels.levelFormats[i] = ParagraphFormatEffectiveData.getEmpty();
        }
        return levels;
    }

    @Override
    void resetState() {
        for (int i = 0; i < levelFormats.length; i++) {
            levelFormats[i] = ParagraphFormatEffectiveData.getEmpty();
        }
    }

    @Override
    void applyLocal(Object o) {
        applyStyle((TextStyle) o);
    }

    TextStyleEffectiveLevels getSlideDimension() {
        // Returns the shared paragraph-defaults table. resolveStyle uses it for master slide and
        // presentation owners, and createEmptyEffective returns it too.
        return paragraphDefaults;
    }

    final ParagraphFormatEffectiveData getLevelFormat(int i) {
        // Level i maps to slot i + 1, so level 0 reads slot 1 and level 8 reads slot 9. Any other
        // index throws. Slot 0 is reachable only through getDefaultParagraphFormat.
        if (i < 0 || i > 8) {
            throw new IndexOutOfRangeException("Level index must lay in 0..8 interval.");
        }
        return levelFormats[i + 1];
    }

    TextStyleEffectiveLevels resolveStyle(TextStyle textStyle) {
        Chart chart = null;
        TextStyleEffectiveLevels style;

        IPresentationComponent parent = textStyle.getParent_IPresentationComponent();

        if (TypeChecks.isInstanceOf(parent, TextFrame.class)) {
            TextFrame textFrame = (TextFrame) parent;

            // For text in a geometry shape, the list style of the layout shape's text frame is
            // used first, when that layout shape is an AutoShape or a SmartArtShape with a text
            // frame.
            if (TypeChecks.isInstanceOf(textFrame.getParent_Immediate(), GeometryShape.class)) {
                GeometryShape shape = (GeometryShape) textFrame.getParent_Immediate();
                TextFrame layoutTxt = null;
                GeometryShape lShape = TypeChecks.asType(shape.getLayoutShape(), GeometryShape.class);
                if (lShape != null) {
                    if (TypeChecks.isInstanceOf(lShape, AutoShape.class)) {
                        layoutTxt = ((AutoShape) lShape).getTextFrameImpl();
                    } else if (TypeChecks.isInstanceOf(lShape, SmartArtShape.class)) {
                        layoutTxt = ((SmartArtShape) lShape).getShapeTextFrame();
                    }

                    if (layoutTxt != null) {
                        style = layoutTxt.textBody.getListStyle().getEffectiveLevels();
                    } else {
                        style = null;
                    }
                } else {
                    style = null;
                }

                if (style == null) {
                    BaseSlide slide = (BaseSlide) textFrame.getSlide();
                    MasterSlide masterSlide = slide.getMasterSlideInternal();
                    // Without a master, only a notes master that has a notes style supplies
                    // levels; otherwise style stays null for the fallbacks below.
                    if (masterSlide == null) {
                        if (TypeChecks.isInstanceOf(slide, MasterNotesSlide.class)) {
                            if (((MasterNotesSlide) slide).getNotesStyle() != null) {
                                style = ((TextStyle) ((MasterNotesSlide) slide).getNotesStyle()).getEffectiveLevels();
                            }
                        }
                    } else {
                        IPlaceholder placeholder = shape.getPlaceholder();
                        if (placeholder != null) {
                            // The placeholder type's style index picks the master's title (1),
                            // body (2) or other (3) style; any other index leaves style null.
                            switch (TextFrame.placeholderLevels.getStyleIndex(placeholder.getType()).intValue()) {
                                case 1:
                                    style = ((TextStyle) masterSlide.getTitleStyle()).getEffectiveLevels();
                                    break;
                                case 2:
                                    style = ((TextStyle) masterSlide.getBodyStyle()).getEffectiveLevels();
                                    break;
                                case 3:
                                    style = ((TextStyle) masterSlide.getOtherStyle()).getEffectiveLevels();
                                    break;
                            }
                        }
                    }
                }
            } else if (TypeChecks.isInstanceOf(textFrame.getParent_Immediate(), Cell.class)) {
                // Table cell text takes the master's other style, or null when the slide has no
                // master.
                MasterSlide masterSlide = ((BaseSlide) textFrame.getSlide()).getMasterSlideInternal();
                if (masterSlide != null) {
                    style = ((TextStyle) masterSlide.getOtherStyle()).getEffectiveLevels();
                } else {
                    style = null;
                }
            } else if (TypeChecks
                    .isInstanceOf(textFrame.getParent_Immediate(), IOverridableText.class)) {
                chart = (Chart) ((IOverridableText) textFrame.getParent_Immediate()).getChart();
                MasterSlide masterSlide = ((BaseSlide) chart.getSlide()).getMasterSlideInternal();
                // Chart-overridable text never resolves a style in this branch and relies on the
                // Chart fallback below.
                style = null;
            } else {
                style = null;
            }

            // A style that is still null is filled in this order: a Chart ancestor gives the
            // chart-default table, then a MasterNotesSlide ancestor gives the notes table, and
            // otherwise the presentation's default text style is used.
            if ((style == null) && ComponentLoader.tryFindParent(Chart.class, textFrame, new Chart[]{null})) {
                style = masterLevels;
            } else if ((style == null) && (ComponentLoader.tryFindParent(MasterNotesSlide.class, textFrame, new
                    MasterNotesSlide[]{null}))) {
                style = notesLevels;
            } else if (style == null) {
                style = ((Presentation) textFrame.getPresentation()).defaultTextStyle.getEffectiveLevels();
            }

            return style;
        }
        // For owners that are not text frames, formatted chart text takes the presentation default
        // style. Master slides and the presentation take the paragraph defaults, a notes master
        // takes the notes table, and any other owner throws NotImplementedException.
        if (TypeChecks.isInstanceOf(parent, IFormattedTextContainer.class)) {
            chart = (Chart) ((IFormattedTextContainer) parent).getChart();
            MasterSlide masterSlide = ((BaseSlide) chart.getSlide()).getMasterSlideInternal();

            return ((Presentation) parent.getPresentation()).defaultTextStyle.getEffectiveLevels();
        }
        if (TypeChecks.isInstanceOf(parent, MasterSlide.class)) {
            return getSlideDimension();
        }
        if (TypeChecks.isInstanceOf(parent, MasterNotesSlide.class)) {
            return notesLevels;
        }
        if (TypeChecks.isInstanceOf(parent, Presentation.class)) {
            return getSlideDimension();
        }

        throw new NotImplementedException();
    }

    @Override
    EffectiveStyle createEffective(Object styleBase) {
        return resolveStyle((TextStyle) styleBase);
    }

    @Override
    void onSlideBegin(IBaseSlide slideForRendering) {
        for (int i = 0; i < levelFormats.length; i++) {
            levelFormats[i].onSlideBegin(slideForRendering);
        }
    }

    @Override
    void onSlideStep(IBaseSlide slideForRendering, SlideRenderContext rendCtx) {
        for (int i = 0; i < levelFormats.length; i++) {
            levelFormats[i].onSlideStep(slideForRendering, rendCtx);
        }
    }

    void inheritFrom(TextStyleEffectiveLevels fromLevels) {
        // A null source means inheriting from the all-empty table, which resets every slot to the
        // sentinel.
        if (fromLevels == null) fromLevels = updateThemeVersion();
        for (int i = 0; i < levelFormats.length; i++) {
            // Each slot is replaced, not merged, so values applied to this instance before the
            // call are lost.
            levelFormats[i] = fromLevels.mergeLevel(i, this);
        }
    }

    @Override
    boolean isEquivalentTo(TypedEffectBase a) {
        return equalsLevels((TextStyleEffectiveLevels) a);
    }

    final TextStyleEffectiveLevels updateThemeVersion() {
        return emptyLevels;
    }

    @Override
    public final IParagraphFormatEffectiveData getDefaultParagraphFormat() {
        return levelFormats[0];
    }

    @Override
    public final IParagraphFormatEffectiveData getLevel(int i) {
        return getLevelFormat(i);
    }

    void applyStyle(TextStyle textStyle) {
        // The base class handles the style first. Then each slot the style defines is layered over
        // whatever that slot already holds.
        super.applyLocal(textStyle);

        for (int i = 0; i < levelFormats.length; i++) {
            // Assumes the style's paragraph format array has at least ten entries, matched to
            // levelFormats by index.
            if (textStyle.getParagraphFormats()[i] != null) {
                // The shared sentinel is swapped for a fresh format owned by this instance before
                // applying. Writing into the sentinel would change every slot and table that
                // points at it.
                if (levelFormats[i] == ParagraphFormatEffectiveData.getEmpty()) {
                    levelFormats[i] = new ParagraphFormatEffectiveData(this);
                    levelFormats[i].applyFormat(textStyle.getParagraphFormats()[i]);
                } else {
                    levelFormats[i].applyFormat(textStyle.getParagraphFormats()[i]);
                }
            }
        }
    }

    @Override
    void copyFrom(TypedEffectBase a) {
        inheritFrom((TextStyleEffectiveLevels) a);
    }

    boolean equalsLevels(TextStyleEffectiveLevels l) {
        // The same reference counts as equal at once; otherwise all ten slots must match pairwise
        // through ArrayHelper.objectEquals.
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(this, l)) return true;

        if (l == null) return false;

        for (int i = 0; i < levelFormats.length; i++) {
            if (!ArrayHelper.objectEquals(levelFormats[i], l.levelFormats[i])) return false;
        }

        return true;
    }

    @Override
    EffectiveStyle createEmptyEffective() {
        return getSlideDimension();
    }
}
