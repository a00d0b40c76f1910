/*
 * Builds the shared state for rendering one chart. It wraps each series of each series group and
 * splits the wrappers into primary and secondary lists by their plot-on-second-axis flag. It then
 * creates the axis, legend, data table, title and 3D wall renderers, and turns the chart's
 * categories into CategoryNode trees. The constructor runs these steps in a fixed order: axes
 * exist before the category padding and the axis-type updates read them, and level groups are
 * built from the category trees before those lists are replaced by their leaves. Drawing code
 * reads the results through the getters and uses the chart bounds for frames and clamping.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Context object passed as `this` to every series wrapper, axis, legend, data table, title, wall
 * and label formatter it creates, so those objects can read its lists and chart.
 */
class ShapeContext
{
	
	private AxisRenderer primaryCategoryAxis;
	private AxisRenderer primaryValueAxis;
	private AxisRenderer secondaryCategoryAxis;
	private AxisRenderer secondaryValueAxis;
	private AxisRenderer seriesAxis;
	/**
	 * Holds every wrapped series in group order; each one is also in exactly one of primarySeries
	 * or secondarySeries.
	 */
	private List<ChartSeries2> allSeries = new List<ChartSeries2>();
	private List<ChartSeries2> primarySeries = new List<ChartSeries2>();
	private List<ChartSeries2> secondarySeries = new List<ChartSeries2>();
	private Chart chart;
	private LegendLayoutState legend;
	private DataTableRenderer dataTable;
	private ChartTitleRenderer title;
	private List<CategoryNode> seriesItems;
	private boolean autoLayout = true;
	private float depth;
	private SeriesBarLayout frontWall;
	private SeriesBarLayout sideWall;
	private SeriesBarLayout backWall;
	private SeriesBarLayout floor;
	/**
	 * Starts as the root nodes of the category tree; the constructor replaces it with the deepest
	 * level, padded with empty spacer nodes when series carry more categories.
	 */
	private List<CategoryNode> categoryItems;
	/**
	 * When secondary categories are off, this first refers to the same list object as
	 * categoryItems, until the constructor assigns it its own leaf list.
	 */
	private List<CategoryNode> secondaryCategoryItems;
	/**
	 * One list per non-leaf tree level, index 0 being the top; null when the tree has fewer than
	 * two levels.
	 */
	private List<CategoryNode>[] categoryLevels;
	private List<CategoryNode>[] secondaryCategoryLevels;
	private boolean useInnerLayout;
	private RenderTarget context;
	private RenderOptions renderer;
	LabelFormatter plotAreaFormat;

	ShapeContext(Chart chart, RenderTarget ctx, RenderOptions renderer)
	{

		this.chart = chart;

		// Context and renderer are stored before any series wrapper or renderer is built with this
		// object.
		setContext(ctx);
		setRenderer(renderer);

		// Iterators from these collections are disposed in finally blocks when they implement
		// IDisposable, including when an exception ends the loop.
		Iterator groupIterator = getChart().getChartData().getSeriesGroups().iterator();
		try
		{
			while (groupIterator.hasNext())
			{
				Iterator seriesIterator = ((ChartSeriesGroup)groupIterator.next()).getSeries().iterator();
				try
				{
					while (seriesIterator.hasNext())
					{
						ChartSeries series = (ChartSeries)seriesIterator.next();
						ChartSeries2 series2 = new ChartSeries2(series, this);
						// The series goes into allSeries and then into the secondary or primary
						// list, chosen by its plot-on-second-axis flag.
						allSeries.addItem(series2);

						(series2.getSeries().getPlotOnSecondAxis() ? secondarySeries : primarySeries).addItem(series2);
					}
				}
				finally
				{
					if (com.aspose.slides.internal.types.TypeChecks.isAssignable(seriesIterator, IDisposable.class))
					{
						((IDisposable)seriesIterator).dispose();
					}
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.types.TypeChecks.isAssignable(groupIterator, IDisposable.class))
			{
				((IDisposable)groupIterator).dispose();
			}
		}

		// With no series at all the constructor stops here, so legend, title, data table, axes,
		// walls and every category list stay null; later callers must cope with those nulls.
		if ((primarySeries.size() == 0) && (secondarySeries.size() == 0))
		{
			return;
		}

		// A 3D chart gets legend, data table and title objects even when the chart itself has none
		// of them.
		if (this.chart.hasLegend() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
		{
			legend = new LegendLayoutState((Legend)this.chart.getLegend(), this);	
		}

		if (this.chart.hasDataTable() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
		{
			dataTable = new DataTableRenderer((DataTable)this.chart.getChartDataTable(), this);	
		}
		if (this.chart.hasTitle() || ChartTypeCharacterizer.is3DChart(this.chart.getType()))
		{
			title = new ChartTitleRenderer((ChartTitle)this.chart.getChartTitle(), this, true);

		}



		// The primary call can also fill the secondary axes (families 0, 2, 3, 4, 5, 6 and 8), so
		// the secondary call has to come after it to replace them when secondary series exist.
		assignAxes(chart, primarySeries, false);
		assignAxes(chart, secondarySeries, true);
		// The series axis uses position 4 and is created for 2D charts as well.
		seriesAxis = new AxisRenderer((Axis)chart.getAxes().getSeriesAxis(), this, 4);

		if (ChartTypeCharacterizer.is3DChart(getChart().getType()))
		{
			// The front wall is built without a chart format, unlike floor, side wall and back
			// wall.
			setFrontWall(new SeriesBarLayout(this, null));
			setFloor(new SeriesBarLayout(this, chart.getFloor()));
			setSideWall(new SeriesBarLayout(this, chart.getSideWall()));
			setBackWall(new SeriesBarLayout(this, chart.getBackWall()));
		}

		setCategoryItems(new List<CategoryNode>());
		setSecondaryCategoryItems(new List<CategoryNode>());
		setSeriesItems(new List<CategoryNode>());
		plotAreaFormat = new LabelFormatter((Format)getChart().getPlotArea().getFormat(), this, getChart().getPlotArea());
		populateCategories(chart.getChartData().getCategories(), getCategoryItems(), getChart());

		if (!chart.getChartData().getUseSecondaryCategories())
		{
			setSecondaryCategoryItems(getCategoryItems());
		}
		else
		{
			populateCategories(chart.getChartData().getSecondaryCategories(), getSecondaryCategoryItems(), getChart());
		}

		// Level groups are taken from the full trees here, because the next two lines replace both
		// lists with their leaves and the upper nodes would no longer be reachable from them.
		setCategoryLevels(buildLevelGroups(getCategoryItems()));
		setSecondaryCategoryLevels(buildLevelGroups(getSecondaryCategoryItems()));

		// Example: roots North and South, each with children A and B, give countLevels 2;
		// categoryItems becomes [A, B, A, B] and categoryLevels[0] holds [North, South].
		setCategoryItems(getLeafItems(getCategoryItems()));
		setSecondaryCategoryItems(getLeafItems(getSecondaryCategoryItems()));

		// Unless the axis type is 1, empty spacer nodes are appended until the category list is as
		// long as the longest per-series category list; for example, 3 categories and a series
		// with 5 add 2 spacers. An empty category list gets no padding.
		if (primaryCategoryAxis != null && primaryCategoryAxis.getAxis() != null && primaryCategoryAxis.getAxis().getCategoryAxisType() != 1 && getCategoryItems().size() > 0)
		{
			Iterator iterator = getPrimarySeries().iterator();
			try
			{
				while (iterator.hasNext())
				{
					ChartSeries2 s = (ChartSeries2)iterator.next();
					while (s.getCategoryItems().size() > getCategoryItems().size())
					{
						CategoryNode spacer = new CategoryNode(null, "");
						getCategoryItems().addItem(spacer);
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.types.TypeChecks.isAssignable(iterator, IDisposable.class))
				{
					((IDisposable)iterator).dispose();
				}
			}
		}
		// The same padding for the secondary list, which is by now a list separate from the
		// primary one.
		if (secondaryCategoryAxis != null)
		{
			if (secondaryCategoryAxis.getAxis() != null && secondaryCategoryAxis.getAxis().getCategoryAxisType() != 1 && getSecondaryCategoryItems().size() > 0)
			{
				Iterator iterator = getSecondarySeries().iterator();
				try
				{
					while (iterator.hasNext())
					{
						ChartSeries2 s = (ChartSeries2)iterator.next();
						while (s.getCategoryItems().size() > getSecondaryCategoryItems().size())
						{
							CategoryNode spacer = new CategoryNode(null, "");
							getSecondaryCategoryItems().addItem(spacer);
						}
					}
				}
				finally
				{
					if (com.aspose.slides.internal.types.TypeChecks.isAssignable(iterator, IDisposable.class))
					{
						((IDisposable)iterator).dispose();
					}
				}
			}
		}

		// Category levels are synced across series and axes only when the chart's plot layout is
		// not automatic.
		if (!getChart().hasAutoPlotLayout())
		{
			AxisMath.syncCategoryLevels(getPrimarySeries(), getFirstPrimarySeries(), primaryCategoryAxis, primaryValueAxis);
			AxisMath.syncCategoryLevels(getSecondarySeries(), getFirstSecondarySeries(), secondaryCategoryAxis, secondaryValueAxis);
		}

		// Value axes go through the same check; positions 0 and 2 read the primary categories and
		// other positions read the secondary ones.
		updateCategoryAxisType(getPrimaryCategoryAxis());
		updateCategoryAxisType(secondaryCategoryAxis);
		updateCategoryAxisType(getPrimaryValueAxis());
		updateCategoryAxisType(getSecondaryValueAxis());

	}

	/**
	 * Measures depth by following the first child of the first root, so it assumes every branch is
	 * as deep as the first. Example: a root with one child that has one child gives 3; an empty
	 * list gives 0.
	 */
	private static int countLevels(List<CategoryNode> items)
	{
		if (items.size() == 0)
			return 0;
		CategoryNode item = items.get_Item(0);
		int n = 1;
		while (item.getChildren().size() > 0)
		{
			n++;
			item = (CategoryNode)item.getChildren().get_Item(0);
		}
		return n;
	}

	/**
	 * Returns a copy of the transparent colour. When the chart style plus one falls in 33 to 40 or
	 * 41 to 48, it also sets that colour on chart background format 1 or 0, so each call writes to
	 * the chart.
	 */
	private com.aspose.slides.internal.drawing.ArgbColor createFillStyle()
	{
		com.aspose.slides.internal.drawing.ArgbColor color = com.aspose.slides.internal.drawing.ArgbColor.transparent.copy();

		if (chart.getStyle() + 1 >= 33 && chart.getStyle() + 1 <= 40)
		{
			((Chart) chart).getBackgroundFormat((byte) 1).setSolidColor(color);
		}
		else if (chart.getStyle() + 1 >= 41 && chart.getStyle() + 1 <= 48)
		{
			((Chart) chart).getBackgroundFormat((byte) 0).setSolidColor(color);
		}

		return color;
	}

	// Axis positions: 0 primary category, 1 secondary category, 2 primary value, 3 secondary value
	private void assignAxes(Chart chart, List<ChartSeries2> series, boolean assignSecondary)
	{
		// The axis family is taken from the first series of the list alone; an empty list leaves
		// the axes as they are.
		if (series.size() == 0)
			return;

		switch (ChartTypeCharacterizer.getFamily(series.get_Item(0).getSeries().getType()))
		{
			// Family 0 builds axis renderers with no Axis object behind them.
			case 0:
				{
					if (!assignSecondary)
					{
						primaryCategoryAxis = new AxisRenderer(null, this, 0);
						primaryValueAxis = new AxisRenderer(null, this, 2);
					}
					secondaryCategoryAxis = new AxisRenderer(null, this, 1);
					secondaryValueAxis = new AxisRenderer(null, this, 3);
				}
				break;
			// Families 1 and 7 set primary axes only, so the secondary axes keep whatever an
			// earlier call gave them, or null.
			case 1:
				{
					if (!assignSecondary)
					{
						primaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getVerticalAxis(), this, 0);
						primaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getHorizontalAxis(), this, 2);
					}
				}
				break;
			case 2:
			case 3:
			case 5:
			case 6:
				{
					if (!assignSecondary)
					{
						primaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getHorizontalAxis(), this, 0);
						primaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getVerticalAxis(), this, 2);
					}

					secondaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getSecondaryHorizontalAxis(), this, 1);
					secondaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getSecondaryVerticalAxis(), this, 3);
				}
				break;
			case 4:
				{
					if (!assignSecondary)
					{
						primaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getVerticalAxis(), this, 0);
						primaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getHorizontalAxis(), this, 2);
					}
					secondaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getSecondaryVerticalAxis(), this, 1);
					secondaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getSecondaryHorizontalAxis(), this, 3);
				}
				break;
			case 7:
				{
					if (!assignSecondary)
					{
						primaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getHorizontalAxis(), this, 0);
						primaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getVerticalAxis(), this, 2);
					}
				}
				break;
			// Family 8 ignores assignSecondary and sets the primary category and secondary value
			// axes on both calls.
			case 8:
				{
					primaryCategoryAxis = new AxisRenderer((Axis)chart.getAxes().getHorizontalAxis(), this, 0);
					secondaryValueAxis = new AxisRenderer((Axis)chart.getAxes().getSecondaryVerticalAxis(), this, 3);
				}
				break;
			default:
				// An unknown family throws instead of leaving the axes unset.
				throw new com.aspose.slides.exceptions.Exception();
		}
	}

	/**
	 * Turns cell-linked categories into nodes. With no levels, it makes one flat node per
	 * category; otherwise it groups consecutive categories that share a top-level value into nodes
	 * covering the index range from start up to but not including the end.
	 */
	private static void addCategoryItems(ChartCategoryCollection cat, List<CategoryNode> dest)
	{
		if (cat.size() == 0)
			return;

		int levels = ((ChartCategory)cat.get_Item(0)).getValueStore().getLevelCount();

		if (levels == 0)
		{
			for (int k=0; k < cat.size(); k++)
			{
				// A category with no default value becomes an empty leaf spacer, so positions stay
				// aligned with the data.
				if (((ChartCategory)cat.get_Item(k)).getDefaultValue() == null)
				{
					CategoryNode spacer = new CategoryNode(null, "");
					dest.addItem(spacer);
					spacer.setLeaf(true);
				}
				else
					dest.addItem(new CategoryNode(null, ((ChartCategory)cat.get_Item(k)).getDefaultValue()));
			}
			return;
		}

		int level = levels - 1;
		Object previousLevel = ((ChartCategory)cat.get_Item(0)).getValueStore().getLevelValue(level);
		int start = 0;
		for (int i=0; i < cat.size(); i++)
		{
			Object currentLevel = ((ChartCategory)cat.get_Item(i)).getValueStore().getLevelValue(level);

			// Null or empty values join the running group. Example: top values A, A, B, empty, B
			// give a node for 0 to 2 and a final node for 2 to 5.
			if (currentLevel != null && (previousLevel == null || !StringHelper.isEqual(previousLevel.toString(), currentLevel.toString())) && !"".equals(currentLevel.toString()))
			{
				dest.addItem(new CategoryNode(cat, null, level - 1, start, i));
				start = i;
				previousLevel = currentLevel;
			}
		}

		// The last open group is added after the loop, so a non-empty collection yields at least
		// one node.
		dest.addItem(new CategoryNode(cat, null, level - 1, start, cat.size()));
	}

	/**
	 * Walks depth-first and collects, in order, the nodes found at depth leaf; level is the
	 * current depth and starts at 0. An empty source adds nothing.
	 */
	private static void collectLeafItems(List<CategoryNode> src, int leaf, int level, List<CategoryNode> dest)
	{
		if (leaf == level)
		{
			// Requested level reached
			for (int i=0; i < src.size(); i++)
				dest.addItem(src.get_Item(i));
			return;
		}

		for (int i=0; i < src.size(); i++)
			collectLeafItems(src.get_Item(i).getChildren(), leaf, level + 1, dest);
	}

	/**
	 * A null collection adds nothing. Cell-linked chart data goes through addCategoryItems;
	 * everything else goes through grouping levels.
	 */
	static void populateCategories(IChartCategoryCollection cats, List<CategoryNode> items, Chart chart)
	{
		if (cats == null)
			return;

		if (cats.getUseCells())
		{
			ChartData chartData = (ChartData)com.aspose.slides.internal.types.TypeChecks.tryCast(chart.getChartData(), ChartData.class);

			if (chartData.isLinkedToCells())
			{
				addCategoryItems((ChartCategoryCollection)cats, items);
				return;
			}
		}

		buildGroupedCategories(cats, items, chart);
	}

	/**
	 * For an axis of type 1, scans categories in order: a Double value ends the scan with the type
	 * unchanged, and a string that is not a date switches the type to 0. Example: a first value of
	 * North switches the axis to 0; other value kinds are skipped.
	 */
	private void updateCategoryAxisType(AxisRenderer axisRenderer)
	{
		if (axisRenderer == null)
			return;

		if (axisRenderer.getAxis() == null)
			return;
		if (axisRenderer.getAxis() != null && axisRenderer.getAxis().getCategoryAxisType() == 1)
		{
			List<CategoryNode> categories = (axisRenderer.getAxisPosition() == 0 || axisRenderer.getAxisPosition() == 2) ? getCategoryItems() : getSecondaryCategoryItems();
			for (int i=0; i < categories.size(); i++)
			{
				if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(((CategoryNode)categories.get_Item(i)).getValue(), Double.class))
					return;

				if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(((CategoryNode)categories.get_Item(i)).getValue(), String.class) && !StringHelper.isDateString((String)((CategoryNode)categories.get_Item(i)).getValue()))
				{
					axisRenderer.getAxis().setCategoryAxisType(0);
					break;
				}
			}
		}
	}

	/**
	 * Builds category trees from grouping levels. last holds the newest node per level, with level
	 * 0 at the top, taken from the highest label index. With two grouping levels, label 1 maps to
	 * level 0 and label 0 to level 1.
	 */
	private static void buildGroupedCategories(IChartCategoryCollection categories, List<CategoryNode> dest, Chart chart)
	{
		CategoryNode[] last = new CategoryNode[categories.getGroupingLevelCount()];

		for (int categoryIndex=0; categoryIndex < categories.size(); categoryIndex++)
		{
			for (int label = categories.getGroupingLevelCount() - 1; label >= 0; label--)
			{
				Object value = null;
				String formattedValue = null;
				int level = categories.getGroupingLevelCount() - 1 - label;
				if (categories.get_Item(categoryIndex).getGroupingLevels() == null)
				{
					// Only one category level
					value = ((ChartCategory)categories.get_Item(categoryIndex)).getValue();
					if (((ChartCategory)categories.get_Item(categoryIndex)).getUseCell())
					{
						ChartDataCell cell = (ChartDataCell)((ChartCategory)categories.get_Item(categoryIndex)).getAsCell();
						formattedValue = cell.getFormattedText(true);
					}
				}
				else
				{
					ChartDataCell cell = (ChartDataCell)((ChartCategory)categories.get_Item(categoryIndex)).getGroupingLevels().get_Item(label);
					// A category with no cell at this grouping level adds no node at that level,
					// so its lower-level node attaches to the last parent seen.
					if (cell == null)
						continue;
					value = cell.getValue();
					formattedValue = cell.getFormattedText(true);
				}

				// For series types 74 and 75, a value repeated on an upper level is skipped
				if (chart.getChartData().getSeries().get_Item(0).getType() == 74 || chart.getChartData().getSeries().get_Item(0).getType() == 75)
				{
					if (last[level] != null && (last[level].getValue() == value || (value != null && value.equals(last[level].getValue()))))
					{
						if (level != categories.getGroupingLevelCount() - 1)
							continue;
					}
				}

				if (last[level] != null & value == null)
				{
					// Skip empty upper field of the grouped categories
					if (level != categories.getGroupingLevelCount() - 1)
						continue;
				}

				CategoryNode parent = null;
				CategoryNode cur;

				if (level == 0)
				{
					// A top-level node with a null value is stored with an empty string value.
					cur = new CategoryNode(null, value == null ? "" : value);
					dest.addItem(cur);
				}
				else
				{
					parent = last[level - 1];
					if (parent == null)
						throw new InvalidOperationException(StringHelper.concat("Possibly the grouping level value has been used in place of category value: ", value != null ? value.toString() : null, "."));

					cur = new CategoryNode(parent, value);
					parent.getChildren().addItem(cur);
				}

				// The label stays null for single-level categories that do not use a cell.
				cur.setLabel(formattedValue);

				if (value == null)
					cur.setLeaf(true);

				int i = level;

				// Reset all deeper levels
				while (i < categories.getGroupingLevelCount())
				{
					last[i] = null;
					i++;
				}

				// Creating a node clears every deeper entry, so later children attach to this new
				// node and not to an older sibling.
				last[level] = cur;
			}
		}
	}

	/**
	 * Returns the largest category count over the given series, or 0 for an empty list.
	 */
	static int maxCategoryCount(List<ChartSeries2> series)
	{
		int max = 0;
		Iterator iterator = series.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChartSeries2 csr1 = (ChartSeries2)iterator.next();
				if (csr1.getCategoryItems().size() > max)
					max = csr1.getCategoryItems().size();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.types.TypeChecks.isAssignable(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		return max;
	}

	/**
	 * Returns a new list of the deepest-level nodes; the given list is not changed, and an empty
	 * one gives an empty result.
	 */
	static List<CategoryNode> getLeafItems(List<CategoryNode> original)
	{
		List<CategoryNode> items = new List<CategoryNode>();
		collectLeafItems(original, countLevels(original) - 1, 0, items);
		return items;
	}

	/**
	 * Traces the chart bounds as a rounded rectangle: straight edges joined by quarter arcs in 26
	 * by 26 boxes at the corners, going clockwise from the top-left. closeFigure joins the last
	 * arc back to the start.
	 */
	final com.aspose.slides.internal.drawing2d.GraphicsPath buildRoundedPath()
	{
		float x = chart.getX();
		float y = chart.getY();
		float cx = chart.getWidth();
		float cy = chart.getHeight();
		com.aspose.slides.internal.drawing2d.GraphicsPath p = new com.aspose.slides.internal.drawing2d.GraphicsPath();

		p.addLine(x + 13.0F, y, (x + cx) - 26.0F, y);
		p.addArc((x + cx) - 26.0F, y, 26.0F, 26.0F, 270.0F, 90.0F);
		p.addLine(x + cx, y + 13.0F, x + cx, (y + cy) - 26.0F);
		p.addArc((x + cx) - 26.0F, (y + cy) - 26.0F, 26.0F, 26.0F, 0.0F, 90.0F);
		p.addLine((x + cx) - 26.0F, y + cy, x + 13.0F, y + cy);
		p.addArc(x, (y + cy) - 26.0F, 26.0F, 26.0F, 90.0F, 90.0F);
		p.addLine(x, (y + cy) - 26.0F, x, y + 13.0F);
		p.addArc(x, y, 26.0F, 26.0F, 180.0F, 90.0F);

		p.closeFigure();

		return p;
	}

	final SeriesBarLayout getBackWall()
	{
		return backWall;
	}

	final AxisRenderer getPrimaryCategoryAxis()
	{
		return primaryCategoryAxis;
	}

	final DataTableRenderer getDataTable()
	{
		return dataTable;
	}

	final ChartTitleRenderer getTitle()
	{
		return title;
	}

	final AxisRenderer getSecondaryCategoryAxis()
	{
		return secondaryCategoryAxis;
	}

	final Chart getChart()
	{
		return chart;
	}

	final AxisRenderer getPrimaryValueAxis()
	{
		return primaryValueAxis;
	}

	final AxisRenderer getSecondaryValueAxis()
	{
		return secondaryValueAxis;
	}

	final SeriesBarLayout getFrontWall()
	{
		return frontWall;
	}

	final void setDepth(float value)
	{
		depth = (float)value;
	}

	public final void setCategoryItems(List<CategoryNode> value)
	{
		categoryItems = value;
	}

	public final void setRenderer(RenderOptions value)
	{
		renderer = value;
	}

	public final void setContext(RenderTarget value)
	{
		context = value;
	}

	final void setSideWall(SeriesBarLayout value)
	{
		sideWall = (SeriesBarLayout)value;
	}

	final void setAutoLayout(boolean value)
	{
		autoLayout = value;
	}

	final void setCategoryLevels(List<CategoryNode>[] value)
	{
		categoryLevels = value;
	}

	/**
	 * Treats the one-element array as an in/out rectangle and shifts it into the chart bounds.
	 * Example: for a chart at x 0 with width 100 and a rectangle with left 90 and width 20, the
	 * right edge 110 exceeds 100, so left is set to 100 - 20 = 80.
	 */
	final void clampBounds(com.aspose.slides.internal.drawing.RectangleF[] ref)
	{
		if (ref[0].getLeft() < getChartX())
			ref[0].setLeft(getChartX());
		if (ref[0].getTop() < getChartY())
			ref[0].setTop(getChartY());
		if (ref[0].getRight() > getChartX() + getChartWidth())
			ref[0].setLeft(getChartX() + getChartWidth() - ref[0].getWidth());
		if (ref[0].getBottom() > getChartY() + getChartHeight())
			ref[0].setTop(getChartY() + getChartHeight() - ref[0].getHeight());
	}

	final boolean getAutoLayout()
	{
		return autoLayout;
	}

	public final float getChartHeight()
	{
		return getChart().getHeight();
	}

	final List<ChartSeries2> getAllSeries()
	{
		return allSeries;
	}

	final SeriesBarLayout getFloor()
	{
		return floor;
	}

	final AxisRenderer getSeriesAxis2()
	{
		return seriesAxis;
	}

	final void renderFramedArea()
	{
		drawFilledFrame();
	}

	final boolean isUseInnerLayout()
	{
		return useInnerLayout;
	}

	public final List<CategoryNode> getSecondaryCategoryItems()
	{
		return secondaryCategoryItems;
	}

	public final void setSeriesItems(List<CategoryNode> value)
	{
		seriesItems = value;
	}

	final void setFrontWall(SeriesBarLayout value)
	{
		frontWall = (SeriesBarLayout)value;
	}

	final List<ChartSeries2> getPrimarySeries()
	{
		return primarySeries;
	}

	public final List<CategoryNode> getCategoryItems()
	{
		return categoryItems;
	}

	public final void setSecondaryCategoryItems(List<CategoryNode> value)
	{
		secondaryCategoryItems = value;
	}

	final void setBackWall(SeriesBarLayout value)
	{
		backWall = (SeriesBarLayout)value;
	}

	final void setUseInnerLayout(boolean value)
	{
		useInnerLayout = value;
	}

	final void setSecondaryCategoryLevels(List<CategoryNode>[] value)
	{
		secondaryCategoryLevels = value;
	}

	public final float getChartX()
	{
		return chart.getX();
	}

	final void setFloor(SeriesBarLayout value)
	{
		floor = (SeriesBarLayout)value;
	}

	final List<CategoryNode>[] getCategoryLevels()
	{
		return categoryLevels;
	}

	final List<ChartSeries2> getSecondarySeries()
	{
		return secondarySeries;
	}

	public final float getChartY()
	{
		return chart.getY();
	}

	final List<CategoryNode>[] getSecondaryCategoryLevels()
	{
		return secondaryCategoryLevels;
	}

	final List<CategoryNode>[] buildLevelGroups(List<CategoryNode> original)
	{
		int levels = countLevels(original);
		List<CategoryNode>[] groups = null;

		if (levels > 1)
		{
			groups = new List[levels - 1];
			for (int k=0; k < levels - 1; k++)
			{
				groups[k] = new List<CategoryNode>();
				collectLeafItems(original, k, 0, groups[k]);
			}
		}

		return groups;
	}

	/**
	 * Draws only the outline: fill and extra colours are transparent and no fill format is passed.
	 */
	final void drawFrame()
	{
		com.aspose.slides.internal.drawing.RectangleF rect = new com.aspose.slides.internal.drawing.RectangleF(chart.getX(), chart.getY(), chart.getWidth(), chart.getHeight());

		if (getChart().hasRoundedCorners())
		{
			ChartDrawingUtil.drawRoundedRect(com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), this, buildRoundedPath(), (LineFormat)chart.getLineFormat(), null, chart.getEffectFormat());
		}
		else
		{
			ChartDrawingUtil.drawRect(com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), this, rect.getBounds(), (LineFormat)chart.getLineFormat(), null, chart.getEffectFormat());
		}
	}

	/**
	 * Fills and outlines the chart area; createFillStyle runs on each draw call, so its background
	 * write repeats.
	 */
	final void drawFilledFrame()
	{
		if (getChart().hasRoundedCorners())
		{
			ChartDrawingUtil.drawRoundedRect(com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), createFillStyle().copy(), this, buildRoundedPath(), (LineFormat)chart.getLineFormat(), (FillFormat)chart.getFillFormat(), chart.getEffectFormat());
		}
		else
		{
			com.aspose.slides.internal.drawing.RectangleF rect = new com.aspose.slides.internal.drawing.RectangleF(chart.getX(), chart.getY(), chart.getWidth(), chart.getHeight());

			ChartDrawingUtil.fillRect(com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), createFillStyle().copy(), this, rect.getBounds(), (LineFormat)chart.getLineFormat(), (FillFormat)chart.getFillFormat(), chart.getEffectFormat());

			ChartDrawingUtil.drawRect(com.aspose.slides.internal.drawing.ArgbColor.transparent.copy(), createFillStyle().copy(), this, rect.getBounds(), (LineFormat)chart.getLineFormat(), (FillFormat)chart.getFillFormat(), chart.getEffectFormat());
		}
	}

	public final RenderTarget getContext()
	{
		return context;
	}

	public final RenderOptions getRenderer()
	{
		return renderer;
	}

	public final int getDepthPercent()
	{
		return 100;
	}

	/**
	 * Returns 0 for chart types without rotation support. Bar charts are clamped to 0 to 44, so 60
	 * gives 44; other types return the stored value cast to int.
	 */
	final int getClampedRotationX()
	{
		if (ShapeRenderer.isRotationUnsupported(chart.getType()))
			return 0;

		if (ChartTypeCharacterizer.isChartTypeBar(chart.getType()))
		{
			if (chart.getRotation3D().getRotationX() < 0)
				return 0;

			if (chart.getRotation3D().getRotationX() > 44)
				return 44;
		}

		return (int)chart.getRotation3D().getRotationX();
	}

	public final int getHeightPercent()
	{
		return 100;
	}

	/**
	 * Uses the low 16 bits of the stored Y rotation and applies the same bar clamp; for example,
	 * 300 gives 44 for a bar chart.
	 */
	final int getClampedRotationY()
	{
		if (ShapeRenderer.isRotationUnsupported(chart.getType()))
			return 0;

		if (ChartTypeCharacterizer.isChartTypeBar(chart.getType()))
		{
			if ((int)(chart.getRotation3D().getRotationY() & 0xffff) < 0)
				return 0;

			if ((int)(chart.getRotation3D().getRotationY() & 0xffff) > 44)
				return 44;
		}

		return (int)(chart.getRotation3D().getRotationY() & 0xffff);
	}

	/**
	 * Returns null when there are no primary series; the constructor passes the result to
	 * syncCategoryLevels.
	 */
	final ChartSeries2 getFirstPrimarySeries()
	{
		return primarySeries.size() > 0 ? primarySeries.get_Item(0) : null;
	}

	final float getDepth()
	{
		return depth;
	}

	final SeriesBarLayout getSideWall()
	{
		return sideWall;
	}

	final LegendLayoutState getLegend()
	{
		return legend;
	}

	final ChartSeries2 getFirstSecondarySeries()
	{
		return secondarySeries.size() > 0 ? secondarySeries.get_Item(0) : null;
	}

	public final float getChartWidth()
	{
		return chart.getWidth();
	}

}
