/*
 * Renders slide drawing calls into an in-memory SVG element tree and then writes it out, together
 * with shared definitions from a resource builder. Shapes, paths and images are appended to the
 * element on top of a stack whose bottom is a root group. Transform groups, groups for shapes with
 * event handlers and hyperlink anchors are pushed onto that stack and popped later. Text is
 * buffered: runs gather in a pending layout, are split into tspan elements held in a list, and
 * become one text element when the block is reset, while fonts that must be vectorized are drawn
 * as glyph paths instead. Callers draw through the overridden methods and finish with
 * writeToStream or writeToXmlWriter, which flush pending text and assemble the definitions and a
 * scaled content group under the root.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.svgelements.SvgElement;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.paths.PathElement;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.svgelements.AnchorElement;
import com.aspose.slides.internal.svgelements.GroupElement;
import com.aspose.slides.internal.svgelements.UseElement;
import com.aspose.slides.internal.svgtext.TSpanElement;
import com.aspose.slides.internal.svgtext.TextContent;
import com.aspose.slides.internal.svgtext.TextElement;
import com.aspose.slides.internal.svgtext.TextPositioningElement;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.values.SvgColor;
import com.aspose.slides.internal.values.SvgLength;
import com.aspose.slides.internal.values.SvgLengthList;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntegerHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

import java.util.Iterator;

final class SvgRenderer extends SizedShapeBase {
	/**
	 * Event attribute names, looked up by the integer keys of a shape's event handler map when
	 * flushShapes and pushShapeEntry build shape groups.
	 */
	private static final com.aspose.slides.internal.codec2.StringIndexTable svgEventAttributes = new com.aspose.slides.internal.codec2.StringIndexTable(new String[]
		{
			"onfocusin", "onfocusout", "onactivate", "onclick", "onmousedown", "onmouseup", "onmouseover", "onmousemove", "onmouseout", "onload", "onunload", "onabort", "onerror", "onresize", "onscroll", "onzoom", "onbegin", "onend", "onrepeat"
		}
);
	/**
	 * Style keywords mapped to the style value written on text elements; parseFontStyle checks
	 * this table first, so a word found here is never read as a weight.
	 */
	private static final Dictionary<String, Integer> fontStyles = new Dictionary<String, Integer>();
	/**
	 * Weight keywords mapped to numeric weights; they are matched against single space-separated
	 * words of a font name.
	 */
	private static final Dictionary<String, Integer> fontWeights;
	private static final Dictionary<String, Integer> fontStretches;
	/**
	 * Dash patterns keyed by dash style, in multiples of the stroke width; writeLineStyle
	 * multiplies each entry by the width.
	 */
	private static final Dictionary<Byte, float[]> dashPatterns;
	/**
	 * Last font name given to the font resolver; currentPosition holds the result, so consecutive
	 * runs in one font are resolved once.
	 */
	private String currentFontName;
	/**
	 * Canvas size divided by the geometric mean of the two DPI values; it scales outline widths in
	 * writeLineStyle and marker offsets in renderPath.
	 */
	private float pointScale;
	private SVGOptions options;
	private SvgResourceBuilder resourceManager;
	/**
	 * Hyperlink whose anchor onLink pushed on the element stack; onUpdate pops that anchor and
	 * clears this.
	 */
	private IHyperlink activeHyperlink;
	int counter;
	/**
	 * Style of the text block being collected; its font, size, colour and flags go on the
	 * enclosing text element, and each tspan writes only the attributes that differ from it.
	 */
	private TextRunStyle currentTextBlock;
	/**
	 * Current transform; pushGroupIfNeeded writes it as a group transform when it is not the
	 * identity.
	 */
	private RenderState renderContext;
	/**
	 * Run held back so that a following run that can merge with it is joined before the text is
	 * split into spans.
	 */
	private TextLayoutInfo pendingRun;
	/**
	 * True while a transform group opened by pushGroupIfNeeded is on the element stack.
	 */
	private boolean groupOpen;
	boolean hasOutline;
	/**
	 * Counter for the hexadecimal tp_ ids of glyph paths and effect spans.
	 */
	private int tempIdCounter;
	boolean flipped;
	/**
	 * Counter for the sp_ base ids of split gradients.
	 */
	private int nextSpanId;
	private int currentPosition;
	/**
	 * True while tspans are being collected for a text block; resetState does nothing while it is
	 * false.
	 */
	private boolean dirty;
	/**
	 * Set by beginRendering and cleared only by reset; read through isTextOpen.
	 */
	private boolean textOpen;
	/**
	 * Set by reset; the next beginRendering then rebuilds the event handler groups of the shapes
	 * still open, and popShapeEntry pops no groups while it is set.
	 */
	private boolean pendingShapes;
	/**
	 * Id of the clip rectangle applied to paths; the value NoClip makes writeClipAttribute write
	 * nothing.
	 */
	private String currentClipId;
	/**
	 * Link of the text anchor on top of linkStack; while set, runs are rendered at once and every
	 * span carries an explicit fill.
	 */
	private IHyperlink currentLink;
	/**
	 * Clip ids keyed by rectangle, seeded so that the empty rectangle maps to NoClip.
	 */
	private Dictionary<RectangleF, String> clipIds = new Dictionary<RectangleF, String>();
	/**
	 * Units per inch of the output; initialize replaces this with the font scale argument, and
	 * buildDocument and createRootGroup divide by it.
	 */
	private float canvasSize = 576f;
	/**
	 * Clip path ids of split gradients keyed by computeStyleKey, so fills with the same key reuse
	 * one set of triangles.
	 */
	private Dictionary<String, String> symbolIds = new Dictionary<String, String>();
	/**
	 * clipPath elements keyed by those ids; later shapes with the same gradient append their
	 * geometry to the existing element.
	 */
	private Dictionary<String, SvgElement> clipPaths = new Dictionary<String, SvgElement>();
	/**
	 * Anchors for text hyperlinks; while it is not empty, addOutputElement appends spans to the
	 * top anchor instead of the tspan list.
	 */
	private Stack<AnchorElement> linkStack = new Stack<AnchorElement>();
	/**
	 * Open container elements; addElement appends to the top one, and buildDocument takes the
	 * children of the bottom one.
	 */
	private Stack<SvgElement> elementStack = new Stack<SvgElement>();
	/**
	 * Tspans and anchors of the current text block, emitted by resetState.
	 */
	private List<SvgElement> groups = new List<SvgElement>();
	/**
	 * Span records that supply ids: an id-less tspan takes the first entry's id, and each rendered
	 * run removes one entry.
	 */
	private List<SvgTSpan> spans = new List<SvgTSpan>();
	/**
	 * Position of the text element, taken at a line start or when none is recorded, and cleared by
	 * resetState.
	 */
	private Nullable<PointF2> textOrigin = new Nullable<PointF2>();
	/**
	 * End point of the last emitted segment; needsPositioning compares it with the next run to
	 * detect a horizontal gap.
	 */
	private PointF2 currentPosition2 = PointF2.EMPTY.copy();
	private boolean preserveWhitespace = false;
	private boolean strictMode = false;
	/**
	 * Shapes currently open, in nesting order, with their id and event handler data.
	 */
	private final List<KeyValuePair<Shape, SvgShape>> shapeEntries = new List<KeyValuePair<Shape, SvgShape>>();
	
	/**
	 * Passes the size and DPI to the base class, then initialize turns fontScale into both the
	 * canvas size and the numerator of pointScale.
	 */
	public SvgRenderer(int width, int height, float dpiX, float dpiY, float fontScale, SVGOptions options, SvgResourceBuilder manager) {
		super(width, height, dpiX, dpiY);
		initialize(dpiX, dpiY, fontScale, options, manager);
	}
	
	static {
		fontStyles.addItem("regular", 0);
		fontStyles.addItem("normal", 0);
		fontStyles.addItem("italic", 1);
		fontStyles.addItem("oblique", 2);
		fontWeights = new Dictionary<String, Integer>();
		fontWeights.addItem("extralight", 100);
		fontWeights.addItem("light", 200);
		fontWeights.addItem("semilight", 200);
		fontWeights.addItem("book", 300);
		fontWeights.addItem("regular", 400);
		fontWeights.addItem("normal", 400);
		fontWeights.addItem("medium", 500);
		fontWeights.addItem("semibold", 600);
		fontWeights.addItem("demibold", 600);
		fontWeights.addItem("demi", 600);
		fontWeights.addItem("bold", 700);
		fontWeights.addItem("black", 800);
		fontWeights.addItem("extra bold", 800);
		fontWeights.addItem("heavy", 800);
		fontWeights.addItem("extra black", 900);
		fontWeights.addItem("ultra bold", 900);
		fontStretches = new Dictionary<String, Integer>();
		// Stretch keywords; a name without one keeps the stretch of 4 that parseFontStyle starts
		// with.
		fontStretches.addItem("cond", 2);
		fontStretches.addItem("condensed", 2);
		dashPatterns = new Dictionary<Byte, float[]>();
		dashPatterns.addItem((byte)8, (float[])new float[]{1f, 1f});
		dashPatterns.addItem((byte)7, (float[])new float[]{3f, 1f});
		dashPatterns.addItem((byte)9, (float[])new float[]{3f, 1f, 1f, 1f});
		dashPatterns.addItem((byte)10, (float[])new float[]{3f, 1f, 1f, 1f, 1f, 1f});
		dashPatterns.addItem((byte)1, (float[])new float[]{1f, 3f});
		dashPatterns.addItem((byte)2, (float[])new float[]{4f, 3f});
		dashPatterns.addItem((byte)4, (float[])new float[]{4f, 3f, 1f, 3f});
		dashPatterns.addItem((byte)3, (float[])new float[]{8f, 3f});
		dashPatterns.addItem((byte)5, (float[])new float[]{8f, 3f, 1f, 3f});
		dashPatterns.addItem((byte)6, (float[])new float[]{8f, 3f, 1f, 3f, 1f, 3f});
	}
	
	/**
	 * Always false, because needsPositioning returns false for a null layout; emitTextGroup
	 * therefore always places the text element at textOrigin.
	 */
	private boolean isPendingGroup() {
		return needsPositioning(null);
	}
	
	/**
	 * Ends the open text block, if any: the collected spans are written as one text element and
	 * the block state is cleared so the next run starts a new block. Emitting has to happen before
	 * clearing, since emitTextGroup reads currentTextBlock and textOrigin.
	 */
	private void resetState() {
		if (!dirty) {
			return;
		}
		dirty = false;
		emitTextGroup(groups);
		linkStack.clear();
		groups.clear();
		spans.clear();
		currentTextBlock = null;
		textOrigin = new Nullable<PointF2>();
	}
	
	/**
	 * With a spacing adjustment the layout's bounds width is returned, matching the lengthAdjust
	 * that writeTextStyle adds; otherwise the segment text is measured in the run's style.
	 */
	private float getPortionWidth(String portionText, TextLayoutInfo layoutInfo) {
		if (layoutInfo.getPortion().getSpacingAdjustment() != null) {
			return layoutInfo.getBounds().getWidth();
		}
		else {
			return measureText(portionText, layoutInfo.getPortion()).getSize().getWidth();
		}
	}
	
	/**
	 * Adds one half and converts to int, so positive values round half up: 2.4 gives 2 and 2.5
	 * gives 3.
	 */
	static int roundCoord(float value) {
		return Operators.castToInt(value + 0.5, 14);
	}
	
	/**
	 * Deep-copies a span as an effect layer with the id suffixed by the effect name, a new
	 * position and a new fill; renderTextRun adds such layers before the span itself.
	 */
	private TSpanElement createEffectPortion(TSpanElement basePortion, String effectName, float x, float y, ArgbColor color) {
		TSpanElement effectPortion = (TSpanElement)basePortion.deepCopy();
		effectPortion.setId(StringHelper.concat(basePortion.getId(), "_", effectName));
		effectPortion.setXList(new SvgLengthList(SvgLength.fromValue(x)));
		effectPortion.setYList(new SvgLengthList(SvgLength.fromValue(y)));
		writeFillColor(effectPortion, color.copy());
		return effectPortion;
	}
	
	/**
	 * Builds a string key from the fill bounds hash, gradient shape and direction, both colours
	 * and the hash of each gradient stop; emitGradientDef reuses an earlier split when two fills
	 * give the same key.
	 */
	private String computeStyleKey(TextureSource textureSource) {
		String key = StringHelper.concat(IntegerHelper.toString(textureSource.getFillBounds().hashCode()), IntegerHelper.toString(textureSource.getGradientShape()), IntegerHelper.toString(textureSource.getGradientDirection()), IntegerHelper.toString(textureSource.getColor().toArgb()), IntegerHelper.toString(textureSource.getSecondColor().toArgb()));
		Iterator iterator = textureSource.getGradientStops().iterator();
		try {
			while (iterator.hasNext()) {
				key = StringHelper.append(key, IntegerHelper.toString(((KeyValuePair)iterator.next()).hashCode()));
			}
		}
		finally {
			if (Operators.is(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
		return key;
	}
	
	/**
	 * Splits a font name into family, style, weight and stretch by checking each space-separated
	 * word against the three tables, case-insensitively. Example: "Arial Bold Italic" gives style
	 * 1, weight 700, stretch 4 and returns "Arial". A null or empty name throws ArgumentException;
	 * the outputs start at style 0, weight 400 and stretch 4 when no keyword is present.
	 */
	private static String parseFontStyle(String spec, int[] style, int[] weight, int[] stretch) {
		if (StringHelper.isNullOrEmpty(spec)) {
			throw new ArgumentException("value");
		}
		style[0] = 0;
		weight[0] = 400;
		stretch[0] = 4;
		MessageBuilder nameBuilder = new MessageBuilder(spec.length());
		String[] tokens = StringHelper.split(spec, ' ');
		for (int i = 0; i < tokens.length; ++i) {
			String token = tokens[i];
			String key = StringHelper.toLower(token);
			Dictionary<String, Integer> stylesDict = fontStyles;
			if (stylesDict.containsKey(key)) {
				style[0] = (int)stylesDict.get_Item(key);
			}
			else {
				Dictionary<String, Integer> weightsDict = fontWeights;
				if (weightsDict.containsKey(key)) {
					weight[0] = (int)weightsDict.get_Item(key);
				}
				else {
					Dictionary<String, Integer> stretchesDict = fontStretches;
					if (stretchesDict.containsKey(key)) {
						stretch[0] = (int)stretchesDict.get_Item(key);
					}
					else {
						// Anything that is not a style, weight or stretch keyword belongs to the family name.
						nameBuilder.append(token).appendChar(' ');
					}
				}
			}
		}
		return StringHelper.trim(nameBuilder.toString());
	}
	
	/**
	 * Draws a rectangle with the given outline and fill, and draws nothing when the outline is
	 * hidden and there is no fill.
	 */
	private void applyFill(float x, float y, float width, float height, ShapeEffects effects, TextureSource fill) {
		boolean hasEffects = effects != null && effects.isVisible();
		boolean hasFill = fill != null && fill.getFillType() != 0;
		if (!hasEffects && !hasFill) {
			return;
		}
		beginRendering();
		String refId = null;
		TextureSource effectiveFill;
		// Gradients of shapes 2 to 5, or of shape 6 without a custom path, are drawn as clipped
		// triangles by emitGradientDef unless the options disable splitting; the rectangle then
		// only serves as clip geometry, so its own fill is dropped.
		if (fill != null && fill.getFillType() == 2 && !options.getDisableGradientSplit() && (fill.getGradientShape() == 6 && fill.getGradientPath() == null || fill.getGradientShape() == 2 || fill.getGradientShape() == 3 || fill.getGradientShape() == 4 || fill.getGradientShape() == 5)) {
			String[] refRef = new String[]{refId};
			emitGradientDef(fill, refRef);
			refId = refRef[0];
			effectiveFill = null;
		}
		else {
			effectiveFill = fill;
		}
		com.aspose.slides.internal.svgshapes.RectElement rectElement = new com.aspose.slides.internal.svgshapes.RectElement();
		SvgLength widthCoord;
		// A picture fill that has its own bounds draws the rectangle at those bounds rather than
		// at the given ones.
		if (effectiveFill != null && effectiveFill.getFillType() == 4 && effectiveFill.getFillBounds() != null) {
			rectElement.setX(SvgLength.fromValue(effectiveFill.getFillBounds().getX()));
			rectElement.setY(SvgLength.fromValue(effectiveFill.getFillBounds().getY()));
			rectElement.setWidth(SvgLength.fromValue(effectiveFill.getFillBounds().getWidth()));
			widthCoord = SvgLength.fromValue(effectiveFill.getFillBounds().getHeight());
		}
		else {
			rectElement.setX(SvgLength.fromValue(x));
			rectElement.setY(SvgLength.fromValue(y));
			rectElement.setWidth(SvgLength.fromValue(width));
			widthCoord = SvgLength.fromValue(height);
		}
		rectElement.setHeight(widthCoord);
		// Passing true for hasFill keeps arrow markers off rectangles.
		writeLineStyle(rectElement, effects, true, effectiveFill, null);
		// With a split gradient the rectangle goes into the clipPath that the triangles reference;
		// that element is created and added at the current stack level only once per id.
		if (!StringHelper.isNullOrEmpty(refId)) {
			SvgElement clipNode;
			if (!clipPaths.containsKey(refId)) {
				clipNode = new PathElement();
				clipNode.tagName = "clipPath";
				clipNode.setId(refId);
				clipPaths.addItem(refId, clipNode);
				addElement(clipNode);
			}
			else {
				clipNode = clipPaths.get_Item(refId);
			}
			clipNode.appendChild(rectElement);
		}
		else {
			addElement(rectElement);
		}
	}
	
	/**
	 * Applying the identity matrix first sets renderContext, which pushGroupIfNeeded reads later.
	 * Missing options or resource builder are replaced by new defaults, and the root group is
	 * pushed so that addElement always has a target.
	 */
	private void initialize(float dpiX, float dpiY, float fontScale, SVGOptions options, SvgResourceBuilder manager) {
		applyTransform(new com.aspose.slides.internal.geometry.Matrix2());
		SVGOptions svgOptions = options != null ? options : new SVGOptions();
		this.resourceManager = manager != null ? manager : new SvgResourceBuilder(new SvgResourceContext());
		this.options = svgOptions;
		this.dirty = false;
		this.groupOpen = false;
		this.elementStack = new Stack<SvgElement>();
		this.elementStack.push(new GroupElement());
		this.canvasSize = fontScale;
		// For example a font scale of 576 at 96 by 96 DPI gives 576 / 96 = 6.
		this.pointScale = (float)(fontScale / MathHelper.sqrt((double)dpiX * (double)dpiY));
		this.currentClipId = "NoClip";
		this.clipIds.addItem(new RectangleF(), this.currentClipId);
	}
	
	/**
	 * Wraps the collected spans in one text element that carries the block's font, size, colour
	 * and position, then adds it to the tree as serialized markup. An empty list returns at once;
	 * otherwise currentTextBlock must be set and textOrigin must hold a value.
	 */
	private void emitTextGroup(List<SvgElement> elements) {
		if (elements.size() == 0) {
			return;
		}
		TextElement mark = new TextElement();
		boolean knownFont = isKnownFont(currentTextBlock.getFontName());
		String fontName;
		int fontWeight = 700;
		int fontStyle;
		int stretchLevel;
		// A font registered with the resource builder keeps its mapped name and takes style and
		// weight straight from the block flags; any other name is parsed into family and keywords.
		if (knownFont) {
			fontName = com.aspose.slides.internal.codec2.ArrayHelper.mapFontName(currentTextBlock.getFontName());
			fontStyle = currentTextBlock.isItalic() ? 1 : 0;
			if (!currentTextBlock.isBold()) {
				fontWeight = 400;
			}
			stretchLevel = 4;
		}
		else {
			int[] stylePtr = new int[]{0};
			int[] weightPtr = new int[]{0};
			int[] stretchPtr = new int[]{0};
			fontName = parseFontStyle(currentTextBlock.getFontName(), stylePtr, weightPtr, stretchPtr);
			fontStyle = stylePtr[0];
			int parsedWeight = weightPtr[0];
			stretchLevel = stretchPtr[0];
			// A name made only of keywords leaves no family, which throws.
			if (StringHelper.isNullOrEmpty(fontName)) {
				throw new InvalidOperationException("Failed to sanitize font name");
			}
			// For real bold, a parsed weight below 400 or from 600 up is raised by 100, while 400
			// and 500 become 700. Example: "Foo Light" gives 200 + 100 = 300, "Foo Semibold" gives
			// 700, "Foo" gives 700.
			if (currentTextBlock.isBold()) {
				FontCandidate fetchEntry = currentTextBlock.getFontInfo();
				if (fetchEntry.isSyntheticBold()) {
					// Simulated bold: outline the glyphs in the text colour instead of using a heavier weight.
					mark.setStroke((new SvgColor(currentTextBlock.getFlatColor().copy()).toString()));
					if ((currentTextBlock.getFlatColor().getA() & 255) < 255) {
						mark.setStrokeOpacity(opacityFromColor(currentTextBlock.getFlatColor().copy()));
					}
					// The outline width is 2 percent of the font size rounded to two places, so
					// size 24 gives 0.48.
					mark.setStrokeWidth(new SvgLength((float)MathHelper.round(fetchEntry.getSize() * 0.02f, 2), 9));
					fontWeight = 400;
				}
				else if (parsedWeight < 400 || parsedWeight >= 600) {
					fontWeight = parsedWeight + 100;
				}
			}
			else {
				fontWeight = parsedWeight;
			}
			if (currentTextBlock.isItalic()) {
				fontStyle = 1;
			}
		}
		mark.setFontFamily(fontName);
		mark.setFontStyle(fontStyle);
		mark.setFontWeight(fontWeight);
		mark.setFontStretch(stretchLevel);
		if (currentTextBlock.isUnderline()) {
			mark.setTextDecoration(1);
		}
		mark.setFontSize(new SvgLength(currentTextBlock.getFontSize(), 9));
		writeFillColor(mark, currentTextBlock.getColor().copy());
		if (!isPendingGroup()) {
			mark.setXList(new SvgLengthList(SvgLength.fromValue(textOrigin.getValue().getX())));
			mark.setYList(new SvgLengthList(SvgLength.fromValue(textOrigin.getValue().getY())));
		}
		Iterator iterator = elements.iterator();
		try {
			while (iterator.hasNext()) {
				mark.appendChild((SvgElement)iterator.next());
			}
		}
		finally {
			if (Operators.is(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
		// The element is serialized to a string here, so later changes to it no longer reach the
		// output.
		addElement(new TextContent(com.aspose.slides.internal.serialization.SvgSerializer.serializeElement(mark, 0), true));
	}
	
	/**
	 * Draws an outer or preset shadow for one span; a null input, or one that is not outer shadow
	 * data, draws nothing.
	 */
	private void applyOuterShadow(IOuterShadowEffectiveData shadowData, TextLayoutInfo layout, GraphicsPath path, TSpanElement portion, PointF2 offset, ArgbColor baseColor) {
		OuterShadowEffectiveData effectiveDetails = Operators.as(shadowData, OuterShadowEffectiveData.class);
		TextRunStyle style = layout.getPortion();
		if (layout.getPortion() != null && effectiveDetails != null) {
			OuterShadowRenderer shadowRenderer = new OuterShadowRenderer(effectiveDetails);
			// Complex, blurred beyond 4, or scaled shadows go to the shadow renderer with the
			// glyph path; simpler ones become an offset copy of the span.
			if (effectiveDetails.isComplex() || effectiveDetails.getBlurRadius() > 4.0 || effectiveDetails.getScaleHorizontal() != 100.0 || effectiveDetails.getScaleVertical() != 100.0) {
				shadowRenderer.render(this, path, layout.getPortion());
			}
			else {
				// A simple shadow is emitted as an offset copy of the text.
				com.aspose.slides.internal.drawing2d.Matrix shadowTransform = shadowRenderer.createTransform(layout.getPortion(), style.getOwner().getBounds().copy(), com.aspose.slides.internal.codec2.SynchronizedHelper.convertMatrix(Shape.getShapeTransform(style.getOwner())), style.getAngle(), false);
				// The run position is mapped through the shadow transform, then moved by the
				// outline offset from renderTextEffects.
				PointF2[] points = new PointF2[]{layout.getPosition()};
				shadowTransform.transformPoints(points);
				float portionX = points[0].getX() + offset.getX();
				float portionY = points[0].getY() + offset.getY();
				// The shadow colour takes the base colour's alpha, and a blur of 3 or more adjusts
				// its brightness by 80 before use.
				ArgbColor updatedColor = ColorTransform2.withAlpha(effectiveDetails.getColorValue().copy(), baseColor.getA()).copy();
				if (effectiveDetails.getBlurRadius() >= 3.0) {
					adjustBrightness(updatedColor.copy(), 80).copyTo(updatedColor);
				}
				TSpanElement shadowPortion = createEffectPortion(portion, "shadow", portionX, portionY, updatedColor.copy());
				// Synthetic bold text is outlined in emitTextGroup, so its shadow copy gets the
				// same outline in the shadow colour.
				if (style.isBold() && style.getFontInfo().isSyntheticBold()) {
					shadowPortion.setStroke((new SvgColor(updatedColor.copy())).toString());
					if ((updatedColor.getA() & 255) < 255) {
						shadowPortion.setStrokeOpacity(opacityFromColor(updatedColor.copy()));
					}
				}
				addOutputElement(shadowPortion);
			}
		}
	}
	
	/**
	 * Splits a run into word spans and whitespace spans, emitting each with its width, style,
	 * effects and an updated end position. Single spaces stay inside a word; a double space or a
	 * control character ends it. Example for "ab  cd": the scan stops at the second space, the
	 * trailing space is trimmed, "ab" is emitted, then "  " as a whitespace span, then "cd". With
	 * preserveWhitespace the whole run is one segment.
	 */
	private void renderTextRun(TextLayoutInfo layout) {
		String runText = layout.getText();
		boolean hasInvalidChars = false;
		if (!preserveWhitespace) {
			int i = 0;
			while (i < runText.length()) {
				// A control character or two spaces in a row mark the run, so that its word spans
				// get preserve space and keep their spacing.
				if (runText.charAt(i) < ' ' || (runText.charAt(i) == ' ' && i > 0 && runText.charAt(i - 1) == ' ')) {
					hasInvalidChars = true;
					break;
				}
				++i;
			}
		}
		int startIndex = 0;
		// Emit words and the whitespace between them as separate spans.
		while (startIndex < runText.length()) {
			int endIndex;
			if (preserveWhitespace) {
				endIndex = runText.length();
			}
			else {
				endIndex = startIndex;
				// Seeded with a value greater than a space so that one leading space is accepted
				// into the word.
				int lastChar = 97;
				while (endIndex < runText.length() && runText.charAt(endIndex) >= ' ' && (lastChar > ' ' || runText.charAt(endIndex) > ' ')) {
					lastChar = runText.charAt(endIndex);
					++endIndex;
				}
			}
			// Trailing spaces are trimmed off the word so that they are emitted in the whitespace
			// span.
			while (startIndex < endIndex && runText.charAt(endIndex - 1) == ' ') {
				--endIndex;
			}
			if (startIndex < endIndex) {
				String segment = StringHelper.substring(runText, startIndex, endIndex - startIndex);
				float segmentWidth = getPortionWidth(segment, layout);
				// With 3D text disabled the flat colour is used instead of the run colour.
				ArgbColor segmentColor = (is3dTextDisabled() ? layout.getFlatColor() : layout.getColor()).copy();
				TSpanElement segmentElement = new TSpanElement();
				if (needsPositioning(layout)) {
					writePositioned(segmentElement, layout.getPosition().getX(), layout.getPosition().getY(), segmentWidth, layout, segmentColor.copy(), currentTextBlock.getColor().copy());
				}
				else {
					writeTextStyle(segmentElement, layout, segmentColor.copy(), currentTextBlock.getColor().copy());
				}
				// Records where this segment ends; needsPositioning uses it to detect a gap before
				// the next run.
				currentPosition2 = new PointF2(layout.getPosition().getX() + MathHelper.abs(segmentWidth), layout.getPosition().getY());
				segmentElement.appendChild(new TextContent(segment));
				// A leading space would otherwise be collapsed, so such spans keep preserve space.
				if (hasInvalidChars || StringHelper.startsWith(segment, " ")) {
					segmentElement.setPreserveSpace(true);
				}
				if (hasTextEffects(layout)) {
					renderTextEffects(segment, segmentWidth, segmentColor.copy(), layout, segmentElement);
				}
				// advance is called with the segment width before the next segment reads the
				// layout position.
				layout.advance(segmentWidth);
				addOutputElement(segmentElement);
				startIndex = endIndex;
			}
			while (endIndex < runText.length() && runText.charAt(endIndex) <= ' ') {
				++endIndex;
			}
			if (startIndex < endIndex) {
				String segment = StringHelper.substring(runText, startIndex, endIndex - startIndex);
				float segmentWidth = getPortionWidth(segment, layout);
				TSpanElement spaceElement = new TSpanElement();
				spaceElement.setPreserveSpace(true);
				// Whitespace spans take the id of the first span record with a _space suffix,
				// since they are not given an id of their own elsewhere.
				if (spans.size() > 0) {
					spaceElement.setId(StringHelper.concat(spans.get_Item(0).getId(), "_space"));
				}
				if (needsPositioning(layout)) {
					writePositioned(spaceElement, layout.getPosition().getX(), layout.getPosition().getY(), segmentWidth, layout, currentTextBlock.getColor().copy(), currentTextBlock.getColor().copy());
				}
				else {
					writeTextStyle(spaceElement, layout, layout.getColor().copy(), currentTextBlock.getColor().copy());
				}
				currentPosition2 = new PointF2(layout.getPosition().getX() + MathHelper.abs(segmentWidth), layout.getPosition().getY());
				spaceElement.appendChild(new TextContent(segment));
				addOutputElement(spaceElement);
				layout.advance(segmentWidth);
				startIndex = endIndex;
			}
		}
		// Each rendered run uses up one span record, so the next run takes its id from the
		// following record.
		if (spans.size() > 0) {
			spans.removeAt(0);
		}
	}
	
	/**
	 * Adds an inner shadow copy moved against the light direction by one sixtieth of the font size
	 * per unit, plus the outline offset. Example: font size 30 and direction (2, 2) move it by -1
	 * on each axis.
	 */
	private void renderInnerShadow(TextLayoutInfo layout, PointF2 vectorPoint, TSpanElement portion, PointF2 position) {
		float portionX = layout.getPosition().getX() - vectorPoint.getX() * layout.getFontSize() / 60f + position.getX();
		float portionY = layout.getPosition().getY() - vectorPoint.getY() * layout.getFontSize() / 60f + position.getY();
		addOutputElement(createEffectPortion(portion, "shadow", portionX, portionY, currentTextBlock.getShadowColor().copy().copy()));
	}
	
	/**
	 * Opens a text block for the given style; the end position is reset to empty, so the gap test
	 * in needsPositioning is skipped for the first run.
	 */
	private void beginTextBlock(TextRunStyle style) {
		beginRendering();
		dirty = true;
		currentTextBlock = style;
		PointF2.EMPTY.copyTo(currentPosition2);
	}
	
	/**
	 * Writes the colour as fill and adds fill-opacity only when alpha is below 255.
	 */
	private void writeFillColor(SvgElement element, ArgbColor color) {
		element.setFill((new SvgColor(color.copy()).toString()));
		if ((color.getA() & 255) < 255) {
			element.setFillOpacity(opacityFromColor(color.copy()));
		}
	}
	
	/**
	 * Sets the element's stroke from a texture: none for no fill, a url reference for gradient or
	 * pattern types, otherwise the solid colour with stroke-opacity when translucent.
	 */
	private void writeFillAttribute(SvgElement element, TextureSource fill) {
		String fillRef;
		if (fill == null || fill.getFillType() == 0) {
			element.setStroke("none");
			return;
		}
		switch (fill.getFillType()) {
			case 2: {
				fillRef = resourceManager.addGradient(fill);
				break;
			}
			case 3: {
				fillRef = resourceManager.addPattern(this, fill);
				break;
			}
			default: {
				ArgbColor color = fill.getColor().copy();
				element.setStroke((new SvgColor(color.copy()).toString()));
				if ((color.getA() & 255) < 255) {
					element.setStrokeOpacity(opacityFromColor(color.copy()));
				}
				return;
			}
		}
		element.setStroke(toUrlReference(fillRef));
	}
	
	/**
	 * Sets the element's fill from a texture: none for no fill, a url reference for gradient,
	 * pattern and picture types, otherwise the solid colour.
	 */
	private void writeStrokeAttribute(SvgElement element, TextureSource stroke, GraphicsPath path) {
		String strokeRef;
		if (stroke == null || stroke.getFillType() == 0) {
			element.setFill("none");
			return;
		}
		switch (stroke.getFillType()) {
			case 2: {
				strokeRef = resourceManager.addGradient(stroke);
				break;
			}
			case 3: {
				strokeRef = resourceManager.addPattern(this, stroke);
				break;
			}
			case 4: {
				// Picture fills in mode 1, or with an overlay effect, are built against the
				// shape's path; other picture fills do not need it.
				boolean needsPath = stroke.getPictureFillMode() == 1 || stroke.getPictureFillFormat() != null && stroke.getPictureFillFormat().getFillOverlayEffect() != null;
				strokeRef = needsPath ? resourceManager.addImageFillForPath(this, stroke, path) : resourceManager.addImageFill(this, stroke);
				break;
			}
			default: {
				writeFillColor(element, stroke.getColor().copy());
				return;
			}
		}
		element.setFill(toUrlReference(strokeRef));
	}
	
	/**
	 * Writes the outline attributes from the effects, when visible, and then the fill from the
	 * texture passed as stroke.
	 */
	private void writeLineStyle(SvgElement element, ShapeEffects effects, boolean hasFill, TextureSource stroke, GraphicsPath path) {
		if (effects != null && effects.isVisible()) {
			// Example: an outline width of 1 with a pointScale of 6 gives a stroke width of 6; a
			// zero width becomes 0.5.
			float strokeWidth = (float)effects.getWidth() * pointScale;
			if (MathHelper.abs(strokeWidth) <= Float.MIN_VALUE) {
				strokeWidth = 0.5f;
			}
			float[][] dashPtr = new float[][]{null};
			dashPatterns.tryGetValue(effects.getDashStyle(), dashPtr);
			float[] dashes = dashPtr[0];
			if (effects.getCapStyle() == 0) {
				// Round caps lengthen each dash, so the first dash is shortened by one width and
				// later entries alternate plus and minus one. Example: pattern {4, 3, 1, 3} at
				// width 2 gives 6, 8, 0, 8.
				if (dashes != null && dashes.length > 0) {
					// Round caps extend each dash, so the pattern is shortened and the gaps widened to compensate.
					SvgLengthList dashArray = new SvgLengthList();
					dashArray.addItem(SvgLength.fromValue((dashes[0] - 1.0f) * strokeWidth));
					int sign = 1;
					for (int i = 1; i < dashes.length; ++i) {
						dashArray.addItem(SvgLength.fromValue((dashes[i] + (float)sign) * strokeWidth));
						sign = -sign;
					}
					element.setStrokeDashArray(dashArray);
				}
				element.setStrokeLineCap(1);
			}
			else if (dashes != null && dashes.length > 0) {
				SvgLengthList dashArray = new SvgLengthList();
				for (int i = 0; i < dashes.length; ++i) {
					dashArray.addItem(SvgLength.fromValue(dashes[i] * strokeWidth));
				}
				element.setStrokeDashArray(dashArray);
			}
			float capOffsetX = 0f;
			float capOffsetY = 0f;
			// Markers are added only when hasFill is false; the marker builder returns through the
			// array the offset it reports.
			if (!hasFill && (int)effects.getBeginArrow() != 0) {
				float[] offset = new float[]{0f};
				String capId = resourceManager.addMarker(this, effects, true, offset);
				capOffsetX = offset[0];
				element.setMarkerStart(toUrlReference(capId));
			}
			if (!hasFill && (int)effects.getEndArrow() != 0) {
				float[] offset = new float[]{capOffsetX};
				String capId = resourceManager.addMarker(this, effects, false, offset);
				capOffsetY = offset[0];
				element.setMarkerEnd(toUrlReference(capId));
			}
			element.setStrokeWidth(SvgLength.fromValue(strokeWidth));
			// The outline colour is written as stroke before the texture passed as stroke is
			// written as fill.
			writeFillAttribute(element, effects.fill);
		}
		writeStrokeAttribute(element, stroke, path);
	}
	
	/**
	 * Positions a span absolutely; a line start or a run that needs its own placement also gets a
	 * textLength equal to the measured advance, so the renderer fits the span to that width.
	 */
	private void writePositioned(TextPositioningElement target, float xPosition, float yPosition, float advance, TextLayoutInfo layout, ArgbColor fillColor, ArgbColor outlineColor) {
		target.setXList(new SvgLengthList(SvgLength.fromValue(xPosition)));
		target.setYList(new SvgLengthList(SvgLength.fromValue(yPosition)));
		if (Nullable.valueEquals(layout.getPortion().isLineStart(), new Nullable<Boolean>(true)) || needsSeparateRun(layout)) {
			target.setTextLength(SvgLength.fromValue(advance));
		}
		writeTextStyle(target, layout, fillColor.copy(), outlineColor.copy());
	}
	
	/**
	 * Writes onto a span only what differs from the enclosing text element, which the span
	 * inherits otherwise.
	 */
	private void writeTextStyle(TextPositioningElement target, TextLayoutInfo layout, ArgbColor fillColor, ArgbColor outlineColor) {
		String baseFont = currentTextBlock.getFontName();
		String targetFont = layout.getFontName();
		if (!StringHelper.areEqual(baseFont, targetFont)) {
			String resolvedFont = isKnownFont(targetFont) ? com.aspose.slides.internal.codec2.ArrayHelper.mapFontName(targetFont) : targetFont;
			target.setFontFamily(resolvedFont);
		}
		if (currentTextBlock.isItalic() != layout.isItalic()) {
			target.setFontStyle(layout.isItalic() ? 1 : 0);
		}
		if (currentTextBlock.isBold() != layout.isBold()) {
			target.setFontWeight(layout.isBold() ? 700 : 400);
		}
		if (currentTextBlock.isUnderline() != layout.isUnderline()) {
			target.setTextDecoration(layout.isUnderline() ? 1 : 0);
		}
		// Sizes that differ by no more than 0.001 count as equal.
		if (MathHelper.abs(currentTextBlock.getFontSize() - layout.getFontSize()) > 0.001) {
			target.setFontSize(new SvgLength(layout.getFontSize(), 9));
		}
		// Gradient, pattern and picture fills of the run are written as url references.
		if (layout.getPortion().getFill().getFillType() > 1) {
			writeStrokeAttribute(target, layout.getPortion().getFill(), null);
		}
		else {
			// Colours are compared without alpha; inside a text link the fill is always written.
			// Alpha is compared separately for fill-opacity.
			boolean colorsDiffer = (fillColor.toArgb() & 16777215) != (16777215 & outlineColor.toArgb());
			if (colorsDiffer || currentLink != null) {
				target.setFill((new SvgColor(fillColor.copy()).toString()));
			}
			if ((fillColor.getA() & 255) != (outlineColor.getA() & 255)) {
				target.setFillOpacity(opacityFromColor(fillColor.copy()));
			}
		}
		if (layout.getPortion().getSpacingAdjustment() != null) {
			target.attributes.add("lengthAdjust", "spacingAndGlyphs");
		}
	}
	
	/**
	 * Draws a gradient as triangles fanning out from a target point, all clipped by one shared
	 * clip path, and returns that clip path's id. A fill whose key was seen before returns the
	 * cached id and adds nothing.
	 */
	private void emitGradientDef(TextureSource fill, String[] refId) {
		String key = computeStyleKey(fill);
		if (symbolIds.containsKey(key)) {
			refId[0] = symbolIds.get_Item(key);
			return;
		}
		String baseId = StringHelper.concat("sp_", IntegerHelper.toString(nextSpanId++));
		PointF2 center = new PointF2();
		RectangleF bounds = fill.getBounds().copy();
		PointF2[] polygon;
		PointF2 target;
		// Shapes 2 to 5 use three corners of the bounds with the fourth corner as target, giving
		// two triangles. Example for shape 2: corners right-top, right-bottom, left-bottom and
		// target left-top yield triangles to the target from each adjacent corner pair.
		switch (fill.getGradientShape()) {
			case 2: {
				polygon = new PointF2[]{
					new PointF2(bounds.getRight(), bounds.getTop()),
					new PointF2(bounds.getRight(), bounds.getBottom()),
					new PointF2(bounds.getLeft(), bounds.getBottom())
				};
				target = new PointF2(bounds.getLeft(), bounds.getTop());
				break;
			}
			case 3: {
				polygon = new PointF2[]{
					new PointF2(bounds.getRight(), bounds.getBottom()),
					new PointF2(bounds.getLeft(), bounds.getBottom()),
					new PointF2(bounds.getLeft(), bounds.getTop())
				};
				target = new PointF2(bounds.getRight(), bounds.getTop());
				break;
			}
			case 4: {
				polygon = new PointF2[]{
					new PointF2(bounds.getLeft(), bounds.getTop()),
					new PointF2(bounds.getRight(), bounds.getTop()),
					new PointF2(bounds.getRight(), bounds.getBottom())
				};
				target = new PointF2(bounds.getLeft(), bounds.getBottom());
				break;
			}
			case 5: {
				polygon = new PointF2[]{
					new PointF2(bounds.getLeft(), bounds.getBottom()),
					new PointF2(bounds.getLeft(), bounds.getTop()),
					new PointF2(bounds.getRight(), bounds.getTop())
				};
				target = new PointF2(bounds.getRight(), bounds.getBottom());
				break;
			}
			// Other shapes use the gradient path, if any, or the closed bounds outline with the
			// centre as target, giving four triangles for a rectangle.
			default: {
				if (fill.getGradientPath() != null) {
					polygon = fill.getGradientPath().getPoints();
				}
				else {
					polygon = new PointF2[]{
						new PointF2(bounds.getLeft(), bounds.getTop()),
						new PointF2(bounds.getRight(), bounds.getTop()),
						new PointF2(bounds.getRight(), bounds.getBottom()),
						new PointF2(bounds.getLeft(), bounds.getBottom()),
						new PointF2(bounds.getLeft(), bounds.getTop())
					};
				}
				target = new PointF2((bounds.getLeft() + bounds.getRight()) / 2f, (bounds.getTop() + bounds.getBottom()) / 2f);
				break;
			}
		}
		refId[0] = resourceManager.createClipPathId(baseId);
		String refUrl = toUrlReference(refId[0]);
		// The gradient is drawn as triangles fanning out from the target point, all clipped by the shared path.
		for (int i = 1; i < polygon.length; i++) {
			PointF2 current = polygon[i].copy();
			PointF2 prev = polygon[i - 1].copy();
			if ((MathHelper.abs(current.getX() - prev.getX()) + MathHelper.abs(current.getY() - prev.getY())) < 1.0f) {
				continue;
			}
			if ((MathHelper.abs(current.getX() - target.getX()) + MathHelper.abs(current.getY() - target.getY())) < 1.0f) {
				continue;
			}
			if ((MathHelper.abs(prev.getX() - target.getX()) + MathHelper.abs(prev.getY() - target.getY())) < 1.0f) {
				continue;
			}
			String gradientRef = resourceManager.addTriangleGradient(fill, current.copy(), prev.copy(), target.copy(), bounds.copy());
			// Coordinates are rounded with roundCoord, and the stroke of width 0.5 in the same
			// gradient hides seams between neighbouring triangles.
			String pathData = (StringHelper.format("M{0},{1} L{2},{3} L{4},{5} z", roundCoord(target.getX()), roundCoord(target.getY()), roundCoord(prev.getX()), roundCoord(prev.getY()), roundCoord(current.getX()), roundCoord(current.getY())));
			PathElement partNode = new PathElement();
			partNode.setPathData(pathData);
			partNode.setFill(toUrlReference(gradientRef));
			partNode.setStroke(toUrlReference(gradientRef));
			partNode.setStrokeWidth(SvgLength.fromValue(0.5f));
			partNode.setClipPath(refUrl);
			addElement(partNode);
		}
		// The id is cached only after all triangles exist, under the key from computeStyleKey.
		symbolIds.addItem(key, refId[0]);
	}
	
	/**
	 * Adds glow, soft edge, reflection, shadow, emboss and outline effects for one text span.
	 * Shadow and emboss layers are added before the span; the outline is written onto the span
	 * itself.
	 */
	private void renderTextEffects(String segment, float advance, ArgbColor overrideColor, TextLayoutInfo layout, TSpanElement element) {
		if (!hasTextEffects(layout)) {
			return;
		}
		// One glyph path is built for the segment and shared by the glow, soft edge, reflection
		// and complex shadow renderers.
		GraphicsPath glyphPath = ColorTransform2.createGlyphPath(segment, this, layout.getPortion(), layout.getPosition().copy(), stringFormat, advance, false);
		TextRunStyle portion = layout.getPortion();
		if (layout.hasGlow()) {
			if (portion.getGlow() != null) {
				new GlowEffectiveRenderer(portion.getGlow()).render(this, glyphPath, portion);
			}
			if (portion.getSoftEdge() != null) {
				new GlowRenderer2(portion.getSoftEdge()).render(this, glyphPath, portion.getFill(), null, portion.getOwner());
			}
		}
		if (layout.hasReflection()) {
			new GlowRenderer(portion.getReflection()).render(this, glyphPath, portion, layout.getPosition().copy());
		}
		// Effect copies take their id from the span, so a span without one gets a new tp_ id
		// first.
		if (StringHelper.isNullOrEmpty(element.getId())) {
			element.setId(createTextPrefix());
		}
		PointF2 directionVector = getOrCreateIntTransform().copy();
		float baseOffsetX = 0f;
		float baseOffsetY = 0f;
		// With an outline, effect layers move by half the outline width along the sign of each
		// direction axis. Example: width 2 and direction (1, -1) give an offset of (1, -1).
		if (layout.hasOutline()) {
			if (directionVector.getX() > 0.0f) {
				baseOffsetX = (float)(layout.getPortion().getOutline().getWidth() / 2.0);
			}
			else if (directionVector.getX() < 0.0f) {
				baseOffsetX = -((float)(layout.getPortion().getOutline().getWidth() / 2.0));
			}
			if (directionVector.getY() > 0.0f) {
				baseOffsetY = (float)(layout.getPortion().getOutline().getWidth() / 2.0);
			}
			else if (directionVector.getY() < 0.0f) {
				baseOffsetY = -((float)(layout.getPortion().getOutline().getWidth() / 2.0));
			}
		}
		// Shadows take priority: emboss is drawn only when the run has neither outer nor inner
		// shadow.
		if (layout.hasOuterShadow() || layout.hasInnerShadow()) {
			PointF2 shadowVector = new PointF2(baseOffsetX, baseOffsetY);
			if (layout.hasOuterShadow()) {
				applyOuterShadow(portion.getOuterShadow(), layout, glyphPath, element, shadowVector.copy(), overrideColor.copy());
				applyOuterShadow(portion.getPresetShadow(), layout, glyphPath, element, shadowVector.copy(), overrideColor.copy());
			}
			if (layout.hasInnerShadow()) {
				renderInnerShadow(layout, directionVector.copy(), element, shadowVector.copy());
			}
		}
		else if (layout.hasEmboss()) {
			float portionX = layout.getPosition().getX() - directionVector.getX() * layout.getFontSize() / 60f + baseOffsetX;
			float portionY = layout.getPosition().getY() - directionVector.getY() * layout.getFontSize() / 60f + baseOffsetY;
			ArgbColor brightColor = layout.getEmbossColor().copy();
			// Emboss uses half the alpha, a dark layer at 60 percent of each channel and a light
			// layer that keeps 60 percent of the distance to white. Example: a channel of 100
			// gives 60 dark and 255 - 93 = 162 light; alpha 255 gives 127.
			ArgbColor embossedColor = ArgbColor.fromArgb((brightColor.getA() & 255) / 2, Operators.castToInt((brightColor.getR() & 255) * 0.6 + 0.5, 14), Operators.castToInt((brightColor.getG() & 255) * 0.6 + 0.5, 14), Operators.castToInt((brightColor.getB() & 255) * 0.6 + 0.5, 14)).copy();
			addOutputElement(createEffectPortion(element, "embosseLight", portionX, portionY, ArgbColor.fromArgb((brightColor.getA() & 255) / 2, 255 - Operators.castToInt((255 - (brightColor.getR() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (brightColor.getG() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (brightColor.getB() & 255)) * 0.6 + 0.5, 14)).copy().copy()));
			addOutputElement(createEffectPortion(element, "embosseDark", portionX, portionY, embossedColor.copy()));
		}
		// The outline colour and width go straight onto the span, with stroke-opacity only when
		// translucent.
		if (layout.hasOutline()) {
			element.setStroke((new SvgColor(layout.getPortion().getOutline().getColor().copy()).toString()));
			element.setStrokeWidth(SvgLength.fromValue((float)layout.getPortion().getOutline().getWidth()));
			if ((layout.getPortion().getOutline().getColor().getA() & 255) < 255) {
				element.setStrokeOpacity(opacityFromColor(layout.getPortion().getOutline().getColor().copy()));
			}
		}
	}
	
	/**
	 * Draws text as glyph outlines instead of a text element, used when the font must be
	 * vectorized.
	 */
	private void renderTextBody(String text, PointF2 position, TextRunStyle style) {
		beginRendering();
		FontCandidate fetchEntry = style.getFontInfo();
		float fontSizeEstimate = measureAdvance(fetchEntry, measureContext);
		// The baseline is raised by the scaled escapement, and the estimated height is subtracted,
		// with 30 percent of it added back for raised or lowered text. Example: no escapement and
		// an estimate of 10 move y up by 10.
		PointF2 adjustedPosition = new PointF2(position.getX(), position.getY() - style.getScale() * style.getEscapement() / 100f + (style.getEscapement() != 0 ? 0.3f * fontSizeEstimate : 0.0f) - fontSizeEstimate);
		// Converts points to pixels at 96 per inch, so 12 points give 16.
		float ptToUnits = style.getFontSize() * 96f / 72f;
		GraphicsPath glyphPath = new GraphicsPath();
		glyphPath.addString(text, fetchEntry.getFont().getFamily(), fetchEntry.getFont().getStyle(), ptToUnits, adjustedPosition.copy(), stringFormat);
		String shadowId = null;
		// The glyph path needs an id only when shadow or emboss copies reference it through use
		// elements.
		if (!is3dTextDisabled() && (style.hasShadow3D() || style.hasEmboss())) {
			shadowId = StringHelper.concat("tp_", IntegerHelper.toStringFormat(tempIdCounter++, "x"));
			PointF2 direction = getOrCreateIntTransform().copy();
			float scaleFactor = style.getScale();
			direction.setX(direction.getX() * scaleFactor);
			direction.setY(direction.getY() * scaleFactor);
			if (style.hasShadow3D()) {
				UseElement shadowUse = new UseElement();
				shadowUse.setHref((StringHelper.format("#{0}", shadowId)));
				writeFillColor(shadowUse, style.getShadowColor().copy());
				// The 3D shadow copy is moved by one fifteenth of the scaled direction.
				shadowUse.setTransform((StringHelper.format("translate({0}, {1})", XmlConvert.toStringFloat(direction.getX() / 15f), XmlConvert.toStringFloat(direction.getY() / 15f))));
				addElement(shadowUse);
			}
			else if (style.hasEmboss()) {
				ArgbColor baseColor = style.getEmbossColor().copy();
				ArgbColor topColor = ArgbColor.fromArgb((baseColor.getA() & 255) / 2, 255 - Operators.castToInt((255 - (baseColor.getR() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (baseColor.getG() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (baseColor.getB() & 255)) * 0.6 + 0.5, 14)).copy();
				ArgbColor bottomColor = ArgbColor.fromArgb((baseColor.getA() & 255) / 2, 255 - Operators.castToInt((255 - (baseColor.getR() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (baseColor.getG() & 255)) * 0.6 + 0.5, 14), 255 - Operators.castToInt((255 - (baseColor.getB() & 255)) * 0.6 + 0.5, 14)).copy();
				// The emboss copies move one sixtieth of the scaled direction against and along
				// it.
				UseElement topUse = new UseElement();
				topUse.setHref((StringHelper.format("#{0}", shadowId)));
				writeFillColor(topUse, topColor.copy());
				topUse.setTransform((StringHelper.format("translate({0}, {1})", XmlConvert.toStringFloat(-direction.getX() / 60f), XmlConvert.toStringFloat(-direction.getY() / 60f))));
				addElement(topUse);
				UseElement bottomUse = new UseElement();
				bottomUse.setHref((StringHelper.format("#{0}", shadowId)));
				writeFillColor(bottomUse, bottomColor.copy());
				bottomUse.setTransform((StringHelper.format("translate({0}, {1})", XmlConvert.toStringFloat(direction.getX() / 60f), XmlConvert.toStringFloat(direction.getY() / 60f))));
				addElement(bottomUse);
			}
		}
		ArgbColor mainColor = (is3dTextDisabled() ? style.getFlatColor() : style.getColor()).copy();
		MessageBuilder glyphBuffer = new MessageBuilder();
		com.aspose.slides.internal.codec2.PathDataWriter.write(glyphPath, glyphBuffer, null);
		// Use elements are added before the glyph group, so they are painted beneath it. The fill
		// sits on the group rather than on the path, so each use element's own fill colours its
		// copy.
		if (shadowId != null) {
			PathElement glyphElement = new PathElement();
			glyphElement.setId(shadowId);
			glyphElement.setPathData(glyphBuffer.toString());
			GroupElement textGroup = new GroupElement();
			writeFillColor(textGroup, mainColor.copy());
			textGroup.appendChild(glyphElement);
			addElement(textGroup);
		}
		else {
			PathElement glyphElement = new PathElement();
			glyphElement.setPathData(glyphBuffer.toString());
			writeFillColor(glyphElement, mainColor.copy());
			addElement(glyphElement);
		}
	}
	
	/**
	 * After reset has replaced the element stack, reopens a group with event attributes for each
	 * open shape that has handlers. The groups are pushed in turn, so each nests in the one
	 * before.
	 */
	private void flushShapes() {
		if (pendingShapes) {
			pendingShapes = false;
			Iterator iterator = shapeEntries.iterator();
			try {
				while (iterator.hasNext()) {
					SvgShape shape = (SvgShape)((KeyValuePair)iterator.next()).getValue();
					if (shape.hasEventHandlers()) {
						GroupElement group = new GroupElement();
						pushGroup(group);
						Iterator attrIterator = shape.getEventHandlers().iterator();
						try {
							while (attrIterator.hasNext()) {
								KeyValuePair attr = (KeyValuePair)attrIterator.next();
								int attrIndex = (Integer)attr.getKey();
								group.attributes.set(svgEventAttributes.get(attrIndex), (String)attr.getValue());
							}
						}
						finally {
							if (Operators.is(attrIterator, IDisposable.class)) {
								((IDisposable)attrIterator).dispose();
							}
						}
					}
				}
			}
			finally {
				if (Operators.is(iterator, IDisposable.class)) {
					((IDisposable)iterator).dispose();
				}
			}
		}
	}
	
	private boolean is3dTextDisabled() {
		return options.getDisable3DText();
	}
	
	/**
	 * Builds a reference of the form url(#id).
	 */
	private static String toUrlReference(String id) {
		return StringHelper.concatChar("url(#", id, ')');
	}
	
	private void addElement(SvgElement element) {
		elementStack.peek().appendChild(element);
	}
	
	/**
	 * Only action types 1, 10 and 11 with a non-empty external URL become anchors; other
	 * hyperlinks produce no element.
	 */
	private static boolean isLinkable(IHyperlink hyperlink) {
		int actionType = hyperlink.getActionType();
		if (actionType != 1 && actionType != 10 && actionType != 11) {
			return false;
		}
		String url = hyperlink.getExternalUrl();
		return !StringHelper.isNullOrEmpty(url);
	}
	
	/**
	 * A run needs its own placement and textLength when the block has a spacing adjustment, when
	 * character spacing above 0.005 differs from the default, or when the run or its source
	 * portion is zh-CN.
	 */
	private boolean needsSeparateRun(TextLayoutInfo layout) {
		if (layout == null) {
			return false;
		}
		if (currentTextBlock.getSpacingAdjustment() != null) {
			return true;
		}
		if (MathHelper.abs(layout.getPortion().getCharacterSpacing()) > 0.005 && !layout.getPortion().isSameSpacing(layout.getPortion().getDefaultCharacterSpacing())) {
			return true;
		}
		if (StringHelper.areEqual("zh-CN", layout.getLanguageId()) || layout.getPortion().getSourcePortion() != null && StringHelper.areEqual("zh-CN", layout.getPortion().getSourcePortion().getEffectiveFormat().getLanguageId())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Converts alpha to an opacity rounded to two places; for example alpha 128 gives 128 / 255 *
	 * 100 = 50.2, rounded to 50, which is 0.5.
	 */
	static float opacityFromColor(ArgbColor color) {
		return (float)(Operators.castToInt((color.getA() & 255) / 255.0 * 100.0 + 0.5, 14)) / 100f;
	}
	
	/**
	 * Adds a span or anchor to the current text block, or to the innermost text link while one is
	 * open.
	 */
	private void addOutputElement(SvgElement element) {
		if (linkStack.size() > 0) {
			linkStack.peek().appendChild(element);
			return;
		}
		TSpanElement textElement = Operators.as(element, TSpanElement.class);
		// An id-less tspan outside a link takes the id of the first span record.
		if (textElement != null && StringHelper.isNullOrEmpty(textElement.getId()) && spans.size() > 0) {
			textElement.setId(spans.get_Item(0).getId());
		}
		if (textElement != null && groups.size() > 0) {
			// Keep spans on the same line ordered by their x position.
			for (int i = 0; i < groups.size(); ++i) {
				TSpanElement groupElement = Operators.as(groups.get_Item(i), TSpanElement.class);
				// Keeps spans on one line ordered by x: a span goes in before the first tspan on
				// the same y that starts further right; otherwise it is appended.
				if (groupElement != null && groupElement.getXList().size() > 0 && textElement.getXList().size() > 0 && groupElement.getYList().size() > 0 && textElement.getYList().size() > 0 && groupElement.getXList().get_Item(0).getValue() > textElement.getXList().get_Item(0).getValue() && groupElement.getYList().get_Item(0).getValue() == textElement.getYList().get_Item(0).getValue()) {
					groups.insertItem(i, textElement);
					return;
				}
				if (i == groups.size() - 1) {
					break;
				}
			}
		}
		groups.addItem(element);
	}
	
	/**
	 * Takes one text run and either buffers it in pendingRun or renders it, merging it with the
	 * buffered run where possible.
	 */
	private void renderTextItem(String text, RectangleF bounds, TextRunStyle style) {
		Paragraph paragraph = null;
		if (style.getSourcePortion() != null && style.getSourcePortion().getParentRef() != null) {
			paragraph = style.getSourcePortion().getParentRef().getParagraph();
		}
		String paragraphLanguage = StringHelper.EMPTY;
		if (paragraph != null) {
			// The paragraph language comes from its first portion's effective format; without a
			// paragraph it stays empty.
			paragraphLanguage = paragraph.getPortions().get_Item(0).getPortionFormat().getEffective().getLanguageId();
		}
		TextLayoutInfo layout = new TextLayoutInfo(text, bounds.copy(), style, paragraphLanguage);
		boolean overflow = Nullable.nullableEquals(style.isLineEnd(), new Nullable<Boolean>(true));
		boolean firstRun = pendingRun == null;
		boolean mergeable = pendingRun != null && pendingRun.canMerge(layout);
		// A gap of more than 0.05 between the buffered run's right edge and this run's left edge
		// prevents merging, and so does a right-to-left paragraph.
		if (mergeable && (bounds.getLeft() - pendingRun.getBounds().getRight()) > 0.05) {
			mergeable = false;
		}
		if (mergeable && paragraph != null && paragraph.getFormatInternal().getEffectiveData().getRightToLeft()) {
			mergeable = false;
		}
		if (Nullable.nullableEquals(style.isLineStart(), new Nullable<Boolean>(true)) || Nullable.nullableEquals(textOrigin, null)) {
			textOrigin = new Nullable<PointF2>(new PointF2(layout.getPosition().getX(), layout.getPosition().getY()));
		}
		// At a line end everything buffered is rendered; the block is closed unless this run needs
		// absolute placement, in which case later runs join the same text element.
		if (overflow) {
			if (firstRun) {
				renderTextRun(layout);
			}
			else if (mergeable) {
				pendingRun.append(text, bounds.getWidth());
				renderTextRun(pendingRun);
			}
			else {
				renderTextRun(pendingRun);
				renderTextRun(layout);
			}
			pendingRun = null;
			if (!needsPositioning(layout)) {
				resetState();
			}
		}
		else {
			if (!firstRun) {
				if (mergeable) {
					pendingRun.append(text, bounds.getWidth());
				}
				else {
					renderTextRun(pendingRun);
					pendingRun = layout;
				}
			}
			else {
				pendingRun = layout;
			}
			// Inside a text link, runs are rendered at once so that their spans land in the open
			// anchor.
			if (currentLink != null) {
				renderTextRun(pendingRun);
				pendingRun = null;
			}
		}
	}
	
	/**
	 * True when a run needs explicit x and y: the block starts or ends a line, the run needs
	 * separate placement, it has effects, or it sits on the same y as the last segment's end with
	 * a gap over 0.4. Example: last end at x 100 and the next run at x 100.5 on the same y needs
	 * placement.
	 */
	private boolean needsPositioning(TextLayoutInfo layout) {
		if (layout == null) {
			return false;
		}
		if (Nullable.nullableEquals(currentTextBlock.isLineStart(), new Nullable<Boolean>(true)) || Nullable.nullableEquals(currentTextBlock.isLineEnd(), new Nullable<Boolean>(true))) {
			return true;
		}
		if (needsSeparateRun(layout)) {
			return true;
		}
		if (!currentPosition2.isEmpty() && layout.getBounds().getY() == currentPosition2.getY() && (layout.getPosition().getX() - currentPosition2.getX()) > 0.4) {
			return true;
		}
		return hasTextEffects(layout);
	}
	
	/**
	 * Decides whether text is drawn as glyph outlines. It is true when an available font is
	 * handled in external mode 2 and resolves to something other than 1, or when the resolver
	 * result is 2, or 0 with text vectorization enabled.
	 */
	private boolean isFallbackFont(TextRunStyle style) {
		String target = style.getFontName();
		if (FontsLoader.isFontAvailable(target) && options.getExternalFontsHandling() == 2 && options.getFontResolver().resolve(target) != 1) {
			return true;
		}
		int fallbackFlags;
		if (StringHelper.areEqual(currentFontName, target)) {
			fallbackFlags = currentPosition;
		}
		else {
			fallbackFlags = options.getFontResolver().resolve(target);
			currentFontName = target;
			currentPosition = fallbackFlags;
		}
		return fallbackFlags == 2 || (fallbackFlags == 0 && options.getVectorizeText());
	}
	
	/**
	 * The group is appended to its parent before it is pushed, so it is already in the tree when
	 * popped.
	 */
	private void pushGroup(SvgElement group) {
		addElement(group);
		elementStack.push(group);
	}
	
	private boolean hasTextEffects(TextLayoutInfo layout) {
		return !is3dTextDisabled() && (layout.hasOuterShadow() || layout.hasInnerShadow() || layout.hasEmboss() || layout.hasReflection() || layout.hasGlow() || layout.hasOutline());
	}
	
	private String createTextPrefix() {
		return StringHelper.concat("tp_", IntegerHelper.toStringFormat(tempIdCounter++, "x"));
	}
	
	/**
	 * Called before drawing: marks that drawing has happened, rebuilds shape groups after a reset,
	 * then opens a transform group if the transform is not the identity.
	 */
	private void beginRendering() {
		textOpen = true;
		flushShapes();
		pushGroupIfNeeded();
	}
	
	private void pushGroupIfNeeded() {
		if (!groupOpen && !renderContext.isIdentity()) {
			GroupElement group = new GroupElement();
			group.setTransform(renderContext.getTransformString());
			pushGroup(group);
			groupOpen = true;
		}
	}
	
	/**
	 * Open text is written before the group is popped, so the text element ends up inside that
	 * group.
	 */
	private void endGroup() {
		if (groupOpen) {
			resetState();
			elementStack.pop();
		}
		groupOpen = false;
	}
	
	@Override
	protected com.aspose.slides.internal.geometry.Matrix2 createTransform() {
		return super.createTransform();
	}
	
	/**
	 * Closes the anchor of a text link opened by beginHyperlink.
	 */
	@Override
	public void endHyperlink() {
		super.endHyperlink();
		if (currentLink != null) {
			if (linkStack.size() != 0) {
				linkStack.pop();
			}
			currentLink = null;
		}
	}
	
	/**
	 * Renders the buffered run first, so text before the link stays outside the anchor, then adds
	 * an anchor to the text block and makes it the target for following spans.
	 */
	@Override
	public void beginHyperlink(IHyperlink hyperlink) {
		TextLayoutInfo pending = pendingRun;
		if (pending != null) {
			renderTextRun(pending);
			pendingRun = null;
		}
		super.beginHyperlink(hyperlink);
		if (isLinkable(hyperlink)) {
			currentLink = hyperlink;
			AnchorElement anchor = new AnchorElement();
			String url = currentLink.getExternalUrl();
			anchor.setHref(url);
			addOutputElement(anchor);
			linkStack.push(anchor);
		}
	}
	
	/**
	 * Draws a source rectangle of an image into a destination rectangle by placing the whole image
	 * scaled and positioned so that the source region lands on the destination, then clipping the
	 * rest.
	 */
	@Override
	public void drawImageRegion(IPPImage image, RectangleF destBounds, RectangleF sourceBounds, ImageOptions options) {
		int[] metaFrameCountRef;
		float imageWidth = (float)image.getWidth();
		float imageHeight = (float)image.getHeight();
		RectangleF srcBounds = sourceBounds;
		RectangleF dstBounds = destBounds;
		// For EMF images the source is first cut to the metafile bounds, the destination shrinks
		// by the same fractions, and the source is shifted into metafile coordinates. Example:
		// source (0, 0, 100, 100), metafile (10, 0, 50, 100) and destination (0, 0, 200, 200) give
		// destination (20, 0, 100, 200) and source (0, 0, 50, 100).
		if ("image/x-emf".equals(image.getContentType())) {
			com.aspose.slides.internal.drawing.Image metaStream = ((PPImage)image).getSourceImage();
			metaFrameCountRef = new int[]{2};
			RectangleF metaBounds = metaStream.getBounds(metaFrameCountRef).copy();
			int metaUnknownRef = metaFrameCountRef[0];
			imageWidth = metaBounds.getWidth();
			imageHeight = metaBounds.getHeight();
			RectangleF originalSrcBounds = srcBounds.copy();
			srcBounds.intersect(metaBounds.copy());
			RectangleF newDestBounds = new RectangleF(destBounds.getX() + (srcBounds.getX() - originalSrcBounds.getX()) / originalSrcBounds.getWidth() * destBounds.getWidth(), destBounds.getY() + (srcBounds.getY() - originalSrcBounds.getY()) / originalSrcBounds.getHeight() * destBounds.getHeight(), srcBounds.getWidth() / originalSrcBounds.getWidth() * destBounds.getWidth(), srcBounds.getHeight() / originalSrcBounds.getHeight() * destBounds.getHeight());
			srcBounds.setX(srcBounds.getX() - metaBounds.getX());
			srcBounds.setY(srcBounds.getY() - metaBounds.getY());
			dstBounds = newDestBounds;
		}
		beginRendering();
		// An empty source or destination draws nothing, although beginRendering has already run.
		if (srcBounds.getWidth() <= 0f || srcBounds.getHeight() <= 0f || dstBounds.getWidth() <= 0f || dstBounds.getHeight() <= 0f) {
			return;
		}
		// Example: a 200 by 100 image, source (50, 0, 100, 100) and destination (10, 10, 50, 50)
		// give a 100 by 50 image at (-15, 10), clipped by 25 on the left and 25 on the right.
		float targetWidth = dstBounds.getWidth() * imageWidth / srcBounds.getWidth();
		float targetHeight = dstBounds.getHeight() * imageHeight / srcBounds.getHeight();
		float targetX = dstBounds.getX() - srcBounds.getX() / imageWidth * targetWidth;
		float targetY = dstBounds.getY() - srcBounds.getY() / imageHeight * targetHeight;
		float clipLeft = srcBounds.getLeft() / imageWidth * targetWidth;
		float clipRight = (1.0f - srcBounds.getRight() / imageWidth) * targetWidth;
		float clipTop = srcBounds.getTop() / imageHeight * targetHeight;
		float clipBottom = (1.0f - srcBounds.getBottom() / imageHeight) * targetHeight;
		if (clipLeft < 0.0f) {
			clipLeft = 0.0f;
		}
		if (clipTop < 0.0f) {
			clipTop = 0.0f;
		}
		if (clipRight < 0.0f) {
			clipRight = 0.0f;
		}
		if (clipBottom < 0.0f) {
			clipBottom = 0.0f;
		}
		PPImage internalImage = (PPImage)image;
		String imageKey = resourceManager.addImage(this, internalImage, targetWidth, targetHeight);
		UseElement useElement = new UseElement();
		useElement.setX(SvgLength.fromValue(roundCoord(targetX)));
		useElement.setY(SvgLength.fromValue(roundCoord(targetY)));
		useElement.setWidth(SvgLength.fromValue(roundCoord(targetWidth)));
		useElement.setHeight(SvgLength.fromValue(roundCoord(targetHeight)));
		if (clipLeft > 0.0f || clipRight > 0.0f || clipTop > 0.0f || clipBottom > 0.0f) {
			// The clip values are in top, right, bottom, left order, converted to integers.
			useElement.attributes.set("clip", StringHelper.format("rect({0},{1},{2},{3})", XmlConvert.toStringInt(Operators.castToInt(clipTop, 13)), XmlConvert.toStringInt(Operators.castToInt(clipRight, 13)), XmlConvert.toStringInt(Operators.castToInt(clipBottom, 13)), XmlConvert.toStringInt(Operators.castToInt(clipLeft, 13))));
		}
		useElement.setNumericValue(new com.aspose.slides.internal.values.SvgNumber(0));
		useElement.setHref(StringHelper.format("#{0}", imageKey));
		addElement(useElement);
	}
	
	/**
	 * Closes the most recent entry for this shape, found by reference, and every entry opened
	 * after it; entries before it stay open. Example: entries A, B, C and pop B leave only A. An
	 * unknown shape changes nothing.
	 */
	final void popShapeEntry(Shape shape) {
		int entryIndex;
		for (entryIndex = shapeEntries.size() - 1; entryIndex >= 0 && shapeEntries.get_Item(entryIndex).getKey() != shape; entryIndex--) {
		}
		if (entryIndex >= 0) {
			while (shapeEntries.size() > entryIndex) {
				// Shapes that opened a group in pushShapeEntry close it here, ending any transform
				// group first; nothing is popped while reset's rebuild is still pending.
				if (!pendingShapes && (shapeEntries.get_Item(entryIndex).getValue().hasEventHandlers() || Operators.isInstanceOf(shapeEntries.get_Item(entryIndex).getKey(), Table.class))) {
					endGroup();
					elementStack.pop();
				}
				shapeEntries.removeAt(entryIndex);
			}
		}
	}
	
	/**
	 * Records an open shape. Shapes with event handlers, and tables, first close the transform
	 * group and then get their own group carrying the shape's id and event attributes, which later
	 * elements are drawn into. Tables also get render mode 2.
	 */
	final void pushShapeEntry(Shape shape, SvgShape shapeInfo) {
		if (shapeInfo.hasEventHandlers() || Operators.isInstanceOf(shape, Table.class)) {
			endGroup();
			flushShapes();
			GroupElement group = new GroupElement();
			pushGroup(group);
			if (!StringHelper.isNullOrEmpty(shapeInfo.getId())) {
				group.setId(shapeInfo.getId());
			}
			Iterator iterator = shapeInfo.getEventHandlers().iterator();
			try {
				while (iterator.hasNext()) {
					KeyValuePair attr = (KeyValuePair)iterator.next();
					int attrIndex = (Integer)attr.getKey();
					group.attributes.set(svgEventAttributes.get(attrIndex), (String)attr.getValue());
				}
			}
			finally {
				if (Operators.is(iterator, IDisposable.class)) {
					((IDisposable)iterator).dispose();
				}
			}
			if (Operators.isInstanceOf(shape, Table.class)) {
				group.setRenderMode(2);
			}
		}
		shapeEntries.addItem(new KeyValuePair<Shape, SvgShape>(shape, shapeInfo));
	}
	
	final void addSpan(SvgTSpan span) {
		spans.addItem(span);
	}
	
	/**
	 * Rebuilds renderContext from the new matrix, so the next transform group uses it.
	 */
	@Override
	protected void applyTransform(com.aspose.slides.internal.geometry.Matrix2 matrix) {
		super.applyTransform(matrix);
		renderContext = new RenderState(com.aspose.slides.internal.codec2.SynchronizedHelper.convertMatrix(matrix), 4);
	}
	
	@Override
	public void drawText(com.aspose.slides.internal.drawing.Rectangle origin, ShapeEffects shapeEffects, TextureSource fillSource) {
		applyFill(origin.getX(), origin.getY(), origin.getWidth(), origin.getHeight(), shapeEffects, fillSource);
	}
	
	/**
	 * Selects the clip rectangle for the following paths, creating a clipPath definition with
	 * rounded coordinates the first time a rectangle is seen.
	 */
	@Override
	void drawElement(RectangleF bounds) {
		String[] clipIdRef = new String[]{this.currentClipId};
		boolean shouldCreate = !clipIds.tryGetValue(bounds.copy(), clipIdRef);
		this.currentClipId = clipIdRef[0];
		if (shouldCreate) {
			this.currentClipId = StringHelper.concatObject("ClipRect_", com.aspose.slides.ms.System.UniqueIds.next());
			com.aspose.slides.internal.structure.SvgDefs defs = new com.aspose.slides.internal.structure.SvgDefs();
			com.aspose.slides.internal.clipping.ClipPathElement clipPath = new com.aspose.slides.internal.clipping.ClipPathElement();
			clipPath.setId(this.currentClipId);
			com.aspose.slides.internal.svgshapes.RectElement rectElement = new com.aspose.slides.internal.svgshapes.RectElement();
			rectElement.setX(SvgLength.fromValue(roundCoord(bounds.getX())));
			rectElement.setY(SvgLength.fromValue(roundCoord(bounds.getY())));
			rectElement.setWidth(SvgLength.fromValue(roundCoord(bounds.getWidth())));
			rectElement.setHeight(SvgLength.fromValue(roundCoord(bounds.getHeight())));
			clipPath.appendChild(rectElement);
			defs.appendChild(clipPath);
			addElement(defs);
			this.clipIds.addItem(bounds.copy(), this.currentClipId);
		}
	}
	
	@Override
	public void drawShape(RectangleF bounds, ShapeEffects shapeEffects, TextureSource fillSource) {
		applyFill(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), shapeEffects, fillSource);
	}
	
	/**
	 * Always throws NotSupportedException.
	 */
	@Override
	public void drawLine(com.aspose.slides.internal.drawing.Image line, int x1, int y1) {
		throw new NotSupportedException();
	}
	
	/**
	 * Saves the image to memory in the default format and draws the bytes as a picture within the
	 * given rectangle; the memory stream is disposed even if drawing fails.
	 */
	@Override
	public void drawCurve(com.aspose.slides.internal.drawing.Image stream, int x, int y, int width, int height) {
		com.aspose.slides.internal.fileio.MemoryStream memoryStream = new com.aspose.slides.internal.fileio.MemoryStream();
		try {
			stream.save(memoryStream, com.aspose.slides.internal.imaging.ImageFormat.getDefaultFormat());
			drawImage(new PPImage(memoryStream.toArray()), new RectangleF(x, y, width, height), new ImageOptions());
		}
		finally {
			memoryStream.dispose();
		}
	}
	
	/**
	 * Draws a path as up to two elements built from the two buffers that writeSplit fills, each
	 * with clip, outline style and fill, or as geometry of a gradient clip path.
	 */
	@Override
	public void renderPath(GraphicsPath path, ShapeEffects shapeEffects, TextureSource fillSource) {
		boolean hasEffects = shapeEffects != null && shapeEffects.isVisible();
		boolean hasFill = fillSource != null && fillSource.getFillType() != 0;
		if (!hasEffects && !hasFill) {
			return;
		}
		beginRendering();
		GraphicsPath transparentPath = null;
		// With an effects transform, the outline is not stroked; a transformed copy of the path is
		// filled with the outline's texture at the end instead.
		if (hasEffects && shapeEffects.getTransformMode() != 0) {
			// The outline is drawn afterwards as a filled, transformed copy of the path.
			transparentPath = (GraphicsPath)path.deepClone();
			com.aspose.slides.internal.drawing.Lane lane = shapeEffects.getTransform();
			transparentPath.transform(lane);
			lane.dispose();
			hasEffects = false;
		}
		MessageBuilder strokeBuilder = new MessageBuilder();
		MessageBuilder fillBuilder = new MessageBuilder();
		float startOffsetX = 0.0f;
		float startOffsetY = 0.0f;
		// The marker offsets, scaled by the stroke width, are passed to writeSplit.
		if (hasEffects && (int)shapeEffects.getBeginArrow() != 0) {
			float[] offset = new float[]{0f};
			resourceManager.addMarker(this, shapeEffects, true, offset);
			startOffsetX = offset[0] * (float)(shapeEffects.getWidth() * (double)pointScale);
		}
		if (hasEffects && (int)shapeEffects.getEndArrow() != 0) {
			float[] offset = new float[]{0f};
			resourceManager.addMarker(this, shapeEffects, false, offset);
			startOffsetY = offset[0] * (float)(shapeEffects.getWidth() * (double)pointScale);
		}
		if (hasEffects || hasFill) {
			com.aspose.slides.internal.codec2.PathDataWriter.writeSplit(path, strokeBuilder, fillBuilder, startOffsetX, startOffsetY, shapeEffects != null ? (float)(shapeEffects.getWidth() * (double)pointScale) : 0.0f, true);
			String gradientRef = null;
			TextureSource pathFill = fillSource;
			if (strokeBuilder.getLength() > 0) {
				String outlineData = strokeBuilder.toString();
				if (fillSource != null && fillSource.getFillType() == 2 && !options.getDisableGradientSplit() && (fillSource.getGradientShape() == 6 && fillSource.getGradientPath() == null || fillSource.getGradientShape() == 2 || fillSource.getGradientShape() == 3 || fillSource.getGradientShape() == 4 || fillSource.getGradientShape() == 5)) {
					String[] refRef = new String[]{null};
					emitGradientDef(fillSource, refRef);
					gradientRef = refRef[0];
					pathFill = null;
				}
				PathElement pathNode = new PathElement();
				writeClipAttribute(pathNode);
				// The first buffer's element gets true for hasFill, so only the second buffer's
				// element can receive arrow markers.
				writeLineStyle(pathNode, hasEffects ? shapeEffects : null, true, pathFill, path);
				pathNode.setPathData(outlineData);
				if (!StringHelper.isNullOrEmpty(gradientRef)) {
					SvgElement clipNode;
					if (!clipPaths.containsKey(gradientRef)) {
						clipNode = new PathElement();
						clipNode.tagName = "clipPath";
						clipNode.setId(gradientRef);
						clipPaths.addItem(gradientRef, clipNode);
						addElement(clipNode);
					}
					else {
						clipNode = clipPaths.get_Item(gradientRef);
					}
					clipNode.appendChild(pathNode);
				}
				else {
					addElement(pathNode);
				}
			}
			if (fillBuilder.getLength() > 0) {
				String fillData = fillBuilder.toString();
				// If the first buffer already split the gradient, pathFill is null and the second
				// buffer reuses the same clip id instead of splitting again.
				if (pathFill != null && pathFill.getFillType() == 2 && !options.getDisableGradientSplit() && (pathFill.getGradientShape() == 6 && pathFill.getGradientPath() == null || pathFill.getGradientShape() == 2 || pathFill.getGradientShape() == 3 || pathFill.getGradientShape() == 4 || pathFill.getGradientShape() == 5)) {
					String[] refRef = new String[]{gradientRef};
					emitGradientDef(pathFill, refRef);
					gradientRef = refRef[0];
					pathFill = null;
				}
				PathElement pathNode = new PathElement();
				writeClipAttribute(pathNode);
				writeLineStyle(pathNode, hasEffects ? shapeEffects : null, false, pathFill, path);
				pathNode.setPathData(fillData);
				if (!StringHelper.isNullOrEmpty(gradientRef)) {
					SvgElement clipNode;
					if (!clipPaths.containsKey(gradientRef)) {
						clipNode = new PathElement();
						clipNode.tagName = "clipPath";
						clipNode.setId(gradientRef);
						clipPaths.addItem(gradientRef, clipNode);
						addElement(clipNode);
					}
					else {
						clipNode = clipPaths.get_Item(gradientRef);
					}
					clipNode.appendChild(pathNode);
				}
				else {
					addElement(pathNode);
				}
			}
		}
		// The recursive call passes no effects, so it only fills the transformed outline and does
		// not recurse further.
		if (transparentPath != null) {
			renderPath(transparentPath, null, shapeEffects.fill);
		}
	}
	
	/**
	 * Closes any open text, then writes an XML declaration, the SVG 1.1 doctype and the root with
	 * definitions and content to the stream.
	 */
	public final void writeToStream(com.aspose.slides.internal.fileio.SeekableStream stream, boolean flipped) {
		resetState();
		com.aspose.slides.internal.structure.SvgRootElement root = createRootGroup();
		com.aspose.slides.internal.structure.SvgDefs defs = resourceManager.buildDefs(this);
		if (defs.hasChildren()) {
			root.appendChild(defs);
		}
		root.appendChild(buildDocument(flipped));
		com.aspose.slides.ms.System.Xml.XmlTextWriter writer = new com.aspose.slides.ms.System.Xml.XmlTextWriter(stream, com.aspose.slides.internal.text.Encoding.getDefaultEncoding());
		writer.setFormatting(1);
		writeSvgHeader(writer);
		com.aspose.slides.internal.serialization.SvgSerializer.writeElement(root, writer);
		writer.flush();
		writer.close();
	}
	
	/**
	 * Same assembly as writeToStream but without declaration and doctype, and the resource builder
	 * is cleared afterwards.
	 */
	public final void writeToXmlWriter(com.aspose.slides.internal.io.TextWriter writer, boolean flipped) {
		resetState();
		com.aspose.slides.ms.System.Xml.XmlTextWriter xmlWriter = new com.aspose.slides.ms.System.Xml.XmlTextWriter(writer);
		xmlWriter.setFormatting(1);
		com.aspose.slides.internal.structure.SvgRootElement root = createRootGroup();
		com.aspose.slides.internal.structure.SvgDefs defs = resourceManager.buildDefs(this);
		if (defs.hasChildren()) {
			root.appendChild(defs);
		}
		root.appendChild(buildDocument(flipped));
		com.aspose.slides.internal.serialization.SvgSerializer.writeElement(root, xmlWriter);
		xmlWriter.close();
		resourceManager.clear();
	}
	
	final void writeClipAttribute(SvgElement target) {
		if (!"NoClip".equals(currentClipId)) {
			target.setClipPath((StringHelper.format("url(#{0})", currentClipId)));
		}
	}
	
	final void writeSvgHeader(com.aspose.slides.ms.System.Xml.XmlWriter writer) {
		writer.writeStartDocument(true);
		writer.writeDocType("svg", "-//W3C//DTD SVG 1.1//EN", "http://www.w3.org/Graphics/SVG/1.1/DTD/svg11.dtd", null);
	}
	
	/**
	 * Entry point for one text run: a null text is ignored, fonts to be vectorized are drawn as
	 * paths after flushing the buffered run, and others are collected into the current text block.
	 * The font name is recorded as used once.
	 */
	@Override
	public void drawImageBounds(String text, RectangleF bounds, TextRunStyle style) {
		if (text == null) {
			return;
		}
		if (!isFallbackFont(style)) {
			if (!dirty) {
				beginTextBlock(style);
			}
			renderTextItem(text, bounds.copy(), style);
		}
		else {
			TextLayoutInfo pendingRun = this.pendingRun;
			if (pendingRun != null) {
				renderTextRun(pendingRun);
				this.pendingRun = null;
			}
			renderTextBody(text, bounds.getLocation().copy(), style);
		}
		if (!resourceManager.usedFonts.containsItem(style.getFontName())) {
			resourceManager.usedFonts.addItem(style.getFontName());
		}
	}
	
	final float getCanvasSize() {
		return this.canvasSize;
	}
	
	/**
	 * Starts a new element tree; pendingShapes makes the next beginRendering rebuild the groups of
	 * shapes still open.
	 */
	public final void reset() {
		elementStack.clear();
		elementStack.push(new GroupElement());
		groupOpen = false;
		textOpen = false;
		pendingShapes = true;
	}
	
	/**
	 * Renders the buffered run and drops the remaining span records, leaving the text block open
	 * for resetState.
	 */
	@Override
	public void flushShapesFinal() {
		TextLayoutInfo pending = pendingRun;
		if (pending != null) {
			renderTextRun(pending);
			pendingRun = null;
		}
		spans.clear();
	}
	
	/**
	 * Moves the children of the bottom stack element into a new group scaled by DPI over canvas
	 * size. Example: 96 DPI over 576 gives a scale of 0.1666667. Groups still open were appended
	 * to their parents when pushed, so popping them loses nothing.
	 */
	final GroupElement buildDocument(boolean flipped) {
		GroupElement root = new GroupElement();
		root.setRenderingHint(3);
		if (this.flipped) {
			root.setFlipMode(1);
		}
		String scaleX = XmlConvert.toStringFloat(getDpiX() / this.canvasSize);
		String scaleY = XmlConvert.toStringFloat(getDpiY() / this.canvasSize);
		root.setTransform((StringHelper.format("scale({0}, {1})", scaleX, scaleY)));
		SvgElement current;
		do {
			current = elementStack.pop();
		}
		while (elementStack.size() > 0);
		for (int i = 0; i < current.children.size(); ++i) {
			root.appendChild(current.children.get_Item(i));
		}
		return root;
	}
	
	/**
	 * The view box is the size times DPI over canvas size, rounded; outside strict mode the width
	 * and height are the size over canvas size. The flipped field decides the flip mode.
	 */
	final com.aspose.slides.internal.structure.SvgRootElement createRootGroup() {
		com.aspose.slides.internal.structure.SvgRootElement rootGroup = new com.aspose.slides.internal.structure.SvgRootElement();
		if (!isStrictMode()) {
			rootGroup.setWidth(new SvgLength(getWidth() / this.canvasSize, 8));
			rootGroup.setHeight(new SvgLength(getHeight() / this.canvasSize, 8));
		}
		rootGroup.setClassName("slides-canvas");
		if (flipped) {
			rootGroup.setFlipMode(0);
		}
		rootGroup.setViewBox(new com.aspose.slides.internal.values.SvgViewBox(0f, 0f, roundCoord(getWidth() * getDpiX() / this.canvasSize), roundCoord(getHeight() * getDpiY() / this.canvasSize)));
		return rootGroup;
	}
	
	/**
	 * Closes the anchor opened by onLink, except while the click hyperlink in the drawing state
	 * equals the active one.
	 */
	@Override
	public void onUpdate() {
		if (getDrawingState().getHyperlinkClick() != null && Hyperlink.op_Equality((Hyperlink)getDrawingState().getHyperlinkClick(), (Hyperlink)this.activeHyperlink)) {
			return;
		}
		super.onUpdate();
		if (this.activeHyperlink != null) {
			this.activeHyperlink = null;
			elementStack.pop();
		}
	}
	
	/**
	 * Opens an anchor around following shapes for a linkable hyperlink, closing the previous one
	 * first; a click hyperlink equal to the active one leaves everything as is.
	 */
	@Override
	public void onLink(IHyperlink hyperlink) {
		if (getDrawingState().getHyperlinkClick() != null && Hyperlink.op_Equality((Hyperlink)getDrawingState().getHyperlinkClick(), (Hyperlink)this.activeHyperlink)) {
			return;
		}
		onUpdate();
		if (isLinkable(hyperlink)) {
			this.activeHyperlink = hyperlink;
			AnchorElement anchor = new AnchorElement();
			String url = this.activeHyperlink.getExternalUrl();
			anchor.setHref(url);
			pushGroup(anchor);
		}
		super.onLink(hyperlink);
	}
	
	/**
	 * True when a font registered with the resource builder has exactly this family name.
	 */
	public final boolean isKnownFont(final String candidate) {
		int foundIndex = com.aspose.slides.ms.System.ListSearch.findIndex(resourceManager.getFonts(), new com.aspose.slides.ms.System.Predicate() {
			public boolean matches(FontStyleEntry entry) {
				String familyName = entry.getFamilyName();
				return StringHelper.areEqual(familyName, candidate);
			}
		
			@Override
			public boolean invoke(Object a1) {
				return matches((FontStyleEntry)a1);
			}
		}
);
		return foundIndex != -1;
	}
	
	final float getPointScale() {
		return this.pointScale;
	}
	
	/**
	 * Closes open text and the transform group before the base class resets the direction; a
	 * matrix that does not report itself as identity but has identity components is replaced by a
	 * new one.
	 */
	@Override
	protected void resetDirection() {
		resetState();
		endGroup();
		if (!this.transformMatrix.isIdentity() && this.transformMatrix.getM11() == 1.0f && this.transformMatrix.getM12() == 0.0f && this.transformMatrix.getM21() == 0.0f && this.transformMatrix.getM22() == 1.0f && this.transformMatrix.getDx() == 0.0f && this.transformMatrix.getDy() == 0.0f) {
			this.transformMatrix = new com.aspose.slides.internal.geometry.Matrix2();
		}
		super.resetDirection();
	}
	
	final void setStrictMode(boolean value) {
		this.strictMode = value;
	}
	
	/**
	 * Always an empty rectangle.
	 */
	@Override
	RectangleF getBounds() {
		return new RectangleF();
	}
	
	public final SVGOptions getOptions() {
		return this.options;
	}
	
	/**
	 * Returns the current transform matrix itself.
	 */
	public final com.aspose.slides.internal.geometry.Matrix2 getBrush() {
		return this.transformMatrix;
	}
	
	final boolean isStrictMode() {
		return this.strictMode;
	}
	
	public final boolean isTextOpen() {
		return this.textOpen;
	}
}
