/*
 * Computes, once in its constructor, line-breaking flags for one text portion on a layout line.
 * The inputs are the layout's break mode and vertical-text setting, the portion's characters, the
 * break character and the caller's hanging hint. The getters return the stored flags, and two of
 * them combine those flags with the layout's vertical-text state.
 */
package com.aspose.slides;

final class LinePortionFlags
{
    public LinePortionFlags(TextLayout textLayout, com.aspose.slides.TextLine line, com.aspose.slides.ValidatedText linePortion, byte breakChar, boolean isHanging)
    {
        if (textLayout == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("textLayout");
        }
        if (line == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("line");
        }
        if (linePortion == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("linePortion");
        }

        this.textLayout = textLayout;
        this.line = line;
        this.linePortion = linePortion;

        // A break is allowed only for break character 1 when break mode is enabled or set to 1.
        this.allowsBreak = breakChar == 1 && (textLayout.isBreakModeEnabled() || textLayout.getBreakMode() == 1);
        // The hanging hint is cleared for a single visible character that is breakable, also a
        // Latin letter when breaks are allowed, and not non-breaking; otherwise isHanging is kept.
        // The length and whitespace tests come first, so the charAt(0) calls never run on an empty
        // string.
        boolean hangingCandidate = linePortion.getOriginalString().length() == 1
                && !com.aspose.slides.ms.System.StringExtensions.isNullOrWhiteSpace(linePortion.getValidatedString())
                && (this.allowsBreak
                ? com.aspose.slides.internal.codec2.CharClassifier.isLatinLetter(linePortion.getOriginalString().charAt(0))
                && com.aspose.slides.internal.codec2.CharClassifier.isBreakable(linePortion.getOriginalString().charAt(0))
                : com.aspose.slides.internal.codec2.CharClassifier.isBreakable(linePortion.getOriginalString().charAt(0)))
                && !com.aspose.slides.internal.codec2.CharClassifier.isNonBreaking(linePortion.getValidatedString().charAt(0))
                ? false
                : isHanging;
        // && binds tighter than ||, so this is true in vertical text or for break character 1 with
        // break mode enabled, and only when the hanging hint survived.
        this.trailingSpace = (breakChar == 1 && textLayout.isBreakModeEnabled() || textLayout.isVerticalText()) && hangingCandidate;
        this.hangingOnly = this.trailingSpace
                && com.aspose.slides.internal.codec2.CharClassifier.isNonBreaking(linePortion.getValidatedString().charAt(0));
        // Trailing space always keeps its space; otherwise space is kept when break mode is
        // enabled and the line's first segment has flag 1.
        this.keepsSpace = this.trailingSpace ? true : textLayout.isBreakModeEnabled() && line.getFirstSegment().getFlags().hasFlag((byte)1);
    }

    public final boolean getAllowsBreak()
    {
        return this.allowsBreak;
    }

    public final boolean getHangingOnly()
    {
        return this.hangingOnly;
    }

    public final boolean getTrailingSpace()
    {
        return this.trailingSpace;
    }

    public final boolean getKeepsSpace()
    {
        return this.keepsSpace;
    }


    public final boolean isTrailingSpaceOnly()
    {
        return this.getTrailingSpace() && !this.getHangingOnly();
    }

    public final boolean isOverhangingSpace()
    {
        return this.textLayout.isVerticalText() && !this.getHangingOnly();
    }

    private final TextLayout textLayout;

    private final com.aspose.slides.TextLine line;

    private final com.aspose.slides.ValidatedText linePortion;

    private final boolean allowsBreak;

    private final boolean trailingSpace;

    private final boolean hangingOnly;

    private final boolean keepsSpace;
}
