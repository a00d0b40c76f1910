/*
 * Holds one glyph-defined font's glyphs, kerning pairs, face metrics and fallback glyph, and picks
 * among such fonts for a requested style. The static helpers each build and return a new list of
 * candidates, filtered by nearest weight, by italic or by small caps, and only read the list they
 * are given. The instance lookups find a glyph by its Unicode string and a kerning pair by glyph
 * names, returning the first match in list order. Every loop disposes its iterator in a finally
 * block when that iterator implements IDisposable.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.svgfont.FontFaceElement;
import com.aspose.slides.internal.svgfont.FontWeight;
import com.aspose.slides.internal.svgfont.GlyphElement;
import com.aspose.slides.internal.svgfont.KerningPair;
import com.aspose.slides.internal.svgfont.MetricsTable;
import com.aspose.slides.internal.svgfont.MissingGlyphElement;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class FontCandidate {

    /**
     * Searched in order by findGlyph, so when two glyphs share a Unicode string only the first is
     * ever returned.
     */
    public List<GlyphElement> glyphs = new List<GlyphElement>();
    /**
     * Searched by findKerningPair, which matches the first and second glyph names in that order.
     */
    public List<KerningPair> kerningPairs = new List<KerningPair>();
    public List<KerningPair> reverseKerningPairs = new List<KerningPair>();
    private MetricsTable metricsTable;
    private FontFaceElement fontMetrics;
    /**
     * Glyph used in place of any character that findGlyph cannot find; it is read through
     * getCharset.
     */
    private MissingGlyphElement charset;

    /**
     * Keeps the fonts whose normalized weight is nearest to the requested one, and returns an
     * empty list for empty input. A face whose weight is "all" counts as 50 below the request, so
     * its distance is always 50 and it is appended on a tie.
     */
    public static List<FontCandidate> selectClosestFonts(List<FontCandidate> fonts, int weight)
    {
        List<FontCandidate> candidates = new List<FontCandidate>();

        final int normalizedWeight = FontWeight.normalizeWeight(weight);

        final Iterator<FontCandidate> iterator = fonts.iterator();

        // Starting at the largest int makes the first font always become the sole candidate.
        int minDistance = Integer.MAX_VALUE;

        try
        {
            while (iterator.hasNext())
            {
                final FontCandidate font = iterator.next();

                final int fontWeight = "all".equals(font.getFontMetrics().getFontWeight())
                        ? normalizedWeight - 50
                        : FontWeight.normalizeWeight(FontWeight.parseWeight(font.getFontMetrics().getFontWeight()));

                final int weightDifference = normalizedWeight - fontWeight;

                final int weightDistance = MathHelper.abs(weightDifference);

                if (minDistance > weightDistance)
                {
                    // A strictly closer font discards all earlier candidates by starting a new
                    // list.
                    candidates = new List<FontCandidate>();
                    candidates.addItem(font);

                    minDistance = weightDistance;

                    continue;
                }

                // Ties are ordered by the sign of the difference. With a normalized request of
                // 400, a 300 face (difference 100) is inserted at the front, while a 500 face
                // (difference -100) is appended.
                if (minDistance == weightDistance)
                {
                    // equally distant fonts: lighter-or-close ones go last, heavier ones first
                    if (weightDifference <= 50)
                        candidates.addItem(font);
                    else
                        candidates.insertItem(0, font);
                }
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        return candidates;
    }

    /**
     * With flag set, keeps italic faces but falls back to a copy of every input font when none is
     * italic. With flag clear, keeps only non-italic faces and can return an empty list.
     */
    public static List<FontCandidate> filterByItalic(List<FontCandidate> fonts, boolean flag)
    {
        final List<FontCandidate> candidates = new List<FontCandidate>();

        if (flag)
        {
            final Iterator<FontCandidate> iterator = fonts.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    final FontCandidate font = iterator.next();
                    if (font.getFontMetrics().isItalic())
                        candidates.addItem(font);
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }

            if (candidates.size() == 0)
                candidates.addRange(fonts);
        }
        else
        {
            final Iterator<FontCandidate> iterator = fonts.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    final FontCandidate font = iterator.next();
                    if (!font.getFontMetrics().isItalic())
                        candidates.addItem(font);
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }
        }

        return candidates;
    }

    /**
     * Keeps the faces whose small-caps setting matches the flag. Unlike filterByItalic there is no
     * fallback, so the result can be empty.
     */
    public static List<FontCandidate> filterBySmallCaps(List<FontCandidate> list, boolean smallCaps)
    {
        final List<FontCandidate> candidates = new List<FontCandidate>();

        final Iterator<FontCandidate> iterator = list.iterator();

        if (smallCaps)
        {
            try
            {
                while (iterator.hasNext())
                {
                    final FontCandidate font = iterator.next();
                    if (font.getFontMetrics().isSmallCaps())
                        candidates.addItem(font);
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }
        }
        else
        {
            try
            {
                while (iterator.hasNext())
                {
                    final FontCandidate font = iterator.next();
                    if (!font.getFontMetrics().isSmallCaps())
                        candidates.addItem(font);
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }
        }

        return candidates;
    }
    
	/**
	 * Returns null when either glyph is null and when no pair matches. Only kerningPairs is
	 * searched, with the left glyph's name compared to each pair's first name.
	 */
	public final KerningPair findKerningPair(GlyphElement leftGlyph, GlyphElement rightGlyph)
	{
		if (leftGlyph == null || rightGlyph == null)
			return null;

		final Iterator<KerningPair> iterator = this.kerningPairs.iterator();
		try {
			while (iterator.hasNext()) {
				final KerningPair pair = iterator.next();
				if (StringHelper.areEqual(pair.getFirstGlyphName(), leftGlyph.getGlyphName())
						&& StringHelper.areEqual(pair.getSecondGlyphName(), rightGlyph.getGlyphName()))
							return pair;
			}
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		return null;
	}

	/**
	 * Compares the given string to each glyph's Unicode value and returns null when nothing
	 * matches; KerningTextMeasurer replaces that null with the charset glyph.
	 */
	public final GlyphElement findGlyph(String character)
	{
		final Iterator<GlyphElement> iterator = this.glyphs.iterator();
		try {
			while (iterator.hasNext()) {
				final GlyphElement g = iterator.next();
				if (StringHelper.areEqual(g.getUnicode(), character))
				{
					return g;
				}
			}
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		return null;
    }

    public final MissingGlyphElement getCharset()
    {
        return this.charset;
    }

    public final void setCharset(MissingGlyphElement charset)
    {
        this.charset = charset;
    }

    /**
     * Must be set before the candidate reaches any filter, since each filter reads the weight,
     * italic or small-caps setting from it.
     */
    public final FontFaceElement getFontMetrics()
    {
        return this.fontMetrics;
    }

    public final void setFontMetrics(FontFaceElement weightedFont)
    {
        this.fontMetrics = weightedFont;
    }

    public final void setMetricsTable(MetricsTable metricsTable)
    {
        this.metricsTable = metricsTable;
    }
}
