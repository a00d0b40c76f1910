/*
 * Converts an SVG document into presentation shapes inside a target group shape. renderSvg parses
 * and pre-processes the markup, descends to the svg root, builds the base user-to-slide transform
 * from the root's viewport and viewBox, and then walks renderable elements depth-first. Each
 * element is dispatched by tag name: rectangles, circles, paths and similar become custom-geometry
 * auto shapes, raster images become picture frames, and text goes to an SvgTextHandler that calls
 * back into createTextShape and addTextPortion. The renderer keeps shared state (target group,
 * origin, viewport size, base transform, length context and the current text handler) that
 * renderSvg must set before any shape is created. Gradients become a solid fill with their first
 * stop's color, and patterns are rasterized into a picture fill.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ClipRegion;
import com.aspose.slides.internal.drawing.Color;
import com.aspose.slides.internal.drawing.Image;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Size;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.fonts.FontEntry;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.imaging.Bitmap;
import com.aspose.slides.internal.imaging.Graphics;
import com.aspose.slides.internal.imaging.TextureBrush;
import com.aspose.slides.internal.svg.DefaultRenderContext;
import com.aspose.slides.internal.svg.FontContext;
import com.aspose.slides.internal.svg.ImageLoader;
import com.aspose.slides.internal.svg.LengthContext;
import com.aspose.slides.internal.svg.ReferenceResolver;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgcanvas.PathBuilder;
import com.aspose.slides.internal.svgcanvas.SvgRenderingContext;
import com.aspose.slides.internal.svgdom.SvgDocument;
import com.aspose.slides.internal.svgelements.SvgElement;
import com.aspose.slides.internal.svgdom.SvgStyledElement;
import com.aspose.slides.internal.svgelements.SvgImageElement;
import com.aspose.slides.internal.svgelements.SvgRootElement;
import com.aspose.slides.internal.svgpaint.SvgGradient;
import com.aspose.slides.internal.svgpaint.SvgGradientStop;
import com.aspose.slides.internal.svgpaint.SvgPattern;
import com.aspose.slides.internal.svgparser.SvgParser;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svgshapes.SvgShapeElement;
import com.aspose.slides.internal.svgtext.SvgRawText;
import com.aspose.slides.internal.svgtext.SvgTextElement;
import com.aspose.slides.internal.svgtypes.SvgColor;
import com.aspose.slides.internal.svgtypes.SvgViewBox;
import com.aspose.slides.internal.textlayout.TextFontInfo;
import com.aspose.slides.internal.textlayout.TextMeter;
import com.aspose.slides.internal.util.ConversionUtils;
import com.aspose.slides.internal.util.StringSwitchMap;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Engine for rendering SVG to Shapes.
 */
class SvgRenderer2 {
    /**
     * SVG element names that can be used in converter.
     */
    private final static StringSwitchMap svgElementNames = new StringSwitchMap(
            "text", "tspan", "rawText", "image",
            "rect", "circle", "ellipse", "line", "polyline", "polygon", "path");

    /**
     * Text handler created by the most recent text element; tspan elements and raw text nodes
     * reuse it, so pieces of one text block build up in the same handler because a text element is
     * processed before its descendants.
     */
    private SvgTextHandler groupHandler;

    // region Private vars

    private IGroupShape targetGroup;
    /**
     * Placement rectangle on the slide: its X and Y offset every created shape, and its width and
     * height are divided by viewportSize in processSvgRoot to scale SVG user units onto it.
     */
    private RectangleF origin = new RectangleF();
    /**
     * Size of the root viewport in user units, set in processSvgRoot; it is the reference size for
     * percentage lengths, element transforms and path building.
     */
    private SizeF viewportSize = new SizeF();
    /**
     * Style map filled while use references are resolved in parseSvg.
     */
    private Dictionary<String, IGenericDictionary<String, String>> elementStyles = new Dictionary<String, IGenericDictionary<String, String>>();

    // renderer components
    private ReferenceResolver referenceResolver;
    private FontContext fontContext;
    private LengthContext lengthContext;
    private ImageLoader imageLoader;
    private RenderContext renderContext;
    /**
     * Base user-to-slide transform; buildTransform and drawImage copy it before composing element
     * transforms, so per-element transforms never change this field, which only processSvgRoot
     * replaces.
     */
    private Matrix transform;

    // endregion

    // region Constructors

    /**
     * Initializes a new instance of the {@link SvgRenderer2} class with default {@link RenderContext}.
     */
    public SvgRenderer2() {
        // Delegates to the main constructor with a DefaultRenderContext.
        this(new DefaultRenderContext());
    }

    /**
     * Initializes a new instance of the {@link SvgRenderer2} class.
     * @param renderContext The render context.
     */
    public SvgRenderer2(RenderContext renderContext) {
        // Used later for font collection, style writing and loading image data.
        this.renderContext = renderContext;

        // set some components
        referenceResolver = new ReferenceResolver();
        fontContext = new FontContext();
        lengthContext = new LengthContext();
        // The image loader is given the same lengthContext instance, so the viewport width and
        // height that processSvgRoot sets on it are the ones used when element transforms are
        // computed.
        imageLoader = new ImageLoader(lengthContext);
        transform = new Matrix();
    }

    // endregion

    // region Private methods

    private List<Long> toEmuPoints(PointF[] points, RectangleF bounds, Matrix transform)
    {
        // Transforms the points in place (the passed array is modified), moves them so the bounds'
        // top-left becomes zero, and converts points to EMU at 12700 per point, returning x,y
        // pairs flat; e.g. a point at (10.5, 2) with bounds at (10, 0) becomes (0.5, 2) and yields
        // 6350 and 25400.
        List<Long> result = new List<>();

        transform.transformPoints(points);
        for (int i=0; i < points.length; i++)
        {
            points[i].setX(points[i].getX() - bounds.getX());
            points[i].setY(points[i].getY() - bounds.getY());

            // Convert to EMUs.
            result.addItem(ConversionUtils.roundToLong(points[i].getX() * 12700, 13));
            result.addItem(ConversionUtils.roundToLong(points[i].getY() * 12700, 13));
        }
        return result;
    }


    /**
     * Follows xlink:href links until an element has none; the identity set makes a cycle stop when
     * an element is revisited, e.g. A links to B and B back to A returns A after visiting both
     * once.
     */
    private SvgElement resolveHrefChain(SvgElement element)
    {
        java.util.Set<SvgElement> visited = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<SvgElement, Boolean>());
        while (element.attributes.hasAttribute("xlink:href") && visited.add(element))
            element = referenceResolver.resolveElement(element.attributes.getAttribute("xlink:href"));
        return element;
    }

    /**
     * Adds a rectangle auto shape at origin plus bounds and copies stroke and fill attributes onto
     * it; processPath later replaces the rectangle geometry with the real path.
     */
    private IAutoShape createShape(RectangleF bounds, SvgElement svgNode, float scale)
    {
        IShapeCollection shapes= targetGroup.getShapes();
        IAutoShape shape = shapes.addAutoShape(ShapeType.Rectangle, this.origin.getX()+ bounds.getX(), this.origin.getY()+bounds.getY(), bounds.getWidth(), bounds.getHeight());
        ((AutoShape)shape).ensureTextFrame();

        if (svgNode.attributes.hasAttribute("stroke-width"))
        {
            // SVG pixels become points by the 0.75 factor and are then scaled by the element's x
            // scale; e.g. stroke-width 4 at scale 0.5 gives a 1.5 pt line.
            double linewidth = DoubleHelper.parseDouble(svgNode.attributes.getAttribute("stroke-width"), CultureInfo.getInvariant()) * 0.75 * scale;
            shape.getLineFormat().setWidth(linewidth);
        }

        // A plain color value sets a solid line color; a url reference is resolved, and only a
        // gradient is used, reduced to its first stop's color, while any other referenced paint
        // leaves the line fill untouched.
        if (svgNode.attributes.hasAttribute("stroke") && !"none".equals(svgNode.attributes.getAttribute("stroke")))
        {
            if (!StringHelper.containsText(svgNode.attributes.getAttribute("stroke"), "url"))
            {
                shape.getLineFormat().getFillFormat().setFillType(FillType.Solid);
                ((ColorFormat)shape.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(SvgColor.parseColor(svgNode.attributes.getAttribute("stroke")).toArgbColor().toArgb());
            }
            else
            {
                SvgElement lineColorElement = referenceResolver.resolveElement(svgNode.attributes.getAttribute("stroke"));
                lineColorElement = resolveHrefChain(lineColorElement);

                if (ConversionUtils.isInstance(lineColorElement, SvgGradient.class))
                {
                    // Linear gradient
                    shape.getLineFormat().getFillFormat().setFillType(FillType.Solid);
                    ((ColorFormat)shape.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(((SvgGradientStop)((SvgGradient)lineColorElement).getStops().get_Item(0)).getStopColor().toArgbColor().toArgb());
                }
            }
        }

        // A missing fill attribute means SVG's default black fill, whereas an explicit none leaves
        // the shape's fill as created.
        if (svgNode.attributes.hasAttribute("fill"))
        {
            if (!"none".equals(svgNode.attributes.getAttribute("fill")))
            {
                if (StringHelper.containsText(svgNode.attributes.getAttribute("fill"), "url"))
                {
                    SvgElement fillColorElement = referenceResolver.resolveElement(svgNode.attributes.getAttribute("fill"));
                    fillColorElement = resolveHrefChain(fillColorElement);

                    if (ConversionUtils.isInstance(fillColorElement, SvgGradient.class))
                    {
                        // Linear gradient
                        shape.getFillFormat().setFillType(FillType.Solid);
                        ((ColorFormat)shape.getFillFormat().getSolidFillColor()).setColorValue(((SvgGradientStop)((SvgGradient)fillColorElement).getStops().get_Item(0)).getStopColor().toArgbColor().toArgb());
                    }
                    else if (ConversionUtils.isInstance(fillColorElement, SvgPattern.class))
                    {
                        // Pattern
                        SvgPattern pattern = (SvgPattern)fillColorElement;
                        // The pattern is rasterized at the shape's frame rectangle, and nothing is
                        // changed when createPaint returns null for a near-zero pattern size.
                        Image bmp = createPaint(pattern, ((ShapeFrame) shape.getFrame()).getTransform().getRectangle());
                        if (bmp != null)
                        {
                            IPPImage image = ((ImageCollection)shape.getPresentation().getImages()).addImageFromBitmapData(bmp);
                            shape.getFillFormat().setFillType(FillType.Picture);
                            shape.getFillFormat().getPictureFillFormat().getPicture().setImage(image);
                            shape.getFillFormat().getPictureFillFormat().setPictureFillMode(1);
                        }
                    }
                }
                else
                {
                    shape.getFillFormat().setFillType(FillType.Solid);
                    ((ColorFormat)shape.getFillFormat().getSolidFillColor()).setColorValue(SvgColor.parseColor(svgNode.attributes.getAttribute("fill")).toArgbColor().toArgb());
                }
            }
        }
        else
        {
            shape.getFillFormat().setFillType(FillType.Solid);
            ((ColorFormat)shape.getFillFormat().getSolidFillColor()).setColorValue(Color.getBlack().toArgb());
        }

        // The fill-opacity value is appended to the solid fill color's transforms, and on the next
        // statement the element's overall opacity is appended as well, whether or not fill-opacity
        // was present.
        if (svgNode.attributes.hasAttribute("fill-opacity"))
        {
            shape.getFillFormat().getSolidFillColor().getColorTransform().add(5,
                    (float) DoubleHelper.parseDouble(svgNode.attributes.getAttribute("fill-opacity"),
                            CultureInfo.getInvariant()));
        }


        shape.getFillFormat().getSolidFillColor().getColorTransform().add(5, ((SvgStyledElement)svgNode).getOpacity());
        if (svgNode.attributes.hasAttribute("stroke-opacity"))
        {
            shape.getLineFormat().getFillFormat().getSolidFillColor().getColorTransform().add(5,
                    (float) DoubleHelper.parseDouble(svgNode.attributes.getAttribute("stroke-opacity"),
                            CultureInfo.getInvariant()));
        }


        return shape;
    }

    /**
     * Renders the pattern's content into one tile bitmap, then tiles it with a texture brush over
     * a bitmap the size of the bounds and returns that image.
     */
    private Image createPaint(SvgPattern pattern, RectangleF bounds)
    {
        // Pulls inherited pattern attributes from any referenced pattern before sizes and units
        // are read.
        pattern.resolveHref(referenceResolver);

        final int objectBoundingBox = pattern.getPatternUnits() == 1 ? 1 : 0;

        // Percentage mode of the shared length context is switched to match patternUnits only
        // while width and height are resolved, then restored, so other length resolution is not
        // affected.
        int objectBoundingBoxPrev = lengthContext.useViewportPercent;
        lengthContext.useViewportPercent = objectBoundingBox;
        float w = lengthContext.resolveLength(pattern.getWidth(), "width", pattern, bounds.getSize().toPointF());
        float h = lengthContext.resolveLength(pattern.getHeight(), "height", pattern, bounds.getSize().toPointF());
        lengthContext.useViewportPercent = objectBoundingBoxPrev;

        // A pattern is dropped when either size is near zero; the caller then leaves the
        // shape's fill unchanged.
        if (MathHelper.abs(w) < 0.001 || MathHelper.abs(h) < 0.001)
            return null;

        final SvgViewBox viewBox = pattern.getViewBox();

        final boolean hasViewBox = viewBox != null;

        // With a viewBox the content is laid out in viewBox coordinates; otherwise the shape
        // bounds serve as the content rectangle.
        final RectangleF patternBounds = (hasViewBox ? viewBox.resolveViewBox(lengthContext) : bounds).getRectangle();

        // Pattern canvas
        final Matrix patternMatrix = new Matrix();
        try {
            final boolean userSpace = pattern.getPatternContentUnits() == 1;

            // Three cases: a viewBox maps its rectangle onto the w by h tile (viewBox width 10
            // with w 20 scales by 2); patternContentUnits of 1 scales content by the bounds size;
            // otherwise content is scaled by bounds over tile size and the tile grows by 1/0.75,
            // e.g. w 30 becomes 40.
            if (hasViewBox) {
                patternMatrix.scale(w / patternBounds.getWidth(), h / patternBounds.getHeight());
                patternMatrix.translate(-patternBounds.getX(), -patternBounds.getY());
            } else if (userSpace) {
                patternMatrix.scale(bounds.getWidth(), bounds.getHeight());
            } else {
                patternMatrix.scale(patternBounds.getWidth() / w, patternBounds.getHeight() / h);
                w *= 1f / 0.75f;
                h *= 1f / 0.75f;
            }

            // Tile bitmap sized in pixels from the normalized tile width and height.
            Bitmap patternBmp = new Bitmap(new Size(ConversionUtils.toPixels(java.lang.Double.valueOf(MathHelper.normalize(w)), 14), ConversionUtils.toPixels(java.lang.Double.valueOf(MathHelper.normalize(h)), 14)));
            {
                Graphics patternCanvas = Graphics.create(patternBmp);
                try {
                    patternCanvas.setMatrix(patternMatrix);
                    patternCanvas.setSmoothing( 2);
                    patternCanvas.setInterpolation(2);
                    if (hasViewBox) {
                        // With a viewBox, a ClipRegion of the viewBox rectangle is set on the
                        // canvas before drawing.
                        patternCanvas.setOpacity(new ClipRegion(patternBounds.getRectangle()));
                    }

                    // Rendering
                    SvgNodeRenderer.renderNode(new SvgRenderingContext(patternCanvas, null, referenceResolver, lengthContext, fontContext, imageLoader, renderContext), pattern, bounds.getSize().toPointF());
                } finally {
                    // The tile canvas is disposed before the tile bitmap is handed to the texture
                    // brush.
                    if (patternCanvas != null) patternCanvas.dispose();
                }
            }

            // Fill rect
            TextureBrush pattenBrush = new TextureBrush(patternBmp);
            {
                Bitmap bmp = new Bitmap(new Size(ConversionUtils.toPixels(java.lang.Double.valueOf(MathHelper.normalize(bounds.getWidth())), 14), ConversionUtils.toPixels(java.lang.Double.valueOf(MathHelper.normalize(bounds.getHeight())), 14)));
                Graphics gr = Graphics.create(bmp);
                try {
                    gr.drawBrush(pattenBrush, new RectangleF(new PointF(), bounds.getSize().toPointF()));
                } finally {
                    if (gr != null) gr.dispose();
                }
                return bmp.getBitmap();
            }
        } finally {
            // The pattern matrix is disposed on both the normal return and an exception; the early
            // null return happens before it is allocated.
            patternMatrix.dispose();
        }
    }

    // Returns the element's path (for shape elements) and stores its full transform in transformMatrix[0].
    private GraphicsPath buildTransform(SvgElement svgNode, Matrix[] transformMatrix)
    {
        GraphicsPath path = null;
        // A copy of the base transform is used so composing the element transform leaves
        // this.transform unchanged; a further copy goes to the caller so it can modify it freely.
        Matrix transform = this.transform.copy();
        transform.multiplyBy(imageLoader.computeTransform(svgNode.getTransformAttribute(), viewportSize.toPointF()));
        transformMatrix[0] = transform.copy();

        if (ConversionUtils.isInstance(svgNode, SvgShapeElement.class))
        {
            // Only shape elements produce a path; text and other elements get null and callers use
            // just the matrix.
            path = PathBuilder.build(((SvgShapeElement) svgNode).toPath(lengthContext, viewportSize.toPointF()));
        }

        return path;
    }

    /**
     * Parses the markup and runs the style pre-processing steps on the root in this fixed order
     * before any rendering; use references are resolved here, filling elementStyles.
     */
    private SvgDocument parseSvg(String svg) {
        SvgDocument document = SvgParser.parse(svg);
        SvgElement svgElement = document.root;

        // Pre-rendering prosessing
        // Process style
        SvgStyleUtil.inlineStyleText(svgElement, false);
        SvgStyleUtil.collectFonts(svgElement, referenceResolver, this.renderContext);
        SvgStyleUtil.transformChildren(svgElement, referenceResolver);
        SvgStyleUtil.resolveUseReferences(svgElement, false, elementStyles);
        SvgStyleUtil.writeStyleElements(svgElement, this.renderContext, fontContext);

        return document;
    }

    /**
     * Applies the same stroke and fill rules as createShape to a text portion, except that pattern
     * fills are not handled, then copies font style flags and letter spacing from the measurer.
     */
    private void applyTextStyle(PortionFormat _this, SvgElement svgNode, TextMeter measurer, float scale)
    {
        if (svgNode.attributes.hasAttribute("stroke-width"))
        {
            double linewidth = DoubleHelper.parseDouble(svgNode.attributes.getAttribute("stroke-width"), CultureInfo.getInvariant()) * 0.75 * scale;
            _this.getLineFormat().setWidth(linewidth);
        }

        if (svgNode.attributes.hasAttribute("stroke") && !"none".equals(svgNode.attributes.getAttribute("stroke")))
        {
            if (!StringHelper.containsText(svgNode.attributes.getAttribute("stroke"), "url"))
            {
                _this.getLineFormat().getFillFormat().setFillType(FillType.Solid);
                ((ColorFormat)_this.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(SvgColor.parseColor(svgNode.attributes.getAttribute("stroke")).toArgbColor().toArgb());
            }
            else
            {
                SvgElement lineColorElement = referenceResolver.resolveElement(svgNode.attributes.getAttribute("stroke"));
                lineColorElement = resolveHrefChain(lineColorElement);

                if (ConversionUtils.isInstance(lineColorElement, SvgGradient.class))
                {
                    // Linear gradient
                    _this.getLineFormat().getFillFormat().setFillType(FillType.Solid);
                    ((ColorFormat)_this.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(((SvgGradientStop)((SvgGradient)lineColorElement).getStops().get_Item(0)).getStopColor().toArgbColor().toArgb());
                }
            }
        }

        if (svgNode.attributes.hasAttribute("fill"))
        {
            if (!"none".equals(svgNode.attributes.getAttribute("fill")))
            {
                if (StringHelper.containsText(svgNode.attributes.getAttribute("fill"), "url"))
                {
                    SvgElement fillColorElement = referenceResolver.resolveElement(svgNode.attributes.getAttribute("fill"));
                    fillColorElement = resolveHrefChain(fillColorElement);

                    if (ConversionUtils.isInstance(fillColorElement, SvgGradient.class))
                    {
                        // Linear gradient
                        _this.getFillFormat().setFillType(FillType.Solid);
                        ((ColorFormat)_this.getFillFormat().getSolidFillColor()).setColorValue(((SvgGradientStop)((SvgGradient)fillColorElement).getStops().get_Item(0)).getStopColor().toArgbColor().toArgb());
                    }
                }
                else
                {
                    _this.getFillFormat().setFillType(FillType.Solid);
                    ((ColorFormat)_this.getFillFormat().getSolidFillColor()).setColorValue(SvgColor.parseColor(svgNode.attributes.getAttribute("fill")).toArgbColor().toArgb());
                }
            }
        }
        else
        {
            _this.getFillFormat().setFillType(FillType.Solid);
            ((ColorFormat)_this.getFillFormat().getSolidFillColor()).setColorValue(Color.getBlack().toArgb());
        }
        // Style flags: 1 bold, 2 italic, 4 underline, 8 strike-through
        switch (((int)measurer.getStyleFlags()))
        {
            case 1:
                _this.setFontBold(NullableBool.True);
                break;
            case 2:
                _this.setFontItalic(NullableBool.True);
                break;
            case 3:
                _this.setFontBold(NullableBool.True);
                _this.setFontItalic(NullableBool.True);
                break;
            case 4:
                _this.setFontUnderline(TextUnderlineType.Single);
                break;
            case 8:
                _this.setStrikethroughType(TextStrikethroughType.Single);
                break;
        }

        if (measurer.underline)
            _this.setFontUnderline(TextUnderlineType.Single);
        if (measurer.lineThrough)
            _this.setStrikethroughType(TextStrikethroughType.Single);
        _this.setSpacing(measurer.letterSpacing);
    }


    /**
     * Pre-order depth-first walk: each renderable child is processed before its own children,
     * which is what lets a text element create the handler its tspans and raw text use.
     * Non-renderable children are skipped with their whole subtree, but early returns inside
     * processElement do not stop recursion into a hidden element's children.
     */
    private void processChildren(SvgElement svgNode)
    {
        for (int i = 0; i < svgNode.children.size(); i++)
        {
            SvgElement elt = svgNode.children.get_Item(i);

            if (!SvgStyleUtil.isRenderableElement(elt))
                continue;

            processElement(elt);

            processChildren(elt);
        }
    }

    /**
     * Adds a picture frame for a raster image; SVG images and non-image elements are skipped.
     */
    private void drawImage(SvgElement svgNode)
    {
        SvgImageElement image = ConversionUtils.cast(svgNode, SvgImageElement.class);
        if (image == null || image.isSvg())
            return;

        // Prepare transformation matrix
        Matrix transformMatrix = transform.copy();
        transformMatrix.multiplyBy(imageLoader.computeTransform(svgNode.getTransformAttribute(), viewportSize.toPointF()));

        // Load the bitmap
        try  {
            byte[] imageData = image.loadData(renderContext);
            if (imageData == null)
                return;

            PPImage bitmap = new PPImage(imageData);

            // Compute bounds
            final RectangleF bounds = image.computeBounds(lengthContext, viewportSize.toPointF()).getRectangle();


            IShapeCollection shapes= targetGroup.getShapes();
            // Position and size use only the matrix's x and y scale elements and offsets, so
            // rotation or skew is not applied; e.g. bounds x 10, x scale 2, offset 5 and origin x
            // 100 place the frame at 125.
            shapes.addPictureFrame(ShapeType.Rectangle, origin.getX()+ bounds.getX() * transformMatrix.getElements()[0] + transformMatrix.getOffsetX(), origin.getY()+bounds.getY()*transformMatrix.getElements()[3]+transformMatrix.getOffsetY(), bounds.getWidth() * transformMatrix.getElements()[0], bounds.getHeight() * transformMatrix.getElements()[3], bitmap);

        } catch ( RuntimeException e) {}
    }

    private void processElement(SvgElement svgElement) {
        String visibility = svgElement.attributes.getAttribute("visibility");
        // Elements with visibility hidden or collapse, or display none, compared
        // case-insensitively, produce no shape.
        if (StringHelper.startsWithIgnoreCase("hidden", visibility, (short) 3) || StringHelper.startsWithIgnoreCase("collapse", visibility, (short) 3))
            return;


        if (StringHelper.startsWithIgnoreCase("none", svgElement.attributes.getAttribute("display"), (short) 3))
            return;

        SvgTextHandler context;

        // The case numbers are indexes into svgElementNames, so that list's order must match these
        // cases. Text and tspan fall through to addTextElement after choosing a handler; raw text
        // is added only when its direct parent is text or tspan.
        switch (svgElementNames.indexOf(svgElement.tagName))
        {
            case 0: // text
                context = new SvgTextHandler(this);
                this.groupHandler = context;
                break;
            case 1: // TSpan
                context = this.groupHandler;
                break;
            case 2: // RawText
                if ("text".equals(svgElement.parent.tagName) || "tspan".equals(svgElement.parent.tagName))
                    this.groupHandler.addRawText((SvgRawText) svgElement, viewportSize.toPointF());
                return;
            case 3: // Image
                drawImage(svgElement);
                return;
            case 4: // Rect
            case 5: // Circle
            case 6: // Ellipse
            case 7: // Line
            case 8: // Polyline
            case 9: // Polygon
            case 10: // Path
                processPath(svgElement);
                return;
            default:
                // Nothing to do, element not supported
                return;
        }

        context.addTextElement((SvgTextElement) svgElement, viewportSize.toPointF());
    }

    /**
     * Converts a shape element into a custom-geometry auto shape whose path coordinates are in EMU
     * relative to the path's transformed bounds.
     */
    private void processPath(SvgElement svgNode)
    {
        if (svgNode == null)
            return;
        GraphicsPath path;
        Matrix[] tm = new Matrix[1];
        path = buildTransform(svgNode, tm);
        Matrix transform = tm[0];

        if (path == null || path.getCommandCount() == 0)
            return;

        // Bounds are taken after transformation, so the shape frame covers the path as it appears
        // on the slide.
        RectangleF bounds = path.getTransformedBounds(transform).getRectangle();

        List<Byte> paths = new List<Byte>();
        List<Long> coordinates = toEmuPoints( path.getPoints(),
                bounds.getRectangle(), transform);

        // Map path point types (0 move, 1 line, 3 bezier, 0x80 close) to vertex types
        for (int i = 0; i < path.getCommandTypes().length; i++) {
            final int t = path.getCommandTypes()[i] & 0xFF & 7;
            if (t == 0)
                paths.addItem((byte) 1);
            if (t == 1)
                paths.addItem((byte) 2);
            if (t == 3) {
                paths.addItem((byte) 5);
                i += 2;
            }

            // The close flag is tested on the current index, which after a bezier skip is the
            // segment's last point, and appends a close entry (0).
            if ((path.getCommandTypes()[i] & 0xFF & 128) != 0)
                paths.addItem((byte) 0);
        }


        // The x scale element is passed so stroke widths follow the horizontal scale of the
        // transform.
        IAutoShape shape = createShape(bounds.getRectangle(), svgNode, transform.getElements()[0]);
        GeometryPathBuilder shapeBuilder = ((GeometryShape)shape).getGeometryBuilder();
        shapeBuilder.setPathMode(0);

        ShapePathData shapePath = new ShapePathData(paths, coordinates);
        // The path's own width and height are set to the shape size in EMU (100 pt is 1,270,000),
        // so the bounds-relative coordinates map one to one onto the frame.
        shapePath.setHeight(ConversionUtils.roundToLong(shape.getHeight()*12700, 13));
        shapePath.setWidth(ConversionUtils.roundToLong(shape.getWidth() * 12700, 13));

        shapeBuilder.setPaths(new ShapePathData[] { shapePath });
    }

    /**
     * Derives viewportSize and the base transform from the root element; the viewBox string is
     * split on spaces and commas and used only when it has exactly four tokens.
     */
    private void processSvgRoot(SvgElement svgNode)
    {
        SizeF viewportRectangle = new SizeF(0, 0);
        final String[] ratios = svgNode.attributes.hasAttribute("viewBox") ? StringHelper.split(svgNode.attributes.getAttribute("viewBox"), new String[] {" ", ","},
                1) : null;

        // Get view box
        final SvgRootElement vb = (SvgRootElement) svgNode;
        if (vb.getViewBox() != null) {
            SizeF[] vs = { viewportRectangle };
            SvgStyleUtil.adjustImageSize(svgNode, lengthContext, vs, vb.getViewBox());
            vs[0].add(viewportRectangle);
            viewportRectangle.add(viewportSize);
        } else {
            vb.resolveViewport(lengthContext, new SizeF()).getSize().add(viewportSize);
        }

        // Base transform scales the viewport onto the origin rectangle; e.g. an origin of 400 by
        // 300 and a viewport of 800 by 600 give a scale of 0.5 on both axes.
        transform = new Matrix(origin.getWidth() / viewportSize.getWidth(), 0, 0, origin.getHeight() / viewportSize.getHeight(), 0, 0);


        if (svgNode.attributes.hasAttribute("viewBox") && ratios.length == 4) {
                // The length context takes the viewBox width and height so later percentage
                // lengths resolve against the viewBox.
                this.lengthContext.setWidth(this.lengthContext.resolveLength(ratios[2], "viewBox", svgNode));
                this.lengthContext.setHeight(this.lengthContext.resolveLength(ratios[3], "viewBox", svgNode));

                final Matrix transViewBox = new Matrix();

                final SvgViewBox viewBox = vb.getViewBox();
                final SizeF baseRect = new SizeF((float) MathHelper.toDouble(viewportRectangle.getWidth()), (float) MathHelper.toDouble(viewportRectangle.getHeight()));
                final RectangleF viewport = vb.resolveViewport(lengthContext, viewportRectangle.toPointF()).getRectangle();
                final SizeF viewBoxSize = (viewBox != null ? viewBox.resolveViewBox(lengthContext).getSize() : baseRect).toPointF();


                // The viewBox is fitted into the viewport according to preserveAspectRatio, giving
                // the destination rectangle.
                final RectangleF dest = SvgStyleUtil.fitRectangle(vb.getPreserveAspectRatio(),
                        new RectangleF(PointF.EMPTY.clone(), viewBoxSize.toPointF()),
                        viewport.getRectangle()).getRectangle();

                // Moves the viewBox minimum to zero, scales it to the destination size and moves
                // it to the destination position; e.g. viewBox 0 0 100 100 fitted to 200 by 200
                // scales by 2. The result is combined into the base transform.
                if (viewBox != null)
                    transViewBox.translate(-viewBox.resolveViewBox(lengthContext).getX(), -viewBox.resolveViewBox(lengthContext).getY(), 1);
                transViewBox.scale(dest.getWidth()/ viewBoxSize.getWidth(), dest.getHeight()/ viewBoxSize.getHeight(), 1);
                transViewBox.translate(dest.getX(), dest.getY(), 1);
                transform.multiply(transViewBox, 1);

        }
    }


    /**
     * Called back by the text handler to start a new text shape at the segment position; the angle
     * is the negated atan2 of elements 2 and 0 in degrees, e.g. elements[0] 0.866 and elements[2]
     * -0.5 give -30 degrees and a rotation of 30.
     */
    final AutoShape createTextShape(SvgTextHandler segment, SvgElement svgNode, String text, TextMeter measurer, TextFontInfo font)
    {
        Matrix[] txTm = new Matrix[1];
        buildTransform(svgNode, txTm);
        Matrix txTr = txTm[0];
        // Convert angle to degrees & flip y-axis
        float angle = (float) -(MathHelper.atan2(txTr.getElements()[2], txTr.getElements()[0]) * 180 / Math.PI);

        // Baseline minus the font ascent gives the top of the text line, so the shape is anchored
        // at its top-left.
        PointF[] pnts = new PointF[] { new PointF(segment.getX(), segment.getBaseline() - ((FontEntry) font).getFont().getAscent())};
        txTr.transformPoints(pnts);


        IShapeCollection shapes = targetGroup.getShapes();
        // Starts as a 1 by 1 shape; the shape autofit set below lets it grow to the text.
        IAutoShape shape = shapes.addAutoShape(ShapeType.Rectangle, this.origin.getX()+pnts[0].getX(), this.origin.getY()+pnts[0].getY(), 1, 1);

        // Shifting left and up by the effective margins puts the text itself, rather than the
        // frame edge, at the computed point.
        shape.setX(shape.getX() - (float)shape.getTextFrame().getTextFrameFormat().getEffective().getMarginLeft());
        shape.setY(shape.getY() - (float)shape.getTextFrame().getTextFrameFormat().getEffective().getMarginTop());
        ((AutoShape)shape).ensureTextFrame();

        shape.setRotation(angle);

        shape.getTextFrame().getTextFrameFormat().setAnchoringType(TextAnchorType.Top);
        shape.getTextFrame().getTextFrameFormat().setAutofitType(TextAutofitType.Shape);
        shape.getTextFrame().getTextFrameFormat().setWrapText(NullableBool.False);
        shape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().setAlignment (TextAlignment.Left);
        // Existing portions of the first paragraph are cleared so the portion added next is the
        // first.
        shape.getTextFrame().getParagraphs().get_Item(0).getPortions().clear();
        addTextPortion(shape, segment, svgNode, text, measurer, font);

        return (AutoShape)shape;
    }

    // endregion

    // region Internal methods

    /**
     * Gets the reference resolver.
     * @return The reference resolver.
     */
    public final ReferenceResolver getReferenceResolver() {
        // Returns the same resolver instance that parsing fills, so handlers resolve references
        // against this document.
        return referenceResolver;
    }

    /** Adds the text portion into text segment.
     * @param shape The shape.
     * @param segment The target segment.
     * @param svgNode The svg node.
     * @param text The segment text.
     * @param measurer The text measurer.
     * @param font The font.
     */
    final void addTextPortion(IAutoShape shape, SvgTextHandler segment, SvgElement svgNode, String text, TextMeter measurer, TextFontInfo font)
    {
        // Appends one formatted portion to the first paragraph of the shape and keeps a rotated
        // shape centered as autofit resizes it.
        Matrix[] txTm = new Matrix[1];
        buildTransform(svgNode, txTm);
        Matrix txTr = txTm[0];

        Portion portion = new Portion();
        IPortionFormat portionFormat = portion.getPortionFormat();
        portionFormat.setLatinFont(new FontData(measurer.fontFamily));

        double angle = MathHelper.atan2(txTr.getElements()[2], txTr.getElements()[0]);
        float roundedAngle = (float) -(180 * angle / Math.PI);


        float fontSize = measurer.fontSize;
        // Font size normally scales by the x scale element; with a transform attribute and a
        // non-zero rotated element 1, the scale is the ratio of element 1 values rounded to two
        // places, e.g. 1.0 against 0.5 gives 2, so a 12 pt font becomes 24 pt.
        float scale = txTr.getElements()[0];

        // Check if element has transforms
        if (svgNode.getTransformAttribute() != null)
        {
            // Create transformation matrix
            Matrix transformM = new Matrix();

            // Set rotation for matrix
            transformM.rotate(roundedAngle);

            // Derive the scale from the rotated matrix element
            if (MathHelper.round(transformM.getElements()[1], 2) != 0)
                scale = (float) MathHelper.round(txTr.getElements()[1] / transformM.getElements()[1], 2);
        }
        portionFormat.setFontHeight(fontSize * scale);

        // Apply style
        applyTextStyle((PortionFormat)portionFormat, svgNode, measurer, txTr.getElements()[0]);
        portion.setText(text);

        // Size is read before adding the portion because autofit resizes the shape when text is
        // added.
        float oldWidth = shape.getWidth();
        float oldHeight = shape.getHeight();

        shape.getTextFrame().getParagraphs().get_Item(0).getPortions().add(portion);

        // For a rotated shape, the position shifts by half the size change along the rotation, so
        // it stays rotated around its center; e.g. a 20 pt width increase with cos 0.5 moves X by
        // 5.
        if (roundedAngle != 0)
        {
            float newWidth = shape.getWidth();
            float newHeight = shape.getHeight();

            // make sure shape is rotated from center after resize
            shape.setX(shape.getX() + (newWidth - oldWidth) / 2 * (float) MathHelper.cos(angle));
            shape.setY(shape.getY() - (newHeight - oldHeight) / 2 * (float) MathHelper.sin(angle));
        }
    }

    /**
     * Renders the specified SVG into slide using {@link IGroupShape}.
     * @param targetGroup The group shape to render the SVG onto.
     * @param svgImage The SVG image.
     * @param origin The origin rectangle.
     */
    public final void renderSvg(IGroupShape targetGroup, ISvgImage svgImage, RectangleF origin) {
        // Null arguments return without adding anything.
        if(targetGroup == null || svgImage == null)
            return;

        this.targetGroup = targetGroup;

        origin.setOrigin(this.origin);

        String svg = ((SvgImage)svgImage).getSvgContent();

        // Load document
        SvgDocument document = parseSvg(svg);

        SvgElement svgElement = document.root;

        // Check we got the root element
        if (svgElement == null)
            return;

        // Recurse until SVG element was found
        while (!"svg".equals(svgElement.tagName) && svgElement.children.size() > 0)
        {
            svgElement = svgElement.children.get_Item(0);
        }

        // Add some transforms to get a real document coordinates
        if ("svg".equals(svgElement.tagName))
            processSvgRoot(svgElement);


        // Start de-recurse from root element
        processChildren(svgElement);
    }

    // endregion

    // region Properties


    // region PropertyGetters

    /**
     * Gets the font context.
     * @return The font context.
     */
    public final FontContext getFontContext() {
        return this.fontContext;
    }

    /**
     * Gets the length context.
     * @return The length context.
     */
    public final LengthContext getLengthContext() {
        // Returns the shared instance, so changes made by callers affect later length resolution
        // in this renderer.
        return this.lengthContext;
    }

    /**
     * Gets the render context.
     * @return The render context.
     */
    public final RenderContext getRenderContext() {
        return this.renderContext;
    }

     // endregion

    // endregion
}
