/*
 * Builds one LegendLayout per series in the chart's shape context, stacks them vertically, and
 * draws table borders around and between them. Besides adding them as children, the constructor
 * keeps them in a separate layouts list, which is reversed for stacked column charts. That list,
 * not the child order, drives measuring, positioning, border drawing and the overlap query.
 * onLayoutChanged sets this node's height to the sum of the children's getChartContext values and
 * its width to their largest isBetweenCategories value. applyLayout places each child at the
 * running total of the heights above it, the same offsets where horizontal borders are drawn.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.PointF;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class SeriesPointLayout extends LayoutNode {
	/**
	 * Holds the same objects as the children added in the constructor, possibly in reverse order.
	 */
	private List<LegendLayout> layouts;
	private ChartDataModel chartModel;

	SeriesPointLayout(ChartDataModel chart) {
		layouts = new List<LegendLayout>();
		chartModel = chart;
		ShapeContext shapeContext = chart.getShapeContext();
		Iterator iterator = shapeContext.getSeriesList().iterator();
		try {
			while (iterator.hasNext()) {
				// Each element is cast to ChartSeries2; any other type in the list throws
				// ClassCastException.
				ChartSeries2 point = (ChartSeries2) iterator.next();
				LegendLayout layout = new LegendLayout(point);
				this.addChild(layout);
				layouts.addItem(layout);
			}
		} finally {
			// Disposes the iterator on every exit, including when a cast or a LegendLayout
			// constructor throws.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		// these column chart kinds list their series in reverse order
		if ((ChartTypeCharacterizer.isChartTypeColumn(((ChartSeries2) chartModel.getShapeContext().getSeriesList().get_Item(0)).getSourceSeries().getType()))
				&& ((ChartTypeCharacterizer.hasStackedLayout(((ChartSeries2) chartModel.getShapeContext().getSeriesList().get_Item(0)).getSourceSeries().getType()))
						|| (ChartTypeCharacterizer.hasPercentStackedLayout(((ChartSeries2) chartModel.getShapeContext().getSeriesList().get_Item(0)).getSourceSeries().getType())))) {
			// Only the layouts list is reversed, after addChild has already run in series order.
			// The test reads item 0 of the series list, so it needs at least one series.
			layouts.reverse();
		}
	}

	/// <summary>
	/// Gets the sorted descendants.
	/// </summary>
	/// <value>The sorted descendants.</value>
	public final List<LegendLayout> getSortedDescendants() {
		return layouts;
	}

	/// <summary>
	/// Measures the children and sets the size of this.
	/// </summary>
	/// <param name="availableSize">Available size for this element (Provided by parent)</param>
	@Override
	protected void onLayoutChanged(PointF2 availableSize) {
		Iterator iterator = layouts.iterator();
		// Both counters start at zero, so an empty list gives a 0 by 0 size. Example:
		// getChartContext values 10 and 12 with isBetweenCategories 30 and 25 give height 22 and
		// width 30.
		float heightCounter = 0.0F;
		float widthCounter = 0.0F;
		try {
			while (iterator.hasNext()) {
				LegendLayout layout = (LegendLayout) iterator.next();
				// each child is measured against 35% of the available width
				layout.update(new PointF2(availableSize.getX() * 0.35F, availableSize.getY()));
				heightCounter += layout.getChartContext();
				if (layout.isBetweenCategories() > widthCounter)
					widthCounter = layout.isBetweenCategories();
			}
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		this.setHeight(heightCounter);
		this.setWidth(widthCounter);
	}

	@Override
	protected void getAxisTextStyle() {
		// The rectangle takes the four values of isAutomaticTickLabelSpacing(), which is called
		// once per argument.
		RectangleF rect = new RectangleF(isAutomaticTickLabelSpacing().computeBaseUnitScale(),
				isAutomaticTickLabelSpacing().getDisplayUnitScale(),
				isAutomaticTickLabelSpacing().isBetweenCategories(),
				isAutomaticTickLabelSpacing().getChartContext());
		ShapeHolder localSection = new ShapeHolder(chartModel.getShapeContext());
		localSection.addElement(rect.toRectangle());
		try {
			// Runs inside the try, so flushChanges in the finally still happens if the base
			// drawing or a border line throws.
			super.getAxisTextStyle();

			ShapeContext shapeContext = chartModel.getShapeContext();
			DataTable dataTable = (DataTable) chartModel.getShapeContext().getChart().getChartDataTable();
			// Draws the top, left and bottom edges from the point (computeBaseUnitScale,
			// getDisplayUnitScale). isBetweenCategories is the horizontal extent and
			// getChartContext the vertical one.
			if (dataTable.hasBorderOutline()) {
				ChartDrawingUtil.drawLine(
						new PointF(computeBaseUnitScale(),getDisplayUnitScale()),
						new PointF(computeBaseUnitScale() + isBetweenCategories(),getDisplayUnitScale()),
						chartModel.getRenderContext().getCanvas(), (LineFormat) dataTable.getFormat().getLine(), shapeContext);
				ChartDrawingUtil.drawLine(
						new PointF(computeBaseUnitScale(),getDisplayUnitScale()),
						new PointF(computeBaseUnitScale(),getDisplayUnitScale() + getChartContext()),
						chartModel.getRenderContext().getCanvas(), (LineFormat) dataTable.getFormat().getLine(), shapeContext);
				ChartDrawingUtil.drawLine(
						new PointF(computeBaseUnitScale(),getDisplayUnitScale() + getChartContext()),
						new PointF(computeBaseUnitScale() + isBetweenCategories(),getDisplayUnitScale() + getChartContext()),
						chartModel.getRenderContext().getCanvas(), (LineFormat) dataTable.getFormat().getLine(), shapeContext);
			}
			if (dataTable.hasBorderHorizontal())
			{
				float offset = 0;
				// Draws one line fewer than there are rows, one below each row but the last. With
				// row heights 10, 12 and 8, lines sit at offsets 10 and 22.
				for (int i = 0; i < layouts.size() - 1; i++) {
					offset += layouts.get_Item(i).getChartContext();
					ChartDrawingUtil.drawLine(
							new PointF(computeBaseUnitScale(),getDisplayUnitScale() + offset),
							new PointF(computeBaseUnitScale() + isBetweenCategories(),getDisplayUnitScale() + offset),
							chartModel.getRenderContext().getCanvas(), (LineFormat) dataTable.getFormat().getLine(), shapeContext);
				}
			}
		} finally {
			localSection.flushChanges();

		}
	}

	/// <summary>
	/// Positions the children from top to bottom.
	/// </summary>
	/// <param name="finalSize">The final size allocated to this element.</param>
	@Override
	protected void applyLayout(PointF2 finalSize) {
		// Example: heights 10 and 12 place the first child at 0 and the second at 10. finalSize is
		// not read.
		float top = 0f;
		int i = 0;

		while (i < layouts.size()) {
			layouts.get_Item(i).setOffsetY(top);
			top += layouts.get_Item(i).getChartContext();
			layouts.get_Item(i).markPending();
			i++;
		}
	}

	/**
	 * No work here; this node's size is set in onLayoutChanged.
	 */
	@Override
	protected void applyDimensions(PointF2 finalSize) {
	}

	final int getOverlapState() {
		Iterator iterator = getSortedDescendants().iterator();
		// Stays 0 for an empty list or when no child reports 1 or 2.
		int overapping = 0;
		try {
			while (iterator.hasNext()) {
				int state = ((LegendLayout) iterator.next()).getSortedDescendants().getOverlapState();
				// state 2 wins at once; otherwise 1 if any child reports 1
				if (state == 2) {
					return 2;
				}
				if (state == 1 && overapping != 1) {
					overapping = 1;
				}
			}
			return overapping;
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
	}
}
