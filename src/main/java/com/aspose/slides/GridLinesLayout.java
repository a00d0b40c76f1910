/*
 * Lays out an axis's minor and major grid lines as child nodes. onLayoutChanged sizes this node
 * and builds one RadarAxisLayout per value for each enabled kind of grid line, keeping it both in
 * the matching list and as a child. applyLayout then positions every stored line. When the first
 * series is a radar chart the lines are centered; otherwise each line is shifted in one direction
 * chosen by getAxis and its visibility is checked against the plot.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class GridLinesLayout extends LayoutNode
{
	private AxisElementBase axis;
	/**
	 * Both lists are filled only by onLayoutChanged and are walked, minor first, by both
	 * positioning passes.
	 */
	private List<RadarAxisLayout> minorGridLines;
	private List<RadarAxisLayout> majorGridLines;

	GridLinesLayout(AxisElementBase axis)
	{
		this.axis = axis;
		minorGridLines = new List<RadarAxisLayout>();
		majorGridLines = new List<RadarAxisLayout>();
	}

	/**
	 * Non-radar pass: the line's own value goes to Y when getAxis is true and to X otherwise, the
	 * other offset is zeroed, and the line is marked pending before its visibility is checked.
	 */
	private void getSortedDescendants()
	{
		Iterator iterator = minorGridLines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				RadarAxisLayout item = (RadarAxisLayout) iterator.next();
				item.setOffsetX(getAxis() ? 0 : item.createAxisLabelStyle());
				item.setOffsetY(getAxis() ? item.createAxisLabelStyle() : 0);
				item.markPending();

				updateGridLineVisibility(item);
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and this also happens
			// when the loop throws.
			if (TypeChecks.canCastTo(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		Iterator majorIterator = majorGridLines.iterator();
		try
		{
			while (majorIterator.hasNext())
			{
				RadarAxisLayout item = (RadarAxisLayout) majorIterator.next();
				item.setOffsetX(getAxis() ? 0 : item.createAxisLabelStyle());
				item.setOffsetY(getAxis() ? item.createAxisLabelStyle() : 0);
				item.markPending();

				updateGridLineVisibility(item);
			}
		}
		finally
		{
			if (TypeChecks.canCastTo(majorIterator, IDisposable.class))
			{
				((IDisposable) majorIterator).dispose();
			}
		}
	}

	// True for the axis types whose grid lines are offset along Y.
	private boolean getAxis()
	{
		return TypeChecks.isOfType(axis, AxisTypeA.class)
				|| TypeChecks.isOfType(axis, ChartAxisLayout.class)
				|| TypeChecks.isOfType(axis, AxisLabelLayoutHorizontal.class)
				|| TypeChecks.isOfType(axis, AxisLabelLayoutVertical.class);
	}

	private void updateGridLineVisibility(RadarAxisLayout item)
	{
		// Lines are changed only if the parent element is visible and the owner axis line has a
		// nonzero fill type.
		boolean plotVisibility = axis.getParentElement().isVisible2()
				&& axis.getParentElement().getOwner().getAxis().getFormat().getLine().getFillFormat().getFillType() != 0;

		if (plotVisibility)
		{
			// A line whose offset in the active direction equals axis.isNumberFormatLinked() gets
			// setHorizontal(false); other lines are left alone.
			if (getAxis() && item.getOffsetY() == axis.isNumberFormatLinked())
				item.setHorizontal(false);

			if (!getAxis() && item.getOffsetX() == axis.isNumberFormatLinked())
				item.setHorizontal(false);
		}
	}

	private void createAxisLabelStyle()
	{
		Iterator iterator = minorGridLines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				RadarAxisLayout item = (RadarAxisLayout) iterator.next();
				// Centers the line in this node: with isBetweenCategories() of 200 here and 60 on
				// the line, the X offset is 100 - 30 = 70.
				item.setOffsetX((isBetweenCategories() / 2) - (item.isBetweenCategories() / 2));
				item.setOffsetY((getChartContext() / 2) - (item.getChartContext() / 2));
				item.markPending();
			}
		}
		finally
		{
			if (TypeChecks.canCastTo(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		Iterator majorIterator = majorGridLines.iterator();
		try
		{
			while (majorIterator.hasNext())
			{
				RadarAxisLayout item = (RadarAxisLayout) majorIterator.next();
				item.setOffsetX((isBetweenCategories() / 2) - (item.isBetweenCategories() / 2));
				item.setOffsetY((getChartContext() / 2) - (item.getChartContext() / 2));
				item.markPending();
			}
		}
		finally
		{
			if (TypeChecks.canCastTo(majorIterator, IDisposable.class))
			{
				((IDisposable) majorIterator).dispose();
			}
		}
	}

	@Override
	public int getLevel()
	{
		return 2;
	}

	@Override
	protected void onLayoutChanged(PointF2 availableSize)
	{
		setWidth(availableSize.getWidth());
		setHeight(availableSize.getHeight());

		// Minor lines take their values from getMajorUnitScale and major lines from getMaxValue2;
		// each new line is updated with the full available size.
		if (axis.getOwner().getAxis().getShowMinorGridLines())
		{
			for (float j : ArrayHelper.toFloatArray(axis.getMajorUnitScale()))
			{
				RadarAxisLayout line = new RadarAxisLayout(axis, false, j);
				minorGridLines.addItem(line);
				addChild(line);
				line.update(availableSize);
			}
		}

		if (axis.getOwner().getAxis().getShowMajorGridLines())
		{
			for (float j : ArrayHelper.toFloatArray(axis.getMaxValue2()))
			{
				RadarAxisLayout line = new RadarAxisLayout(axis, true, j);
				majorGridLines.addItem(line);
				addChild(line);
				line.update(availableSize);
			}
		}
	}

	@Override
	void reset()
	{
		for (LayoutNode item : getAxisLabels())
		{
			item.reset();
		}
	}

	@Override
	protected void applyLayout(PointF2 availableSize)
	{
		// for a radar series the grid is centered
		if (ChartTypeCharacterizer.isChartTypeRadar(axis.seriesList.get_Item(0).getChartType().getType()))
		{
			createAxisLabelStyle();
		}
		else
		{
			getSortedDescendants();
		}
	}
}
