/*
 * Groups DecodedText runs, added in reading order, into StopCollection blocks of TextLine rows.
 * layoutLines walks the runs once, holding the current row in a list and the current block in a
 * StopCollection. Each run is compared with the previous one for vertical alignment, horizontal
 * overlap, gap, style and size. A vertical break accepted by canMerge, or a run that does not
 * overlap the previous one horizontally, closes both row and block. A style or size change closes
 * only the row.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.gradient.StopCollection;
import com.aspose.slides.internal.gradient.TextLine;
import com.aspose.slides.internal.operators.DecodedText;
import com.aspose.slides.internal.regex.LineRegex;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class TextBlockLayouter implements ITextBlockLayouter {
    /**
     * Marker patterns are stored in priority order, and matchPattern returns the first match, so
     * order decides which pattern a marker gets. "I." matches the capital-letter pattern before
     * the Roman one, while "II." matches only the Roman one, so canMerge treats them as different
     * kinds.
     */
    public TextBlockLayouter() {
        lineRegexes.addItem(new LineRegex("^\\."));
        lineRegexes.addItem(new LineRegex("^\\d+\\."));
        lineRegexes.addItem(new LineRegex("^\\[\\d+\\]"));
        lineRegexes.addItem(new LineRegex("^\\d+\\)"));
        lineRegexes.addItem(new LineRegex("^[A-Z]\\."));
        lineRegexes.addItem(new LineRegex("^[a-z]\\."));
        lineRegexes.addItem(new LineRegex("^[A-Z]\\)"));
        lineRegexes.addItem(new LineRegex("^[a-z]\\)"));
        lineRegexes.addItem(new LineRegex("^[IVXL]+\\."));
        lineRegexes.addItem(new LineRegex("^[ivxl]+\\."));
    }

    private Matrix2 pendingBlock;
    private Matrix2 currentBlock;
    private final List<DecodedText> decodedTexts = new List<DecodedText>();
    private List<LineRegex> lineRegexes = new List<LineRegex>();

    /**
     * Rounds the product to three decimals, e.g. 2 × 1.23456 = 2.46912 → 2469.12 → 2469 → 2.469.
     */
    private float roundedProduct(float a, float b) {
        return ((float) AngleConverter.round((double) a * b * 1000.0)) / 1000;
    }

    private LineRegex matchPattern(final String text, List<LineRegex> lineRegexes) {
        Iterator<LineRegex> iterator = lineRegexes.iterator();
        try {
            while (iterator.hasNext()) {
                LineRegex regex = iterator.next();
                if (regex.match(text).isSuccess()) {
                    return regex;
                }
            }
            return null;
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    private boolean isWithin(float expected, float actual, float epsilon) {
        return actual < expected + epsilon && actual > expected - epsilon;
    }

    /**
     * True when the tops differ by under 0.1, or top2 lies within [top1 − height1, top1], or top1
     * lies within [top2 − height2, top2]. buildLines passes the block's greatest top and largest
     * height as the second pair.
     */
    private boolean isAligned(float top1, float height1, float top2, float height2) {
        return isWithin(top1, top2, 0.1f)
                || top2 <= top1 && top2 >= top1 - height1
                || top1 <= top2 && top1 >= top2 - height2;
    }

    /**
     * b follows a when b.left is strictly between a.left and a.left plus both widths, and b.top
     * lies within a's vertical span. Example: a at left 10 with width 20 and b with width 5 need
     * 10 < b.left < 35.
     */
    private boolean overlapsHorizontally(DecodedText a, DecodedText b) {
        float top = a.getTop();
        float bottom = top + a.getHeight();
        float width = a.getWidth() + b.getWidth();
        boolean result = b.getLeft() > a.getLeft() && b.getLeft() < a.getLeft() + width ? true : false;

        return result && bottom >= b.getTop() && top <= b.getTop();
    }

    private boolean isSameLine(DecodedText prev, DecodedText current, DecodedText adjacent, float avgCharHeight) {
        return canMerge(prev, current, adjacent, avgCharHeight);
    }

    private LineRegex matchRegex(DecodedText decodedText) {
        return matchPattern(decodedText.getText(), lineRegexes);
    }

    /**
     * Size counts here only when a exceeds b by more than 0.1; other size differences are caught
     * by the separate equality check in buildLines.
     */
    private boolean differsInStyle(DecodedText a, DecodedText b) {
        return a.getSize() - b.getSize() > 0.1
                || !StringHelper.equals(a.getFont().getName(), b.getFont().getName())
                || !ArgbColor.colorsEqual(a.getColor(), b.getColor());
    }

    /**
     * A true result makes buildLines close the current row and block, and with no adjacent run the
     * result is always true. Otherwise let rightShift = prev.left − adjacent.left. A vertical jump
     * over 2.5 × avgCharHeight gives true. A right shift over two space widths gives true unless
     * adjacent is a separator. A left shift over one space width gives true only for a
     * non-separator. A shift under a quarter of prev's width gives true only for a separator whose
     * marker pattern is the same object as prev's. Every true result marks prev as starting a
     * line.
     */
    private boolean canMerge(final DecodedText prev, final DecodedText current, final DecodedText adjacent,
                             float avgCharHeight) {
        boolean canMerge = true;

        if (adjacent != null) {
            float yDelta = prev.getTop() - current.getTop();
            float verticalDistance = AngleConverter.abs(yDelta);
            float verticalTolerance = roundedProduct(2.5f, avgCharHeight);
            float rightShift = prev.getLeft() - adjacent.getLeft();
            float spaceShift = roundedProduct(2, prev.getSpaceWidth());
            float minDistance = roundedProduct(0.25f, prev.getWidth());

            if (verticalDistance > verticalTolerance) {
                canMerge = true;
            } else if (rightShift > spaceShift) {
                if (!adjacent.isSeparator()) {
                    canMerge = true;
                } else {
                    // Refusing the break here also flags prev as skipped, as the hyphenated case
                    // below does.
                    prev.setSkipped(true);
                    canMerge = false;
                }
            } else if (rightShift < -prev.getSpaceWidth()) {
                if (adjacent.isSeparator()) {
                    canMerge = false;
                } else {
                    canMerge = true;
                }
            } else if (AngleConverter.abs(rightShift) < minDistance) {
                if (adjacent.isHyphenated()) {
                    prev.setSkipped(true);
                    canMerge = false;
                } else if (adjacent.isSeparator()) {
                    LineRegex regex1 = matchRegex(adjacent);
                    LineRegex regex2 = matchRegex(prev);

                    if ((regex1 != null) && (regex1 == regex2)) {
                        canMerge = true;
                    } else {
                        canMerge = false;
                    }
                } else {
                    canMerge = false;
                }
            } else {
                canMerge = false;
            }
        }

        if (canMerge) {
            prev.setStartsLine(true);
        }

        return canMerge;
    }

    /**
     * No runs give an empty list. A StopCollection reaches the result only when its describe()
     * text is non-empty. prevSpaceWidthLimit holds the previous run's raw space width.
     */
    private List<StopCollection> buildLines() {
        List<StopCollection> stopCollections = new List<StopCollection>();
        StopCollection stopCollection = new StopCollection();
        List<DecodedText> decodedTextList = new List<DecodedText>();

        boolean isMergedStop = false;
        boolean startedNewLine = true;

        float prevSpaceWidthLimit = -1;
        float avgCharHeight = -1;
        float prevRight = -1;
        float curMaxTop = -Float.MAX_VALUE;
        float avgCharWidth = -1;

        DecodedText prevDecodedText = null;
        DecodedText oldDecodedText = null;

        Iterator<DecodedText> iterator = decodedTexts.iterator();
        try {
            while (iterator.hasNext()) {
                DecodedText curDecodedText = iterator.next();
                int length = curDecodedText.getText().length();
                float prevSpaceWidth = curDecodedText.getSpaceWidth();
                float spaceWidthLimit = 0.0f;
                // A zero space width turns off the space-based limit through Float.MAX_VALUE.
                // Otherwise the limit is half the mean of this run's and the previous run's space
                // widths, e.g. 6 and 4 give 2.5. The first run uses half its own width, e.g. 3 for
                // 6.
                if (prevSpaceWidth != 0 && prevSpaceWidth != Float.NaN) {
                    if (prevSpaceWidthLimit < 0) {
                        spaceWidthLimit = 0.5f * prevSpaceWidth;
                    } else {
                        spaceWidthLimit = 0.5f * ((prevSpaceWidth + prevSpaceWidthLimit) / 2);
                    }
                } else {
                    spaceWidthLimit = Float.MAX_VALUE;
                }

                // Running average that halves each step, so recent runs weigh more: 20 wide over 4
                // chars gives 5, then 30 over 5 gives 5.5. An empty text divides by zero, giving
                // Infinity or NaN.
                if (avgCharWidth < 0) {
                    avgCharWidth = curDecodedText.getWidth() / length;
                } else {
                    avgCharWidth = (avgCharWidth + (curDecodedText.getWidth() / length)) / 2;
                }

                float avgCharLimit = 0.3f * avgCharWidth;
                // The threshold is the previous right edge plus the smaller of 0.3 × avgCharWidth
                // and the space limit, e.g. 100 + min(1.65, 2.5) = 101.65. The -1 sentinel means
                // there is no previous run and disables the gap test.
                float xLimit = prevRight;
                if (xLimit != -1) {
                    if (avgCharLimit > spaceWidthLimit) {
                        xLimit += spaceWidthLimit;
                    } else {
                        xLimit += avgCharLimit;
                    }
                } else {
                    xLimit = -Float.MAX_VALUE;
                }
                if (decodedTextList.size() > 0) {
                    prevDecodedText = decodedTextList.get_Item(decodedTextList.size() - 1);
                    isMergedStop = false;
                    // When the run is out of vertical alignment and canMerge accepts, row and
                    // block close. Otherwise top and height tracking restart from this run. Either
                    // way this run becomes the adjacent run for the next canMerge.
                    if (!isAligned(curDecodedText.getTop(), curDecodedText.getHeight(), curMaxTop, avgCharHeight)) {
                        if (isSameLine(prevDecodedText, curDecodedText, oldDecodedText, avgCharHeight)) {
                            stopCollection.add(new TextLine(decodedTextList.toArray(new DecodedText[0])));
                            if (!StringHelper.isNullOrEmpty(stopCollection.describe())) {
                                stopCollections.addItem(stopCollection);
                            }
                            stopCollection = new StopCollection();
                            isMergedStop = true;
                        }
                        oldDecodedText = curDecodedText;
                        if (!isMergedStop) {
                            curMaxTop = -Float.MAX_VALUE;
                            avgCharHeight = -1;
                        }
                    }
                    if (!isMergedStop) {
                        if (!overlapsHorizontally(prevDecodedText, curDecodedText)) {
                            stopCollection.add(new TextLine(decodedTextList.toArray(new DecodedText[0])));
                            if (!StringHelper.isNullOrEmpty(stopCollection.describe())) {
                                stopCollections.addItem(stopCollection);
                            }
                            stopCollection = new StopCollection();
                            isMergedStop = true;
                        }
                    }
                    if (!isMergedStop) {
                        if (xLimit != -Float.MAX_VALUE) {
                            // A gap beyond the threshold, after a run not ending in a space, adds
                            // a synthetic space run that copies the previous run's box, font,
                            // size, color and space width.
                            if ((xLimit < curDecodedText.getLeft()) && ((prevDecodedText.getText() != null) && !StringHelper.endsWith(prevDecodedText.getText(), " "))) {
                                decodedTextList.addItem(new DecodedText(prevDecodedText.getLeft(), prevDecodedText.getTop(), prevDecodedText.getWidth(), prevDecodedText.getHeight(), " ", prevDecodedText.getFont(), prevDecodedText.getSize(), prevDecodedText.getColor().copy(), prevDecodedText.getSpaceWidth()));
                            }
                        }
                    }
                    if (!isMergedStop) {
                        // Style and size changes close only the row; the block stays open for the
                        // following runs.
                        if (differsInStyle(prevDecodedText, curDecodedText)) {
                            stopCollection.add(new TextLine(decodedTextList.toArray(new DecodedText[0])));
                            isMergedStop = true;
                        }
                    }
                    if (!isMergedStop) {
                        if (prevDecodedText.getSize() != curDecodedText.getSize()) {
                            stopCollection.add(new TextLine(decodedTextList.toArray(new DecodedText[0])));
                            isMergedStop = true;
                        }
                    }
                    // The closed TextLine already holds an array taken before this clear.
                    if (isMergedStop) {
                        decodedTextList.clear();
                    }
                    if ((prevDecodedText != null) && (curDecodedText.getFont() == prevDecodedText.getFont())) {
                        if ((curDecodedText.getSize() > prevDecodedText.getSize())) {
                            // a larger size within the same font triggers no action
                        }
                    }
                    // Runs only on the second run overall, making the first run the adjacent
                    // reference; startedNewLine never becomes true again.
                    if (startedNewLine) {
                        oldDecodedText = prevDecodedText;
                        startedNewLine = false;
                    }
                }
                if (curDecodedText.getTop() >= curMaxTop) {
                    curMaxTop = curDecodedText.getTop();
                }
                prevRight = curDecodedText.getLeft() + curDecodedText.getWidth();
                avgCharHeight = AngleConverter.max(avgCharHeight, curDecodedText.getHeight());
                decodedTextList.addItem(curDecodedText);
                prevSpaceWidthLimit = prevSpaceWidth;
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (decodedTextList.size() > 0) {
            stopCollection.add(new TextLine(decodedTextList.toArray(new DecodedText[0])));
            if (!StringHelper.isNullOrEmpty(stopCollection.describe())) {
                stopCollections.addItem(stopCollection);
            }
        }
        return stopCollections;
    }


    @Override
    public final Matrix2 getCurrentBlock() {
        // Both getters return copies while both setters store the caller's instance, so changing a
        // matrix after setting it changes the stored block.
        return currentBlock != null ? currentBlock.copy() : null;
    }


    @Override
    public final void addDecodedText(DecodedText decodedText) {
        if (decodedText == null)
            throw new ArgumentNullException("DecodedText instance for AddText method can not be null.");
        decodedTexts.addItem(decodedText);
    }


    @Override
    public final void setCurrentBlock(Matrix2 matrixF) {
        currentBlock = matrixF;
    }


    @Override
    public final List<StopCollection> layoutLines() {
        // Lays out all runs added since the last clearTexts. The runs are kept, and canMerge may
        // set flags on them during each call.
        return buildLines();
    }


    @Override
    public final Matrix2 getPendingBlock() {
        return pendingBlock != null ? pendingBlock.copy() : null;
    }

    @Override
    public final void setPendingBlock(Matrix2 value) {
        pendingBlock = value;
    }

    @Override
    public final void clearTexts() {
        decodedTexts.clear();
    }
}
