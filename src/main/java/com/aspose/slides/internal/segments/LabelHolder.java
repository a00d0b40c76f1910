/*
 * Holds one label string under a parent context; getLabel returns what setLabel stored, or null
 * before it runs.
 */
package com.aspose.slides.internal.segments;

public class LabelHolder extends com.aspose.slides.internal.records.ParentContext {
    private String label;

    public LabelHolder(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final void setLabel(String value) {
        label = value;
    }

    public final String getLabel() {
        return label;
    }
}
