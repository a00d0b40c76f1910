/*
 * Holds a SmartArt graphic as a tree of nodes built from a data model of points and connections,
 * and drives a layout engine that turns that tree into drawing shapes. Both constructors set up
 * the drawing group and formats first; the full constructor then applies templates, builds the
 * node tree in initLayout, and only after that calls setupLayoutEngine, which wraps rootNode and
 * swaps the lookup lists for the engine's own. Layout is lazy: layoutApplied stays false until a
 * frame with no NaN coordinate reaches applyLayoutFrame through ensureLayout, rendering or reset.
 * The style, layout and reversed setters call relayout, which clears the drawing, rebuilds the
 * engine and clears the flag, so the next render lays out again.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Represents a SmartArt graphic.
*/
public class SmartArt extends GraphicalObject implements ISmartArt
{
	/**
	 * Root of the node tree, whose data point is looked up with a null id and kind 3; its children
	 * are the top-level nodes returned by getNodes.
	 */
	private SmartArtNode rootNode;

	/**
	 * Connection records read by buildChildNodes; initLayout fills it from the model, then
	 * setupLayoutEngine replaces it with the layout document's list.
	 */
	private DataConnectionList nodeRecords;

	/**
	 * Created in setupLayoutEngine and replaced on every reset; null before the first setup.
	 */
	private SmartArtLayoutEngine layoutState;

	/**
	 * Data points found by id and kind; like nodeRecords, it ends up holding the layout document's
	 * list after setupLayoutEngine, and findLayoutNode and serialize read that list.
	 */
	private DataPointList nodeLookup;

	/**
	 * Set by applyLayoutFrame and cleared by resetLayout; ensureLayout and rendering read it so
	 * the full layout runs once and later renders only move the frame.
	 */
	private boolean layoutApplied;

	/**
	 * Value of getLayoutVersion recorded at the last applyLayoutFrame; matchesLayout treats the
	 * existing drawing shapes as reusable only while the current version still equals it.
	 */
	private long layoutVersion;

	/**
	 * Create smart art with default.
	 * 
	 * @param parent The parent.
	 */
	SmartArt(ParentElement parent)
	{
		// initFormats runs straight after super so the drawing group, line format and fill format
		// exist before any other member is used.
		super(parent, new SmartArtParts());
		initFormats();
	}

	/**
	 * Create smart art with default.
	 * 
	 * @param parent The parent.
	 * @param presentation The presentation.
	 * @param smartArtLayout Layout of smart art.
	 */
	SmartArt(ParentElement parent, IPresentation presentation, int smartArtLayout)
	{
		super(parent, new SmartArtParts());
		initFormats();

		// The data model is applied first so initLayout below has points and connections to read;
		// the quick style and color values passed here are fixed defaults.
		SmartArtTemplates.applyDataModel(this, smartArtLayout);
		SmartArtTemplates.applyLayoutTemplate(this, smartArtLayout);
		SmartArtTemplates.applyQuickStyle(this, 0);
		SmartArtTemplates.applyColors(this, 9);
		PresentationLoadContext loadContext = new PresentationLoadContext(presentation, InterruptionToken.getNone());
		// initLayout must come before setupLayoutEngine, which builds the layout root on the
		// rootNode created here.
		initLayout(loadContext);
		setupLayoutEngine(loadContext);
	}

	/**
	 * Builds the subtree under node depth first: it gathers the type 1 connections whose source id
	 * equals the point's model id, sorts them, and for each one adds a child that carries the
	 * destination, parent-transition and sibling-transition points, then recurses into that child.
	 */
	private void buildChildNodes(SmartArtNode node, DataPoint layout)
	{
		List<DataConnection> data = new List<DataConnection>();
		Iterator iterator = nodeRecords.iterator();
		try
		{
			while (iterator.hasNext())
			{
				DataConnection link = (DataConnection) iterator.next();
				if (StringHelper.areEqual(link.getSourceId(), layout.getModelId()) && (link.getType() == 1))
				{
					data.addItem(link);
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// The sort fixes the order of children; that order comes from how DataConnection compares
		// itself.
		data.sort();
		Iterator dataIterator = data.iterator();
		try
		{
			while (dataIterator.hasNext())
			{
				DataConnection dataItem = (DataConnection) dataIterator.next();
				// The destination is looked up as kind 1 first and as kind 2 only when no kind 1
				// point has that id.
				DataPoint cxn = nodeLookup.findById(dataItem.getDestinationId(), 1);
				if (cxn == null)
				{
					cxn = nodeLookup.findById(dataItem.getDestinationId(), 2);
				}

				DataPoint prSet = nodeLookup.findById(dataItem.getParentTransitionId(), 5);
				DataPoint sibTrans = nodeLookup.findById(dataItem.getSiblingTransitionId(), 6);

				SmartArtNode childNode = ((SmartArtNodeCollection) node.getChildNodes()).addNodeInternal(cxn, prSet, sibTrans);
				buildChildNodes(childNode, cxn);
			}
		}
		finally
		{
			if (TypeChecks.isInstanceOf(dataIterator, IDisposable.class))
			{
				((IDisposable) dataIterator).dispose();
			}
		}
	}

	/**
	 * Returns true only when a drawing with shapes exists, the layout version is the one recorded
	 * at the last apply, the shape count agrees with the engine's root group, each matched
	 * AutoShape's text equals its node sets' text, and no node's data point is changed. It also
	 * reapplies formatting to each matched shape and refreshes the engine, so it has side effects
	 * even when it returns false.
	 */
	private boolean matchesLayout()
	{
		if ((getDataModel().getDrawingPart() != null) && (getDataModel().getDrawing().getShapes().size() != 0)
				&& (getLayoutVersion() == layoutVersion))
		{
			IShapeCollection inputShapes = getDataModel().getDrawing().getShapes();
			if ((layoutState.getRootGroup() != null) && !layoutState.isUpdated())
			{
				// Counts are compared only when the engine has a root group and is not marked
				// updated.
				if (layoutState.getRootGroup().childShapes.size() != inputShapes.size())
				{
					return false;
				}
			}
			Iterator iterator = inputShapes.iterator();
			try
			{
				while (iterator.hasNext())
				{
					AutoShape autoShape = TypeChecks.tryCast((IShape) iterator.next(), AutoShape.class);
					LayoutShape layoutShape = (autoShape == null) ? null : layoutState.findLayoutShape(autoShape.getModelLink().getModelId());
					if ((layoutShape == null) || (autoShape == null))
					{
						// Shapes that are not AutoShapes or have no layout shape are skipped
						// rather than counted as a mismatch.
						continue;
					}
					layoutShape.getFormatting().applyTo(autoShape);
					if (autoShape.getTextFrame() == null)
					{
						continue;
					}
					// CR and LF are stripped from both sides, so shape text "A\r\nB" matches node
					// sets "A" and "B", which join to "AB".
					java.lang.String textOriginal = StringHelper.replace(StringHelper.replace(((TextFrame) autoShape.getTextFrame()).getPlainText(), "\r", ""), "\n", "");
					java.lang.String textLayout = StringHelper.EMPTY;
					Iterator nodeSets = layoutShape.getNodeSets().iterator();
					try
					{
						while (nodeSets.hasNext())
						{
							textLayout = StringHelper.concat(textLayout, StringHelper.replace(StringHelper.replace(((ShapeNodeSet) nodeSets.next()).getText(), "\r", ""), "\n", ""));
						}
					}
					finally
					{
						if (TypeChecks.isInstanceOf(nodeSets, IDisposable.class))
						{
							((IDisposable) nodeSets).dispose();
						}
					}
					if (!StringHelper.areEqual(textLayout, textOriginal))
					{
						return false;
					}
				}
			}
			finally
			{
				if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}

			// The engine is refreshed before data points are checked for changes.
			layoutState.refresh();
			Iterator nodes = getAllNodes().iterator();
			try
			{
				while (nodes.hasNext())
				{
					if (((SmartArtNode) nodes.next()).getDataPoint().isChanged())
					{
						return false;
					}
				}
			}
			finally
			{
				if (TypeChecks.isInstanceOf(nodes, IDisposable.class))
				{
					((IDisposable) nodes).dispose();
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Gives the data model a new empty drawing group and gives the shape fresh line and fill
	 * formats.
	 */
	private void initFormats()
	{
		getDataModel().setDrawing(new GroupShape(this));
		lineFormat = new LineFormat(this);
		fillFormat = new FillFormat(this);
	}

	/**
	 * Builds the lookup lists from the model's point and connection lists, finds the root point,
	 * copies its shape properties into the 3-D format, stores a root reference and builds the node
	 * tree below it.
	 */
	private void initLayout(PresentationLoadContext loadContext)
	{
		com.aspose.slides.internal.odfdraw.DataModelElement dataModel = getDataModel().getDataModelElement();
		nodeLookup = new DataPointList(dataModel.getPointList(), this, loadContext);
		nodeRecords = new DataConnectionList(dataModel.getConnectionList());
		rootNode = new SmartArtNode(null, this);
		rootNode.setDataPoint(nodeLookup.findById(null, 3));
		getOrCreateThreeDFormat().readFrom(rootNode.getDataPoint().getShapeProperties());
		getDataModel().setRootReference(DataPoint.createRootReference(rootNode.getDataPoint()));
		buildChildNodes(rootNode, rootNode.getDataPoint());
	}

	/**
	 * Reapplies layout formatting to each matched AutoShape, then raises each portion whose font
	 * height is below its kerning minimum by 0.1 once; for example 9.95 with a minimum of 10
	 * becomes 10.05, while 9.5 becomes 9.6 and stays below.
	 */
	private void adjustFontHeights()
	{
		Iterator iterator = getDataModel().getDrawing().getShapes().iterator();
		try
		{
			while (iterator.hasNext())
			{
				AutoShape autoShape = TypeChecks.tryCast((IShape) iterator.next(), AutoShape.class);
				LayoutShape layoutShape = (autoShape == null) ? null : layoutState.findLayoutShape(autoShape.getModelLink().getModelId());
				if ((layoutShape == null) || (autoShape == null))
				{
					continue;
				}
				layoutShape.getFormatting().applyTo(autoShape);
				if (autoShape.getTextFrame() == null)
				{
					continue;
				}
				Iterator paragraphs = autoShape.getTextFrame().getParagraphs().iterator();
				try
				{
					while (paragraphs.hasNext())
					{
						Iterator portions = ((Paragraph) paragraphs.next()).getPortions().iterator();
						try
						{
							while (portions.hasNext())
							{
								Portion por = (Portion) portions.next();
								if (por.getPortionFormat().getFontHeight() < por.getPortionFormat().getKerningMinimalSize())
								{
									por.getPortionFormat().setFontHeight(por.getPortionFormat().getFontHeight() + 0.1F);
								}
							}
						}
						finally
						{
							if (TypeChecks.isInstanceOf(portions, IDisposable.class))
							{
								((IDisposable) portions).dispose();
							}
						}
					}
				}
				finally
				{
					if (TypeChecks.isInstanceOf(paragraphs, IDisposable.class))
					{
						((IDisposable) paragraphs).dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/**
	 * Places the root group at the given frame with layout bounds from (0, 0) to the frame's width
	 * and height. It keeps the existing drawing shapes when matchesLayout agrees and otherwise
	 * rebuilds them.
	 */
	private void applyLayoutFrame(ShapeFrame layoutFrame)
	{
		layoutApplied = true;
		layoutState.getRootGroup().setFrame(layoutFrame);
		layoutState.getRootGroup().getLayoutBounds().set(0.0, 0.0, layoutFrame.getWidth(), layoutFrame.getHeight());

		if (matchesLayout())
		{
			layoutState.applyLayout();
			adjustFontHeights();
		}
		else
		{
			// Existing shapes are cleared so createShapes starts from an empty drawing.
			getDataModel().getDrawing().getShapes().clear();
			layoutState.applyLayout();
			layoutState.createShapes();
		}

		// Recording the version here lets the next matchesLayout detect a layout change made after
		// this apply.
		layoutVersion = getLayoutVersion();
	}

	/**
	 * Creates an empty layout document with a root slot, new point and connection lists for it,
	 * and a node set rooted at rootNode, then builds the engine from the layout definition's root
	 * layout node and makes that document the drawing data model.
	 */
	private void setupLayoutEngine(PresentationLoadContext loadContext)
	{
		com.aspose.slides.internal.odfdraw.DataModelElement layoutDoc = new com.aspose.slides.internal.odfdraw.DataModelElement();
		layoutDoc.getRootSlot().create();

		DataPointList ln = new DataPointList(layoutDoc.getPointList(), this, loadContext);
		DataConnectionList lrs = new DataConnectionList(layoutDoc.getConnectionList());
		ShapeNodeSet root = new ShapeNodeSet(null, rootNode);
		root.attachDataPoints(ln);
		root.attachConnections(lrs);
		layoutState = new SmartArtLayoutEngine(this, getDataModel().getLayoutDef().getRootLayoutNode(), root, loadContext);
		layoutState.setDataPoints(ln);
		layoutState.setConnections(lrs);
		layoutState.setRootNode(rootNode);
		getDataModel().setDrawingDataModel(layoutDoc);

		// From here on nodeRecords and nodeLookup refer to the layout document's lists, not the
		// ones initLayout built.
		nodeRecords = lrs;
		nodeLookup = ln;
	}

	/**
	 * Refreshes every shape of every node, walking the flattened collection from getAllNodes.
	 */
	private void refreshShapes()
	{
		Iterator iterator = ((SmartArtNodeCollection) getAllNodes()).iterator();
		try
		{
			while (iterator.hasNext())
			{
				Iterator shapes = ((SmartArtNode) iterator.next()).getShapes().iterator();
				try
				{
					while (shapes.hasNext())
					{
						((SmartArtShape) shapes.next()).refresh();
					}
				}
				finally
				{
					if (TypeChecks.isInstanceOf(shapes, IDisposable.class))
					{
						((IDisposable) shapes).dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	private com.aspose.slides.internal.odfdraw.DiagramReferences getDrawingData()
	{
		return getDataModel().getGraphicData().getDiagramReferences();
	}

	/**
	 * A frame with any NaN coordinate leaves layoutApplied false, so a later call tries again.
	 */
	final void ensureLayout()
	{
		if (!layoutApplied)
		{
			ShapeFrame aFrame = getAbsoluteFrame();
			if (!DoubleHelper.isNaN(aFrame.getX()) && !DoubleHelper.isNaN(aFrame.getY()) && !DoubleHelper.isNaN(aFrame.getWidth())
					&& !DoubleHelper.isNaN(aFrame.getHeight()))
			{
				applyLayoutFrame(aFrame);
			}
		}
	}

	final DataPoint findLayoutNode(java.lang.String keyword, java.lang.String id)
	{
		return nodeLookup.find(keyword, id);
	}

	final java.lang.String getLayoutKey()
	{
		return getDrawingData().getLayoutId();
	}

	/**
	 * Re-reads the model and rebuilds the engine; unlike applyLayoutFrame it neither clears nor
	 * recreates shapes when nothing matches, and it leaves layoutApplied and layoutVersion as they
	 * were.
	 */
	final void rebuild(PresentationLoadContext loadContext)
	{
		initLayout(loadContext);
		setupLayoutEngine(loadContext);
		if (matchesLayout())
		{
			layoutState.applyLayout();
			adjustFontHeights();
		}
	}

	/**
	 * Creates the background and whole slots when missing and writes fill, effects and line only
	 * where the element has none, so values already present are kept. It then stores the 3-D
	 * format back into the root's shape properties, mirroring initLayout, refreshes the node
	 * shapes and serializes each data point.
	 */
	final void serialize(PptxSerializationContext context)
	{
		if (getDataModel().getDataModelElement().getBackground() == null)
		{
			getDataModel().getDataModelElement().getBackgroundSlot().create();
		}
		com.aspose.slides.internal.odfdraw.BackgroundElement colors = getDataModel().getDataModelElement().getBackground();
		if (colors.getFill() == null)
		{
			FillFormatSerializer.write(fillFormat, colors.getFillSlot(), context);
		}

		if (colors.getEffects() == null)
		{
			EffectFormatPPTXSerialization.writeEffects(getOrCreateEffectFormat(), colors.getEffectsSlot(), context);
		}

		if (getDataModel().getDataModelElement().getWhole() == null)
		{
			getDataModel().getDataModelElement().getWholeSlot().create();
		}

		if (getDataModel().getDataModelElement().getWhole().getLine() == null)
		{
			LineFormatPPTXSerialization.writeLineFormat(getOwnLineFormat(), getDataModel().getDataModelElement().getWhole().getLineSlot());
		}

		rootNode.getDataPoint().getShapeProperties().store(getOrCreateThreeDFormat());
		refreshShapes();
		Iterator iterator = nodeLookup.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((DataPoint) iterator.next()).serialize(context);
			}
		}
		finally
		{
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/**
	 * Render this {@code SmartArt}.
	 * 
	 * @param renderer The render target.
	 * @param renderOptions The rendering options.
	 * @param interruptionToken The interruption token.
	 * 
	 */
	@Override
	void checkInterruption(RenderTarget renderer, RenderOptions renderOptions,
			InterruptionToken interruptionToken)
	{
		if (getHidden())
		{
			return;
		}

		if (getHyperlinkClick() != null)
		{
			renderer.beginHyperlink(getHyperlinkClick());
		}

		// Nothing is drawn for a frame with a NaN coordinate, but the hyperlink begin and end
		// calls still stay paired.
		ShapeFrame frame = getAbsoluteFrame();
		if (!DoubleHelper.isNaN(frame.getX()) && !DoubleHelper.isNaN(frame.getY()) && !DoubleHelper.isNaN(frame.getWidth())
				&& !DoubleHelper.isNaN(frame.getHeight()))
		{
			renderer.pushTransform(createTransform(frame));

			GraphicsPath path = new GraphicsPath();
			path.addRectangle(frame.getRectangle().toRectangleF());
			ShapeRenderContext shapeContext = new ShapeRenderContext(frame, renderer.getTransform(), path,
					getSlide(), renderOptions);
			// The fill is drawn before the node shapes, and the outline at the end is drawn after
			// them so it sits on top.
			renderer.drawPath(path, null, new TextureSource(shapeContext, fillFormat));

			// Once laid out, each render only moves the root group to the current frame instead of
			// laying out again.
			if (isLayoutApplied())
			{
				layoutState.getRootGroup().setFrame(frame);
				layoutState.getRootGroup().getLayoutBounds().set(0.0, 0.0, frame.getWidth(), frame.getHeight());
			}
			else
			{
				applyLayoutFrame(frame);
			}

			layoutState.getRootGroup().checkInterruption(renderer, renderOptions, interruptionToken);
			renderer.drawPath(path, new ShapeEffects(shapeContext, getOwnLineFormat()), null);
			renderer.popTransform();
		}
		if (getHyperlinkClick() != null)
		{
			renderer.endHyperlink();
		}
	}

	final void setLayoutApplied(boolean value)
	{
		layoutApplied = value;
	}

	final boolean isLayoutApplied()
	{
		return layoutApplied;
	}

	final SmartArtParts getDataModel()
	{
		return (SmartArtParts) super.updateGroupTransforms();
	}

	@Override
	ShapeIdSource getShapeIdData()
	{
		return getDataModel();
	}

	/**
	 * Returns a SmartArtNodeCollection object containing all nodes and child nodes in the graphic.
	 * 
	 * @return A SmartArtNodeCollection object containing all nodes in the graphic.
	 */
	@Override
	public final ISmartArtNodeCollection getAllNodes()
	{
		// A new collection is built on each call by walking down from rootNode.
		SmartArtNodeCollection list = new SmartArtNodeCollection(rootNode);
		list.collectAllNodes();
		return list;
	}
	/**
	 * Returns the color style type of smart art.
	 * 
	 * @return SmartArtColorStyle value.
	 */

	@Override
	public final int getColorStyle()
	{
		return ColorStyleMapper.toEnum(getDrawingData().getColorsId());
	}
	/**
	 * Set the color style type of smart art.
	 * 
	 * @param value SmartArtColorStyle value.
	 */

	@Override
	public final void setColorStyle(int value)
	{
		// Nothing happens when the value is already set; otherwise the template is applied, its id
		// and first title are copied into the drawing data, and the shape is laid out again.
		if (getColorStyle() != value)
		{
			SmartArtTemplates.applyColors(this, value);

			com.aspose.slides.internal.odfdraw.ColorsDefElement spec = getDataModel().getColorsDef();
			getDrawingData().setColorsId(spec.getUniqueId());
			getDrawingData().setColorsTitle(spec.getTitleList().getItems()[0].getValue());
			relayout();
		}
	}

	/**
	 * Returns the layout type of smart art.
	 * 
	 * @return SmartArtLayout value.
	 */
	@Override
	public final int getLayout()
	{
		return LayoutTypeMapper.toEnum(getDrawingData().getLayoutId());
	}

	/**
	 * Sets the layout type of smart art.
	 * 
	 * @param value SmartArtLayout value.
	 */
	@Override
	public final void setLayout(int value)
	{
		// 134 is the custom layout type, which has no template
		if (value == 134)
		{
			throw new ArgumentException("Layout template for SmartArtLayoutType.Custom does not exist.");
		}

		if (getLayout() != value)
		{
			SmartArtTemplates.applyLayoutTemplate(this, value);

			com.aspose.slides.internal.odfdraw.LayoutDefElement spec = getDataModel().getLayoutDef();
			getDrawingData().setLayoutId(spec.getUniqueId());
			getDrawingData().setLayoutTitle(spec.getTitleList().getItems()[0].getValue());
			relayout();
		}
	}

	/**
	 * Returns a SmartArtNodeCollection object containing the top-level nodes in the graphic.
	 * 
	 * @return A SmartArtNodeCollection object containing the top-level nodes in the graphic.
	 */
	@Override
	public final ISmartArtNodeCollection getNodes()
	{
		return rootNode.getChildNodes();
	}

	/**
	 * Returns the quick style type of smart art.
	 * 
	 * @return SmartArtQuickStyleType value.
	 */
	@Override
	public final int getQuickStyle()
	{
		return QuickStyleMapper.toEnum(getDrawingData().getQuickStyleId());
	}
	/**
	 * Sets the quick style type of smart art.
	 * 
	 * @param value SmartArtQuickStyle value.
	 */

	@Override
	public final void setQuickStyle(int value)
	{
		if (getQuickStyle() != value)
		{
			SmartArtTemplates.applyQuickStyle(this, value);

			com.aspose.slides.internal.odfdraw.StyleDefElement spec = getDataModel().getQuickStyleDef();
			getDrawingData().setQuickStyleId(spec.getUniqueId());
			getDrawingData().setQuickStyleTitle(spec.getTitleList().getItems()[0].getValue());
			relayout();
		}
	}

	/**
	 * Clears the drawing shapes and rebuilds the engine while keeping the node tree; clearing
	 * layoutApplied makes the next ensureLayout or render lay out from scratch.
	 */
	final void resetLayout(PresentationLoadContext loadContext)
	{
		getDataModel().getDrawing().getShapes().clear();
		refreshShapes();

		setupLayoutEngine(loadContext);

		layoutApplied = false;
	}

	final void relayout()
	{
		// Uses a load context for the owning presentation with no interruption.
		resetLayout(new PresentationLoadContext(getPresentation(), InterruptionToken.getNone()));
	}

	/**
	 * Specifies whether the shape is reversed (by MS Office terminology).
	 * 
	 * @return {@code True} if this shape is reversed; otherwise, {@code false}.
	 */
	@Override
	public final boolean isReversed()
	{
		return rootNode.isReversedInternal();
	}

	/**
	 * Specifies whether the shape is reversed (by MS Office terminology).
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setReversed(boolean value)
	{
		// Changing the flag on the root node forces a relayout; setting the same value does
		// nothing.
		if (isReversed() != value)
		{
			rootNode.setReversedInternal(value);
			relayout();
		}
	}

	@Override
	void reset()
	{
		super.reset();
		// Takes the frame from the layout slide's placeholder with the same index, which needs the
		// base slide to be a Slide, then lays out at once at the new absolute frame.
		setFrameInternal(((Slide) getBaseSlide()).getLayoutSlideInternal().findPlaceholder(getPlaceholder().getIndex())
				.getRawFrame());
		applyLayoutFrame(getAbsoluteFrame());
	}

	@Override
	ShapeParts updateGroupTransforms()
	{
		return getDataModel();
	}
}
