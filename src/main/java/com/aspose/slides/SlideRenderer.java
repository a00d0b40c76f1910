/*
 * Acts as a layout visitor that files laid-out visuals into slide render items. Each callback
 * finds the visual's box in the style tree and files it as one of four things: a table item keyed
 * by its table element, a paragraph item keyed by a block element, an inline group of body-level
 * inline visuals, or a replaced item. The dictionaries keep one item per element, renderItems
 * keeps creation order, and nodeFlags accumulates container kinds over all items. Body-level
 * inline visuals wait in pendingShapes until a non-body item arrives or flushPendingShapes is
 * called.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.boxes.BoxNode;
import com.aspose.slides.internal.boxes.BoxTree;
import com.aspose.slides.internal.dom.Element;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.styling.StyledElement;
import com.aspose.slides.internal.units.TextStyle;
import com.aspose.slides.internal.visuals.InlineVisual;
import com.aspose.slides.internal.visuals.ReplacedVisual;
import com.aspose.slides.internal.layout2.TextRun;
import com.aspose.slides.internal.layout2.Visitor;
import com.aspose.slides.internal.visuals.Visual;
import com.aspose.slides.internal.visuals.VisualCanvas;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class SlideRenderer extends Visitor {
	/**
	 * Holds one TableItem per table element, created when the first cell visual inside that table
	 * is seen.
	 */
	private final Dictionary<Element, TableItem> shapeNodes = new Dictionary<Element, TableItem>();
	private final Dictionary<Element, ParagraphItem> textNodes = new Dictionary<Element, ParagraphItem>();
	/**
	 * Bits are OR-ed per element: 4 for table, 1 for list and 2 for block.
	 */
	private final Dictionary<Element, Integer> nodeFlags = new Dictionary<Element, Integer>();
	private final List<InlineVisual> pendingShapes = new List<InlineVisual>();
	private final List<SlideItem> renderItems = new List<SlideItem>();
	private final List<Slide> slides = new List<Slide>();
	private final Presentation presentation;
	private final ResourceResolverWrapper resolver;
	private final String baseUri;
	private final BoxTree styleContext;

	private int nestingDepth;
	private VisualCanvas canvas;
	private Slide currentSlide;
	private Element rootElement;
	private LayoutSlide layoutSlide;

	public SlideRenderer(Presentation presentation, ResourceResolverWrapper resolver, String baseUri,
			BoxTree styleContext) {
		this.presentation = presentation;
		this.resolver = resolver;
		this.baseUri = baseUri;
		this.styleContext = styleContext;
		// Prefer the first layout of type 11 in the first master, else its first layout.
		Iterator iterator = presentation.getMasters().get_Item(0).getLayoutSlides().iterator();
		try {
			while (iterator.hasNext()) {
				LayoutSlide layout = (LayoutSlide) iterator.next();
				if (layout.getLayoutType() == 11) {
					layoutSlide = layout;
					break;
				}
			}
		} finally {
			// This runs in finally, so the iterator is disposed even if a layout cast throws.
			if (TypeChecks.canCast(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		// Falls back to the first layout, so the first master must have at least one.
		if (layoutSlide == null) {
			layoutSlide = (LayoutSlide) presentation.getMasters().get_Item(0).getLayoutSlides().get_Item(0);
		}
	}

	/**
	 * emSize is unused, and an unlisted unit code yields 0. For example, code 1 with value 50 and
	 * baseWidth 400 gives 200, and code 5 turns 2.54 into 54.
	 */
	public static float convertToPoints(int unitType, float value, float baseWidth, float baseHeight, float emSize) {
		switch (unitType) {
		case 0:
			return value * 0.75f;
		case 1:
			return value * baseWidth / 100f;
		case 2:
			return value * baseHeight;
		case 3:
			return value * baseHeight;
		case 4:
			return value * 0.75f;
		case 5:
			return value * 0.75f / 2.54f * 72.0f;
		case 6:
			return value * 0.75f / 25.4f * 72.0f;
		case 7:
			return value * 0.75f * 72.0f;
		case 8:
			return value * 0.75f;
		case 9:
			return value * 0.75f * 12.0f;
		}
		return 0f;
	}

	public static float convertMeasure(TextStyle value, float baseWidth, float baseHeight, float emSize) {
		return convertToPoints(value.getUnit(), value.getValue(), baseWidth, baseHeight, emSize);
	}

	/**
	 * Returns a new RectangleF built from the four values of the layout bounds.
	 */
	public static RectangleF createFinalRect(BoxNode node) {
		RectangleF finalRect = node.getLayout().getBounds();
		return new RectangleF(finalRect.getX(), finalRect.getY(), finalRect.getWidth(),
				finalRect.getHeight());
	}

	private void processItem(Visual item) {
		BoxNode node = styleContext.findBox(item);
		if (node == null) {
			return;
		}
		Element el = (Element) node.getElement();
		collectNodeFlags(el);
		ItemContext ctx = ItemContext.create(this);

		InlineVisual vi = TypeChecks.cast(item, InlineVisual.class);
		// Body-level text runs each get their own paragraph item, while body-level inline visuals
		// are buffered. The first body element seen becomes rootElement for the later group.
		if (ElementClassifier.isBody(el)) {
			if (rootElement == null) {
				rootElement = el;
			}

			if (vi == null) {
				ParagraphItem txtNode = new ParagraphItem(ctx, el);
				getRenderItems().addItem(txtNode);
			} else {
				pendingShapes.addItem(vi);
			}
			return;
		}

		// Buffered body shapes are flushed before any non-body item, so they keep their place in
		// renderItems.
		if (hasPendingShapes()) {
			flushPendingShapes(ctx);
		}

		// Items with no qualifying block ancestor are dropped.
		Element shapeEl = findFallbackNode(node);
		if (shapeEl == null) {
			return;
		}

		ParagraphItem[] txtNodeRef = { null };
		boolean flag = !textNodes.tryGetValue(shapeEl, txtNodeRef);
		ParagraphItem txtNode = txtNodeRef[0];

		// The first item for a block creates and appends its paragraph item; later items reuse it
		// from textNodes.
		if (flag) {
			txtNode = new ParagraphItem(ctx, shapeEl);
			getRenderItems().addItem(txtNode);
			textNodes.set_Item(shapeEl, txtNode);
		}

		txtNode.addVisual(item);
	}

	private void collectNodeFlags(Element el) {
		int flags = 0;
		// Starts from no bits, so each element ends up with its own kind OR-ed with the kinds
		// below it on the path.
		accumulateFlags(el, flags);
	}

	// Marks the element and its ancestors with the container kinds seen on the way up.
	private void accumulateFlags(Element el, int flags) {
		if (el == null) {
			return;
		}

		int newFlags = flags;
		// The tests are exclusive, so a table never also gets the list or block bit from its own
		// check.
		if (ElementClassifier.isTable(el)) {
			newFlags |= 4;
		} else if (ElementClassifier.isList(el)) {
			newFlags |= 1;
		} else if (ElementClassifier.isBlock(el)) {
			newFlags |= 2;
		}

		Integer[] flagsRef = { 0 };
		boolean flag = !nodeFlags.tryGetValue(el, flagsRef);
		int flagsAcc = flagsRef[0];

		// Existing bits are kept, so flags grow across items. For example, a list under a table
		// gives the list 1 and the table 1|4 = 5.
		if (flag) {
			nodeFlags.set_Item(el, newFlags);
		} else {
			nodeFlags.set_Item(el, flagsAcc | newFlags);
		}

		accumulateFlags(TypeChecks.cast(el.getParentNode(), Element.class), newFlags);
	}

	/**
	 * Finds the nearest table cell at or above the box, then the table at or above that cell. It
	 * returns false when any step fails, which lets onVoidItem fall back to processItem. Flags are
	 * recorded only once a cell is found.
	 */
	private boolean tryProcessShape(Visual item, final SlideRenderer slideRenderer) {
		BoxNode n0 = styleContext.findBox(item);
		if (n0 == null) {
			return false;
		}
		BoxNode n1 = findShapeAncestor(n0);
		if (n1 == null) {
			return false;
		}

		collectNodeFlags((Element) n0.getElement());
		BoxNode n2 = findTextAncestor(n1);
		if (n2 == null) {
			return false;
		}

		Element el = (Element) n2.getElement();
		if (!shapeNodes.containsKey(el)) {
			TableItem shape = new TableItem(ItemContext.create(this), el);
			getRenderItems().addItem(shape);
			shapeNodes.set_Item((Element) n2.getElement(), shape);
		}

		shapeNodes.get_Item((Element) n2.getElement()).addCell(n1, item, slideRenderer);
		return true;
	}

	/**
	 * The walk includes the start node and returns the nearest table box, or null at the root.
	 */
	private BoxNode findTextAncestor(BoxNode start) {
		for (BoxNode current = start;; current = current.getParent()) {
			if (ElementClassifier.isTable((Element) current.getElement())) {
				return current;
			}
			if (current.getParent() == null) {
				return null;
			}
		}
	}

	/**
	 * Does the same walk as findTextAncestor but stops at a table cell.
	 */
	private BoxNode findShapeAncestor(BoxNode start) {
		for (BoxNode current = start;; current = current.getParent()) {
			if (ElementClassifier.isTableCell((Element) current.getElement())) {
				return current;
			}
			if (current.getParent() == null) {
				return null;
			}
		}
	}

	/**
	 * Keeps overwriting result while climbing, so it returns the outermost non-body block. The
	 * walk stops after checking a table cell or table, or at the root; for example, block A inside
	 * block B under body yields B.
	 */
	private Element findFallbackNode(BoxNode node) {
		Element result = null;
		while (true) {
			Element element = (Element) node.getElement();

			if (ElementClassifier.isBlock(element) && !ElementClassifier.isBody(element)) {
				result = (Element) node.getElement();
			}

			node = node.getParent();

			if (node == null || ElementClassifier.isTableCell(element) || ElementClassifier.isTable(element)) {
				break;
			}
		}
		return result;
	}

	public final Slide getCurrentSlide() {
		return currentSlide;
	}

	public final int getNestingDepth() {
		return nestingDepth;
	}

	public final VisualCanvas getCanvas() {
		return canvas;
	}

	public final List<SlideItem> getRenderItems() {
		return renderItems;
	}

	public final void setNestingDepth(int value) {
		nestingDepth = value;
	}

	public final void setCurrentSlide(Slide value) {
		currentSlide = value;
	}

	@Override
	public void onFinalItem(ReplacedVisual item) {
		BoxNode node = styleContext.findBox(item);
		// A visibility value of 2 skips the item, but the base visitor still runs.
		if (((StyledElement) node.getElement()).getStyle().getVisibility().getValue() != 2) {
			ReplacedItem finalRect = new ReplacedItem(item, ItemContext.create(this), (Element) node.getElement());
			getRenderItems().addItem(finalRect);
		}
		super.onFinalItem(item);
	}

	@Override
	public void onThrowItem(TextRun item) {
		processItem(item);
		super.onThrowItem(item);
	}

	@Override
	public void onVoidItem(InlineVisual item) {
		// The base handler runs first; table-cell content then goes to a TableItem, and anything
		// else goes through processItem.
		super.onVoidItem(item);
		if (tryProcessShape(item, this)) {
			return;
		}

		processItem(item);
	}

	// Groups the collected inline visuals into one item under the root element.
	public final void flushPendingShapes(ItemContext ctx) {
		// When called from processItem, rootElement is already set, because shapes are buffered
		// only after it is assigned.
		InlineGroupItem shapesNode = new InlineGroupItem(pendingShapes.toArray(new InlineVisual[0]), ctx, rootElement);
		getRenderItems().addItem(shapesNode);
		pendingShapes.clear();
	}

	public final List<Slide> getSlides() {
		return slides;
	}

	public final ResourceResolverWrapper getResolver() {
		return resolver;
	}

	public final void setCanvas(VisualCanvas value) {
		canvas = value;
	}

	public final Dictionary<Element, TableItem> getShapeNodes() {
		return shapeNodes;
	}

	public final Dictionary<Element, Integer> getNodeFlags() {
		return nodeFlags;
	}

	@Override
	public void onThrowEnd(TextRun item) {
		processItem(item);
		super.onThrowEnd(item);
	}

	public final String getBaseUri() {
		return baseUri;
	}

	public final Dictionary<Element, ParagraphItem> getTextNodes() {
		return textNodes;
	}

	public final BoxTree getStyleContext() {
		return styleContext;
	}

	public final LayoutSlide getLayoutSlide() {
		return layoutSlide;
	}

	public final Presentation getPresentation() {
		return presentation;
	}

	public final boolean hasPendingShapes() {
		return pendingShapes.size() > 0;
	}
}
