/*
 * Stores glyph entries keyed by getXMin, which the lookups treat as the character code, and
 * answers lookups by code or by glyph index, read from getYMin. When fallbackEnabled is set, a
 * missing code may be retried once as a converted code. Lookups that still fail return the default
 * glyph: the one set explicitly, else the space glyph, else one built from the first stored entry.
 * Cmap subtables fill the map through addGlyph and setDefaultGlyph.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.charcodes.CharCodeConverter;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class GlyphMap {
    /**
     * The default glyph.    
     */
    private BoundingBox defaultGlyph;
    /**
     * The collection of glyphs.    
     */
    private final com.aspose.slides.Collections.Generic.Dictionary<Integer,BoundingBox> glyphs = new com.aspose.slides.Collections.Generic.Dictionary<Integer,BoundingBox>();
    /**
     * Subtables pass CmapTable.hasSubtables here, enabling the converted-code retry in findGlyph.
     */
    private boolean fallbackEnabled;

    /**
     * Initializes a new instance of the GlyphMap class.    
     */
    public GlyphMap(boolean fallbackEnabled)
    {
        this.fallbackEnabled = fallbackEnabled;
    }
    
    /**
     * Gets the default glyph, falling back to the space glyph or to a glyph built from the stored ones.    
     * 
     * @return The default glyph.
     */
    private BoundingBox findDefaultGlyph()
    {
        if (defaultGlyph != null)
        {
            return defaultGlyph;
        }

        // Goes through findGlyph, so fallback applies, and the result is not cached.
        BoundingBox glyph = findGlyph(32);
        if (glyph != null) return glyph;

        com.aspose.slides.Collections.Generic.IGenericEnumerator<BoundingBox> enumerator = glyphs.getValues().iterator();
        enumerator.hasNext();
        BoundingBox first = enumerator.next();
        if (first == null)
        {
            throw new InvalidOperationException("Cannot find a glyph for this character code.");
        }

        // Cached in defaultGlyph, so later calls return it directly.
        defaultGlyph = new BoundingBox(50, 0, first.getXMax(), first.getYMax());
        return defaultGlyph;
    }
    
    /**
     * Gets the glyph count.    
     * 
     * @return The number of glyphs.
     */
    public final int getGlyphCount()
    {
        return glyphs.size();
    }
    
    /**
     * Finds the glyph for the character code, trying converted codes when fallback is enabled.    
     * 
     * @return The glyph, or null if none is found.
     */
    public final BoundingBox findGlyph(int charCode)
    {
        BoundingBox[] glyph = {null};
        // tryGetValue writes a found entry into glyph[0].
        boolean result = glyphs.tryGetValue(charCode, glyph);
        if (result)
        {
            return glyph[0];
        }
        else
        {
            if (fallbackEnabled)
            {
                int c = charCode;
                // Only one converted code is tried; if it is absent too, glyph[0] stays null.
                if (CharCodeConverter.canConvert(c))
                {
                    glyphs.tryGetValue((int) CharCodeConverter.convert(c), glyph);
                }
                else
                {
                    glyphs.tryGetValue((int) CharCodeConverter.convertAlternate(c), glyph);
                }

                return glyph[0];
            }
            else
            {
                return null;
            }
        }
    }
    
    /**
     * Adds the glyph to the map.    
     */
    public final void addGlyph(BoundingBox glyph)
    {
        // A later glyph with the same code replaces the earlier one.
        glyphs.set_Item(glyph.getXMin(), glyph);
    }
    
    /**
     * Gets the glyph with the given glyph index, or the default glyph if there is none.    
     * 
     * @param index The glyph index.
     * @return The glyph.
     */
    public final BoundingBox getGlyphByIndex(int index)
    {
        // Linear scan in dictionary iteration order; the first entry whose getYMin matches wins.
        Iterator<BoundingBox> iterator = glyphs.getValues().iterator();
        try
        {
            while (iterator.hasNext())
            {
                BoundingBox glyph = iterator.next();
                if (glyph.getYMin() == index)
                {
                    return glyph;
                }
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        return findDefaultGlyph();
    }
    
    /**
     * Gets the default glyph.    
     * 
     * @return The default glyph.
     */
    public final BoundingBox getDefaultGlyph() {
        // Returns only the explicit or cached default, which may be null, unlike findDefaultGlyph.
        return defaultGlyph;
    }
    
    
    /**
     * Gets the glyph for the character code, or the default glyph if there is none.    
     */
    public final BoundingBox getGlyph(int c) {
        BoundingBox glyph = findGlyph(c);
        return glyph != null ? glyph : findDefaultGlyph();
    }
    
    
    /**
     * Sets the default glyph.    
     */
    public final void setDefaultGlyph(BoundingBox value) {
        
        defaultGlyph = value;
        
    }
    
    /**
     * Gets the glyph whose glyph index matches the given value taken as a character.
     * 
     * @param ch The character.
     * @return The glyph, or the default glyph if there is none.
     */
    public final BoundingBox findGlyphByChar(int ch)
    {
        Iterator<BoundingBox> iterator = glyphs.getValues().iterator();
        try
        {
            while (iterator.hasNext())
            {
                BoundingBox glyph = iterator.next();
                // ch is cut to 16 bits before comparing, so 0x10041 matches glyph index 0x41.
                if (glyph.getYMin() == ((char)ch))
                {
                    return glyph;
                }
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        return findDefaultGlyph();
    }
}
