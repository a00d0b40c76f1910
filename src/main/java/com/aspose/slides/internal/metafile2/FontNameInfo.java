/*
 * Adds a full name, style, script and raw byte data to a LogFont, copying the base font properties
 * from another LogFont at construction. The three strings join the inherited font comparison in
 * equals and hashCode, and toString appends them to the inherited text. The data is stored
 * alongside them but takes no part in equality, hashing or toString.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.fonts.FontInstance;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class FontNameInfo extends LogFont {

    /**
     * Copies fourteen LogFont properties one by one through setters. fullName, style, script and
     * data stay null until they are set separately.
     */
    public FontNameInfo(LogFont logFont) {
        setHeight(logFont.getHeight());
        setWidth(logFont.getWidth());
        setEscapement(logFont.getEscapement());
        setOrientation(logFont.getOrientation());
        setWeight(logFont.getWeight());
        setItalic(logFont.getItalic());
        setUnderline(logFont.getUnderline());
        setStrikeOut(logFont.getStrikeOut());
        setCharSet(logFont.getCharSet());
        setOutPrecision(logFont.getOutPrecision());
        setClipPrecision(logFont.getClipPrecision());
        setQuality(logFont.getQuality());
        setPitchAndFamily(logFont.getPitchAndFamily());
        setFaceName(logFont.getFaceName());

    }

    public final String getFullName() {
        return fullName;

    }

    public final String getStyle() {
        return style;

    }

    public final String getScript() {
        return script;

    }

    @Override
    public FontInstance createFont(RenderContext context) {
        return super.createFont(context);
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * super.equalsFont compares the inherited font properties, and the three strings are compared
     * with StringHelper.areEqual. The data array is left out, so objects differing only in data
     * are equal.
     */
    protected final boolean fieldsEqual(FontNameInfo obj) {
        return ((super.equalsFont(obj) && StringHelper.areEqual(fullName, obj.fullName)) && StringHelper.areEqual(style, obj.style)) && StringHelper.areEqual(script, obj.script);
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

        return this.fieldsEqual((FontNameInfo) obj);
    }

    public final byte[] getData() {
        return data;

    }

    public final void setStyle(String value) {
        style = value;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and folds in each string as result * 397 ^ hash, in the
        // same order that fieldsEqual compares them. A null string contributes 0.
        int result = super.hashCode();
        result = (result * 397) ^ (fullName != null ? fullName.hashCode() : 0);
        result = (result * 397) ^ (style != null ? style.hashCode() : 0);
        result = (result * 397) ^ (script != null ? script.hashCode() : 0);
        return result;
    }

    public final void setFullName(String value) {
        fullName = value;
    }

    public final void setScript(String value) {
        script = value;
    }

    /**
     * The setter and getter store and return this array by reference without copying, so changes
     * made to it through either side are visible to the other.
     */
    private byte[] data;

    @Override
    public String toString() {
        // Uses StringHelper's indexed placeholders to append the three strings after the inherited
        // text.
        return StringHelper.format("{0}, FullName: {1}, Style: {2}, Script: {3}", super.toString(), getFullName(), getStyle(), getScript());
    }

    private String fullName;

    private String style;

    private String script;
}
