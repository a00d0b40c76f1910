/*
 * Stores a flat set of rendering state, with one getter and one setter per field and no logic
 * between them. Brush, Lane, Region, Scalar, Bounds and Matrix2 fields are stored and returned as
 * given. MatrixValues, ArgbColor and CursorRef fields pass through copy() on both set and get, so
 * getters hand back the result of copy() rather than the field.
 */
package com.aspose.slides.internal.matrices;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.elements.Region;

public final class TransformState {
    /**
     * Primitive fields start at zero or false until their setters run, and nothing here checks
     * their range.
     */
    private int mode;
    /**
     * Reference fields start null and their getters return null until set; their setters accept
     * null without a check.
     */
    private com.aspose.slides.internal.drawing.Brush baseMatrix;
    private Lane output;
    private Region clip;
    private int rank;
    private Scalar scale;
    private int depth;
    private boolean enabled;
    private com.aspose.slides.internal.layout.Bounds bounds;
    private int stride;
    /**
     * cache, target and source share the Matrix2 type but are independent, so setting one leaves
     * the others untouched.
     */
    private com.aspose.slides.internal.geometry.Matrix2 cache;
    private int alpha;
    private com.aspose.slides.internal.geometry.Matrix2 target;
    private int level;
    private int phase;
    private short flags;
    private com.aspose.slides.internal.geometry.Matrix2 source;
    private int index;
    private int order;
    /**
     * These six start as new instances so their getters can call copy() before any setter runs;
     * for example, getForward on a fresh object returns copy() of a default MatrixValues instead
     * of throwing NullPointerException.
     */
    private MatrixValues forward = new MatrixValues();
    private MatrixValues inverse = new MatrixValues();
    private ArgbColor start = new ArgbColor();
    private ArgbColor end = new ArgbColor();
    private CursorRef cursor = new CursorRef();
    private MatrixValues reverse = new MatrixValues();

    public final int getMode() {
        return mode;
    }

    public final com.aspose.slides.internal.drawing.Brush getBaseMatrix() {
        return baseMatrix;
    }

    public final void setLevel(int value) {
        level = value;
    }

    public final Lane getOutput() {
        return output;
    }

    public final void setPhase(int value) {
        phase = value;
    }

    /**
     * Returns copy() of the stored CursorRef rather than the field itself.
     */
    public final CursorRef getCursor() {
        return cursor.copy();
    }

    public final Region getClip() {
        return clip;
    }

    public final void setOrder(int value) {
        order = value;
    }

    public final int getRank() {
        return rank;
    }

    public final Scalar getScale() {
        return scale;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setDepth(int value) {
        depth = value;
    }

    public final void setBounds(com.aspose.slides.internal.layout.Bounds value) {
        bounds = value;
    }

    public final void setClip(Region value) {
        clip = value;
    }

    /**
     * Calls copy() on the argument at once, so passing null throws NullPointerException, unlike
     * the setters for the reference fields.
     */
    public final void setCursor(CursorRef value) {
        cursor = value.copy();
    }

    /**
     * Replaces the field with value.copy(), so the instance made by the initializer is dropped
     * rather than written into.
     */
    public final void setForward(MatrixValues value) {
        forward = value.copy();
    }

    public final void setScale(Scalar value) {
        scale = value;
    }

    public final void setBaseMatrix(com.aspose.slides.internal.drawing.Brush value) {
        baseMatrix = value;
    }

    public final void setStart(ArgbColor value) {
        start = value.copy();
    }

    public final void setOutput(Lane value) {
        output = value;
    }

    public final void setCache(com.aspose.slides.internal.geometry.Matrix2 value) {
        cache = value;
    }

    /**
     * Takes a short, so an int argument needs an explicit cast at the call site.
     */
    public final void setFlags(short value) {
        flags = value;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final com.aspose.slides.internal.layout.Bounds getBounds() {
        return bounds;
    }

    public final MatrixValues getReverse() {
        return reverse.copy();
    }

    public final int getStride() {
        return stride;
    }

    /**
     * Returns copy() of whatever setInverse last stored; nothing here derives it from forward.
     */
    public final MatrixValues getInverse() {
        return inverse.copy();
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final void setReverse(MatrixValues value) {
        reverse = value.copy();
    }

    public final void setSource(com.aspose.slides.internal.geometry.Matrix2 value) {
        source = value;
    }

    public final ArgbColor getStart() {
        return start.copy();
    }

    public final MatrixValues getForward() {
        return forward.copy();
    }

    public final void setAlpha(int value) {
        alpha = value;
    }

    public final void setInverse(MatrixValues value) {
        inverse = value.copy();
    }

    /**
     * start and end are set independently, and nothing ties or orders them.
     */
    public final void setEnd(ArgbColor value) {
        end = value.copy();
    }

    public final void setTarget(com.aspose.slides.internal.geometry.Matrix2 value) {
        target = value;
    }

    public final com.aspose.slides.internal.geometry.Matrix2 getCache() {
        return cache;
    }

    public final void setMode(int value) {
        mode = value;
    }

    public final int getAlpha() {
        return alpha;
    }

    public final com.aspose.slides.internal.geometry.Matrix2 getTarget() {
        return target;
    }

    public final void setRank(int value) {
        rank = value;
    }

    public final int getLevel() {
        return level;
    }

    public final int getPhase() {
        return phase;
    }

    public final ArgbColor getEnd() {
        return end.copy();
    }

    public final short getFlags() {
        return flags;
    }

    public final com.aspose.slides.internal.geometry.Matrix2 getSource() {
        return source;
    }

    public final void setStride(int value) {
        stride = value;
    }

    public final int getIndex() {
        return index;
    }

    public final int getOrder() {
        return order;
    }
}
