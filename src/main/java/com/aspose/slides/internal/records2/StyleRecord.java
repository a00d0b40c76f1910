/*
 * Four short style values (weight, spacing, alignment and indent) stored beside the header copied
 * from another BinaryRecord.
 */
package com.aspose.slides.internal.records2;

public class StyleRecord extends BinaryRecord {
    private short weight;
    private short spacing;
    private short alignment;
    private short indent;

    /**
     * Style fields start at zero; only offset, size and stamp come from source.
     */
    public StyleRecord(BinaryRecord source) {
        super(source);
    }

    public final short getWeight() {
        return weight;
    }

    public final void setWeight(short value) {
        weight = value;
    }

    public final short getSpacing() {
        return spacing;
    }

    public final void setSpacing(short value) {
        spacing = value;
    }

    public final short getAlignment() {
        return alignment;
    }

    public final void setAlignment(short value) {
        alignment = value;
    }

    public final short getIndent() {
        return indent;
    }

    /**
     * Indent may be negative; no range is enforced.
     */
    public final void setIndent(short value) {
        indent = value;
    }
}
