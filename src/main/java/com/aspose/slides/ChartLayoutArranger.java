/*
 * Computes where a chart's plot area, chart title, legend, axis titles, axis labels and data table
 * go for the chart held in a ShapeContext. layoutChart is the entry point. It starts from the
 * chart box, then passes a one-element MatrixValues array through a fixed chain of helpers that
 * shrink, move or grow the rectangle, copying the result back into its local rectangle after each
 * step. Most steps call Chart3DLayoutCalculator.applyRotatedLayout again, so the front wall that
 * later steps read follows the latest rectangle. The plotAreaFormat.layoutBounds, the axis
 * renderers' reservedItems tick lists and the data table height recorded by layoutDataTable are
 * shared between steps, so the order of calls matters.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.Operators;

/** Computes the layout of the chart elements: titles, legend, axes, data table and plot area. */
class ChartLayoutArranger
{
	/**
	 * Margin taken off every side of the chart box before any element is placed; for example, a
	 * chart 500 wide starts with a 478-wide layout at x + 11.
	 */
	private static int inset = 11;
	/**
	 * Small gap used by insetPlotArea on each side, below a horizontal axis title, and beside the
	 * data table when the layout is resized for it.
	 */
	private static int offset = 2;
	
	
	/**
	 * Positions an axis title's text bounds against the already-computed front wall, without
	 * changing any layout rectangle. When the axis position is 2 the vertical flag is inverted, so
	 * the title goes on the other kind of edge. A vertical title is measured in 80% of the
	 * rectangle in each direction; its x is set left of the wall by the value-label width, and its
	 * y is set above the wall's top by half the wall height plus the title height. A horizontal
	 * title is measured in 80% by 70% and centred on the wall; for example, centre x 300 and title
	 * width 80 give x 260.
	 */
	private static void layoutTitle(AxisRenderer renderer, com.aspose.slides.internal.fn.MatrixValues rect, boolean vertical, com.aspose.slides.internal.fn.SizeF2 valueLabelSize, com.aspose.slides.internal.fn.SizeF2 categoryLabelSize, int catAxisHeight)
	{
		ShapeContext c = renderer.getChartContext();
		int pos = renderer.getAxisPosition();
		if (pos == 2)
		{
			vertical = !vertical;
		}
		else
		{
			pos = renderer.getAxis().getTickLabelPosition();
		}
		LabelFormatter titleLabel = renderer.getTitleLabel().labelFormatter;
		if (vertical)
		{
			//  Vertical (left) axis title
			com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(rect.getWidth() * 0.8f, rect.getHeight() * 0.8f);
			com.aspose.slides.internal.fn.SizeF2 bounds = renderer.getTitleLabel().render(sz.getSize()).getSize();

			titleLabel.textBounds.setSize(bounds.getSize());
			titleLabel.textBounds.setX(Operators.toInt((c.getFrontWall().getLeft() - valueLabelSize.getWidth()), 13));
			titleLabel.textBounds.setY(Operators.toInt((c.getFrontWall().getTop() - (c.getFrontWall().getHeight() / 2.0f) - bounds.getHeight()), 13));
		}
		else
		{
			//  Horizontal (bottom) axis title
			com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(rect.getWidth() * 0.8f, rect.getHeight() * 0.7f);
			com.aspose.slides.internal.fn.SizeF2 bounds = renderer.getTitleLabel().render(sz.getSize()).getSize();
			titleLabel.textBounds.setSize(bounds.getSize());
			titleLabel.textBounds.setX(Operators.toInt((float) (c.getFrontWall().getCenterX() - (bounds.getWidth() / 2.0)), 13));
			
			// Puts the horizontal title below the wall top by the category label height plus the
			// tick-and-text height from measureAxes, so it clears the category labels.
			titleLabel.textBounds.setY(Operators.toInt((c.getFrontWall().getTop() + categoryLabelSize.getHeight() + catAxisHeight), 13));
		}
	}
	
	
	/**
	 * Reserves room for an axis title before the series are fitted, and changes mvRect[0] in
	 * place. A vertical title moves x right and narrows the width by the title width. A horizontal
	 * title takes its height plus offset off the bottom; for example, height 400 with a 20-high
	 * title becomes 378. The 3D walls are then recomputed from the reduced rectangle.
	 */
	private static void layoutAxisTitle(AxisRenderer renderer, com.aspose.slides.internal.fn.MatrixValues[] mvRect, boolean vertical, ShapeContext c)
	{
		int pos = renderer.getAxisPosition();
		if (pos == 2)
			vertical = !vertical;
		
		ChartTitleRenderer titleLabel = renderer.getTitleLabel();
		if (vertical)
		{
			//  Vertical (left) axis title
			com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(mvRect[0].getWidth() * 0.8f, mvRect[0].getHeight() * 0.8f);
			com.aspose.slides.internal.fn.SizeF2 bounds = titleLabel.render(sz.getSize()).getSize();
			mvRect[0].setX(mvRect[0].getX() + bounds.getWidth());
			mvRect[0].setWidth((mvRect[0].getWidth() - bounds.getWidth()));
		}
		else
		{
			//  Horizontal (bottom) axis title
			com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(mvRect[0].getWidth() * 0.8f, mvRect[0].getHeight() * 0.7f);
			com.aspose.slides.internal.fn.SizeF2 bounds = renderer.getTitleLabel().render(sz.getSize()).getSize();
			mvRect[0].setHeight((mvRect[0].getHeight() - (bounds.getHeight() + offset)));
		}
		
		Chart3DLayoutCalculator.applyRotatedLayout(c, vertical, mvRect[0].snapshot());
	}
	
	
	/** Lays out the chart elements and the plot area.
	 * 
	 * @param c */
	static void layoutChart(ShapeContext c)
	{
		// With no series, or with series that have no categories, nothing is laid out, and
		// plotAreaFormat.layoutBounds keeps whatever it held before.
		if (c.getAllSeries().size() == 0)
		{
			return;
		}
		
		if (ShapeContext.maxCategoryCount(c.getAllSeries()) == 0)
		{
			return;
		}
		
		//  Align the value axes of all charts
		List<ChartSeries2> all_series = c.getAllSeries();
		AxisRenderer cat_renderer = c.getPrimaryCategoryAxis();
		AxisRenderer val_renderer = c.getPrimaryValueAxis();
		// The value axes of all series are aligned on the first series before any extents are
		// computed.
		AxisMath.alignSeries(c.getAllSeries(), c.getAllSeries().get_Item(0), cat_renderer, val_renderer);
		//  Compute extents
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		ChartSeries2 primSeries = c.getAllSeries().get_Item(0);
		// The chart box is converted to integers and inset on all four sides; for example, x 0 and
		// width 600 give x 11 and width 578.
		com.aspose.slides.internal.fn.MatrixValues layout = new com.aspose.slides.internal.fn.MatrixValues(
				Operators.toInt(Float.valueOf(c.getChartX()), 13) + inset,
				Operators.toInt(Float.valueOf(c.getChartY()), 13) + inset,
				Operators.toInt(Float.valueOf(c.getChartWidth()), 13) - (2 * inset),
				Operators.toInt(Float.valueOf(c.getChartHeight()), 13) - (2 * inset));
		com.aspose.slides.internal.fn.MatrixValues[] mvLayout = { layout };
		AxisScaleCalculator.layoutChartTitle(c, mvLayout);
		// A helper may put a different rectangle in the slot, so its result is copied back into
		// layout. The slot is then set to layout again, so the next helper starts from the same
		// object.
		mvLayout[0].copyTo(layout);
		mvLayout[0] = layout;
		layoutLegend(c, mvLayout);
		mvLayout[0].copyTo(layout);
		
		// After the chart title and legend have taken their space, the 3D walls are computed for
		// the remaining rectangle. The axis-title steps below read these walls.
		Chart3DLayoutCalculator.applyRotatedLayout(c, bar, layout.snapshot());
		mvLayout[0] = layout;
		layoutChartTitles(c, mvLayout);
		mvLayout[0].copyTo(layout);
		
		mvLayout[0] = layout;
		// Fits the series area inside what is left after the axis titles.
		SeriesAreaLayouter.fitSeries(mvLayout, primSeries);
		mvLayout[0].copyTo(layout);
		//  Plot area with a manual layout
		if( !Operators.castTo(c.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated() )
		{
			mvLayout[0] = layout;
			AxisScaleCalculator.layoutPlotArea(c, mvLayout);
			mvLayout[0].copyTo(layout);
		}
		
		// The bounds saved here are taken before the insets, the data table and the axis labels
		// change the rectangle. layoutChartTitle reads these saved bounds at the end.
		layout.copyTo(c.plotAreaFormat.layoutBounds);
		
		// One-element arrays act as output parameters for the value range.
		double[] min = new double[] { 0 };
		double[] max = new double[] { 0 };
		AxisScaleCalculator.computeValueRange(all_series, min, max, val_renderer);
		
		double minVal = min[0];
		double maxVal = max[0];
		// Whether the major and minor units are automatic is recorded now; the re-scaling check
		// further down needs these flags after the ticks have been computed once.
		boolean autoMajor = false;
		if( val_renderer.getAxis() == null || val_renderer.isAutomaticMajorUnit() )
			autoMajor = true;
		boolean autoMinor = false;
		if( val_renderer.getAxis() == null || val_renderer.isAutomaticMinorUnit() )
			autoMinor = true;
		// Fills the value renderer's reservedItems with ticks for the current rectangle; the
		// category ticks are filled in the same way on the next line.
		AxisScaleCalculator.computeAxisTicks(maxVal, minVal, val_renderer.reservedItems, c.getChart().getType(), layout.snapshot(), bar, c.getAllSeries().get_Item(0), c.getPrimaryValueAxis());
		AxisScaleCalculator.computeCategoryTicks(cat_renderer.reservedItems, layout.snapshot(), c.getChart().getType(), all_series, bar, cat_renderer);
		// Series ticks are cached only after the value and category ticks exist.
		cacheSeriesData(c);
		//Insets after series
		mvLayout[0] = layout;
		insetPlotArea(c, mvLayout);
		mvLayout[0].copyTo(layout);
		mvLayout[0] = layout;
		layoutDataTable(c, mvLayout);
		mvLayout[0].copyTo(layout);
		
		com.aspose.slides.internal.fn.SizeF2 sVal = new com.aspose.slides.internal.fn.SizeF2();
		com.aspose.slides.internal.fn.SizeF2 sCat = new com.aspose.slides.internal.fn.SizeF2();
		com.aspose.slides.internal.fn.SizeF2 sSeries = new com.aspose.slides.internal.fn.SizeF2();
		int catAxisHeight = 0;
		
		// measureAxes returns its sizes through one-element arrays; the sizes are copied back into
		// the locals right after the call.
		List<ChartSeries2>[] mainSeries = new List[] { all_series };
		com.aspose.slides.internal.fn.SizeF2[] valSizePtr = new com.aspose.slides.internal.fn.SizeF2[] { sVal };
		com.aspose.slides.internal.fn.SizeF2[] catSizePtr = new com.aspose.slides.internal.fn.SizeF2[] { sCat };
		com.aspose.slides.internal.fn.SizeF2[] seriesSizePtr = new com.aspose.slides.internal.fn.SizeF2[] { sSeries };
		int[] catHeightPtr = new int[] { catAxisHeight };
		measureAxes(c, mainSeries, layout.snapshot(), valSizePtr, catSizePtr, seriesSizePtr, catHeightPtr);
		all_series = mainSeries[0];
		valSizePtr[0].copyTo( sVal );
		catSizePtr[0].copyTo( sCat );
		seriesSizePtr[0].copyTo( sSeries );
		catAxisHeight = catHeightPtr[0];

		mvLayout[0] = layout;
		// Axis labels take their space only after the data table has been placed, so they work
		// from the reduced rectangle.
		layoutAxisLabels(c, mvLayout, sVal.getSize(), sCat.getSize(), sSeries.getSize(), catAxisHeight);
		mvLayout[0].copyTo(layout);
		//Adjust datatable rect
		mvLayout[0] = layout;
		// The data table height is checked again here, because the axis labels may have changed
		// the rectangle it was sized for.
		adjustDataTable(c, mvLayout);
		mvLayout[0].copyTo(layout);
		// When a visible value axis with an automatic major unit has more than 3 ticks, and its
		// labels need more room than the non-zero bar space, the ticks are cleared and computed
		// again. For example, 6 ticks with a label extent of 40 against a bar space of 30 trigger
		// this. The recomputation uses the first series' chart group type, where the first pass
		// used the chart type.
		if ((val_renderer.getAxis() != null) && val_renderer.getAxis().isVisible())
		{
			float valueLabelSpace = AxisScaleCalculator.measureLabelExtent(bar, c.getAllSeries().get_Item(0), layout.snapshot(), c.getPrimaryValueAxis());
			ChartSectionBaseLayout sbl = c.getFrontWall();
			int barSpace = AxisMath.computeBarSize(bar ? sbl.getDepth() : sbl.getHeight());

			//  If there is too much text relative to the bar size, auto-scale again
			if (autoMajor && (val_renderer.reservedItems.size() > 3)
					&& (valueLabelSpace > (float)barSpace) && (barSpace != 0))
			{
				val_renderer.reservedItems.clear();
				val_renderer.setAutomaticMajorUnit(autoMajor);
				val_renderer.setAutomaticMinorUnit(autoMinor);
				if (autoMajor)
				{
					// A zero unit is stored for each automatic unit before computeAxisTicks runs
					// again.
					val_renderer.setMajorUnit(0.0d);
				}
				if (autoMinor)
				{
					val_renderer.setMinorUnit(0.0d);
				}
				AxisScaleCalculator.computeAxisTicks(maxVal, minVal, val_renderer.reservedItems, c.getAllSeries().get_Item(0).getChartGroup().getType(), layout.snapshot(), bar, c.getAllSeries().get_Item(0), val_renderer);
			}
			
		}
		
		mvLayout[0] = layout;
		// Axis titles are positioned last, once the final walls and label sizes are known; the
		// data table bounds are then placed against the walls.
		layoutChartTitle(c, sVal.getSize(), sCat.getSize(), sSeries.getSize(), catAxisHeight, mvLayout);
		mvLayout[0].copyTo(layout);
		layoutWallFloor(c);
	}
	
	
	/**
	 * Positions all axis titles once the layout is final. For a manual plot area whose layout
	 * target type is 0, the current rectangle and the saved plotAreaFormat.layoutBounds are
	 * swapped: the titles are measured against the saved bounds, and the saved bounds then hold
	 * the current rectangle.
	 */
	private static void layoutChartTitle(ShapeContext c, com.aspose.slides.internal.fn.SizeF2 sValue, com.aspose.slides.internal.fn.SizeF2 sCat, com.aspose.slides.internal.fn.SizeF2 sSeries, int catAxisHeight, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		AxisRenderer cat_renderer = null;
		AxisRenderer val_renderer = null;
		
		// This snapshot is taken before the swap, so the series title's x below comes from the
		// bounds saved by layoutChart.
		com.aspose.slides.internal.fn.MatrixValues layout = c.plotAreaFormat.layoutBounds.snapshot();
		
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		boolean isAutoLayoutType = Operators.castTo(c.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
		
		cat_renderer = c.getPrimaryCategoryAxis();
		val_renderer = c.getPrimaryValueAxis();
		if( !isAutoLayoutType )
		{
			if( c.getChart().getPlotArea().getLayoutTargetType() == 0 )
			{
				com.aspose.slides.internal.fn.MatrixValues old = new com.aspose.slides.internal.fn.MatrixValues(mvLayout[0].getX(), mvLayout[0].getY(), mvLayout[0].getWidth(), mvLayout[0].getHeight());
				mvLayout[0] = new com.aspose.slides.internal.fn.MatrixValues(c.plotAreaFormat.layoutBounds.getX(), c.plotAreaFormat.layoutBounds.getY(), c.plotAreaFormat.layoutBounds.getWidth(), c.plotAreaFormat.layoutBounds.getHeight());
				c.plotAreaFormat.layoutBounds = new com.aspose.slides.internal.fn.MatrixValues(old.getX(), old.getY(), old.getWidth(), old.getHeight());
			}
			
		}
		
		if (cat_renderer.getAxis() != null)
			if (cat_renderer.getAxis().hasTitle() && cat_renderer.getAxis().isVisible())
				layoutTitle(cat_renderer, mvLayout[0].snapshot(), bar, sValue, sCat, catAxisHeight);
		
		if (val_renderer.getAxis() != null)
		{
			if (val_renderer.getAxis().hasTitle() && val_renderer.getAxis().isVisible())
				layoutTitle(val_renderer, mvLayout[0].snapshot(), bar, sValue, sCat, catAxisHeight);
		}
		
		if (c.getSeriesAxis2().getAxis() != null)
		{
			if (c.getSeriesAxis2().getAxis().hasTitle() && c.getSeriesAxis2().getAxis().isVisible())
			{
				// The series axis title goes at the right edge of the saved layout. Its vertical
				// centre sits at the front wall top plus the series label height.
				ChartTitleRenderer titleLabel = c.getSeriesAxis2().getTitleLabel();
				com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(mvLayout[0].getWidth() * 0.8f, mvLayout[0].getHeight() * 0.8f);
				com.aspose.slides.internal.fn.SizeF2 bounds = titleLabel.render(sz.getSize()).getSize().getSize();
				titleLabel.labelFormatter.textBounds.setX(layout.getRight());
				titleLabel.labelFormatter.textBounds.setY(Operators.toInt((float) (c.getFrontWall().getTop() +
						sSeries.getHeight() - (bounds.getHeight() / 2.0)), 13));
				titleLabel.labelFormatter.textBounds.setSize(bounds.getSize());
			}
			
		}
	}


	/**
	 * Measures the label extents of the series, value and category axes for the given rectangle.
	 * It resets every output to SizeF2.EMPTY first, so outputs that are not set again stay empty.
	 * Each measured size is also stored on its renderer through setTransform. The value and
	 * category labels are measured against the first series.
	 */
	private static void measureAxes(ShapeContext c,
			List<ChartSeries2>[] allSeries,
			com.aspose.slides.internal.fn.MatrixValues layout,
			com.aspose.slides.internal.fn.SizeF2[] sValuePtr,
			com.aspose.slides.internal.fn.SizeF2[] sCatPtr,
			com.aspose.slides.internal.fn.SizeF2[] sSeriesPtr,
			int[] catAxisHeight)
	{
		com.aspose.slides.internal.fn.SizeF2.EMPTY.copyTo( sValuePtr[0] );
		com.aspose.slides.internal.fn.SizeF2.EMPTY.copyTo( sCatPtr[0] );
		com.aspose.slides.internal.fn.SizeF2.EMPTY.copyTo( sSeriesPtr[0] );

		catAxisHeight[0] = 0;
		AxisRenderer cat_renderer = c.getPrimaryCategoryAxis();
		AxisRenderer val_renderer = c.getPrimaryValueAxis();
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		//  measure series renderer
		AxisRenderer series_renderer = c.getSeriesAxis2();
		com.aspose.slides.internal.fn.SizeF2 sz_series = AxisTickRenderer.drawValueAxis(series_renderer.reservedItems, layout.snapshot(), series_renderer);
		sz_series.copyTo( sSeriesPtr[0] );
		// measure value renderer
		com.aspose.slides.internal.fn.SizeF2 sz_value = AxisMeasurer.measureTickLabels(val_renderer, allSeries[0].get_Item(0), bar);
		sz_value.copyTo( sValuePtr[0] );
		val_renderer.setTransform(sValuePtr[0].getSize());
		
		// measure category renderer
		int numLevels = ShapeContext.maxCategoryCount(c.getAllSeries());
		
		com.aspose.slides.internal.fn.SizeF2 sz_cat_value = AxisMeasurer.drawCategoryAxis(cat_renderer, layout.snapshot(), numLevels, bar, allSeries[0].get_Item(0));
		sz_cat_value.copyTo( sCatPtr[0] );
		cat_renderer.setTransform(sCatPtr[0].getSize());
		// The font size stays 0 when the category renderer has no axis, so only the tick mark size
		// and the 0.5 are left in the height below.
		float catFontSize = 0.0f;
		if (cat_renderer.getAxis() != null)
			catFontSize = cat_renderer.createTextStyle().getFontSize();
		
		// The tick mark size, the two font-based terms and 0.5 are summed, then converted to int.
		catAxisHeight[0] = Operators.toInt(cat_renderer.getTickMarkSize() + AxisMeasurer.computeUnitScale(catFontSize) + AxisMeasurer.toLogScale(catFontSize) + 0.5, 14);
		
		if (c.getCategoryLevels() != null)
		{
			// Multi-level categories multiply the height by one plus the number of levels; for
			// example, a height of 20 with 2 levels becomes 60.
			catAxisHeight[0] += catAxisHeight[0] * c.getCategoryLevels().length;
		}
	}
	
	
	/**
	 * Places the legend only when the chart has one. arrangeLegendAuto is used when the type is
	 * neither 30 nor 27 and the legend location is not autocalculated. Every other case goes
	 * through arrangeLegendForSeries with the first series.
	 */
	private static void layoutLegend(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		if (c.getChart().hasLegend())
		{
			if ((c.getChart().getType() != 30)
					&& (c.getChart().getType() != 27)
					&& !c.getLegend().isLocationAutocalculated())
			{
				LegendLayoutEngine.arrangeLegendAuto(mvLayout, c);
			}
			else
				LegendLayoutEngine.arrangeLegendForSeries(c.getAllSeries().get_Item(0), mvLayout, c);
		}
	}
	
	
	/**
	 * Makes room for the series, value and category axis labels in that order. Each step is
	 * skipped when the rectangle is collapsed, the axis is missing or hidden, or its tick label
	 * position is 3.
	 */
	private static void layoutAxisLabels(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout, com.aspose.slides.internal.fn.SizeF2 sValue, com.aspose.slides.internal.fn.SizeF2 sCat, com.aspose.slides.internal.fn.SizeF2 sSeries, int catAxisHeight)
	{
		AxisRenderer cat_renderer = null;
		AxisRenderer val_renderer = null;
		AxisRenderer series_renderer = null;
		
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		boolean isAutoLayoutType = Operators.castTo(c.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
		cat_renderer = c.getPrimaryCategoryAxis();
		val_renderer = c.getPrimaryValueAxis();
		series_renderer = c.getSeriesAxis2();
		
		// Integer arithmetic: for example, a label offset of 100 and a chart height of 400 give
		// 100 * 400 / 4000 = 10.
		int leaderLines = (series_renderer.getLabelOffset2() * Operators.toInt(c.getChartHeight(), 13)) / 4000;
		
		//  Layout axis labels
		if (!AxisMath.isCollapsed(mvLayout[0].snapshot()) && series_renderer.getAxis() != null &&
		    (series_renderer.getAxis().getTickLabelPosition() != 3) && series_renderer.getAxis().isVisible())
		{
			if (!bar)
			{
				// In non-bar charts the series labels sit right of the wall's left edge plus its
				// depth. A negative room narrows the layout by the shortfall; for example, room
				// -15 takes 15 off the width.
				float wallStart = c.getFrontWall().getLeft() + c.getFrontWall().getDepth();
				float available = mvLayout[0].getRight() - wallStart - sSeries.getWidth();
				if (available < 0)
				{
					mvLayout[0].setWidth(Operators.toInt(mvLayout[0].getWidth() + available, 13));
					Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
				}
			}
			else
			{
				com.aspose.slides.internal.fn.PointF2 pos = new com.aspose.slides.internal.fn.PointF2(c.getFrontWall().getLeft(), c.getFrontWall().getTop());
				{
					// In bar charts the series labels need their width plus the leader-line space
					// left of the front wall. If the gap between the wall and the layout's left
					// edge is smaller, a manual target-0 plot area grows to the left, and every
					// other case moves right and narrows.
					int need = sSeries.getWidth() + leaderLines;
					if (Operators.toInt(pos.getX() - mvLayout[0].getX(), 13) < need)
					{
						if( !isAutoLayoutType && (c.getChart().getPlotArea().getLayoutTargetType() == 0) )
						{
							mvLayout[0].setX( mvLayout[0].getX() - need );
							mvLayout[0].setWidth(  mvLayout[0].getWidth() + need );
						}
						else
						{
							mvLayout[0].setX( mvLayout[0].getX() + need );
							mvLayout[0].setWidth(  mvLayout[0].getWidth() - need );
						}
					}
				}
				
				// The walls are recomputed here only for an autocalculated or target-type-1 plot
				// area, with the bar flag passed as false.
				if( isAutoLayoutType || (c.getChart().getPlotArea().getLayoutTargetType() == 1) )
					Chart3DLayoutCalculator.applyRotatedLayout(c, false, mvLayout[0].snapshot());
			}
		}
		
		if (val_renderer.getAxis() != null)
		{
			if (!AxisMath.isCollapsed(mvLayout[0].snapshot()) && val_renderer.getAxis().getTickLabelPosition() != 3 && val_renderer.getAxis().isVisible())
			{
				if (!bar)
				{
					// Only non-bar charts shift the plot right by the value label width.
					mvLayout[0].setX( mvLayout[0].getX() + sValue.getWidth() );
					mvLayout[0].setWidth( mvLayout[0].getWidth() - sValue.getWidth() );
					Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
				}
			}
		}
		
		if (cat_renderer.getAxis() != null)
		{
			if (!AxisMath.isCollapsed(mvLayout[0].snapshot()) && cat_renderer.getAxis().getTickLabelPosition() != 3 && cat_renderer.getAxis().isVisible())
			{
				// This size is zero, so its height takes nothing out of the room computed below.
				com.aspose.slides.internal.fn.SizeF2 sz = new com.aspose.slides.internal.fn.SizeF2( 0, 0 );
				//  if there is no space, add it
				float wallTop = c.getFrontWall().getTop();
				if (!bar)
				{
					int neededHeight = sCat.getHeight() + catAxisHeight;
					// The category label space is checked only in non-bar charts with a 3D X
					// rotation of 0 or more.
					boolean rot3D_backSideDown = (c.getChart().getRotation3D().getRotationX() >= 0);
					if (rot3D_backSideDown)
					{
						// The room is what lies below the wall top and the wall width. If it is
						// less than the label height plus the axis height, the layout loses the
						// difference, cut to an int.
						float room = (mvLayout[0].getBottom() - sz.getHeight()) - wallTop - c.getFrontWall().getWidth();
						float needed = neededHeight;
						if (room < needed)
						{
							mvLayout[0].setHeight( mvLayout[0].getHeight() - (int) (needed - room) );
							Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
						}
						
					}
					
				}
				
			}
			
		}
	}
	
	
	/**
	 * Runs only for the chart types Chart3DLayoutCalculator.isBarChartType accepts. It appends one
	 * series entry per series to the series axis ticks and sets the axis range from 0 to the
	 * series count.
	 */
	private static void cacheSeriesData(ShapeContext c)
	{
		if (!Chart3DLayoutCalculator.isBarChartType(c.getChart().getType())) return;
		AxisRenderer axis2 = c.getSeriesAxis2();
		List<Object> ticks = axis2.reservedItems;
		List<ChartSeries2> allSeries = c.getAllSeries();
		for (int i = 0; i < allSeries.size(); i++)
		{
			ticks.addItem(allSeries.get_Item(i).getSeriesEntry());
		}
		axis2.setMinValue(0.0);
		axis2.setMaxValue(allSeries.size());
		// The major unit comes from the tick label interval, and the minor unit is half of it.
		axis2.setMajorUnit(axis2.getTickLabelInterval());
		axis2.setMinorUnit(axis2.getMajorUnit() / 2.0);
	}
	
	
	/**
	 * Shrinks a non-collapsed layout by offset on every side and recomputes the walls; for
	 * example, width 478 becomes 474.
	 */
	private static void insetPlotArea(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		if (!AxisMath.isCollapsed(mvLayout[0].snapshot()))
		{
			mvLayout[0].setX( mvLayout[0].getX() + offset );
			mvLayout[0].setY( mvLayout[0].getY() + offset );
			mvLayout[0].setWidth( mvLayout[0].getWidth() - offset * 2 );
			mvLayout[0].setHeight( mvLayout[0].getHeight() - offset * 2 );
			Chart3DLayoutCalculator.applyRotatedLayout(c, ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType()), mvLayout[0].snapshot());
		}
	}
	
	
	/**
	 * For non-bar charts with a data table and a positive X rotation, it places the data table's
	 * label bounds at the rear top edge of the front wall. The two corners lie half the wall depth
	 * either side of the wall centre at its top. The bounds start at the left-most corner, and
	 * their width is the distance between the corners; for example, centre 300 and depth 40 give x
	 * 280 and width 40.
	 */
	private static void layoutWallFloor(ShapeContext c)
	{
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		
		if (c.getChart().hasDataTable() && !bar)
		{
			float X = c.getChart().getRotation3D().getRotationX();
			ChartSectionBaseLayout front = c.getFrontWall();
			float zDepth = front.getDepth();
			float px = front.getCenterX();
			float py = front.getTop();
			com.aspose.slides.internal.fn.PointF2 rearUL = new com.aspose.slides.internal.fn.PointF2(px - (zDepth / 2.0f), py);
			com.aspose.slides.internal.fn.PointF2 rearUR = new com.aspose.slides.internal.fn.PointF2(px + (zDepth / 2.0f), py);
			
			if (X > 0)
			{
				if (rearUL.getX() < rearUR.getX())
				{
					c.getDataTable().labelBounds.setX(Operators.toInt( rearUL.getX(), 13) );
					c.getDataTable().labelBounds.setY(Operators.toInt( rearUL.getY(), 13) );
				}
				else
				{
					c.getDataTable().labelBounds.setX( Operators.toInt( rearUR.getX(), 13) );
					c.getDataTable().labelBounds.setY( Operators.toInt( rearUR.getY(), 13) );
				}
				
				c.getDataTable().labelBounds.setWidth( Operators.toInt(com.aspose.slides.ms.System.AngleConverter.abs(rearUR.getX() - rearUL.getX()), 13) );
			}
			
		}
		
	}

	
	/**
	 * Reserves space for the category, value and series axis titles before the series are fitted;
	 * each title is taken only when its axis exists, has a title and is visible.
	 */
	private static void layoutChartTitles(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		AxisRenderer cat_renderer = c.getPrimaryCategoryAxis();
		AxisRenderer val_renderer = c.getPrimaryValueAxis();
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		
		//  Layout axis labels
		if (cat_renderer.getAxis() != null)
			if (cat_renderer.getAxis().hasTitle() && cat_renderer.getAxis().isVisible())
				layoutAxisTitle(cat_renderer, mvLayout, bar, c);
		
		if (val_renderer.getAxis() != null)
			if (val_renderer.getAxis().hasTitle() && val_renderer.getAxis().isVisible())
			{
				ChartTitleRenderer controlTitle = val_renderer.getTitleLabel();
				// When FloatFormatter.isNear holds for the value title's rotation, the rotation is
				// set to 90 before layoutAxisTitle measures the title.
				if (com.aspose.slides.ms.System.FloatFormatter.isNear(controlTitle.getRotation()))
				{
					controlTitle.setRotation(90.0f);
				}
				layoutAxisTitle(val_renderer, mvLayout, bar, c);
			}
		if (c.getSeriesAxis2().getAxis() != null)
			if (c.getSeriesAxis2().getAxis().hasTitle() && c.getSeriesAxis2().getAxis().isVisible())
			{
				ChartTitleRenderer titleLabel = c.getSeriesAxis2().getTitleLabel();
				// The series title is measured in 80% of the rectangle, and its width is taken off
				// the right side.
				com.aspose.slides.internal.fn.MeasureResult sz = new com.aspose.slides.internal.fn.MeasureResult(mvLayout[0].getWidth() * 0.8f, mvLayout[0].getHeight() * 0.8f);
				com.aspose.slides.internal.fn.SizeF2 bounds = titleLabel.render(sz.getSize()).getSize();
				mvLayout[0].setWidth((mvLayout[0].getWidth() - bounds.getWidth()));
				Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
			}
	}
	
	
	/**
	 * Sizes the data table and takes or gives its space from the layout. The height stored through
	 * setHeight is what adjustDataTable later compares against.
	 */
	private static void layoutDataTable(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		byte X = c.getChart().getRotation3D().getRotationX();
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		boolean isAutoLayoutType = Operators.castTo(c.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
		ChartDataModel dataTable = c.getDataTable();
			if (!AxisMath.isCollapsed(mvLayout[0].snapshot()) && c.getChart().hasDataTable())
			{
				com.aspose.slides.internal.fn.SizeF2 size = DataTableLayouter.adjustDataTable(c).getSize();
				dataTable.setSize(size.getSize());
				int dtfontHeight = DataTableLayouter.getDataTableSize(mvLayout[0].snapshot(), c);
				dataTable.setHeight(dtfontHeight);
				// The full height is the size height plus the font-derived height; for example, 40
				// and 12 give 52 for the label bounds.
				int Height = size.getHeight() + dtfontHeight;
				dataTable.labelBounds.setHeight(Height);
				
				// For non-bar charts with a positive X rotation, the layout changes by Height plus
				// offset in height and by the table width in x. A manual target-0 plot area grows,
				// and every other case shrinks.
				if (X > 0 && !bar)
				{
					if( !isAutoLayoutType && (c.getChart().getPlotArea().getLayoutTargetType() == 0) )
					{
						mvLayout[0].setHeight(mvLayout[0].getHeight() + (Height + offset));
						mvLayout[0].setX(( mvLayout[0].getX() - size.getWidth()) );
						mvLayout[0].setWidth( mvLayout[0].getWidth() + size.getWidth() );
					}
					else
					{
						mvLayout[0].setHeight( mvLayout[0].getHeight() - (Height + offset) );
						mvLayout[0].setX( mvLayout[0].getX() + size.getWidth() );
						mvLayout[0].setWidth( mvLayout[0].getWidth() - size.getWidth() );
					}
				}
				else
				{
					if( !isAutoLayoutType && (c.getChart().getPlotArea().getLayoutTargetType() == 0) )
					{
						// In this branch the table is placed at the old bottom before the layout
						// grows, so the table ends up inside the enlarged rectangle.
						dataTable.labelBounds.setX( mvLayout[0].getX() + size.getWidth() );
						dataTable.labelBounds.setY( mvLayout[0].getBottom() );
						dataTable.labelBounds.setWidth( mvLayout[0].getWidth() - size.getWidth() );
						mvLayout[0].setHeight( mvLayout[0].getHeight() + Height );
					}
					else
					{
						// Here the layout shrinks first, so the table's y is the new bottom, in
						// the freed strip.
						mvLayout[0].setHeight( mvLayout[0].getHeight() - Height );
						
						dataTable.labelBounds.setX( mvLayout[0].getX() + size.getWidth() );
						dataTable.labelBounds.setY( mvLayout[0].getBottom() );
						dataTable.labelBounds.setWidth( mvLayout[0].getWidth() - size.getWidth() );
					}
				}
				
				// The walls are recomputed only for an autocalculated or target-type-1 plot area.
				if( isAutoLayoutType || (c.getChart().getPlotArea().getLayoutTargetType() == 1) )
					Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
			}
	}
	
	
	/**
	 * Grows the data table when its font-derived height, measured for the current rectangle,
	 * exceeds the height recorded by layoutDataTable; a smaller or equal height changes nothing.
	 */
	private static void adjustDataTable(ShapeContext c, com.aspose.slides.internal.fn.MatrixValues[] mvLayout)
	{
		byte X = c.getChart().getRotation3D().getRotationX();
		boolean bar = ChartTypeCharacterizer.isChartTypeBar(c.getChart().getType());
		boolean isAutoLayoutType = Operators.castTo(c.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
		ChartDataModel dataTable = c.getDataTable();
		if (!AxisMath.isCollapsed(mvLayout[0].snapshot()) && c.getChart().hasDataTable())
		{
			int dtfontHeight = DataTableLayouter.getDataTableSize(mvLayout[0].snapshot(), c);
				if (dtfontHeight > dataTable.getHeight())
				{
					// Only the difference is applied; for example, recorded 30 and measured 36 add
					// 6 to the label bounds.
					int Height = dtfontHeight - dataTable.getHeight();
					dataTable.setHeight(dtfontHeight);
					dataTable.labelBounds.setHeight(dataTable.labelBounds.getHeight() + Height);
					
					if (X > 0 && !bar)
					{
						// A manual target-0 plot area grows by the difference, and every other
						// case shrinks by it; with a positive X rotation in non-bar charts, offset
						// is added as well.
						if( isAutoLayoutType || (c.getChart().getPlotArea().getLayoutTargetType() != 0) )
							mvLayout[0].setHeight( mvLayout[0].getHeight() - (Height + offset) );
						else
							mvLayout[0].setHeight( mvLayout[0].getHeight() + (Height + offset) );
					}
					else
					{
						if( isAutoLayoutType || (c.getChart().getPlotArea().getLayoutTargetType() != 0) )
						{
							mvLayout[0].setHeight( mvLayout[0].getHeight() - Height );
							// Shrinking moves the table up by the difference, and the manual case
							// moves it down, so it stays at the layout's bottom edge.
							dataTable.labelBounds.setY( dataTable.labelBounds.getY() - Height);
						}
						else
						{
							dataTable.labelBounds.setY( dataTable.labelBounds.getY() + Height);
							mvLayout[0].setHeight( mvLayout[0].getHeight() + Height );
						}
					}
					
					// The walls are recomputed only for an autocalculated or target-type-1 plot
					// area.
					if( isAutoLayoutType || (c.getChart().getPlotArea().getLayoutTargetType() == 1) )
						Chart3DLayoutCalculator.applyRotatedLayout(c, bar, mvLayout[0].snapshot());
				}
		}
	}

}
