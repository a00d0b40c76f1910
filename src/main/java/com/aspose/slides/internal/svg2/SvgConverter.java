/*
 * Converts an SVG document string into a LayoutSize whose Element2 tree holds the drawn content.
 * parseDocument loads and prepares the DOM, and parseChildren then walks it recursively. The walk
 * applies each svg viewBox as a matrix, expands use references through resolveUse, and opens an
 * Element2 for each clipped group. Every renderable node goes to renderElement, which dispatches
 * by tag to SvgRenderer, GlyphRendererFactory, or the local image, use and filter handlers. Each
 * converter creates one LengthParser, OpcPackage id index and Stylesheet and shares them with all
 * collaborators, and the filter result map and counter persist across calls on the same instance.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.common.DataUri;
import com.aspose.slides.internal.common.Diagnostics;
import com.aspose.slides.internal.common.SvgLoader;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.layout2.Element2;
import com.aspose.slides.internal.layout2.ImageContent;
import com.aspose.slides.internal.layout2.LayoutSize;
import com.aspose.slides.internal.layout2.OutlineBuilder;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svg.LengthParser;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.transforms.TransformValue;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class SvgConverter {
    public static float defaultSize = 10.0f;
    // Element and attribute names; their indices are used in the switch statements below.
    private static final com.aspose.slides.internal.utils.KeywordTable elementIds = new com.aspose.slides.internal.utils.KeywordTable("a", "circle", "ellipse", "image", "line", "foreignObject", "path", "polygon", "polyline", "rect", "rawText", "text", "tspan", "use", "symbol", "feBlend", "x", "y", "width", "height", "xlink:href");
    /**
     * Filter primitives keyed by their result attribute; processFilterPrimitives fills it and
     * processFilterInputs reads it. The shown code never clears it, so names from an earlier
     * filter stay visible, and a later primitive with the same name replaces the earlier one.
     */
    private Dictionary<String, com.aspose.slides.internal.dom.SvgNode> namedResults = new Dictionary<String, com.aspose.slides.internal.dom.SvgNode>();
    /**
     * Running count of filter inputs drawn. An in2 input takes the current value as its
     * resultIndex before the count rises, and the count is never reset here.
     */
    private int resultCounter = 0;
    /**
     * Shared with SvgStyleUtil.resolveUseReferences, both in parseDocument and for each copy that
     * resolveUse makes.
     */
    private Dictionary<String, IGenericDictionary<String, String>> definitions = new Dictionary<String, IGenericDictionary<String, String>>();
    private com.aspose.slides.internal.svg.AttributeList resourceLoader;
    private OpcPackage idIndex;
    private com.aspose.slides.internal.svg.Stylesheet stylesheet;
    private LengthParser lengthParser;
    private ElementNode shapeFactory;
    private com.aspose.slides.internal.svg2.TransformApplier nodeFactory;
    private SvgRenderer elementRenderer;
    private GlyphRendererFactory shapeRenderer;

    public SvgConverter() {
        this(new com.aspose.slides.internal.svg.DefaultAttributeList());
    }

    /**
     * Builds the collaborators in dependency order: ElementNode needs the LengthParser,
     * TransformApplier needs the ElementNode, and SvgRenderer and GlyphRendererFactory need the
     * earlier ones. All of them get the same LengthParser instance, so every renderer sees the
     * viewBox width and height that parseChildren sets on it. SvgRenderer also receives this
     * converter.
     */
    public SvgConverter(com.aspose.slides.internal.svg.AttributeList resourceLoader) {
        this.resourceLoader = resourceLoader;
        idIndex = new OpcPackage();
        stylesheet = new com.aspose.slides.internal.svg.Stylesheet();
        lengthParser = new LengthParser();
        shapeFactory = new ElementNode(lengthParser);
        nodeFactory = new TransformApplier(shapeFactory);
        elementRenderer = new SvgRenderer(this, idIndex, lengthParser, nodeFactory);
        shapeRenderer = new GlyphRendererFactory(elementRenderer, nodeFactory, idIndex, lengthParser, stylesheet, this.resourceLoader);
    }

    /**
     * Expands one use node by cloning the element its href names in opcPackage, appending the
     * clone as the use node's last child and returning it; returns null when the id is not found.
     * The use node itself is changed: it gains the child, bounding-box-width and
     * bounding-box-height copies of its width and height, and the translate suffix. A second call
     * on the same node therefore adds a second clone and a second translate.
     */
    public static com.aspose.slides.internal.dom.SvgNode resolveUse(com.aspose.slides.internal.dom.SvgNode source, com.aspose.slides.internal.dom.SvgNode use, MeasureResult measure, OpcPackage opcPackage, LengthParser lengthParser, Dictionary<String, IGenericDictionary<String, String>> dictionary, boolean flag) {
        com.aspose.slides.internal.dom.SvgNode referenced = opcPackage.findById(((com.aspose.slides.internal.svgelements.UseElement) use).getHref());
        if (referenced != null) {
            com.aspose.slides.internal.dom.SvgNode copy = referenced.clone();
            // A referenced rect without x or y gets 0, so the copy has explicit coordinates.
            if ("rect".equals(copy.tagName) && !copy.attributes.containsKey("x")) {
                copy.attributes.addItem("x", "0");
            }
            if ("rect".equals(copy.tagName) && !copy.attributes.containsKey("y")) {
                copy.attributes.addItem("y", "0");
            }
            // The key is the current child count, so the clone lands after the existing children;
            // for example, a use with no children gets the clone at key 0.
            use.children.addItem(Integer.valueOf(use.children.size()), copy);
            if (use.attributes.containsKey("width") && !use.attributes.containsKey("bounding-box-width")) {
                use.attributes.addItem("bounding-box-width", use.attributes.get_Item("width"));
            }
            if (use.attributes.containsKey("height") && !use.attributes.containsKey("bounding-box-height")) {
                use.attributes.addItem("bounding-box-height", use.attributes.get_Item("height"));
            }
            // Lengths resolve against the parent node source, not the use itself, and an absent x
            // or y counts as 0.
            float x = use.attributes.containsKey("x") ? lengthParser.parseLength(use.attributes.get_Item("x"), StringHelper.EMPTY, source) : 0.0f;
            float y = use.attributes.containsKey("y") ? lengthParser.parseLength(use.attributes.get_Item("y"), StringHelper.EMPTY, source) : 0.0f;
            // The use element's offset becomes an extra translation.
            if (x != 0.0f || y != 0.0f) {
                // With x 10, y 5 and a transform of scale(2), the transform becomes scale(2)
                // followed by a translate of 10 and 5. With no transform it is just the translate,
                // leading space included. Numbers are formatted with the invariant culture.
                String s = StringHelper.concat(" translate(", FloatFormatter.format(x, com.aspose.slides.internal.globalization.CultureProvider.getInvariant()), " ", FloatFormatter.format(y, com.aspose.slides.internal.globalization.CultureProvider.getInvariant()), ")");
                if (use.attributes.containsKey("transform")) {
                    use.attributes.set_Item("transform", use.attributes.get_Item("transform") + (s));
                } else {
                    use.attributes.addItem("transform", s);
                }
            }
            // Every use attribute except x and y, which already went into the translation, is
            // merged into the copy. fill and stroke from the use replace the referenced element's
            // own values, and the use's transform is placed before the referenced element's own.
            // Any other attribute only fills a gap, so the referenced element's value wins there.
            Iterator<KeyValuePair<String, String>> iterator = use.attributes.iterator();
            try {
                while (iterator.hasNext()) {
                    KeyValuePair<String, String> pair = iterator.next();
                    if (!"x".equals(pair.getKey()) && !"y".equals(pair.getKey())) {
                        if ("fill".equals(pair.getKey()) && copy.attributes.containsKey(pair.getKey())) {
                            copy.attributes.removeItemByKey(pair.getKey());
                        }
                        if ("stroke".equals(pair.getKey()) && copy.attributes.containsKey(pair.getKey())) {
                            copy.attributes.removeItemByKey(pair.getKey());
                        }
                        if ("transform".equals(pair.getKey()) && copy.attributes.containsKey(pair.getKey())) {
                            copy.attributes.set_Item(pair.getKey(), pair.getValue() + " " + copy.attributes.get_Item(pair.getKey()));
                        }
                        if (!copy.attributes.containsKey(pair.getKey())) {
                            copy.attributes.addItem(pair.getKey(), pair.getValue());
                        }
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
            // The merged copy goes through SvgStyleUtil.resolveUseReferences with the shared
            // definitions before it is returned; parseDocument makes the same call on the root
            // with false.
            SvgStyleUtil.resolveUseReferences(copy, true, dictionary);
            return copy;
        }
        return null;
    }

    /**
     * Walks node's children depth first. Each renderable child is drawn into element, or into a
     * fresh clip Element2 when it is a g with clip-path, and the walk then recurses into it with
     * that same target. measures is a one-slot array so that callees given it, such as
     * adjustImageSize, can replace the measure that later siblings and the caller see; each render
     * gets its own copy.
     */
    private void parseChildren(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult[] measures) {
        Element2 parent = element;
        try {
            if ("svg".equals(node.tagName)) {
                String[] parts = null;

                if (node.attributes.containsKey("viewBox")) {
                    // Splits on spaces and commas, so "0 0 100 50" and "0,0,100,50" both give four
                    // parts.
                    parts = StringHelper.split(node.attributes.get_Item("viewBox"), new String[]{" ", ","}, 1);
                }

                // Runs for every svg node, with or without a viewBox, before the viewBox matrix is
                // built from measures[0].
                SvgStyleUtil.adjustImageSize(node, this.lengthParser, measures, ((com.aspose.slides.internal.elements.SvgRootElement) node).getViewBox());

                if (node.attributes.containsKey("viewBox")) {
                    String align = "xMidYMid";
                    if (node.attributes.containsKey("preserveAspectRatio")) {
                        align = node.attributes.get_Item("preserveAspectRatio");
                    }
                    // Only a four-part viewBox is applied; any other count leaves the element's
                    // matrix untouched.
                    if (parts.length == 4) {
                        // parts[0] and parts[1], the first two viewBox numbers, are rounded with
                        // TypeChecks.roundTo and become fs[0] and fs[1]. parts[2] and parts[3] are
                        // stored on the shared LengthParser and read back as fs[2] and fs[3].
                        float width = TypeChecks.roundTo(this.lengthParser.parseLength(parts[0], StringHelper.EMPTY, node), 13);
                        float height = TypeChecks.roundTo(this.lengthParser.parseLength(parts[1], StringHelper.EMPTY, node), 13);
                        this.lengthParser.setWidth(this.lengthParser.parseLength(parts[2], "viewBox", node));
                        this.lengthParser.setHeight(this.lengthParser.parseLength(parts[3], "viewBox", node));
                        
                        float[] fs = {width, height, this.lengthParser.getWidth(), this.lengthParser.getHeight()};
                        
                        // The matrix maps the viewBox onto the current measure using align, which
                        // is xMidYMid unless preserveAspectRatio is given. It is multiplied into
                        // the element's matrix, which is created first when absent.
                        com.aspose.slides.internal.geometry.Matrix2 mtrx = shapeFactory.createViewBoxMatrix(fs, measures[0].getWidth(), measures[0].getHeight(), align);
                        if (element.getContent() == null) {
                            element.setContent(new com.aspose.slides.internal.geometry.Matrix2());
                        }
                        element.getContent().multiply(mtrx, 1);
                    }
                }
            }

            for (int i = 0; i < node.children.size(); i++) {
                com.aspose.slides.internal.dom.SvgNode child = node.children.get_Item(i);
                if (SvgStyleUtil.isRenderableElement(child)) {
                    if (TypeChecks.isInstanceOf(child, com.aspose.slides.internal.svgelements.UseElement.class)) {
                        // The child is replaced by the clone that resolveUse returns, so rendering
                        // and the recursion below work on the referenced element's copy. An
                        // unresolved href skips the child.
                        child = resolveUse(node, child, (measures[0]).getCopy(), idIndex, this.lengthParser, definitions, true);
                        if (child == null) {
                            continue;
                        }
                    }
                    Element2 clipGroup;
                    // Only a g element with clip-path opens a new Element2, whose attributes come
                    // from applyClipPath. When both those attributes and a group transform exist,
                    // the transform is pushed onto them with popFormat.
                    if (child.attributes.containsKey("clip-path") && "g".equals(child.tagName)) {
                        clipGroup = new Element2();
                        clipGroup.setAttributes(elementRenderer.applyClipPath(measures[0].getCopy(), child));
                        element.addChild(clipGroup);
                        if (clipGroup.getAttributes() != null) {
                            if (child.attributes.containsKey("transform")) {
                                clipGroup.getAttributes().popFormat(TransformValue.of(shapeFactory.parseTransform(child.attributes.get_Item("transform").toString(), measures[0].getCopy())));
                            }
                        }
                    } else {
                        // parent is the element argument, so any other child draws into the
                        // current target.
                        clipGroup = parent;
                    }
                    renderElement(child, clipGroup, (measures[0]).getCopy(), true);
                    // The recursion follows renderElement and uses the same target, so a clipped
                    // group's descendants also land in its clip Element2.
                    parseChildren(child, clipGroup, measures);
                }
            }
        } catch (RuntimeException exc) {
            // With Diagnostics.ignoreErrors set, the exception is dropped. Because the catch wraps
            // the whole loop, the remaining children of this node are skipped too.
            if (!Diagnostics.ignoreErrors) {
                throw exc;
            }
        }
    }

    /**
     * Copies each named attribute from source to target only when source has it and target lacks
     * it, so values already on target win.
     */
    private void copyAttributes(com.aspose.slides.internal.dom.SvgNode source, com.aspose.slides.internal.dom.SvgNode target, String[] names) {
        for (String name : names) {
            if (source.attributes.containsKey(name) && !target.attributes.containsKey(name)) {
                target.attributes.addItem(name, source.attributes.get_Item(name));
            }
        }
    }

    /**
     * Decodes data as a bitmap only to read its pixel width and height into the one-slot arrays;
     * the bitmap is disposed even when reading fails.
     */
    private static void readImageSize(byte[] data, float[] widths, float[] heights) {
        com.aspose.slides.internal.drawing.Bitmap2 bitmap = new com.aspose.slides.internal.drawing.Bitmap2(new MemoryStream(data));
        try {
            widths[0] = bitmap.getWidth();
            heights[0] = bitmap.getHeight();
        } finally {
            bitmap.dispose();
        }
    }

    /**
     * Draws the filter primitives that node's in and in2 attributes name in namedResults, in first
     * and then in2, each through processImage with its own measure copy. A mode attribute on node
     * is first copied onto the named input.
     */
    private void processFilterInputs(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult measure) {
        if (node.attributes.containsKey("in") && this.namedResults.containsKey(node.attributes.get_Item("in"))) {
            com.aspose.slides.internal.dom.SvgNode input = this.namedResults.get_Item(node.attributes.get_Item("in").toString());
            if (node.attributes.containsKey("mode")) {
                input.attributes.addItem("mode", node.attributes.get_Item("mode").toString());
            }
            this.resultCounter++;
            processImage(input, element, measure.getCopy());
        }
        if (node.attributes.containsKey("in2") && this.namedResults.containsKey(node.attributes.get_Item("in2"))) {
            com.aspose.slides.internal.dom.SvgNode input = this.namedResults.get_Item(node.attributes.get_Item("in2").toString());
            if (node.attributes.containsKey("mode")) {
                input.attributes.addItem("mode", node.attributes.get_Item("mode").toString());
            }
            // Only the in2 input gets a resultIndex. For example, with the counter at 0, the in
            // input raises it to 1, then the in2 input takes 1 and the counter becomes 2.
            input.resultIndex = this.resultCounter;
            this.resultCounter++;
            processImage(input, element, measure.getCopy());
        }
    }

    /**
     * Makes two passes over the filter's children. The first registers every child that has a
     * result, so a feBlend can name a primitive declared after it; the second handles each
     * feBlend. feImage children also take any missing x, y, width and height from the filter node.
     */
    private void processFilterPrimitives(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult measure) {
        int i = 0;
        for (int j = 0; j < node.children.size(); j++) {
            com.aspose.slides.internal.dom.SvgNode child = node.children.get_Item(j);
            if (child.attributes.containsKey("result")) {
                if ("feImage".equals(child.tagName)) {
                    this.copyAttributes(node, child, new String[]{"x", "y", "width", "height"});
                }
                // set_Item overwrites, so of two primitives with the same result name, the later
                // one is kept.
                this.namedResults.set_Item(child.attributes.get_Item("result"), child);
            }
        }
        for (; i < node.children.size(); i++) {
            com.aspose.slides.internal.dom.SvgNode child = node.children.get_Item(i);
            // 15 is the index of "feBlend".
            if (elementIds.indexOf(child.tagName) == 15) {
                this.processFilterInputs(child, element, measure.getCopy());
            }
        }
    }

    /**
     * Runs these steps in order on the loaded root before the walk: inline style text, fonts with
     * the id index, use references with the shared definitions, then style elements into the
     * stylesheet. The walk starts from a zero measure, and measures lets parseChildren replace it
     * before updateFrom copies the result back.
     */
    public final LayoutSize parseDocument(String s) {
        com.aspose.slides.internal.dom.SvgNode root = SvgLoader.load(s).root;
        SvgStyleUtil.inlineStyleText(root, false);
        SvgStyleUtil.collectFonts(root, this.idIndex, this.resourceLoader);
        SvgStyleUtil.resolveUseReferences(root, false, this.definitions);
        SvgStyleUtil.writeStyleElements(root, this.resourceLoader, this.stylesheet);
        MeasureResult measure = new MeasureResult(0, 0);
        Element2 rootElement = new Element2();
        MeasureResult[] measures = {measure};
        this.parseChildren(root, rootElement, measures);
        measure.updateFrom(measures[0]);

        // Without an explicit size, the bounds of the drawn content are used.
        if (measure.getWidth() == 0 || measure.getHeight() == 0) {
            // Only a zero dimension is filled; a measure of 200 by 0 with content bounds of 150 by
            // 80 becomes 200 by 80.
            RectangleF bounds = new OutlineBuilder().process(rootElement).getBounds();
            if (measure.getWidth() == 0) {
                measure.setWidth(bounds.getWidth());
            }
            if (measure.getHeight() == 0) {
                measure.setHeight(bounds.getHeight());
            }
        }

        LayoutSize size = new LayoutSize(measure.getWidth(), measure.getHeight());
        // The returned root always carries a matrix, even when no viewBox set one.
        if (rootElement.getContent() == null) {
            rootElement.setContent(new com.aspose.slides.internal.geometry.Matrix2());
        }
        size.setElements(rootElement);
        return size;
    }

    /**
     * Does nothing; a elements reach it from renderElement, and parseChildren still visits their
     * children.
     */
    public final void skipElement(com.aspose.slides.internal.dom.SvgNode node) {
    }

    /**
     * Collects x, y, width, height and the xlink:href bytes from node's attributes. When bytes
     * were loaded, it adds an Element2 holding one ImageContent, placed and sized by fitting the
     * bitmap's pixel size into the target box. Without an href, or when the load gives no bytes,
     * nothing is added.
     */
    public final void processImage(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult measure) {
        try {
            byte[] bs = new byte[0];
            float width = 0.0f;
            float height = 0.0f;
            float x = 0.0f;
            float y = 0.0f;

            Iterator<KeyValuePair<String, String>> iterator = node.attributes.iterator();
            try {
                while (iterator.hasNext()) {
                    KeyValuePair<String, String> pair = iterator.next();
                    // Case numbers are elementIds positions: 16 x, 17 y, 18 width, 19 height, 20
                    // xlink:href; other attributes are ignored. Each value is read again from
                    // node.attributes by name.
                    switch (elementIds.indexOf(pair.getKey())) {
                        case 16:
                            x = lengthParser.parseLength(node.attributes.get_Item("x").toString(), "x", node);
                            break;
                        case 17:
                            y = lengthParser.parseLength(node.attributes.get_Item("y").toString(), "y", node);
                            break;
                        case 18:
                            width = lengthParser.parseLength(node.attributes.get_Item("width").toString(), "width", node);
                            break;
                        case 19:
                            height = lengthParser.parseLength((node.attributes.get_Item("height").toString()), "height", node);
                            break;
                        case 20:
                            // The href is wrapped in a DataUri and loaded through the resource
                            // loader, with this converter passed along.
                            bs = resourceLoader.load(this, new DataUri(node.attributes.get_Item("xlink:href").toString())).getBytes();
                            break;
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            if (bs.length > 0) {
                Element2 imageElement = new Element2();
                imageElement.setContent(new com.aspose.slides.internal.geometry.Matrix2());

                float[] widths = {0};
                float[] heights = {0};
                // The viewBox {0, 0, w, h} being fitted comes from the pixel size, not from the
                // width and height attributes.
                readImageSize(bs, widths, heights);
                
                
                float imageWidth = widths[0];
                float imageHeight = heights[0];
                
                MeasureResult imageMeasure = new MeasureResult(imageWidth, imageHeight);
                float[] viewBox = {0, 0, imageWidth, imageHeight};

                // The attribute width and height are combined with the measure's width and height
                // through AngleConverter.resolveLength to give the target box.
                float scaledWidth = AngleConverter.resolveLength(width, measure.getWidth());
                float scaledHeight = AngleConverter.resolveLength(height, measure.getHeight());
                String align = "xMidYMid";
                if (node.attributes.containsKey("preserveAspectRatio")) {
                    align = node.attributes.get_Item("preserveAspectRatio");
                }
                
                // Fits the pixel viewBox into the target box by align, which is xMidYMid unless
                // preserveAspectRatio is given.
                com.aspose.slides.internal.geometry.Matrix2 matrix = shapeFactory.createViewBoxMatrix(viewBox, scaledWidth, scaledHeight, align);
                RectangleF bounds = new RectangleF(0, 0, imageMeasure.getWidth(), imageMeasure.getHeight());
                // The image rectangle's four corners are transformed and their bounding box is
                // written back into bounds, so bounds holds the placed image's offset and size.
                matrix.transformPoints(bounds.getCorners()).setBounds(bounds);
                // The image origin is the x and y attributes plus the fitted offset; for example,
                // x 10 and a fitted offset of 5 give 15.
                imageElement.addChild(new ImageContent(new PointF2(x + bounds.getX(), y + bounds.getY()), bounds.getSize().copy(), bs));
                element.addChild(imageElement);
            }
        } catch (RuntimeException exc) {
            if (!Diagnostics.ignoreErrors) {
                throw exc;
            }
        }
    }

    /**
     * Dispatches one node by tag after three early exits: visibility hidden or collapse, display
     * none, and a failed media query each draw nothing. Errors are rethrown unless
     * Diagnostics.ignoreErrors is set.
     */
    public final void renderElement(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult measure, boolean flag) {
        String visibility = node.attributes.get_Item("visibility");
        if (StringHelper.regionMatches("hidden", visibility, (short)3) || StringHelper.regionMatches("collapse", visibility, (short)3)) {
            return;
        }

        if (StringHelper.regionMatches("none", node.attributes.get_Item("display"), (short)3)) {
            return;
        }
        
        if (!SvgStyleUtil.passesMediaQuery(node)) {
            return;
        }

        // Set before the switch so the text cases below draw into the current element.
        this.shapeRenderer.setTarget(element);
        
        try {
            // Case numbers are elementIds positions: 0 a, 1 circle, 2 ellipse, 3 image, 4 line, 5
            // foreignObject, 6 path, 7 polygon, 8 polyline, 9 rect, 10 rawText, 11 text, 12 tspan,
            // 13 use, 14 symbol. Tags outside the table, such as g or svg, draw nothing here,
            // though parseChildren still visits their children.
            switch(elementIds.indexOf(node.tagName)) {
                case 0:
                    this.skipElement(node);
                    break;
                case 1:
                    elementRenderer.renderSymbol(node, element, measure.getCopy());
                    break;
                case 2:
                    elementRenderer.renderGroup(node, element, measure.getCopy());
                    break;
                case 3:
                    this.processImage(node, element, measure.getCopy());
                    break;
                case 4:
                    node.prepare();
                    elementRenderer.renderPolyline(node, element, measure.getCopy());
                    break;
                case 5:
                    this.checkRequiredExtensions(node);
                    break;
                case 6:
                    node.prepare();
                    elementRenderer.renderElement(node, element, measure.getCopy());
                    break;
                case 7:
                    elementRenderer.renderElementBody(node, element, measure.getCopy(), true);
                    break;
                case 8:
                    elementRenderer.renderElementBody(node, element, measure.getCopy(), false);
                    break;
                case 9:
                    // A stroke-width of exactly "-1" in the node's styles is swapped for "1"
                    // before the rect is drawn; any other value is left as is.
                    IGenericDictionary styles = node.styles;
                    if (styles.containsKey("stroke-width") && "-1".equals(styles.get_Item("stroke-width"))) {
                        styles.removeItemByKey("stroke-width");
                        styles.addItem("stroke-width", "1");
                    }
                    elementRenderer.renderElementWithOptions(node, element, measure.getCopy(), flag);
                    break;
                case 10:
                    // Raw text draws only when its parent is text, altGlyph or tspan; elsewhere it
                    // is skipped.
                    if (!"text".equals(node.parent.tagName) && !"altGlyph".equals(node.parent.tagName) && !"tspan".equals(node.parent.tagName)) {
                        break;
                    }
                    this.shapeRenderer.renderText((com.aspose.slides.internal.svg4.RawText)node, measure.getCopy());
                    break;
                case 11:
                    // A text element resets the horizontal scale to 0 before its chunk, while
                    // tspan keeps the current value.
                    this.shapeRenderer.setHorizontalScale(0.0f);
                    this.shapeRenderer.renderTextChunk((com.aspose.slides.internal.svg4.SvgTextAttributes)node, measure.getCopy());
                    break;
                case 12:
                    this.shapeRenderer.renderTextChunk((com.aspose.slides.internal.svg4.SvgTextAttributes)node, measure.getCopy());
                    break;
                case 13:
                    this.processUse(node, element, measure.getCopy(), true);
                    break;
                case 14:
                    // Each symbol child is drawn into the same element with the same flag without
                    // going through parseChildren. Clip groups are not opened there, and use
                    // children go to processUse instead of resolveUse.
                    Iterator<KeyValuePair<Integer, com.aspose.slides.internal.dom.SvgNode>> iterator = node.children.iterator();
                    try {
                        while (iterator.hasNext()) {
                            this.renderElement(iterator.next().getValue(), element, measure.getCopy(), flag);
                        }
                    } finally {
                        if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                            ((IDisposable) iterator).dispose();
                        }
                    }
                    break;
            }
        } catch (RuntimeException exc) {
            if (!Diagnostics.ignoreErrors) {
                throw exc;
            }
        }
    }

    /**
     * Reads requiredExtensions, defaulting to empty, and looks it up in elementIds. foreignObject
     * nodes come here from renderElement and draw nothing.
     */
    public final void checkRequiredExtensions(com.aspose.slides.internal.dom.SvgNode node) {
        try {
            String empty = StringHelper.EMPTY;
            String s = node.attributes.containsKey("requiredExtensions") ? node.attributes.get_Item("requiredExtensions").toString() : empty;
            elementIds.indexOf(s);
        } catch (RuntimeException exc) {
            if (!Diagnostics.ignoreErrors) {
                throw exc;
            }
        }
    }

    /**
     * Renders the element whose id equals the href with every '#' removed, then runs the filter
     * named by a filter attribute through processFilterPrimitives. parseChildren replaces the
     * UseElement instances it finds with resolveUse copies before rendering, so this path serves
     * use nodes reached by other routes, such as symbol children.
     */
    public final void processUse(com.aspose.slides.internal.dom.SvgNode node, Element2 element, MeasureResult measure, boolean flag) {
        try {
            String href = StringHelper.EMPTY;

            if (node.attributes.containsKey("xlink:href")) {
                href = StringHelper.replace(node.attributes.get_Item("xlink:href").toString(), "#", StringHelper.EMPTY);
            }

            // A missing id draws nothing and does not stop the filter step.
            if (this.idIndex.getElements().containsKey(href)) {
                renderElement((com.aspose.slides.internal.dom.SvgNode) this.idIndex.getElements().get_Item(href), element, measure.getCopy(), true);
            }

            if (node.attributes.containsKey("filter")) {
                String s = SvgStyleUtil.extractUrlReference(node.attributes.get_Item("filter").toString());
                this.processFilterPrimitives((com.aspose.slides.internal.dom.SvgNode) this.idIndex.getElements().get_Item(s), element, measure.getCopy());
            }
        } catch (RuntimeException exc) {
            if (!Diagnostics.ignoreErrors) {
                throw exc;
            }
        }
    }
}
