/*
 * List-backed collection of effective gradient stops, filled by addStop and addStopData in call
 * order and read through index, enumeration and copy methods that forward to the list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.AttributeList;

public class GradientStopCollectionEffectiveData implements IGradientStopCollectionEffectiveData, IEffectDataCollection
{

	GradientStopCollectionEffectiveData()
	{
	}

	private List<IGradientStopEffectiveData> stops = new List<IGradientStopEffectiveData>();

	final void addStop(float position, ColorFormat colorFormat)
	{
		// Wraps the position and color format in a new effective stop and appends it; positions
		// are neither sorted nor checked here.
		GradientStopEffectiveData stopData = new GradientStopEffectiveData(position, colorFormat);
		stops.addItem(stopData);
	}

	final void addStopData(GradientStopEffectiveData copySource)
	{
		// Appends a new stop built from the source stop rather than the source object itself.
		GradientStopEffectiveData stopData = new GradientStopEffectiveData(copySource);
		stops.addItem(stopData);
	}

	final void clearStops()
	{
		stops.clear();
	}

	public final Object getSyncRoot()
	{
		// Reports itself as the sync root and as not synchronized; no locking happens inside this
		// class.
		return this;
	}

	public final boolean isSynchronized()
	{
		return false;
	}

	public final void copyTo(AttributeList array, int index)
	{
		stops.copyTo(array, index);
	}

	public final IGradientStopEffectiveData get_Item(int index)
	{
		return stops.get_Item(index);
	}

	public final IGenericEnumerator<IGradientStopEffectiveData> iterator()
	{
		return stops.iterator();
	}

	public final IGenericEnumerator<IGradientStopEffectiveData> iteratorJava()
	{
		return stops.iteratorJava();
	}

	public final int size()
	{
		return stops.size();
	}
}
