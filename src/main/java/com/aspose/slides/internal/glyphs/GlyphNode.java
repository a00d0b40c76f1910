/*
 * Holds the owner, font info and context that a table node was built with, plus a parent link that
 * stays null until setParent; both data accessors delegate to the owner.
 */
package com.aspose.slides.internal.glyphs;

class GlyphNode {

    private GlyphNode parent = null;

    private FontOwner owner;

    private FontContext context;

    private TtfFont info;

    public GlyphNode(FontOwner owner, TtfFont info, FontContext context) {
        this.owner = owner;
        this.context = context;
        this.info = info;
    }

    public FontData getPrimary() {
        return owner.getFontData();
    }

    /**
     * The scope argument is ignored, so this returns the same data as getPrimary.
     */
    public FontData getEntry(int scope) {
        return owner.getFontData();
    }

    final void setParent(GlyphNode value) {
        parent = value;
    }

    public final TtfFont getInfo() {
        return info;
    }

    public final FontContext getContext() {
        return context;
    }

    final GlyphNode getParent() {
        return parent;
    }
}
