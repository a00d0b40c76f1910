/*
 * Holds the effective formatting of a table and connects it to the FormatEffectiveData steps for
 * loading local values, copying, comparing and refreshing against the parent slide. Every request
 * for an effective value returns one shared default instance, built once with a null format, so
 * changing that instance would affect every caller. A refresh applies the slide title block, then
 * the slide host fill only when the title block reported no change, then the style, and notifies
 * the format once if anything changed.
 */
package com.aspose.slides;

class TableFormatEffectiveData extends FormatEffectiveData implements ITableFormatEffectiveData {
    @Override
    void applyLocal(Object formatBase) {
        loadFormat((TableFormat) formatBase);
    }
    TableFormatEffectiveData(TableFormat format) {
        super(format);
        init();
    }

    private void init() {
    }

    private static TableFormatEffectiveData createEmpty() {
        TableFormatEffectiveData result = new TableFormatEffectiveData((TableFormat)null);
        FormatEffectiveData.initDefaults(result);
        return result;
    }

    private static final TableFormatEffectiveData EMPTY = createEmpty();

    TableFormatEffectiveData initBorders() {
        return EMPTY;
    }

    TableFormatEffectiveData resolve(TableFormat format) {
        // The format must be non-null, because its parent is read (and the result dropped) before
        // the shared default is returned.
        format.getParent_IPresentationComponent();
        return initBorders();
    }

    @Override
    EffectiveValue createEffective(Object format) {
        return resolve((TableFormat) format);
    }

    @Override
    void onSlideBegin(IBaseSlide slide) {
        super.onSlideBegin(slide);    
    }

    @Override
    void onSlideStep(IBaseSlide slide, SlideFrame frame) {
        super.onSlideStep(slide, frame);    
    }

    void assignFrom(TableFormatEffectiveData source) {
        super.copyFrom(source);    
    }

    boolean applyFormat(TableFormat format, boolean onThemeChanged) {
        SlideContext slide = format.getTable().getParentSlide();
        boolean result = false;

        if (slide != null) {
            boolean changed = applyTitleStyle(slide.getTitleBlock());
            if (!changed)
                changed = applyFillStyle(getSlideDimension(), slide.getSlideHost().getFill());
            // applyStyle runs whether or not the title or fill step reported a change.
            boolean styleChanged = applyStyle(slide.getTitleBlock());
            if (changed || styleChanged)
                notifyChanged(format);

            result = changed || styleChanged;
        }

        return result;
    }

    @Override
    boolean matchesData(EffectiveDataBase other) {
        return isSameFormat((TableFormatEffectiveData) other);
    }

    @Override
    boolean needsRefresh(Object formatBase, boolean onThemeChanged) {
        // Checking for a refresh applies the changes as a side effect. It returns true only when
        // something changed, and false when the table has no parent slide.
        return applyFormat((TableFormat) formatBase, onThemeChanged);    
    }

    @Override
    boolean equalsData(FormatEffectiveData other) {
        // Goes through isSameFormat to the base equalsData, so this override does not call itself.
        return isSameFormat((TableFormatEffectiveData) other);    
    }

    void loadFormat(TableFormat formatBase) {
        super.applyLocal(formatBase);
        // The base class loads the local values first; then the fill from the table's own format
        // is loaded into getSlideDimension().
        getSlideDimension().loadFill((FillFormat) formatBase.getTable().getTableFormat().getFillFormat());
    }

    @Override
    void copyFrom(EffectiveDataBase source) {
        // Both copyFrom overloads cast the source, so a source of any other type throws
        // ClassCastException.
        assignFrom((TableFormatEffectiveData) source);    
    }

    @Override
    void copyFrom(FormatEffectiveData source) {
        assignFrom((TableFormatEffectiveData) source);    
    }

    boolean isSameFormat(TableFormatEffectiveData other) {
        return super.equalsData(other);    
    }

    @Override
    EffectiveValue createEmptyEffective() {
        return initBorders();    
    }

}
