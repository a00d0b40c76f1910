/*
 * Builds and drives the layout of a chart's plot content. The constructor groups every series by
 * axis side and by a normalized chart type, then creates one child layout node per group:
 * primary-side groups first, then secondary-side ones. Before each layout pass, when the plot area
 * is placed automatically, the offered size shrinks to leave room for pie or doughnut data labels.
 * onLayoutChanged then hands that size to each child, and applyLayout sets the children's offsets
 * and marks them pending. The shared children list is also read by computeExtent, which merges the
 * bounds of axis-linked children, and by getAxisTextStyle, which takes plot bounds from the first
 * child.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;

import java.util.Iterator;

class ChartGroupLayout extends LayoutNode
{
	/**
	 * Source of the series, of the plot area written by refresh and of the plot-area format filled
	 * by getAxisTextStyle.
	 */
	private final ShapeContext chart;
	/**
	 * Axis elements consulted by createElement to choose each group's axis and value axis.
	 */
	private final ChartAxesLayouter axes;
	/**
	 * Child layouts in creation order, each also registered through addChild; the order decides
	 * which link seeds computeExtent and which child supplies plot bounds in getAxisTextStyle.
	 */
	private final List<LayoutNode> elements;

	public ChartGroupLayout(ShapeContext chart, ChartAxesLayouter axes)
	{
		this.chart = chart;
		this.axes = axes;
		elements = new List<LayoutNode>();
		// Primary-side groups are created first, so their nodes precede the secondary-side ones;
		// within each side, groups follow the order in which their types first appear among the
		// series.
		List<KeyValuePair<Integer, List<ChartSeries2>>> primarySeries =
				groupSeriesByAxis(chart.getAllSeries(), true);
		List<KeyValuePair<Integer, List<ChartSeries2>>> secondarySeries =
			groupSeriesByAxis(chart.getAllSeries(), false);
		createElements(primarySeries);
		createElements(secondarySeries);
	}

	// Chart type variants that share one layout are grouped under a single type.
	private static int mapChartType(int type)
	{
		// Five codes fold onto another code, e.g. 22 returns 19 and 67 returns 66; every other
		// code passes through unchanged, so a folded code and its target share one group.
		switch (type)
		{
			case 22:
				return 19;
			case 23:
				return 20;
			case 24:
				return 21;
			case 29:
				return 26;
			case 67:
				return 66;
			default:
				return type;
		}
	}

	/**
	 * Collects, in element order, the children that are axis-linked layouts attached to the given
	 * axis as either their primary or secondary axis; the list is empty when none match.
	 */
	private List<AxisLayoutBase> findLinksOn(AxisElementBase axis)
	{
		List<AxisLayoutBase> list = new List<AxisLayoutBase>();
		Iterator<LayoutNode> iterator = elements.iterator();
		try
		{
			while (iterator.hasNext())
			{
				LayoutNode node = iterator.next();
				if (TypeChecks.isInstance(node,AxisLayoutBase.class))
				{
					AxisLayoutBase link = (AxisLayoutBase)node;
					if (link.primaryAxis == axis || link.secondaryAxis == axis)
						list.addItem(link);
				}
			}
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable; every loop over a
			// collection here uses the same try/finally pattern.
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
		return list;
	}

	// primaryAxis == true selects the series that are not plotted on the secondary axis.
	private static List<KeyValuePair<Integer, List<ChartSeries2>>> groupSeriesByAxis(
			IGenericEnumerable<ChartSeries2> seriesCollection, boolean primaryAxis)
	{
		// The dictionary only serves the lookup, while sequence records each group once, when its
		// type is first seen, so the result follows series order; both hold the same list object,
		// so later additions show up in sequence too.
		Dictionary<Integer, List<ChartSeries2>> byChartType = new Dictionary<Integer, List<ChartSeries2>>();
		List<KeyValuePair<Integer, List<ChartSeries2>>> sequence = new List<KeyValuePair<Integer, List<ChartSeries2>>>();
		Iterator<ChartSeries2> iterator = seriesCollection.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChartSeries2 series = iterator.next();
				if (!(series.getSeries().getPlotOnSecondAxis() ^ primaryAxis))
					continue;

				// The key is the mapped type, e.g. a series of type 22 and one of type 19 land in
				// the same group keyed 19.
				int type = mapChartType(series.getSeries().getType());
				List<ChartSeries2> similarSeries;
				if (byChartType.containsKey(type))
				{
					similarSeries = byChartType.get_Item(type);
				}
				else
				{
					similarSeries = new List<ChartSeries2>();
					byChartType.addItem(type, similarSeries);
					sequence.addItem(new KeyValuePair<Integer, List<ChartSeries2>>(type, similarSeries));
				}
				similarSeries.addItem(series);
			}
		}
		finally
		{
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
		return sequence;
	}

	private LayoutSize adjustForPie(ChartSeries series, LayoutSize offer)
	{
		// Only pie and doughnut series shrink the offer; any other type returns it unchanged, so
		// it never lowers the minimum taken in adjustForAutoLayout.
		if (ChartTypeCharacterizer.isChartTypePie(series.getType())
				|| ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()))
		{
			offer = adjustForDataLabels(series, offer);
		}
		return offer;
	}

	private LayoutSize adjustForAutoLayout(LayoutSize offer)
	{
		// When the plot area's location is not auto-calculated, the offer comes back as given.
		// Otherwise each dimension is the smallest over all series: a 500x400 offer with one pie
		// series whose labels count becomes 436x348.8.
		if (((ChartPlotArea)chart.getChart().getPlotArea()).isLocationAutocalculated())
		{
			float width = offer.getWidth();
			float height = offer.getHeight();
			Iterator<ChartSeries2> iterator = chart.getAllSeries().iterator();
			try
			{
				while (iterator.hasNext())
				{
					LayoutSize pieOffer = adjustForPie(iterator.next().getSeries(), offer);
					width = MathHelper.min(width, pieOffer.getWidth());
					height = MathHelper.min(height, pieOffer.getHeight());
				}
			}
			finally
			{
				if (TypeChecks.implementsInterface(iterator, IDisposable.class))
					((IDisposable)iterator).dispose();
			}

			return offer.withSize(width, height);
		}
		return offer;
	}

	/**
	 * Chooses both axes from the group's first series and builds the node that matches the mapped
	 * type; every series in the group shares those axes.
	 */
	private LayoutNode createElement(int type, final ChartSeries2[] series)
	{
		// series[0] always exists, because a group is created only when its first series is added.
		boolean radar = ChartTypeCharacterizer.isChartTypeRadar(series[0].getSeries().getType());
		AxisElementBase axis = null;
		AxisElementBase valueAxis = null;
		// Secondary-side series default to the secondary value axis element and the value axis.
		// The category axis, if present, replaces a missing or hidden secondary element. The
		// primary axis replaces a missing value axis, or a hidden one of the same runtime type
		// when the primary axis exists.
		if (series[0].getSeries().getPlotOnSecondAxis())
		{
			axis = getAxes().getSecondaryValueAxisElement();
			valueAxis = getAxes().getValueAxis();
			if (getAxes().getSecondaryValueAxisElement() == null
					|| !getAxes().getSecondaryValueAxisElement().getOwner().getAxis().isVisible())
			{
				if (getAxes().getCategoryAxis() != null)
					axis = getAxes().getCategoryAxis();
			}
			if (getAxes().getValueAxis() == null || getAxes().getPrimaryAxis() != null
					&& !getAxes().getValueAxis().getOwner().getAxis().isVisible()
					&& ObjectHelper.getType(getAxes().getValueAxis())
							== ObjectHelper.getType(getAxes().getPrimaryAxis()))
			{
				valueAxis = getAxes().getPrimaryAxis();
			}
			// Radar groups drop the choices above and use the title and data axes.
			if (radar)
			{
				axis = getAxes().getTitleAxis();
				valueAxis = getAxes().getDataAxis();
			}
		}
		else
		{
			// Primary-side series default to the category and primary axes; a visible secondary
			// value axis element stands in for a missing or hidden category axis, and an existing
			// value axis for a missing or hidden primary axis.
			axis = getAxes().getCategoryAxis();
			valueAxis = getAxes().getPrimaryAxis();
			if (getAxes().getCategoryAxis() == null
					|| !getAxes().getCategoryAxis().getOwner().getAxis().isVisible())
			{
				if (getAxes().getSecondaryValueAxisElement() != null
						&& getAxes().getSecondaryValueAxisElement().getOwner().getAxis().isVisible())
				{
					axis = getAxes().getSecondaryValueAxisElement();
				}
			}
			if (getAxes().getPrimaryAxis() == null
					|| !getAxes().getPrimaryAxis().getOwner().getAxis().isVisible())
			{
				if (getAxes().getValueAxis() != null)
					valueAxis = getAxes().getValueAxis();
			}
			if (radar)
			{
				axis = getAxes().getTitleAxis();
				valueAxis = getAxes().getSecondaryTitleAxis();
			}
		}
		// When neither the primary axis nor the secondary value axis element is present and
		// visible, a non-radar primary-side group takes the primary axis as value axis anyway,
		// which can be null and overrides the fallback above.
		if (!radar && (getAxes().getPrimaryAxis() == null
				|| !getAxes().getPrimaryAxis().getOwner().getAxis().isVisible())
				&& (getAxes().getSecondaryValueAxisElement() == null
						|| !getAxes().getSecondaryValueAxisElement().getOwner().getAxis().isVisible())
				&& !series[0].getSeries().getPlotOnSecondAxis())
			valueAxis = getAxes().getPrimaryAxis();

		// Some constructors take only the first series (e.g. 26, 31, 75) and some take no axes
		// (e.g. 66); code 80 takes just the value axis.
		switch (type)
		{
			case 0:
			case 1:
			case 2:
				return new ColumnGroupLayout(series, valueAxis, axis);

			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
				return new BarLayout(series, valueAxis, axis);

			case 68:
			case 69:
				return new LineLayout(series, valueAxis, axis);

			case 26:
			case 29:
				return new PieChartLayoutAdapter(series[0]);

			case 66:
			case 67:
				return new RadarLayout(series);

			case 47:
			case 48:
			case 49:
				return new SeriesGroupLayout(series, valueAxis, axis);

			case 31:
				return new PieSeriesLayout2(series[0]);

			case 32:
			case 34:
			case 35:
				return new ChartSeriesGroupLayout(series, valueAxis, axis);

			case 76:
				return new ColumnChartLayout(series, valueAxis, axis);

			case 79:
				return new WaterfallLayoutGroup(series, valueAxis, axis);
			case 75:
				return new SunburstLayout(series[0]);

			case 28:
				return new SingleSeriesLayout(series[0]);

			case 74:
				return new DelegatingLabelGroup(series[0]);

			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
				return new StackedLayout(series, valueAxis, axis);

			case 58:
			case 59:
			case 60:
			case 61:
				return new PercentLayout(series, valueAxis, axis);

			case 77:
				return new BubbleLayout(series, valueAxis, axis);

			case 78:
				return new BoxWhiskerGroupLayout(series, valueAxis, axis);

			case 80:
				return new TitleLayout(series[0], valueAxis);
		}

		// Codes 70 to 72 are caught after the switch; any other unlisted code yields null.
		if ((type >= 70 && type <= 72))
			return new ChartGroupLayout2(series, valueAxis, axis);

		return null;
	}

	/**
	 * Adds each built node to elements and as a child through addChild; groups whose type has no
	 * layout are skipped, so there can be fewer nodes than groups.
	 */
	private void createElements(List<KeyValuePair<Integer, List<ChartSeries2>>> seriesByType)
	{
		Iterator<KeyValuePair<Integer, List<ChartSeries2>>> iterator = seriesByType.iterator();
		try
		{
			while (iterator.hasNext())
			{
				KeyValuePair<Integer, List<ChartSeries2>> s = iterator.next();
				LayoutNode element = createElement(s.getKey(),
						s.getValue().toArray(new ChartSeries2[s.getValue().size()]));
				if (element != null)
				{
					elements.addItem(element);
					addChild(element);
				}
			}
		}
		finally
		{
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
	}

	// Shrinks the offered size to leave room for data labels drawn outside the plot.
	private LayoutSize adjustForDataLabels(ChartSeries s, LayoutSize offer)
	{
		float width = offer.getWidth();
		float height = offer.getHeight();
		IDataLabelCollection labels = s.getLabels();
		// Labels count only when visible, and for types other than 66 and 67 also only when the
		// default label position is 6, 1 or -1.
		boolean includeLabels = labels.isVisible();
		if (includeLabels)
		{
			if (s.getType() != 66 && s.getType() != 67)
			{
				int lPos = labels.getDefaultDataLabelFormat().getPosition();
				if (lPos != 6 && lPos != 1 && lPos != -1)
					includeLabels = false;
			}
		}
		if (includeLabels)
		{
			// Removes 6.4% of each dimension from each side, e.g. a width of 500 becomes 500 -
			// 2*500*0.064 = 436.
			width = width - 2 * width * 0.064F;
			height = height - 2 * height * 0.064F;
		}
		// Each dimension is kept at 4 or more, so a 3x10 offer becomes 4x10 whether or not labels
		// counted.
		offer = offer.withSize(width < 4 ? 4 : width, height < 4 ? 4 : height);
		// Types 28 and 31 get the resized offer itself; every other type gets a copy of it.
		offer = (s.getType() == 28 || s.getType() == 31) ? offer : offer.copy();
		return offer;
	}

	@Override
	public int getLevel()
	{
		return 0;
	}

	@Override
	protected void refresh()
	{
		// The plot area's X and Y offsets receive the difference between this node's values and
		// the parent's; the next two lines copy this node's own values unchanged.
		TypeChecks.cast(chart.getChart().getPlotArea(),ChartPlotArea.class).setOffsetX(computeBaseUnitScale() - getParent().computeBaseUnitScale());
		TypeChecks.cast(chart.getChart().getPlotArea(),ChartPlotArea.class).setOffsetY(getDisplayUnitScale() - getParent().getDisplayUnitScale());
		TypeChecks.cast(chart.getChart().getPlotArea(),ChartPlotArea.class).setBetweenCategories(isBetweenCategories());
		TypeChecks.cast(chart.getChart().getPlotArea(),ChartPlotArea.class).setChartContextLevel(getChartContext());
	}

	/**
	 * Merges into from[0] and to[0] the bounds of every child linked to axis, using calcBounds
	 * where axis is the link's primary axis and calcTotalBounds otherwise; without links, both
	 * become 0.
	 */
	final void computeExtent(AxisElementBase axis, double[] from, double[] to)
	{
		List<AxisLayoutBase> links = findLinksOn(axis);
		int i = 0;
		double pendingStart = 0;
		double pendingEnd = 0;
		if (links.size() == 0)
		{
			from[0] = 0;
			to[0] = 0;
			return;
		}

		// The first link writes straight into from and to, seeding a range that later links can
		// only widen.
		if (links.get_Item(i).primaryAxis == axis)
		{
			links.get_Item(i).calcBounds(from, to);
		}
		else
		{
			links.get_Item(i).calcTotalBounds(from, to);
		}

		// Later links report into local holders, and from[0] only moves down and to[0] only up: a
		// seed of 2..8 and a second link of 0..10 give 0..10, while 3..5 changes nothing.
		for (i = 1; i < links.size(); i++)
		{
			if (links.get_Item(i).primaryAxis == axis)
			{
				double[] tempRefVar3 = new double[]
				{
					pendingStart
				};
				double[] tempRefVar4 = new double[]
				{
					pendingEnd
				};
				links.get_Item(i).calcBounds(tempRefVar3, tempRefVar4);
				pendingStart = tempRefVar3[0];
				pendingEnd = tempRefVar4[0];
			}
			else
			{
				double[] tempRefVar5 = new double[]
				{
					 pendingStart
				};
				double[] tempRefVar6 = new double[]
				{
					 pendingEnd
				};
				links.get_Item(i).calcTotalBounds(tempRefVar5, tempRefVar6);
				pendingStart = tempRefVar5[0];
				pendingEnd = tempRefVar6[0];
			}

			if (pendingStart < from[0])
				from[0] = pendingStart;
			if (pendingEnd > to[0])
				to[0] = pendingEnd;
		}
	}

	@Override
	protected void onLayoutChanged(LayoutRegion boundingSize)
	{
		// Every child receives the same offer, already reduced for pie or doughnut labels when the
		// plot area is auto-placed.
		LayoutSize offer = adjustForAutoLayout((LayoutSize)boundingSize);
		Iterator<LayoutNode> iterator = elements.iterator();
		try
		{
			while (iterator.hasNext())
				iterator.next().update(offer);
		}
		finally
		{
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
	}

	@Override
	protected void getAxisTextStyle()
	{
		// Plot bounds come only from the first child; nothing happens without children, or when
		// its between-categories and chart-context values are both 0.
		if (elements.size() > 0)
		{
			LayoutNode placeholder = elements.get_Item(0);
			if (placeholder.isBetweenCategories() == 0 && placeholder.getChartContext() == 0)
				return;

			// Pie and doughnut charts draw the plot area and its outline directly with empty
			// colors; other charts store the bounds on the plot-area format and apply it.
			if (ChartTypeCharacterizer.isChartTypePie(chart.getChart().getType()) || ChartTypeCharacterizer.isChartTypeDoughnut(
					chart.getChart().getType()))
			{
				RectangleF bounds = new RectangleF(((LayoutNode)placeholder).computeBaseUnitScale(),
						((LayoutNode)placeholder).getDisplayUnitScale(),
						((LayoutNode)placeholder).isBetweenCategories(),
						((LayoutNode)placeholder).getChartContext());
				ChartPlotArea plotArea = ((ChartPlotArea)chart.getChart().getPlotArea());
				ChartDrawingUtil.drawPlotArea(ArgbColor.Empty.toColor(), ArgbColor.Empty.toColor(), chart,
						bounds.toRectangle(), (LineFormat)plotArea.getFormat().getLine(),
						(FillFormat)plotArea.getFormat().getFill(), plotArea.getFormat().getEffect());
				ChartDrawingUtil.drawPlotAreaOutline(ArgbColor.Empty.toColor(), ArgbColor.Empty.toColor(),
						chart, bounds.toRectangle(), (LineFormat)plotArea.getFormat().getLine(),
						(FillFormat)plotArea.getFormat().getFill(), plotArea.getFormat().getEffect());
			}
			else
			{
				chart.plotAreaFormat.layoutBounds = new RectangleF(((LayoutNode)placeholder).computeBaseUnitScale(),
						((LayoutNode)placeholder).getDisplayUnitScale(),
						((LayoutNode)placeholder).isBetweenCategories(),
						((LayoutNode)placeholder).getChartContext());
				chart.plotAreaFormat.apply();
			}
		}
	}

	@Override
	protected void applyLayout(LayoutRegion boundingRect)
	{
		LayoutSize bounds = (LayoutSize)boundingRect;
		// Each child gets the same offset, the shift between the reduced offer's position and the
		// bound's position; the children are marked pending first, then the axis labels.
		LayoutSize offer = adjustForAutoLayout(bounds);
		Iterator<LayoutNode> iterator = elements.iterator();
		try
		{
			while (iterator.hasNext())
			{
				LayoutNode element = iterator.next();
				element.setOffsetX(offer.getX() - bounds.getX());
				element.setOffsetY(offer.getY() - bounds.getY());
				element.markPending();
			}
		}
		finally
		{
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}

		for (LayoutNode label : getAxisLabels())
		{
			label.markPending();
		}
	}

	final ChartAxesLayouter getAxes()
	{
		return axes;
	}
}
