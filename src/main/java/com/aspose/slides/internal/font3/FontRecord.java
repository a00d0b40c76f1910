/*
 * Holds what the font index knows about one font: family and style names, the source to load it
 * from, whether it is the regular face, and its header metrics. The names are fixed at
 * construction. The source, the regular flag and the metrics stay null or false until their
 * setters run.
 */
package com.aspose.slides.internal.font3;

public class FontRecord {
    private FontSource source;
    private boolean regular;
    private String familyName;
    private String styleName;
    private FontHeader2 metric;

    public FontRecord(String familyName, String styleName) {
        this.familyName = familyName;
        this.styleName = styleName;
        this.metric = metric;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final void setSource(FontSource value) {
        source = value;
    }

    public final void setMetric(FontHeader2 value) {
        metric = value;
    }

    public final void setRegular(boolean value) {
        regular = value;
    }

    public final FontSource getSource() {
        return source;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final boolean isRegular() {
        return regular;
    }

    public final FontHeader2 getMetric() {
        return metric;
    }
}
