/*
 * Key made of bounds, text, name, a quoted flag and three ints (kind, style, index), built by
 * three constructors and compared field by field in equals() and hashCode(). The name constructor
 * sets kind 0 and style 0; the other two set kind 1, mark the key quoted and leave name null.
 * index is -1 except in the index constructor.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.common.Strings;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class StyleKey {
    /**
     * Starts as a copy of RectangleF.EMPTY, and each constructor copies its rectangle into it;
     * getBounds() returns this same object, not a copy.
     */
    private final RectangleF bounds = RectangleF.EMPTY.copy();

    public final RectangleF getBounds()
    {
        return this.bounds;
    }

    private final String text;

    public final String getText()
    {
        return text;
    }

    private final int kind;

    public final int getKind()
    {
        return kind;
    }

    private final int style;

    public final int getStyle()
    {
        return style;
    }

    private final int index;

    public final int getIndex()
    {
        return index;
    }

    private final boolean quoted;

    public final boolean isQuoted()
    {
        return quoted;
    }

    private String name;

    public final String getName()
    {
        return (name);
    }

    public StyleKey(RectangleF matrix, String name, String text) {
        matrix.copyTo(this.bounds);

        this.text = text;

        // A prefixed name is stored without its first character
        if (Strings.hasPrefix(name)) {
            quoted = true;
            this.name = StringHelper.substring(name, 1);
        } else {
            quoted = false;
            this.name = name;
        }

        kind = 0;
        style = 0;
        index = -1;
    }

    public StyleKey(RectangleF matrix, int index, String text) {
        this.text = text;
        kind = 1;
        style = 7;

        matrix.copyTo(this.bounds);

        quoted = true;

        this.index = index;
    }

    public StyleKey(int style, RectangleF matrix, String text) {
        this.text = text;
        kind = 1;

        this.style = style;

        matrix.copyTo(this.bounds);

        quoted = true;
        index = -1;
    }

    protected final boolean equalsKey(StyleKey other) {
        new StyleKey(new RectangleF(0, 0, 20, 20), "test", "test");

        // All seven fields take part, so a name-built key (kind 0) never matches one from the
        // other constructors, but StyleKey(7, r, t) and StyleKey(r, -1, t) yield equal keys for
        // the same r and t.
        return bounds.equals(other.bounds.copy()) && BooleanHelper.areEqual(quoted, other.quoted) && StringHelper.areEqual(name, other.name)
                && kind == other.kind && style == other.style && index == other.index
                && StringHelper.areEqual(text, other.text);
    }

    @Override
    public boolean equals(Object value) {
        if (ObjectHelper.referenceEquals(null, value)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, value)) {
            return true;
        }

        // Exact runtime types must match, so a subclass instance never equals a plain StyleKey
        // even when the fields agree.
        if (ObjectHelper.getType(value) != ObjectHelper.getType(this)) {
            return false;
        }

        StyleKey other = (StyleKey) value;

        return equalsKey(other);
    }

    @Override
    public int hashCode() {
        // Multiplication binds before ^, so this is (bounds hash * 397) ^ quoted hash; each later
        // field is mixed in by multiplying by 397 and XORing, with int overflow wrapping, over the
        // same fields equalsKey compares.
        int result = bounds.hashCode() * 397 ^ BooleanHelper.getHashCode(quoted);
        result *= 397;
        result ^= name != null ? name.hashCode() : 0;
        result *= 397;
        result ^= text != null ? text.hashCode() : 0;
        result *= 397;
        result ^= kind;
        result *= 397;
        result ^= style;

        result *= 397;
        result ^= index;

        return result;
    }
}
