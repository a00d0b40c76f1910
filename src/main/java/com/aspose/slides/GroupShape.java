/*
 * A shape that owns an ordered collection of child shapes and maps them into its own frame.
 * fitToSlideSize, scaleFrame and dispose2 are forwarded to every child, and checkInterruption
 * renders the visible children in collection order under the options' order provider.
 * updateGroupTransforms measures the union of the children's bounds and refits the group frame to
 * it. transformPoint and computeScale combine the frame's scale, rotation and origin with the
 * scale of every enclosing group.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.WarningAbortException;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class GroupShape extends Shape implements IGroupShape {
    final ShapeCollection shapes;

    /**
     * The frame data must be a GroupShapeBounds and the state a GroupShapeState, because
     * getTransformProperties and getGroupShapeProperties cast to those types.
     */
    GroupShape(ParentElement parent) {
        super(parent, new GroupShapeState());
        this.shapes = new ShapeCollection(this);
        super.setFrameData(new GroupShapeBounds());
        super.setShapeLock(new GroupShapeLock());
    }

    @Override
    ShapeBounds getRawFrameData() {
        return this.getTransformProperties();
    }

    @Override
    float[] getConnectionSites() {
        return null;
    }

    /**
     * Re-centres the group frame on the children's union rectangle when the two centres differ.
     * Each axis offset is negated when getStartType() or getEndType() is 1. If the summed absolute
     * offsets are at most 1e-4, nothing changes: a union at x 10, y 20, width 100, height 50 has
     * its centre at (60, 45), and over a frame centred there it is left as is.
     */
    private void adjustChildren(RectangleF childRect) {
        GroupShapeBounds bounds = this.getTransformProperties();
        if (this.getParentCollection() != null && this.getShapes().size() > 0) {
            double offsetX = (childRect.getX() + childRect.getWidth() / 2.0F - bounds.getCenterX()) * (double) (bounds.getStartType() == 1 ? -1 : 1);
            double offsetY = (childRect.getY() + childRect.getHeight() / 2.0F - bounds.getCenterY()) * (double) (bounds.getEndType() == 1 ? -1 : 1);
            if (AngleConverter.abs(offsetX) + AngleConverter.abs(offsetY) > 1.0E-4D) {
                // A zero-size frame at the union centre goes through the first child's transform
                // and back into the group's local space to find the new frame centre. The size is
                // the union's size times the group scale, so scale 2 makes a 100-wide union 200
                // wide.
                ShapeFrame frame = new ShapeFrame((double) childRect.getX() + (double) childRect.getWidth() / 2.0D, (double) childRect.getY() + (double) childRect.getHeight() / 2.0D, 0.0D, 0.0D, (byte) 0, (byte) 0, 0.0F);
                ShapeBounds localFrame = this.toLocalFrame(((Shape) this.getShapes().get_Item(0)).transformFrame(frame));
                double x = localFrame.getX();
                double y = localFrame.getY();
                double width = bounds.getScaleX() * childRect.getWidth();
                double height = bounds.getScaleY() * childRect.getHeight();
                bounds.setBounds(x - width / 2.0D, y - height / 2.0D, width, height);
                bounds.setChildRect(childRect.copy());
            }
        }
    }

    /**
     * Maps a point around pivot. The pivot's offset from the frame centre is scaled by the
     * combined scale of this group and all enclosing groups. The result is negated per axis when
     * the start or end type is 1, then rotated and moved to the frame origin.
     */
    final PointF2 transformPoint(PointF2 point, PointF2 pivot) {
        double[] scaleXOut = new double[1];
        double[] scaleYOut = new double[1];
        this.computeScale(scaleXOut, scaleYOut);
        double scaleX = scaleXOut[0];
        double scaleY = scaleYOut[0];
        ShapeBounds bounds = this.getTransformProperties();
        double dx = (point.getX() + (pivot.getX() - this.getTransformProperties().getCenterX()) * scaleX - (double) pivot.getX()) * (double) (bounds.getStartType() == 1 ? -1 : 1);
        double dy = (point.getY() + (pivot.getY() - this.getTransformProperties().getCenterY()) * scaleY - (double) pivot.getY()) * (double) (bounds.getEndType() == 1 ? -1 : 1);
        float rotation = bounds.getRotation();
        // A NaN rotation counts as no rotation, so the sine and cosine stay finite.
        if (FloatFormatter.isNaN(rotation)) {
            rotation = 0.0F;
        }

        double angle = rotation / 180.0F * 3.141592653589793D;
        double cos = AngleConverter.cos(angle);
        double sin = AngleConverter.sin(angle);
        // At 90 degrees cos is 0 and sin is 1, so the result is (originX - dy, originY + dx).
        double resultX = dx * cos - dy * sin + this.getTransformProperties().getOriginX();
        double resultY = dx * sin + dy * cos + this.getTransformProperties().getOriginY();
        return new PointF2((float) resultX, (float) resultY);
    }

    final GroupShapeBounds getTransformProperties() {
        return (GroupShapeBounds) super.getRawFrameData();
    }

    @Override
    PointF2[] getSketchPoints() {
        return null;
    }

    final GroupShapeState getGroupShapeProperties() {
        return (GroupShapeState) super.getShapeIdData();
    }

    @Override
    public ILineFormat getLineFormat() {
        return null;
    }

    /**
     * Forwards the call to each child. The iterator is disposed in finally if it implements
     * IDisposable, even when a child throws. scaleFrame and dispose2 follow the same pattern.
     */
    @Override
    void fitToSlideSize(float slideWidth, float slideHeight) {
        Iterator iterator = this.shapes.iterator();

        try {
            while (iterator.hasNext()) {
                Shape listItem = (Shape) iterator.next();
                listItem.fitToSlideSize(slideWidth, slideHeight);
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

    }

    @Override
    void scaleFrame(float x, float y, float width) {
        Iterator iterator = this.shapes.iterator();

        try {
            while (iterator.hasNext()) {
                Shape listItem = (Shape) iterator.next();
                listItem.scaleFrame(x, y, width);
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

    }

    /**
     * Renders the children. A pending interruption is raised before anything is drawn, and a
     * hidden group draws nothing, not even its link events. A group hyperlink brackets all child
     * output with onLink and onLinkEnd.
     */
    @Override
    void checkInterruption(RenderTarget target, RenderOptions options, InterruptionToken token) {
        token.throwIfInterruptionRequested();
        if (!this.getHidden()) {
            if (this.getHyperlinkClick() != null) {
                target.onLink(this.getHyperlinkClick());
            }

            // Enclosing groups, ordered from the outermost down to this one once reversed. It
            // stays null when there are no children, and then the loop below never runs.
            List<GroupShape> groupChain = null;
            if (this.shapes.size() > 0) {
                groupChain = new List<GroupShape>();
                GroupShape group = this;

                while (group != null) {
                    groupChain.addItem(group);
                    if (group.getParentCollection() != null) {
                        group = TypeChecks.tryCast(group.getParentCollection().getParentGroup(), GroupShape.class);
                    } else {
                        group = null;
                    }
                }

                groupChain.reverse();
            }

            // text placeholders are only drawn on slides and notes slides
            boolean isSlide = TypeChecks.isInstance(this.getSlide(), Slide.class) || TypeChecks.isInstance(this.getSlide(), NotesSlide.class);
            ShapeOrderProvider orderProvider = options.getOrderProvider();

            for (int index = 0; index < this.shapes.size(); ++index) {
                Shape shape = (Shape) this.shapes.get_Item(index);
                if (isSlide || !shape.isTextHolder()) {
                    // Mode 0 renders the child. Mode 1 renders it with ZeroOrderProvider installed
                    // for its whole subtree. Mode 2 renders only nested groups, so their own
                    // children get asked. Any other mode skips the child.
                    int mode = orderProvider.getRenderMode(shape, groupChain);
                    boolean render = false;
                    if (mode == 1) {
                        options.setOrderProvider(ZeroOrderProvider.INSTANCE);
                        render = true;
                    }

                    if (mode == 0 || mode == 2 && TypeChecks.isInstance(shape, GroupShape.class)) {
                        render = true;
                    }

                    if (render) {
                        options.getRendererState().enterShape(shape);

                        // The abort and cancel exceptions are caught before the RuntimeException
                        // handler so they propagate. Any other runtime failure in one child is
                        // swallowed, and the loop goes on to the next child.
                        try {
                            shape.checkInterruption(target, options, token);
                        } catch (WarningAbortException exWarn) {
                            if (TypeChecks.isInstance(target, TextEffectRenderer.class)) {
                                throw new PptxException("Thumbnail drawing aborted.", exWarn);
                            } else {
                                throw exWarn;
                            }
                        }
                        catch (OperationCanceledException ex) {
                            ArrayHelper.ignoreException(ex);
                            throw ex;
                        }
                        catch (RuntimeException ex) {
                            ArrayHelper.ignoreException(ex);
                        }

                        options.getRendererState().leaveShape(shape);
                    }

                    // Puts back the provider saved before the loop, undoing the mode 1 swap before
                    // the next child is asked for its mode.
                    options.setOrderProvider(orderProvider);
                }
            }

            if (this.getHyperlinkClick() != null) {
                target.onLinkEnd();
            }

        }
    }

    final void copyPropertiesFrom(GroupShapeBounds source) {
        GroupShapeBounds target = (GroupShapeBounds) super.getRawFrameData();
        target.setFrame(source.getX(), source.getY(), source.getWidth(), source.getHeight(), source.getRotation(), source.getStartType(), source.getEndType());
        target.setChildFrame(source.getChildX(), source.getChildY(), source.getChildWidth(), source.getChildHeight());
    }

    /**
     * Writes the combined scale into element 0 of each array. Starting from this group's scale,
     * each ancestor's scale is multiplied in, with X and Y swapped while rotated is true; rotated
     * starts as this group's isRotated90 and is XORed with each ancestor's. Example: a group
     * rotated 90 degrees with scales 1 and 1, inside a parent with scales 2 and 3, gives X 3 and Y
     * 2.
     */
    final void computeScale(double[] scaleX, double[] scaleY) {
        boolean rotated = this.isRotated90();
        scaleX[0] = this.getTransformProperties().getScaleX();
        scaleY[0] = this.getTransformProperties().getScaleY();

        for (GroupShape parent = this.getParentGroupShape(); parent != null; parent = parent.getParentGroupShape()) {
            if (rotated) {
                scaleX[0] *= parent.getTransformProperties().getScaleY();
                scaleY[0] *= parent.getTransformProperties().getScaleX();
            } else {
                scaleX[0] *= parent.getTransformProperties().getScaleX();
                scaleY[0] *= parent.getTransformProperties().getScaleY();
            }

            rotated ^= parent.isRotated90();
        }

    }

    /**
     * Returns the union of all the children's bounding rectangles, or RectangleF.EMPTY when there
     * are none. Bounds (0, 0, 10, 10) and (5, 5, 10, 10) give (0, 0, 15, 15).
     */
    final RectangleF applySketchFormat() {
        if (this.getShapes().size() == 0) {
            return RectangleF.EMPTY;
        } else {
            RectangleF bounds = ((Shape) this.shapes.get_Item(0)).getBoundingRect().copy();

            for (int index = 1; index < this.shapes.size(); ++index) {
                RectangleF.union(bounds.copy(), ((Shape) this.shapes.get_Item(index)).getBoundingRect().copy()).copyTo(bounds);
            }

            return bounds;
        }
    }

    @Override
    public final IGroupShapeLock getGroupShapeLock() {
        return (IGroupShapeLock) super.getShapeLock();
    }


    @Override
    public final IShapeCollection getShapes() {
        return this.shapes;
    }

    @Override
    ShapeSerializationState getShapeIdData() {
        return this.getGroupShapeProperties();
    }

    /**
     * Refits the group to its children only when it sits in a collection and has children. The
     * lock keeps two threads from measuring and rewriting the same group's bounds at once.
     */
    final void updateGroupTransforms() {
        if (this.getParentCollection() != null && this.getShapes().size() > 0) {
            synchronized (this) {
                RectangleF childBounds = this.applySketchFormat();
                this.adjustChildren(childBounds.copy());
            }

        }
    }

    @Override
    void dispose2() {
        Iterator iterator = this.shapes.iterator();

        try {
            while (iterator.hasNext()) {
                Shape shape = (Shape) iterator.next();
                shape.dispose2();
            }
        } finally {
            if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        super.dispose2();
    }
}
