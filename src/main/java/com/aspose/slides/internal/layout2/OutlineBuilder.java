/*
 * Computes one bounding rectangle for a node tree by visiting it and folding each visited
 * element's bounds into a running union. Format matrices are kept on a stack, and each is composed
 * with its parent so that nested elements are measured in the outer coordinate space. A second
 * stack holds a per-run inflation amount, which enterThrow pushes and visitThrow pops.
 * TextRun.accept calls these two around its children, so both stacks stay balanced. process resets
 * the union before each walk.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.drawing.Matrix2;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class OutlineBuilder extends Visitor {
    /**
     * Running union of every emitted box. It is only meaningful once started is true.
     */
    private RectangleF firstPoint = new RectangleF();
    /**
     * Tops are half the font size of the enclosing runs, or 0 when a run has no font.
     */
    private Stack<Float> scaleStack = new Stack<Float>();
    /**
     * Each entry is already composed with every entry below it, so only the top is ever applied.
     */
    private Stack<Matrix2> formatStack = new Stack<Matrix2>();
    private RawAttribute builder;
    private boolean started;

    private void popFormat() {
        formatStack.pop();
    }

    /**
     * The element's matrix is copied before multiplying so its own stored format is not altered; a
     * null format is replaced by a new Matrix2.
     */
    private void pushFormat(Stylable element) {
        Matrix2 matrix = element.getFormat();
        if (matrix == null) {
            matrix = new Matrix2();
        }
        if (formatStack.size() > 0) {
            Matrix2 parent = formatStack.peek();
            matrix = matrix.copy();
            matrix.multiply(parent, 1);
        }

        formatStack.push(matrix);
    }

    private void emitPoint(PointF2 point) {
        RectangleF pt = new RectangleF(point.copy(), MeasureResult.EMPTY.copy());

        emitSegment(pt);

    }

    /**
     * Inflates the box by the current scale, maps it through the current format, then merges it.
     * With a font size of 12 the scale is 6, so the box grows by 6 on both axes before it is
     * transformed. The first box replaces the empty starting rectangle rather than being unioned
     * with it.
     */
    private void emitSegment(RectangleF box) {
        if (scaleStack.size() > 0) {
            float scale = scaleStack.peek();
            RectangleF.inflate(box.copy(), scale, scale).copyTo(box);
        }
        if (formatStack.size() > 0) {
            Matrix2 matrix = formatStack.peek();
            matrix.transform(box.copy()).copyTo(box);
        }
        if (started) {
            RectangleF region = RectangleF.union(firstPoint.copy(), box.copy());
            region.copyTo(firstPoint);
        } else {
            box.copyTo(firstPoint);
            started = true;
        }
    }

    private RawAttribute getBuilder() {
        if (builder == null) {
            builder = new RawAttribute();
        }
        return builder;
    }

    /**
     * A null element yields RectangleF.EMPTY without walking anything.
     */
    public final RectangleF process(Node element) {
        RectangleF.EMPTY.copyTo(firstPoint);
        started = false;

        if (element == null) {
            return RectangleF.EMPTY;
        }

        element.accept(this);

        return firstPoint;
    }

    @Override
    public void visitByte(Text run) {
        RectangleF bounds = run.createState().copy();
        emitSegment(bounds);
    }

    @Override
    public void visitCase(Element2 element) {
        pushFormat(element);
    }

    @Override
    public void visitChar(Marker character) {
        RectangleF bounds = character.createState().copy();
        emitSegment(bounds);
    }

    /**
     * Each point is emitted as a zero-size box, so a point list widens the union without giving it
     * area of its own; the iterator is disposed even if emitting fails.
     */
    @Override
    public void visitDouble(Wildcard path) {
        Iterator iterator = path.getPoints().iterator();
        try {
            while (iterator.hasNext()) {
                emitPoint(((PointF2) iterator.next()).copy());
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    @Override
    public void visitElse(RectangleShape rectangle) {
        RectangleF bounds = rectangle.createState().copy();

        emitSegment(bounds);
    }

    @Override
    public void visitFinal(Group group) {
        RectangleF bounds = group.getBounds().copy();
        emitSegment(bounds);
    }

    @Override
    public void visitNative(Ellipse ellipseContour) {
        RectangleF bounds = ellipseContour.createState().copy();
        emitSegment(bounds);
    }

    @Override
    public void visitNew(QuadraticCurve lineTo) {
        // Curve bounds come from a RawAttribute that is created on first use and reused across
        // calls.
        RectangleF bounds = getBuilder().build(lineTo).getBounds().copy();
        emitSegment(bounds);
    }

    @Override
    public void visitStatic(Border border) {
        RectangleF bounds = border.createState().copy();
        emitSegment(bounds);
    }

    @Override
    public void visitSuper(Feature object) {
    }

    /**
     * Must follow a matching enterThrow, which pushed onto both stacks; popping here in any other
     * order would unbalance them.
     */
    @Override
    public void visitThrow(TextRun group) {
        scaleStack.pop();
        popFormat();
    }

    /**
     * The span's own format applies to its bounds only and is popped straight away.
     */
    @Override
    public void visitVoid(TextSpan font) {
        pushFormat(font);

        RectangleF region = font.getBounds().copy();
        emitSegment(region);

        popFormat();
    }

    @Override
    public void visitWhile(Path object) {
    }

    @Override
    public boolean visitClass(Tag tag) {
        return true;
    }

    @Override
    public void leaveCase(Element2 clipRegion) {
        popFormat();
    }

    @Override
    public void leaveSuper(Feature feature) {
    }

    @Override
    public void enterThrow(TextRun group) {
        pushFormat(group);

        float scale = 0.0F;
        if (group.getFont() != null) {
            scale = group.getFont().getSize() / 2.0F;
        }
        scaleStack.push(scale);
    }

    @Override
    public void leaveWhile(Path path) {
    }
}
