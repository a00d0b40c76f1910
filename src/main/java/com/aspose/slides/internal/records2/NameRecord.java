/*
 * Keeps one name in several parallel forms (raw bytes, an array of short codes and a String) plus
 * length, checksum, flags, position and a Digest scale. Each form is set independently. Nothing
 * here converts between them or checks that length or checksum match the stored data.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Digest;

public class NameRecord extends BinaryRecord {
    private byte[] rawData;
    private short[] codes;
    private short length;
    private short checksum;
    private short flags;
    private int position;
    private Digest scale;
    private String text;

    public NameRecord(BinaryRecord source) {
        super(source);
    }

    public final byte[] getRawData() {
        return rawData;
    }

    public final short[] getCodes() {
        return codes;
    }

    public final short getLength() {
        return length;
    }

    public final void setPosition(int value) {
        position = value;
    }

    public final void setScale(Digest value) {
        scale = value;
    }

    /**
     * Setting the text leaves raw data and codes untouched, so callers must update all forms
     * together to keep them consistent.
     */
    public final void setText(String value) {
        text = value;
    }

    public final void setLength(short value) {
        length = value;
    }

    /**
     * Stores the array reference, so the caller's later writes change this record's bytes.
     */
    public final void setRawData(byte[] value) {
        rawData = value;
    }

    public final void setCodes(short[] value) {
        codes = value;
    }

    public final short getChecksum() {
        return checksum;
    }

    public final void setChecksum(short value) {
        checksum = value;
    }

    public final short getFlags() {
        return flags;
    }

    public final void setFlags(short value) {
        flags = value;
    }

    public final int getPosition() {
        return position;
    }

    public final Digest getScale() {
        return scale;
    }
}
