package com.aspose.slides.internal.svg4;

import com.aspose.slides.internal.svgdom.RawAttribute;
import com.aspose.slides.internal.svgfont.FontStretchValues;
import com.aspose.slides.internal.svgfont.FontStyleValues;
import com.aspose.slides.internal.svgfont.FontWeightValues;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.internal.svgtypes.SvgLengthList;
import com.aspose.slides.internal.svgtypes.SvgNumberList;
import com.aspose.slides.internal.svgvalues.TextDecorationValues;

/**
 * Base for SVG text attributes. Positioning and font properties live as strings in the attributes
 * map, while the raw text and the index are plain fields kept outside that map.
 */
public abstract class SvgTextAttributes extends RawAttribute {
    private int index;

    /**
     * Initializes the index with 0 and the text with null.
     */
    public SvgTextAttributes() {
        // By default getText returns null until a value is set.
        setIndex(0);
        setText(null);
    }

    private String text;

    /**
     * The raw text content without any processing, trimming or escaping.
     * @return String.
     */
    public final String getText() {
        return text;
    }

    /**
     * The raw text content without any processing, trimming or escaping.
     * @param value String.
     */
    public final void setText(String value) {
        text = value;
    }

    /**
     * Indicates the list of x-axis character offsets relative to the current text position for all characters in the supplied text. This attribute can be used to override the positioning of individual characters.
     * @return The list of x-axis character offsets relative to the current text position for all characters in the supplied text. This attribute can be used to override the positioning of individual characters.
     */
    public final SvgLengthList getDx() {
        // Parsed again from the stored string on every call, so editing the returned list does not
        // change the attribute.
        return SvgLengthList.parse(attributes.get("dx"));
    }

    /**
     * Indicates the list of y-axis character offsets relative to the current text position for all characters in the supplied text. This attribute can be used to override the positioning of individual characters.
     * @return List of y-axis character offsets relative to the current text position for all characters in the supplied text.
     */
    public final SvgLengthList getDy() {
        return SvgLengthList.parse(attributes.get("dy"));
    }

    /**
     * Indicates the list of x-axis positions of the characters.
     * @return The list of x-axis positions of the characters.
     */
    public final SvgLengthList getX() {
        // Returns a fresh parse; write changes back through setX.
        return SvgLengthList.parse(attributes.get("x"));
    }

    /**
     * Indicates the list of x-axis positions of the characters.
     * @param value The list of x-axis positions of the characters.
     */
    public final void setX(SvgLengthList value) {
        // The list is stored as its string form; a null value throws NullPointerException.
        attributes.set("x", value.toString());
    }

    /**
     * Indicates the list of y-axis positions of the characters.
     * @return The list of y-axis positions of the characters.
     */
    public final SvgLengthList getY() {
        return SvgLengthList.parse(attributes.get("y"));
    }

    /**
     * Indicates the list of y-axis positions of the characters.
     * @param value The list of y-axis positions of the characters.
     */
    public final void setY(SvgLengthList value) {
        // The list is stored as its string form; a null value throws NullPointerException.
        attributes.set("y", value.toString());
    }

    /**
     * Indicates the rotation of the individual characters.
     * @return SvgNumberList
     */
    public final SvgNumberList getRotate() {
        return SvgNumberList.parse(attributes.get("rotate"));
    }


    /**
     * Indicates that the current text element's entire contents should be stretched or compressed to the exact width as specified by this attribute.
     * @param value SvgLength
     */
    public final void setTextLength(SvgLength value) {
        // A null length throws NullPointerException before anything is stored.
        attributes.set("textLength", value.toString());
    }

    /**
     * Indicates the index of the text element.
     * @return int.
     */
    public final int getIndex() {
        return index;
    }

    /**
     * Indicates the index of the text element.
     * @param value int.
     */
    public final void setIndex(int value) {
        index = value;
    }

    /**
     * Indicates the whitespace preservation mode. For 'true' value will be inserted xml:space preserve attribute.
     * @param value boolean.
     */
    public final void setSpacePreserve(boolean value) {
        // For false, null is passed, so the attribute is never given an explicit "default" value.
        attributes.set("xml:space", value ? "preserve" : null);
    }

    /**
     * Font size.
     * @param value SvgLength.
     */
    public final void setFontSize(SvgLength value) {
        // A null size throws NullPointerException before anything is stored.
        attributes.set("font-size", value.toString());
    }

    /**
     * Font family.
     * @param value String.
     */
    public final void setFontFamily(String value) {
        // The family string is stored exactly as given, with no quoting or validation.
        attributes.set("font-family", value);
    }

    /**
     * Font stretch mode.
     * @param value FontStretchValues.
     */
    public final void setFontStretch(int value) {
        // Takes a FontStretchValues code and stores its text form.
        attributes.set("font-stretch", FontStretchValues.toValue(value));
    }

    /**
     * Font style.
     * @param value FontStyleValues.
     */
    public final void setFontStyle(int value) {
        attributes.set("font-style", FontStyleValues.toValue(value));
    }

    /**
     * Font weight.
     * @param value FontWeightValues.
     */
    public final void setFontWeight(int value) {
        // Weight goes through formatWeight rather than toValue like the other font setters.
        attributes.set("font-weight", FontWeightValues.formatWeight(value));
    }

    /**
     * Sets the svg text-decoration.
     * @param value TextDecorationValues.
     */
    public final void setTextDecoration(int value) {
        // Takes a TextDecorationValues code and stores its text form.
        attributes.set("text-decoration", TextDecorationValues.toValue(value));
    }
}
