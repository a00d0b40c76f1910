package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.glyphs.GlyphRun;

/**
 * Contract for providing fallback for missing characters.
 */
public interface FontFallbackSource {
    /**
     * For retrieving font with sufficient coverage of missing characters.
     *
     * @param character Unicode representation of the character.
     * @param flags     Font style flags.
     * @return Fallback font with sufficient coverage of missing characters.
     */
    FontFace getFallbackFont(String character, int flags);

    /**
     * For retrieving fallback glyph of missing character.
     *
     * @param character Unicode representation of the character.
     * @param fontSize  Em-size of the missing character.
     * @param flags     Font style flags.
     * @return Fallback glyph file.
     */
    GlyphRun getGlyphFile(String character, float fontSize, int flags);
}
