/*
 * Renders a tree of SVG nodes onto a Graphics target, either drawing each shape or, when a clip
 * Scalar is passed down, adding the shape's outline to that clip instead. For each node,
 * renderNode filters out nodes that cannot be rendered, hands nested viewport elements to
 * renderUseElement, applies the node's transform attribute and clip region, and then calls
 * renderElement. renderElement checks visibility, display and media rules, draws the node by its
 * tag name, and recurses into the children through renderChildren. Two pieces of state are shared
 * across these calls. The matrix stack must see every applyTransform matched by a restoreState.
 * The text layout is created by a text element and reused by its tspan and raw text descendants.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.config.ErrorPolicy;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.fonts.StyleState;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.geometry.Scalar;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgdom.SvgLoadException;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgelements.SvgElement;
import com.aspose.slides.internal.paint.DocumentRenderer;
import com.aspose.slides.internal.svgpaint.paint;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class SvgNodeRenderer {
    /**
     * A tag's position in this table selects the switch case in renderElement: circle 0, ellipse
     * 1, line to path 2–6, text 7, tspan 8, rawText 9, image 10. Reordering the names would change
     * that mapping, and tags not listed draw nothing themselves.
     */
    private static final KeywordTable shapeElementNames = new KeywordTable("circle", "ellipse", "line", "rect",
            "polyline", "polygon", "path", "text", "tspan", "rawText", "image");
    
    /**
     * Replaced by each text element. The tspan and rawText cases call it without checking it, so
     * they rely on an enclosing text element having set it first.
     */
    private com.aspose.slides.internal.render.TextRunLayout textRenderer;
    private final StyleState styleState = new StyleState();
    /**
     * Holds one saved Graphics transform per applyTransform call. restoreState pops it, so pushes
     * and pops must stay paired on every path, including exceptions.
     */
    private final Stack<Matrix2> matrixStack = new Stack<Matrix2>();
    /**
     * A transform that parses to this all-zero matrix makes renderNode skip the node and its whole
     * subtree.
     */
    private final Matrix2 zeroMatrix = new Matrix2(0f, 0f, 0f, 0f, 0f, 0f);
    private com.aspose.slides.internal.drawing.Graphics graphics;
    private final RawAttribute resourceContext;
    private final OpcPackage unitConverter;
    private final com.aspose.slides.internal.svg.StyleResolver styleResolver;
    private final com.aspose.slides.internal.svg.AttributeList propertyReader;
    private final com.aspose.slides.internal.svg.Stylesheet stylesheet;
    private final ElementNode transformParser;

    /**
     * Stores the drawing target and the collaborators as given. The graphics object is drawn on
     * directly, not through a copy.
     */
    public SvgNodeRenderer(com.aspose.slides.internal.drawing.Graphics graphics, RawAttribute resourceContext,
            OpcPackage unitConverter, com.aspose.slides.internal.svg.StyleResolver styleResolver,
            com.aspose.slides.internal.svg.Stylesheet stylesheet, ElementNode transformParser,
            com.aspose.slides.internal.svg.AttributeList propertyReader) {
        this.graphics = graphics;
        this.resourceContext = resourceContext;
        this.unitConverter = unitConverter;
        this.styleResolver = styleResolver;
        this.propertyReader = propertyReader;
        this.stylesheet = stylesheet;
        this.transformParser = transformParser;
    }

    /**
     * Renders a nested viewport element. It clips to its bounds when the element asks for
     * clipping, then maps the viewBox onto the rectangle fitted inside the bounds. Example: a
     * viewBox of 0 0 100 50 fitted to a 200×100 target at (10,20) translates by (0,0), scales by
     * 200/100=2 and 100/50=2, then translates by (10,20).
     */
    private void renderUseElement(SvgElement element, MeasureResult size, Scalar clip) {
        RectangleF bounds = element.getBounds(styleResolver, size.copy()).copy();
        MeasureResult boundsSize = new MeasureResult((float) AngleConverter.normalize(bounds.getWidth()),
                (float) AngleConverter.normalize(bounds.getHeight()));
        // The clip is saved before any change, so the finally block restores it even when
        // rendering the children throws.
        Scalar savedClip = getGraphics().getClip();
        // restoreState runs only when a matrix was actually pushed. Popping after an early failure
        // would remove a transform that belongs to an outer node.
        boolean transformApplied = false;
        try {
            if (element.hasClip()) {
                getGraphics()
                        .setClip(new Scalar(
                                new RectangleF(new PointF2(bounds.getX(), bounds.getY()), boundsSize.copy())));
            }

            Matrix2 matrix = new Matrix2();
            com.aspose.slides.internal.svgtypes.ViewBox viewBox = element.getViewBox();
            // Without a viewBox the view size falls back to the element's own bounds size.
            MeasureResult viewSize = (viewBox != null
                    ? viewBox.resolve(styleResolver).getSize()
                    : boundsSize).copy();
            RectangleF target = SvgStyleUtil
                    .fitRectangle(element.getPreserveAspectRatio(),
                            new RectangleF(PointF2.EMPTY.copy(),
                                    viewSize.copy()),
                            bounds.copy())
                    .copy();
            // Moving the viewBox origin to zero first keeps the later scaling from being applied
            // to its offset.
            if (viewBox != null) {
                matrix.translate(
                        -viewBox.resolve(styleResolver).getX(),
                        -viewBox.resolve(styleResolver).getY(), 1);
            }

            // map the view box onto the fitted target rectangle
            matrix.scale(target.getWidth()
                    / viewSize.getWidth(),
                    target.getHeight() / viewSize.getHeight(), 1);
            // A zero view width or height gives an infinite or NaN float scale here rather than an
            // exception.
            matrix.translate(target.getX(), target.getY(), 1);
            applyTransform(matrix);
            transformApplied = true;
            // Children receive the view size as their reference size instead of the size the
            // caller passed in.
            renderChildren(element, viewSize.copy(), clip);
        } finally {
            if (transformApplied) {
                restoreState();
            }
            getGraphics().setClip(savedClip);
        }
    }

    public final ElementNode getTransformParser() {
        return transformParser;
    }

    public final StyleState getStyleState() {
        return styleState;
    }

    /**
     * Reinstates the transform saved by the most recent applyTransform.
     */
    public final void restoreState() {
        graphics.setTransform(matrixStack.pop());
    }

    public final com.aspose.slides.internal.drawing.Graphics getGraphics() {
        return graphics;
    }

    /**
     * Saves the current transform, then sets a copy of it multiplied by matrix. Working on a copy
     * leaves the pushed matrix unchanged, so restoreState can put it back exactly.
     */
    public final void applyTransform(Matrix2 matrix) {
        matrixStack.push(graphics.getTransform());
        Matrix2 combined = graphics.getTransform().copy();
        combined.multiply(matrix, 0);
        graphics.setTransform(combined);
    }

    /**
     * Raw text children are rendered only when their text owner is a TextBlock or their parent is
     * a TextSpan; other raw text is skipped here. The catch is outside the loop, so with errors
     * suppressed, one failing child silently ends rendering of its remaining siblings.
     */
    public final void renderChildren(SvgNode node, MeasureResult size, Scalar clip) {
        int index = 0;
        try {
            while (index < node.children.size()) {
                SvgNode child = node.children.get_Item(index);
                if (!("rawText").equals(child.tagName)
                        || TypeChecks.is(child.getTextOwner(), com.aspose.slides.internal.svg4.TextBlock.class)
                        || TypeChecks.is(child.parent, com.aspose.slides.internal.svg4.TextSpan.class)) {
                    renderNode(child, size.copy(), clip);
                }

                index++;
            }
        } catch (RuntimeException e) {
            if (!ErrorPolicy.suppressErrors) {
                throw e;
            }
        }
    }

    public final RawAttribute getResourceContext() {
        return resourceContext;
    }

    public final void renderElement(SvgNode node, MeasureResult size, Scalar clip) {
        // Hidden or collapsed nodes fall through the whole body, so neither the node nor its
        // children are rendered.
        String visibility = node.attributes.get("visibility");
        if (!StringHelper.equals("hidden", visibility, (short) 3)
                && !StringHelper.equals("collapse", visibility, (short) 3)) {
            if (StringHelper.equals("none", node.attributes.get("display"), (short) 3)) {
                return;
            }

            if (!SvgStyleUtil.passesMediaQuery(node)) {
                return;
            }

            // Groups also consult the stylesheet rules matched by their class attribute, so a
            // class can hide a group even when its own attributes do not.
            if (TypeChecks.is(node, com.aspose.slides.internal.svgelements.GroupElement.class)) {
                Iterator rules = paint.findRules(getStylesheet().getRules(),
                        node.attributes.get("class"), null).iterator();
                try {
                    // a class rule that hides the group skips it entirely
                    while (rules.hasNext()) {
                        com.aspose.slides.internal.css.StyleRule rule =
                                (com.aspose.slides.internal.css.StyleRule) rules.next();
                        if (StringHelper.equals("hidden", rule.getVisibility(), (short) 3)
                                || StringHelper.equals("collapse", rule.getVisibility(), (short) 3)) {
                            return;
                        }

                        if (StringHelper.equals("none", rule.getDisplay(), (short) 3)) {
                            return;
                        }
                    }
                } finally {
                    // The rule iterator is disposed only when it implements IDisposable, and this
                    // happens even after an early return.
                    if (TypeChecks.isAssignable(rules, IDisposable.class)) {
                        ((IDisposable) rules).dispose();
                    }

                }
            }

            try {
                // A node being added to a clip uses its clip-rule, while a drawn node uses its
                // fill-rule.
                int fillMode = com.aspose.slides.internal.svgvalues.FillRuleValues
                        .parseValue((clip != null) ? node.getClipRule() : node.getFillRule());
                com.aspose.slides.internal.svg4.SvgTextAttributes textElement = null;
                MeasureResult pathSize = null;
                GraphicsPath path = null;
                switch (shapeElementNames.indexOf(node.tagName)) {
                    case 0: {
                        com.aspose.slides.internal.svgshapes.CircleElement circle =
                                (com.aspose.slides.internal.svgshapes.CircleElement) node;
                        // The circle's bounds become an ellipse path, which is drawn or clipped
                        // with the chosen fill mode.
                        path = new GraphicsPath(fillMode);
                        path.addEllipse(circle.getBounds(styleResolver, size.copy()).copy());
                        if (clip != null) {
                            pathSize = size.copy();
                            paint.addToClip(clip, path, this, node, pathSize);
                        } else {
                            pathSize = size.copy();
                            paint.drawPath(this, path, node, pathSize);
                        }
                        break;
                    }

                    case 1: {
                        com.aspose.slides.internal.svgshapes.EllipseElement ellipse =
                                (com.aspose.slides.internal.svgshapes.EllipseElement) node;
                        path = new GraphicsPath(fillMode);
                        path.addEllipse(ellipse.getBounds(getStyleResolver(), size.copy()).copy());
                        if (clip != null) {
                            pathSize = size.copy();
                            paint.addToClip(clip, path, this, node, pathSize);
                        } else {
                            pathSize = size.copy();
                            paint.drawPath(this, path, node, pathSize);
                        }
                        break;
                    }

                    // Line, rect, polyline, polygon and path all go through buildPath. The fill
                    // mode is set after conversion, because the converted path is created without
                    // it.
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        path = PathConverter.toGraphicsPath(
                                ((com.aspose.slides.internal.svggeometry.ShapeElement) node)
                                        .buildPath(styleResolver, size.copy()));
                        path.setFillMode(fillMode);
                        if (clip != null) {
                            paint.addToClip(clip, path, this, node, size.copy());
                        } else {
                            paint.drawPath(this, path, node, size.copy());
                        }
                        break;
                    }

                    case 7: {
                        textElement = (com.aspose.slides.internal.svg4.SvgTextAttributes) node;
                        // Each text element gets a fresh layout bound to the current clip, which
                        // replaces any previous one.
                        textRenderer = new com.aspose.slides.internal.render.TextRunLayout(this, clip);
                        textRenderer.renderText(textElement, size.copy());
                        break;
                    }

                    case 8: {
                        textElement = (com.aspose.slides.internal.svg4.SvgTextAttributes) node;
                        textRenderer.renderText(textElement, size.copy());
                        break;
                    }

                    case 9: {
                        // Raw text is laid out only when its direct parent is a text or tspan
                        // element; otherwise it draws nothing.
                        if (("text").equals(node.parent.tagName)
                                || ("tspan").equals(node.parent.tagName)) {
                            textRenderer.renderRawText((com.aspose.slides.internal.svg4.RawText) node,
                                    size.copy());
                        }
                        break;
                    }

                    case 10: {
                        try {
                            DocumentRenderer.renderDocument(this,
                                    (com.aspose.slides.internal.svgelements.ImageElement) node, size.copy());
                        } catch (SvgLoadException e) {
                            // an image that cannot be loaded is skipped
                        }
                        break;
                    }
                }

                // Children are rendered after the node itself for every tag, so a text element's
                // tspan and raw text children run against the layout it has just created.
                renderChildren(node, size.copy(), clip);
            } catch (RuntimeException e) {
                // With errors suppressed, a failure ends this node's drawing and its children
                // without notice.
                if (!ErrorPolicy.suppressErrors) {
                    throw e;
                }
            }
        }
    }

    public final OpcPackage getUnitConverter() {
        return unitConverter;
    }

    /**
     * Entry point for one node. The clip argument is the region being built by an enclosing clip
     * path, or null when drawing normally.
     */
    public final void renderNode(SvgNode node, MeasureResult size, Scalar clip) {
        Scalar elementClip = null;
        if (!SvgStyleUtil.isRenderableElement(node)) {
            return;
        }

        // Viewport elements return here before the transform attribute is read, so
        // renderUseElement alone decides their transform and clip.
        SvgElement element = TypeChecks.as(node, SvgElement.class);
        if (element != null) {
            renderUseElement(element, size.copy(), clip);
            return;
        }

        boolean hasTransform = node.attributes.contains("transform");

        if (hasTransform) {
            Matrix2 transform = transformParser.parseTransform(node.attributes.get("transform"),
                    size.copy());
            // Returning before applyTransform means no matrix is pushed, so no restoreState is
            // owed.
            if (transform.equals(zeroMatrix)) {
                return;
            }

            applyTransform(transform);
        }

        boolean isClippable = TypeChecks.is(node, com.aspose.slides.internal.svgdom.ClippableElement.class);
        Scalar savedClip = null;

        if (isClippable) {
            elementClip = paint.getClipRegion(this,
                    (com.aspose.slides.internal.svgdom.ClippableElement) node,
                    size.copy(), node);
            // An element clip either goes onto the graphics now or, inside an enclosing clip, is
            // merged into that clip after rendering.
            if (elementClip != null) {
                // without an enclosing clip the element's clip goes straight onto the graphics
                if (clip == null) {
                    savedClip = getGraphics().getClip();
                    getGraphics().combineClip(elementClip, 1);
                    // Cleared so the finally block does not also merge it into the caller's clip.
                    elementClip = null;
                }
            }
        }

        try {
            renderElement(node, size.copy(), clip);
        } catch (RuntimeException e) {
            if (!ErrorPolicy.suppressErrors) {
                throw e;
            }
        } finally {
            // The transform is popped first, then the saved graphics clip is recombined, and last
            // any pending element clip is merged into the enclosing clip.
            if (hasTransform) {
                restoreState();
            }

            if (savedClip != null) {
                getGraphics().combineClip(savedClip, 0);
            }
            if (elementClip != null) {
                clip.combine(elementClip);
            }
        }
    }

    public final com.aspose.slides.internal.svg.StyleResolver getStyleResolver() {
        return styleResolver;
    }

    public final com.aspose.slides.internal.svg.AttributeList getPropertyReader() {
        return propertyReader;
    }

    public final com.aspose.slides.internal.svg.Stylesheet getStylesheet() {
        return stylesheet;
    }
}
