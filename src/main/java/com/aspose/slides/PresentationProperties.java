/*
 * Holds three presentation-level settings as plain mutable fields; PresentationPropertiesPart
 * fills them from the presentationPr extension list and writes them back.
 */
package com.aspose.slides;

class PresentationProperties extends ChartElementBase {
    /**
     * The defaults false, 220 and true stay in effect when the matching extension element is
     * absent on read.
     */
    private boolean strictMode = false;
    private long threshold = 220;
    private boolean visible = true;

    public PresentationProperties() {
        super();
    }

    public final void setThreshold(long value) {
        this.threshold = value;
    }

    public final void setStrictMode(boolean value) {
        this.strictMode = value;
    }

    public final boolean isStrictMode() {
        return this.strictMode;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final long getThreshold() {
        return this.threshold;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }
}
