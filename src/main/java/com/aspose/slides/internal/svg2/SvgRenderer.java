/*
 * Converts parsed SVG shape elements into drawing runs and appends them to a destination element.
 * It handles paths, rectangles, ellipses, circles, polylines and lines. Each render method
 * converts geometry through the shared SvgShapeConverter, chains a clip run from any referenced
 * clip path with setNext, applies the transform through TransformApplier and the styles through
 * RawAttribute, then appends the run to dest. convertPath walks a parsed command list and keeps
 * the current point and a running coordinate buffer in the pointValues field, so its calls must
 * not overlap. When an element's filter reference holds a feGaussianBlur child and the size limits
 * pass, renderElement paints the styled run into a bitmap and appends a blurred PNG image instead
 * of the vector run.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout2.Composite;
import com.aspose.slides.internal.brushes.FontHandle;
import com.aspose.slides.internal.brushes.GradientStop;
import com.aspose.slides.internal.colors.ColorFactory;
import com.aspose.slides.internal.config.ErrorPolicy;
import com.aspose.slides.internal.converters.BrushConverter;
import com.aspose.slides.internal.converters.FormatConverter;
import com.aspose.slides.internal.drawing.DrawingItem;
import com.aspose.slides.internal.drawing.Element;
import com.aspose.slides.internal.drawing.ImageData;
import com.aspose.slides.internal.layout2.OutlineBuilder;
import com.aspose.slides.internal.drawing.PathData;
import com.aspose.slides.internal.drawing.PathSegment;
import com.aspose.slides.internal.drawing.Shape;
import com.aspose.slides.internal.layout2.TextRun;
import com.aspose.slides.internal.drawing.Wildcard;
import com.aspose.slides.internal.drawing2d.GradientFillBrush;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.effects.EffectBuilder;
import com.aspose.slides.internal.effects.EffectPainter;
import com.aspose.slides.internal.imaging3.ImageFilters;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.graphics.ArgbColor;
import com.aspose.slides.internal.graphics.Bitmap2;
import com.aspose.slides.internal.graphics.Brush;
import com.aspose.slides.internal.graphics.Canvas2;
import com.aspose.slides.internal.graphics.GradientBrush;
import com.aspose.slides.internal.graphics.MeasureResult;
import com.aspose.slides.internal.graphics.PointF2;
import com.aspose.slides.internal.graphics.RectangleF;
import com.aspose.slides.internal.imaging.ImageFormat;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.runtime.KeywordTable;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.SvgElement;
import com.aspose.slides.internal.svg.SvgOptions;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgclip.ClipPath;
import com.aspose.slides.internal.svgdom.AttributeMap;
import com.aspose.slides.internal.svgdom.XmlElement;
import com.aspose.slides.internal.svgpath.PolyElement;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.FloatParser;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberParser;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Each public render method wraps its work in a catch for RuntimeException. The exception is
 * rethrown only when ErrorPolicy.strict is false. When strict is true, the failing element is
 * skipped without anything being appended after the failure point.
 */
public class SvgRenderer {
    private SvgConverter context;
    private SvgOptions options;
    private OpcPackage elements;
    private SvgShapeConverter clipHelper;
    private final TransformApplier renderer;
    private final ElementNode gradientHelper;
    private RawAttribute styleApplier;
    private static int instanceCount;
    /**
     * The position of a name in this table drives every switch in the class. Positions 0 to 3 are
     * the line coordinates x1, y1, x2 and y2. Then come 4 circle, 5 ellipse, 6 path, 7 polygon, 8
     * rect and 9 polyline.
     */
    private static final KeywordTable shapeAttributeNames = new KeywordTable("x1", 
        "y1", "x2", "y2", "circle", "ellipse", "path", "polygon", 
        "rect", "polyline");
    private final Dictionary<Integer, Float> pendingValues = new Dictionary<Integer, Float>();
    // coordinates collected for the current polyline run of a path
    private Dictionary<Integer, Float> pointValues = new Dictionary<Integer, Float>();
    /**
     * convertPath hands the command types listed here to SvgShapeConverter.convertPathSegment,
     * instead of buffering them as straight-line points.
     */
    private final List<Integer> commandCodesA = new List<Integer>(ArrayHelper.toIntegers(ArrayHelper.fromInts(new int[] { 9, 
        10, 11, 12, 13, 14, 15, 16 })));
    /**
     * convertPath treats types 0 and 1 as commands that start a new run. A segment from
     * commandCodesA that is directly followed by one of them closes the current path and opens a
     * new one.
     */
    private final List<Integer> commandCodesB = new List<Integer>(ArrayHelper.toIntegers(ArrayHelper.fromInts(new int[] { 0, 
        1 })));
    private final List<Integer> commandCodesC = new List<Integer>(ArrayHelper.toIntegers(ArrayHelper.fromInts(new int[] { 10, 
        18, 6, 4, 1, 14, 12, 16, 8 })));

    /**
     * The converter and the style applier are both built from the same options and
     * TransformApplier. The style applier also receives this renderer and the package, so it can
     * call back into them. gradientHelper is the applier's transform parser, handed on to
     * RawAttribute.
     */
    public SvgRenderer(SvgConverter context, OpcPackage elements, SvgOptions 
        options, TransformApplier renderer) {
        this.context = context;
        this.options = options;
        this.elements = elements;
        this.clipHelper = new SvgShapeConverter(options, renderer);
        this.renderer = renderer;
        this.gradientHelper = renderer.getTransformParser();
        this.styleApplier = new RawAttribute(this, this.elements, this.options, 
            gradientHelper, renderer);
    }

    /**
     * Treats each listed length as a fraction of the viewport. It multiplies x, cx, r and width by
     * the viewport width, and y, cy and height by its height, then writes the result back with a
     * "pt" suffix. For example, x="0.25" on a 200-wide viewport becomes "50pt". The one-element
     * array lets the caller read the element back from scaled[0].
     */
    private void scaleLengthAttributes(XmlElement[] element, RectangleF 
        viewPort) {
        List<String> keyX = new List<String>(ArrayHelper.fromStrings(new String[] { "x", "cx", "r", 
            "width" }));
        List<String> keyY = new List<String>(ArrayHelper.fromStrings(new String[] { "y", "cy", "height" }));
        Dictionary<String, String> attributes = new Dictionary<String, 
            String>();
        // The iterator is disposed in the finally block when it implements IDisposable. The same
        // pattern guards every attribute and child loop in this class.
        Iterator attributeIterator = element[0].attributes.iterator();
        try {
            while (attributeIterator.hasNext()) {
                KeyValuePair<String, String> attribute = (KeyValuePair)attributeIterator.next();
                if (!keyX.containsItem(attribute.getKey()) && !keyY.containsItem(
                    attribute.getKey()))
                    continue;
    
                // Values are parsed with the invariant culture and rounded to 15 digits before
                // scaling, so the decimal separator is always a point.
                float length = TypeChecks.roundToDigits(
                    FloatParser.parse(attribute.getValue(), CultureProvider.invariant()), 15);
                if (keyX.containsItem(attribute.getKey()))
                    length *= viewPort.getWidth();
    
                if (keyY.containsItem(attribute.getKey()))
                    length *= viewPort.getHeight();
    
                String value = FloatFormatter.toString(length);
                attributes.addItem(attribute.getKey(), StringHelper.concat(value, 
                    "pt"));
            }
    
        }
        finally {
            if (TypeChecks.isInstance(attributeIterator, IDisposable.class))
                ((IDisposable)attributeIterator).dispose();
    
        }
        // The new map holds only the scaled keys, so every other attribute of the element is
        // dropped. The change is made on the element object itself, which is the clip path's own
        // child.
        element[0].attributes = new AttributeMap(attributes);
    }

    /**
     * Builds the clip geometry for an element from its clip-path attribute and returns it as one
     * run, or null when no path was produced. Callers chain the result to the element's run with
     * setNext.
     */
    public final TextRun applyClipPath(MeasureResult scaleFactor, XmlElement element) {
        List<String> keyElements = new List<String>(ArrayHelper.fromStrings(new String[] { "circle", 
            "ellipse", "path", "polygon", "rect" }));
        TextRun result = null;
        PathData pathSeg;
        if (element.attributes.hasAttribute("clip-path")) {
            String value = element.attributes.getAttribute("clip-path").toString();
            // Each entry of the ";"-separated value is reduced to its url id and looked up in the
            // package. TypeChecks.cast gives null for a part that is not a ClipPath, and such
            // parts are skipped.
            for(String uri : StringHelper.split(value, new String[] { ";" }, 1))
            {
                String uniqId = SvgStyleUtil.extractUrlReference(uri);
                ClipPath clipPath = TypeChecks.cast(elements.findPart(uniqId), 
                    ClipPath.class);
                if (clipPath != null) {
                    // When isUserSpace() returns true, child lengths are taken as fractions of the
                    // element's own bounds from computeBounds. Otherwise contextPort stays an
                    // empty rectangle and the children are used unscaled.
                    boolean objectBB = clipPath.isUserSpace();
                    RectangleF contextPort = new RectangleF();
                    if (objectBB)
                        contextPort = computeBounds(element, scaleFactor.getMeasurer());
    
    
                    // A fresh run is started for every clip path found, so with several references
                    // only the geometry of the last one is returned.
                    result = new TextRun();
                    Iterator childIterator = clipPath.children.iterator();
                    try {
                        while (childIterator.hasNext()) {
                            KeyValuePair<String, XmlElement> keyValuePair = 
                                (KeyValuePair)childIterator.next();
                            XmlElement el = keyValuePair.getValue();
                            boolean clipElement = keyElements.containsItem(el.name);
                            // Only circle, ellipse, path, polygon and rect children are rescaled
                            // to the element bounds.
                            if (objectBB && clipElement) {
                                XmlElement[] scaled = new XmlElement[] { el };
                                scaleLengthAttributes(scaled, contextPort.getBounds());
                                el = scaled[0];
                            }
    
                            // Circle, ellipse and rect each add one path to the run. Path and
                            // polygon replace the run with their own converted run, which drops
                            // shapes added by earlier children. Any other child name adds nothing.
                            switch (shapeAttributeNames.indexOf(el.name)) {
                                case 4:
                                    pathSeg = getClipHelper().convertCircle(el, scaleFactor.getMeasurer());
                                    result.addPath(pathSeg);
                                    break;
                                case 5:
                                    pathSeg = getClipHelper().convertEllipse(el, scaleFactor.getMeasurer());
                                    result.addPath(pathSeg);
                                    break;
                                case 6:
                                    result = convertPath(el, scaleFactor.getMeasurer());
                                    break;
                                case 7:
                                    result = getClipHelper().convertPolyline(el, scaleFactor.getMeasurer(), 
                                        true);
                                    break;
                                case 8:
                                    pathSeg = getClipHelper().convertRect(el, scaleFactor.getMeasurer(), 
                                        true);
                                    result.addPath(pathSeg);
                                    break;
                            }
                        }
    
                    }
                    finally {
                        if (TypeChecks.isInstance(childIterator, IDisposable.class))
                            ((IDisposable)childIterator).dispose();
    
                    }
                }
            }
        }
    
        element.attributes.hasAttribute("view-clip-id");
    
        // A clip path with no usable children gives null here, the same as an element without
        // clip-path.
        if (result == null || result.getPathCount() == 0)
            return null;
    
        return result;
    }

/**
Converts the SVG path.

@return the converted path.
*/
    public final TextRun convertPath(XmlElement desc, MeasureResult 
        scaleFactor) {
        // Walks the command list once, keeping the current point in curX and curY. The coordinates
        // of the current straight-line run go into pointValues, whose keys are 0, 1, 2 and so on,
        // so it acts as a flat x,y list. A run of at least two points (four values) becomes one
        // segment through toFloatArray. Move and close commands finish the current PathData and
        // start another, so the result holds one PathData per subpath.
        TextRun result = new TextRun();
        // desc must be a PolyElement, otherwise the cast throws ClassCastException before any path
        // is built.
        List<SvgElement> pointList = ((PolyElement)desc).getPoints(options, scaleFactor.getMeasurer());
        float curX = 0.0f;
        float curY = 0.0f;
        // index of the command that follows the last closed subpath
        int previousMove = 0;
        // A null or empty command list returns a run with no paths, and the transform attribute is
        // then not applied.
        if (pointList == null)
            return result;
    
        if (pointList.size() == 0)
            return result;
    
        // pointValues is a field shared across calls, so it is reset here. computeBounds and
        // applyClipPath also call this method, which is why one call must finish before the next
        // starts.
        this.pointValues.clear();
        PathData path = new PathData();
        result.addPath(path);
        for (int i = 0; i < pointList.size(); i++) {
            this.pendingValues.clear();
            try {
                SvgElement c = pointList.get_Item(i);
                SvgElement n = null;
                if (i < pointList.size() - 1)
                    n = pointList.get_Item(i + 1);
    
                SvgElement previous = null;
                if (i > 0)
                    previous = pointList.get_Item(i - 1);
    
                // Type 0 copies its values as absolute coordinates. If the run already holds two
                // points, it is first emitted as a closed path and a new path begins. Example: a
                // run (0,0),(10,0) followed by type 0 with [5,5] closes that path and starts a new
                // one at (5,5), which becomes the current point. Each command also records the
                // values it wrote in its own indices list, which the close command reads back.
                if (c.type == 0) {
                    if (pointValues.size() >= 4) {
                        path.addSegment(clipHelper.toFloatArray(desc, pointValues, 
                            false));
                        path.setClosed(true);
                        pointValues = new Dictionary<Integer, Float>();
                        path = new PathData();
                        result.addPath(path);
                    }
    
                    for (int j = 0; j < c.values.size(); j++) {
                        pointValues.addItem(pointValues.size(), c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 1) {
                    if (pointValues.size() >= 4) {
                        path.addSegment(clipHelper.toFloatArray(desc, pointValues, 
                            false));
                        path.setClosed(true);
                        pointValues = new Dictionary<Integer, Float>();
                        path = new PathData();
                        result.addPath(path);
                    }
    
                    float x = curX;
                    float y = curY;
                    for (int j = 0; j < c.values.size(); j = j + 2) {
                        pointValues.addItem(pointValues.size(), x + c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), y + c.values.get_Item(j + 
                            1));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        x = pointValues.get_Item(pointValues.size() - 2);
                        y = pointValues.get_Item(pointValues.size() - 1);
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 3) {
                    if (previous != null) {
                        pointValues.addItem(pointValues.size(), curX);
                        pointValues.addItem(pointValues.size(), curY);
                    }
    
                    for (int j = 0; j < c.values.size(); j++) {
                        pointValues.addItem(pointValues.size(), c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 4) {
                    if (previous != null) {
                        pointValues.addItem(pointValues.size(), curX);
                        pointValues.addItem(pointValues.size(), curY);
                    }
    
                    float x = curX;
                    float y = curY;
                    for (int j = 0; j < c.values.size(); j += 2) {
                        pointValues.addItem(pointValues.size(), x + c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), y + c.values.get_Item(j + 1));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        x = pointValues.get_Item(pointValues.size() - 2);
                        y = pointValues.get_Item(pointValues.size() - 1);
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 5) {
                    if (previous != null) {
                        pointValues.addItem(pointValues.size(), curX);
                        pointValues.addItem(pointValues.size(), curY);
                    }
    
                    for (int j = 0; j < c.values.size(); j++) {
                        pointValues.addItem(pointValues.size(), c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), curY);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 6) {
                    if (previous == null)
                        continue;
    
                    pointValues.addItem(pointValues.size(), curX);
                    pointValues.addItem(pointValues.size(), curY);
                    float x = curX;
                    float y = curY;
                    for (int j = 0; j < c.values.size(); j++) {
                        float nextX = x + c.values.get_Item(j);
                        pointValues.addItem(pointValues.size(), nextX);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), y);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        x = pointValues.get_Item(pointValues.size() - 2);
                        y = pointValues.get_Item(pointValues.size() - 1);
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 7) {
                    if (previous == null)
                        continue;
    
                    pointValues.addItem(pointValues.size(), curX);
                    pointValues.addItem(pointValues.size(), curY);
                    for (int j = 0; j < c.values.size(); j++) {
                        pointValues.addItem(pointValues.size(), curX);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), c.values.get_Item(j));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 8) {
                    if (previous == null)
                        continue;
    
                    pointValues.addItem(pointValues.size(), curX);
                    pointValues.addItem(pointValues.size(), curY);
                    float x = curX;
                    float y = curY;
                    for (int j = 0; j < c.values.size(); j++) {
                        float nextY = y + c.values.get_Item(j);
                        pointValues.addItem(pointValues.size(), x);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), nextY);
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        x = pointValues.get_Item(pointValues.size() - 2);
                        y = pointValues.get_Item(pointValues.size() - 1);
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                }
                else if (c.type == 17 || c.type == 18) {
                    if (pointValues.size() >= 4)
                        path.addSegment(clipHelper.toFloatArray(desc, pointValues, 
                            false));
    
                    for (int j = 0; j < c.values.size(); j = j + 7) {
                        // type 18 holds coordinates relative to the current point
                        float px;
                        float py;
                        if (c.type == 18) {
                            px = curX;
                            py = curY;
                        }
                        else {
                            px = 0.0f;
                            py = 0.0f;
                        }
    
                        // For type 18 the end point is offset by the current point. Example: from
                        // (10,10), end values (5,0) give an end of (15,10), which becomes the
                        // current point.
                        PointF2 current = new PointF2(curX, curY);
                        PointF2 end = new PointF2(c.values.get_Item(j + 
                            5) + px, c.values.get_Item(j + 6) + py);
                        MeasureResult size = new MeasureResult(c.values.get_Item(j + 
                            0), c.values.get_Item(j + 1));
                        float angle = c.values.get_Item(j + 2);
                        boolean largeArc = c.values.get_Item(j + 3) != 0;
                        boolean sweep = c.values.get_Item(j + 4) != 0;
                        SvgShapeConverter.appendArcSegments(current, end, size, angle, largeArc, 
                            sweep, path);
                        curX = c.values.get_Item(j + 5) + px;
                        curY = c.values.get_Item(j + 6) + py;
                    }
    
                    pointValues = new Dictionary<Integer, Float>();
                }
                else if (commandCodesA.containsItem(c.type)) {
                    if (pointValues.size() >= 4)
                        path.addSegment(clipHelper.toFloatArray(desc, pointValues, 
                            false));
    
                    SvgElement[] elements = new SvgElement[] { c };
                    PathSegment segment = clipHelper.convertPathSegment(desc, 
                        elements, previous, true, curX, curY);
                    c = elements[0];
                    path.addSegment(segment);
                    // Closing here on a following type 0 or 1 pairs with the reset below. That
                    // move then finds fewer than four values and does not close the path again.
                    if (n != null && commandCodesB.containsItem(n.type)) {
                        path.setClosed(true);
                        path = new PathData();
                        result.addPath(path);
                    }
    
                    pointValues = new Dictionary<Integer, Float>();
                    curX = segment.getEnd().getPointF().getX();
                    curY = segment.getEnd().getPointF().getY();
                }
                else if (c.type == 2) {
                    pointValues.addItem(pointValues.size(), curX);
                    pointValues.addItem(pointValues.size(), curY);
                    if (previousMove > 0) {
                        pointValues.addItem(pointValues.size(), pointList.get_Item(previousMove).indices.get_Item(0));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), pointList.get_Item(previousMove).indices.get_Item(1));
                    }
                    else {
                        pointValues.addItem(pointValues.size(), pointList.get_Item(0).indices.get_Item(0));
                        c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                            1));
                        pointValues.addItem(pointValues.size(), pointList.get_Item(0).indices.get_Item(1));
                    }
    
                    c.indices.addItem(c.indices.size(), pointValues.get_Item(pointValues.size() - 
                        1));
                    if (pointValues.size() >= 4) {
                        path.addSegment(clipHelper.toFloatArray(desc, pointValues, 
                            false));
                        path.setClosed(true);
                        path = new PathData();
                        result.addPath(path);
                    }
    
                    curX = pointValues.get_Item(pointValues.size() - 2);
                    curY = pointValues.get_Item(pointValues.size() - 1);
                    pointValues = new Dictionary<Integer, Float>();
                    // previousMove now points at the command after this close, where the next
                    // subpath starts. A close that is the last command leaves it unchanged.
                    if (i < pointList.size() - 1)
                        previousMove = i + 1;
                }
            }
            catch (RuntimeException e) {
                RuntimeException exception = e;
                if (!ErrorPolicy.strict)
                    throw exception;
    
            }
        }
        // The last open run is emitted without closing, so a path that does not end in a close
        // command stays open.
        if (pointValues.size() >= 4)
            path.addSegment(clipHelper.toFloatArray(desc, pointValues, false));
    
        // The transform is applied once to the finished run, so it covers every subpath together.
        if (desc.attributes.hasAttribute("transform"))
            renderer.applyTransform(desc, result, scaleFactor.getMeasurer());
    
        return result;
    }

    /**
     * Returns the rectangle that OutlineBuilder.process computes for the shape. computeBounds uses
     * it as the element's bounds.
     */
    public final RectangleF createTransformMatrix(Shape brush) {
        return new OutlineBuilder().process(brush);
    }

    public final SvgShapeConverter getClipHelper() {
        return this.clipHelper;
    }

    /**
     * Renders a path element. It folds x and y into the transform, converts the path, chains the
     * clip and applies styles. Then it either appends the vector run or, for a Gaussian blur
     * filter, appends a blurred raster image of it.
     */
    public final void renderElement(XmlElement source, Element dest, MeasureResult scaleFactor) {
        try {
            TextRun child = null;
            String offset;
            float xValue = 0, yValue = 0;
            offset = StringHelper.empty;
            // x and y become a translate appended after any existing transform, each defaulting to
            // 0 when absent. For example, transform "scale(2)" with x=5 gives "scale(2)
            // translate(5, 0)", with the numbers formatted by FloatFormatter. The source
            // attributes are changed in place, so rendering the same element twice appends the
            // translation twice.
            if (source.attributes.hasAttribute("x") || source.attributes.hasAttribute("y")) {
                if (source.attributes.hasAttribute("x")) {
                    xValue = options.parseLength(
                            source.attributes.getAttribute("x").toString(), "x", 
                        source);
                }
    
                if (source.attributes.hasAttribute("y")) {
                    yValue = options.parseLength(
                            source.attributes.getAttribute("y").toString(), "y", 
                        source);
                }
    
                offset = StringHelper.concat(" translate(", FloatFormatter.toString(xValue), 
                    ", ", FloatFormatter.toString(yValue), ")");
                if (source.attributes.hasAttribute("transform")) {
                    String transform = source.attributes.getAttribute("transform");
                    source.attributes.setAttribute("transform", transform + offset);
                }
                else {
                    source.attributes.addAttribute("transform", offset);
                }
            }
    
            child = convertPath(source, scaleFactor.getMeasurer());
            // The clip run is chained with setNext. It is null when no referenced clip path
            // produced geometry.
            if (source.attributes.hasAttribute("clip-path") || source.attributes.hasAttribute("view-clip-id"))
                child.setNext(applyClipPath(scaleFactor.getMeasurer(), source));
    
            // Styles are applied before the filter is examined, because the blur branch paints
            // child and reads its brush and format.
            styleApplier.applyStyles(child, source, scaleFactor.getMeasurer(), 
                dest);
            if (source.attributes.hasAttribute("filter")) {
                String relativeId = source.attributes.getAttribute("filter");
                // Only url(#id) references to an element that exists in the package are handled.
                // Anything else falls through, and child is appended as it is.
                if (StringHelper.startsWith(relativeId, "url(#")) {
                    String uniqId = SvgStyleUtil.extractUrlReference(relativeId);
                    if (elements.getElements().containsKey(uniqId)) {
                        Iterator childIterator = ((XmlElement)elements.getElements().get_Item(uniqId)).children.iterator();
                        try {
                            while (childIterator.hasNext()) {
                                KeyValuePair<String, XmlElement> n = (KeyValuePair)childIterator.next();
                                // Only feGaussianBlur children are acted on. The first one found
                                // decides the outcome, either by returning with an image or by
                                // breaking out, and other filter primitives are ignored.
                                if (!"feGaussianBlur".equals(n.getValue().name))
                                    continue;
    
                                EffectBuilder effectBuilder = new EffectBuilder();
                                child.applyEffect(effectBuilder);
                                // The area check uses the bounds of the effect-applied format, so
                                // the limit of 4,000,000 square units is measured on the effect
                                // result rather than on the raw path.
                                RectangleF scaleResult = effectBuilder.getFilter().applyFormat(FormatConverter.toNative(child.getFormat())).getBounds();
                                RectangleF sizeBounds = scaleResult.getBounds();
                                float area = scaleResult.getWidth() * scaleResult.getHeight();
                                // too large to rasterize; the element is kept unblurred
                                if (area > 4000000.0f)
                                    break;
    
    
                                // This local named renderer hides the TransformApplier field
                                // inside this block. It is the painter that draws child onto the
                                // bitmap canvas.
                                EffectPainter renderer = new EffectPainter();
                                float gaussianScale = 1.0f;
                                XmlElement f = n.getValue();
                                // stdDeviation defaults to 1 and is parsed with the invariant
                                // culture. The same value both enlarges the bounds and sets the
                                // deviation of the blur kernel.
                                if (f.attributes.hasAttribute("stdDeviation")) 
                                    gaussianScale = TypeChecks.roundToDigits(NumberParser.parse(f.attributes.getAttribute("stdDeviation"), 
                                        CultureProvider.invariant()), 15);
    
                                // After enlarging, the same 4,000,000 limit is checked again.
                                // Exceeding it breaks out of the loop, and child is appended
                                // unblurred.
                                sizeBounds.scale(gaussianScale, gaussianScale);
                                float scaledArea = sizeBounds.getWidth() * sizeBounds.getHeight();
                                if (!(scaledArea <= 4000000.0f))
                                    break;
                                // Each side of the bitmap is 1.25 times the enlarged bounds,
                                // formatted to 13 digits. For example, 800 by 600 bounds give a
                                // bitmap of 1000 by 750.
                                Bitmap2 bitmap = new Bitmap2(
                                    TypeChecks.formatToDigits(Float.valueOf((sizeBounds.getWidth() * 1.25f)), 
                                    13), TypeChecks.formatToDigits(Float.valueOf((sizeBounds.getHeight() * 1.25f)), 
                                    13), 2498570);
                                try {
                                    bitmap.setResolution(120.0f, 120.0f);
                                    Canvas2 canvas = Canvas2.fromBitmap(bitmap);
                                    try {
                                        // The default background brush is white with an alpha of 1
                                        // out of 255.
                                        Brush brush = new GradientBrush(
                                            ArgbColor.fromArgb(1, 255, 255, 255).toArgb());
                                        Composite composite = TypeChecks.cast(child.getBrush(), 
                                            Composite.class);
                                        // For a Composite fill, the converted solid brush keeps
                                        // the fill's red, green and blue but has its alpha forced
                                        // to 1.
                                        if (composite != null) {
                                            GradientBrush cb = (GradientBrush)BrushConverter.toSolidBrush(composite);
                                            brush = cb;
                                            ArgbColor replacement = ArgbColor.fromArgb(1, 
                                                cb.getColor().getRed() & 0xFF, 
                                                cb.getColor().getGreen() & 0xFF, 
                                                cb.getColor().getBlue() & 0xFF);
                                            cb.setColor(replacement.toArgb());
                                        }
                                        else {
                                            FontHandle grB = TypeChecks.cast(child.getBrush(), 
                                                FontHandle.class);
                                            if (grB != null) {
                                                // stops are made transparent while the brush is built, then restored
                                                int[] alphas = new int[grB.getStops().length];
                                                for (int i = 0; i < grB.getStops().length; i++) {
                                                    GradientStop stop = grB.getStops()[i];
                                                    alphas[i] = stop.getColor().getAlpha();
                                                    stop.setColor(ColorFactory.fromArgb(0, 
                                                        stop.getColor().getRed(), stop.getColor().getGreen(), 
                                                        stop.getColor().getBlue()));
                                                }
    
                                                brush = (GradientFillBrush)BrushConverter.toGradientBrush(grB);
                                                for (int i = 0; i < grB.getStops().length; i++) {
                                                    GradientStop stop = grB.getStops()[i];
                                                    stop.setColor(ColorFactory.fromArgb(alphas[i], 
                                                        stop.getColor().getRed(), stop.getColor().getGreen(), 
                                                        stop.getColor().getBlue()));
                                                }
                                            }
                                        }
    
                                        // The whole bitmap is filled with the chosen brush before
                                        // child is drawn over it.
                                        canvas.fillRegion(brush, new RectangleF(0.0f, 
                                            0.0f, bitmap.getWidth(), bitmap.getHeight()));
                                        // The transform scales by 0.75 and shifts so the corner of
                                        // sizeBounds lands at the origin. Example: with bounds x
                                        // of 40 the offset is -30, so x=40 maps to 40×0.75−30 = 0.
                                        canvas.setTransform(new Matrix2(0.75f, 0.0f, 0.0f, 0.75f, -sizeBounds.getX() * 0.75f, 
                                            -sizeBounds.getY() * 0.75f));
                                        renderer.paint(child, canvas);
                                    }
                                    finally {
                                        if (canvas != null)
                                            canvas.dispose();
    
                                    }
    
                                    // Element opacity defaults to 1 and is passed to the blur
                                    // filter, so it is applied to the raster image.
                                    float opac = Float.valueOf(1.0f);
                                    if (source.attributes.hasAttribute("opacity")) 
                                        opac = TypeChecks.roundToDigits(
                                                NumberParser.parse(source.attributes.getAttribute("opacity"), 
                                            CultureProvider.invariant()), 15);
    
                                    // The kernel radius is 17 by default. It is 3 when either side
                                    // of the effect bounds is under 10 or the area is above
                                    // 1,000,000. For example, 1200 by 1000 bounds use radius 3.
                                    int radius = 17;
                                    if (scaleResult.getWidth() < 10f || scaleResult.getHeight() < 10f || 
                                        area > 1000000.0f) 
                                        radius = 3;
                                    else if (area > 5000000.0f) 
                                        radius = 15;
    
                                    // The filter returns a new bitmap. The inner finally disposes
                                    // it, and the outer finally disposes the source bitmap.
                                    Bitmap2 blurredBitmap = ImageFilters.applyFilter(bitmap, 
                                        ImageFilters.createGaussianKernel(radius, gaussianScale), opac);
                                    try {
                                        MemoryStream memoryStream = new MemoryStream();
                                        blurredBitmap.save(memoryStream, ImageFormat.png());
                                        byte[] imageBytes = memoryStream.toArray();
                                        // The PNG bytes are wrapped in an image sized from
                                        // sizeBounds. The image is appended to dest in place of
                                        // the vector run, which is never appended on this path.
                                        ImageData imageData = new ImageData(sizeBounds.getSize().getWidth(), 
                                            sizeBounds.getPixels().getHeight(), imageBytes);
                                        dest.append(imageData);
                                    }
                                    finally {
                                        if (blurredBitmap != null)
                                            blurredBitmap.dispose();
    
                                    }
    
                                }
                                finally {
                                    bitmap.dispose();
                                }
    
                                // the blurred image replaces the element itself
                                return;
                            }
                        }
                        finally {
                            if (TypeChecks.isInstance(childIterator, IDisposable.class))
                                ((IDisposable)childIterator).dispose();
    
                        }
                    }
                }
            }
    
            // This is reached when there is no filter, the reference is unknown, no blur child
            // exists, or an area limit was exceeded.
            dest.append(child);
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }

    /**
     * Renders a rect element, passing renderPen through to convertRect. The run is styled and
     * appended before the clip is chained. Because setNext acts on the same object already in
     * dest, dest still sees the clip.
     */
    public final void renderElementWithOptions(XmlElement source, Element dest, MeasureResult scaleFactor, 
        boolean renderPen) {
        try {
            PathData resource = clipHelper.convertRect(source, scaleFactor.getMeasurer(), 
                renderPen);
            TextRun efResult = new TextRun();
            efResult.addPath(resource);
            styleApplier.applyStyles(efResult, source, scaleFactor.getMeasurer(), 
                dest);
            dest.append(efResult);
            if (source.attributes.hasAttribute("clip-path") || source.attributes.hasAttribute("view-clip-id"))
                efResult.setNext(applyClipPath(scaleFactor.getMeasurer(), source));
    
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }

    /**
     * Renders an ellipse element. It chains the clip first, then applies the transform, then the
     * styles, and appends the run last.
     */
    public final void renderGroup(XmlElement source, Element dest, MeasureResult scaleFactor) {
        try {
            TextRun result = new TextRun();
            result.addPath(clipHelper.convertEllipse(source, scaleFactor.getMeasurer()));
            if (source.attributes.hasAttribute("clip-path") || source.attributes.hasAttribute("view-clip-id"))
                result.setNext(applyClipPath(scaleFactor.getMeasurer(), source));
    
            if (source.attributes.hasAttribute("transform"))
                renderer.applyTransform(source, result, scaleFactor.getMeasurer());
    
            styleApplier.applyStyles(result, source, scaleFactor.getMeasurer(), 
                dest);
            dest.append(result);
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }

    /**
     * Returns the bounds of a path, rect, polygon, ellipse, circle or polyline element, using the
     * same converters as rendering. Any other name, including the line coordinate names, returns
     * an empty rectangle.
     */
    public final RectangleF computeBounds(XmlElement desc, MeasureResult scaleFactor) {
        DrawingItem sObject;
        TextRun group;
        RectangleF transformResult;
        PathData res;
        RectangleF bounds = new RectangleF();
        switch (shapeAttributeNames.indexOf(desc.name)) {
            case 6:
                // Path, rect and polyline conversions already give a drawable item and go straight
                // to the bounds step. Ellipse and circle give a single PathData, which is wrapped
                // in a TextRun first.
                sObject = convertPath(desc, scaleFactor.getMeasurer());
                transformResult = createTransformMatrix(sObject);
                break;
            case 8:
                sObject = getClipHelper().convertRect(desc, scaleFactor.getMeasurer(), 
                    true);
                transformResult = createTransformMatrix(sObject);
                break;
            case 7:
                sObject = getClipHelper().convertPolyline(desc, scaleFactor.getMeasurer(), 
                    true);
                transformResult = createTransformMatrix(sObject);
                break;
            case 5:
                group = new TextRun();
                res = getClipHelper().convertEllipse(desc, scaleFactor.getMeasurer());
                group.addPath(res);
                transformResult = createTransformMatrix(group);
                break;
            case 4:
                group = new TextRun();
                res = getClipHelper().convertCircle(desc, scaleFactor.getMeasurer());
                group.addPath(res);
                transformResult = createTransformMatrix(group);
                break;
            case 9:
                sObject = getClipHelper().convertPolyline(desc, scaleFactor.getMeasurer(), 
                    true);
                transformResult = createTransformMatrix(sObject);
                break;
            default:
                return bounds;
        }
    
        // The result is copied into a new rectangle, with its height taken from getPixels().
        bounds = new RectangleF(transformResult.getX(), transformResult.getY(), 
            transformResult.getWidth(), transformResult.getPixels().getHeight());
        return bounds;
    }

    public final SvgConverter getContext() {
        return this.context;
    }

    /**
     * Renders a circle element after normalizing it. The run is appended to dest while still empty
     * and filled afterwards. Because it is the same object, dest ends up with the final geometry,
     * clip, transform and styles.
     */
    public final void renderSymbol(XmlElement desc, Element dest, MeasureResult scaleFactor) {
        try {
            desc.normalize();
            TextRun result = new TextRun();
            dest.append(result);
            result.addPath(clipHelper.convertCircle(desc, scaleFactor.getMeasurer()));
            if (desc.attributes.hasAttribute("clip-path") || desc.attributes.hasAttribute("view-clip-id"))
                result.setNext(applyClipPath(scaleFactor.getMeasurer(), desc));
    
            if (desc.attributes.hasAttribute("transform"))
                renderer.applyTransform(desc, result, scaleFactor.getMeasurer());
    
            styleApplier.applyStyles(result, desc, scaleFactor.getMeasurer(), 
                dest);
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }

    /**
     * Renders a polygon or polyline element through convertPolyline, passing renderPen through. It
     * then chains any clip, applies styles and appends the run.
     */
    public final void renderElementBody(XmlElement source, Element dest, MeasureResult scaleFactor, 
        boolean renderPen) {
        try {
            TextRun ef = clipHelper.convertPolyline(source, scaleFactor.getMeasurer(), 
                renderPen);
            if (source.attributes.hasAttribute("clip-path") || source.attributes.hasAttribute("view-clip-id"))
                ef.setNext(applyClipPath(scaleFactor.getMeasurer(), source));
    
            styleApplier.applyStyles(ef, source, scaleFactor.getMeasurer(), 
                dest);
            dest.append(ef);
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }

    /**
     * Renders a line element from its x1, y1, x2 and y2 attributes as one segment in one path.
     */
    public final void renderPolyline(XmlElement source, Element dest, MeasureResult scaleFactor) {
        try {
            TextRun element = new TextRun();
            float[] args = new float[4];
            Iterator attributeIterator = source.attributes.iterator();
            try {
                while (attributeIterator.hasNext()) {
                    KeyValuePair<String, String> attribute = (KeyValuePair)attributeIterator.next();
                    // Placing each value by its table position fills args as x1, y1, x2, y2
                    // whatever order the attributes appear in. A missing coordinate stays 0, and
                    // other attributes are skipped.
                    switch (shapeAttributeNames.indexOf(attribute.getKey())) {
                        case 1:
                            args[1] = options.parseLength(source.attributes.getAttribute("y1"), 
                                "y1", source);
                            break;
                        case 0:
                            args[0] = options.parseLength(source.attributes.getAttribute("x1"), 
                                "x1", source);
                            break;
                        case 3:
                            args[3] = options.parseLength(source.attributes.getAttribute("y2"), 
                                "y2", source);
                            break;
                        case 2:
                            args[2] = options.parseLength(source.attributes.getAttribute("x2"), 
                                "x2", source);
                            break;
                    }
                }
    
            }
            finally {
                if (TypeChecks.isInstance(attributeIterator, IDisposable.class))
                    ((IDisposable)attributeIterator).dispose();
    
            }
            Wildcard segment = new Wildcard(args);
            PathData path = new PathData();
            path.addSegment(segment);
            element.addPath(path);
            // The transform is applied before the clip is chained and the styles are applied, so
            // only the line's own geometry is transformed here.
            if (source.attributes.hasAttribute("transform"))
                renderer.applyTransform(source, element, scaleFactor.getMeasurer());
    
            if (source.attributes.hasAttribute("clip-path") || source.attributes.hasAttribute("view-clip-id"))
                element.setNext(applyClipPath(scaleFactor.getMeasurer(), source));
    
            styleApplier.applyStyles(element, source, scaleFactor.getMeasurer(), 
                dest);
            dest.append(element);
        }
        catch (RuntimeException e) {
            RuntimeException exception = e;
            if (!ErrorPolicy.strict) 
                throw exception;
    
        }
    }
}
