package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.MulticastDelegate;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Ordered gradient stops. Mutators ensure data first and then fire this collection's change
 * handler.
 */
public final class GradientStopCollection extends PVIObject implements IGradientStopCollection
{

	GradientStopCollection(ParentElement parent)
	{
		super(parent);
	}

	private List<IGradientStop> stops;

	@Override void initialize()
	{
		this.stops = new List<IGradientStop>();
	}

	@Override Object createSnapshot()
	{
		return new GradientStopCollectionData(getParent_Immediate(), this.stops);
	}

	final GradientStop findStop(float position)
	{
		// Without data there are no stops, so null is returned before any validation.
		if (!getDataHolder().hasData())
			return null;

		getDataHolder().validate();

		Iterator iterator = stops.iterator();
		try
		{
			while (iterator.hasNext())
			{
				GradientStop stop = (GradientStop)iterator.next();
				// Positions must match exactly as floats. 0.5f does not match 0.50001f.
				if (position == stop.getPosition())
				{
					return stop;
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

        return null;
	}

	/**
	 * Same as addDefaultStop, but no change is raised.
	 */
	final IGradientStop appendDefaultStopSilently()
	{
		getDataHolder().ensureData();

		GradientStop p = new GradientStop(this);
		getStopData().addStop(p);

		return p;
	}

	final IGradientStop addDefaultStop()
	{
		getDataHolder().ensureData();

		GradientStop p = new GradientStop(this);
		getStopData().addStop(p);

		notifyChanged();

		return p;
	}

	final void notifyChanged()
	{
		if ((this.changeHandler != null) && !this.changeHandlerHolder.isEmpty())
			this.changeHandler.invoke();
	}

	// Installs this collection's handler that forwards to every subscribed delegate
	final MulticastDelegate<GradientStopCollectionChangeHandler> changeHandlerHolder = new MulticastDelegate<GradientStopCollectionChangeHandler>()
	{
		{
			GradientStopCollection.this.changeHandler = new GradientStopCollectionChangeHandler()
			{
				@Override
				public void invoke()
				{
					for (GradientStopCollectionChangeHandler q : delegates)
					{
						if (q != null)
							q.invoke();
					}
				}
			};
		}
	};

	private GradientStopCollectionChangeHandler changeHandler;

	final GradientStopCollectionData getStopData()
	{
		return (GradientStopCollectionData)getDataHolder().getData();
	}

	final void refresh()
	{
		// Without data there is nothing to update.
		if (!getDataHolder().hasData())
			return;

		getStopData().update();
	}

	IGradientStop addStop(float position, ArgbColor color)
	{
		getDataHolder().ensureData();

		// A null color throws NullPointerException here.
		GradientStop stop = new GradientStop(this, position, color.toColor());
		getStopData().addStop(stop);

		notifyChanged();

		return stop;
	}

	public final boolean isSynchronized()
	{
		return false;
	}

	public final Object getSyncRoot()
	{
		// The collection itself is the sync root. isSynchronized is false, so callers do their own
		// locking.
		return this;
	}

	public final void clear()
	{
		// Clearing a collection without data does nothing and raises no change.
		if (!getDataHolder().hasData())
			return;

		getStopData().clear();

		notifyChanged();
	}

	public final void copyTo(AttributeList array, int index)
	{
		getDataHolder().validate();
		stops.copyTo(array, index);
	}

	public final IGradientStop get_Item(int index)
	{
		// Validation runs before every read so the list matches the current data.
		getDataHolder().validate();
		return stops.get_Item(index);
	}

	public final IGenericEnumerator<IGradientStop> iterator()
	{
		getDataHolder().validate();
		return stops.iterator();
	}

	public final IGenericEnumerator<IGradientStop> iteratorJava()
	{
		getDataHolder().validate();
		return stops.iteratorJava();
	}

	void insertStop(int index, float position, ArgbColor color)
	{
		getDataHolder().ensureData();
		getStopData().insertStop(index, new GradientStop(this, position, color.toColor()));
		notifyChanged();
	}

	public final void removeAt(int index)
	{
		// Without data the collection is empty, so any index is out of range.
		if (!getDataHolder().hasData())
		{
			throw new ArgumentOutOfRangeException("index");
		}

		getStopData().removeAt(index);

		notifyChanged();
	}

	public final int size()
	{
		getDataHolder().validate();
		return stops.size();
	}

	public final IGradientStop add(float position, Integer color)
	{
		return addStop(position, ArgbColor.fromInteger(color));
	}

	/**
	 * Adds a new gradient stop in the next available position and with the specified color from the preset color palette and position.
	 * @param position The stop position. Decimal fraction. Min value is 0. Max value is 1.
	 * @param presetColor Preset color. See {@link PresetColorType}.
	 * @return An object representing a new gradient step.
	 **/
	public final IGradientStop addPresetColor(float position, int presetColor)
	{
		getDataHolder().ensureData();

		GradientStop stop = new GradientStop(this, position, presetColor);
		getStopData().addStop(stop);

		notifyChanged();

		return stop;
	}

	/**
	 * Adds a new gradient stop in the next available position and with the specified color from the scheme color palette and position.
	 * @param position The stop position. Decimal fraction. Min value is 0. Max value is 1.
	 * @param presetColor Scheme color.
	 * @return An object representing a new gradient step.
	 **/
	public final IGradientStop addSchemeColor(float position, int presetColor)
	{
		getDataHolder().ensureData();

		// The trailing true marks the int as a scheme color rather than a preset color.
		GradientStop stop = new GradientStop(this, position, presetColor, true);
		getStopData().addStop(stop);

		notifyChanged();

		return stop;
	}

	public final void insert(int index, float position, Integer color)
	{
		insertStop(index, position, ArgbColor.fromInteger(color));
	}

	/**
	 * Inserts a new gradient stop at the specified index with the specified color from the preset color palette and position.
	 * @param index The position of the new gradient step.
	 * @param position Insert position. Decimal fraction. Min value is 0. Max value is 1.
	 * @param presetColor Preset color. See {@link PresetColorType}.
	 **/
	public final void insertPresetColor(int index, float position, int presetColor)
	{
		getDataHolder().ensureData();

		getStopData().insertStop(index, new GradientStop(this, position, presetColor));

		notifyChanged();
	}

	/**
	 * Inserts a new gradient stop at the specified index with the specified color from the scheme color palette and position.
	 * @param index The position of the new gradient step.
	 * @param position Insert position. Decimal fraction. Min value is 0. Max value is 1.
	 * @param schemeColor Scheme color.
	 **/
	public final void insertSchemeColor(int index, float position, int schemeColor)
	{
		getDataHolder().ensureData();

		getStopData().insertStop(index, new GradientStop(this, position, schemeColor, true));

		notifyChanged();
	}
}
