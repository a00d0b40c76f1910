/*
 * Holds bounding boxes keyed by integer codes and answers lookups with a fallback to a default
 * box. findGlyph does the keyed lookup and can retry with a code mapped through CodePoints. When a
 * lookup finds nothing, getGlyphOrDefault and getGlyphByIndex call createDefaultGlyph, which may
 * synthesize and cache a box in defaultGlyph.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.unicode.CodePoints;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class GlyphCache2
{
    /**
     * Null until createDefaultGlyph synthesizes a box or setDefaultGlyph assigns one.
     */
    private BoundingBox defaultGlyph;
    private boolean useFallback;

    protected final Dictionary<Integer, BoundingBox> glyphs = new Dictionary<Integer, BoundingBox>();

    public GlyphCache2(boolean useFallback)
    {
        this.useFallback = useFallback;
    }

    /**
     * Uses a cached default first. Next it uses the box for the space code, which is returned but
     * not cached. Last it builds a box from the first stored box's maximums, with X minimum 50 and
     * Y minimum 0, so a first box (0, 0, 600, 700) gives (50, 0, 600, 700). It throws
     * InvalidOperationException when nothing is stored.
     */
    private BoundingBox createDefaultGlyph()
    {
        if (defaultGlyph != null)
        {
            return defaultGlyph;
        }

        BoundingBox space = findGlyph(' ');
        if (space != null)
        {
            return space;
        }

        Iterator<BoundingBox> enumerator = this.glyphs.getValues().iterator();
        BoundingBox first = enumerator.hasNext() ? enumerator.next() : null;
        if (first == null)
        {
            throw new InvalidOperationException("Cannot find a glyph for this character code.");
        }

        defaultGlyph = new BoundingBox(50, 0, first.getXMax(), first.getYMax());
        return defaultGlyph;
    }

    /**
     * Returns only the stored field, so it stays null after a space-based fallback.
     */
    public final BoundingBox getDefaultGlyph()
    {
        return this.defaultGlyph;
    }

    /**
     * On a direct miss, and only when useFallback is set, it looks up the high surrogate for a
     * supplementary code or the low surrogate for any other code, and returns null if that key is
     * also absent.
     */
    public BoundingBox findGlyph(int charCode)
    {
        BoundingBox device = null;
        final BoundingBox[] tempVar = new BoundingBox[1];
        if (glyphs.tryGetValue(charCode, tempVar))
        {
            device = tempVar[0];
            return device;
        }
        else if (useFallback)
        {
            // Try the mapped code point instead
            if (CodePoints.isSupplementary(charCode))
            {
                final BoundingBox[] tempVar2 = new BoundingBox[1];
                glyphs.tryGetValue((int) CodePoints.getHighSurrogate(charCode), tempVar2);
                return tempVar2[0];
            }
            else
            {
                final BoundingBox[] tempVar3 = new BoundingBox[1];
                glyphs.tryGetValue((int) CodePoints.getLowSurrogate(charCode), tempVar3);
                return tempVar3[0];
            }
        }

        return null;
    }

    /**
     * Boxes are keyed by their X minimum, so a later box with the same X minimum replaces the
     * earlier one.
     */
    public final void addGlyph(BoundingBox glyph)
    {
        this.glyphs.set_Item(glyph.getXMin(), glyph);
    }

    /**
     * Scans linearly for the first box whose Y minimum equals glyphIndex; otherwise it returns the
     * default box, which throws when the cache is empty.
     */
    public final BoundingBox getGlyphByIndex(int glyphIndex)
    {
        Iterator<BoundingBox> enumerator = this.glyphs.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                BoundingBox current = enumerator.next();
                if (current.getYMin() == glyphIndex)
                {
                    return current;
                }
            }
        }
        finally
        {
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }

        return createDefaultGlyph();
    }

    public final BoundingBox getGlyphOrDefault(int charCode)
    {
        BoundingBox device = findGlyph(charCode);
        if (device != null)
        {
            return device;
        }

        return createDefaultGlyph();
    }

    public final void setDefaultGlyph(BoundingBox value)
    {
        defaultGlyph = value;
    }
}
