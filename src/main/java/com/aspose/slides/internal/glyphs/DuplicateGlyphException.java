/*
 * Reports a glyph ID that is already present in a named list, putting the ID's string form and the
 * list name into the message and passing the cause on.
 */
package com.aspose.slides.internal.glyphs;

class DuplicateGlyphException extends GlyphException {

    public DuplicateGlyphException(GlyphId glyph, String listName, com.aspose.slides.exceptions.Exception e) {
        super(buildDuplicateMessage(glyph, listName), e);
    }

    private static String buildDuplicateMessage(GlyphId glyphId, String listName) {
        return com.aspose.slides.ms.System.StringHelper.format("Glyph with ID = {0} already exists in {1} list", glyphId.toString(), listName);
    }
}
