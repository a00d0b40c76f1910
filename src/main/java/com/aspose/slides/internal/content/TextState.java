/*
 * Holds a set of text parameters: character and word spacing, render mode, font size, leading,
 * rise, horizontal scaling and a font resource. Copies come from copyTo, which moves all eight
 * fields to the target, so Clone, clone and copy each return a new instance with equal values. The
 * font is shared by reference, not duplicated. Equality ignores the field values altogether.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.internal.fonts2.ColorResource;
import com.aspose.slides.ms.System.ObjectHelper;

public class TextState extends com.aspose.slides.internal.runtime.ValueType {
    private float charSpacing;
    private int renderMode;
    private float fontSize;
    private float leading;
    private float rise;
    private float horizontalScaling;
    private float wordSpacing;
    private ColorResource font;

    // Any two states of this type compare as equal.
    private boolean matchesState(TextState other) {
        return true;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object clonedObject) {
        copyTo((TextState) clonedObject);
    }

    public final float getCharSpacing() {
        return this.charSpacing;
    }

    public TextState copy() {
        TextState c = new TextState();
        copyTo(c);
        return c;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(float value) {
        this.fontSize = value;
    }

    public final void setRenderMode(int value) {
        this.renderMode = value;
    }

    public final void setFont(ColorResource value) {
        this.font = value;
    }

    /**
     * Overwrites every field of the target, so nothing from its previous state survives. A fresh
     * TextState has all numbers at 0 and a null font before copying.
     */
    public void copyTo(TextState value) {
        value.wordSpacing = this.wordSpacing;
        value.font = this.font;
        value.fontSize = this.fontSize;
        value.rise = this.rise;
        value.leading = this.leading;
        value.horizontalScaling = this.horizontalScaling;
        value.charSpacing = this.charSpacing;
        value.renderMode = this.renderMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof TextState)) {
            return false;
        }
        return matchesState((TextState) obj);
    }

    public final float getLeading() {
        return this.leading;
    }

    public final void setLeading(float value) {
        this.leading = value;
    }

    public final float getRise() {
        return this.rise;
    }

    public final void setRise(float value) {
        this.rise = value;
    }

    public final float getHorizontalScaling() {
        return this.horizontalScaling;
    }

    public final void setHorizontalScaling(float value) {
        this.horizontalScaling = value;
    }

    public final float getWordSpacing() {
        return this.wordSpacing;
    }

    public final void setWordSpacing(float value) {
        this.wordSpacing = value;
    }

    public final ColorResource getFont() {
        return this.font;
    }

    public final void setCharSpacing(float value) {
        this.charSpacing = value;
    }
}
