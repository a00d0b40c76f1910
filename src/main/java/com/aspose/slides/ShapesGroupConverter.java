/*
 * Turns a slide's shape tree into nested group containers for the binary drawing. A converter
 * built from a slide holder is the top level, and convertShapes walks a group and creates one
 * child converter or serialization context per shape, recursing into groups and diagrams. Each
 * group converter lazily owns a ShapeGroupContainer: writing the group adds a shape container with
 * a group atom to it, and attachToParent links it once into the enclosing group's container. The
 * top level reuses the slide drawing's group container instead.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ShapesGroupConverter extends ShapeSerializationContext {
    private com.aspose.slides.internal.paragraphformat.ShapeGroupContainer drawingContainer;
    private SlideHolder sourceContainer;
    private List<GroupChild> childShapes = new List();

    ShapesGroupConverter(GroupShape groupShape, ShapesGroupConverter parentConverter) {
        this(parentConverter);
        this.shape = groupShape;
        // Only nested groups register with a parent, since the slide-level converter has none.
        if (this.getParentContext() != null) {
            this.getParentContext().addContext(this);
        }

        this.register();
    }

    ShapesGroupConverter(SlideHolder slideHolder) {
        // The slide-level converter has no parent group and keeps the holder, which makes
        // hasContainer true and marks its shape atom as top level.
        this(slideHolder.getSlide().shapeTree, (ShapesGroupConverter)null);
        this.sourceContainer = slideHolder;
    }

    ShapesGroupConverter(ShapesGroupConverter parentConverter) {
        super(parentConverter);
    }

    final com.aspose.slides.internal.paragraphformat.ShapeGroupContainer getDrawingContainer() {
        // Creating the container on first access also writes the group's own shape container and
        // atom into it.
        if (this.drawingContainer == null) {
            this.writeGroupShape();
        }

        return this.drawingContainer;
    }

    final boolean hasContainer() {
        return this.sourceContainer != null;
    }

    final List<GroupChild> getChildShapes() {
        return this.childShapes;
    }

    @Override
    void attachToParent() {
        this.ensureRegistered();
        // The attached flag makes the container join the parent group's children only once.
        if (!this.attached) {
            this.groupContext.getDrawingContainer().getChildren().addItem(this.drawingContainer);
            this.attached = true;
        }

    }

    final void ensureDrawingContainer() {
        if (this.drawingContainer == null) {
            if (this.hasContainer()) {
                // The top-level group reuses the group container of the slide drawing.
                this.drawingContainer = this.getParentContext().getDrawing().getGroupContainer();
                this.attached = true;
            } else {
                // Nested groups get a fresh container flagged as a container record.
                this.drawingContainer = new com.aspose.slides.internal.paragraphformat.ShapeGroupContainer();
                this.drawingContainer.setContainerFlag(true);
            }
        }

    }

    @Override
    void writeGroupShape() {
        this.ensureDrawingContainer();
        // Every call appends a new shape container to the group container; getDrawingContainer
        // triggers this only while the container is unset.
        this.dataElement = new com.aspose.slides.internal.paragraphformat.ShapeContainer();
        this.dataElement.setContainerFlag(true);
        this.drawingContainer.getChildren().addItem(this.dataElement);
        this.getDataContainer().createShapeAtom();
        com.aspose.slides.internal.paragraphformat.ShapeAtom groupProps = this.getDataContainer().getShapeAtom();
        groupProps.setTopLevel(this.hasContainer());
        groupProps.setGroup(true);
    }

    final void convertShapes(GroupShape groupShape) {
        Iterator iterator = groupShape.shapes.iterator();

        try {
            while(iterator.hasNext()) {
                IShape shape = (IShape)iterator.next();
                this.convertShape(shape);
            }
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }

        }

    }

    final void convertShape(IShape shape) {
        // The type checks run in this order, so each shape is handled by the first branch it
        // matches, and charts are tested before any other type.
        if (TypeChecks.isInstanceOf(shape, IChart.class)) {
            // Charts are written as SVG pictures.
            String svg = ChartSvgRenderer.render((Shape)shape);
            SvgImage image = new SvgImage(svg);
            IPPImage ppImage = shape.getPresentation().getImages().addImage(image);
            PictureFrame pictureFrame = new PictureFrame((ParentElement)shape.getSlide().getShapes());
            pictureFrame.getPictureFormat().setPictureFillMode(1);
            pictureFrame.getShapeInfo().setShapeKind(5);
            // The frame takes the chart's x, y, width and height and shows the SVG image added to
            // the presentation's images.
            pictureFrame.setFrame(new ShapeFrame(shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight(), (byte)0, (byte)0, 0.0F));
            pictureFrame.getPictureFormat().getPicture().setImage(ppImage);
            new ShapeSerializationContext(pictureFrame, this);
        } else {
            Table table = (Table)TypeChecks.asType(shape, Table.class);
            if (table != null) {
                // The converters created here are not stored; each one receives this converter as
                // its parent context.
                new TableConverter(table, this);
            } else {
                LegacyDiagram pptDiagram = (LegacyDiagram)TypeChecks.asType(shape, LegacyDiagram.class);
                // The diagram converter registers itself and then converts the shapes of the
                // diagram's content group beneath it.
                if (pptDiagram != null) {
                    (new DiagramConverter(pptDiagram, this)).convertShapes(pptDiagram.getContentGroup());
                } else {
                    GroupShape groupShape = (GroupShape)TypeChecks.asType(shape, GroupShape.class);
                    // Nested groups recurse through convertShapes with this converter as their
                    // parent.
                    if (groupShape != null) {
                        (new ShapesGroupConverter(groupShape, this)).convertShapes(groupShape);
                    } else {
                        Shape pptShape = (Shape)TypeChecks.asType(shape, Shape.class);
                        // Anything that is not a Shape ends conversion with an exception.
                        if (pptShape == null) {
                            throw new ArgumentNullException("Unknown shapes in ShapesGroup!");
                        }

                        new ShapeSerializationContext(pptShape, this);
                    }
                }
            }
        }
    }

    @Override
    Shape getGroupShape() {
        return (GroupShape)this.shape;
    }

    @Override
    SlideHolder getContainer() {
        // Nested groups report the holder of their group context's parent, while the top level
        // reports its own holder.
        return this.groupContext != null ? this.groupContext.getParentContext() : this.sourceContainer;
    }
}
