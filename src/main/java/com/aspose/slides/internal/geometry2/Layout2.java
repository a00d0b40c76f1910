/*
 * Stores a set of settings on a CompositeBase node: int values such as rows, columns, padding and
 * spacing, long values such as time, end, mode, seed, limit and timeout, and optional border,
 * brush, background and font objects. Every field is set and read independently through plain
 * accessors, with no checks or derived values. Equality and hashing extend the CompositeBase
 * versions with all eighteen fields, in the same order in both methods, so any new field must be
 * added to isEqualTo and hashCode together.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.metafile2.TransformMatrix;
import com.aspose.slides.internal.drawing.ColorValue;
import com.aspose.slides.internal.drawing.FontValue;
import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.ms.System.ObjectHelper;

public class Layout2 extends CompositeBase {
    private ShortValue border;
    private int index;
    private int start;
    private int count;
    private int step;
    /**
     * time, end, mode, seed, limit and timeout are longs; hashCode keeps only their low 32 bits.
     */
    private long time;
    private int rows;
    private int columns;
    private TransformMatrix brush;
    private ColorValue background;
    private long end;
    private long mode;
    private long seed;
    private long limit;
    private long timeout;
    private int padding;
    private int spacing;
    private FontValue font;

    public Layout2(Document document) {
        super(document);
    }

    public final long getTimeout() {
        return timeout;
    }

    public final int getRows() {
        return rows;
    }

    public final void setPadding(int value) {
        padding = value;
    }

    public final int getColumns() {
        return columns;
    }

    public final void setSpacing(int value) {
        spacing = value;
    }

    public final int getPadding() {
        return padding;
    }

    public final TransformMatrix getBrush() {
        return brush;
    }

    public final int getSpacing() {
        return spacing;
    }

    public final FontValue getFont() {
        return font;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final void setBorder(ShortValue value) {
        border = value;
    }

    public final int getIndex() {
        return index;
    }

    public final void setBrush(TransformMatrix value) {
        brush = value;
    }

    public final void setBackground(ColorValue value) {
        background = value;
    }

    public final void setFont(FontValue value) {
        font = value;
    }

    public final ColorValue getBackground() {
        return background;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setMode(long value) {
        mode = value;
    }

    public final long getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }

    public final void setStart(int value) {
        start = value;
    }

    public final void setEnd(long value) {
        end = value;
    }

    public final int getStep() {
        return step;
    }

    public final void setStep(int value) {
        step = value;
    }

    public final void setSeed(long value) {
        seed = value;
    }

    public final long getMode() {
        return mode;
    }

    public final void setRows(int value) {
        rows = value;
    }

    public final void setLimit(long value) {
        limit = value;
    }

    public final long getSeed() {
        return seed;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long value) {
        time = value;
    }

    public final void setColumns(int value) {
        columns = value;
    }

    public final void setTimeout(long value) {
        timeout = value;
    }

    public final long getLimit() {
        return limit;
    }

    /**
     * Compares the CompositeBase state first, then each field; object fields (border, brush,
     * background, font) go through ObjectHelper.objectEquals so two nulls match, while int and
     * long fields compare with ==. The chain stops at the first difference.
     */
    protected final boolean isEqualTo(Layout2 other) {
        return super.isEqualTo(other)
                && ObjectHelper.objectEquals(border, other.border)
                && index == other.index
                && start == other.start
                && count == other.count
                && step == other.step
                && time == other.time
                && rows == other.rows
                && columns == other.columns
                && ObjectHelper.objectEquals(brush, other.brush)
                && ObjectHelper.objectEquals(background, other.background)
                && end == other.end
                && mode == other.mode
                && seed == other.seed
                && limit == other.limit
                && timeout == other.timeout
                && padding == other.padding
                && spacing == other.spacing
                && ObjectHelper.objectEquals(font, other.font);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        // Objects with different ObjectHelper.getType results are never equal, which also makes
        // the cast below succeed.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((Layout2) obj);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 397 and XORs in the next field, in the same order as isEqualTo;
        // a null object field adds nothing for its step.
        int res = super.hashCode();
        res *= 397;
        if (border != null) res ^= border.hashCode();
        res *= 397;
        res ^= index;
        res *= 397;
        res ^= start;
        res *= 397;
        res ^= count;
        res *= 397;
        res ^= step;
        res *= 397;
        // The cast keeps the low 32 bits, so times of 5 and 4294967301 (2^32 + 5) hash alike,
        // while equals still tells them apart with the full long comparison.
        res ^= (int) time;
        res *= 397;
        res ^= rows;
        res *= 397;
        res ^= columns;
        res *= 397;
        if (brush != null) res ^= brush.hashCode();
        res *= 397;
        if (background != null) res ^= background.hashCode();
        res *= 397;
        // The same low-32-bit truncation applies to end, mode, seed, limit and timeout.
        res ^= (int) end;
        res *= 397;
        res ^= (int) mode;
        res *= 397;
        res ^= (int) seed;
        res *= 397;
        res ^= (int) limit;
        res *= 397;
        res ^= (int) timeout;
        res *= 397;
        res ^= padding;
        res *= 397;
        res ^= spacing;
        res *= 397;
        // font is the last field folded in, so no multiply follows it; with a running value of 397
        // and a font hash of 3 the result is 397 ^ 3 = 398.
        if (font != null) res ^= font.hashCode();
        return res;
    }
}
