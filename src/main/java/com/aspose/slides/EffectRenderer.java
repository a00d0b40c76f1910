/*
 * Draws a single line for a chart series between two axis points, using a colour taken from the
 * series' chart context. When the layout changes, the node takes the new width and height and
 * passes the same bounds to both points. The line is then drawn from them, and applyLayout marks
 * each axis label as pending.
 */
package com.aspose.slides;

class EffectRenderer extends LayoutNode
{
	private AxisPoint primaryState = new AxisPoint();
	private AxisPoint secondaryState = new AxisPoint();
	private ChartSeries2 owner;

	EffectRenderer(ChartSeries2 owner)
	{
		this.owner = owner;
	}
	
	@Override
	protected void onLayoutChanged(LayoutBounds layout)
	{
		setWidth(layout.getWidth());
		setHeight(layout.getHeight());
		// Both points get the same bounds, so the drawn line follows the latest layout.
		primaryState.applyBounds(layout);
		secondaryState.applyBounds(layout);
	}

	@Override
	protected void getAxisTextStyle()
	{
		// The colour at index 0 is scaled by 0.75 and then made fully opaque with alpha 0xFF. The
		// pen uses a width of 0.1 and cap style 2.
		com.aspose.slides.internal.drawing.ArgbColor color = owner.getChartContext().getColorSource().getColor((byte)0).cloneValue();
			ChartDrawingUtil.scaleColor(color.cloneValue(), 0.75).cloneTo(color);

		com.aspose.slides.internal.drawing.ArgbColor.fromArgb(0xFF, color.cloneValue()).cloneTo(color);
		ShapeEffects effects = new ShapeEffects(color.cloneValue(), 0.1f);
		effects.setCapStyle((byte)2);

		com.aspose.slides.internal.drawing2d.GraphicsPath path = new com.aspose.slides.internal.drawing2d.GraphicsPath();
		try
		{
			// Both endpoints are shifted by the same base and display offsets, so only the two
			// points' positions set the line's direction.
			path.addLine(
				new com.aspose.slides.internal.drawing.PointF2(computeBaseUnitScale() + primaryState.getX(), getDisplayUnitScale() + primaryState.getY()),
				new com.aspose.slides.internal.drawing.PointF2(computeBaseUnitScale() + secondaryState.getX(), getDisplayUnitScale() + secondaryState.getY()));
			// A deep clone is passed to the canvas. The original path is disposed in the finally
			// block even if drawing throws.
			com.aspose.slides.internal.drawing2d.GraphicsPath pathClone = (com.aspose.slides.internal.drawing2d.GraphicsPath)path.deepClone();
			owner.getChartContext().getCanvas().drawPath(pathClone, effects, new ColorModel2(com.aspose.slides.internal.drawing.ArgbColor.DEFAULT_COLOR.cloneValue()));
		}
		finally
		{
			path.dispose();
		}
	}

	@Override
	protected void applyLayout(LayoutBounds layout)
	{
		for (LayoutNode axisLabel : getAxisLabels())
		{
			axisLabel.markPending();
		}
	}

	public final AxisPoint getPrimaryState()
	{
		return primaryState;
	}

	public final AxisPoint getSecondaryState()
	{
		return secondaryState;
	}
}
