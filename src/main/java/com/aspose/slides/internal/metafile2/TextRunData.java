/*
 * Holds one text run: a ConstValue reference, a ShortValue rectangle, a character count, string
 * and dx offsets, an options value, the text, a raw string buffer and a dx array. Equality and
 * hashing cover every field except the raw string buffer. toString renders options through
 * EnumHelper as an ExtTextOptions value. The setters and getters store and return the arrays by
 * reference without copying.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.arrays.ArrayComparer;
import com.aspose.slides.internal.geometry.ConstValue;
import com.aspose.slides.internal.geometry.ShortValue;
import com.aspose.slides.internal.gdi.ExtTextOptions;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextRunData extends MetafileObject {
    public final long getOffDx() {
        return offDx;

    }

    public final String getText() {
        return text;

    }

    public final byte[] getStringBuffer() {
        return stringBuffer;

    }

    public final ConstValue getReference() {
        return reference;

    }

    public final void setChars(long value) {
        chars = value;
    }

    public final void setReference(ConstValue value) {
        reference = value;
    }

    public final void setRectangle(ShortValue value) {
        rectangle = value;
    }

    public final void setText(String value) {
        text = value;
    }

    /**
     * The buffer is kept by reference and is left out of fieldsEqual and hashCode. Two runs whose
     * bytes differ but whose other fields match are therefore equal.
     */
    public final void setStringBuffer(byte[] value) {
        stringBuffer = value;
    }

    public final void setDxBuffer(long[] value) {
        dxBuffer = value;
    }

    protected final boolean fieldsEqual(TextRunData obj) {
        // Compares the same eight fields that hashCode folds, in the same order. dxBuffer goes
        // through ArrayComparer, text through StringHelper, the two value objects through
        // ObjectHelper.areEqual and the longs through ==.
        return ((((((ObjectHelper.areEqual(this.reference, obj.reference)) && (chars == obj.chars)) && (offString == obj.offString)) && (options == obj.options)) && (ObjectHelper.areEqual(this.rectangle, obj.rectangle))) && (offDx == obj.offDx)) && (StringHelper.areEqual(text, obj.text)) && (ArrayComparer.areEqual(dxBuffer, obj.dxBuffer));
    }

    public final long[] getDxBuffer() {
        return dxBuffer;

    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
            return false;
        }

        return this.fieldsEqual((TextRunData) obj);
    }

    public final long getOffString() {
        return offString;

    }

    public final void setOptions(long value) {
        options = value;
    }

    @Override
    public int hashCode() {
        // Starts from reference, or 0 when it is null, and folds the other seven fields in
        // fieldsEqual order as result * 397 ^ next. Longs are cast to int, keeping only their low
        // 32 bits, and a null rectangle, text or dxBuffer adds 0.
        int result = (this.reference != null ? this.reference.hashCode() : 0);
        result = (result * 397) ^ (int) chars;
        result = (result * 397) ^ (int) offString;
        result = (result * 397) ^ (int) options;
        result = (result * 397) ^ (this.rectangle != null ? this.rectangle.hashCode() : 0);
        result = (result * 397) ^ (int) offDx;
        result = (result * 397) ^ (text != null ? text.hashCode() : 0);
        result = (result * 397) ^ (dxBuffer != null ? ArrayHelper.wrap(dxBuffer).hashCode() : 0);
        return result;
    }

    public final long getChars() {
        return chars;

    }

    public final void setOffString(long value) {
        offString = value;
    }

    public final long getOptions() {
        return options;

    }

    public final void setOffDx(long value) {
        offDx = value;
    }

    public final ShortValue getRectangle() {
        return rectangle;

    }

    private String text;
    private byte[] stringBuffer;
    private long[] dxBuffer;

    @Override
    public String toString() {
        // options is passed through EnumHelper.fromValue for ExtTextOptions instead of being
        // printed as a raw number. Placeholders {0} to {7} take the eight arguments in order.
        return StringHelper.format("[Reference: {0}, Chars: {1}, OffString: {2}, Options: {3}, Rectangle: {4}, OffDx: {5}, StringBuffer: {6}, DxBuffer: {7}]", this.getReference(), this.getChars(), this.getOffString(), EnumHelper.fromValue(ExtTextOptions.class, this.getOptions()), this.getRectangle(), this.getOffDx(), this.getText(), this.getDxBuffer());
    }

    private ConstValue reference;
    private long chars;
    private long offString;
    private long options;
    private ShortValue rectangle;
    private long offDx;
}
