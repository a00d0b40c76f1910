/*
 * Turns the paragraphs and frame format of one shape's, table cell's or SmartArt node's text into
 * three things: a set of nine effective per-level paragraph formats, a measured line layout, and a
 * placement transform for drawing. getParagraphFormats picks a format builder by the kind of
 * parent and caches the result against the frame format's change-tracker version.
 * adjustFrameToContent works out the text area and margins, calls updateLayout to build or reuse a
 * TextLayout, and may grow the frame height for auto-fit. When shrink auto-fit applies,
 * updateLayout runs a stepped scale search that leaves its chosen pair of values on the frame
 * format. computeTransform then places the layout into the rotated, flipped frame. Highlighting
 * finds regex matches in the plain text, splits portions at match edges and colors the matched
 * portions.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.codec2.BiDictionary;
import com.aspose.slides.internal.codec2.LicenseLoader;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.regex.RegexMatch;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Iterator;

/**
 * Implements the public text-frame interface and is also a parent element, so the frame format and
 * the paragraph collection it creates can treat it as their owner.
 */
public final class TextFrame implements ITextFrame, ParentElement {
    /**
     * Created on the first call to getHyperlinkQueries and reused after that.
     */
    private HyperlinkQueries hyperlinkQueries;
    /**
     * Filled in lazily by getPresentationComponent. While the lookup yields null it stays null and
     * the lookup is repeated on every call.
     */
    private IPresentationComponent presentationComponent;
    /**
     * Filled in lazily by getSlideComponent from the parent. A null result is not remembered, so
     * the lookup runs again next time.
     */
    private ISlideComponent slideComponent;
    /**
     * Set once by the constructor and never null after it. Its runtime type picks the format
     * builder in getParagraphFormats, and several layout methods cast it to GeometryShape.
     */
    private ParentElement parentComponent = null;
    /**
     * Set to true by the constructor; read only through isLayoutReady.
     */
    private boolean layoutReady;
    private ParagraphCollection paragraphs;
    /**
     * Owned by this frame. Its change-tracker version keys the format cache. fitTextToShape and
     * layoutPlain store the chosen scale and spacing on it through setRotation and
     * setSpacingValue.
     */
    TextFrameFormat frameFormat;
    /**
     * Stays null until updateLayout, fitTextToShape or layoutPlain builds it, and invalidateLayout
     * clears it again. computeTextBounds, computeRotatedTextBounds and renderContent dereference
     * it, so one of the builders must run first.
     */
    private TextLayout layout;
    /**
     * Nine level formats, index 0 for the first level. They are rebuilt when this is null or when
     * cachedFormatsVersion no longer matches the tracker version.
     */
    private IParagraphFormat[] cachedFormats;
    /**
     * The value -1, together with cachedFormats being null, forces the first call of
     * getParagraphFormats to build.
     */
    private int cachedFormatsVersion = -1;
    /**
     * Set by layoutText when the frame holds math that is laid out later. layoutText sets it but
     * does not clear it.
     */
    private DeferredLayout deferredLayout;
    /**
     * The text color the last format build reported through its one-element out array. It is null
     * when that builder found no color.
     */
    ColorRgba colorRef;
    /**
     * A plain flag, only stored and returned by setPending and getPending.
     */
    private boolean pending;

    /**
     * Rejects a null parent with ArgumentNullException. Any parent that is not an AutoShape, Cell,
     * IOverridableText or SmartArtShape gets an ArgumentException naming its type. Otherwise it
     * creates the frame format and an empty paragraph collection, both owned by this frame.
     */
    TextFrame(ParentElement parentElement) {
        if (parentElement == null) {
            throw new ArgumentNullException();
        } else if (!(TypeChecks.isInstance(parentElement, AutoShape.class) || TypeChecks.isInstance(parentElement, Cell.class) || TypeChecks.isInstance(parentElement, IOverridableText.class) || TypeChecks.isInstance(parentElement, SmartArtShape.class))) {
                throw new ArgumentException(StringHelper.concat("Incorrect type of parent ISlideComponent: ",
                                                                TypeHelper.getType(parentElement).getName()));
        } else {
            parentComponent = parentElement;
            frameFormat = new TextFrameFormat(this);
            paragraphs = new ParagraphCollection(this);
            setLayoutReady(true);
        }
    }

    /**
     * Used when no parent-specific builder applies. It reads levels 0 to 8 from the presentation's
     * default text style. Without a presentation, all nine slots hold the same static default
     * format object, not separate copies.
     */
    private ParagraphFormat[] getDefaultLevelFormats() {
        ParagraphFormat[] paragraphFormatArray = new ParagraphFormat[9];

        if (getPresentation() != null) {
            TextStyle textStyle = ((Presentation) getPresentation()).defaultTextStyle;
            for (int i = 0; i < paragraphFormatArray.length; i++) {
                paragraphFormatArray[i] = (ParagraphFormat) textStyle.getLevel(i);
            }
        } else {
            for (int i = 0; i < paragraphFormatArray.length; i++) {
                paragraphFormatArray[i] = (ParagraphFormat) Presentation.defaultParagraphFormat;
            }
        }

        return paragraphFormatArray;
    }

    /**
     * Resolves the master for any slide kind. A Slide gives its master, a LayoutSlide gives its
     * own master, a MasterSlide gives itself, and any other type gives null.
     */
    private static MasterSlide getMasterOf(BaseSlide slide) {
        MasterSlide result;

        Slide asSlide = TypeChecks.tryCast(slide, Slide.class);
        if (asSlide != null) {
            result = asSlide.getMasterSlideInternal();
        } else {
            LayoutSlide layout = TypeChecks.tryCast(slide, LayoutSlide.class);
            if (layout != null) {
                result = layout.getMasterSlide();
            } else {
                result = TypeChecks.tryCast(slide, MasterSlide.class);
            }
        }

        return result;
    }

    /**
     * Computes the geometry bounds at the origin for the frame's size. It rotates the centre of
     * those bounds about the frame centre, then returns a box of the same size centred on the
     * rotated point. Width and height are swapped when the angle falls strictly between 45 and 135
     * or between 225 and 315. Example: 200 by 100 bounds at 90 degrees give a box 100 wide and 200
     * tall.
     */
    private static RectangleF getRotatedBounds(GeometryShape shape, ShapeFrame frame) {
        float rotation = frame.getRotation();
        // A NaN rotation counts as 0. The remainder keeps the angle below 360 in magnitude for the
        // quadrant test further down.
        float angle = (FloatFormatter.isNaN(rotation) ? 0 : rotation) % 360F;
        RectangleF bounds = shape.getGeometryBuilder()
                                 .getBounds(shape, 0, 0, frame.getWidth(), frame.getHeight())
                                 .toRectangle();

        Matrix2 transform = new Matrix2();
        transform.rotate(angle, new PointF2(frame.getX() + frame.getWidth() / 2,
                                            frame.getY() + frame.getHeight() / 2)
                                        .copy());

        // With a vertical flip (flip value 1), the centre is pushed down by the gap between the
        // frame height and the geometry bounds height.
        float dyFix = frame.getFlipV() == 1 ? frame.getHeight() - bounds.getHeight() : 0;
        PointF2 tmp = transform.transform(new PointF2(
                frame.getX() + bounds.getX() +
                bounds.getWidth() / 2,
                frame.getY() + bounds.getY() + bounds.getHeight() / 2 +
                dyFix)).copy();

        // Each variable holds half of one side, and the return statement uses newHeight for the
        // horizontal half-extent. So without a swap the box stays bounds.width by bounds.height.
        float newWidth = bounds.getHeight() / 2, newHeight = bounds.getWidth() / 2;
        if (angle > 45 && angle < 135 || angle > 225 && angle < 315) {
            float tmpWidth = bounds.getHeight() / 2;
            newWidth = newHeight;
            newHeight = tmpWidth;
        }

        return new RectangleF(tmp.getX() - newHeight,
                              tmp.getY() - newWidth,
                              newHeight * 2,
                              newWidth * 2);
    }

    /**
     * Searches for a scale (kept as columnMode) and a spacing value (kept as rotationStore) that
     * make the text fit textHeight. It first tries to keep a previously stored pair. If the text
     * still overflows, it bisects the scale on a 0.025 grid between 0.25 and 1. It then steps the
     * scale down while trying spacing values 0, 0.1 and 0.2 until the box has at least 5 percent
     * slack. Title-mapped placeholders skip the search and take 0.9. The chosen pair is written
     * back to the frame format.
     */
    private void fitTextToShape(float textWidth, float textHeight, GeometryShape shape, RenderOptions opts) {
        float columnMode = frameFormat.getColumnMode();
        float rotationStore = frameFormat.getRotationStore();
        // Every call starts from a new layout, so the measurements below reflect only the
        // layoutFrame and layoutLines calls made in this method.
        layout = new TextLayout(this, textWidth, textHeight, getSlide(), opts);
        float high = 1.0F;
        // A scale below 1 or a spacing above 0 means an earlier fit was stored. That earlier
        // result is tried again before any new search.
        if (columnMode < 1 || rotationStore > 0) {
            float current = computeTextBounds().getHeight();
            if (columnMode < 1) {
                // Nudges a stored scale up one step. Text that has shrunk can then grow back if it
                // now fits.
                columnMode += 0.025F;
            }

            layout.layoutFrame(columnMode, 0);

            float newHeight = computeTextBounds().getHeight();
            // Restores the stored pair only when the nudged layout overflows and the plain layout
            // did not. Example: box height 100, plain layout 95, nudged layout 104, so the stored
            // values are kept.
            if (newHeight > textHeight && current < textHeight) {
                layout.layoutFrame(frameFormat.getColumnMode(), frameFormat.getRotationStore());
                return;
            }

            // Otherwise the search starts again from full scale and zero spacing.
            columnMode = 1;
            rotationStore = 0;
        }

        // computeTextBounds reports layout.getMaxRightEdge as its height, so that is the value
        // compared with the box height throughout this method.
        if ((computeTextBounds().getHeight() > textHeight)) {
            // True when the parent's placeholder type maps to 1 in placeholderLevels. Such frames
            // skip the search and use a fixed 0.9 scale.
            boolean bold = shape.getPlaceholder() != null &&
                           TextFrame.placeholderLevels.getSecondByFirst(shape.getPlaceholder().getType()).intValue() == 1;
            if (!bold) {
                float low = 0.25F;
                // bisect between low and high in steps of 0.025
                while (high - low > 0.02510000037252903) {
                    // Truncating the number of half-interval steps keeps the probe on the 0.025
                    // grid counted from low. Example: low 0.25 and high 1 give 15 steps, so the
                    // probe is 0.625.
                    float half = (float) (low +
                                          AngleConverter.truncate((high - low) / 0.025F / 2.0F) * 0.02500000037252903);
                    // Each bisection probe uses spacing 0.2.
                    layout.layoutFrame(half, 0.2f);

                    float newheight = computeTextBounds().getHeight();
                    if (newheight > textHeight)
                        high = half;
                    else
                        low = half;

                }

                // Lays out at the smallest scale known to have overflowed, with zero spacing,
                // before trying spacings.
                layout.layoutFrame(high, 0f);
                // Each pass tries spacing 0, 0.1 and 0.2 at the current high. If none leaves 5
                // percent slack, it lowers high by one step. The search ends when high drops below
                // low.
                while (high >= low) {
                    // Adding 0.1f to itself gives exactly 0.2f in float arithmetic, so the
                    // equality test below matches the third try.
                    for (; rotationStore <= 0.2f; rotationStore += 0.1f) {
                        // Only re-breaks lines at the given spacing; the scale from the last
                        // layoutFrame call stays in place.
                        layout.layoutLines(textHeight, rotationStore);
                        float newheight = computeTextBounds().getHeight();
                        // The ratio is available height over used height. Example: 100 / 95 ≈
                        // 1.053, which passes the 1.05 test.
                        float ratio = textHeight / newheight;
                        if (ratio > 1.05f) {
                            // At the largest spacing, it probes slightly smaller scales with
                            // spacing 0.1, stepping act down by 0.025 while act stays within about
                            // 0.075 of high. The first probe whose ratio is lower but still above
                            // 1.05 is kept. A probe whose ratio is lower but not above 1.05 stops
                            // the probing.
                            if (rotationStore == 0.2f) {
                                float act, hig;
                                act = high;
                                hig = act;
                                while (act >= hig - 0.075f) {
                                    act -= 0.025f;
                                    layout.layoutFrame(act, 0.1f);
                                    newheight = computeTextBounds().getHeight();
                                    float ratio2 = textHeight / newheight;
                                    if (ratio2 < ratio) {
                                        if (ratio2 > 1.05f) {
                                            columnMode = act;
                                            rotationStore = 0.1f;

                                            frameFormat.setRotation(columnMode);
                                            frameFormat.setSpacingValue(rotationStore);
                                            return;
                                        }
                                        break;
                                    }
                                }
                            }
                            // Accepts the current high and spacing.
                            columnMode = high;
                            frameFormat.setRotation(columnMode);
                            frameFormat.setSpacingValue(rotationStore);

                            // A single-line result always gets spacing 0.2.
                            if (layout.getLineBounds().length == 1) {
                                frameFormat.setSpacingValue(0.2f);
                            }
                            return;
                        }
                    }

                    // No spacing gave enough slack at this scale, so it steps the scale down, lays
                    // out again and restarts the spacing sweep.
                    high -= 0.025f;
                    layout.layoutFrame(high, 0f);
                    rotationStore = 0f;
                }

                // Reached only after high has dropped below low. The last high is stored together
                // with the largest spacing.
                columnMode = high;
                rotationStore = 0.2f;
            } else {
                // Title-mapped placeholders keep their current spacing and take a fixed 0.9 scale.
                columnMode = 0.9f;
                layout.layoutFrame(columnMode, rotationStore);
            }
        }

        // Persists the pair, including the untouched values when the text already fit. layoutPlain
        // resets them to 1 and 0.
        frameFormat.setRotation(columnMode);
        frameFormat.setSpacingValue(rotationStore);
    }

    /**
     * Layers one shape style onto the default paragraph format and the level formats, in place. A
     * defined font color (color type other than -1) becomes a solid fill and is reported through
     * refColor[0]. The font collection index then picks theme fonts: 2 takes the major fonts from
     * the slide's theme and 1 takes the minor fonts from the theme owner's theme. Any other index
     * leaves the fonts alone.
     */
    private void applyShapeStyle(IShapeStyle shapeStyle, BaseSlide slide, IParagraphFormat defParaFormat,
                                 ITextStyle textStyle, IParagraphFormat[] formats, ColorRgba[] refColor) {
        if (shapeStyle.getFontColor().getColorType() != -1) {
            IFillFormat defPortion = defParaFormat.getDefaultPortionFormat().getFillFormat();

            refColor[0] = ((ColorFormat) shapeStyle.getFontColor()).getColorValue();

            defPortion.setFillType(FillType.Solid);
            defPortion.getSolidFillColor().copyFrom(shapeStyle.getFontColor());

            for (int i = 0; i < formats.length; i++) {
                if (formats[i] != null) {
                    // Each non-null level is rebuilt from the text style's level. Anything merged
                    // into that slot by earlier calls is dropped before the color is set. Null
                    // slots stay null.
                    formats[i] = new ParagraphFormat(textStyle.getLevel(i), this);
                    IFillFormat portionFormat = formats[i].getDefaultPortionFormat().getFillFormat();
                    portionFormat.setFillType(FillType.Solid);
                    portionFormat.getSolidFillColor().copyFrom(shapeStyle.getFontColor());
                }
            }
        }

        // fontData stays null for indexes other than 1 and 2, and the font block below is then
        // skipped.
        IFontsEffectiveData fontData = null;
        switch (shapeStyle.getFontCollectionIndex()) {
            case 2:
                fontData = slide.createThemeEffective().getFontScheme().getMajor();
                break;
            case 1:
                fontData = slide.getThemeOwner().createThemeEffective().getFontScheme().getMinor();
                break;
        }

        if (fontData != null) {
            defParaFormat.getDefaultPortionFormat().setLatinFont(fontData.getLatinFont());
            defParaFormat.getDefaultPortionFormat().setEastAsianFont(fontData.getEastAsianFont());
            defParaFormat.getDefaultPortionFormat().setComplexScriptFont(fontData.getComplexScriptFont());

            for (int i = 0; i < formats.length; i++) {
                if (formats[i] != null) {
                    formats[i].getDefaultPortionFormat().setLatinFont(fontData.getLatinFont());
                    formats[i].getDefaultPortionFormat().setEastAsianFont(fontData.getEastAsianFont());
                    formats[i].getDefaultPortionFormat().setComplexScriptFont(fontData.getComplexScriptFont());
                }
            }
        }
    }

    /**
     * Highlights every regex match in the frame's plain text. It records the text offset of each
     * portion and the index and length of each match, in order, then hands both sets of lists to
     * splitPortionsForHighlight. Nothing is collected when the text has no match.
     */
    private void highlightMatches(Regex regex, ArgbColor color) {
        String text = getPlainText();
        if (regex.isMatch(text)) {
            List<Integer> portionOffsets = new List<>();
            List<Portion> portions = new List<>();

            // Offsets are positions in getPlainText. They line up with the match indexes only if
            // that text places exactly one character between paragraphs. Example: paragraphs "ab"
            // and "cd" give portion offsets 0 and 3.
            int offset = 0;
            Iterator paragraphIterator = getParagraphs().iterator();
            try {
                while (paragraphIterator.hasNext()) {
                    Iterator portionIterator = ((Paragraph) paragraphIterator.next()).getPortions().iterator();
                    try {
                        while (portionIterator.hasNext()) {
                            Portion portion = (Portion) portionIterator.next();
                            portionOffsets.addItem(offset);
                            portions.addItem(portion);

                            offset += portion.getRawText().length();
                        }
                    } finally {
                        if (TypeChecks.canCast(portionIterator, IDisposable.class)) {
                            ((IDisposable) portionIterator).dispose();
                        }
                    }
                    offset++; // paragraph separator
                }
            } finally {
                if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                    ((IDisposable) paragraphIterator).dispose();
                }
            }

            List<Integer> matchOffsets = new List<>();
            List<Integer> matchLengths = new List<>();

            // Matches are gathered in text order; the splitter consumes them from the front.
            Iterator<RegexMatch> matchIterator = regex.matches(text).iterator();
            try {
                while (matchIterator.hasNext()) {
                    RegexMatch match = matchIterator.next();
                    matchOffsets.addItem(match.getIndex());
                    matchLengths.addItem(match.getLength());
                }
            } finally {
                if (TypeChecks.canCast(matchIterator, IDisposable.class)) {
                    ((IDisposable) matchIterator).dispose();
                }
            }

            splitPortionsForHighlight(text, portionOffsets, portions, matchOffsets, matchLengths, color.copy());
        }
    }

    /**
     * Walks the text one character at a time and consumes the portion and match queues from the
     * front. When a portion starts, it checks whether the next match begins or ends inside that
     * portion. If so, it splits the portion with the Portion copy constructor so the matched part
     * becomes a separate portion, inserts the new piece into the paragraph, and requeues the
     * unvisited piece at its own offset. Characters inside a match set the current portion's
     * highlight color.
     */
    private void splitPortionsForHighlight(String text, List<Integer> portionOffsets, List<Portion> portions,
                                           List<Integer> matchOffsets, List<Integer> matchLengths, ArgbColor color) {
        Portion portion = null;
        int matchRemainingSymbolCount = 0;
        boolean inMatch = false;
        boolean portionHighlighted = false;

        for (int i = 0; i < text.length(); i++) {
            if (portionOffsets.size() > 0 && i == portionOffsets.get_Item(0)) {
                portion = portions.get_Item(0);
                portionOffsets.removeAt(0);
                portions.removeAt(0);

                // A split is needed only when the head match starts before this portion ends.
                // Example: portion "hello world" at 0 and a match at 6 with length 5 gives 11 + 0
                // > 6.
                if (matchOffsets.size() > 0 && (portion.getRawText().length() + i > matchOffsets.get_Item(0))) {
                    // The match starts inside the portion. The leading part before the match goes
                    // into a new portion inserted before the original, and the original keeps the
                    // text from the match onward. Continuing the example, "hello " is split off,
                    // "world" stays, and it is requeued at offset 6.
                    if (i < matchOffsets.get_Item(0)) {
                        int chunk = matchOffsets.get_Item(0) - i;

                        String text1 = StringHelper.substring(portion.getRawText(), 0, chunk);
                        String text2 = StringHelper.substring(portion.getRawText(), chunk);

                        Portion portion1 = new Portion(portion);
                        portion1.setRawText(text1);
                        portion.setRawText(text2);

                        portionOffsets.insertItem(0, matchOffsets.get_Item(0));
                        portions.insertItem(0, portion);

                        int idx = portion.getParentParagraph().getPortions().indexOf(portion);
                        portion.getParentParagraph().getPortions().insert(idx, portion1);

                        // The leading piece becomes the current portion, so the characters before
                        // the match are walked with it and stay unhighlighted.
                        portion = portion1;
                    } else if (portion.getRawText().length() + i > matchOffsets.get_Item(0) + matchLengths.get_Item(0)) {
                        int chunk = (matchOffsets.get_Item(0) + matchLengths.get_Item(0)) - i;

                        String text1 = StringHelper.substring(portion.getRawText(), 0, chunk);
                        String text2 = StringHelper.substring(portion.getRawText(), chunk);

                        Portion portion2 = new Portion(portion);
                        portion2.setRawText(text2);
                        portion.setRawText(text1);

                        portionOffsets.insertItem(0, matchOffsets.get_Item(0) + matchLengths.get_Item(0));
                        portions.insertItem(0, portion2);

                        int idx = portion.getParentParagraph().getPortions().indexOf(portion) + 1;
                        portion.getParentParagraph().getPortions().insert(idx, portion2);
                    }
                }

                // A new portion has not been colored yet, so a match running across several
                // portions colors each of them.
                portionHighlighted = false;
            }

            // Loads the length of the head match when no match is in progress. The lists are
            // non-empty here, because the loop stops as soon as the last match is consumed.
            if (matchRemainingSymbolCount == 0) {
                matchRemainingSymbolCount = matchLengths.get_Item(0);
            }
            if (!inMatch && i == matchOffsets.get_Item(0)) {
                inMatch = true;
            }
            if (inMatch) {
                // each portion gets the highlight color once
                if (!portionHighlighted) {
                    ((ColorFormat) portion.getPortionFormat().getHighlightColor()).setColorValue(color.copy());
                }
                portionHighlighted = true;

                // When the count reaches zero, the head match is finished and removed, and the
                // next match becomes the head.
                matchRemainingSymbolCount--;
                if (matchRemainingSymbolCount == 0) {
                    inMatch = false;

                    matchOffsets.removeAt(0);
                    matchLengths.removeAt(0);
                }
            }

            if (matchOffsets.size() == 0) {
                break;
            }
        }
    }

    /**
     * Builds level formats for a table cell. Each level comes from the master's other-style level
     * merged with the static defaults, falling back to plain defaults when a level is missing.
     * When the cell has no run properties, every level starts from the defaults alone. Run
     * properties, when present, set bold and italic from getBaseline and getKerning and resolve a
     * text color for the slide. The frame's own text style holder, if any, then overrides each
     * level.
     */
    private IParagraphFormat[] buildCellFormats(BaseSlide slide, IMasterSlide master,
                                                 TextRunProperties defTextRunProperties, ColorRgba[] outTextColor) {
        ParagraphFormat[] paraFormats = new ParagraphFormat[9];
        outTextColor[0] = null;

        TextStyle presDefaultStyle = ((Presentation) slide.getPresentation()).defaultTextStyle;
        // The presentation's default style is used only when no master was found.
        TextStyle masterTextStyle = presDefaultStyle;

        if (master != null) {
            masterTextStyle = (TextStyle) master.getOtherStyle();
        }

        if (defTextRunProperties != null) {
            for (int i = 0; i < paraFormats.length; i++) {
                paraFormats[i] = (ParagraphFormat) masterTextStyle.getLevel(i);

                if (paraFormats[i] == null) {
                    paraFormats[i] = new ParagraphFormat(Presentation.defaultParagraphFormat, this);
                } else {
                    paraFormats[i] =
                            ((ParagraphFormat) paraFormats[i]).mergeWith(Presentation.defaultParagraphFormat);
                }
            }
        } else {
            for (int i = 0; i < paraFormats.length; i++) {
                paraFormats[i] = new ParagraphFormat(Presentation.defaultParagraphFormat, this);
            }
        }

        // Apply default text run properties
        if (defTextRunProperties != null) {
            // The resolved color is reported to the caller. When it is not null, each level's
            // default portion gets a solid fill that refers to scheme color 12 rather than to the
            // resolved value.
            outTextColor[0] =
                    ((ColorFormat) defTextRunProperties.getLineColor()).resolveColorForSlide(slide, null);

            for (int i = 0; i < paraFormats.length; i++) {
                paraFormats[i].getDefaultPortionFormat().setFontBold(defTextRunProperties.getBaseline());
                paraFormats[i].getDefaultPortionFormat().setFontItalic(defTextRunProperties.getKerning());
                if (outTextColor[0] != null) {
                    paraFormats[i].getDefaultPortionFormat().getFillFormat().setFillType(FillType.Solid);
                    paraFormats[i].getDefaultPortionFormat().getFillFormat().getSolidFillColor()
                                  .setSchemeColor(12);
                }
            }
        }

        // Local styles on the cell's frame are applied last, so they win over the master and run
        // properties.
        if (this.frameFormat.getTextStyleHolder() != null) {
            for (int i = 0; i < paraFormats.length; i++) {
                paraFormats[i] = (ParagraphFormat) this.frameFormat.getTextStyleHolder().applyLevel(i, paraFormats[i]);
            }
        }

        return paraFormats;
    }

    /**
     * Builds level formats for a frame whose parent is a slide. Levels come from the
     * presentation's default text style and are merged with the static defaults. A missing level
     * gets one shared format, built from the parent of the default style's default paragraph
     * format and merged with the master body style when a master exists. No text color is
     * produced, so outTextColor[0] stays null.
     */
    private ParagraphFormat[] buildSlideFormats(BaseSlide slide, ColorRgba[] outTextColor) {
        ParagraphFormat[] paraFormats = new ParagraphFormat[9];
        outTextColor[0] = null;

        MasterSlide master = TextFrame.getMasterOf(slide);

        // A frame with no reachable presentation cannot build slide formats and fails with
        // NullReferenceException.
        if (getPresentation() == null) {
            throw new NullReferenceException("Presentation couldn't be empty.");
        }
        TextStyle presDefaultStyle = ((Presentation) getPresentation()).defaultTextStyle;

        for (int i = 0; i < paraFormats.length; i++) {
            paraFormats[i] = (ParagraphFormat) presDefaultStyle.getLevel(i);
        }

        ParagraphFormat presDefaultParaFormat =
                new ParagraphFormat(((ParentElement) presDefaultStyle.getDefaultParagraphFormat()).getParent_Immediate());

        ParagraphFormat masterDefaultParaFormat = presDefaultParaFormat;
        if (master != null) {
            masterDefaultParaFormat =
                    presDefaultParaFormat.mergeWith(master.getBodyStyle()
                                                          .getDefaultParagraphFormat());
        }

        for (int i = 0; i < paraFormats.length; i++) {
            // Every null level receives the same masterDefaultParaFormat instance, not separate
            // copies.
            paraFormats[i] = paraFormats[i] == null
                             ? masterDefaultParaFormat
                             : paraFormats[i].mergeWith(Presentation.defaultParagraphFormat);
        }

        return paraFormats;
    }

    /**
     * Draws each math portion's math paragraph with its own renderer context. It returns false at
     * once when hasMixedContent is false, and also on the first non-math portion it meets. Math
     * portions seen before that portion have already been drawn. It returns true after every
     * portion has been drawn.
     */
    private boolean layoutMathPortions(TextRenderer renderer, RenderOptions opts) {
        if (!hasMixedContent()) {
            return false;
        }

        Iterator paragraphIterator = paragraphs.iterator();
        try {
            while (paragraphIterator.hasNext()) {
                Iterator portionIterator = ((IParagraph) paragraphIterator.next()).getPortions().iterator();
                try {
                    while (portionIterator.hasNext()) {
                        IPortion portion = (IPortion) portionIterator.next();
                        if (!TypeChecks.isInstance(portion, MathPortion.class)) {
                            return false;
                        }

                        MathParagraph mathParagraph =
                                (MathParagraph) TypeChecks.tryCast(portion, MathPortion.class).getMathParagraph();
                        MathRenderContext context = new MathRenderContext(this, mathParagraph, renderer, opts);
                        new MathParagraphRenderer(context).render();
                    }
                } finally {
                    if (TypeChecks.canCast(portionIterator, IDisposable.class)) {
                        ((IDisposable) portionIterator).dispose();
                    }
                }
            }

            return true;
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    /**
     * Drops cached layout and formatting state: the frame format's style, the layout, and each
     * paragraph's formatting. Any call that reads layout afterwards needs a builder to run first.
     */
    final void invalidateLayout() {
        if (frameFormat != null)
            frameFormat.resetStyle();

        layout = null;

        Iterator paragraphIterator = paragraphs.iterator();
        try {
            while (paragraphIterator.hasNext()) {
                ((Paragraph) paragraphIterator.next()).resetFormatting();
            }
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    /**
     * Requires a built layout. The width is the bottom offset when the layout needs relayout and
     * the top offset otherwise. The height is the layout's maximum right edge, which is what
     * fitTextToShape compares against the box height.
     */
    final MeasureResult computeTextBounds() {
        MeasureResult result = new MeasureResult(0, 0);

        float lastVisibleLineOffset = layout.needsRelayout() ? layout.getBottomOffset() : layout.getTopOffset();
        result.setWidth(result.getWidth() + lastVisibleLineOffset);
        result.setHeight(result.getHeight() + layout.getMaxRightEdge());

        return result;
    }

    /**
     * Returns the cached nine level formats, rebuilding them when the frame format's tracker
     * version has changed. AutoShape and SmartArtShape parents use buildEffectiveFormats, slide
     * parents use buildSlideFormats, and cell parents use buildCellFormats with the bound slide's
     * master and the cell style's run properties. Anything else, or a missing parent, uses
     * getDefaultLevelFormats. Changes that do not bump that version are not picked up.
     */
    final IParagraphFormat[] getParagraphFormats() {
        if (cachedFormats == null || cachedFormatsVersion != frameFormat.getChangeTracker().version) {
            if (parentComponent != null) {
                if (TypeChecks.isInstance(parentComponent, AutoShape.class)
                        || TypeChecks.isInstance(parentComponent, SmartArtShape.class)) {
                    // The one-element array lets the builder report a text color, which is then
                    // stored back in colorRef.
                    ColorRgba[] refStub = {colorRef};
                    // buildEffectiveFormats returns null when no slide is found. The cache then
                    // stays null, so the next call builds again even though the version matches.
                    cachedFormats = buildEffectiveFormats(refStub);
                    colorRef = refStub[0];
                    cachedFormatsVersion = frameFormat.getChangeTracker().version;
                } else {
                    BaseSlide slide = TypeChecks.tryCast(parentComponent, BaseSlide.class);
                    if (slide != null) {
                        ColorRgba[] refStub = {colorRef};
                        cachedFormats = buildSlideFormats(slide, refStub);
                        colorRef = refStub[0];
                        cachedFormatsVersion = frameFormat.getChangeTracker().version;
                    } else {
                        Cell cell = TypeChecks.tryCast(parentComponent, Cell.class);
                        if (cell != null) {
                            BaseSlide boundSlide = (BaseSlide) getSlide();
                            MasterSlide master = getMasterOf(boundSlide);

                            ColorRgba[] refStub = {colorRef};
                            cachedFormats =
                                    buildCellFormats(boundSlide, master, cell.getCellStyle().getRunProperties(),
                                                     refStub);
                            colorRef = refStub[0];
                            cachedFormatsVersion = frameFormat.getChangeTracker().version;
                        } else {
                            cachedFormatsVersion = frameFormat.getChangeTracker().version;
                            cachedFormats = getDefaultLevelFormats();
                        }
                    }
                }
            } else {
                cachedFormatsVersion = frameFormat.getChangeTracker().version;
                cachedFormats = getDefaultLevelFormats();
            }
        }

        return cachedFormats;
    }

    /**
     * Returns true when the frame format has an indent override, when any paragraph is blank, or
     * when two paragraphs at the same indent level have different left margins. It returns false
     * only when no paragraph is blank and each indent level has a single margin. Example: two
     * level-0 paragraphs with margins 10 and 10 give false; 10 and 12 give true.
     */
    final boolean areMarginsUniform() {
        if (frameFormat.hasIndentOverride())
            return true;

        Dictionary<Short, Float> paragraphMargins = new Dictionary<>();
        Iterator paragraphIterator = getParagraphs().iterator();
        try {
            while (paragraphIterator.hasNext()) {
                Paragraph aParagraph = (Paragraph) paragraphIterator.next();
                if (aParagraph.isBlank())
                    return true;

                Float[] marginLeft = {0.0F};
                // The first paragraph at each level records that level's margin; later paragraphs
                // at the same level are compared with it.
                boolean found = paragraphMargins.tryGetValue(aParagraph.getFormatInternal().getIndentLevel(), marginLeft);
                float storedMargin = marginLeft[0];
                if (found) {
                    // NaN never equals itself, so two NaN margins are treated as a match by an
                    // explicit test.
                    if (FloatFormatter.isNaN(storedMargin)
                                && FloatFormatter.isNaN(aParagraph.getFormatInternal().getMarginLeft())
                        || aParagraph.getFormatInternal().getMarginLeft() == storedMargin) {
                        continue;
                    }

                    return true;
                }

                paragraphMargins.addItem(aParagraph.getFormatInternal().getIndentLevel(),
                                         aParagraph.getFormatInternal().getMarginLeft());
            }

            return false;
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    /**
     * True only when body properties exist and their mode is none of -1, 41 or 0.
     */
    final boolean isBulleted() {
        TextFrameData tFrame = frameFormat.getBodyProperties();
        return tFrame != null && tFrame.getMode() != -1
            && tFrame.getMode() != 41 && tFrame.getMode() != 0;
    }

    /**
     * Stops at the first MathPortion. A frame with no paragraphs or no math portions gives false.
     */
    final boolean containsMath() {
        Iterator paragraphIterator = getParagraphs().iterator();
        try {
            while (paragraphIterator.hasNext()) {
                Iterator portionIterator = ((IParagraph) paragraphIterator.next()).getPortions().iterator();
                try {
                    while (portionIterator.hasNext()) {
                        if (TypeChecks.isInstance((IPortion) portionIterator.next(), MathPortion.class)) {
                            return true;
                        }
                    }
                } finally {
                    if (TypeChecks.canCast(portionIterator, IDisposable.class)) {
                        ((IDisposable) portionIterator).dispose();
                    }
                }
            }

            return false;
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    /**
     * Uses the frame format's vertical type, rotation angle, wrap setting and raw vertical value
     * for the text placement transform.
     */
    final Matrix2 computeRotatedTransform(ShapeFrame frame, RectangleF originalBounds, float leftMargin,
                                          float topMargin, float rightMargin, float bottomMargin) {

        return computeTransform(frame, originalBounds.toRectangle(), leftMargin, topMargin, rightMargin,
                                bottomMargin,
                                frameFormat.resolveVerticalType(), frameFormat.getRotationAngle(),
                                frameFormat.getWrapText(), frameFormat.getRawVertical());
    }

    /**
     * Builds the matrix that places the laid-out text into the frame. The total rotation is the
     * frame rotation plus the text's own rotation angle, with NaN counting as 0. Vertical types
     * add 90 degrees, type 2 subtracts 90, and a vertical flip adds 180. The bounds are then
     * repositioned according to the flips, and a translation puts the text's top-left edge, after
     * margins, relative to the frame centre.
     */
    final Matrix2 computeTransform(ShapeFrame frame, RectangleF originalBounds, float leftMargin,
                                   float topMargin, float rightMargin, float bottomMargin,
                                   byte resolveVerticalType, float rotationAngle, byte wrapText,
                                   byte rawVertical) {
        RectangleF bounds = originalBounds;
        float rotation = frame.getRotation();

        if (FloatFormatter.isNaN(rotation)) {
            rotation = 0;
        }

        if (!FloatFormatter.isNaN(rotationAngle)) {
            rotation += rotationAngle;
        }

        // Normalises only the text's own angle to the range [0, 360), so that 135 to 225 degrees
        // can be recognised. A NaN angle stays NaN and fails the range test.
        float pureRotation = rotationAngle % 360;
        if (pureRotation < 0) {
            pureRotation += 360;
        }

        if (pureRotation >= 135 && pureRotation < 225) {
            // Moves the bounds to (2·(cx − x) − w, 2·(cy − y) − h). Example: cx 100, x 20 and w 60
            // give a new x of 100.
            bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(),
                               2 * (frame.getCenterY() - bounds.getY()) - bounds.getHeight());
        }

        float transX;
        float transY;

        // These vertical types lay text along the frame's height. The offsets take the top margin
        // for x and the right margin for y, because those sides lead after the 90-degree turn.
        if (resolveVerticalType == 1 || resolveVerticalType == 4 || resolveVerticalType == 5
            || resolveVerticalType == 3 || resolveVerticalType == 6) {
            // The extra quarter turn is skipped only when wrapText is 0 and rawVertical is 1.
            if (!(wrapText == 0
                  && rawVertical == 1)) {
                rotation += 90;
            }

            // With exactly one flip, the bounds x takes the repositioned value and y becomes 0.
            // With no flip, the bounds move to the origin. With both flips, the bounds stay where
            // they are.
            if (frame.getFlipH() == 0) {
                if (frame.getFlipV() == 1) {
                    bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(), 0);
                } else
                    bounds.setLocation(0, 0);
            } else {
                if (frame.getFlipV() == 0) {
                    bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(), 0);
                }
            }

            transX = topMargin + (bounds.getY() - frame.getCenterY());
            transY = frame.getCenterX() - bounds.getRight() + rightMargin;
        } else if (resolveVerticalType == 2) {
            rotation -= 90;
            if (frame.getFlipH() == 0) {
                if (frame.getFlipV() == 1) {
                    bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(), 0);
                } else
                    bounds.setLocation(0, 0);
            } else {
                if (frame.getFlipV() == 0) {
                    bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(), 0);
                }
            }

            transX = frame.getCenterY() - bounds.getBottom() + bottomMargin;
            transY = bounds.getX() - frame.getCenterX() + leftMargin;
        } else {
            // For horizontal text, exactly one flip moves x to the repositioned value and sets y
            // to 0; no flip or both flips leave the bounds alone.
            if (frame.getFlipV() == 0 && frame.getFlipH() == 1 || frame.getFlipV() == 1 && frame.getFlipH() == 0) {
                bounds.setLocation(2 * (frame.getCenterX() - bounds.getX()) - bounds.getWidth(), 0);
            }

            transX = leftMargin + (bounds.getX() - frame.getCenterX());
            transY = bounds.getY() - frame.getCenterY() + topMargin;
        }

        Matrix2 matrix = new Matrix2();
        // A vertical flip is rendered as an extra half turn about the frame centre.
        matrix.rotateAt(frame.getFlipV() == 1 ? rotation + 180 : rotation,
                        new PointF2(frame.getCenterX(), frame.getCenterY()),
                        0);
        matrix.translate(frame.getCenterX() + transX, frame.getCenterY() + transY, 0);
        return matrix;
    }

    /**
     * Runs adjustFrameToContent, which may rebuild the layout for these render options, then
     * builds the placement transform from the frame and margins it returns.
     */
    final Matrix2 computeLayoutTransform(RenderOptions opts) {
        RectangleF bounds = new RectangleF();
        ShapeFrame[] currentFrameRef = new ShapeFrame[1];
        RectangleF[] boundsRef = new RectangleF[]{bounds};
        float[] leftRef = new float[1];
        float[] topRef = new float[1];
        float[] rightRef = new float[1];
        float[] bottomRef = new float[1];

        adjustFrameToContent(currentFrameRef, boundsRef, leftRef, topRef, rightRef, bottomRef, opts);

        ShapeFrame currentFrame = currentFrameRef[0];
        boundsRef[0].copyFrom(bounds);
        float left = leftRef[0];
        float top = topRef[0];
        float right = rightRef[0];
        float bottom = bottomRef[0];

        getLayout().getLineBounds();

        return computeTransform(currentFrame, bounds.toRectangle(), left, top, right, bottom,
                                frameFormat.resolveVerticalType(), frameFormat.getRotationAngle(),
                                frameFormat.getWrapText(), frameFormat.getRawVertical());
    }

    /**
     * Fills the four margin outputs and returns the geometry text bounds for the given frame.
     * Margins come from the effective frame format. Each margin still NaN is taken from sibling
     * text frames in array order until one supplies a value. Margins still missing after that get
     * defaults of 7.2 left and right and 3.6 top and bottom. textFramesRef receives an array
     * parallel to the siblings, with null where a sibling has no text frame.
     */
    final RectangleF computeTextArea(float frameX, float frameY, float frameWidth,
                                     float frameHeight, Shape[] allSiblingShapes, float[] leftMarginRef,
                                     float[] topMarginRef, float[] rightMarginRef,
                                     float[] bottomMarginRef, TextFrame[][] textFramesRef) {
        ITextFrameFormatEffectiveData effectiveFormat = getTextFrameFormat().getEffective();

        leftMarginRef[0] = (float) effectiveFormat.getMarginLeft();
        topMarginRef[0] = (float) effectiveFormat.getMarginTop();
        rightMarginRef[0] = (float) effectiveFormat.getMarginRight();
        bottomMarginRef[0] = (float) effectiveFormat.getMarginBottom();

        // With no siblings the output is null rather than an empty array, so callers must check
        // for null before looping.
        textFramesRef[0] = allSiblingShapes.length == 0 ? null : new TextFrame[allSiblingShapes.length];

        for (int i = 0; i < allSiblingShapes.length; i++) {
            GeometryShape shp = TypeChecks.tryCast(allSiblingShapes[i], GeometryShape.class);
            if (shp != null) {
                TextFrame tf = null;
                if (TypeChecks.isInstance(shp, AutoShape.class))
                    tf = ((AutoShape) shp).getTextFrameInternal();
                else if (TypeChecks.isInstance(shp, SmartArtShape.class))
                    tf = ((SmartArtShape) shp).getTextFrameInternal();

                if (tf != null) {
                    textFramesRef[0][i] = tf;

                    if (FloatFormatter.isNaN(leftMarginRef[0]))
                        leftMarginRef[0] = (float) tf.getTextFrameFormat().getMarginLeft();
                    if (FloatFormatter.isNaN(topMarginRef[0]))
                        topMarginRef[0] = (float) tf.getTextFrameFormat().getMarginTop();
                    if (FloatFormatter.isNaN(rightMarginRef[0]))
                        rightMarginRef[0] = (float) tf.getTextFrameFormat().getMarginRight();
                    if (FloatFormatter.isNaN(bottomMarginRef[0]))
                        bottomMarginRef[0] = (float) tf.getTextFrameFormat().getMarginBottom();
                }
            }
        }

        // A sum is NaN if any term is NaN, so one test decides whether any default is needed.
        if (FloatFormatter.isNaN(leftMarginRef[0] + topMarginRef[0] + rightMarginRef[0] + bottomMarginRef[0])) {
            if (FloatFormatter.isNaN(leftMarginRef[0]))
                leftMarginRef[0] = 7.2f;
            if (FloatFormatter.isNaN(topMarginRef[0]))
                topMarginRef[0] = 3.6f;
            if (FloatFormatter.isNaN(rightMarginRef[0]))
                rightMarginRef[0] = 7.2f;
            if (FloatFormatter.isNaN(bottomMarginRef[0]))
                bottomMarginRef[0] = 3.6f;
        }

        // Requires a GeometryShape parent; the cast fails otherwise.
        GeometryShape shape = (GeometryShape) parentComponent;
        ShapeGeometry geometryShape = shape.getGeometryBuilder();
        // When this shape's geometry has path mode -1, the first sibling geometry with another
        // path mode supplies the text bounds. The bounds are still evaluated for this shape and
        // this frame.
        if (geometryShape.getPathModeCode() == -1) {
            for (int i = 0; i < allSiblingShapes.length; i++) {
                GeometryShape siblingShape = TypeChecks.tryCast(allSiblingShapes[i], GeometryShape.class);
                if (siblingShape != null && siblingShape.getGeometryBuilder().getPathModeCode() != -1) {
                    geometryShape = siblingShape.getGeometryBuilder();
                    break;
                }
            }
        }

        return geometryShape.getBounds(shape, frameX, frameY, frameWidth, frameHeight);
    }

    /**
     * Passes the frame's position and size to computeTextArea and returns the result converted
     * with toRectangle.
     */
    final RectangleF computeTextAreaForFrame(ShapeFrame frame, Shape[] allShapes,
                                             float[] leftRef, float[] topRef, float[] rightRef,
                                             float[] bottomRef, TextFrame[][] textFramesRef) {
        RectangleF bounds = computeTextArea(frame.getX(), frame.getY(),
                                            frame.getWidth(), frame.getHeight(),
                                            allShapes, leftRef, topRef, rightRef,
                                            bottomRef, textFramesRef);
        return bounds.toRectangle();
    }

    /**
     * Rebuilds the layout only when there is none, when the shape's modification count differs
     * from the layout's cacheStamp, or when layout.lineCount differs from the current slide's
     * effective number (0 without a slide). Vertical types swap width and height before layout.
     * Shrink auto-fit (autofit type 1) runs fitTextToShape, except when the modification count
     * equals shape.undefinedId, in which case a plain layout is built.
     */
    final void updateLayout(float frameWidth, float frameHeight, IShapeStyle style, RenderOptions opts) {
        GeometryShape shape = (GeometryShape) parentComponent;

        Slide slide = opts != null ? TypeChecks.tryCast(opts.getCurrentSlide(), Slide.class) : null;
        // Without render options or a Slide, the value is 0. A layout built for a numbered slide
        // is therefore rebuilt when it is used without one.
        int hiddenLinesCount = slide == null ? 0 : slide.getEffectiveSlideNumber();

        if (layout == null || (shape.getModificationCount() & 0xFFFFFFFFL) != (layout.cacheStamp & 0xFFFFFFFFL) ||
            layout.lineCount != hiddenLinesCount) {

            byte vType = frameFormat.resolveVerticalType();
            float swapWidth = frameWidth, swapHeight = frameHeight;

            if (vType == 1 ||
                vType == 2 ||
                vType == 4 ||
                vType == 5 ||
                vType == 3 ||
                vType == 6) {
                swapWidth = frameHeight;
                swapHeight = frameWidth;
            }

            boolean doShrink = (((TextFrameFormat) getTextFrameFormat()).getEffective()
                                                                        .getAutofitType() == 1);

            if (doShrink) {
                if ((shape.getModificationCount() & 0xFFFFFFFFL) != ((shape.undefinedId & 0xFFFFFFFFL))) {
                    fitTextToShape(swapWidth, swapHeight, shape, opts);
                } else {
                    layout = new TextLayout(this, swapWidth, swapHeight, getSlide(), opts);
                }
            } else {
                layout = new TextLayout(this, swapWidth, swapHeight, getSlide(), opts);
            }

            // Stamped after building, so the next call with an unchanged shape reuses this layout.
            layout.cacheStamp = shape.getModificationCount();
        }
    }

    /**
     * When the frame contains math and hasMixedContent holds, only a DeferredLayout is recorded
     * and the layout field is left as it was. Otherwise a plain layout is built at once.
     */
    final void layoutText(float maxWidth, float maxHeight, TextRunProperties defTextRunProperties,
                          RenderOptions opts) {
        if (containsMath() && hasMixedContent()) {
            setDeferredLayout(new DeferredLayout(this, maxWidth, maxHeight, opts));
        } else {
            layoutPlain(maxWidth, maxHeight, defTextRunProperties, opts);
        }
    }

    /**
     * Other ITextFrame implementations are ignored. The format is copied before the paragraphs.
     */
    final void copyFromFrame(ITextFrame tf) {
        TextFrame textFrame = TypeChecks.tryCast(tf, TextFrame.class);
        if (textFrame == null) {
            return;
        }
        copyFormatFrom(textFrame);
        copyParagraphs(textFrame);
    }

    final void copyFormatFrom(TextFrame src) {
        frameFormat.copyFrom(src.frameFormat);
    }

    /**
     * Replaces this frame's paragraphs with copies made by the Paragraph copy constructor from the
     * source's paragraphs, in order.
     */
    final void copyParagraphs(TextFrame src) {
        paragraphs.clear();
        Iterator paragraphIterator = src.paragraphs.iterator();
        try {
            while (paragraphIterator.hasNext()) {
                Paragraph paragraph = (Paragraph) paragraphIterator.next();
                paragraphs.add(new Paragraph(paragraph));
            }
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    final void setLayout(TextLayout value) {
        layout = value;
    }

    final void setDeferredLayout(DeferredLayout value) {
        deferredLayout = value;
    }

    /**
     * Replaces all existing paragraphs with ones built from the given string.
     */
    final void replaceText(String newText) {
        paragraphs.replaceWithText(newText);
    }

    /**
     * Highlights with default options.
     */
    void highlightTextWithColor(String text, ArgbColor color) {
        highlightTextWithOptions(text, color.copy(), new TextHighlightingOptions());
    }

    /**
     * Rejects null or empty text with ArgumentException. Characters that are special in a regex,
     * plus whitespace, get a backslash prefix ($0 is the whole match), so the text is matched
     * literally. Example: "a.b" becomes "a\.b". Option flag 66 is used when matching is not case
     * sensitive. Whole-word matching wraps the pattern in \b.
     */
    void highlightTextWithOptions(String text, ArgbColor color, ITextHighlightingOptions options) {
        if (StringHelper.isNullOrEmpty(text)) {
            throw new ArgumentException("Text to highlight can not be null or empty", "text");
        }

        int options2 = options != null && !options.getCaseSensitive()
                ? 66
                : 0;

        Regex charFilter = new Regex("[-\\[\\]{}()*+?.,\\\\^$|#\\s]");
        String escapedText = charFilter.replace(text, "\\$0");

        String pattern = options != null && options.getWholeWordsOnly()
                ? StringHelper.concat("\\b", escapedText, "\\b")
                : escapedText;
        Regex regex = new Regex(pattern, options2);

        highlightMatches(regex, color.copy());
    }

    /**
     * Like highlightTextWithOptions, but the pattern is not escaped. Whole-word wrapping is
     * skipped when the pattern already contains \b.
     */
    void highlightRegexWithOptions(String regex, ArgbColor color, ITextHighlightingOptions options) {
        if (StringHelper.isNullOrEmpty(regex)) {
            throw new ArgumentException("Regex to highlight can not be null or empty", "regex");
        }

        int options2 = options != null && !options.getCaseSensitive()
                ? 66
                : 0;

        String pattern = options != null && options.getWholeWordsOnly() && !StringHelper.contains(regex, "\\b")
                ? StringHelper.concat("\\b", regex, "\\b")
                : regex;

        Regex regex2 = new Regex(pattern, options2);
        highlightMatches(regex2, color.copy());
    }

    final void setPending(boolean value) {
        pending = value;
    }

    /**
     * Writes layout settings from this frame onto thisTextFrame's format. The vertical type is
     * copied as is. Column count, column spacing, wrap, anchoring and centring are taken from this
     * frame. Any that are unset (0, NaN, NotDefined or -1) are filled from the given frames in
     * array order, and the first frame with a value wins. The level formats are then written into
     * the target's text style.
     */
    final void applyFormattingFrom(TextFrame[] frames, TextFrame thisTextFrame) {
        GeometryShape parentShape = (GeometryShape) parentComponent;
        TextFrameFormat format = (TextFrameFormat) thisTextFrame.getTextFrameFormat();

        format.setTextVerticalType(frameFormat.resolveVerticalType());

        int columnCount = frameFormat.getColumnCount();
        double columnSpacing = frameFormat.getColumnSpacing();
        byte wrapText = frameFormat.getWrapText();
        byte anchorType = frameFormat.getAnchoringType();
        byte center = frameFormat.getCenterText();

        if (frames != null) {
            for (int i = 0; i < frames.length; i++) {
                TextFrame frameIt = frames[i];
                if (columnCount == 0) {
                    columnCount = frameIt.frameFormat.getColumnCount();
                }
                if (FloatHelper.isNaN(columnSpacing)) {
                    columnSpacing = frameIt.frameFormat.getColumnSpacing();
                }
                if (wrapText == NullableBool.NotDefined) {
                    wrapText = frameIt.frameFormat.getWrapText();
                }
                if (anchorType == -1) {
                    anchorType = frameIt.frameFormat.getAnchoringType();
                }
                if (center == NullableBool.NotDefined) {
                    center = frameIt.frameFormat.getCenterText();
                }
            }
        }

        format.setColumnCount(columnCount);
        format.setColumnSpacing(columnSpacing);
        format.setWrapText(wrapText);
        format.setAnchoringType(anchorType);
        format.setCenterText(center);

        IParagraphFormat[] paragraphFormats = getParagraphFormats();

        for (int i = 0; i < paragraphFormats.length; i++) {
            TextStyle textStyle = (TextStyle) thisTextFrame.getTextFrameFormat().getTextStyle();
            // Level slots are written starting at 1, so format index 0 lands in level 1 and index
            // 8 in level 9.
            textStyle.setLevel(i + 1, (ParagraphFormat) paragraphFormats[i]);
        }
    }

    final boolean getPending() {
        return pending;
    }

    /**
     * Frames containing math return the result of layoutMathPortions. All others draw the lines of
     * the already built layout and return true.
     */
    final boolean renderContent(TextRenderer renderer, RenderOptions opts) {
        boolean result = true;
        if (containsMath()) {
            result = layoutMathPortions(renderer, opts);
        } else {
            layout.renderLines(renderer, opts);
        }
        return result;
    }

    /**
     * Runs adjustFrameToContent for its frame output and returns its result. The result is false
     * when auto-fit replaced the frame with a resized one.
     */
    final boolean tryAdjustFrame(
            ShapeFrame[] currentFrameRef,
            RenderOptions opts) {
        RectangleF bounds = new RectangleF();
        RectangleF[] boundsRef = new RectangleF[]{bounds};

        float[] leftRef = new float[1];
        float[] topRef = new float[1];
        float[] rightRef = new float[1];
        float[] bottomRef = new float[1];
        boolean result = adjustFrameToContent(currentFrameRef, boundsRef, leftRef, topRef, rightRef, bottomRef,
                                              opts);

        boundsRef[0].copyFrom(bounds);
        float left = leftRef[0];
        float top = topRef[0];
        float right = rightRef[0];
        float bottom = bottomRef[0];

        return result;
    }

    /**
     * Finds the shape's absolute frame and text area, replacing both with a frame read from the
     * serialized transform when one exists. Right-to-left frames drop their rotation. The layout
     * is then built for the area inside the margins. When the layout's span differs from the
     * available height by more than the 0.8 to 1.25 ratio band, and the effective format is
     * autofit type 2 with vertical type 0 and slide dimension 0, the frame height becomes span
     * plus top and bottom margins and the result is false.
     */
    final boolean adjustFrameToContent(
            ShapeFrame[] currentFrameRef,
            RectangleF[] originalBoundsRef,
            float[] leftRef, float[] topRef, float[] rightRef, float[] bottomRef, RenderOptions opts) {
        ShapeFrame currentFrame = null;
        GeometryShape parentShape = (GeometryShape) parentComponent;

        Shape[] allShapes = parentShape.getPlaceholderSiblings();
        currentFrame = parentShape.getAbsoluteFrame();

        TextFrame[][] textFramesRef = new TextFrame[1][];
        RectangleF area = computeTextAreaForFrame(currentFrame, allShapes, leftRef, topRef, rightRef,
                                                  bottomRef, textFramesRef);
        area.copyFrom(originalBoundsRef[0]);
        TextFrame[] textFrames = textFramesRef[0];

        ShapeTransform shapeTransform = TypeChecks.tryCast(parentShape.getGeometryShapeInfo(), ShapeTransform.class);
        if (shapeTransform != null && shapeTransform.getXfrm() != null) {
            ShapeBounds shape2DB = new ShapeBounds();
            Transform2DPPTXSerialization.read(shape2DB, shapeTransform.getXfrm());
            // The shape's raw frame rotation is added to the serialized rotation, with a NaN
            // serialized rotation counting as 0.
            if (!FloatHelper.isNaN(parentShape.getRawFrameData().getRotation())) {
                shape2DB.setRotation(
                        ((FloatHelper.isNaN(shape2DB.getRotation()) ? 0 : shape2DB.getRotation()))
                        + parentShape.getRawFrameData().getRotation());
            }

            // Start and end types of -1 are normalised to 0 before the frame is built.
            shape2DB.setStartType(shape2DB.getStartType() == -1
                                  ? (byte) 0
                                  : shape2DB.getStartType());
            shape2DB.setEndType(shape2DB.getEndType() == -1
                                ? (byte) 0
                                : shape2DB.getEndType());
            currentFrame = parentShape.transformFrame(new ShapeFrame(shape2DB.getX(), shape2DB.getY(),
                                                                     shape2DB.getWidth(), shape2DB.getHeight(),
                                                                     shape2DB.getStartType(),
                                                                     shape2DB.getEndType(),
                                                                     shape2DB.getRotation()));
            // The text bounds follow the rebuilt frame, so the layout below is sized from it.
            originalBoundsRef[0] = new RectangleF(currentFrame.getX(),
                                                  currentFrame.getY(),
                                                  currentFrame.getWidth(),
                                                  currentFrame.getHeight());
        }

        if (frameFormat.isRightToLeft()) {
            // Right-to-left text is laid out in a frame whose rotation is forced to 0.
            RectangleF rotatedBounds = getRotatedBounds(parentShape, currentFrame);
            rotatedBounds.copyFrom(originalBoundsRef[0]);
            currentFrame = new ShapeFrame(currentFrame.getX(), currentFrame.getY(), currentFrame.getWidth(),
                                          currentFrame.getHeight(), currentFrame.getFlipH(),
                                          currentFrame.getFlipV(), 0);
        }

        updateLayout(originalBoundsRef[0].getWidth() - leftRef[0] - rightRef[0],
                     originalBoundsRef[0].getHeight() - topRef[0] - bottomRef[0], parentShape.getShapeStyle(),
                     opts);

        // Example: 100 available and a span of 130 give a ratio of 1.3. With top and bottom
        // margins of 3.6 each, the frame height becomes 137.2.
        float ratio = layout.getMaxSpan() /
                      (originalBoundsRef[0].getHeight() - topRef[0] - bottomRef[0]);
        boolean result = true;
        if (ratio > 1.25f || ratio < 0.8f) {
            EffectiveTextFrameFormat autofitEffectiveFormat = frameFormat.getEffectiveFormat();
            if (autofitEffectiveFormat.getAutofitType() == 2 &&
                autofitEffectiveFormat.getTextVerticalType() == 0 &&
                autofitEffectiveFormat.getSlideDimension().getValue() == 0) {
                // In a chart group, the new frame is made relative to the group frame by
                // subtracting the group's x and y.
                if (TypeChecks.isInstance(parentShape.getParentGroupShape().getSlideComponent(),
                                          IChartComponent.class)) {
                    currentFrame = new ShapeFrame(
                            currentFrame.getX() - parentShape.getParentGroupShape().getFrameData().getX(),
                            currentFrame.getY() - parentShape.getParentGroupShape().getFrameData().getY(),
                            currentFrame.getWidth(), layout.getMaxSpan()
                                                     + topRef[0] + bottomRef[0], currentFrame.getFlipH(),
                            currentFrame.getFlipV(), currentFrame.getRotation());
                } else {
                    currentFrame = new ShapeFrame(currentFrame.getX(), currentFrame.getY(),
                                                  currentFrame.getWidth(),
                                                  layout.getMaxSpan() + topRef[0] +
                                                  bottomRef[0], currentFrame.getFlipH(),
                                                  currentFrame.getFlipV(), currentFrame.getRotation());
                }
                result = false;
            }
        }

        currentFrameRef[0] = currentFrame;
        return result;
    }

    /**
     * Builds level formats for a shape frame in layers. It picks the master style by the
     * placeholder's level and starts from its levels and default paragraph format. It applies the
     * shape style, then each placeholder sibling's shape style and local styles from the last
     * sibling to the first, then this frame's own local styles. Finally it merges with the static
     * defaults. Missing levels take the final default format. It returns null when no slide can be
     * found.
     */
    final IParagraphFormat[] buildEffectiveFormats(ColorRgba[] outTextColor) {
        IShapeStyle shapeStyle = null;
        BaseSlide slide = null;

        outTextColor[0] = null;
        Shape[] siblingShapes = (Shape[]) (new Shape[0]);
        IPlaceholder layoutPh = null;

        if (TypeChecks.isInstance(parentComponent, GeometryShape.class)) {
            GeometryShape owner = (GeometryShape) parentComponent;
            slide = (BaseSlide) owner.getSlide();
            layoutPh = owner.getPlaceholder();
            shapeStyle = owner.getShapeStyle();
            siblingShapes = owner.getPlaceholderSiblings();
        }

        // A Cell parent supplies only the slide, so no shape style or siblings are applied.
        if (TypeChecks.isInstance(parentComponent, Cell.class)) {
            slide = (BaseSlide) ((Cell) parentComponent).getRow().getTable().getSlide();
        }
        if (slide == null) {
            return null;
        }

        ParagraphFormat[] paraFormats = new ParagraphFormat[9];

        Presentation presentation = (Presentation) getPresentation();
        IMasterSlide master = getMasterOf(slide);

        // The master is looked up first, but a missing presentation still fails here before any
        // format is built.
        if (presentation == null) {
            throw new NullReferenceException("Presentation couldn't be empty.");
        }

        ITextStyle presDefaultStyle = presentation.defaultTextStyle;
        ITextStyle masterTextStyle = presDefaultStyle;

        if (master != null && layoutPh != null) {
            // placeholderLevels value 1 picks the title style and 2 the body style. Value 0 keeps
            // the presentation's default style.
            switch (TextFrame.placeholderLevels.getSecondByFirst(layoutPh.getType()).intValue()) {
                case 1:// TITLE
                    masterTextStyle = master.getTitleStyle();
                    break;
                case 2: // BODY
                    masterTextStyle = master.getBodyStyle();
                    break;
                case 3:
                    masterTextStyle = master.getOtherStyle();
                    break;
            }
        }

        for (int i = 0; i < paraFormats.length; i++) {
            paraFormats[i] = (ParagraphFormat) masterTextStyle.getLevel(i);
        }

        // A fresh format built from the chosen style's default. It is the starting point for both
        // the shape-style colors and the sibling defaults.
        ParagraphFormat shapeDefaultParaFormat = new ParagraphFormat(masterTextStyle.getDefaultParagraphFormat(),
                                                                     this);

        if (shapeStyle != null) {
            applyShapeStyle(shapeStyle, slide, shapeDefaultParaFormat, masterTextStyle, paraFormats,
                            outTextColor);
        }

        // Starts as the same object as shapeDefaultParaFormat, so sibling shape styles modify it
        // in place.
        ParagraphFormat slideDefaultParaFormat = shapeDefaultParaFormat;

        // Iterating backwards applies the first sibling last, just before this frame's own styles.
        for (int i = siblingShapes.length - 1; i >= 0; i--) {
            GeometryShape phShape = TypeChecks.tryCast(siblingShapes[i], GeometryShape.class);
            if (phShape != null) {
                TextFrame textFrame = null;

                if (TypeChecks.isInstance(phShape, AutoShape.class))
                    textFrame = ((AutoShape) phShape).getTextFrameInternal();
                else if (TypeChecks.isInstance(phShape, SmartArtShape.class))
                    textFrame = ((SmartArtShape) phShape).getTextFrameInternal();

                if (textFrame != null) {
                    if (phShape.getShapeStyle() != null) {
                        applyShapeStyle(phShape.getShapeStyle(), slide, slideDefaultParaFormat, masterTextStyle,
                                        paraFormats, outTextColor);
                    }

                    // Apply the local text styles of the placeholder shape.
                    for (int j = 0; j < paraFormats.length; j++) {
                        paraFormats[j] = (ParagraphFormat) textFrame.frameFormat.getTextStyleHolder()
                                                                                .applyLevel(j, paraFormats[j]);
                    }

                    slideDefaultParaFormat =
                            (ParagraphFormat) textFrame.frameFormat.getTextStyleHolder()
                                                                   .applyDefault(slideDefaultParaFormat);
                }
            }
        }

        // Apply the local text styles of the current shape.
        for (int i = 0; i < paraFormats.length; i++) {
            paraFormats[i] = (ParagraphFormat) frameFormat.getTextStyleHolder()
                                                          .applyLevel(i, paraFormats[i]);
        }

        slideDefaultParaFormat = (ParagraphFormat) frameFormat.getTextStyleHolder()
                                                              .applyDefault(slideDefaultParaFormat);

        // Finally apply presentation and basic defaults to formats.
        slideDefaultParaFormat = slideDefaultParaFormat.mergeWith(Presentation.defaultParagraphFormat);

        for (int i = 0; i < paraFormats.length; i++) {
            // Every null level receives the same slideDefaultParaFormat instance.
            paraFormats[i] = paraFormats[i] == null
                             ? slideDefaultParaFormat
                             : paraFormats[i].mergeWith(Presentation.defaultParagraphFormat);
        }

        return paraFormats;
    }

    /**
     * Returns false at once when any math portion's math paragraph is not renderable. Otherwise it
     * returns true unless the frame holds both math and non-math portions. Example: one math
     * portion and one text portion give false; an empty frame gives true.
     */
    final boolean hasMixedContent() {
        boolean hasMath = false;
        boolean hasText = false;

        Iterator paragraphIterator = getParagraphs().iterator();
        try {
            while (paragraphIterator.hasNext()) {
                Iterator portionIterator = ((IParagraph) paragraphIterator.next()).getPortions().iterator();
                try {
                    while (portionIterator.hasNext()) {
                        MathPortion mathPortion = TypeChecks.tryCast((IPortion) portionIterator.next(),
                                                                     MathPortion.class);

                        if (mathPortion != null) {
                            IMathParagraph mathParagraph = mathPortion.getMathParagraph();
                            if (!((MathParagraph) mathParagraph).isRenderable()) {
                                return false;
                            }

                            hasMath = true;
                        } else {
                            hasText = true;
                        }
                    }
                } finally {
                    if (TypeChecks.canCast(portionIterator, IDisposable.class)) {
                        ((IDisposable) portionIterator).dispose();
                    }
                }
            }
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }

        return !hasMath || !hasText;
    }

    /**
     * Looked up from the parent on first use. A null result is retried on later calls.
     */
    final ISlideComponent getSlideComponent() {
        if (slideComponent == null) {
            ISlideComponent[] components = {slideComponent};
            ComponentLoader.loadComponent(ISlideComponent.class, parentComponent, components);
            slideComponent = components[0];
        }
        return slideComponent;
    }

    @Override
    public final IHyperlinkQueries getHyperlinkQueries() {
        // Created once and reused.
        if (hyperlinkQueries == null) {
            hyperlinkQueries = new HyperlinkQueries(this);
        }
        return hyperlinkQueries;
    }

    @Override
    public final IParagraphCollection getParagraphs() {
        return paragraphs;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parentComponent;
    }

    @Override
    public final IPresentation getPresentation() {
        // Null when no slide component can be found.
        return getSlideComponent() != null ? getSlideComponent().getPresentation() : null;
    }

    @Override
    public final IBaseSlide getSlide() {
        // Null when no slide component can be found.
        return getSlideComponent() != null ? getSlideComponent().getSlide() : null;
    }

    @Override
    public final String getText() {
        // Reads the presentation's load state, when reachable, to decide whether text is returned
        // whole.
        LoadModeState obj = getPresentationComponent() != null &&
                            getPresentationComponent().getPresentation()
                            != null
                            ? (LoadModeState) ((Presentation) getPresentationComponent().getPresentation())
                                    .getLoadPassword()
                            : null;

        byte[][] streamRef = new byte[1][];
        String[] textRef = new String[1];
        int[] modeRef = new int[1];
        String[][] partsRef = new String[1][];

        modeRef[0] = Presentation.unwrapStream(obj, streamRef);
        byte[] stream = streamRef[0];

        partsRef[0] = LicenseLoader.getProductVersions();

        if (modeRef[0] == ModeFlags.ADD && stream != null && stream.length > 0) {
            String text = (Presentation.decodeString(stream));
            partsRef[0] = StringHelper.split(text, new String[]{"\r\n", "\n", "\r", "\n\r"}, 0);
        }

        // canPass is false only when LicenseLoader.isInstanceNull() holds, the mode is not KEEP,
        // and MeteredSubscriptionClient.hasValidInstance() does not return 1.
        boolean canPass = LicenseLoader.isInstanceNull() && modeRef[0] != ModeFlags.KEEP &&
                          MeteredSubscriptionClient
                                  .hasValidInstance() != 1
                          ? false
                          : true;

        textRef[0] = (StringHelper.join(" ", partsRef[0]));

        String plainText = getPlainText();
        // Full text is returned when canPass holds or the mode is ADD. Otherwise the text goes
        // through LicenseLoader.truncateEvaluationText.
        if (canPass || modeRef[0] == ModeFlags.ADD) {
            return plainText;
        }

        return LicenseLoader.truncateEvaluationText(plainText);
    }

    @Override
    public final ITextFrameFormat getTextFrameFormat() {
        return this.frameFormat;
    }

    final boolean isLayoutReady() {
        return layoutReady;
    }

    @Override
    public final void highlightRegex(String regex, Integer color, ITextHighlightingOptions options) {
        // The integer color is converted with ArgbColor.fromArgb before delegating.
        ArgbColor argbColor = ArgbColor.fromArgb(color);
        highlightRegexWithOptions(regex, argbColor, options);
    }

    @Override
    public final void highlightText(String text, Integer color) {
        ArgbColor argbColor = ArgbColor.fromArgb(color);
        highlightTextWithColor(text, argbColor);
    }

    @Override
    public final void highlightText(String text, Integer color, ITextHighlightingOptions options) {
        // Same conversion as above, using the caller's options instead of defaults.
        ArgbColor argbColor = ArgbColor.fromArgb(color);
        highlightTextWithOptions(text, argbColor, options);
    }

    final IPresentationComponent getPresentationComponent() {
        // Looked up from the parent on first use. A null result is retried on later calls.
        if (this.presentationComponent == null) {
            IPresentationComponent[] components = {this.presentationComponent};
            ComponentLoader.loadComponent(IPresentationComponent.class, parentComponent, components);
            this.presentationComponent = components[0];
        }

        return presentationComponent;
    }

    /**
     * Resets the stored fit values to scale 1 and spacing 0, so no shrink carries over, then
     * builds a layout for the current slide.
     */
    final void layoutPlain(float maxWidth, float maxHeight, TextRunProperties defTextRunProperties,
                           RenderOptions opts) {
        BaseSlide slide = (BaseSlide) getSlide();

        frameFormat.setRotation(1);
        frameFormat.setSpacingValue(0);

        layout = new TextLayout(this, maxWidth, maxHeight, slide, opts);
    }

    final void setLayoutReady(boolean value) {
        layoutReady = value;
    }

    final TextLayout getLayout() {
        return layout;
    }

    // Maps a placeholder type to the master text style of its text: 1 title, 2 body, 0 none.
    static final BiDictionary<Byte, Integer> placeholderLevels;

    static {
        // Placeholder types 0 and 2 map to 1, types 1, 3 and 8 to 15 map to 2, and types 4 to 7
        // map to 0. No type maps to 3.
        placeholderLevels =
                new BiDictionary<>();

        Integer title = 1;
        Integer body = 2;
        Integer other = 0;

        placeholderLevels.add((byte) 0, title);
        placeholderLevels.add((byte) 2, title);
        placeholderLevels.add((byte) 1, body);
        placeholderLevels.add((byte) 3, body);
        placeholderLevels.add((byte) 8, body);
        placeholderLevels.add((byte) 9, body);
        placeholderLevels.add((byte) 10, body);
        placeholderLevels.add((byte) 11, body);
        placeholderLevels.add((byte) 12, body);
        placeholderLevels.add((byte) 13, body);
        placeholderLevels.add((byte) 14, body);
        placeholderLevels.add((byte) 15, body);

        placeholderLevels.add((byte) 4, other);
        placeholderLevels.add((byte) 5, other);
        placeholderLevels.add((byte) 6, other);
        placeholderLevels.add((byte) 7, other);
    }

    /**
     * Each paragraph merges its own adjacent portions; portions are not merged across paragraphs.
     */
    @Override
    public final void joinPortionsWithSameFormatting() {
        Iterator paragraphIterator = getParagraphs().iterator();
        try {
            while (paragraphIterator.hasNext()) {
                ((IParagraph) paragraphIterator.next()).joinPortionsWithSameFormatting();
            }
        } finally {
            if (TypeChecks.canCast(paragraphIterator, IDisposable.class)) {
                ((IDisposable) paragraphIterator).dispose();
            }
        }
    }

    /**
     * Unlike getText, this returns the paragraph text without any license-dependent truncation.
     * The highlight offsets are measured in this text.
     */
    final String getPlainText() {
        return paragraphs.getText();
    }

    final DeferredLayout getDeferredLayout() {
        return deferredLayout;
    }

    /**
     * Replaces all paragraphs via replaceText.
     */
    @Override
    final public void setText(String value) {
        replaceText(value);
    }

    final TextFrameFormat getFrameFormat() {
        return this.frameFormat;
    }

    /**
     * Requires a built layout. The offset is chosen as in computeTextBounds, but here it is paired
     * with the layout's maximum span. Vertical types report the span as width and the offset as
     * height, and other types do the reverse.
     */
    final MeasureResult computeRotatedTextBounds() {
        MeasureResult result = new MeasureResult(0, 0);

        float lastVisibleLineOffset = 0;

        lastVisibleLineOffset = layout.needsRelayout() ? layout.getBottomOffset() : layout.getTopOffset();
        byte vert = frameFormat.resolveVerticalType();
        if (vert == 1 ||
            vert == 2 ||
            vert == 4 ||
            vert == 5 ||
            vert == 3 ||
            vert == 6) {
            result.setWidth(result.getWidth() + layout.getMaxSpan());
            result.setHeight(result.getHeight() + lastVisibleLineOffset);
        } else {
            result.setWidth(result.getWidth() + lastVisibleLineOffset);
            result.setHeight(result.getHeight() + layout.getMaxSpan());
        }

        return result;
    }

    /**
     * Runs adjustFrameToContent without render options. Any layout it rebuilds uses slide number
     * 0, and its outputs are discarded.
     */
    final void updateFrameFit() {
        RectangleF bounds = new RectangleF();
        ShapeFrame[] currentFrameRef = new ShapeFrame[1];
        RectangleF[] boundsRef = new RectangleF[]{bounds};
        float[] leftRef = new float[1];
        float[] topRef = new float[1];
        float[] rightRef = new float[1];
        float[] bottomRef = new float[1];

        adjustFrameToContent(currentFrameRef, boundsRef, leftRef, topRef, rightRef, bottomRef, null);

        ShapeFrame currentFrame = currentFrameRef[0];
        boundsRef[0].copyFrom(bounds);
        float left = leftRef[0];
        float top = topRef[0];
        float right = rightRef[0];
        float bottom = bottomRef[0];
    }
}
