/*
 * Reads text into a paged document whose page size matches the presentation's slides, then inserts
 * one new slide per resulting layout block, starting at index i. Each block is rendered into its
 * slide, pending shapes are flushed, and the render items are positioned and laid out. The
 * renderer's per-slide collections are then cleared before the next block. The created slides are
 * returned in insertion order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.pagemodel.DocumentReader;
import com.aspose.slides.internal.pagemodel.DocumentTree;
import com.aspose.slides.internal.pagemodel.Length;
import com.aspose.slides.internal.pagemodel.PageDocument;
import com.aspose.slides.internal.pagemodel.Size;
import com.aspose.slides.internal.rendering.LayoutBlock;
import com.aspose.slides.internal.text.TextSource;
import com.aspose.slides.internal.typing.TypeChecks;

class SlideBuilder {
    public static ISlide[] createSlides(Presentation presentation, int i, ResourceResolverWrapper resourceResolverWrapper, String text, String baseUri) {
        PageDocument pageDocument = new PageDocument();
        float slideWidth = ((SlideSize) presentation.getSlideSize()).getSize().getWidth();
        float slideHeight = ((SlideSize) presentation.getSlideSize()).getSize().getHeight();
        pageDocument.getPageSetup().getLayoutSettings()
                .setSize(new Size(new Length(slideWidth, 4), new Length(slideHeight, 4)));
        // A single Length object is shared by all four margins.
        Length l = new Length(12.0F, 4);
        pageDocument.getPageSetup().getLayoutSettings().getMargins().setLeft(l);
        pageDocument.getPageSetup().getLayoutSettings().getMargins().setTop(l);
        pageDocument.getPageSetup().getLayoutSettings().getMargins().setRight(l);
        pageDocument.getPageSetup().getLayoutSettings().getMargins().setBottom(l);
        TextSource textSource = new TextSource();
        textSource.setBaseUri(baseUri);
        DocumentTree documentTree = new DocumentReader(textSource, new ResolverAdapter(resourceResolverWrapper))
                .read(text, pageDocument);
        SlideRenderer slideRenderer = new SlideRenderer(presentation, null, null, documentTree.getRoot());
        for (int j = 0; j < documentTree.getLayoutSlides().length; j++) {
            LayoutBlock layoutBlock = documentTree.getLayoutSlides()[j];
            // Each empty slide is inserted at i, and i then advances, so with i = 2 and three
            // blocks the slides land at indexes 2, 3 and 4.
            presentation.getSlides().insertEmptySlide(i, slideRenderer.getLayoutSlide());
            slideRenderer.setCurrentSlide((Slide) presentation.getSlides().get_Item(i++));
            // The nesting depth is set to the block's index j.
            slideRenderer.setNestingDepth(j);
            slideRenderer.setCanvas(layoutBlock);
            layoutBlock.render(slideRenderer);
            slideRenderer.getSlides().addItem(slideRenderer.getCurrentSlide());
            // Pending shapes are flushed as one batch before the items are positioned.
            if (slideRenderer.hasPendingShapes()) {
                ShapeBatch shapeBatch = ShapeBatch.createBatch(slideRenderer);
                slideRenderer.flushPendingShapes(shapeBatch);
            }
            PointF2 point = PointF2.EMPTY.copy();
            // The first item sits at (12, 12), and each later item keeps the previous point unless
            // its level differs from the previous item's. For levels 0, 0, 1 with a middle item of
            // height 30, the points are (12,12), (12,12) and (12,42). Only AutoShapeLayout items
            // receive the point, but every item is laid out.
            for (int l2 = 0; l2 < slideRenderer.getRenderItems().size(); l2++) {
                LayoutItem layoutItem = (LayoutItem) slideRenderer.getRenderItems().get_Item(l2);
                if (l2 != 0) {
                    LayoutItem layoutItem2 = (LayoutItem) slideRenderer.getRenderItems().get_Item(l2 - 1);
                    if (layoutItem2.getLevel() != layoutItem.getLevel()) {
                        point = new PointF2(12.0F, point.getY() + layoutItem2.getHeight());
                    }
                } else {
                    point = new PointF2(12.0F, 12.0F);
                }
                if (TypeChecks.isInstanceOf(layoutItem, AutoShapeLayout.class)) {
                    layoutItem.setPosition(point.copy());
                }
                layoutItem.layout();
            }
            // These collections are cleared so that the next block starts empty, while the
            // collected slides list is kept.
            slideRenderer.getRenderItems().clear();
            slideRenderer.getShapeNodes().clear();
            slideRenderer.getTextNodes().clear();
        }
        Slide[] slideArr = new Slide[slideRenderer.getSlides().size()];
        slideRenderer.getSlides().copyTo(slideArr);
        return slideArr;
    }
}
