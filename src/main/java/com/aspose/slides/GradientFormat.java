/*
 * Holds gradient fill settings in a lazily created data holder: getters read
 * GradientFormatData.DEFAULT until data exists, and setters create data only as needed. The stop
 * collection and this format each own a change handler. Stop edits are forwarded into
 * notifyChanged here, which calls every delegate subscribed to this format's holder.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.MulticastDelegate;
import com.aspose.slides.internal.runtime.TypeChecks;

public final class GradientFormat extends PVIObject implements IGradientFormat
{

	GradientFormat(ParentElement parent)
	{
		super(parent);
	}

	private GradientStopCollection stops;
	private RelativeRect minValue;
	private RelativeRect maxValue;

	@Override void initialize()
	{
		this.stops = new GradientStopCollection(this);

		this.minValue = new RelativeRect();
		this.maxValue = new RelativeRect();

		// Wires the stop collection's change events into this format's own notification, so adding
		// or removing a stop also fires this format's listeners.
		this.stops.changeHandlerHolder.add(new GradientStopCollectionChangeHandler()
		{
			@Override
			public void invoke()
			{
				GradientFormat.this.notifyChanged();
			}

			public String getDelegateId()
			{
				return "Aspose.Slides.GradientFormat.OnGradientFormatChanged()";
			}
		});
		RelativeRect.changeHandlerHolder.add(new RectChangeHandler()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.GradientFormat.OnGradientFormatChanged()";
			}
		});
		RelativeRect.changeHandlerHolder.add(new RectChangeHandler()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.GradientFormat.OnGradientFormatChanged()";
			}
		});
	}

	final float getFillStart()
	{
		// Without data, fill start is 0, end 1, opacity 0 and scale 1; with data, each reads one
		// side of maxValue.
		if (getDataHolder().hasData())
			return maxValue.getTop();
		return 0.0f;
	}

	final float getFillEnd()
	{
		if (getDataHolder().hasData())
			return maxValue.getRight();
		return 1.0f;
	}

	final float getFillOpacity()
	{
		if (getDataHolder().hasData())
			return maxValue.getLeft();
		return 0.0f;
	}

	final float getFillScale()
	{
		if (getDataHolder().hasData())
			return maxValue.getBottom();
		return 1.0f;
	}

	final SortedList<Float, ArgbColor> getEffectiveStops(IBaseSlide slide, ColorRgba bgColor)
	{
		// Returns null rather than an empty list when no data has been created.
		if (!getDataHolder().hasData())
			return null;
		return getFormatData().getEffectiveStops(slide, bgColor);
	}

	final void setTileRect(float left, float top, float right, float bottom)
	{
		// Setting the rectangle 0,0,1,1 on a format without data is skipped, so that rectangle
		// alone never creates data.
		if (!getDataHolder().hasData() && left == 0.0f && top == 0.0f && right == 1.0f && bottom == 1.0f)
			return;

		getDataHolder().ensureData();
		getFormatData().setTileRect(left, top, right, bottom);
	}

	final void copyFrom(IGradientFormat sourceFill)
	{
		// Nothing is copied when neither side has data; otherwise data is ensured before the kind
		// of source is checked.
		if (!getDataHolder().hasData() && !((PVIObject)sourceFill).getDataHolder().hasData())
			return;

		getDataHolder().ensureData();

		GradientFormat sourcePhotoFormat = (GradientFormat)TypeChecks.asType(sourceFill, GradientFormat.class);

		if (sourcePhotoFormat != null)
		{
			if (sourcePhotoFormat.getDataHolder().hasData())
			{
				getFormatData().copyFrom(sourcePhotoFormat.getFormatData());
			}
			else
			{
				// A GradientFormat source without data clears this holder's data, so the copy ends
				// up empty like its source.
				getDataHolder().setData(null);
			}
		}
		else if (TypeChecks.isInstanceOf(sourceFill, GradientFormatData.class))
		{
			// A GradientFormatData source is copied directly; other source types leave the ensured
			// data as it is.
			getFormatData().copyFrom(sourceFill);
		}

		// Fires listeners after every copy that gets past the early return, unlike copyFromFormat,
		// which copies the same way but does not notify.
		notifyChanged();
	}

	final void setEffectiveData(IGradientFormatEffectiveData fillFormat)
	{
		getDataHolder().ensureData();
		getFormatData().setEffectiveData(fillFormat);
	}

	final void setStops(IGradientStopCollection gradientStops)
	{
		// The field is replaced even without data; the data side is updated only when it exists.
		stops = (GradientStopCollection)gradientStops;
		if (getDataHolder().hasData())
		{
			getFormatData().setGradientStops((IGradientStopCollection)gradientStops);
		}
	}

	final GradientFormatData getFormatData()
	{
		return (GradientFormatData)getDataHolder().getData();
	}

	final void notifyChanged()
	{
		if ((this.changeHandler != null) && !this.changeHandlerHolder.isEmpty())
			this.changeHandler.invoke();
	}

	// Installs this format's handler that forwards to every subscribed delegate
	final MulticastDelegate<GradientChangeHandler> changeHandlerHolder = new MulticastDelegate<GradientChangeHandler>()
	{
		{
			// This initializer assigns changeHandler while the holder field is being initialized,
			// before the changeHandler field's declaration is reached.
			GradientFormat.this.changeHandler = new GradientChangeHandler()
			{
				@Override
				public void invoke()
				{
					for (GradientChangeHandler q : delegates)
					{
						if (q != null)
							q.invoke();
					}
				}
			};
		}
	};

	/**
	 * The field has no initializer, so the value set by the holder's initializer above stays in
	 * place; an explicit = null here would erase it, because field initializers run in declaration
	 * order.
	 */
	private GradientChangeHandler changeHandler;

	public final int getGradientDirection()
	{
		// Reads the stored value when data exists and the shared default otherwise; the other
		// public getters follow the same pattern.
		return (getDataHolder().hasData() ? getFormatData() : GradientFormatData.DEFAULT).getGradientDirection();
	}

	public final byte getGradientShape()
	{
		return (getDataHolder().hasData() ? getFormatData() : GradientFormatData.DEFAULT).getGradientShape();
	}

	public final IGradientStopCollection getGradientStops()
	{
		// Calls validate on the holder before handing out the collection, as getMinValue and
		// getMaxValue also do.
		getDataHolder().validate();
		return this.stops;
	}

	public final float getLinearGradientAngle()
	{
		return (getDataHolder().hasData() ? getFormatData() : GradientFormatData.DEFAULT).getLinearGradientAngle();
	}

	public final byte getLinearGradientScaled()
	{
		return (getDataHolder().hasData() ? getFormatData() : GradientFormatData.DEFAULT).getLinearGradientScaled();
	}

	public final int getTileFlip()
	{
		return (getDataHolder().hasData() ? getFormatData() : GradientFormatData.DEFAULT).getTileFlip();
	}

	@Override Object createSnapshot()
	{
		// The snapshot packs the parent, the stop collection and both rectangles into a new
		// GradientFormatData.
		return new GradientFormatData(getParent_Immediate(), this.stops, this.minValue, this.maxValue);
	}

	final void copyFromFormat(IGradientFormat sourceFill)
	{
		if (!getDataHolder().hasData() && !((PVIObject)sourceFill).getDataHolder().hasData())
			return;

		getDataHolder().ensureData();

		GradientFormat sourcePhotoFormat = (GradientFormat)TypeChecks.asType(sourceFill, GradientFormat.class);

		if (sourcePhotoFormat != null)
		{
			if (sourcePhotoFormat.getDataHolder().hasData())
			{
				getFormatData().copyFrom(sourcePhotoFormat.getFormatData());
			}
			else
			{
				getDataHolder().setData(null);
			}
		}
		else if (TypeChecks.isInstanceOf(sourceFill, GradientFormatData.class))
		{
			getFormatData().copyFrom(sourceFill);
		}
	}

	final RelativeRect getMinValue()
	{
		getDataHolder().validate();
		return minValue;
	}

	final RelativeRect getMaxValue()
	{
		getDataHolder().validate();
		return maxValue;
	}

	public final void setGradientDirection(int value)
	{
		// ensureDataIfChanged receives the default and the new value; the value is written only if
		// data exists afterwards, so while the holder stays empty the getter keeps returning the
		// default.
		getDataHolder().ensureDataIfChanged(GradientFormatData.DEFAULT.getGradientDirection(), value);
		if (getDataHolder().hasData())
		{
			getFormatData().setGradientDirection(value);
		}
	}

	public final void setGradientShape(byte value)
	{
		getDataHolder().ensureDataIfChanged(GradientFormatData.DEFAULT.getGradientShape(), value);
		if (getDataHolder().hasData())
		{
			getFormatData().setGradientShape(value);
		}
	}

	public final void setLinearGradientAngle(float value)
	{
		getDataHolder().ensureDataIfChanged(GradientFormatData.DEFAULT.getLinearGradientAngle(), value);
		if (getDataHolder().hasData())
		{
			getFormatData().setLinearGradientAngle(value);
		}
	}

	public final void setLinearGradientScaled(byte value)
	{
		getDataHolder().ensureDataIfChanged(GradientFormatData.DEFAULT.getLinearGradientScaled(), value);
		if (getDataHolder().hasData())
		{
			getFormatData().setLinearGradientScaled(value);
		}
	}

	public final void setTileFlip(int value)
	{
		getDataHolder().ensureDataIfChanged(GradientFormatData.DEFAULT.getTileFlip(), value);
		if (getDataHolder().hasData())
		{
			getFormatData().setTileFlip(value);
		}
	}
}
