/*
 * Pairs two Element2 references, left and right, with an int count and index under a parent
 * context; all four are stored as passed and returned unchanged, with references null and ints 0
 * until set.
 */
package com.aspose.slides.internal.segments;

public class SegmentPair extends com.aspose.slides.internal.records.ParentContext {
    private com.aspose.slides.internal.elements.Element2 left;
    private int count;
    private com.aspose.slides.internal.elements.Element2 right;
    private int index;

    public SegmentPair(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final int getIndex() {
        return index;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the assignment would
     * write the parameter to itself and leave the field null.
     */
    public final void setLeft(com.aspose.slides.internal.elements.Element2 left) {
        this.left = left;
    }

    public final com.aspose.slides.internal.elements.Element2 getLeft() {
        return left;
    }

    public final void setRight(com.aspose.slides.internal.elements.Element2 right) {
        this.right = right;
    }

    public final com.aspose.slides.internal.elements.Element2 getRight() {
        return right;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getCount() {
        return count;
    }
}
