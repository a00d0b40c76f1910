/*
 * Lays out a footnote or before-float separator. It holds either a block area built from a node's
 * style or a supplied inline area, and picks between them by comparing the style sheet's style
 * name with two fixed names. layoutFootnotes stores the chosen separator's minimum and maximum,
 * then runs a nested Collector walker whose line widths add up to a value. When that value is
 * nonzero and a node exists, a renderer draws the node's children. arrange lays content out and
 * then drops the block separator, so calls that use the block separator belong before it.
 */
package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imports.LayoutItem;
import com.aspose.slides.internal.imports.Sink;
import com.aspose.slides.internal.dom.FoNode;
import com.aspose.slides.internal.dom.StyleSheet;
import com.aspose.slides.internal.dom.Text;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.elements.Element2;
import com.aspose.slides.internal.formatting.Attributes;
import com.aspose.slides.internal.areas.BlockArea;
import com.aspose.slides.internal.areas.Box;
import com.aspose.slides.internal.areas.InlineArea;
import com.aspose.slides.ms.System.StringHelper;

public class FootnoteSeparatorLayout extends LayoutBase
{
	private FoNode foNode;
	/**
	 * Set by layoutFootnotes to the separator's minimum.
	 */
	private int extent = 0;
	/**
	 * Stays -1 until layoutFootnotes stores the separator's maximum here.
	 */
	private int position = -1;
	private BlockArea blockSeparator;
	private InlineArea inlineSeparator;

	public FootnoteSeparatorLayout(LayoutContext context, StyleSheet sheet, FoNode node)
	{
		super(sheet);
		setContext(context);
		foNode = node;

		// This constructor leaves inlineSeparator null, so the style name must not be one of the
		// two inline names checked below.
		blockSeparator = getSheet().createBlockArea(foNode.getStyle());
	}

	public FootnoteSeparatorLayout(LayoutContext context, StyleSheet sheet, InlineArea separator)
	{
		super(sheet);
		setContext(context);
		// foNode stays null here, so layoutFootnotes never renders for instances built this way.
		inlineSeparator = separator;
	}

	private void setPosition(int value)
	{
		position = value;
	}

	@Override
	public int getExtent()
	{
		return extent;
	}

	@Override
	public int getPosition()
	{
		return position;
	}

	@Override
	public List<LayoutItem> collectItems(LayoutState state, int first)
	{
		throw new InvalidOperationException();
	}

	@Override
	public Box selectSeparator(Box box)
	{
		// The same two-name test recurs in addChild and layoutFootnotes, so all three always agree
		// on which separator they use.
		if (StringHelper.equals(styleSheet().getStyleName(), "xsl-footnote-separator") ||
			StringHelper.equals(styleSheet().getStyleName(), "xsl-before-float-separator"))
		{
			return inlineSeparator;
		}
		else
		{
			return blockSeparator;
		}
	}

	@Override
	public void arrange(Sink<Cursor> cursor, LayoutState state)
	{
		Layouter.layoutInto(this, cursor, state);
		clearState();
		// After this, the block-path branches of selectSeparator, addChild and layoutFootnotes see
		// null.
		blockSeparator = null;
	}

	@Override
	public void addChild(Box childBox)
	{
		if (StringHelper.equals(styleSheet().getStyleName(), "xsl-footnote-separator") ||
			StringHelper.equals(styleSheet().getStyleName(), "xsl-before-float-separator"))
		{
			inlineSeparator.addChild((InlineArea)childBox);
		}
		else
		{
			blockSeparator.addChild((InlineArea)childBox);
		}
	}

	@Override
	public Display getDisplay()
	{
		return Display.BLOCK;
	}

	@Override
	protected void setExtent(int value)
	{
		extent = value;
	}

	@Override
	public Display getBoxDisplay()
	{
		return Display.BLOCK;
	}

	public final void layoutFootnotes()
	{
		int base, extent;
		int depth;
		boolean empty;

		if (StringHelper.equals(styleSheet().getStyleName(), "xsl-footnote-separator") ||
			StringHelper.equals(styleSheet().getStyleName(), "xsl-before-float-separator"))
		{
			// On the inline path the depth is fixed, and a zero maximum marks the separator as
			// empty, which later blocks rendering.
			base = inlineSeparator.getMinimum();
			extent = inlineSeparator.getMaximum();

			empty = extent == 0;
			depth = 13;
		}
		else
		{
			base = blockSeparator.getMinimum();
			extent = blockSeparator.getMaximum();
			// On the block path the node supplies the depth and the separator is never treated as
			// empty.
			depth = foNode.getLimit();
			empty = false;
		}

		// The local extent (the maximum) goes to position, while the field extent takes the
		// minimum.
		setExtent(base);
		setPosition(extent);

		Collector collector = new Collector(this, base, depth);

		collector.walk(extent, empty);

		// Rendering runs only if the walk left a nonzero first value, the separator is not
		// empty and a node is present.
		if (collector.hasFirstValue() && !empty && foNode != null)
		{
			// The area name comes from the parent node of the block's layout and is passed to the
			// renderer.
			String area = getBlock().getLayout().getParentNode().getName();

			Renderer renderer = RendererFactory.create(styleSheet().getSettings().getRenderOptions());

			// Kind 42 turns off addCap, and kinds 57 and 42 turn on interpret.
			boolean addCap = foNode.getKind() != 42;
			boolean interpret = foNode.getKind() == 57 || foNode.getKind() == 42;

			renderer.render(this, foNode.getChildren(), area, collector.getFirstValue(), interpret, addCap, styleSheet().getOptions());
		}
	}

	public final StyleSheet styleSheet()
	{
		return (StyleSheet)sheet;
	}

	@Override
	public Display getTransientDisplay()
	{
		return Display.BLOCK;
	}

	private static class Collector extends Walker
	{
		private FootnoteSeparatorLayout owner;
		/**
		 * Holds the base passed in, not the limit, and is used as the height of each new state.
		 */
		private int depth;
		private int limit;
		/**
		 * Running total. FirstValueSetter sets it only while it is zero, and walkLine adds to it,
		 * so zero means nothing was found.
		 */
		private int firstValue = 0;

		public Collector(FootnoteSeparatorLayout node, int base, int limit)
		{
			this.owner = node;
			this.depth = base;
			this.limit = limit;
		}

		@Override
		protected Visitor createVisitor()
		{
			return new FirstValueSetter(this);
		}

		@Override
		protected int getLimit()
		{
			return limit;
		}

		@Override
		protected List<LayoutItem> gatherItems(LayoutState state, int end)
		{
			List<LayoutItem> layoutItems = new List<LayoutItem>();

			Page page;
			// Pulls pages from the owner until nextPage returns null. Each page gets a fresh state
			// copying width, height and offset, so it does not change the caller's state.
			while ((page = owner.nextPage()) != null)
			{
				LayoutState layoutState = new LayoutState(0);

				layoutState.setWidth(state.getWidth());
				layoutState.setHeight(state.getHeight());
				layoutState.setOffset(state.getOffset());

				List<LayoutItem> items = null;

				boolean hiddenPage = TypeChecks.isInstance(page, Element2.class);

				if (!page.isSkipped())
				{
					items = page.collectItems(layoutState, end);
				}

				// Pages that are Element2 instances still collect items, but those items are left
				// out of the result.
				if (items != null && !hiddenPage)
				{
					owner.appendItems(items, layoutItems);
				}
			}
			Paginator.finish(layoutItems);

			// Marks the owner as collected even when no page gave any items.
			owner.setCollected(true);

			return layoutItems;
		}

		@Override
		protected void addSeparatorDecoration(List<LayoutItem> layoutItems)
		{
			String areaName = owner.styleSheet().getStyleName();
			String text = ((Text)owner.getTextNode().getChild()).getText();
			// The label is the style name, with "-" and the text node's text added when that text
			// is non-empty; for example "xsl-footnote-separator" plus "a" gives
			// "xsl-footnote-separator-a".
			Output.add(layoutItems, "static-content", (text != null && text.length() > 0) ? StringHelper.concat(areaName, StringHelper.concatStrings("-", text)) : areaName);
		}

		@Override
		protected void walkLine(Line line, int depth, Frame context, Frame state)
		{
			if (depth > 1)
			{
				Item item = (Item)line.getItems().get_Item(0);

				int charsWidth = Measurer.measure(state, state.base, item.getWidth());

				// For lines deeper than 1, adds the line width minus the measured width of the
				// first item. For example, width 500 and measured 120 add 380.
				firstValue += line.width - charsWidth;
			}
			line.clear();

			// After clearing, the children are walked at depth 1, so they add nothing in this
			// method.
			walkChildren(line, 1, context, state);
		}

		@Override
		protected void visitItem(Line line, Item lineItem)
		{

		}

		@Override
		protected void layoutInto(Sink<Cursor> fragment, LayoutState state)
		{
			Layouter.layoutInto(owner, fragment, state);
		}

		@Override
		protected Page getPage()
		{
			return owner;
		}

		@Override
		protected LayoutState createState()
		{
			LayoutState state = super.createState();
			state.setHeight(depth);
			return state;
		}

		@Override
		protected boolean isHidden()
		{
			return !owner.isSkipped();
		}

		@Override
		protected Page getNextPage()
		{
			return null;
		}

		public final boolean hasFirstValue()
		{
			return firstValue != 0;
		}

		@Override
		protected boolean stopAtFirst()
		{
			return false;
		}

		public final int getFirstValue()
		{
			return firstValue;
		}

		// Records the first advance reported while walking.
		private static class FirstValueSetter implements Visitor
		{
			private Collector collector;

			public FirstValueSetter(Collector collector)
			{
				this.collector = collector;
			}

			@Override
			public final void visit(int x, int advance, Attributes state)
			{
				// Only the first nonzero advance is kept, and it stays until walkLine adds to it.
				if (collector.firstValue == 0)
				{
					collector.firstValue = advance;
				}
			}
		}
	}
}
