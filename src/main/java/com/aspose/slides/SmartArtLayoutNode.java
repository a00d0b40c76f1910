/*
 * Holds the computed layout of one SmartArt node: its size (kept in `left` for width and `top` for
 * height), its position (`posX`, `posY`), optional explicit overrides that count as unset while
 * NaN, and its text placement. The node pushes that state into its SmartArtShape through
 * applyToShape whenever size, position or rotation changes. initialize must run first, because it
 * creates the shape; until then applyToShape and applyRotation do nothing. Position changes travel
 * down the Shape2 child tree, and static helpers gather bounds from that tree. compareOrder sorts
 * nodes for drawing by level plus depth.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.odfdraw.GuideValue;
import com.aspose.slides.internal.odfdraw.ShapeFormatSource;
import com.aspose.slides.internal.odfdraw.TransformData;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class SmartArtLayoutNode implements Comparable {
    private boolean flipX;
    /**
     * Width of the text box last written by applyToShape; when it is non-zero,
     * getScaledWidthOrDefault returns it instead of the scaled width.
     */
    private double lastLeft;
    /**
     * Height of the text box last written by applyToShape; when it is non-zero, getDefaultHeight
     * returns it instead of the scaled height.
     */
    private double lastTop;
    /**
     * Horizontal position of the node, returned by getTop and used as the x of getBounds.
     */
    private double posX;
    private int level;
    private SmartArtShape shape;
    /**
     * Vertical position of the node, returned by getX and used as the y of getBounds.
     */
    private double posY;
    /**
     * Drawing depth, read by getZOrder and set by setZOrder; compareOrder adds it to the level.
     */
    private int depth;
    /**
     * Last rotation passed to applyRotation or read back in updateShapeTransform;
     * computeTextBounds picks the text angle from it, not from its own angle argument.
     */
    private double rotationAngle;
    /**
     * Holds the node's width: getBounds adds it to the x position, and updateFromBounds fills it
     * from the content width.
     */
    private double left;
    /**
     * Point rotation normalized into [0, 360) by initialize and shrunk to fit by rotateBounds;
     * zero disables that fitting.
     */
    private double rotation;
    private SmartArtLayoutNode parent;
    /**
     * Holds the node's height, read through getHeight2.
     */
    private double top;
    private boolean flipY;
    /**
     * The explicit values below stay NaN until a setter assigns them, and each getter falls back
     * to the computed size while a value is NaN. getScaledX raises the width to explicitWidth,
     * getScaledHeightOrDefault raises the height to explicitHeight, getScaledY replaces the width
     * with explicitX, and getScaledLeftOrDefault replaces the height with explicitY.
     */
    private double explicitWidth = Double.NaN;
    private double explicitHeight = Double.NaN;
    private double explicitX = Double.NaN;
    private double explicitY = Double.NaN;
    private double explicitTextWidth = Double.NaN;
    private double explicitRotation = Double.NaN;
    /**
     * Stored and returned by their accessors only; scaling in this class comes from the node's own
     * scaling object instead.
     */
    private double scaleX = Double.NaN;
    private double scaleY = Double.NaN;
    private double explicitAngle = Double.NaN;
    /**
     * Set by lock on this node and every descendant; while it is set, applyToShape builds the text
     * box from the node's own size and the frame's anchoring.
     */
    private boolean locked = false;
    private boolean visible = false;
    private boolean hidden = false;
    private Shape2 node;
    /**
     * Read through getFlip: 0 stops applyToShape from writing a text transform, and 2 makes
     * computeTextBounds choose only 0 or 180 degrees. It is set by setDepth and by
     * updateShapeTransform from the text rotation mode.
     */
    private int zOrder;
    /**
     * Layout children added through addChild; they are separate from the Shape2 children that
     * setX, setY and offsetBy walk, and only moveChildren moves them.
     */
    private List<SmartArtLayoutNode> childList;
    private byte horizontalAlign;
    private byte alignment;
    /**
     * Adjustment values keyed by index; getAdjustment returns 0 for any index never set.
     */
    private Dictionary<Integer, Double> adjustments;

    /**
     * Starts with no shape, zero text-rotation mode and both alignments at -1, so nothing is
     * written to a shape until initialize creates one.
     */
    public SmartArtLayoutNode(Shape2 argNode) {
        this.node = argNode;
        this.zOrder = 0;
        this.childList = new List<>();
        this.horizontalAlign = -1;
        this.alignment = -1;
        this.adjustments = new Dictionary<>();
    }

    // Maps adjustment indices to whether their guide formula describes an angle.
    private static Dictionary<Integer, Boolean> collectAngleFlags(FormulaNode[] formulas, int argCount) {
        Dictionary<Integer, Boolean> dictionary = new Dictionary<>();

        for (FormulaNode node : formulas) {
            // Only formulas with type code 11 contribute an entry.
            if (node.getType() == 11) {
                // The operand, minus a fixed offset, gives the adjustment index; when that exceeds
                // the argument count, the index is recomputed from a second constant and, if it
                // falls inside the formula array, taken from that formula's result.
                int num2 = (int) (node.getOperand() - 27273042316901L);
                if (num2 > argCount) {
                    num2 = (int) (-27273042329612L - node.getOperand() - 1L);
                    if (formulas.length > num2 && num2 > 0) {
                        num2 = (int) (formulas[num2].getResult() - 27273042316901L);
                    }
                }

                // A formula counts as an angle when its normalized name starts with "ang";
                // initialize then stores that adjustment as an angle instead of as a scaled raw
                // value.
                boolean value = StringHelper.startsWith(StringHelper.normalize(node.getName()), "ang");
                dictionary.addItem(Integer.valueOf(num2), Boolean.valueOf(value));
            }
        }

        return dictionary;
    }

    /**
     * Shrinks the box to fit the rotated shape while rotation is non-zero, and returns the input
     * unchanged at zero rotation. fitSizeWithEllipse gives the fitted size and fills the first
     * array slot with a rotated frame. The offsets centre that frame inside the scaled size: a
     * scaled width of 100, a rotated width of 80 and a rotated x of 5 give hOffset = 10 - 5 = 5.
     */
    private Ellipse rotateBounds(Ellipse bounds) {
        if (this.rotation != 0.0) {
            Ellipse rotated = new Ellipse();
            Ellipse[] ellipseArray = new Ellipse[]{rotated};
            Size2D size = SmartArtMath.fitSizeWithEllipse(new Size2D(bounds.getWidth(), bounds.getHeight()), this.rotation, ellipseArray).copy();
            ellipseArray[0].copyTo(rotated);
            double hOffset = (this.getScaledWidth() - rotated.getWidth()) / 2.0 - rotated.getX();
            double vOffset = (this.getScaledHeight() - rotated.getHeight()) / 2.0 - rotated.getY();
            double x = bounds.getX() + hOffset;
            double y = bounds.getY() + vOffset;
            return new Ellipse(x, y, x + size.getWidth(), y + size.getHeight());
        } else {
            return bounds;
        }
    }

    // Rotates the text area with the shape and picks a text angle that keeps the text readable.
    private Ellipse computeTextBounds(Ellipse bounds, double angleDegrees, boolean mirrored, float[] angleOut) {
        // Asks the geometry for its text rectangle in a box of this size at the origin; the code
        // below adds the box position back in.
        RectangleF rectF = this.shape.getGeometry().computeTextArea(this.shape, 0.0F, 0.0F, (float) bounds.getWidth(), (float) bounds.getHeight()).getRectangle();
        Matrix2 matrix2D = new Matrix2();
        matrix2D.rotateAt((float) angleDegrees, PointValue.toPointF(bounds.getCenter()).getPoint().copy());
        // When mirrored, the text rectangle moves down by the free height so it sits at the far
        // edge after the vertical flip.
        double bottomAlign = mirrored ? bounds.getHeight() - rectF.getHeight() : 0.0;
        // The centre of the text rectangle is rotated about the box centre by the shape angle; the
        // returned box is built around this point.
        PointF2 textCenter = matrix2D.transformPoint(new PointF2((float) (bounds.getX() + rectF.getX() + rectF.getWidth() / 2.0F), (float) (bounds.getY() + rectF.getY() + rectF.getHeight() / 2.0F + (float) bottomAlign))).copy();
        double boundHalfH = rectF.getHeight() / 2.0F;
        double boundHalfW = rectF.getWidth() / 2.0F;
        // Java's remainder keeps the sign, so a negative rotationAngle stays negative, matches no
        // range below and leaves the text angle at 0.
        double normalizedAngle = this.rotationAngle % 360.0;
        angleOut[0] = 0.0F;
        // In mode 2 the text only turns upside down: 200 degrees gives 180, and 80 or 300 give 0.
        if (this.getFlip() == 2) {
            if (normalizedAngle > 90.0 && normalizedAngle < 270.0) {
                angleOut[0] = 180.0F;
            } else {
                angleOut[0] = 0.0F;
            }
        } else {
            double alternateW;
            // For shape angles 45–135 the text turns 270 degrees and the half extents swap, so a
            // 100×20 text area gives a box 20 wide and 100 high.
            if (normalizedAngle > 45.0 && normalizedAngle < 135.0) {
                alternateW = rectF.getHeight() / 2.0F;
                angleOut[0] = 270.0F;
                boundHalfH = boundHalfW;
                boundHalfW = alternateW;
            } else if (normalizedAngle >= 135.0 && normalizedAngle <= 225.0) {
                angleOut[0] = 180.0F;
            } else if (normalizedAngle > 225.0 && normalizedAngle < 315.0) {
                alternateW = rectF.getHeight() / 2.0F;
                angleOut[0] = 90.0F;
                boundHalfH = boundHalfW;
                boundHalfW = alternateW;
            }

            // A mirrored shape in the first or last 45 degrees gets an extra 180 degrees to undo
            // the vertical flip.
            if (mirrored && (normalizedAngle >= 0.0 && normalizedAngle <= 45.0 || normalizedAngle >= 315.0)) {
                angleOut[0] += 180.0F;
            }
        }

        return new Ellipse(textCenter.getX() - boundHalfW, textCenter.getY() - boundHalfH, textCenter.getX() + boundHalfW, textCenter.getY() + boundHalfH);
    }

    /**
     * Adds bounds for the current node and recurses only while the node type equals the filter or
     * is one of its included types, so a non-matching node cuts off its whole subtree. Nodes
     * without a shape are walked but add nothing.
     */
    private static void collectMatchingBounds(NodeType filterType, Shape2 current, List<Ellipse> list) {
        if (filterType == current.getNodeType() || filterType.getIncludedTypes().containsItem(current.getNodeType())) {
            if (current.hasShape()) {
                list.addItem(current.getLayoutNode().getBounds().copy());
            }

            Iterator iterator = current.getChildren().iterator();
            try {
                while (iterator.hasNext()) {
                    collectMatchingBounds(filterType, (Shape2) iterator.next(), list);
                }
            } finally {
                // Disposes the iterator only if it implements IDisposable; every loop in this
                // class follows this pattern.
                if (TypeChecks.isType(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
    }

    /**
     * Walks the entire tree whatever the filter. The filter only decides which nodes with a shape
     * add their bounds, and null accepts all of them.
     */
    private static void collectAllBounds(ShapeNodeFilter nodeFilter, Shape2 snode, List<Ellipse> list) {
        if (snode.hasShape() && (nodeFilter == null || snode.getNodeType() == nodeFilter)) {
            list.addItem(snode.getLayoutNode().getBounds().copy());
        }

        Iterator iterator = snode.getChildren().iterator();
        try {
            while (iterator.hasNext()) {
                collectAllBounds(nodeFilter, (Shape2) iterator.next(), list);
            }
        } finally {
            if (TypeChecks.isType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Records the requested angle, then adds the definition rotation and mirrors the result for a
     * single flip before setting it on the shape. It does nothing while there is no shape.
     */
    private void applyRotation(double degrees) {
        if (this.shape != null) {
            this.rotationAngle = degrees;
            // The definition's rotation is stored in 60000ths of a degree.
            if (this.node.getShapeDefinition().getTransform().getRotation() != 0) {
                // Example: a definition rotation of 5400000 gives 90 degrees, and a request of 300
                // gives 390 % 360 = 30. With no definition rotation the request passes through
                // unreduced.
                degrees = (this.node.getShapeDefinition().getTransform().getRotation() / 60000.0 + degrees) % 360.0;
            }

            double angle = degrees;
            // Exactly one flip reverses the direction, so 30 becomes 330; two flips cancel out and
            // leave the angle unchanged.
            if (this.node.getShapeDefinition().getTransform().getFlipH() == 1 ^ this.node.getShapeDefinition().getTransform().getFlipV() == 1) {
                angle = (360.0 - degrees) % 360.0;
            }

            this.shape.setRotationAngle(angle);
        }
    }

    /**
     * Copies the node's bounds, fitted to the rotation, and any defined flips into the shape. When
     * the shape has a text frame and the text mode is non-zero, it also computes the rotated text
     * box and stores it as the shape's text transform.
     */
    private void applyToShape() {
        SmartArtShape shape = this.shape;
        if (shape != null) {
            ShapeBounds shapeOptions = shape.getShapeBounds();
            Ellipse newShapeBounds = this.rotateBounds(this.getBounds().copy()).copy();
            shapeOptions.setBounds(newShapeBounds.getX(), newShapeBounds.getY(), newShapeBounds.getWidth(), newShapeBounds.getHeight());
            // A definition flip of -1 means unset, so the shape keeps its current flip.
            if (this.node.getShapeDefinition().getTransform().getFlipH() != -1) {
                shapeOptions.setFlipH(this.node.getShapeDefinition().getTransform().getFlipH());
            }

            if (this.node.getShapeDefinition().getTransform().getFlipV() != -1) {
                shapeOptions.setFlipV(this.node.getShapeDefinition().getTransform().getFlipV());
            }

            if (this.shape.getTextFrameImpl() != null && this.getFlip() != 0) {
                double textOffset = 0.0;
                // The shape rotation is reduced into [0, 360), so -90 becomes 270; a NaN rotation
                // counts as 0.
                double angle = DoubleHelper.isNaN(shapeOptions.getRotation()) ? 0.0 : shapeOptions.getRotation() % 360.0F;
                if (angle < 0.0) {
                    angle += 360.0;
                }

                Ellipse textBounds = new Ellipse();
                float angleOut;
                // When locked, the text box starts at the node position with the node width and
                // height instead of the fitted shape bounds. Anchoring 0 adds no offset, 2 shifts
                // it by the whole free height, and any other value by half: a scaled height of 100
                // and a text height of 40 give 60 or 30.
                if (this.locked) {
                    double width = this.getLeft();
                    double textHeight = this.getHeight2();
                    byte anchoringType = this.shape.getTextFrameImpl().frameFormat.getAnchoringType();
                    if (anchoringType != 0) {
                        if (anchoringType != 2) {
                            textOffset = (this.getScaledHeight() - textHeight) / 2.0;
                        } else {
                            textOffset = this.getScaledHeight() - textHeight;
                        }
                    }

                    float[] angleRef = new float[]{0.0F};
                    Ellipse ellipse = new Ellipse(this.getTop(), this.getX() + textOffset, this.getTop() + width, this.getX() + textOffset + textHeight);
                    ellipse = this.rotateBounds(ellipse);
                    this.computeTextBounds(ellipse.copy(), angle, shapeOptions.getFlipV() == 1, angleRef).copyTo(textBounds);
                    angleOut = angleRef[0];
                } else {
                    float[] angleRef = new float[]{0.0F};
                    this.computeTextBounds(newShapeBounds.copy(), angle, shapeOptions.getFlipV() == 1, angleRef).copyTo(textBounds);
                    angleOut = angleRef[0];
                }

                // A new text transform starts with empty child offset and extents, so only the
                // offset, extents and rotation written below define it.
                if (this.shape.getShapeProperties().getTextTransform() == null) {
                    this.shape.getShapeProperties().setTextTransform(new TransformData());
                    this.shape.getShapeProperties().getTextTransform().getChildOffset().clear();
                    this.shape.getShapeProperties().getTextTransform().getChildExtents().clear();
                }

                TransformData customXfrm = this.shape.getShapeProperties().getTextTransform();
                customXfrm.getExtents().setX(textBounds.getWidth());
                customXfrm.getExtents().setY(textBounds.getHeight());
                customXfrm.getOffset().setX(textBounds.getX());
                customXfrm.getOffset().setY(textBounds.getY());
                customXfrm.setRotation(angleOut);
                // Saving the text size makes the OrDefault getters and resetExplicitSizes report
                // the text box from now on.
                this.lastLeft = textBounds.getWidth();
                this.lastTop = textBounds.getHeight();
            }
        }

    }

    /**
     * Returns the node to its unlaid-out state: drops the text frame and clears size, the explicit
     * size and position overrides, flags, position, layout children and adjustments. scaleX,
     * scaleY and the last text size are kept. resetPosition also pushes the zeroed position to the
     * shape.
     */
    public final void reset() {
        SmartArtShape shape = this.shape;
        if (shape != null) {
            shape.setTextFrame(null);
        }

        this.top = this.left = 0.0;
        this.explicitHeight = this.explicitWidth = this.explicitY = this.explicitX = this.explicitRotation = this.explicitTextWidth = Double.NaN;
        this.hidden = this.visible = this.locked = false;
        this.resetPosition();
        this.childList.clear();
        this.adjustments.clear();
    }

    public final SmartArtLayoutNode getParent() {
        return this.parent;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Width multiplied by the node's horizontal scaling factor.
     */
    public final double getScaledWidth() {
        return this.getLeft() * this.getNode().getScaling().getScaleX();
    }

    public final void setExplicitHeight(double value) {
        this.explicitHeight = value;
    }

    public final double getLeft() {
        return this.left;
    }

    public final void setExplicitY(double value) {
        this.explicitY = value;
    }

    public final int getZOrder() {
        return this.depth;
    }

    /**
     * A root node (no parent) reports the owner frame width; any other node reports its width,
     * raised to explicitWidth when that is set and larger.
     */
    public final double getScaledX() {
        if (this.node.getParent() == null) {
            return this.node.getOwner().getFrame().getSize().getWidth();
        } else {
            return DoubleHelper.isNaN(this.explicitWidth) ? this.getLeft() : AngleConverter.max(this.getLeft(), this.explicitWidth);
        }
    }

    public final void setScaleX(double value) {
        this.scaleX = value;
    }

    public final boolean isFlipY() {
        return this.flipY;
    }

    /**
     * Delegates to compareOrder; the argument must be a SmartArtLayoutNode or the cast throws.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareOrder((SmartArtLayoutNode) other);
    }

    public final boolean isFlipX() {
        return this.flipX;
    }

    /**
     * Adopts the union of the content nodes' bounds as this node's width, height and position,
     * then updates the shape.
     */
    public final void updateFromBounds() {
        Ellipse shapeBounds = this.getContentBounds().copy();
        this.left = shapeBounds.getWidth();
        this.top = shapeBounds.getHeight();
        this.posX = shapeBounds.getX();
        this.posY = shapeBounds.getY();
        this.applyToShape();
    }

    /**
     * Unions the bounds of the content nodes, skipping any with zero width or height. For example,
     * boxes (0,0)-(10,10) and (5,5)-(20,30) give (0,0)-(20,30). With no content nodes, or none
     * with area, it returns a default-constructed Ellipse.
     */
    public final Ellipse getContentBounds() {
        List<Shape2> shapes = this.node.getContentNodes();
        if (shapes.size() > 0) {
            boolean boundsCreated = false;
            Iterator iterator = shapes.iterator();
            // These extreme starting values make the first qualifying box set every edge.
            double right = -1.7976931348623157E308;
            double bottom = -1.7976931348623157E308;
            double top = Double.MAX_VALUE;
            double left = Double.MAX_VALUE;

            try {
                while (iterator.hasNext()) {
                    Ellipse shapeBounds = ((Shape2) iterator.next()).getLayoutNode().getBounds().copy();
                    if (shapeBounds.getWidth() != 0.0 && shapeBounds.getHeight() != 0.0) {
                        left = AngleConverter.min(left, shapeBounds.getX());
                        top = AngleConverter.min(top, shapeBounds.getY());
                        right = AngleConverter.max(right, shapeBounds.getRight());
                        bottom = AngleConverter.max(bottom, shapeBounds.getBottom());
                        boundsCreated = true;
                    }
                }
            } finally {
                if (TypeChecks.isType(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            if (boundsCreated) {
                return new Ellipse(left, top, right, bottom);
            }
        }

        return new Ellipse();
    }

    public final Shape2 getNode() {
        return this.node;
    }

    public final void setHorizontalAlign(byte value) {
        this.horizontalAlign = value;
    }

    /**
     * Sets the same absolute x on every Shape2 descendant, not a shift, and each node rewrites its
     * own shape as it goes.
     */
    public final void setX(double value) {
        this.posX = value;
        Iterator iterator = this.node.getChildren().iterator();

        try {
            while (iterator.hasNext()) {
                ((Shape2) iterator.next()).getLayoutNode().setX(value);
            }
        } finally {
            if (TypeChecks.isType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        this.applyToShape();
    }

    /**
     * Shifts this node and every Shape2 descendant by the same delta. A zero delta returns at once
     * without touching the shape.
     */
    public final void offsetBy(double xDelta, double yDelta) {
        if (xDelta != 0.0 || yDelta != 0.0) {
            this.posX += xDelta;
            this.posY += yDelta;
            Iterator iterator = this.node.getChildren().iterator();

            try {
                while (iterator.hasNext()) {
                    ((Shape2) iterator.next()).getLayoutNode().offsetBy(xDelta, yDelta);
                }
            } finally {
                if (TypeChecks.isType(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            this.applyToShape();
        }

    }

    public final void setZOrder(int value) {
        this.depth = value;
    }

    /**
     * Inserts the value or overwrites an existing one, so repeated calls keep only the last value
     * for an index.
     */
    public final void setAdjustment(int index, double value) {
        if (this.adjustments.containsKey(index)) {
            this.adjustments.set_Item(index, value);
        } else {
            this.adjustments.addItem(Integer.valueOf(index), Double.valueOf(value));
        }

    }

    /**
     * Copies formatting from a source shape into this node's shape, doing nothing while there is
     * no shape. Fill, line and 3D settings are copied only where this shape has none and the
     * source has some. Style, text transform and bounds are always taken from the source, so the
     * bounds replace whatever layout set before.
     */
    public final void copyFormattingFrom(AutoShape srcShape) {
        if (this.shape != null) {
            if (srcShape.getTextFrame() != null) {
                if (this.shape.getTextFrameImpl() == null) {
                    this.shape.setTextFrame(new TextFrame(this.shape));
                }

                this.shape.getTextFrameImpl().copyFrom(srcShape.getInternalTextFrame());
            }

            if (this.shape.getFillFormat().getFillType() == -1 && srcShape.getFillFormat().getFillType() != -1) {
                ((FillFormat) this.shape.getFillFormat()).copyFrom(srcShape.getFillFormat());
            }

            if (this.shape.getLineFormat().isFormatNotDefined() && !srcShape.getLineFormat().isFormatNotDefined()) {
                ((LineFormat) this.shape.getLineFormat()).assignFrom(srcShape.getLineFormat());
            }

            if (!((ThreeDFormat) this.shape.getThreeDFormat()).isDefined(true) && ((ThreeDFormat) srcShape.getThreeDFormat()).isDefined(true)) {
                ((ThreeDFormat) this.shape.getThreeDFormat()).copyFrom(srcShape.getThreeDFormat());
            }

            ShapeFormatSource source = new ShapeFormatSource();
            ShapeStyleHelper.readStyle(srcShape, source);
            ShapeStyleHelper.applyStyle(this.shape, source);
            this.shape.getShapeProperties().setTextTransform(srcShape.getProperties().getTextTransform());
            this.shape.setShapeBounds(srcShape.getShapeBounds());
        }

    }

    /**
     * Sets level, rotation and flips from the point data on every call, but creates and configures
     * the shape only on the first call. Rotation is normalized into [0, 360), so -30 becomes 330.
     */
    public final void initialize(SmartArt smartArt, SmartArtPointData pointData) {
        this.level = pointData.getLevel();

        double normalizedRotation = pointData.getRotation() % 360.0;
        this.rotation = normalizedRotation;
        if (normalizedRotation < 0.0) {
            this.rotation = normalizedRotation + 360.0;
        }

        this.flipY = pointData.isFlipY();
        this.flipX = pointData.isFlipX();
        if (this.shape == null) {
            this.shape = new SmartArtShape(smartArt, this);
            this.shape.getShapeProperties().setModelId(this.node.getModelId());
            // A shape type in the definition takes precedence, with -1 meaning none; type 8 has
            // its first path set unfilled.
            if (this.node.getShapeDefinition().getShapeType() != -1) {
                this.shape.setGeometryType(this.node.getShapeDefinition().getShapeType());
                if (this.shape.getShapeType() == 8) {
                    this.shape.getGeometry().getPaths()[0].setFilled(false);
                }
            } else if (!pointData.isGeometryEmpty()) {
                this.shape.setGeometryType(pointData.getShapeType());
                if (pointData.getAdjustments() != null) {
                    Geometry2DPPTXUnsupportedProps geom2D = this.shape.getGeometry().getSerializationData().getUnsupportedProps();
                    Dictionary<Integer, Boolean> angleAdjustments = collectAngleFlags(geom2D.getNodes(), geom2D.getValues().length);

                    for (GuideValue adjustment : pointData.getAdjustments()) {
                        int adjIndex = (int) adjustment.getIndex() - 1;
                        if (this.shape.getAdjustments().size() > adjIndex) {
                            if (angleAdjustments.containsKey(adjIndex) && angleAdjustments.get_Item(adjIndex).booleanValue()) {
                                IAdjustValue adj = this.shape.getAdjustments().get_Item(adjIndex);
                                double rawAngle = adjustment.getValue();
                                double val = adjustment.getValue();
                                // Angle adjustments are wrapped to positive degrees, so -45 is
                                // stored as 315.
                                if (rawAngle < 0.0) {
                                    val += 360.0;
                                }

                                adj.setAngleValue((float) val);
                            } else {
                                // Other adjustments are scaled by 100000 and rounded, so 0.25
                                // becomes 25000.
                                this.shape.getAdjustments().get_Item(adjIndex).setRawValue(TypeChecks.round(adjustment.getValue() * 100000.0, 14));
                            }
                        }
                    }
                }
            }

            // Rotation reaches the shape only when the shape is created; later calls to initialize
            // leave the shape rotation alone.
            this.applyRotation(this.rotation);
        }
    }

    /**
     * Moves the node so that its offset from the parent equals the given position. A current
     * offset of (10,5) and a target of (30,5) give offsetBy(20, 0), which also moves all
     * descendants.
     */
    public final void moveTo(Vector2D position) {
        Vector2D currentOffset = this.getOffset().duplicate();
        this.offsetBy(position.getX() - currentOffset.getX(), position.getY() - currentOffset.getY());
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    public final boolean containsChild(SmartArtLayoutNode nodeToRemove) {
        return this.childList.containsItem(nodeToRemove);
    }

    public final double getScaleY() {
        return this.scaleY;
    }

    /**
     * Returns explicitX when it is set, otherwise the width; getExtent uses it as the child width
     * when not using original sizes.
     */
    public final double getScaledY() {
        return DoubleHelper.isNaN(this.explicitX) ? this.getLeft() : this.explicitX;
    }

    public final void setScaleY(double value) {
        this.scaleY = value;
    }

    /**
     * Collects bounds from this node and from descendants reached through nodes of its own type or
     * the types that type includes.
     */
    public final Ellipse[] getDescendantBounds() {
        NodeType filterType = this.node.getNodeType();
        List<Ellipse> list = new List<>();
        collectMatchingBounds(filterType, this.node, list);
        return (Ellipse[]) list.toArray(new Ellipse[0]);
    }

    /**
     * True only when the layout algorithm is a cycle layout that is not reversed; compareOrder
     * uses it to invert the order for negative sums.
     */
    public final boolean isTextShape() {
        SmartArtCycleLayout cycleArg = TypeChecks.asType(this.node.getLayoutAlgorithm(), SmartArtCycleLayout.class);
        return cycleArg != null && !cycleArg.isReversed();
    }

    public final Ellipse[] getAllBounds() {
        List<Ellipse> list = new List<>();
        collectAllBounds(null, this.node, list);
        return (Ellipse[]) list.toArray(new Ellipse[0]);
    }

    /**
     * True when the text frame holds non-empty text, or holds empty text spread over more than one
     * paragraph, and the node has text nodes.
     */
    public final boolean hasText() {
        if (this.node.getTextNodes().size() > 0 && this.getShape() != null && this.getShape().getTextFrameImpl() != null) {
            TextFrame format = this.getShape().getTextFrameImpl();
            if (!StringHelper.areEqual(format.getText(), StringHelper.EMPTY)) {
                return true;
            } else {
                return format.getParagraphs().getCount() > 1;
            }
        }

        return false;
    }

    public final double getRotation() {
        return this.rotation;
    }

    public final double getAdjustment(int n) {
        return this.adjustments.containsKey(Integer.valueOf(n)) ? this.adjustments.get_Item(Integer.valueOf(n)).doubleValue() : 0.0;
    }

    /**
     * Orders nodes by level plus depth, and equal sums fall back to level, then depth. Example:
     * level 1 with depth 2 against level 2 with depth 1 both sum to 3, and the lower level gives
     * -1. When both sums are negative and both nodes are text shapes the order inverts: -2 against
     * -1 gives 1.
     */
    public final int compareOrder(SmartArtLayoutNode other) {
        int levelResult = this.getLevel() + this.getZOrder();
        int otherResult = other.getLevel() + other.getZOrder();
        if (levelResult == otherResult) {
            if (this.getLevel() > other.getLevel()) {
                return 1;
            } else if (this.getLevel() < other.getLevel()) {
                return -1;
            } else if (this.getZOrder() == other.getZOrder()) {
                return 0;
            } else {
                return this.getZOrder() > other.getZOrder() ? 1 : -1;
            }
        } else if (levelResult < 0 && otherResult < 0 && this.isTextShape() && other.isTextShape()) {
            return levelResult < otherResult ? 1 : -1;
        } else {
            return levelResult > otherResult ? 1 : -1;
        }
    }

    /**
     * Returns the largest width and height among the direct Shape2 children, each measured
     * separately, so they may come from different children. With no children it returns (0, 0).
     * Passing true uses scaled sizes; false uses getScaledY and getScaledLeftOrDefault.
     */
    public final Size2D getExtent(boolean orig) {
        Iterator iterator = this.node.getChildren().iterator();
        double maxHeight = 0.0;
        double maxWidth = 0.0;

        try {
            while (iterator.hasNext()) {
                Shape2 node = (Shape2) iterator.next();
                double width;
                if (orig) {
                    width = node.getLayoutNode().getScaledWidth();
                } else {
                    width = node.getLayoutNode().getScaledY();
                }

                double height;
                if (orig) {
                    height = node.getLayoutNode().getScaledHeight();
                } else {
                    height = node.getLayoutNode().getScaledLeftOrDefault();
                }

                if (maxWidth < width) {
                    maxWidth = width;
                }

                if (maxHeight < height) {
                    maxHeight = height;
                }
            }
        } finally {
            if (TypeChecks.isType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return new Size2D(maxWidth, maxHeight);
    }

    /**
     * Sets the width and pushes the new bounds to the shape.
     */
    public final void setLeft(double value) {
        this.left = value;
        this.getScaledWidthOrDefault();
        this.getDefaultHeight();
        this.applyToShape();
    }

    public final double getScaledHeight() {
        return this.getHeight2() * this.getNode().getScaling().getScaleY();
    }

    /**
     * Combines the offset with the definition rotation and flips, then rewrites the shape bounds
     * for the new angle.
     */
    public final void setRotationOffset(double offset) {
        this.applyRotation(offset);
        this.applyToShape();
    }

    public final SmartArtShape getShape() {
        return this.shape;
    }

    public final void setVerticalAlign(byte value) {
        this.alignment = value;
    }

    public final void setY(double value) {
        this.posY = value;
        Iterator iterator = this.node.getChildren().iterator();

        try {
            while (iterator.hasNext()) {
                ((Shape2) iterator.next()).getLayoutNode().setY(value);
            }
        } finally {
            if (TypeChecks.isType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        this.applyToShape();
    }

    /**
     * Shifts the layout children added through addChild, each together with its Shape2
     * descendants; a zero delta does nothing.
     */
    public final void moveChildren(double xDelta, double yDelta) {
        if (xDelta != 0.0 || yDelta != 0.0) {
            Iterator iterator = this.childList.iterator();

            try {
                while (iterator.hasNext()) {
                    ((SmartArtLayoutNode) iterator.next()).offsetBy(xDelta, yDelta);
                }
            } finally {
                if (TypeChecks.isType(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
    }

    public final void setDepth(int value) {
        this.zOrder = value;
    }

    /**
     * Sets this node as the child's parent without checking for duplicates or removing the child
     * from a previous parent's list.
     */
    public final void addChild(SmartArtLayoutNode node) {
        this.childList.addItem(node);
        node.parent = this;
    }

    public final void setHidden(boolean value) {
        this.hidden = value;
    }

    /**
     * Returns explicitTextWidth when it is set, otherwise the last text width or the scaled width.
     */
    public final double getScaledTop() {
        return DoubleHelper.isNaN(this.explicitTextWidth) ? this.getScaledWidthOrDefault() : this.explicitTextWidth;
    }

    public final double getTop() {
        return this.posX;
    }

    public final void setExplicitWidth(double value) {
        this.explicitWidth = value;
    }

    /**
     * Needs a shape. For a text layout algorithm, it takes the rotation mode and current shape
     * rotation, then recomputes the text box into an existing text transform. The offset moves by
     * any negative extent, and the text rotation is replaced only when it is 0 or equals the shape
     * rotation, so a rotation set elsewhere survives. For other algorithms, a text transform
     * without rotation is given the negative shape rotation, which cancels the shape's turn.
     */
    public final void updateShapeTransform() {
        ShapeBounds origBounds = this.shape.getShapeBounds();
        TextLayoutAlgorithm algorithm = TypeChecks.asType(this.getNode().getLayoutAlgorithm(), TextLayoutAlgorithm.class);
        if (algorithm != null) {
            this.zOrder = ((TextLayoutParameters) algorithm.getParameters()).getRotationMode();
            Ellipse bounds = new Ellipse(origBounds.getX(), origBounds.getY(), origBounds.getX() + origBounds.getWidth(), origBounds.getY() + origBounds.getHeight());
            float shapeRotation;
            if (DoubleHelper.isNaN(origBounds.getRotation())) {
                shapeRotation = 0.0F;
            } else {
                shapeRotation = origBounds.getRotation();
            }

            double angle = this.rotationAngle = shapeRotation;
            float[] textAngle = new float[]{0.0F};
            Ellipse rotatedBounds = this.computeTextBounds(bounds.copy(), angle, origBounds.getFlipV() == 1, textAngle).copy();
            float textRotation = textAngle[0];
            TransformData customXfrm = this.shape.getShapeProperties().getTextTransform();
            if (customXfrm != null) {
                customXfrm.getExtents().setY(rotatedBounds.getHeight());
                customXfrm.getExtents().setX(rotatedBounds.getWidth());
                customXfrm.getOffset().setX(rotatedBounds.getX() + AngleConverter.min(rotatedBounds.getWidth(), 0.0));
                customXfrm.getOffset().setY(rotatedBounds.getY() + AngleConverter.min(rotatedBounds.getHeight(), 0.0));
                if (customXfrm.getRotation() == 0.0F || customXfrm.getRotation() == shapeRotation) {
                    customXfrm.setRotation(textRotation);
                }
            }
        } else {
            ShapeBounds parsedBounds = new ShapeBounds();
            Transform2DPPTXSerialization.readTransform(parsedBounds, this.shape.getShapeProperties().getTextTransform());
            if (parsedBounds.getRotation() == 0.0F) {
                this.shape.getShapeProperties().getTextTransform().setRotation(-origBounds.getRotation());
            }
        }

    }

    /**
     * Returns the stored height.
     */
    public final double getHeight2() {
        return this.top;
    }

    /**
     * Returns explicitRotation when it is set, otherwise the last text height or the scaled
     * height.
     */
    public final double getScaledLeft() {
        return DoubleHelper.isNaN(this.explicitRotation) ? this.getDefaultHeight() : this.explicitRotation;
    }

    public final double getX() {
        return this.posY;
    }

    public final void setExplicitX(double value) {
        this.explicitX = value;
    }

    /**
     * Builds the box from posX, posY, width and height. Under non-unit scaling the size is
     * replaced by the scaled size: a width of 100 at scale 0.5 gives 50, while the position stays
     * put.
     */
    public final Ellipse getBounds() {
        Vector2D scale = this.getNode().getScaling().getScaleVector();
        Ellipse bounds = new Ellipse(this.getTop(), this.getX(), this.getTop() + this.getLeft(), this.getX() + this.getHeight2());
        if (scale.getX() != 1.0 || scale.getY() != 1.0) {
            double w = this.getScaledWidth();
            double h = this.getScaledHeight();
            bounds = new Ellipse(bounds.getX(), bounds.getY(), bounds.getX() + w, bounds.getY() + h);
        }

        return bounds;
    }

    /**
     * Zeroes only this node's position, without touching children, and updates the shape.
     */
    public final void resetPosition() {
        this.posY = 0.0;
        this.posX = 0.0;
        this.applyToShape();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final int getFlip() {
        return this.zOrder;
    }

    public final boolean isLockedOrHidden() {
        return this.hidden || this.locked;
    }

    /**
     * Freezes the current text-or-scaled sizes into explicitRotation and explicitTextWidth, so
     * getScaledLeft and getScaledTop keep returning them after later resizes.
     */
    public final void resetExplicitSizes() {
        this.explicitRotation = this.getDefaultHeight();
        this.explicitTextWidth = this.getScaledWidthOrDefault();
    }

    public final double getScaledWidthOrDefault() {
        double lastLeft = this.lastLeft;
        return lastLeft == 0.0 ? this.getScaledWidth() : lastLeft;
    }

    public final byte getAlign() {
        return this.horizontalAlign;
    }

    /**
     * A root node reports the owner frame height; any other node reports its height, raised to
     * explicitHeight when that is set and larger.
     */
    public final double getScaledHeightOrDefault() {
        if (this.node.getParent() == null) {
            return this.node.getOwner().getFrame().getSize().getHeight();
        } else {
            return DoubleHelper.isNaN(this.explicitHeight) ? this.getHeight2() : AngleConverter.max(this.getHeight2(), this.explicitHeight);
        }
    }

    public final double getDefaultHeight() {
        double lastTop = this.lastTop;
        return lastTop == 0.0 ? this.getScaledHeight() : lastTop;
    }

    public final byte getVerticalAlignValue() {
        return this.alignment;
    }

    /**
     * Offset from the parent node's position, or the absolute position for a root; moveTo works in
     * these relative coordinates.
     */
    public final Vector2D getOffset() {
        Shape2 parent = this.getNode().getParent();
        if (parent != null) {
            return new Vector2D(this.posX - parent.getLayoutNode().posX, this.posY - parent.getLayoutNode().posY);
        }

        return new Vector2D(this.posX, this.posY);
    }

    /**
     * Sets the height and pushes the new bounds to the shape.
     */
    public final void setTop(double value) {
        this.top = value;
        this.applyToShape();
    }

    public final double getScaledLeftOrDefault() {
        return DoubleHelper.isNaN(this.explicitY) ? this.getHeight2() : this.explicitY;
    }

    /**
     * Locks this node and every Shape2 descendant, which switches their text boxes to the locked
     * layout in applyToShape.
     */
    public final void lock() {
        this.locked = true;
        Iterator iterator = this.getNode().getChildren().iterator();

        try {
            while (iterator.hasNext()) {
                ((Shape2) iterator.next()).getLayoutNode().lock();
            }
        } finally {
            if (TypeChecks.isType(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

    }

    public final double getScaleX() {
        return this.scaleX;
    }
}
