package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/** Represents collection of data labels attached to series.*/
public class DataLabelCollection implements IDataLabelCollection, ParentElement
{
	private String cellAddress;
	private final DataLabelFormat defaultFormat;
	private final ChartSeries parentSeries;
	private final GeometryHolder labelStore;
	private IFormat format;

	final String getCellAddress()
	{
		return cellAddress;
	}

	final void setCellAddress(String value)
	{
		cellAddress = value;
	}

	final IFormat getFormat()
	{
		return format;
	}

	/** Represents the chart.*/
	public final IChart getChart()
	{
		return getParentSeries().getChart();
	}

	/** Returns the count of data labels.
	 @return The count of data labels.*/
	public final int getCount()
	{
		// The count always equals the number of data points in the parent series.
		return getParentSeries().getDataPoints().size();
	}

	/** Gets the count of visible data labels.
	 @return The count of visible data labels.*/
	public final int getCountOfVisibleDataLabels()
	{
		int counter = 0;

		for (int i = 0; i < getParentSeries().getDataPoints().size(); i++)
		{
			if (getParentSeries().getDataPoints().get_Item(i).getLabel().isVisible())
			{
				counter++;
			}
		}

		return counter;
	}

	/** Gets the default data label format.
	 @return The data label format.*/
	public final IDataLabelFormat getDefaultDataLabelFormat()
	{
		return defaultFormat;
	}

	/** Returns the parent series.*/
	public final IChartSeries getParentSeries()
	{
		return parentSeries;
	}

	/** Returns the parent of this child element.
	  
	 @return The parent object.*/
	public final ParentElement getParent_Immediate()
	{
		return parentSeries;
	}

	/**
	 Returns the Presentation object that this ITreeElement belongs to.

	 @return The Presentation object.
	 */
	public final IPresentation getPresentation()
	{
		return getParentSeries().getPresentation();
	}

	/**
	 If the ITreeElement directly or indirectly belongs to a slide, returns a reference
	 to this slide, otherwise null.

	 @return The slide.
	 */
	public final IBaseSlide getSlide()
	{
		return getParentSeries().getSlide();
	}

	/** Returns data label at the specified index. 
	  
	 @param index The index.
	 @return The {@link IDataLabel} value.*/
	public final IDataLabel get_Item(int index)
	{
		return getParentSeries().getDataPoints().get_Item(index).getLabel();
	}

	DataLabelCollection(ChartSeries parentSeries)
	{
		this.parentSeries = parentSeries;
		labelStore = new GeometryHolder();
		defaultFormat = new DataLabelFormat(this);
		format = new Format(this);
	}

	/** Hides the label so that it will not be displayed.*/
	public final void hide()
	{
		defaultFormat.setShowLegendKey(false);
		defaultFormat.setShowValue(false);
		defaultFormat.setShowCategoryName(false);
		defaultFormat.setShowSeriesName(false);
		defaultFormat.setShowPercentage(false);
		defaultFormat.setShowBubbleSize(false);
		defaultFormat.setShowLabelValueFromCell(false);
	}

	final GeometryHolder getLabelStore()
	{
		return labelStore;
	}

	/** Returns the index of the data label.
	 @param item The label whose index is to be found.
	 @return The index of the specified label.*/
	public final int indexOf(IDataLabel item)
	{
		for (int i = 0; i < getParentSeries().getDataPoints().size(); i++)
		{
			if (get_Item(i) == item)
			{
				return i;
			}
		}

		return -1;
	}

	/** Returns an enumerator that iterates through the collection.
	 @return An instance of {@link IDataLabel} as {@link IEnumerator}.*/
	public final IGenericEnumerator<IDataLabel> iterator()
	{
		return new ChartDataPointLabelEnumerator(getParentSeries().getDataPoints());
	}

	public final IGenericEnumerator<IDataLabel> iteratorJava()
	{
		return new ChartDataPointLabelIterator(getParentSeries().getDataPoints());
	}

	/**
	 * Each label is read twice through getValueFromCell, and each read updates the chart data.
	 * Only labels with a source cell add an address.
	 */
	final String buildCellsAddress()
	{
		ChartCellCollection cellAddresses = new ChartCellCollection(this);

		Iterator iterator = iterator();
		try
		{
			while (iterator.hasNext())
			{
				DataLabel lbl = (DataLabel)iterator.next();
				if (lbl.getValueFromCell() != null)
				{
					cellAddresses.add(lbl.getValueFromCell());
				}
			}
		}
		finally
		{
			if (TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		return cellAddresses.getCellsAddress();
	}

	/** Gets a value indicating whether the Labels visuality.
	 @return {@code true} if labels are visible; otherwise, {@code false}*/
	public final boolean isVisible()
	{
		if (defaultFormat.getShowLegendKey() || defaultFormat.getShowValue() 
			|| defaultFormat.getShowCategoryName() || defaultFormat.getShowSeriesName() 
			|| defaultFormat.getShowPercentage() || defaultFormat.getShowBubbleSize() 
			|| defaultFormat.getShowLabelValueFromCell())
		{
			return true;
		}

		Iterator iterator = iterator();
		try
		{
			while (iterator.hasNext())
			{
				if (((IDataLabel)iterator.next()).isVisible())
				{
					return true;
				}
			}
		}
		finally
		{
			if (TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		return false;
	}
}
