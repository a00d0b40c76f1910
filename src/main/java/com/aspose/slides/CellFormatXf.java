/*
 * Wraps one cell-format XML element and exposes its flag, id and boolean attributes through typed
 * getters and setters that read and write the element's attributes directly. Factory2 builds a
 * CellFormatXf from a node's names and its owning document.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElementBase;

class CellFormatXf extends OoxmlElement {
    public CellFormatXf(String str, String str2, String str3, XmlDocument xmlDocument) {
        super(str, str2, str3, xmlDocument);
    }

    /**
     * Returns a new factory on each call.
     */
    static XmlElementFactory createFactory() {
        return new Factory2();
    }

    final byte getApplyAlignment() {
        return readByte("applyAlignment", "");
    }

    final byte getApplyBorder() {
        return readByte("applyBorder", "");
    }

    final byte getApplyFill() {
        return readByte("applyFill", "");
    }

    final byte getApplyFont() {
        return readByte("applyFont", "");
    }

    final byte getApplyNumberFormat() {
        return readByte("applyNumberFormat", "");
    }

    final byte getApplyProtection() {
        return readByte("applyProtection", "");
    }

    final long getBorderId() {
        // The int read here is masked with 4294967295L, so all 32 bits come back as a non-negative
        // long: a bit pattern of -1 becomes 4294967295.
        return readUnsignedInt("borderId", "", 0) & 4294967295L;
    }

    final long getFillId() {
        return readUnsignedInt("fillId", "", 0) & 4294967295L;
    }

    final long getFontId() {
        return readUnsignedInt("fontId", "", 0) & 4294967295L;
    }

    final long getNumFmtId() {
        return readUnsignedInt("numFmtId", "", 0) & 4294967295L;
    }

    final long getXfId() {
        return readUnsignedInt("xfId", "", 0) & 4294967295L;
    }

    final boolean isPivotButton() {
        return readBoolean("pivotButton", "", false);
    }

    final boolean isQuotePrefix() {
        return readBoolean("quotePrefix", "", false);
    }

    final void setApplyAlignment(byte b) {
        writeByte("applyAlignment", "", b);
    }

    final void setApplyBorder(byte b) {
        writeByte("applyBorder", "", b);
    }

    final void setApplyFill(byte b) {
        writeByte("applyFill", "", b);
    }

    final void setApplyFont(byte b) {
        writeByte("applyFont", "", b);
    }

    final void setApplyNumberFormat(byte b) {
        writeByte("applyNumberFormat", "", b);
    }

    final void setApplyProtection(byte b) {
        writeByte("applyProtection", "", b);
    }

    final void setBorderId(long j) {
        // The cast keeps only the low 32 bits, so ids above 2147483647 reach writeInt as negative
        // ints: 3000000000 becomes -1294967296.
        writeInt("borderId", "", (int) j);
    }

    final void setFillId(long j) {
        writeInt("fillId", "", (int) j);
    }

    final void setFontId(long j) {
        writeInt("fontId", "", (int) j);
    }

    final void setNumFmtId(long j) {
        writeInt("numFmtId", "", (int) j);
    }

    final void setPivotButton(boolean z) {
        writeBoolean("pivotButton", "", z);
    }

    final void setQuotePrefix(boolean z) {
        writeBoolean("quotePrefix", "", z);
    }

    final void setXfId(long j) {
        writeInt("xfId", "", (int) j);
    }

    /**
     * Holds no state, so any instance produces equivalent elements.
     */
    static class Factory2 implements XmlElementFactory {
        @Override
        public final XmlElementBase resolveXmlNode(String str, String str2, String str3, XmlDocument xmlDocument) {
            return new CellFormatXf(str, str2, str3, xmlDocument);
        }
    }
}
