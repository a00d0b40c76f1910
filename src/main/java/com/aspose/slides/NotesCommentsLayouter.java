/*
 * Builds a rearranged working copy of a presentation in which speaker notes and slide comments
 * become extra page content, then renders or exports that copy. Each static entry point constructs
 * a layouter, either for all slides or for a list of 1-based positions, calls layout, and hands
 * the result to the PDF, SWF, HTML or TIFF output, to bitmaps or to a canvas. When notes or
 * comments are requested, the constructor saves the source to a memory stream and loads it back,
 * so every later change (cloned pages, added tables, removed slides, a wider page) touches only
 * the copy; otherwise the source itself is used. layout first measures the free vertical band on
 * the master notes slide, then spreads each slide's notes over cloned pages and adds comment
 * markers, inline comment pages or a comment column on the right, which the writers then render
 * page by page.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.containers.ResourceMap;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.Offset2;
import com.aspose.slides.internal.export.Action2;
import com.aspose.slides.internal.export.DocumentInfoWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.layout2.Element2;
import com.aspose.slides.internal.layout2.Page2;
import com.aspose.slides.internal.codec2.LicenseLoader;
import com.aspose.slides.internal.messages.MessageBuilder;
import com.aspose.slides.internal.pdf.ExportSession;
import com.aspose.slides.internal.resources.ResourceEntry;
import com.aspose.slides.internal.resources.ResourceKey;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.swf.SwfWriter;
import com.aspose.slides.internal.platform.UnitConverter;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayConverter;
import com.aspose.slides.ms.System.AuthorIndexFormatter;
import com.aspose.slides.ms.System.ExecutionContext;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

/**
 * Each instance serves one export: a static entry point constructs it, calls layout once and then
 * reads the rearranged presentation through one output method; nothing in the class stops a second
 * layout call, which would insert pages again.
 */
class NotesCommentsLayouter
{
    /**
     * Name of the first master-notes shape whose placeholder type is 5, captured in layout;
     * splitSlideContent replaces shapes with this name by a drawn slide number, and while the name
     * is empty only the placeholder-type test applies there.
     */
    private String placeholderName = StringExtensions.EMPTY;
    private final Presentation presentation;
    /**
     * Slides of the working copy as they stood right after construction, before layout inserts
     * clones or removes sources; layout uses it to tell source slides from inserted pages, and
     * addCommentsContinuation takes indexOf plus one as the number in its "Slide N" header.
     */
    private List<ISlide> originalSlides;
    /**
     * Receives the first clone that splitSlideContent makes for each slide; addCommentsTable fills
     * a comment table on a notes page only if its slide is in this list or its notes page had to
     * be created, so later continuation pages get the accent column but no table.
     */
    private final List<ISlide> continuedSlides = new List<ISlide>();
    private INotesCommentsLayoutingOptions layoutOptions;
    /**
     * Top and bottom of the vertical band for notes text, in points, computed by measureLayout; a
     * value of 0 is read as unset and replaced by a default there.
     */
    private float notesBottom;
    private float notesTop;
    /**
     * Fixed metrics for the comment column: lineSpacing is the width allowed per character when
     * addCommentsTable estimates characters per line, bottomMargin is taken off the page height,
     * and authorColumnWidth is the width of the initials column.
     */
    private float lineSpacing = (float)6;
    private float bottomMargin = (float)10;
    private float authorColumnWidth = (float)25;
    /**
     * Notes text frame of the slide layout is currently processing; splitSlideContent and
     * fitParagraphs take paragraphs off it, so it empties as pages are filled.
     */
    private ITextFrame notesTextFrame;
    /**
     * Maps each selected slide of the working copy to the slide number it had when the copy was
     * loaded, so clones and pages inserted later can show that number instead of their new
     * position.
     */
    private Dictionary<ISlide, Integer> slideNumbers = new Dictionary<ISlide, Integer>();
    /**
     * 1-based positions of the selected slides; once the position-list constructor has cut the
     * copy down, they are simply 1 to k.
     */
    private List<Integer> selectedSlideIndexes;
    /**
     * Per-instance monitor held while the source is saved into the stream and the copy is loaded
     * from it.
     */
    private final Object lock = new Object();

    /**
     * Minor latin font of the copy's master theme, applied to comment tables and author lines; it
     * stays null when the constructor keeps the source instead of making a copy.
     */
    private IFontData latinFont;

    /**
     * Variant used by the whole-document exports: every slide is selected and none is removed, so
     * the working copy keeps the source's slide count and slideNumbers gets an entry for each
     * slide.
     */
    private NotesCommentsLayouter(Presentation presentation, INotesCommentsLayoutingOptions layoutingOptions)
    {
        // Positions are 1-based: a four-slide source gives the list 1, 2, 3, 4.
        selectedSlideIndexes = new List<Integer>();
        for (int i = 0; i < presentation.getSlides().size(); i++)
            selectedSlideIndexes.addItem((i + 1));

        // Missing options fall back to defaults; this assignment has to come before the test
        // below, because hasNotes and isCommentsVisible read layoutOptions while the presentation
        // field is still unset.
        layoutOptions = layoutingOptions != null ? layoutingOptions : new NotesCommentsLayoutingOptions();

        if (hasNotes() || isCommentsVisible())
        {
            // Saving and reloading gives an independent copy, so the cloned pages, tables and
            // removals that layout makes never reach the caller's presentation.
            MemoryStream stream = new MemoryStream();
            try
            {
                synchronized (lock)
                {
                    // The copy is written and read back with the same format code 3; seeking back
                    // to offset 0 makes the load start at the beginning rather than where saving
                    // stopped.
                    presentation.saveToStream(stream, 3);
                    stream.seek(0L, 0);
                    // The encryption flag decides whether the source's password is carried into
                    // the load options.
                    LoadOptions loadOptions = copyLoadOptions(presentation.getLoadOptions(),
                        presentation.getProtectionManager().isEncrypted());
                    this.presentation = new Presentation(stream, loadOptions);
                    // Substitution rules set on the source's fonts manager are applied to the
                    // copy, so the copy is measured and rendered with the same font choices.
                    this.presentation.getFontsManager()
                            .setFontSubstRuleList(presentation.getFontsManager().getFontSubstRuleList());
                }
            }
            finally
            {
                // The memory stream is released whether the save or the reload succeeds or throws.
                stream.dispose();
            }

            // Snapshot taken before any page is inserted, so layout can later skip the pages it
            // adds itself.
            originalSlides = new List<ISlide>(ArrayConverter.toEnumerable(this.presentation.getSlides().toArray()));
            latinFont = this.presentation.getMasterTheme().getFontScheme().getMinor().getLatinFont();

            // Every index passes the containsItem test here, since all positions were selected
            // above.
            for (int i = 0; i < this.presentation.getSlides().size(); i++)
            {
                if (selectedSlideIndexes.containsItem((i + 1)))
                {
                    slideNumbers.addItem(this.presentation.getSlides().get_Item(i),
                            this.presentation.getSlides().get_Item(i).getSlideNumber());
                }
            }
        }
        else
        {
            // Nothing will be laid out, so the source itself is kept; originalSlides and latinFont
            // stay null, and layout never reads them because it returns at once in this case.
            this.presentation = presentation;
        }
    }

    /**
     * Variant used for a chosen set of slides: the working copy is cut down to those slides, so
     * every later step sees only them.
     */
    private NotesCommentsLayouter(Presentation presentation, int[] slidePositions,
            INotesCommentsLayoutingOptions layoutingOptions)
    {
        layoutOptions = layoutingOptions != null ? layoutingOptions : new NotesCommentsLayoutingOptions();
        // slidePositions holds 1-based positions; for example {2, 4} selects the second and fourth
        // slide.
        selectedSlideIndexes = new List<Integer>(
                ArrayConverter.toIntegerEnumerable(ArrayConverter.boxInts(slidePositions)));

        if (hasNotes() || isCommentsVisible())
        {
            MemoryStream stream = new MemoryStream();
            try
            {
                synchronized (lock)
                {
                    presentation.saveToStream(stream, 3);
                    stream.seek(0L, 0);
                    LoadOptions loadOptions = copyLoadOptions(presentation.getLoadOptions(),
                        presentation.getProtectionManager().isEncrypted());
                    this.presentation = new Presentation(stream, loadOptions);
                    this.presentation.getFontsManager()
                            .setFontSubstRuleList(presentation.getFontsManager().getFontSubstRuleList());
                }
            }
            finally
            {
                stream.dispose();
            }

            // publishingSlides keeps object references, and slideNumbers records each kept slide's
            // number now, before the removal loop below can renumber the slides that remain.
            List<ISlide> publishingSlides = new List<ISlide>();
            for (int i = 0; i < this.presentation.getSlides().size(); i++)
            {
                if (selectedSlideIndexes.containsItem((i + 1)))
                {
                    publishingSlides.addItem(this.presentation.getSlides().get_Item(i));
                    slideNumbers.addItem(this.presentation.getSlides().get_Item(i),
                            this.presentation.getSlides().get_Item(i).getSlideNumber());
                }
            }

            for (int i = 0; i < this.presentation.getSlides().size(); i++)
            {
                // After a removal the following slides shift down one place, so i is decremented
                // to test the same index again; with five slides and {2, 4} the copy ends with the
                // former second and fourth slides.
                if (!publishingSlides.containsItem(this.presentation.getSlides().get_Item(i)))
                {
                    this.presentation.getSlides().remove(this.presentation.getSlides().get_Item(i));
                    i--;
                }
            }

            originalSlides = new List<ISlide>(ArrayConverter.toEnumerable(this.presentation.getSlides().toArray()));
            // The copy now holds only the selected slides, so the positions are renumbered from 1:
            // {2, 4} becomes 1, 2, which is what drawNotesToGraphics relies on when it reads the
            // first entry.
            selectedSlideIndexes.clear();
            for (int i = 0; i < slidePositions.length; i++)
                selectedSlideIndexes.addItem((i + 1));

            latinFont = this.presentation.getMasterTheme().getFontScheme().getMinor().getLatinFont();
        }
        else
        {
            // Without notes or comments no copy is made and no slide is removed, and
            // selectedSlideIndexes keeps the caller's positions, which collectNotesImages then
            // uses to filter the source.
            this.presentation = presentation;
        }
    }

    /**
     * Position code 2 selects the mode in which splitSlideContent keeps only the first notes page
     * and marks the cut with an ellipsis.
     */
    private boolean isNotesAtBottom()
    {
        return layoutOptions.getNotesPosition() == 2;
    }

    /**
     * Rewrites the working copy in place: notes are split over cloned pages, comments become
     * markers, inline pages or a right-hand column, and source slides whose notes were moved are
     * removed at the end.
     */
    private void layout()
    {
        if (!(hasNotes() || isCommentsVisible()))
            return;

        // measureLayout must run first: notesTop and notesBottom feed the sizing of empty notes
        // placeholders below and the page fitting in splitSlideContent.
        measureLayout();

        // The page grows by the comment area width so that the column drawn later in
        // addCommentsTable sits right of the original content; a 540-point page with a 200-point
        // area becomes 740 wide and the column starts at 740 - 200 = 540.
        if (isCommentsAtEnd())
        {
            if (hasNotes())
            {
                NotesSize notesSize = (NotesSize)presentation.getNotesSize();
                notesSize.setSizeF(new MeasureResult(
                        notesSize.getSizeF().getWidth() + layoutOptions.getCommentsAreaWidth(),
                        notesSize.getSizeF().getHeight()));
            }
            else
            {
                SlideSize slideSize = (SlideSize)presentation.getSlideSize();
                slideSize.setSize(slideSize.getSizeF().getWidth() + layoutOptions.getCommentsAreaWidth(),
                        slideSize.getSizeF().getHeight(), 0);
            }
        }

        // The first master-notes shape with placeholder type 5 is remembered by name;
        // splitSlideContent later swaps same-named shapes on cloned notes pages for a drawn slide
        // number.
        if (this.presentation.getMasterNotesSlideManager() != null &&
            this.presentation.getMasterNotesSlideManager().getMasterNotesSlide() != null)
        {
            Iterator<IShape> iterator = this.presentation.getMasterNotesSlideManager()
                    .getMasterNotesSlide()
                    .getShapes()
                    .iterator();
            try
            {
                while (iterator.hasNext())
                {
                    IShape shape = iterator.next();
                    if (isPlaceholderOfType(shape, (byte)5))
                    {
                        placeholderName = shape.getName();
                        break;
                    }
                }
            }
            finally
            {
                if (Operators.isInstance(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }

        // Slides are gathered here and removed only after the loop, because removing them inside
        // it would shift the indexes that the loop and splitSlideContent are working with.
        List<ISlide> slidesToRemove = new List<ISlide>();

        // The bound is read again on every pass since pages are inserted during the loop; after
        // splitSlideContent or addCommentsContinuation, i points at the last inserted page, so the
        // next pass lands on the next source slide and inserted pages are never processed again.
        for (int i = 0; i < this.presentation.getSlides().size(); i++)
        {
            new MessageBuilder();
            ISlide slide = this.presentation.getSlides().get_Item(i);

            // Markers are added before the notes are split, so every clone made from this slide
            // inherits them.
            if (isCommentsVisible())
                addCommentShapes(slide);

            // Only slides from the construction-time snapshot get notes pages or comment pages.
            if (originalSlides.containsItem(slide))
            {
                if (hasNotes())
                {
                    // A slide without a notes slide gets one so that its notes placeholder can be
                    // found below.
                    if (slide.getNotesSlideManager().getNotesSlide() == null)
                        slide.getNotesSlideManager().addNotesSlide();

                    boolean done = false;
                    Iterator<IShape> enumerator = slide.getNotesSlideManager()
                            .getNotesSlide()
                            .getShapes()
                            .iterator();
                    try
                    {
                        while (!done && enumerator.hasNext())
                        {
                            IShape shape = enumerator.next();
                            // Placeholder type 1 is the one splitSlideContent's own comment calls
                            // the notes text shape; only the first such shape is used, since done
                            // ends the loop.
                            if (shape.getPlaceholder() != null && shape.getPlaceholder().getType() == 1)
                            {
                                IAutoShape shapeEx = Operators.cast(shape, IAutoShape.class);
                                if (shapeEx != null)
                                {
                                    // A placeholder without a frame rectangle gets the measured
                                    // band with a 20-point margin on each side: on a 540-wide
                                    // notes page with notesTop 60 and notesBottom 700 it becomes x
                                    // 20, y 60, width 500, height 640.
                                    if (((ShapeFrame)shapeEx.getFrame()).getRect().isEmpty())
                                    {
                                        shapeEx.setHeight((notesBottom - notesTop));
                                        shapeEx.setWidth(
                                                (((NotesSize)presentation.getNotesSize()).getSizeF().getWidth() -
                                                        (float)40));
                                        shapeEx.setY(notesTop);
                                        shapeEx.setX((float)20);
                                    }

                                    notesTextFrame = shapeEx.getTextFrame();

                                    if (notesTextFrame != null)
                                    {
                                        // Every portion without an explicit font height gets one
                                        // before any text is measured and moved between pages; 12
                                        // is used only if the frame's text style has no default
                                        // height.
                                        normalizeFontHeights(notesTextFrame, (float)12);

                                        // trim the notes down to the first portion of the first paragraph
                                        if (hasNotesText() &&
                                            notesTextFrame.getParagraphs().getCount() > 0)
                                        {
                                            // Removal runs from the end so that index 0 survives:
                                            // with three paragraphs it removes index 2, then index
                                            // 1.
                                            while (notesTextFrame.getParagraphs().getCount() > 1)
                                                notesTextFrame.getParagraphs().removeAt(
                                                        notesTextFrame.getParagraphs().getCount() - 1);

                                            if (notesTextFrame.getParagraphs()
                                                    .get_Item(0)
                                                    .getPortions()
                                                    .getCount() > 0)
                                            {
                                                while (notesTextFrame.getParagraphs()
                                                        .get_Item(0)
                                                        .getPortions()
                                                        .getCount() > 1)
                                                    notesTextFrame.getParagraphs()
                                                            .get_Item(0)
                                                            .getPortions()
                                                            .removeAt(notesTextFrame.getParagraphs()
                                                                      .get_Item(0)
                                                                      .getPortions()
                                                                      .getCount()
                                                                      - 1);
                                            }
                                        }
                                        // Numbering is made explicit while all paragraphs are
                                        // still together, so each keeps its own start value after
                                        // splitSlideContent spreads them over pages.
                                        renumberBullets(notesTextFrame);
                                        done = true;

                                        // The one-element array carries the index in and out:
                                        // splitSlideContent inserts clones after i and leaves the
                                        // index of the last clone in it.
                                        int[] pos = new int[] {i};
                                        splitSlideContent(slide, pos);
                                        i = pos[0];
                                        // The source slide is dropped after the loop; its content
                                        // lives on in the clones made from it.
                                        slidesToRemove.addItem(slide);
                                    }
                                }
                            }
                        }
                    }
                    finally
                    {
                        if (Operators.isInstance(enumerator, IDisposable.class))
                            ((IDisposable)enumerator).dispose();
                    }
                }

                // With inline comments, comment pages go after the slide, or after its last notes
                // clone when the notes were split, because i already points there.
                if (isCommentsInline())
                {
                    int[] pos = new int[] {i};
                    addCommentsContinuation(slide, pos, 0, true);
                    i = pos[0];
                }
            }
        }

        Iterator<ISlide> iterator = slidesToRemove.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ISlide slide = iterator.next();
                presentation.getSlides().remove(slide);
            }
        }
        finally
        {
            if (Operators.isInstance(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }

        // The column is added to every slide left after the removal, which includes the inserted
        // notes clones.
        if (isCommentsAtEnd())
        {
            Iterator iterator1 = presentation.getSlides().iterator();
            try
            {
                while (iterator1.hasNext())
                {
                    ISlide slide = (ISlide)iterator1.next();
                    addCommentsTable(slide);
                }
            }
            finally
            {
                if (Operators.isInstance(iterator1, IDisposable.class))
                    ((IDisposable)iterator1).dispose();
            }
        }
    }

    /**
     * Finds the free vertical band for notes on the master notes slide: two placeholder types give
     * the first bottom and top, and shapes without a placeholder then narrow the band.
     */
    private void measureLayout()
    {
        // Shapes without a placeholder are set aside and examined only after both boundaries have
        // values.
        List<IShape> sysShapes = new List<IShape>();

        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() != null)
        {
            Iterator<IShape> iterator = presentation.getMasterNotesSlideManager()
                    .getMasterNotesSlide()
                    .getShapes()
                    .iterator();
            try
            {
                while (iterator.hasNext())
                {
                    IShape shape = iterator.next();
                    if (shape.getPlaceholder() == null)
                    {
                        sysShapes.addItem(shape);
                    }
                    else if (shape.getPlaceholder().getType() == 6)
                    {
                        // Placeholder type 6 gives the bottom as its top edge and type 7 gives the
                        // top as its bottom edge; if several shapes share a type, the last one
                        // seen wins.
                        notesBottom = shape.getY();
                    }
                    else if (shape.getPlaceholder().getType() == 7)
                    {
                        notesTop = shape.getY() + shape.getHeight();
                    }
                }
            }
            finally
            {
                if (Operators.isInstance(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }

        // Zero means no boundary was found, and defaults 20 points from the edges are used: a
        // 720-high notes page gives notesBottom 700 and notesTop 20. A placeholder that really
        // sits at y 0 is treated the same way.
        if (notesBottom == 0)
            notesBottom = ((NotesSize)presentation.getNotesSize()).getSizeF().getHeight() - 20;

        if (notesTop == 0)
            notesTop = 20;

        Iterator<IShape> iterators = sysShapes.iterator();
        try
        {
            while (iterators.hasNext())
            {
                IShape shape = iterators.next();
                // A shape whose bottom edge passes half the page height can only pull notesBottom
                // up; any other shape can only push notesTop down. On a 720-high page a shape at y
                // 650 with height 40 ends at 690, past 360, so notesBottom drops from 700 to 650;
                // a shape at y 10 with height 50 ends at 60 and raises notesTop from 20 to 60.
                if ((shape.getY() + shape.getHeight()) > (((NotesSize)presentation.getNotesSize()).getSizeF().getHeight() /
                                                          (float)2))
                {
                    // A shape at y 0 or above the page does not move the bottom.
                    if (shape.getY() > 0 && shape.getY() < notesBottom)
                        notesBottom = shape.getY();
                }
                else if ((shape.getY() + shape.getHeight()) > notesTop)
                {
                    notesTop = shape.getY() + shape.getHeight();
                }
            }
        }
        finally
        {
            if (Operators.isInstance(iterators, IDisposable.class))
                ((IDisposable)iterators).dispose();
        }
    }

    /**
     * Inserts a page right after pageNumber[0] and returns the surface to draw on, emptied of
     * shapes, while pageSize[0] receives the page size; pageNumber[0] is left at the new page's
     * index.
     */
    private IBaseSlide createPage(ISlide slide, MeasureResult[] pageSize, int[] pageNumber)
    {
        IBaseSlide page = null;
        MeasureResult pageSizeResult;
        MeasureResult pageSizeEx;

        if (hasNotes())
        {
            // With notes the new page is a clone of the slide and the surface is the clone's notes
            // slide; the clone keeps the slide's own shapes and only its notes slide is cleared
            // below.
            ISlide clone = presentation.getSlides().insertClone(++pageNumber[0], slide);

            INotesSlide notesSlide = clone.getNotesSlideManager().getNotesSlide();
            INotesSlideManager notesSlideManager = clone.getNotesSlideManager();

            if (notesSlide == null)
                page = notesSlideManager.addNotesSlide();
            else
                page = notesSlideManager.getNotesSlide();

            pageSizeResult = ((NotesSize)presentation.getNotesSize()).getSizeF();
            pageSizeEx = pageSize[0];
            // copyFrom writes into the caller's object, which is how the size reaches
            // addCommentsContinuation.
            pageSizeEx.copyFrom(pageSizeResult);
        }
        else
        {
            // Without notes a new master is added for every page and the empty slide takes layout
            // type 11 from it, so the page carries none of the source slide's content.
            IMasterSlide master = ((MasterSlideCollection)presentation.getMasters()).addSlide();
            LayoutSlide layout = new LayoutSlide(master, (byte)11);

            page = presentation.getSlides().insertEmptySlide(++pageNumber[0], layout);

            pageSizeResult = ((SlideSize)presentation.getSlideSize()).getSizeF();
            pageSizeEx = pageSize[0];
            pageSizeEx.copyFrom(pageSizeResult);
        }

        page.getShapes().clear();

        return page;
    }

    /**
     * Builds the two-row table for inline comment pages: row 0 becomes a merged header, row 1 is
     * the template that addCommentsContinuation clones for each comment.
     */
    private ITable addHeaderTable(IBaseSlide page)
    {
        MeasureResult pageSize =
                (hasNotes() ? ((NotesSize)presentation.getNotesSize()).getSizeF()
                        : ((SlideSize)presentation.getSlideSize()).getSizeF());
        float pageWidth = pageSize.getWidth();
        // Placed at x 75, the columns are 75 and pageWidth - 225 wide, leaving 75 points on the
        // right: a 540-wide page gives columns 75 and 315, ending at 465.
        ITable border = page.getShapes().addTable(75f, 50f,
				new double[]{75.0, pageWidth - 225f},
				new double[]{1.0, 1.0});

        // Cells are addressed as column, row, so this joins both columns of row 0 into the header
        // cell.
        border.mergeCells(border.get_Item(0, 0), border.get_Item(1, 0), false);
        border.setStylePreset(3);

        // The theme font goes only on the three cells that hold text, and only when the theme
        // supplied one.
        if (latinFont != null)
        {
            border.get_Item(0, 0)
                    .getTextFrame()
                    .getParagraphs()
                    .get_Item(0)
                    .getPortions()
                    .get_Item(0)
                    .getPortionFormat()
                    .setLatinFont(latinFont);
            border.get_Item(0, 1)
                    .getTextFrame()
                    .getParagraphs()
                    .get_Item(0)
                    .getPortions()
                    .get_Item(0)
                    .getPortionFormat()
                    .setLatinFont(latinFont);
            border.get_Item(1, 1)
                    .getTextFrame()
                    .getParagraphs()
                    .get_Item(0)
                    .getPortions()
                    .get_Item(0)
                    .getPortionFormat()
                    .setLatinFont(latinFont);
        }

        border.get_Item(0, 0).setMarginLeft(0.0);
        border.get_Item(0, 1).setMarginLeft(0.0);
        border.get_Item(1, 1).setMarginLeft(0.0);

        // Header cell: solid default colour, bold, 12 points.
        border.get_Item(0, 0)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .setFillType((byte)1);
        ((ColorFormat)border.get_Item(0, 0)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .getSolidFillColor()).setColorValue(ArgbColor.defaultColor().toArgbColor());
        border.get_Item(0, 0)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontBold((byte)1);
        border.get_Item(0, 0)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontHeight(12f);

        // Template author cell: solid default colour, bold, 10 points.
        border.get_Item(0, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .setFillType((byte)1);
        ((ColorFormat)border.get_Item(0, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .getSolidFillColor()).setColorValue(ArgbColor.defaultColor().toArgbColor());
        border.get_Item(0, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontBold((byte)1);
        border.get_Item(0, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontHeight(10f);

        // Template text cell: light palette colour, 10 points, not bold.
        border.get_Item(1, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .setFillType((byte)1);
        ((ColorFormat)border.get_Item(1, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .getSolidFillColor()).setColorValue(ArgbColor.paletteColorLight().toArgbColor());
        border.get_Item(1, 1)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontHeight(10f);
        return border;
    }

    /**
     * Copies only default fonts, font sources, substitution rules and the resource callback into
     * options for format code 3; the password is copied only for encrypted sources, and every
     * other load setting keeps its default.
     */
    private LoadOptions copyLoadOptions(LoadOptions loadOptions, boolean encrypted)
    {
        LoadOptions options = new LoadOptions(3);

        options.setDefaultAsianFont(loadOptions.getDefaultAsianFont());
        options.setDefaultRegularFont(loadOptions.getDefaultRegularFont());
        options.setDefaultSymbolFont(loadOptions.getDefaultSymbolFont());

        options.setDocumentLevelFontSources(loadOptions.getDocumentLevelFontSources());
        options.setFontSubstitutionRules(loadOptions.getFontSubstitutionRules());

        options.setResourceLoadingCallback(loadOptions.getResourceLoadingCallback());

        if (encrypted)
            options.setPassword(loadOptions.getPassword());

        return options;
    }

    /**
     * Creates the small 8-point line showing a comment's author name and date; callers append it
     * to the comment's text cell and take it out again when the row does not fit.
     */
    private Portion createPortion(String portionText)
    {
        Portion portion = new Portion();
        portion.getPortionFormat().setFontHeight(8f);
        portion.getPortionFormat().setLatinFont(latinFont);

        portion.getPortionFormat().getFillFormat().setFillType((byte)1);
        ((ColorFormat)portion.getPortionFormat().getFillFormat().getSolidFillColor())
                .setColorValue(ArgbColor.defaultColor().toArgbColor());

        portion.setText(portionText);

        return portion;
    }

    /**
     * Called by fitParagraphs after the last paragraph made the shape overflow: portions move from
     * the end of that paragraph to the front of nextParagraph until the shape fits, and if room is
     * left, part of the next text is pulled back word by word.
     */
    private void moveOverflowPortions(IAutoShape shape, IParagraph overflowParagraph, IParagraph nextParagraph,
            float bottom, float headerTableLeft)
    {
        // The shape's bottom edge, Y plus height, is the fit measure, so this relies on the
        // shape's height following its text as fitParagraphs arranged.
        while ((shape.getY() + shape.getHeight()) > bottom && overflowParagraph.getPortions().getCount() > 0)
        {
            IPortion portion =
                    overflowParagraph.getPortions()
                            .get_Item(overflowParagraph.getPortions().getCount() - 1);
            overflowParagraph.getPortions().remove(portion);
            nextParagraph.getPortions().insert(0, portion);
        }

        // Being exactly at the limit or still past it means no room is left to refill.
        if ((shape.getY() + shape.getHeight()) >= bottom)
            return;

        IPortion portion;
        // The new portion copies the format of the first waiting portion and starts empty, so
        // fitPortionText can grow it with that portion's words.
        portion = new Portion((Portion)nextParagraph.getPortions().get_Item(0));
        portion.setText("");

        overflowParagraph.getPortions().add(portion);

        fitPortionText(shape, portion, nextParagraph.getPortions().get_Item(0).getText(), 0,
            nextParagraph.getPortions().get_Item(0).getText().length(), bottom, headerTableLeft);
        // The waiting text drops the moved characters plus one for the space where fitPortionText
        // cut: for "alpha beta gamma" with "alpha beta" moved, that is 10 + 1 characters, leaving
        // "gamma".
        int portionSymbolLength = portion.getText().length();
        nextParagraph.getPortions().get_Item(0).setText(
                StringExtensions.right(nextParagraph.getPortions().get_Item(0).getText(), portionSymbolLength + 1));
    }

    /**
     * Finds the longest word prefix of text that keeps the shape above bottom by halving a range
     * of positions in which startPos fits and endPos overflows, leaving that prefix in portion; it
     * calls itself until the range stops shrinking.
     */
    private void fitPortionText(IAutoShape shape, IPortion portion, String text, int startPos, int endPos,
            float bottom, float headerTableLeft)
    {
        // The cut point is the first space at or after the middle of the range: for startPos 0 and
        // endPos 40 the search starts at 20, and a space at 23 makes the trial prefix the first 23
        // characters.
        int backwardPos = StringExtensions.indexOfFrom(text, " ", startPos + ((endPos - startPos) / 2));

        // With no space from the middle onward the search ends and the last trial prefix stays in
        // the portion.
        if (backwardPos < 0)
            return;

        portion.setText(StringExtensions.substring(text, 0, backwardPos));

        if ((shape.getY() + shape.getHeight()) < bottom)
        {
            // The prefix fits; if the cut point did not move the search has converged, otherwise
            // the lower end moves up to it.
            if (startPos == backwardPos)
                return;

            startPos = backwardPos;
        }
        else
        {
            // Overflowing at the same cut as the last time means halving cannot go lower, so words
            // are dropped from the end one at a time until the shape fits or no space is left.
            if (endPos == backwardPos)
            {
                do
                {
                    endPos = StringExtensions.lastIndexOf(portion.getText(), " ");

                    if (endPos >= 0)
                        portion.setText(StringExtensions.substring(portion.getText(), 0, endPos));
                    else
                        return;
                }
                while ((shape.getY() + shape.getHeight()) > bottom);
            }
            else
            {
                endPos = backwardPos;
            }
        }

        fitPortionText(shape, portion, text, startPos, endPos, bottom, headerTableLeft);
    }

    /**
     * Fills shape with whole paragraphs taken from the front of source until its bottom edge would
     * pass bottom, then splits the overflowing paragraph with moveOverflowPortions; whatever is
     * not placed stays in source for the next page.
     */
    private void fitParagraphs(IAutoShape shape, ITextFrame source, float bottom,
            float headerTableLeft)
    {
        // Empty text removes just the first paragraph per call, so splitSlideContent's loop still
        // advances and ends.
        if (StringExtensions.isNullOrEmpty(source.getText()))
        {
            IParagraph p = source.getParagraphs().get_Item(0);
            source.getParagraphs().remove(p);
            return;
        }

        ITextFrame target = shape.getTextFrame();
        // The target starts empty and at height 0 with the autofit setting applied, and the loop
        // below relies on that height changing as each paragraph is added.
        target.getParagraphs().clear();
        target.getTextFrameFormat().setAutofitType((byte)2);
        shape.setHeight((float)0);

        while ((shape.getY() + shape.getHeight()) < bottom &&
                source.getParagraphs().getCount() > 0)
        {
            IParagraph p = source.getParagraphs().get_Item(0);
            source.getParagraphs().remove(p);
            target.getParagraphs().add(p);
        }

        // Everything moved fits, or the last paragraph ended exactly at the limit.
        if ((shape.getY() + shape.getHeight()) <= bottom)
            return;

        // Overflow with nothing placed means the shape starts below the limit, as with y 710 and
        // bottom 700; the rest is discarded so the caller's loop ends.
        if (target.getParagraphs().getCount() == 0)
        {
            source.getParagraphs().clear();
            return;
        }

        // An empty paragraph with the format of the first placed paragraph is put back at the head
        // of source to receive the portions that do not fit.
        IParagraph paragraph = new Paragraph((Paragraph)target.getParagraphs().get_Item(0));
        paragraph.getPortions().clear();
        source.getParagraphs().insert(0, paragraph);
        int lastParagraphIndex = target.getParagraphs().getCount() - 1;
        IParagraph par = target.getParagraphs().get_Item(lastParagraphIndex);
        // The last placed paragraph is the one that crossed the limit.
        moveOverflowPortions(shape, par, paragraph, bottom, headerTableLeft);
    }

    /**
     * Draws a 30-by-15 shape of type 26 holding "..." at the given point, filled with the accent
     * colour or showing the background, to mark that text was cut off.
     */
    private void addEllipsisMarker(IBaseSlide displayPage, float startX, float startY, boolean filled)
    {
        IAutoShape ellipsis = displayPage.getShapes().addAutoShape(26, startX, startY, (float)30, (float)15);
        ellipsis.addTextFrame("...");
        ellipsis.getTextFrame().getTextFrameFormat().setMarginBottom(10f);

        if (filled)
        {
            ellipsis.getFillFormat().setFillType((byte)1);
            ((ColorFormat)ellipsis.getFillFormat().getSolidFillColor()).setColorValue(
                    ((NotesCommentsLayoutingOptions)layoutOptions).getAccentColor().toArgbColor());
        }
        else
        {
            ellipsis.setUseBackgroundFill(true);
        }

        ellipsis.getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .getFillFormat()
                .setFillType((byte)1);
        ((ColorFormat)ellipsis.getShapeStyle().getLineColor()).setColorValue(
                ArgbColor.defaultColor().toArgbColor());

        ellipsis.getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .getPortionFormat()
                .setFontHeight(12f);
    }

    /**
     * Used when comments go to the end position: draws an accent column along the right side of
     * the slide or notes page, then lists the slide's comments in it, one row each, until the page
     * height runs out.
     */
    private void addCommentsTable(ISlide slide)
    {
        boolean pageCreated = false;

        IBaseSlide displayPage = hasNotes() ? slide.getNotesSlideManager().getNotesSlide() : slide;
        // Only possible with notes, since the slide itself is not null; the notes page is made
        // here and flagged so that the check below still fills it.
        if (displayPage == null)
        {
            displayPage = slide.getNotesSlideManager().addNotesSlide();
            pageCreated = true;
        }

        MeasureResult pageSize =
                (hasNotes() ? ((NotesSize)presentation.getNotesSize()).getSizeF()
                        : ((SlideSize)presentation.getSlideSize()).getSizeF()).copy();
        // The column spans the full height and starts at the page width minus the area width,
        // which the widening in layout made equal to the old page width; it is drawn even when the
        // slide has no comments.
        AutoShape commentArea = (AutoShape)displayPage.getShapes()
                .addAutoShape(5, pageSize.getWidth() - layoutOptions.getCommentsAreaWidth(),
                        (float)0, layoutOptions.getCommentsAreaWidth(),
                        pageSize.getHeight());
        commentArea.getFillFormat().setFillType((byte)1);
        ((ColorFormat)commentArea.getFillFormat().getSolidFillColor())
                .setColorValue(
                ((NotesCommentsLayoutingOptions)layoutOptions).getAccentColor().toArgbColor());

        IComment[] commentsCollection = slide.getSlideComments(null);
        if (commentsCollection.length == 0)
            return;

        // With notes, only the first clone of each split slide, or a notes page created here, gets
        // the table; later continuation pages show only the column. Without notes every slide
        // qualifies.
        if (!continuedSlides.containsItem(slide) && !pageCreated && hasNotes())
            return;

        ITable notesTable = addNotesTable(displayPage);
        // Despite its name, tableWidth holds the height available to the table: the page height
        // minus bottomMargin.
        float tableWidth = pageSize.getHeight() - bottomMargin;
        // Height per comment, at least 10: a 540-high page gives 530, and five comments give 530 /
        // 5 - 10 = 96.
        float rowHeight = (tableWidth / commentsCollection.length) - 10f;
        if (rowHeight < 10f)
            rowHeight = 10f;
        // Rough character budget per comment, counted as 10-point lines times characters per line
        // at lineSpacing each: with rowHeight 96 and a 200-point area, 9.6 times (175 / 6) is
        // about 280.
        int maxSymbolsPerLine = Operators.roundInt(
                ((rowHeight / 10f) *
                 ((layoutOptions.getCommentsAreaWidth() - authorColumnWidth) / lineSpacing)), 13);

        int rowIndex = 0;
        for (int i = 0; i < commentsCollection.length; i++)
        {
            if (layoutOptions.getShowCommentsByNoAuthor() || !"n/a".equals(commentsCollection[i].getAuthor().getInitials()))
            {
                // The current row is cloned before it is filled, so the table always ends with one
                // blank row carrying the template formatting for the next comment.
                notesTable.getRows().addClone(notesTable.getRows().get_Item(rowIndex), false);
                notesTable.get_Item(0, rowIndex)
                        .getTextFrame()
                        .getParagraphs()
                        .get_Item(0)
                        .getPortions()
                        .get_Item(0)
                        .setText(
                        StringExtensions.concat(commentsCollection[i].getAuthor().getInitials(),
                                AuthorIndexFormatter.toText(((Comment)commentsCollection[i]).getAuthorInfo().getId())));
                // Longer text is cut to maxSymbolsPerLine characters followed by "...".
                if (commentsCollection[i].getText().length() > maxSymbolsPerLine)
                {
                    notesTable.get_Item(1, rowIndex)
                            .getTextFrame()
                            .getParagraphs()
                            .get_Item(0)
                            .getPortions()
                            .get_Item(0)
                            .setText(
                            StringExtensions.concat(
                                    StringExtensions.left(commentsCollection[i].getText(), maxSymbolsPerLine), "..."));
                }
                else
                {
                    notesTable.get_Item(1, rowIndex)
                            .getTextFrame()
                            .getParagraphs()
                            .get_Item(0)
                            .getPortions()
                            .get_Item(0)
                            .setText(commentsCollection[i].getText());
                }
                Portion authorPortion = createPortion(StringExtensions.concatObjects("\n",
                    commentsCollection[i].getAuthor().getName(), "; ",
                    ((Comment)commentsCollection[i]).getDateText()));
                notesTable.get_Item(1, rowIndex).getTextFrame().getParagraphs().get_Item(0).getPortions().add(authorPortion);

                // When the table passes the available height, the author line is taken out and the
                // last word is cut again and again until it fits; comments after this one are not
                // shown.
                if (notesTable.getHeight() > tableWidth)
                {
                    notesTable.get_Item(1, rowIndex)
                            .getTextFrame()
                            .getParagraphs()
                            .get_Item(0)
                            .getPortions()
                            .remove(authorPortion);
                    while (notesTable.getHeight() > tableWidth)
                    {
                        int separatorPos = StringExtensions.lastIndexOfChar(notesTable.get_Item(1, rowIndex)
                                .getTextFrame()
                                .getParagraphs()
                                .get_Item(0)
                                .getPortions()
                                .get_Item(0)
                                .getText(), ' ');
                        // With no space left the text cell is emptied, the author cell shows "..."
                        // and the method returns without drawing the ellipsis marker.
                        if (separatorPos < 0)
                        {
                            notesTable.get_Item(1, rowIndex)
                                    .getTextFrame()
                                    .getParagraphs()
                                    .get_Item(0)
                                    .getPortions()
                                    .get_Item(0)
                                    .setText("");
                            notesTable.get_Item(0, rowIndex)
                                    .getTextFrame()
                                    .getParagraphs()
                                    .get_Item(0)
                                    .getPortions()
                                    .get_Item(0)
                                    .setText("...");
                            return;
                        }

                        notesTable.get_Item(1, rowIndex).getTextFrame().getParagraphs().get_Item(0).getPortions()
                                .get_Item(0).setText(StringExtensions.concat(StringExtensions.trim(StringExtensions.left(
                                        notesTable.get_Item(1, rowIndex).getTextFrame().getParagraphs()
                                                .get_Item(0).getPortions().get_Item(0).getText(),
                                        separatorPos)), "..."));
                    }
                    // The filled marker sits 40 points left of the table's right edge and 10
                    // points above its bottom edge.
                    addEllipsisMarker(displayPage, (notesTable.getX() + notesTable.getWidth() - (float)40),
                            (notesTable.getY() + notesTable.getHeight() - (float)10), true);
                    return;
                }
                rowIndex++;
            }
        }
    }

    /**
     * Moves the notes text of slide onto clones inserted after pageNumber[0], filling each clone's
     * notes placeholder with what fits above notesBottom; it stops when the text is used up or,
     * with notes at the bottom, after the first page.
     */
    private void splitSlideContent(ISlide slide, int[] pageNumber)
    {
        IAutoShape heightTable = null;
        ISlide page = null;
        // slideNumber starts as the slide's current number and is replaced by the number recorded
        // at construction when there is one; this is the value drawn on the cloned pages.
        int slideNumber = slide.getSlideNumber();
        boolean first_page = true;
        float nextX = 0;
        float nextY;
        String endBullet_layout_1 = "...";

        if (slideNumbers.containsKey(slide))
            slideNumber = slideNumbers.get_Item(slide).intValue();

        // carry each paragraph's end format over as an empty portion
        Iterator enumerator1 = notesTextFrame.getParagraphs().iterator();
        try
        {
            while (enumerator1.hasNext())
            {
                Paragraph paragraph = (Paragraph)enumerator1.next();
                if (paragraph.getEndParagraphPortionFormat() != null)
                {
                    PortionFormat format = (PortionFormat)paragraph.getEndParagraphPortionFormat();
                    Portion portion = new Portion();
                    // The empty portion is added after the text portions, so moveOverflowPortions,
                    // which takes portions from the end, moves it first and the end format follows
                    // the paragraph's overflowing text.
                    portion.paragraphEndFormat = format;
                    paragraph.getPortions().add(portion);
                }
            }
        }
        finally
        {
            if (Operators.isInstance(enumerator1, IDisposable.class))
                ((IDisposable)enumerator1).dispose();
        }

        float headerTableLeft = 0;

        // Each pass makes one page, and fitParagraphs removes the placed paragraphs from
        // notesTextFrame, which is what moves this loop toward its end.
        while (notesTextFrame.getParagraphs().getCount() > 0)
        {
            // notes at the bottom: after the first page only trim the text and mark the overflow
            if (isNotesAtBottom() && !first_page)
            {
                // heightTable is the notes shape of the page made in the previous pass; words are
                // cut from its last portion with "..." added, or an empty portion or paragraph is
                // removed, until its rounded height differs from oldHeight, so a 300-high shape
                // loses words until it measures other than 300.
                if (heightTable.getTextFrame() != null)
                {
                    float oldHeight = heightTable.getHeight();
                    while (Operators.roundInt(Float.valueOf(AngleConverter.abs(oldHeight - heightTable.getHeight())), 13) == 0 &&
                           (heightTable.getTextFrame().getParagraphs().get_Item(heightTable.getTextFrame()
                                .getParagraphs()
                                .getCount() - 1)).getPortions().getCount() > 0)
                    {
                        IParagraph paragraph_table = heightTable.getTextFrame().getParagraphs().get_Item(heightTable.getTextFrame()
                                .getParagraphs()
                                .getCount() - 1);
                        IPortion portion_table = paragraph_table.getPortions()
                                .get_Item(paragraph_table.getPortions().getCount() - 1);
                        int index = StringExtensions.lastIndexOf(portion_table.getText(), " ");
                        if (index >= 0)
                        {
                            portion_table.setText(StringExtensions.concat(StringExtensions.trim(
                                    StringExtensions.left(portion_table.getText(), index)), endBullet_layout_1));
                        }
                        else
                        {
                            paragraph_table.getPortions().remove(portion_table);
                            if (paragraph_table.getPortions().getCount() == 0)
                                heightTable.getTextFrame().getParagraphs().remove(paragraph_table);
                        }
                    }
                }

                // The marker goes 8 points in from the shape's left edge and 4 points below its
                // bottom, on the last page made; the remaining notes are not placed anywhere.
                nextX = heightTable.getX() + (float)8;
                nextY = heightTable.getY() + heightTable.getHeight() + (float)4;

                addEllipsisMarker(page.getNotesSlideManager().getNotesSlide(), nextX, nextY, false);
                return;
            }

            // Later pages are made only while text remains.
            if (!first_page && StringExtensions.isNullOrEmpty(notesTextFrame.getText()))
                return;

            // Each page is a fresh clone of the source slide, inserted after the last page and
            // leaving pageNumber[0] at its index; its notes shape's paragraphs are replaced by
            // fitParagraphs below.
            page = presentation.getSlides().insertClone(++pageNumber[0], slide);

            // Only the first clone is recorded, which is what lets addCommentsTable put the
            // comment table on that page alone.
            if (first_page)
                continuedSlides.addItem(page);

            heightTable = null;
            for (int i = 0; i < page.getNotesSlideManager().getNotesSlide().getShapes().size(); i++)
            {
                IShape shape = page.getNotesSlideManager().getNotesSlide().getShapes().get_Item(i);

                if (isPlaceholderOfType(shape, (byte)1)) // Notes text shape
                {
                    IShape copy = page.getNotesSlideManager().getNotesSlide().getShapes().get_Item(i);
                    heightTable = Operators.cast(copy, IAutoShape.class);
                    headerTableLeft = heightTable.getWidth();

                    // Continuation pages move the notes shape up to notesTop to use the whole
                    // band; the first page keeps the shape where the slide had it.
                    if (!first_page)
                        copy.setY(notesTop);
                }
                else if (isPlaceholderOfType(shape, (byte)14)) // Page number
                {
                    // keep it only on the first page
                    if (!first_page)
                    {
                        // Removing shifts the following shapes down, so i is decremented to test
                        // the same index again.
                        page.getNotesSlideManager().getNotesSlide().getShapes().removeAt(i);
                        i--;
                    }
                    else if (slideNumbers.containsKey(slide))
                    {
                        ((Slide)page).setSlideNumberOverride(slideNumbers.get_Item(slide).intValue());
                    }
                }
                else if (
                        StringExtensions.isEqual(shape.getName(), placeholderName) &&
                        !StringExtensions.isNullOrEmpty(placeholderName) ||
                        isPlaceholderOfType(shape, (byte)5) && slideNumbers.containsKey(slide))
                {
                    //Generate real slide number
                    AutoShape number = (AutoShape)page.getNotesSlideManager()
                            .getNotesSlide()
                            .getShapes()
                            .addAutoShape(5, shape.getX(), shape.getY(), shape.getWidth(),
                                    shape.getHeight());
                    // No fill and a zero-width line without fill, so only the number text is
                    // visible.
                    number.getFillFormat().setFillType((byte)0);
                    number.getLineFormat().setWidth((double)0);
                    number.getLineFormat().getFillFormat().setFillType((byte)0);
                    ITextFrame frame = number.addTextFrame(com.aspose.slides.ms.System.NumberFormatter.toText(slideNumber));
                    frame.getTextFrameFormat().setAnchoringType((byte)2);
                    frame.getParagraphs().get_Item(0).getParagraphFormat().setAlignment(2);

                    AutoShape baseNumber = (AutoShape)shape;
                    // An empty portion is added when needed so that the source shape's effective
                    // font can be read below.
                    if (baseNumber.getTextFrame().getParagraphs().get_Item(0).getPortions().getCount() == 0)
                        baseNumber.getTextFrame().getParagraphs().get_Item(0).getPortions().add(new Portion(""));
                    IPortion basePortion = baseNumber.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0);
                    // Font height, bold, italic, colour and latin font come from the effective
                    // format of the source shape's first portion, so the drawn number matches its
                    // look.
                    IPortionFormatEffectiveData format = ((PortionFormat)basePortion.getPortionFormat()).getEffective();

                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setFontHeight(
                            format.getFontHeight());
                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setFontBold(format.getFontBold() ? (byte)1 : (byte)0);
                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setFontItalic(format.getFontItalic() ? (byte)1 : (byte)0);
                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().setFillType((byte)1);
                    ((ColorFormat)frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().getSolidFillColor())
                            .setColorValue(((EffectiveFillFormat)format.getFillFormat()).getSlideDimension()
                                    .toArgbColor());
                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setLatinFont(format.getLatinFont());

                    // The source shape is hidden so that only the drawn number shows.
                    shape.setHidden(true);

                    frame.getParagraphs().get_Item(0).getPortions().get_Item(0).setText(com.aspose.slides.ms.System.NumberFormatter.toText(slideNumber));
                }
            }

            if (heightTable != null)
            {
                if (heightTable.getTextFrame() != null)
                {
                    // Only a page with a notes placeholder receives text, taken from the front of
                    // notesTextFrame.
                    fitParagraphs(heightTable, notesTextFrame, notesBottom, headerTableLeft);
                }
            }

            first_page = false;
        }
    }

    /**
     * Builds one inline comment page after pageNumber[0] for the slide's comments from
     * firstCommentIndex on; a comment that does not fit is shortened to what fits, its remainder
     * is written back into the comment, and the method calls itself to start a new page at that
     * comment.
     */
    private void addCommentsContinuation(ISlide slide, int[] pageNumber, int firstCommentIndex, boolean firstPage)
    {
        IComment[] commentsCollection = slide.getSlideComments(null);
        // No comments means no page.
        if (commentsCollection.length == 0)
            return;

        MeasureResult pageSizeResult = new MeasureResult();
        MeasureResult[] pageSize = new MeasureResult[] {pageSizeResult};
        IBaseSlide page = createPage(slide, pageSize, pageNumber);
        pageSize[0].copyFrom(pageSizeResult);

        ITable commentsTable = addHeaderTable(page);
        // Rows may grow down to 100 points above the page bottom: a 720-high page gives 620.
        float verticalBorder = pageSizeResult.getHeight() - (float)100;
        int slideIndex = originalSlides.indexOf(slide) + 1;
        // The header reads "Slide N", with " (continue)" added on pages that start at a later
        // comment.
        commentsTable.get_Item(0, 0)
                .getTextFrame()
                .getParagraphs()
                .get_Item(0)
                .getPortions()
                .get_Item(0)
                .setText(
                StringExtensions.concat("Slide ", com.aspose.slides.ms.System.NumberFormatter.toText(slideIndex),
                        firstCommentIndex == 0 ? "" : " (continue)"));

        // Row 0 is the merged header, so comments start in row 1.
        int rowIndex = 1;
        for (int i = firstCommentIndex; i < commentsCollection.length; i++)
        {
            if (layoutOptions.getShowCommentsByNoAuthor() || !"n/a".equals(
                    commentsCollection[i].getAuthor().getInitials()))
            {
                commentsTable.getRows().addClone(commentsTable.getRows().get_Item(rowIndex), false);
                // firstPage false means this row continues a comment from the previous page, so
                // the author cell is left blank.
                if (firstPage)
                {
                    commentsTable.get_Item(0, rowIndex)
                            .getTextFrame()
                            .getParagraphs()
                            .get_Item(0)
                            .getPortions()
                            .get_Item(0)
                            .setText(
                            StringExtensions.concat(commentsCollection[i].getAuthor().getInitials(),
                                    AuthorIndexFormatter.toText(((Comment)commentsCollection[i]).getAuthorInfo().getId())));
                }
                commentsTable.get_Item(1, rowIndex)
                        .getTextFrame()
                        .getParagraphs()
                        .get_Item(0)
                        .getPortions()
                        .get_Item(0)
                        .setText(commentsCollection[i].getText());
                Portion authorPortion = createPortion(StringExtensions.concatObjects("\n",
                    commentsCollection[i].getAuthor().getName(), "; ",
                    ((Comment)commentsCollection[i]).getDateText()));
                commentsTable.get_Item(1, rowIndex).getTextFrame().getParagraphs().get_Item(0).getPortions().add(authorPortion);

                String commentPart;
                String commentText = "";
                // Three outcomes follow: the row fits with its author line; it fits only without
                // it; or the text itself must be split. Only the last two set commentText, which
                // starts a new page.
                if (commentsTable.getHeight() > verticalBorder)
                {
                    // commentText takes the removed author line only to flag that the row
                    // overflowed; the comment itself goes on with commentPart.
                    commentPart = "";
                    commentText = authorPortion.getText();
                    commentsTable.get_Item(1, rowIndex)
                            .getTextFrame()
                            .getParagraphs()
                            .get_Item(0)
                            .getPortions()
                            .remove(authorPortion);
                    if (commentsTable.getHeight() > verticalBorder)
                    {
                        firstPage = false;
                        // currentHeight is the room from the row's top to the limit: with limit
                        // 620, table y 50 and row offset 300 it is 270, a 540-high cell gives a
                        // multiplier of 2, and a 1000-character comment is first cut to about 500
                        // characters.
                        double currentHeight =
                                verticalBorder -
                                ((Table)commentsTable).getY() -
                                commentsTable.get_Item(1, rowIndex).getOffsetY();
                        double heightMultiplier = commentsTable.get_Item(1, rowIndex).getHeight() / currentHeight;
                        if (heightMultiplier > (double)0)
                        {
                            int approximateSymbolCount = Operators.roundInt(
                                    commentsCollection[i].getText().length() / heightMultiplier, 14);
                            String excess = StringExtensions.left(commentsCollection[i].getText(),
                                    approximateSymbolCount);
                            // The first guess is trimmed back to its last space, the kept part
                            // goes into the cell and the rest becomes commentPart.
                            int separatorPos = StringExtensions.lastIndexOf(excess, " ");
                            commentsTable.get_Item(1, rowIndex)
                                    .getTextFrame()
                                    .getParagraphs()
                                    .get_Item(0)
                                    .getPortions()
                                    .get_Item(0)
                                    .setText(
                                    StringExtensions.trim(StringExtensions.left(excess, separatorPos)));
                            commentPart = StringExtensions.trim(
                                    StringExtensions.right(commentsCollection[i].getText(), separatorPos));

                            // While there is room, whole words move from commentPart into the
                            // cell.
                            while (commentsTable.getHeight() < verticalBorder)
                            {
                                separatorPos = StringExtensions.indexOfChar(commentPart, ' ');
                                if (separatorPos < 0)
                                    break;
                                String cellText = commentsTable.get_Item(1, rowIndex)
                                        .getTextFrame()
                                        .getParagraphs()
                                        .get_Item(0)
                                        .getPortions()
                                        .get_Item(0)
                                        .getText();
                                separatorPos++;
                                commentsTable.get_Item(1, rowIndex)
                                        .getTextFrame()
                                        .getParagraphs()
                                        .get_Item(0)
                                        .getPortions()
                                        .get_Item(0)
                                        .setText(
                                        StringExtensions.concat(cellText,
                                                StringExtensions.substring(commentPart, 0, separatorPos)));
                                commentPart = StringExtensions.right(commentPart, separatorPos);
                            }
                            // While the cell overflows, its last word goes back to the front of
                            // commentPart; a cell text with no space after position 0 stops the
                            // loop.
                            while (commentsTable.getHeight() > verticalBorder)
                            {
                                IParagraphCollection parGroup = commentsTable.get_Item(1, rowIndex).getTextFrame().getParagraphs();
                                firstPage = false;
                                separatorPos = StringExtensions.lastIndexOf(parGroup.get_Item(0).getPortions().get_Item(0).getText(), " ");
                                if (separatorPos > 0)
                                {
                                    commentPart = StringExtensions.replaceRange(commentPart, 0,
                                            StringExtensions.concat(
                                                    StringExtensions.right(commentsTable.get_Item(1, rowIndex)
                                                            .getTextFrame()
                                                            .getParagraphs()
                                                            .get_Item(0)
                                                            .getPortions()
                                                            .get_Item(0)
                                                            .getText(),
                                                            separatorPos), " "));
                                    commentsTable.get_Item(1, rowIndex)
                                            .getTextFrame()
                                            .getParagraphs()
                                            .get_Item(0)
                                            .getPortions()
                                            .get_Item(0)
                                            .setText(
                                            StringExtensions.left(commentsTable.get_Item(1, rowIndex)
                                                    .getTextFrame()
                                                    .getParagraphs()
                                                    .get_Item(0)
                                                    .getPortions()
                                                    .get_Item(0)
                                                    .getText(), separatorPos));
                                }
                                else
                                {
                                    break;
                                }
                            }
                            firstPage = false;
                        }
                        // no room left for this row: move the whole comment to the next page
                        else
                        {
                            // No room at all for this row: it is removed and the whole comment,
                            // with its initials, starts the next page.
                            commentPart = commentsCollection[i].getText();
                            commentsTable.getRows().removeAt(rowIndex, false);
                            firstPage = true;
                        }
                    }
                    else
                    {
                        // The text fits without the author line: the next page shows this comment
                        // with empty text, its author line and no initials.
                        firstPage = false;
                        commentPart = "";
                    }
                }
                else
                {
                    // The row fits entirely, commentText stays empty and the loop goes on with the
                    // next comment.
                    firstPage = true;
                    commentPart = "";
                    commentText = "";
                }

                commentPart = StringExtensions.trim(commentPart);
                // The comment in the working copy is rewritten to its unplaced part, so the
                // recursive call starts with that remainder; the break leaves the later comments
                // to that call.
                if (!StringExtensions.isNullOrEmpty(commentText))
                {
                    commentsCollection[i].setText(commentPart);
                    addCommentsContinuation(slide, pageNumber, i, firstPage);
                    break;
                }
                rowIndex++;
            }
        }

        // The header's bottom border is set after any recursive call returns, on every page this
        // method creates.
        commentsTable.get_Item(0, 0).getCellFormat().getBorderBottom().setWidth((double)1);
        commentsTable.get_Item(0, 0).getCellFormat().getBorderBottom().getFillFormat().setFillType((byte)1);
        ((ColorFormat)commentsTable.get_Item(0, 0).getCellFormat().getBorderBottom().getFillFormat().getSolidFillColor())
                .setColorValue(ArgbColor.defaultColor().toArgbColor());
    }

    /**
     * Writes an explicit start number on each numbered paragraph after the first in a run, so
     * paragraphs keep their numbers when later split across pages: for three numbered paragraphs
     * at depth 0 starting at 1, the second gets 2 and the third 3.
     */
    private void renumberBullets(ITextFrame notesTextFrame)
    {
        // First pass finds the deepest level so that each level gets its own pass below.
        short maxdepth = 0;
        Iterator<IParagraph> ieParagraphs = notesTextFrame.getParagraphs().iterator();
        try
        {
            while (ieParagraphs.hasNext())
            {
                IParagraph p = ieParagraphs.next();
                if (p.getParagraphFormat().getDepth() > maxdepth)
                    maxdepth = p.getParagraphFormat().getDepth();
            }
        }
        finally
        {
            if (Operators.isInstance(ieParagraphs, IDisposable.class))
                ((IDisposable)ieParagraphs).dispose();
        }

        boolean cycleStarted = false;
        short startBullet = 0;
        short bullet = 0;
        for (int depth = 0; depth <= maxdepth; depth++)
        {
            // The upper bound leaves the last paragraph out.
            for (int i = 0; i < notesTextFrame.getParagraphs().getCount() - 1; i++)
            {
                if (notesTextFrame.getParagraphs().get_Item(i).getParagraphFormat().getDepth() <= depth)
                {
                    // A shallower paragraph, or one whose bullet type is not 2, ends the current
                    // run; deeper paragraphs are passed over without ending it.
                    if (notesTextFrame.getParagraphs().get_Item(i).getParagraphFormat().getDepth() < depth ||
                        notesTextFrame.getParagraphs().get_Item(i).getParagraphFormat().getBullet().getType() !=
                        2)
                    {
                        cycleStarted = false;
                        bullet = 0;
                        continue;
                    }
                    else if (depth == notesTextFrame.getParagraphs().get_Item(i).getParagraphFormat().getDepth())
                    {
                        if (cycleStarted)
                        {
                            // A paragraph with the run's start value continues the count; one with
                            // a different start value begins a new count from that value.
                            if (notesTextFrame.getParagraphs().get_Item(i).getParagraphFormat().getBullet()
                                    .getNumberedBulletStartWith() == startBullet)
                            {
                                bullet += 1;
                                bullet = (short)bullet;
                            }
                            else
                            {
                                startBullet = notesTextFrame.getParagraphs()
                                        .get_Item(i)
                                        .getParagraphFormat()
                                        .getBullet()
                                        .getNumberedBulletStartWith();
                                bullet = startBullet;
                            }
                            notesTextFrame.getParagraphs()
                                    .get_Item(i)
                                    .getParagraphFormat()
                                    .getBullet().setNumberedBulletStartWith((short)bullet);
                        }
                        else
                        {
                            // The first paragraph of a run keeps its own start value and becomes
                            // the base for the next.
                            cycleStarted = true;
                            startBullet = notesTextFrame.getParagraphs()
                                    .get_Item(i)
                                    .getParagraphFormat()
                                    .getBullet()
                                    .getNumberedBulletStartWith();
                            bullet = startBullet;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives every portion and paragraph end format that has no font height an explicit one: the
     * frame's default text-style height when that is set, otherwise defaultFontHeight.
     */
    private void normalizeFontHeights(ITextFrame notesTextFrame, float defaultFontHeight)
    {
        // The autofit setting is changed only when the frame holds plain text.
        if (!StringExtensions.isNullOrEmpty(((TextFrame)notesTextFrame).getPlainText()))
            notesTextFrame.getTextFrameFormat().setAutofitType((byte)2);

        float autoHeight = notesTextFrame.getTextFrameFormat()
                .getTextStyle()
                .getDefaultParagraphFormat()
                .getDefaultPortionFormat()
                .getFontHeight();
        if (!FloatExtensions.isNaN(autoHeight))
            defaultFontHeight = autoHeight;

        Iterator<IParagraph> parIterator = notesTextFrame.getParagraphs().iterator();
        try
        {
            while (parIterator.hasNext())
            {
                IParagraph par = parIterator.next();

                Iterator<IPortion> porIterator = par.getPortions().iterator();
                try
                {
                    while (porIterator.hasNext())
                    {
                        IPortion por = porIterator.next();
                        if (FloatExtensions.isNaN(por.getPortionFormat().getFontHeight()))
                            por.getPortionFormat().setFontHeight(defaultFontHeight);
                    }
                }
                finally
                {
                    if (Operators.isInstance(porIterator, IDisposable.class))
                        ((IDisposable)porIterator).dispose();
                }

                IPortionFormat lastPor = ((Paragraph)par).getEndParagraphPortionFormat();
                if (lastPor != null && FloatExtensions.isNaN(lastPor.getFontHeight()))
                    lastPor.setFontHeight(defaultFontHeight);
            }
        }
        finally
        {
            if (Operators.isInstance(parIterator, IDisposable.class))
                ((IDisposable)parIterator).dispose();
        }
    }

    /**
     * Renders one slide's notes or comments page at its natural size onto graphics.
     */
    static void renderNotes(Presentation presentation, INotesCommentsLayoutingOptions layoutOptions, int pageNumber,
            Canvas2 graphics)
    {
        renderNotesScaled(presentation, layoutOptions, pageNumber, graphics, 1.0f, 1.0f);
    }

    static void renderNotesScaled(Presentation presentation, INotesCommentsLayoutingOptions layoutOptions,
            int pageNumber, Canvas2 graphics, float width, float height)
    {
        // Without a master notes slide the notes position is set to 0, which makes hasNotes false;
        // the change is made on the caller's options object and stays there after the call.
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            layoutOptions.setNotesPosition(0);

        // A one-element position list cuts the copy down to that slide, so drawNotes renders the
        // first page built for it, or the slide itself when nothing is laid out.
        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, new int[] {pageNumber}, layoutOptions);
        layouter.layout();
        layouter.drawNotes(graphics, width, height);
    }

    static void renderNotesToBounds(Presentation presentation, INotesCommentsLayoutingOptions layoutOptions,
            int pageNumber, Canvas2 graphics, Offset2 bounds)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            layoutOptions.setNotesPosition(0);

        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, new int[] {pageNumber}, layoutOptions);
        layouter.layout();
        layouter.drawNotesToGraphics(graphics, bounds.copy());
    }

    /**
     * All slides are kept, and the laid-out copy is exported as HTML.
     */
    static void saveNotesAsHtml(Presentation presentation, SeekableStream stream, HtmlOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, options.getNotesCommentsLayouting());
        layouter.layout();
        PresentationExporter.exportHtml(layouter.getPresentation(), stream, options, interruptionToken);
    }

    static void saveNotesAsPdf(Presentation presentation, SeekableStream stream, PdfOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter = new NotesCommentsLayouter(presentation, options.getNotesCommentsLayouting());
        layouter.layout();
        layouter.writePdf(stream, options, interruptionToken);
    }

    static void saveNotesAsSwf(Presentation presentation, SeekableStream stream, SwfOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter = new NotesCommentsLayouter(presentation, options.getNotesCommentsLayouting());
        layouter.layout();

        layouter.writeSwf(stream, options, interruptionToken);
    }

    static void saveNotesAsTiff(Presentation presentation, SeekableStream stream, TiffOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter = new NotesCommentsLayouter(presentation, options.getNotesCommentsLayouting());
        layouter.layout();

        PresentationExporter.exportTiff(layouter.getPresentation(), stream, options, interruptionToken);
    }

    static void saveSlidesAsHtml(Presentation presentation, SeekableStream stream, int[] pages, HtmlOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        // pages holds 1-based positions, so only those slides and the pages built for them reach
        // the exporter.
        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, pages, options.getNotesCommentsLayouting());
        layouter.layout();
        PresentationExporter.exportHtml(layouter.getPresentation(), stream, options, interruptionToken);
    }

    static void saveSlidesAsPdf(Presentation presentation, SeekableStream stream, int[] pages, PdfOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, pages, options.getNotesCommentsLayouting());
        layouter.layout();
        layouter.writePdf(stream, options, interruptionToken);
    }

    static void saveSlidesAsSwf(Presentation presentation, SeekableStream stream, int[] pages, SwfOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, pages, options.getNotesCommentsLayouting());
        layouter.layout();
        layouter.writeSwf(stream, options, interruptionToken);
    }

    static void saveSlidesAsTiff(Presentation presentation, SeekableStream stream, int[] pages, TiffOptions options,
            InterruptionToken interruptionToken)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            options.getNotesCommentsLayouting().setNotesPosition(0);

        NotesCommentsLayouter layouter =
                new NotesCommentsLayouter(presentation, pages, options.getNotesCommentsLayouting());
        layouter.layout();

        PresentationExporter.exportTiff(layouter.getPresentation(), stream, options, interruptionToken);
    }

    /**
     * Converts the page size from points to device units at the canvas scale and multiplies by the
     * factors, so factor 2 doubles the converted width and height before rounding.
     */
    private void drawNotes(Canvas2 _graphics, float width, float height)
    {
        int _width = Operators.roundInt(
                UnitConverter.convertPoints((hasNotes()
                                ? ((NotesSize)presentation.getNotesSize()).getSizeF()
                                : ((SlideSize)presentation.getSlideSize()).getSizeF())
                        .getWidth(), _graphics.getScale()) * width, 14);
        int _height = Operators.roundInt(
                UnitConverter.convertPoints((hasNotes()
                                ? ((NotesSize)presentation.getNotesSize()).getSizeF()
                                : ((SlideSize)presentation.getSlideSize()).getSizeF())
                        .getHeight(), _graphics.getScale()) * height, 14);

        drawNotesToGraphics(_graphics, new Offset2(_width, _height));
    }

    /**
     * Renders only the page at the first selected position: its notes slide with notes on,
     * otherwise the slide without a frame.
     */
    private void drawNotesToGraphics(Canvas2 _graphics, Offset2 bounds)
    {
        if (_graphics == null)
            throw new ArgumentNullException("graphics");

        ISlide slide = null;
        // streams collects resources created while rendering; the outer finally disposes those
        // that the presentation's own stream map does not hold.
        ResourceMap streams =
                new ResourceMap<ResourceKey, ResourceEntry>(ResourceKey.class, ResourceEntry.class);

        ExecutionContext ctx = ExecutionContext.getInstance().getCurrent();
        // When the notes were split, layout removed the source slide, so this index reaches its
        // first notes clone.
        slide = presentation.getSlides().get_Item(
                (selectedSlideIndexes.get_Item(0).intValue() - 1));

        try
        {
            try
            {
                ContextGuard.enter(ctx.getCurrent());
                MeasureResult rect = (hasNotes()
                        ? ((NotesSize)presentation.getNotesSize()).getSizeF()
                        : ((SlideSize)presentation.getSlideSize()).getSizeF()).copy();
                IDisposable cleanup = getPresentation().createFontsAccessor();
                try
                {
                    TextEffectRenderer renderer =
                            new TextEffectRenderer(_graphics, bounds.getX(), bounds.getY(), rect.getWidth(),
                                    rect.getHeight());
                    try
                    {
                        RenderSettings settings = new RenderSettings();

                        if (hasNotes())
                            ((NotesSlide)slide.getNotesSlideManager().getNotesSlide())
                                    .renderToDevice(renderer, streams, settings);
                        else
                            ((Slide)slide).renderToDeviceNoFrame(renderer, streams, settings, InterruptionToken.getNone());
                    }
                    finally
                    {
                        renderer.dispose();
                    }
                }
                finally
                {
                    if (cleanup != null)
                        cleanup.dispose();
                }
                // exit runs only after a normal render; a runtime exception goes through abort and
                // is rethrown.
                ContextGuard.exit(ctx.getCurrent(), rect.copy());
            }
            catch (RuntimeException e)
            {
                ContextGuard.abort(ctx.getCurrent());
                throw e;
            }
        }
        finally
        {
            Iterator enumer = streams.getEntries().iterator();
            KeyValuePair pair;
            try
            {
                while (enumer.hasNext())
                {
                    pair = (KeyValuePair)enumer.next();
                    if (!((ResourceMap)getPresentation().getStreamMap()).containsKey(pair.getKey()))
                        ((ResourceEntry)pair.getValue()).getHandle().dispose();
                }
            }
            finally
            {
                if (Operators.isInstance(enumer, IDisposable.class))
                    ((IDisposable)enumer).dispose();
            }
        }
    }

    /**
     * Renders every shown slide of the laid-out copy as one PDF page, sized from the notes or
     * slide size, then fills the document info and writes the result.
     */
    private void writePdf(SeekableStream stream, PdfOptions options, InterruptionToken interruptionToken)
    {
        // A non-seekable stream gets a memory buffer whose contents are copied into it at the end.
        SeekableStream streamToWrite = stream.canSeek() ? stream : new MemoryStream();

        new MeasureResult();
        ResourceMap streams = new ResourceMap<ResourceKey, ResourceEntry>(ResourceKey.class, ResourceEntry.class,
                30);
        MeasureResult pageSize;

        if (hasNotes())
        {
            // Page size comes from the notes size when notes are shown, else from the slide size,
            // both passed through convertToPoints with 72.
            pageSize = new MeasureResult(
                    (float)UnitConverter.convertToPoints(
                            ((NotesSize)presentation.getNotesSize()).getSizeF().getWidth(), 72.0),
                    (float)UnitConverter.convertToPoints(
                            ((NotesSize)presentation.getNotesSize()).getSizeF().getHeight(), 72.0));
        }
        else
        {
            pageSize = new MeasureResult(
                    (float)UnitConverter.convertToPoints(
                            ((SlideSize)presentation.getSlideSize()).getSizeF().getWidth(), 72.0),
                    (float)UnitConverter.convertToPoints(
                            ((SlideSize)presentation.getSlideSize()).getSizeF().getHeight(), 72.0));
        }

        ExportSession exporter = new ExportSession(streamToWrite, options.buildExportSettings());
        RenderSettings settings = new RenderSettings();
        settings.abortRendering = true;
        settings.forceFullRender = true;
        settings.warningCallback = options.getWarningCallback();
        settings.jpegQuality = options.getJpegQuality();
        settings.sufficientResolution = options.getSufficientResolution();
        IDisposable cleanup = presentation.createFontsAccessor();

        try
        {
            try
            {
                Iterator i1 = presentation.getSlides().iterator();
                try
                {
                    while (i1.hasNext())
                    {
                        Slide slide = (Slide)i1.next();

                        if (slide == null)
                            continue;

                        // Hidden slides are skipped unless the options ask for them.
                        if (!slide.getHidden() || options.getShowHiddenSlides())
                        {
                            Page2 page = new Page2(pageSize.getWidth(), pageSize.getHeight());
                            PdfOptions pdfOptions = options;

                            Element2 pageElement;

                            if (hasNotes())
                            {
                                // A missing notes slide is created so that every page renders from
                                // a notes slide.
                                if (slide.getNotesSlideManager().getNotesSlide() == null)
                                    slide.getNotesSlideManager().addNotesSlide();
                                pageElement =
                                        ((NotesSlide)slide.getNotesSlideManager().getNotesSlide()).renderElement(
                                        pdfOptions.getSaveMetafilesAsPng(), streams, settings);
                            }
                            else
                            {
                                pageElement = (slide).renderPage(pdfOptions.getSaveMetafilesAsPng(), streams,
                                    settings, interruptionToken).getRootElement();
                            }

                            page.setRoot(pageElement);
                            // The callback throws if an interruption was requested on the token;
                            // when it is invoked is up to exportPage.
                            exporter.exportPage(page, new Action2() {
                                    @Override
                                    public void invoke() {
                                        interruptionToken.throwIfInterruptionRequested();
                                    }

                                    @Override
                                    public String getDelegateId() {
                                        return System.identityHashCode(interruptionToken)
                                                + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                                    }
                                });
                        }
                    }
                }
                finally
                {
                    if (Operators.isInstance(i1, IDisposable.class))
                        ((IDisposable)i1).dispose();
                }

                // The same product string fills both the Application and the Company field.
                String productVersion =
                        StringExtensions.concat("Aspose.Slides for Android via Java", " ", "21.3");

                DocumentInfoWriter info = exporter.getWriter().getInfoWriter();
                IDocumentProperties document = presentation.getDocumentProperties();

                info.setApplication(productVersion);
                info.setAuthor(document.getAuthor());
                info.setCategory(document.getCategory());
                info.setCreatedDate(((DocumentProperties)document).getCreatedTime().toDate());
                info.setComments(document.getComments());
                info.setCompany(productVersion);
                info.setKeywords(document.getKeywords());
                info.setLastSavedBy(document.getLastSavedBy());
                info.setLastPrintedDate(((DocumentProperties)document).getLastPrintedTime().toDate());
                info.setModifiedDate(((DocumentProperties)document).getModifiedTime().toDate());
                // Formatting with the invariant culture keeps the revision number independent of
                // the current locale.
                info.setRevisionNumber(
                        NumberFormatter.format(document.getRevisionNumber(), CultureProvider.getInvariantCulture()));
                info.setSubject(document.getSubject());
                info.setTitle(document.getTitle());

                // The document is finished and flushed before a buffered copy is written to the
                // caller's stream.
                exporter.finish();
                streamToWrite.flush();

                if (streamToWrite != stream)
                    ((MemoryStream)streamToWrite).writeTo(stream);
            }
            finally
            {
                // Resources created during rendering and not held by the presentation's stream map
                // are disposed even when the export fails.
                Iterator enumer = streams.getEntries().iterator();
                KeyValuePair pair;
                try
                {
                    while (enumer.hasNext())
                    {
                        pair = (KeyValuePair)enumer.next();
                        if (!((ResourceMap)getPresentation().getStreamMap()).containsKey(pair.getKey()))
                            ((ResourceEntry)pair.getValue()).getHandle().dispose();
                    }
                }
                finally
                {
                    if (Operators.isInstance(enumer, IDisposable.class))
                        ((IDisposable)enumer).dispose();
                }
            }
        }
        finally
        {
            if (cleanup != null)
                cleanup.dispose();
        }
    }

    /**
     * Same path as writePdf, but each page becomes a frame of an SWF writer, and the document info
     * is built first because it is passed to the writer's constructor.
     */
    private void writeSwf(SeekableStream stream, SwfOptions options, InterruptionToken interruptionToken)
    {
        SeekableStream streamToWrite = stream.canSeek() ? stream : new MemoryStream();

        ResourceMap streams = new ResourceMap<ResourceKey, ResourceEntry>(ResourceKey.class, ResourceEntry.class,
                30);

        String productVersion =
                StringExtensions.concat("Aspose.Slides for Android via Java", " ", "21.3");

        DocumentInfoWriter info = new DocumentInfoWriter();
        IDocumentProperties document = presentation.getDocumentProperties();

        info.setApplication(productVersion);
        info.setAuthor(document.getAuthor());
        info.setCategory(document.getCategory());
        info.setCreatedDate(((DocumentProperties)document).getCreatedTime().toDate());
        info.setComments(document.getComments());
        info.setCompany(productVersion);
        info.setKeywords(document.getKeywords());
        info.setLastSavedBy(document.getLastSavedBy());
        info.setLastPrintedDate(((DocumentProperties)document).getLastPrintedTime().toDate());
        info.setModifiedDate(((DocumentProperties)document).getModifiedTime().toDate());
        info.setRevisionNumber(NumberFormatter.format(document.getRevisionNumber(), CultureProvider.getInvariantCulture()));
        info.setSubject(document.getSubject());
        info.setTitle(document.getTitle());

        SwfWriter exporter = new SwfWriter(streamToWrite, info, options.getCompressionLevel());
        RenderSettings settings = new RenderSettings();
        settings.forceFullRender = true;
        settings.warningCallback = options.getWarningCallback();
        // Resolution is fixed at 96 here rather than taken from the options as writePdf does.
        settings.sufficientResolution = 96.0F;
        // The notes or slide size is used as it is, without the point conversion writePdf applies.
        MeasureResult pageSize = (hasNotes() ?
                ((NotesSize)presentation.getNotesSize()).getSizeF() :
                ((SlideSize)presentation.getSlideSize()).getSizeF()).copy();

        IDisposable cleanup = presentation.createFontsAccessor();
        try
        {
            try
            {
                Iterator i1 = this.presentation.getSlides().iterator();
                try
                {
                    while (i1.hasNext())
                    {
                        Slide slide = (Slide)i1.next();
                        if (slide == null)
                            continue;

                        if (!slide.getHidden() || options.getShowHiddenSlides())
                        {
                            Page2 page = new Page2(pageSize.getWidth(), pageSize.getHeight());

                            Element2 pageElement;
                            if (hasNotes())
                            {
                                if (slide.getNotesSlideManager().getNotesSlide() == null)
                                    slide.getNotesSlideManager().addNotesSlide();
                                // true stands where writePdf passes the metafiles-as-PNG option.
                                pageElement =
                                        ((NotesSlide)slide.getNotesSlideManager().getNotesSlide()).renderElement(true,
                                                streams, settings);
                            }
                            else
                            {
                                pageElement = slide.renderPage(true, streams, settings, interruptionToken).getRootElement();
                            }

                            page.setRoot(pageElement);
                            exporter.writeFrame(page, new Action2() {
                                    @Override
                                    public void invoke() {
                                        interruptionToken.throwIfInterruptionRequested();
                                    }

                                    @Override
                                    public String getDelegateId() {
                                        return System.identityHashCode(interruptionToken)
                                                + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                                    }
                                });
                        }
                    }
                }
                finally
                {
                    if (Operators.isInstance(i1, IDisposable.class))
                        ((IDisposable)i1).dispose();
                }

                exporter.finish();
                streamToWrite.flush();

                if (streamToWrite != stream)
                    ((MemoryStream)streamToWrite).writeTo(stream);
            }
            finally
            {
                Iterator enumer = streams.getEntries().iterator();
                KeyValuePair pair;
                try
                {
                    while (enumer.hasNext())
                    {
                        pair = (KeyValuePair)enumer.next();
                        if (!((ResourceMap)getPresentation().getStreamMap()).containsKey(pair.getKey()))
                            ((ResourceEntry)pair.getValue()).getHandle().dispose();
                    }
                }
                finally
                {
                    if (Operators.isInstance(enumer, IDisposable.class))
                        ((IDisposable)enumer).dispose();
                }
            }
        }
        finally
        {
            if (cleanup != null)
                cleanup.dispose();
        }
    }

    /**
     * False for shapes that have no placeholder.
     */
    private boolean isPlaceholderOfType(IShape shape, byte type)
    {
        return shape.getPlaceholder() != null && shape.getPlaceholder().getType() == type;
    }

    /**
     * Scales the notes or slide size by the factors and rounds to pixel bounds: a 540 by 720 notes
     * page at factor 2 gives 1080 by 1440.
     */
    private Bitmap2[] buildNotesImages(float width, float height)
    {
        Offset2 bounds = new Offset2();

        bounds = hasNotes() ?
                new Offset2(Operators.roundInt(Float.valueOf(((NotesSize)presentation.getNotesSize()).getSizeF().getWidth() * width), 13),
                        Operators.roundInt(Float.valueOf(((NotesSize)presentation.getNotesSize()).getSizeF().getHeight() * height), 13)) :
                new Offset2(Operators.roundInt(Float.valueOf(((SlideSize)presentation.getSlideSize()).getSizeF().getWidth() * width), 13),
                        Operators.roundInt(Float.valueOf(((SlideSize)presentation.getSlideSize()).getSizeF().getHeight() * height), 13));

        return collectNotesImages(bounds.copy());
    }

    static Bitmap2[] getNotesImages(Presentation presentation, INotesCommentsLayoutingOptions layoutingOptions,
            int[] slidePositions)
    {
        return getNotesImagesScaled(presentation, layoutingOptions, slidePositions, 1.0f, 1.0f);
    }

    /**
     * Same construction and layout as the other entry points, including the notes-position reset
     * on the caller's options.
     */
    static Bitmap2[] getNotesImagesScaled(Presentation presentation,
            INotesCommentsLayoutingOptions layoutingOptions, int[] slidePositions, float width, float height)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            layoutingOptions.setNotesPosition(0);

        NotesCommentsLayouter layouting = new NotesCommentsLayouter(presentation, slidePositions, layoutingOptions);
        layouting.layout();
        return layouting.buildNotesImages(width, height);
    }

    static Bitmap2[] getNotesImagesToBounds(Presentation presentation,
            INotesCommentsLayoutingOptions layoutingOptions, int[] slidePositions, Offset2 bounds)
    {
        if (presentation.getMasterNotesSlideManager().getMasterNotesSlide() == null)
            layoutingOptions.setNotesPosition(0);

        NotesCommentsLayouter layouting = new NotesCommentsLayouter(presentation, slidePositions, layoutingOptions);
        layouting.layout();
        return layouting.collectNotesImages(bounds.copy());
    }

    /**
     * Renders one bitmap per visible slide: with notes or comments on, every slide of the laid-out
     * copy, which already holds only the selected slides and their inserted pages; otherwise only
     * the source slides at the selected positions.
     */
    private Bitmap2[] collectNotesImages(Offset2 rect)
    {
        List<Bitmap2> notes = new List<Bitmap2>();

        Offset2 bounds = rect.copy();

        IDisposable cleanup = presentation.createFontsAccessor();
        try
        {
            if (hasNotes() || isCommentsVisible())
            {
                for (int i = 0; i < presentation.getSlides().size(); i++)
                {
                    Slide slide = (Slide) presentation.getSlides().get_Item(i);
                    if (slide == null)
                        continue;

                    if (!slide.getHidden())
                    {
                        Bitmap2 note = hasNotes() ? ((NotesSlide) slide.getNotesSlideManager().getNotesSlide())
                            .renderToBitmap(bounds.copy(
                                )) : slide.renderToBitmapSafe(bounds.copy());
                        notes.addItem(note);
                    }
                }
            }
            else
            {
                for (int i = 0; i < presentation.getSlides().size(); i++)
                {
                    // Positions are 1-based, so position 2 selects index 1.
                    if (!selectedSlideIndexes.containsItem((i + 1)))
                        continue;
                    Slide slide = (Slide) presentation.getSlides().get_Item(i);
                    if (slide == null || slide.getHidden())
                        continue;

                    notes.addItem(slide.renderToBitmapSafe(bounds.copy(
                        )));
                }
            }
        }
        finally
        {
            if (cleanup != null)
                cleanup.dispose();
        }

        // Hidden slides are skipped in both branches, so the array can be shorter than the
        // position list.
        return (Bitmap2[]) notes.toArray(new Bitmap2[0]);
    }

    /**
     * Any notes position other than 0 shows notes; position 2 also selects the single-page
     * handling in splitSlideContent.
     */
    private boolean hasNotes()
    {
        return layoutOptions.getNotesPosition() != 0;
    }

    /**
     * Builds the one-row table that addCommentsTable fills, placed 5 points inside the column's
     * left edge and 5 from the top; the initials column is authorColumnWidth wide and the text
     * column takes the rest less 10, so a 200-point area gives 25 and 165.
     */
    private ITable addNotesTable(IBaseSlide page)
    {
        MeasureResult pageSize = (hasNotes() ? ((NotesSize)presentation.getNotesSize()).getSizeF() : ((SlideSize)presentation.getSlideSize()).getSizeF());
        float x = pageSize.getWidth() - layoutOptions.getCommentsAreaWidth();

        double[] notesTable = new double[] {(double)authorColumnWidth, (double)(layoutOptions.getCommentsAreaWidth() - 10 - authorColumnWidth)};
        ITable notesTab = page.getShapes().addTable(x + (float)5, (float)5, notesTable, new double[] {1.0});
        notesTab.setStylePreset(3);

        if (latinFont != null)
            notesTab.get_Item(0, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setLatinFont(latinFont);

        // Zero side margins leave the narrow initials column for its text.
        notesTab.get_Item(0, 0).setMarginLeft(0.0);
        notesTab.get_Item(0, 0).setMarginRight(0.0);
        notesTab.get_Item(1, 0).setMarginLeft(0.0);
        notesTab.get_Item(1, 0).setMarginRight(0.0);

        notesTab.get_Item(0, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().setFillType((byte)1);
        ((ColorFormat)notesTab.get_Item(0, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().getSolidFillColor()).setColorValue(ArgbColor.defaultColor().toArgbColor());
        notesTab.get_Item(0, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setFontHeight(10f);

        notesTab.get_Item(1, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().setFillType((byte)1);
        ((ColorFormat)notesTab.get_Item(1, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().getSolidFillColor()).setColorValue(ArgbColor.paletteColorLight().toArgbColor());
        notesTab.get_Item(1, 0).getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().setFontHeight(10f);

        return notesTab;
    }

    /**
     * Puts a 50-by-20 marker at each shown comment's position, labelled with the author's initials
     * and author index and filled with the author's colour.
     */
    private void addCommentShapes(ISlide slide)
    {
        IComment[] commentsCollection = slide.getSlideComments(null);
        for (IComment comment : commentsCollection)
        {
            if (layoutOptions.getShowCommentsByNoAuthor() || !"n/a".equals(comment.getAuthor().getInitials()))
            {
                String initials = comment.getAuthor().getInitials();
                // Initials "n/a" display as empty, so a comment kept by getShowCommentsByNoAuthor
                // shows only its index.
                if ("n/a".equals(initials))
                    initials = "";
                IShapeCollection shapes = slide.getShapes();
                Comment commentEx = (Comment)comment;
                IAutoShape shape = shapes.addAutoShape(5, commentEx.getPositionPoint().getX(),
                        commentEx.getPositionPoint().getY(), (float)50, (float)20);

                ITextFrame frame = shape.addTextFrame(
                        StringExtensions.concat(initials, AuthorIndexFormatter.toText(commentEx.getAuthorInfo().getId())));
                frame.getTextFrameFormat().setMarginLeft(0.0);
                frame.getTextFrameFormat().setMarginRight(0.0);
                frame.getTextFrameFormat().setMarginBottom(0.0);
                frame.getTextFrameFormat().setMarginTop(0.0);
                // Zero margins leave the whole marker for its label.
                frame.getTextFrameFormat().setAutofitType((byte)2);
                frame.getTextFrameFormat().setWrapText((byte)0);

                frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().setFillType((byte)1);
                ((ColorFormat)frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().getSolidFillColor()).setColorValue(ArgbColor.paletteColorLight().toArgbColor());

                shape.getFillFormat().setFillType((byte)1);
                ((ColorFormat)shape.getFillFormat().getSolidFillColor()).setColorValue(getAuthorColor(comment).toArgbColor());
            }
        }
    }

    /**
     * Comments position 0 hides comments; isCommentsAtEnd and isCommentsInline test for 2 and 1.
     */
    private boolean isCommentsVisible()
    {
        return layoutOptions.getCommentsPosition() != 0;
    }

    private boolean isCommentsAtEnd()
    {
        return layoutOptions.getCommentsPosition() == 2;
    }

    private boolean isCommentsInline()
    {
        return layoutOptions.getCommentsPosition() == 1;
    }

    public final Presentation getPresentation()
    {
        return presentation;
    }

    /**
     * The author id is read as an unsigned 32-bit value and reduced modulo 9, and a remainder of 0
     * gives the default colour: ids 1 and 10 both give remainder 1, and -1 reads as 4294967295,
     * remainder 3.
     */
    final ArgbColor getAuthorColor(IComment comment)
    {
        switch ((int)(((((CommentAuthor)comment.getAuthor()).getId() & 0xFFFFFFFFL) % 9) & 0xFFFFFFFFL))
        {
            case 1:
                return ArgbColor.firstAuthorColor();
            case 2:
                return ArgbColor.secondAuthorColor();
            case 3:
                return ArgbColor.thirdAuthorColor();
            case 4:
                return ArgbColor.fourthAuthorColor();
            case 5:
                return ArgbColor.fifthAuthorColor();
            case 6:
                return ArgbColor.sixthAuthorColor();
            case 7:
                return ArgbColor.secondAuthorColor();
            case 8:
                return ArgbColor.eighthAuthorColor();
            default:
                return ArgbColor.defaultAuthorColor();
        }
    }

    /**
     * Returns true only when restricted is true and the load mode is not ADD, and layout then
     * trims the notes to the first portion of the first paragraph; restricted needs LicenseLoader
     * to have no instance, a mode other than KEEP, and a metered check result other than 1.
     */
    final boolean hasNotesText()
    {
        boolean enabled = true;

        int[] loadMode = new int[] {0};
        String[][] allStrings = new String[][] {null};
        byte[][] source = new byte[][] {null};
        loadMode[0] = Presentation.unwrapStream(((LoadModeState) presentation.getLoadPassword()), source);
        byte[] data = source[0];
        allStrings[0] = LicenseLoader.getProductVersions();

        if (loadMode[0] == ModeFlags.ADD)
        {
            if (data != null && data.length > 0)
                allStrings[0] = StringExtensions.split(Presentation.decodeString(data), new String[] {"\r\n", "\n", "\r", "\n\r"}, 0);
        }

        String decoded = null;
        decoded = (StringExtensions.join(" ", allStrings[0]));

        boolean restricted = LicenseLoader.isInstanceNull() && (loadMode[0] != ModeFlags.KEEP)
                && MeteredSubscriptionClient.hasValidInstance() != 1;

        enabled = (!restricted || loadMode[0] == ModeFlags.ADD) ? false : enabled;

        int mode = loadMode[0];

        return enabled;
    }
}
