/*
 * Converts one parsed drawing page, held in a PageElement, into a Slide, with the
 * ConversionContext supplying styles, animations and the loader. importSlide is the only public
 * method. It clears the slide, picks a master layout by master page name, applies the page style,
 * and imports shapes, header and footer settings, timeline, notes and comments. Finally it derives
 * the theme's hyperlink colour from the imported hyperlinks. Each private helper performs one of
 * these steps and works only on the slide and context it is given.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.platform.UnitConverter;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.DoubleParser;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;

import java.util.Iterator;

class SlideImportHelper {

    /**
     * Formatted once into "anim:par".
     */
    private static final String ANIM_PAR_KEY = Strings.format("{0}:{1}", "anim", "par");

    /**
     * Looks the key up in the loader content's animation map and returns null when the key is
     * absent, rather than throwing.
     */
    private static com.aspose.slides.internal.odfdraw.AnimationElement findAnimation(
            String animationKey, ConversionContext cnvContext) {
        if (cnvContext.getLoader().getContent().getAnimations().containsKey(
                animationKey))
            return (com.aspose.slides.internal.odfdraw.AnimationElement) cnvContext.getLoader().getContent().getAnimations()
                    .get_Item(animationKey);
        return null;
    }

    private static void clearShapes(IBaseSlide slide) {
        // Removes from the last index downwards, so each removeAt hits a valid index while the
        // collection shrinks.
        for (int i = slide.getShapes().size() - 1; i >= 0; i--)
            slide.getShapes().removeAt(i);
    }

    /**
     * Adds one comment to the slide under its author, creating the author when the name is not yet
     * known; a null author is first replaced by "no author".
     */
    private static void importComment(ISlide slide,
            com.aspose.slides.internal.odfdraw.CommentElement odpcomment) {
        if (odpcomment.getAuthor() == null)
            odpcomment.setAuthor("no author");

        ICommentAuthorCollection authors = slide.getPresentation()
                .getCommentAuthors();
        // For a new author, "Ann Lee" gets initials "A.L." and "Ann" gets "A.", while the
        // substituted "no author" gets "n/a"; only the first two space-separated parts are used,
        // so "Ann B Lee" gives "A.B.".
        ICommentAuthor[] authorArray1 = authors.findByName(odpcomment
                .getAuthor());
        // Unknown authors are added with initials built from the first letters of their name parts
        ICommentAuthor author = (authorArray1.length == 0)
                ? authors

                        .addAuthor(
                                odpcomment.getAuthor(),
                                "no author".equals(odpcomment
                                        .getAuthor())
                                                ? "n/a"
                                                : Strings.split(odpcomment
                                                        .getAuthor(), ' ').length > 1

                                                                ? Strings.concatObjects(
                                                                        Character.valueOf(Strings.split(
                                                                                odpcomment.getAuthor(), ' ')[0]
                                                                                        .charAt(0)),
                                                                        ".",
                                                                        Character.valueOf(Strings.split(
                                                                                odpcomment.getAuthor(), ' ')[1]
                                                                                        .charAt(0)),
                                                                        ".")
                                                                : Strings.concatObjects(
                                                                        Character.valueOf(Strings.split(
                                                                                odpcomment.getAuthor(), ' ')[0]
                                                                                        .charAt(0)),
                                                                        "."))

                : authorArray1[0];

        // Each _TEXT child of each paragraph is appended with a trailing "\n", and newText mirrors
        // text so every piece adds to what came before; paragraphs "Hi" and "There" give
        // "Hi\nThere\n".
        String text = "", newText = "";
        for (com.aspose.slides.internal.odfdraw.ChildElement ce : odpcomment
                .getChildren()) {
            com.aspose.slides.internal.odfdraw.ParagraphElement p = com.aspose.slides.internal.runtime.Operators
                    .castOrNull(ce.getValue(),
                            com.aspose.slides.internal.odfdraw.ParagraphElement.class);
            if (p != null)
                for (com.aspose.slides.internal.odfdraw.ChildElement pce : p
                        .getChildren())
                    if ("_TEXT".equals(pce.getName())) {
                        text = Strings.concat(newText, Strings
                                .concatStrings(pce.getValue().toString(), "\n"));
                        newText = text;
                    }
        }

        // Drops the final newline, turning "Hi\nThere\n" into "Hi\nThere"; an empty result stays
        // empty.
        if (!Strings.isNullOrEmpty(text))
            text = Strings.remove(text, text.length() - 1);

        double dX, dY;
        double[] doubleArray1 = new double[] { 0.0 };
        // The X and Y strings lose their last two characters before they are parsed with the
        // invariant culture.
        DoubleParser.tryParse(
                Strings.remove(odpcomment
                        .getX(), odpcomment.getX().length() - 2),
                511, Cultures.getInvariant(), doubleArray1);
        dX = doubleArray1[0];
        double[] doubleArray2 = new double[] { 0.0 };
        DoubleParser.tryParse(
                Strings.remove(odpcomment
                        .getY(), odpcomment.getY().length() - 2), 511, Cultures.getInvariant(), doubleArray2);
        dY = doubleArray2[0];

        // dWidth and dHeight hold the converted X and Y values and are used together as the
        // comment's position point.
        double dWidth = UnitConverter
                .toPoints(dX);
        double dHeight = UnitConverter
                .toPoints(dY);
        // tryParse writes into the array slot, so its result is copied back into dt with cloneTo
        // before being turned into a Java date.
        DateTimeValue dt = new DateTimeValue();
        DateTimeValue[] dtValueArray1 = new DateTimeValue[] { dt };
        DateTimeValue.tryParse(odpcomment.getDate(), dtValueArray1);
        dtValueArray1[0].cloneTo(dt);

        ((CommentCollection) author.getComments()).addCommentInternal(
                text, slide,
                new com.aspose.slides.internal.drawing.PointF2(
                        (float) dWidth, (float) dHeight), dt
                                .toJavaDate());
    }

    /**
     * Sets the underline on each hyperlink click. When every coloured hyperlink shares the same
     * solid fill colour, writes that colour into the slide's override theme as the hyperlink
     * colour.
     */
    private static void applyHyperlinkColors(Slide slide) {
        List<FontInfo> colors = new List<FontInfo>();

        IGenericList<IHyperlinkContainer> hLinks = slide
                .getHyperlinkQueries().getAnyHyperlinks();
        // The override colour scheme is initialised from the inherited one as soon as the slide
        // has any hyperlink, even when no colour ends up being written.
        if (hLinks.size() > 0)
            slide.getThemeManager()
                    .getOverrideTheme().initColorSchemeFromInherited();

        Iterator iterator = hLinks.iterator();
        try {
            while (iterator.hasNext()) {
                PortionFormat hyperlink = (PortionFormat) iterator.next();
                // Each item is treated as a PortionFormat; its click hyperlink is underlined
                // exactly when the font's underline value is not 0.
                FontInfo color = hyperlink.getFontInfo();
                ((Hyperlink) hyperlink.getHyperlinkClick()).setUnderlined(
                        color.getFontUnderline() != 0);
                ParagraphFormat format = ((ParagraphFormat) ((Portion) hyperlink
                        .getParent_Immediate()).getParentParagraph()
                        .getParagraphFormat());

                // A hyperlink's font is collected when either its own fill type or its paragraph's
                // default portion fill type is not -1.
                if (hyperlink.getFillFormat().getFillType() != -1
                        || format.getDefaultPortionFormatInternal().getFillFormat()
                                .getFillType() != -1)
                    colors.addItem(color);
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // With no collected fonts, the theme's hyperlink colour is left unchanged.
        if (colors.size() == 0)
            return;

        FontInfo lastColor = null;
        Iterator iterator1 = colors.iterator();
        try {
            while (iterator1.hasNext()) {
                // Returns early, leaving the theme colour untouched, at the first font whose fill
                // type is not 1 or whose colour differs from the previous one; for colours A, A, B
                // nothing is written.
                FontInfo linkFont = (FontInfo) iterator1.next();
                // check if all colors are solid fill
                if (((FontInfo) linkFont).getFillFormat().getFillType() != 1)
                    return;

                // check if all colors are the same
                if (lastColor != null && com.aspose.slides.internal.drawing.ArgbColor
                        .notEquals(
                                ((EffectiveFillFormat) linkFont.getFillFormat())
                                        .getSlideDimension(),
                                ((EffectiveFillFormat) lastColor.getFillFormat())
                                        .getSlideDimension()))
                    return;

                lastColor = linkFont;
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstance(iterator1, IDisposable.class)) {
                ((IDisposable) iterator1).dispose();
            }
        }

        // When the loop completes, lastColor is the last font checked, and its colour matches
        // every other collected font.
        if (lastColor == null)
            throw new com.aspose.slides.exceptions.NullReferenceException(
                    "FillFormat couldn't be empty.");

        ((ColorFormat) (slide.getThemeManager().getOverrideTheme()
                .getColorScheme().getHyperlink()))
                        .setColorValue(
                                ((EffectiveFillFormat) lastColor.getFillFormat())
                                        .getSlideDimension()
                                        .toArgb());
    }

    /**
     * Gives the slide the first layout of type 11 from the first master whose active theme name
     * equals the page's master page name; when no master or no such layout matches, the slide's
     * layout field is left unset.
     */
    private static void importMasterLayout(Slide slide,
            com.aspose.slides.internal.odfdraw.PageElement pageElementData) {
        Iterator masters = ((MasterSlideCollection) ((Presentation) slide.getPresentation())
                .getMasters()).iterator();
        try {
            MasterSlide master = null;
            while (masters.hasNext()) {
                MasterSlide master1 = (MasterSlide) masters.next();
                if (Strings.areEqual(
                        ((MasterThemeManager) master1.getThemeManager())
                                .getActiveTheme().getName(),
                        pageElementData.getMasterPageName())) {
                    master = master1;
                    break;
                }
            }

            if (master != null) {
                Iterator layouts = ((MasterLayoutSlideCollection) (master.getLayoutSlides())).iterator();
                try {
                    while (layouts.hasNext()) {
                        LayoutSlide layout = (LayoutSlide) layouts.next();
                        if (layout.getLayoutType() == 11) {
                            ((Slide) slide).setLayoutSlideField(layout);
                            break;
                        }
                    }
                } finally {
                    // Each iterator is disposed in its own finally block, and only when it
                    // implements IDisposable.
                    if (com.aspose.slides.internal.runtime.Operators.isInstance(layouts, IDisposable.class)) {
                        ((IDisposable) layouts).dispose();
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstance(masters, IDisposable.class)) {
                ((IDisposable) masters).dispose();
            }
        }
    }

    /**
     * Throws ArgumentNullException for a null page, then fills the slide step by step.
     * applyHyperlinkColors runs last, after the shapes whose hyperlinks it scans have been
     * imported.
     */
    public static void importSlide(Slide slide,
            com.aspose.slides.internal.odfdraw.PageElement pageElementData,
            com.aspose.slides.internal.odfdraw.ChildElement[] childElements,
            ConversionContext cnvContext) {

        if (pageElementData == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException(
                    "pageElementData");

        // Existing shapes are removed first, so the page's shapes are not added to leftovers.
        clearShapes(slide);
        slide.setName(pageElementData.getName());

        importMasterLayout(slide, pageElementData);

        OdpTextHelper.applyPageStyle(slide, pageElementData.getStyleName(),
                cnvContext);

        // Finds the page style by name in the context's styles and then its
        // drawing-page-properties child. When there is none, pageProperties is null and every
        // visibility and header/footer step below is skipped.
        com.aspose.slides.internal.odfdraw.DrawingPagePropertiesElement pageProperties = OdpHelpers
                .findElement(
                        com.aspose.slides.internal.odfdraw.DrawingPagePropertiesElement.class, "drawing-page-properties",
                        ((com.aspose.slides.internal.odfdraw.StyleElement) cnvContext.getStyles()
                                .get_Item(pageElementData.getStyleName()))
                                        .getProperties());

        com.aspose.slides.internal.odfdraw.AnimationElement currentAnimation = findAnimation(
                pageElementData.getAnimationId(), cnvContext);

        // The binding holds the slide and its animation, which is null when none is found, and is
        // set before shapes are imported so the context used during shape import refers to this
        // slide.
        cnvContext.setCurrentSlide(new SlideBinding(slide,
                currentAnimation));

        for (com.aspose.slides.internal.odfdraw.ChildElement child : pageElementData.getChildren()) {
            // Checked once per child, so a requested interruption stops the import between shapes
            // by throwing.
            cnvContext.getLoader().getInterruptionToken()
                    .throwIfInterruptionRequested();

            ShapeTextWriter.importShape((ShapeCollection) slide.getShapes(), child,
                    cnvContext);
        }

        if (pageProperties != null) {
            // Master shapes are shown only when background objects visible is 1, and the slide is
            // hidden only when visibility is 2.
            slide.setShowMasterShapes(pageProperties.getBackgroundObjectsVisible() == 1);

            slide.setHidden(pageProperties.getVisibility() == 2);

            // A footer-decl or date-time-decl child counts only when its name is the one the page
            // names for that kind of declaration and the display flag is 1. The text stays unchanged
            // when the declaration carries none.
            for (com.aspose.slides.internal.odfdraw.ChildElement child : childElements) {
                // ---------------------------------------------------------------------------
                // Import headers/footer decls
                // ---------------------------------------------------------------------------
                if (!Strings.isNullOrEmpty(pageElementData.getFooterDeclName())
                        && Strings.areEqual("footer-decl", child
                                .getName())
                        && Strings.areEqual(pageElementData.getFooterDeclName(),
                                ((com.aspose.slides.internal.odfdraw.FooterDeclElement) child.getValue()).getName())) {
                    if (pageProperties.getDisplayFooter() == 1) {
                        slide.getHeaderFooterManagerImpl().setFooterVisibility(true);
                        com.aspose.slides.internal.odfdraw.FooterDeclElement footer = (com.aspose.slides.internal.odfdraw.FooterDeclElement) child
                                .getValue();
                        if (footer.getText() != null)
                            slide.getHeaderFooterManagerImpl().setFooterText(footer.getText());
                    }
                }

                if (!Strings.isNullOrEmpty(pageElementData.getDateTimeDeclName())
                        && Strings.areEqual("date-time-decl", child
                                .getName())
                        && Strings.areEqual(pageElementData.getDateTimeDeclName(),
                                ((com.aspose.slides.internal.odfdraw.DateTimeDeclElement) child.getValue()).getName())) {
                    if (pageProperties.getDisplayDateTime() == 1) {
                        slide.getHeaderFooterManagerImpl().setDateTimeVisibility(true);
                        com.aspose.slides.internal.odfdraw.DateTimeDeclElement dtd = (com.aspose.slides.internal.odfdraw.DateTimeDeclElement) child
                                .getValue();
                        if (dtd.getText() != null)
                            slide.getHeaderFooterManagerImpl().setDateTimeText(dtd.getText());
                    }
                }
            }

            // Header and footer visibility is only ever switched on in this method, never off.
            if (pageProperties.getDisplayPageNumber() == 1)
                slide.getHeaderFooterManagerImpl().setSlideNumberVisibility(true);
        }

        // ---------------------------------------------------------------------------
        // Import timeline
        // ---------------------------------------------------------------------------
        if (pageElementData.getAnimation() != null)
            TimelineImporter.importTimeline(
                    slide.getTimeline(),
                    (com.aspose.slides.internal.odfdraw.AnimationNode) pageElementData.getAnimation()
                            .getRoot(),
                    new AnimationTimelineSink(cnvContext));

        // ---------------------------------------------------------------------------
        // Importing of notes slide
        // ---------------------------------------------------------------------------
        if (pageElementData.getNotes() != null) {
            // A notes slide is added whenever the page has notes, even when no notes text is found
            // below.
            INotesSlide notesSlide = slide.getNotesSlideManager().addNotesSlide();

            for (com.aspose.slides.internal.odfdraw.ChildElement current : pageElementData
                    .getNotes().getChildren()) {
                com.aspose.slides.internal.odfdraw.FrameElement holder = null;
                com.aspose.slides.internal.odfdraw.TextBoxElement notesText = null;
                boolean[] booleanArray1 = new boolean[] { false };
                com.aspose.slides.internal.odfdraw.FrameElement[] holderArray1 = new com.aspose.slides.internal.odfdraw.FrameElement[] { holder };
                com.aspose.slides.internal.odfdraw.TextBoxElement[] notesTextArray1 = new com.aspose.slides.internal.odfdraw.TextBoxElement[] { notesText };

                // findNotesText reports through its array slots. The first child holding a notes
                // text box is imported and the loop stops, so any later ones are ignored.
                booleanArray1[0] = findNotesText(current, holderArray1, notesTextArray1);
                holder = holderArray1[0];
                notesText = notesTextArray1[0];

                if (booleanArray1[0]) {
                    NotesShapeWriter writer = new NotesShapeWriter(
                            holder);
                    ShapeTextWriter.importText(
                            (TextFrame) notesSlide.getNotesTextFrame(), writer, notesText,
                            holder, cnvContext);
                    break;
                }
            }
        }

        // ---------------------------------------------------------------------------
        // Import comments
        // ---------------------------------------------------------------------------
        if (pageElementData.getComments().length > 0) {
            // Comments are added in page order, each through importComment.
            for (com.aspose.slides.internal.odfdraw.CommentElement comment : pageElementData
                    .getComments())
                importComment(slide, comment);
        }

        applyHyperlinkColors(slide);
    }

    /**
     * Sets both out slots to null first, so a false result always leaves them null. Returns true
     * only for a FrameElement child whose presentation class is 11 and that contains a text box
     * found by findTextBox.
     */
    private static boolean findNotesText(com.aspose.slides.internal.odfdraw.ChildElement child,
            com.aspose.slides.internal.odfdraw.FrameElement[] notesHolder,
            com.aspose.slides.internal.odfdraw.TextBoxElement[] notesText) {
        notesHolder[0] = null;
        notesText[0] = null;

        com.aspose.slides.internal.odfdraw.FrameElement holder = com.aspose.slides.internal.runtime.Operators
                .castOrNull(child
                        .getElement(), com.aspose.slides.internal.odfdraw.FrameElement.class);
        if (holder == null)
            return false;

        if (holder.getPresentationClass() != 11)
            return false;

        com.aspose.slides.internal.odfdraw.TextBoxElement text = ShapeTextWriter.findTextBox(holder.getChildren());
        if (text == null)
            return false;

        notesHolder[0] = holder;
        notesText[0] = text;

        return true;
    }

}
