package com.aspose.slides.internal.paragraphformat;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.typeutil.TypeChecks;

/**
 * A TextPFRun: character count, indent level and paragraph properties.
 */
public class ParagraphRun {
    /**
     * Number of characters in the text run.
     */
    private long charCount;

    public long getCharCount() {
        return charCount;
    }

    /**
     * Paragraph indent level.
     */
    private int indentLevel = 0;

    /**
     * Optional paragraph properties that apply to this run of text within a text paragraph.
     */
    private ParagraphException paragraphException = new ParagraphException();

    /**
     * A value whose low 16 bits exceed 4 is stored as 4; for example, 9 becomes 4. read does not
     * apply this limit.
     */
    public void setIndentLevel(int indentLevel) {
        this.indentLevel = indentLevel;
        if ((indentLevel & 0xFFFF) > 4) this.indentLevel = 4;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }


    /**
     * Reads the TextPFRun using the specified reader.
     *
     * @param reader The reader to read from.
     */
    void read(BinaryReader reader) {
        // An unsigned 32-bit count held in a long, so values above Integer.MAX_VALUE stay
        // positive.
        this.charCount = reader.readUInt32();
        this.indentLevel = reader.readUInt16();
        // A fresh instance, so no properties from an earlier read survive.
        this.paragraphException = new ParagraphException();
        this.paragraphException.read(reader);
    }

    /// &lt;summary&gt;
    /// Writes the TextPFRun using the specified writer.
    /// </summary>
    /// <param name="writer">The writer to write to.</param>
    void write(BinaryWriter writer) {
        // A run's properties may not carry leftMargin, indent, defaultTabSize or tabStops; they
        // must be cleared before writing.
        if (this.paragraphException.hasBulletFields()) {
            throw new com.aspose.slides.exceptions.Exception("Wrong " +
                    "serialized data!!!\nTextPFException within TextPFRun can't have " +
                    "LeftMargin, Indent, DefaultTabSize or TabStops!!!");
        }

        writer.writeUInt32(this.charCount);
        writer.writeUInt16(ArrayHelper.toUnsignedShort(this.indentLevel));
        this.paragraphException.write(writer);
    }

    /**
     * Gets the size, in bytes, of the TextPFRun.
     *
     * @return The size, in bytes, of the TextPFRun.
     */
    int getSize() {
        // 6 = 4 bytes of charCount plus 2 bytes of indentLevel, matching write.
        return this.paragraphException.getSize() + 6;
    }

    public ParagraphException getParagraphException() {
        return paragraphException;
    }

    public int getIndentLevel() {
        return indentLevel;
    }

    boolean isSameAs(ParagraphRun another) {
        // Both the indent levels and the paragraph properties must match.
        return TypeChecks.cast(Integer.valueOf(this.indentLevel), 8) == TypeChecks.cast(Integer.valueOf(another.indentLevel), 8)
                && this.paragraphException.equalsProps(another.paragraphException);
    }
}
