package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.NumberConverter;

/**
 * Represents the data label layout.
 * 
 */
class DataLabelLayout extends LayoutNode 
{

	/**
	 * The data point of the label.
	 * 
	 */
	private final DataPoint point;

	/**
	 * text box with the value.
	 * 
	 */
	private final DataLabelShapeBase labelModel;

	/**
	 * Horizontal offset of the data label.
	 * 
	 */
	private float offsetX2;

	/**
	 * Vertical offset of the data label.
	 * 
	 */
	private float offsetY2;

	/**
	 * Icon of a legend associated with the text box with the value.
	 * 
	 */
	private LegendElement legendKey;

	/** 
	 * Initializes a new instance of the DataLabelLayout class.
	 * 
	 * @param point The data point.
	 * @param labelModel The text box model.
	 */
	public DataLabelLayout(DataPoint point, DataLabelShapeBase labelModel)
	{		
		this.point = point;
		this.labelModel = labelModel;
		if (hasLegendKey())
		{
			// A series group with exactly one series gets a marker built from this point;
			// otherwise the key is built from the series info. The key is added before the label
			// model, so it becomes the first child.
			this.legendKey = point.getSeriesInfo().getSeriesData().getParentSeriesGroup().getSeries().size() == 1 ?
			(LegendElement)new LegendEntryMarkerProperties(point) : (LegendElement)new LegendKey(point.getSeriesInfo());
			this.addChild(this.legendKey);
		}

		this.addChild(labelModel);
		// Visibility comes from the point's label data and is passed only to the label model; the
		// legend key is not changed here.
		this.setVisible(this.isVisible2());
	}

	private boolean hasLegendKey()
	{
		return this.point.getLabelData().getDataLabel().getDataLabelFormat().getShowLegendKey();
	}

	private DataLabel getDataLabel()
	{
		return this.point.getLabelData().getDataLabel();
	}

	/**
	 * Gets the level in the layout hierarchy.
	 * 
	 */
	@Override
	public int getLevel() 
	{
		return 4;
	}

	/**
	 * Gets a value indicating whether the entry is visible.
	 * 
	 */
	@Override
	public boolean isVisible2() 
	{
		return this.point.getLabelData().isVisible();
	}

	/**
	 * Updates the data label with the computed position and size of the layout.
	 * 
	 */
	@Override
	protected void refresh() 
	{
		// A hidden label keeps whatever actual bounds it had before.
		if (this.isVisible2())
		{
			DataLabel actualLabel = this.getPoint().getLabelData().getDataLabel();
			// Actual coordinates are stored relative to the chart origin, e.g. a layout X of 150
			// in a chart at X 100 gives 50. Throughout this class isBetweenCategories() is used as
			// the width and getChartContext() as the height.
			actualLabel.setActualX(this.computeBaseUnitScale() - this.getPoint().getSeriesInfo().getChartSpace().getChart().getX());
			actualLabel.setActualY(this.getDisplayUnitScale() - this.getPoint().getSeriesInfo().getChartSpace().getChart().getY());
			actualLabel.setActualWidth(this.isBetweenCategories());
			actualLabel.setActualHeight(this.getChartContext());
		}
	}

	/**
	 * Gets the shape based on data label model.
	 * 
	 */
	public final LabelShape getLabelShape() 
	{
		// With no fill and no legend key the shape follows the label model's corners; otherwise a
		// twelve-point outline of the layout size is used.
		if (this.isSortedDescendants())
		{
			LabelShape labelShape = new LabelShape(this.labelModel.getCorners());
			labelShape.moveTo(this.getCenter().getLocation());
			return labelShape;
		}

		return this.createOutlinePath();
	}

	/**
	 * Determines whether neither the point nor the label has a fill;
	 * always false when the legend key is shown.
	 * 
	 */
	public final boolean isSortedDescendants() 
	{
		// A shown legend key always sends getLabelShape to the outline path.
		if (this.hasLegendKey())
		{
			return false;
		}

		byte pointType = this.point.getLabelData().getPointFormat().getFillFormat().getFillType();
		byte labelType = this.point.getLabelData().getValueFormat().getFillType();
		// Fill types -1 and 0 both count as no fill, for the point and for the label alike.
		return (pointType == -1 || pointType == 0) && (labelType == -1 || labelType == 0);
	}

	/**
	 * Gets the axis value of the point's label data.
	 * 
	 */
	public int getAxis() 
	{
		return this.getPoint().getLabelData().getAxis();
	}

	/**
	 * Gets the shape outline path.
	 * 
	 */
	public final LabelShape createOutlinePath() 
	{
		// Layout-local vertices: the four corners, the quarter points of the top and bottom edges
		// and the midpoints of both sides. For a 40 by 20 layout the top points have X 0, 10, 20,
		// 30 and 40, and the side midpoints have Y 10.
		PointF[] vertices = new PointF[]{
			new PointF(0, 0),
			new PointF(this.isBetweenCategories() * 0.25f, 0),
			new PointF(this.isBetweenCategories() * 0.5f, 0),
			new PointF(this.isBetweenCategories() * 0.75f, 0),
			new PointF(this.isBetweenCategories(), 0),
			new PointF(this.isBetweenCategories(), getChartContext() / 2),
			new PointF(this.isBetweenCategories(), getChartContext()),
			new PointF(this.isBetweenCategories() * 0.75f, getChartContext()),
			new PointF(this.isBetweenCategories() * 0.5f, getChartContext()),
			new PointF(this.isBetweenCategories() * 0.25f, getChartContext()),
			new PointF(0, getChartContext()),
			new PointF(0, getChartContext() / 2)};

		LabelShape outline = new LabelShape(vertices);
		// The local vertices are then placed at the layout's center location.
		outline.moveTo(this.getCenter().getLocation());
		return outline;
	}

	/**
	 * Gets the horizontal offset of the label.
	 * 
	 */
	public final float isHorizontal() 
	{
		return offsetX2;
	}

	/**
	 * Gets the baseline points coordinates.
	 * 
	 */
	public final PointF[] getBaselinePoints() 
	{
		// A horizontal segment at the center Y spanning the width from computeBaseUnitScale(),
		// e.g. start 30 and width 40 give X 30 to 70.
		return new PointF[]{
			new PointF(this.computeBaseUnitScale(), this.getCenter().getY()),
			new PointF(this.computeBaseUnitScale() + this.isBetweenCategories(), this.getCenter().getY())};
	}

	/**
	 * Gets the baseline vertices coordinates.
	 * 
	 */
	public final PointF[] getBaselineVertices() 
	{
		return new PointF[]{
			new PointF(this.computeBaseUnitScale(), this.getCenter().getY()),
			new PointF(this.computeBaseUnitScale() + this.isBetweenCategories(), this.getCenter().getY())};
	}

	/**
	 * Gets the underline points coordinates.
	 * 
	 */
	public final PointF[] getUnderlinePoints() 
	{
		// A vertical segment through the horizontal middle that spans the height downward from
		// getDisplayUnitScale(), e.g. X 30, width 40, Y 10 and height 20 give (50,10) to (50,30).
		return new PointF[]{
			new PointF(this.computeBaseUnitScale() + this.isBetweenCategories() / 2, this.getDisplayUnitScale()),
			new PointF(this.computeBaseUnitScale() + this.isBetweenCategories() / 2, this.getDisplayUnitScale() + this.getChartContext())};
	}

	final DataPoint getPoint()
	{
		return this.point;
	}

	/**
	 * Moves the point by half the label size and applies the offset.
	 * 
	 * @param p The point.
	 * @param textBounds The text bound.
	 */
	public final PointF transformPoint(PointF p, RectangleF textBounds) 
	{
		// Subtracting half the width and half the height turns a center into the top-left corner,
		// e.g. center (50,40) of a 40 by 20 label gives (30,30).
		PointF cornerVertice = PointResolver.translatePoint(p.getLocation(), -this.isBetweenCategories() / 2, -this.getChartContext() / 2).getLocation().getLocation();
		return this.applyOffset(cornerVertice, textBounds.copy());
	}

	/**
	 * Applies the offset.
	 * 
	 * @param p The point.
	 * @param textBounds The text bound.
	 */
	public final PointF applyOffset(PointF p, RectangleF textBounds) 
	{
		PointF cornerVertice = PointResolver.rotatePoint(p.getLocation(), this.isBetweenCategories(), this.getChartContext(), textBounds.copy()).getLocation();
		// Zero offsets skip the second rotation, so rotatePoint runs once without an offset and
		// twice with one.
		if (this.offsetX2 != 0f || this.offsetY2 != 0f)
		{
			cornerVertice.setX(cornerVertice.getX() + this.offsetX2);
			cornerVertice.setY(cornerVertice.getY() + this.offsetY2);
			return PointResolver.rotatePoint(cornerVertice.getLocation(), this.isBetweenCategories(), this.getChartContext(), textBounds.copy());
		}
		return cornerVertice;
	}

	/**
	 * Updates the layout for the given size.
	 * 
	 * @param size The new size.
	 */
	@Override
	protected void onLayoutChanged(SizeF size) 
	{
		// The label model must be updated first, because its size feeds the key size and the
		// layout size below.
		this.labelModel.update(size);

		if (this.hasLegendKey())
		{
			int entryKind = this.legendKey.getEntryKind();
			// The key size is derived from a third of the text box height, e.g. 18 gives 6. Kind 0
			// gets a square key; other kinds take their width from LegendKeyMetrics.
			float scaledWidth = (float)NumberConverter.convert(this.getLabelModel().getTextBox().getHeight() / 3.0f, 0);
			if (entryKind == 0)
			{
				this.legendKey.update(new SizeF(scaledWidth, scaledWidth));

			}
			else
			{
				this.legendKey.update(new SizeF(LegendKeyMetrics.getKeyWidth(entryKind), scaledWidth));
			}
		}

		// The layout width is the label width plus the key width, with 8 more for kind 0, e.g. 60
		// + 6 + 8 = 74.
		float width = labelModel.isBetweenCategories();
		if (this.hasLegendKey())
		{
			width += this.legendKey.isBetweenCategories();
			if (this.legendKey.getEntryKind() == 0)
				width += 8;
		}

		this.applyWidth(width);
		this.applyHeight(labelModel.getChartContext());

		// Custom-positioned labels keep the offsets set through the setters. Other labels derive
		// them from the relative X and Y, e.g. 0.1 of a 500-wide view model gives 50.
		if (!this.point.getLabelData().isCustomPosition())
		{
			// convert relative position to absolute position (points)
			this.offsetX2 = this.getDataLabel().getX() * this.getViewModel().getWidth();
			this.offsetY2 = this.getDataLabel().getY() * this.getViewModel().getHeight();
		}

		// An explicit relative size replaces the measured size only when both width and height are
		// valid. Here it is scaled by the chart size, while getSize scales by the view model.
		if (!FloatHelper.isInvalid(this.getDataLabel().getWidth()) && !FloatHelper.isInvalid(this.getDataLabel().getHeight()))
		{
			IChart chart = this.getPoint().getSeriesInfo().getChartSpace().getChart();
			// convert relative dimension to absolute dimension (points)
			this.applyWidth(chart.getWidth() * this.getDataLabel().getWidth());
			this.applyHeight(chart.getHeight() * this.getDataLabel().getHeight());
		}
	}

	/**
	 * Sets the visible.
	 * 
	 * @param value The value set specified type of visibility.
	 */
	public final void setVisible(boolean value) 
	{
		this.labelModel.setVisible(value);
	}

	/**
	 * Gets the vertical offset.
	 * 
	 */
	public float getOffsetY2() 
	{
		return this.offsetY2;
	}

	/**
	 * Sets the vertical offset.
	 * 
	 */
	public void setOffsetY2(float value) 
	{
		this.offsetY2 = value;
	}

	public final void setOffsetX2(float value) 
	{
		this.offsetX2 = value;		
	}

	/**
	 * Applies the layout of the data label
	 * 
	 * @param size The layout size.
	 */
	@Override
	protected void applyLayout(SizeF size) 
	{
		float size2 = 0;
		// size2 is the horizontal room the key takes: its width plus a gap of 2, with 8 more for
		// kind 0.
		if (this.hasLegendKey())
		{
			if (this.legendKey.getEntryKind() == 0)
			{
				size2 = 8;
			}
			size2 += this.legendKey.isBetweenCategories() + 2;
		}

		float totalWidth = size2 + this.labelModel.isBetweenCategories();
		// setOffsetX receives half the height difference, which centers the label vertically.
		this.labelModel.setOffsetX(this.getChartContext() / 2 - this.labelModel.getChartContext() / 2);
		// This centers the key and label together, e.g. a 100-wide layout with 60 of content
		// starts at 20.
		float size3 = this.isBetweenCategories() / 2 - totalWidth / 2;
		if (this.hasLegendKey())
		{
			if (this.legendKey.getEntryKind() == 0)
			{
				size3 += 8;
			}
			// The key is centered on the text box height and placed 6 past the running start. The
			// label then begins after the key width plus the metric spacing.
			this.legendKey.setOffsetX((float)(this.getLabelModel().getTextBox().getHeight() / 2.0 - this.legendKey.getChartContext() / 2.0));
			this.legendKey.setOffsetY(6 + size3);
			this.legendKey.markPending();
			size3 += this.legendKey.isBetweenCategories() + LegendKeyMetrics.getKeySpacing(this.legendKey.getEntryKind(), this.getLabelModel().getTextBox().getHeight());
		}

		this.labelModel.setOffsetY(size3);
		this.labelModel.markPending();
	}

	@Override
	protected void applyDimensions(SizeF size) 
	{
	}

	final DataLabelShapeBase getLabelModel()
	{
		return this.labelModel;
	}

	final RectangleF[] getFormats()
	{
		return this.labelModel.getCorners();
	}

	/**
	 * Gets the size.
	 * 
	 */
	public final SizeF getSize() 
	{
		float viewModelWidth = this.getViewModel().getWidth();
		float viewModelHeight = this.getViewModel().getHeight();

		float relativeWidth = this.getDataLabel().getWidth();
		float relativeHeight = this.getDataLabel().getHeight();

		// A valid relative width and height scale the view model. Otherwise the full view model is
		// returned, narrowed to 0.199 of its width for wide labels, e.g. 500 gives 99.5.
		if (!FloatHelper.isInvalid(relativeWidth) && !FloatHelper.isInvalid(relativeHeight))
		{
			return new SizeF(relativeWidth * viewModelWidth, relativeHeight * viewModelHeight);
		}

		if (this.point.getLabelData().isWide())
		{
			viewModelWidth *= 0.199f;
		}

		return new SizeF(viewModelWidth, viewModelHeight);
	}
}
