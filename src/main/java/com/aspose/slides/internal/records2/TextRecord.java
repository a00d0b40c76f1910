/*
 * Describes a text run by its start and length, plus font index, font size, color index and
 * italic, underline and bold values. All are shorts on top of the header copied from another
 * BinaryRecord. The indexes are stored as numbers only; nothing here resolves them.
 */
package com.aspose.slides.internal.records2;

public class TextRecord extends BinaryRecord {
    private short runStart;
    private short runLength;
    private short fontIndex;
    private short fontSize;
    private short colorIndex;
    private short italic;
    private short underline;
    private short bold;

    /**
     * Only header state is copied; all run and format fields start at zero.
     */
    public TextRecord(BinaryRecord source) {
        super(source);
    }

    public final short getBold() {
        return bold;
    }

    public final void setRunStart(short value) {
        runStart = value;
    }

    public final short getRunStart() {
        return runStart;
    }

    /**
     * Start plus length is not checked and may exceed what a short can hold, for example 30000
     * plus 5000.
     */
    public final void setRunLength(short value) {
        runLength = value;
    }

    public final short getRunLength() {
        return runLength;
    }

    public final short getFontIndex() {
        return fontIndex;
    }

    public final void setFontIndex(short value) {
        fontIndex = value;
    }

    public final short getFontSize() {
        return fontSize;
    }

    public final void setFontSize(short value) {
        fontSize = value;
    }

    public final short getColorIndex() {
        return colorIndex;
    }

    public final void setColorIndex(short value) {
        colorIndex = value;
    }

    public final short getItalic() {
        return italic;
    }

    public final void setItalic(short value) {
        italic = value;
    }

    public final void setUnderline(short value) {
        underline = value;
    }

    public final short getUnderline() {
        return underline;
    }

    /**
     * Bold is held as a short value, not a boolean.
     */
    public final void setBold(short value) {
        bold = value;
    }
}
