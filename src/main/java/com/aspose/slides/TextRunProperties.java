/*
 * Stores text run formatting for one slide context: baseline, kerning, fill and line colors,
 * fonts, a hyperlink, and the two bytes named bold and italic. A value of -1 for baseline, kerning
 * and color type, and 0 for bold and italic, means the value is not set. mergeFrom uses these
 * values to overlay only the values that are set, and hasProperties uses them to decide whether
 * anything is written. Every setter, copy and merge increases a change counter.
 */
package com.aspose.slides;

class TextRunProperties implements ParentElement {
    private SlideContext parent;
    private HyperlinkHolder hyperlink = new HyperlinkHolder();
    private ColorFormat fillColor;
    private ColorFormat lineColor;
    private long changeCount;

    TextRunProperties(SlideContext parent) {
        this.baseline = -1;
        this.kerning = -1;
        this.bold = 0;
        this.italic = 0;
        this.parent = parent;
        // The parent must be non-null and its presentation must be a Presentation, because the
        // default font source comes from its global settings.
        fonts = new Fonts(((Presentation) this.parent.getPresentation()).getGlobalSettings().getDefaultFontSource());
        fillColor = new ColorFormat(this);
        lineColor = new ColorFormat(this);
    }

    private void markChanged() {
        changeCount += 1;
    }

    public IColorFormat getLineColor() {
        return lineColor;
    }

    public boolean hasProperties() {
        // Fill color, italic and fonts are not checked here, so a run with only those set returns
        // false and writeFonts writes nothing for it.
        return bold != 0 || lineColor.getColorType() != -1
                || baseline != -1
                || kerning != -1
                || getHyperlink().get() != null;
    }
    HyperlinkHolder getHyperlink(){
        return hyperlink;
    }


    private byte baseline;

    public byte getBaseline() {
        return baseline;
    }

    public void setBaseline(byte value) {
        baseline = value;
        markChanged();
    }

    final void copyFrom(TextRunProperties source) {
        if (source != null) {
            baseline = source.getBaseline();
            kerning = source.getKerning();
            fillColor.copyFrom(source.getFillColor());
            lineColor.copyFrom(source.getLineColor());
            bold = source.getBold();
            italic = source.getItalic();
            fonts.copyFrom((Fonts) source.getFonts());
            // When the source has no hyperlink, the current one is kept rather than cleared. A
            // present one is deep-cloned instead of shared.
            if (source.getHyperlink().get() != null) {
                hyperlink.set(source.getHyperlink().get().deepClone());
            }
            markChanged();
        }
    }

    // 0: no font, 1: explicit font, 2: font reference
    private byte bold;

    public byte getBold() {
        return bold;
    }

    public void setBold(byte value) {
        bold = value;
        markChanged();
    }

    @Override
    public ParentElement getParent_Immediate() {
        return parent;
    }

    private byte kerning;

    public byte getKerning() {
        return kerning;
    }

    public void setKerning(byte value) {
        kerning = value;
        markChanged();
    }

    final void mergeFrom(TextRunProperties other) {
        if (other != null) {
            // Only values that are set overwrite the current ones. For example, other with
            // baseline -1 and kerning 5 changes kerning alone, and the counter still increases
            // when nothing was set.
            if (other.getBaseline() != -1)
                baseline = other.getBaseline();
            if (other.getKerning() != -1)
                kerning = other.getKerning();
            if (((ColorFormat) other.getFillColor()).getColorType() != -1)
                fillColor.copyFrom(other.getFillColor());
            if (((ColorFormat) other.getLineColor()).getColorType() != -1)
                lineColor.copyFrom(other.getLineColor());
            if (other.getBold() != 0)
                bold = other.getBold();
            if (other.getItalic() != 0)
                italic = other.getItalic();
            // Fonts are copied as a whole once the other run has any of its Latin, East Asian or
            // complex-script fonts set.
            if (other.getFonts().getLatinFont() != null || other.getFonts().getEastAsianFont() != null || other.getFonts().getComplexScriptFont() != null)
                fonts.copyFrom((Fonts) other.getFonts());
            if (other.getHyperlink().get() != null) {
                hyperlink.set(other.getHyperlink().get().deepClone());
            }
            markChanged();
        }
    }

    private Fonts fonts;

    public IFonts getFonts() {
        return fonts;
    }

    public void setItalic(byte value) {
        italic = value;
        markChanged();
    }

    // Index used together with a font reference
    private byte italic;

    public IColorFormat getFillColor() {
        return fillColor;
    }

    public byte getItalic() {
        return italic;
    }
}
