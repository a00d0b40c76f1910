/*
 * Groups a short mode and code, a string label, a short tag and a byte payload on a BinaryRecord
 * built from a source record. Setters store values as given, so a null label or payload is kept as
 * null.
 */
package com.aspose.slides.internal.records2;

public class LabelPayload extends BinaryRecord {
    private short mode;
    private short code;
    private String label;
    private short tag;
    private byte[] payload;

    public LabelPayload(BinaryRecord source) {
        super(source);
    }

    public final short getMode() {
        return mode;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setMode(short value) {
        this.mode = value;
    }

    /**
     * The array reference is kept as passed, so the caller and this record share the same bytes.
     */
    public final void setPayload(byte[] value) {
        this.payload = value;
    }

    public final short getCode() {
        return code;
    }

    public final void setTag(short value) {
        this.tag = value;
    }

    public final String getLabel() {
        return label;
    }

    public final void setCode(short value) {
        this.code = value;
    }

    public final short getTag() {
        return tag;
    }
}
