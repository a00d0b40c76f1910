package com.aspose.slides.internal.svg4;

import com.aspose.slides.internal.svgdom.RawAttribute;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Attribute that carries raw text for an element.
 */
public class RawText extends RawAttribute {
    /**
     *Initializes a new RawText class object with the specified text content.
     *@param text The text content.
     */
    public RawText(String text) {
        // Chains to the no-argument constructor so the attribute gets the name rawText and
        // preserveSpace starts false before text is overwritten.
        this();
        this.text = text;
    }

    /**
     *Initializes a new RawText class object with the specified text content and whitespace preservation mode.
     *@param text The text content.
     *@param preserveSpace Value indicating how whitespace characters within the <text/> element are treated.
     */
    public RawText(String text, boolean preserveSpace) {
        this();
        this.text = text;
        this.preserveSpace = preserveSpace;
    }

    /**
     *Initializes a new RawText class object with an empty text content.
     */
    public RawText() {
        // Every instance is named rawText; text starts as the empty string, not null.
        super("rawText");
        text = StringHelper.Empty;
        preserveSpace = false;
    }

    /**
     * The text content.
     */
    public String text;

    /**
     * Value indicating how whitespace characters within the <text/> element are treated.
     */
    public boolean preserveSpace;

    @Override
    public SvgNode deepCopy() {
        // The cast relies on the base copy returning an object of this runtime type; text is then
        // set on that copy.
        RawText m = (RawText) super.deepCopy();
        m.text = text;

        return m;
    }
}
