/*
 * Keeps a slide's placeholders of one type in step with a layout. copyPlaceholders walks the
 * layout's shapes, and for each placeholder of the requested type ensureLayoutPlaceholder finds or
 * creates a matching placeholder on the target slide and copies text into it. removePlaceholders
 * deletes every placeholder of a type. Each path that can change shapes ends with
 * updatePlaceholders, which rebuilds the target slide's placeholderCache so later lookups see
 * added, relabelled or removed shapes. The manager itself only holds its non-null parent.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public abstract class BaseHeaderFooterManager implements IBaseHeaderFooterManager, ParentElement {
    private final ParentElement parent;

    /**
     * Rejects a null parent with ArgumentNullException, so getParent_Immediate never returns null.
     */
    BaseHeaderFooterManager(ParentElement parentImmediate) {
        if (parentImmediate == null) {
            throw new ArgumentNullException("parentImmediate");
        }
        parent = parentImmediate;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    /**
     * Replaces all of the target's paragraphs with copies of the source's, then copies the text
     * frame format; if either shape is null, nothing changes.
     */
    private static void copyTextFrame(AutoShape fromAutoShape, AutoShape toAutoShape) {
        if (fromAutoShape == null || toAutoShape == null) {
            return;
        }

        // copy the paragraphs, then the text frame format
        IParagraphCollection paragraphs = toAutoShape.getTextFrame().getParagraphs();
        paragraphs.clear();

        Iterator iterator = fromAutoShape.getTextFrame().getParagraphs().iterator();
        try {
            while (iterator.hasNext()) {
                IParagraph par = (IParagraph) iterator.next();
                paragraphs.add(new Paragraph((Paragraph) par));
            }
        } finally {
            // Disposes the iterator when it is IDisposable, even if the copy throws; every
            // iteration in this class uses the same guard.
            if (TypeChecks.isOfType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        ((TextFrameFormat) toAutoShape.getTextFrame().getTextFrameFormat()).assignFrom((TextFrameFormat) fromAutoShape.getTextFrame().getTextFrameFormat());

    }

    static void updatePlaceholders(BaseSlide slide) {
        slide.placeholderCache.rebuild(slide);
    }

    static void removePlaceholders(BaseSlide slide, byte type) {
        if (slide == null) {
            return;
        }

        // Walks backwards so removeAt does not shift indices still to be visited: with matches at
        // 1 and 2, index 2 is removed first and index 1 still names the right shape.
        for (int i = slide.getShapes().size() - 1; i >= 0; i--) {
            IShape shape = slide.getShapes().get_Item(i);
            if ((shape.getPlaceholder() != null) && (shape.getPlaceholder().getType() == type)) {
                slide.getShapes().removeAt(i);
                // Drops the removed shape from the cache before the full rebuild below.
                slide.placeholderCache.remove(shape);
            }
        }

        updatePlaceholders(slide);

    }

    static void copyPlaceholders(BaseSlide slide, BaseSlide layout, byte type) {
        if ((slide == null) || (layout == null)) {
            return;
        }

        // Ensure layout placeholders
        Iterator iterator = layout.getShapes().iterator();
        try {
            while (iterator.hasNext()) {
                Shape shape = (Shape) iterator.next();
                if ((shape.getPlaceholder() != null) && (shape.getPlaceholder().getType() == type)) {
                    // The slide is passed as the layoutSlide argument, so placeholders are found
                    // or created on slide, and each layout shape serves as the template.
                    ensureLayoutPlaceholder(slide, shape);
                }
            }
        } finally {
            if (TypeChecks.isOfType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Reuses the first shape in layoutSlide order that has the template's type and either the
     * template's index or the index 4294967295. The second kind is dropped from the cache and
     * given the template's placeholder.
     */
    static void ensureLayoutPlaceholder(BaseSlide layoutSlide, Shape placeholder) {
        if ((layoutSlide == null) || (placeholder == null)) {
            return;
        }

        byte placeholderType = placeholder.getPlaceholder().getType();

        // Ensure layout placeholder
        boolean found = false;
        // Stays null when a reused shape is not an AutoShape, and the final text copy is then
        // skipped.
        AutoShape indexedPlaceholder = null;
        Iterator iterator = layoutSlide.getShapes().iterator();
        try {
            while (iterator.hasNext()) {
                Shape shape = (Shape) iterator.next();
                if (shape.getPlaceholder() == null) {
                    continue;
                }

                if ((shape.getPlaceholder().getType() == placeholderType) && (shape.getPlaceholder().getIndex() == placeholder.getPlaceholder().getIndex())) {
                    found = true;
                    indexedPlaceholder = TypeChecks.asType(shape, AutoShape.class);
                    break;
                } else if ((shape.getPlaceholder().getType() == placeholderType) && (shape.getPlaceholder().getIndex() == 4294967295L)) {
                    found = true;
                    layoutSlide.placeholderCache.remove(shape);

                    // Mark the shape as layout placeholder
                    shape.addPlaceholder(placeholder.getPlaceholder());
                    indexedPlaceholder = TypeChecks.asType(shape, AutoShape.class);
                    break;
                }
            }
        } finally {
            if (TypeChecks.isOfType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // With no match, a new shape is added and given an id, the template's name and
        // placeholder, the template's first-paragraph portions and its text frame format.
        if (!found) {
            Shape dumpshape = ((ShapeCollection) layoutSlide.getShapes()).addNewShape();
            dumpshape.createShapeId();

            dumpshape.setName(placeholder.getName());

            // Mark the shape as layout placeholder
            dumpshape.addPlaceholder(placeholder.getPlaceholder());
            indexedPlaceholder = TypeChecks.asType(dumpshape, AutoShape.class);

            AutoShape phAutoShape = TypeChecks.asType(placeholder, AutoShape.class);
            if ((indexedPlaceholder != null) && (phAutoShape != null) && (phAutoShape.getTextFrame() != null)) {
                IParagraphCollection there1stParagraphs = phAutoShape.getTextFrame().getParagraphs();
                if (there1stParagraphs.getCount() > 0) {
                    // The new shape's first-paragraph portions are cleared only when the
                    // template's first paragraph has portions; get_Item(0) needs the new shape to
                    // already hold a paragraph.
                    if (there1stParagraphs.get_Item(0).getPortions().getCount() > 0) {
                        indexedPlaceholder.getTextFrame().getParagraphs().get_Item(0).getPortions().clear();
                    }

                    Iterator portionIterator = there1stParagraphs.get_Item(0).getPortions().iterator();
                    try {
                        while (portionIterator.hasNext()) {
                            Portion portion = (Portion) portionIterator.next();
                            // Each portion is rebuilt from its text and format; a field is
                            // recreated from its type alone.
                            Portion newPortion = new Portion(portion.getText());
                            newPortion.copyFormatFrom(portion);

                            if (portion.hasField()) {
                                newPortion.addField(portion.getField().getType());
                            }

                            // The paragraph format is copied after each portion is added, so a
                            // template paragraph with no portions leaves the format uncopied.
                            indexedPlaceholder.getTextFrame().getParagraphs().get_Item(0).getPortions().add(newPortion);

                            ((ParagraphFormat) indexedPlaceholder.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat()).copyFrom((ParagraphFormat) there1stParagraphs.get_Item(0).getParagraphFormat());
                        }
                    } finally {
                        if (TypeChecks.isOfType(portionIterator, IDisposable.class)) {
                            ((IDisposable) portionIterator).dispose();
                        }
                    }
                }
            }

            // Checked after the portion copy: if the template or the new shape is not an AutoShape
            // or lacks a text frame, NullReferenceException is raised before the frame format
            // copy.
            if ((phAutoShape == null) || ((phAutoShape != null) && (phAutoShape.getTextFrame() == null)) || (indexedPlaceholder == null) || ((indexedPlaceholder != null) && (indexedPlaceholder.getTextFrame() == null))) {
                throw new NullReferenceException("AutoShape couldn't be empty.");
            }

            ((TextFrameFormat) indexedPlaceholder.getTextFrame().getTextFrameFormat()).assignFrom((TextFrameFormat) phAutoShape.getTextFrame().getTextFrameFormat());
        }

        // For placeholder types 4 and 6, the template's whole text frame then overwrites the found
        // or new placeholder.
        if ((indexedPlaceholder != null) && ((placeholderType == 4) || (placeholderType == 6))) {
            copyTextFrame(TypeChecks.asType(placeholder, AutoShape.class), indexedPlaceholder);
        }

        // The rebuild runs on every non-null path, even when no shape changed.
        updatePlaceholders(layoutSlide);
    }
}
