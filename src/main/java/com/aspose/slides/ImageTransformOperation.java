/*
 * Base for a single image transform step that keeps a version counter and reports changes to
 * subscribers. Subclasses implement applyEffect on an RgbaImage and may override describeEffect.
 * When a collection attaches the step, initialize sets the parent and calls incrementVersion,
 * which calls notifyChanged; that invokes each non-null listener registered on
 * changeNotifierSource.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.EventSource;
import com.aspose.slides.ms.System.TypeInfo;

/**
* Base class for image transformation operations.
*/
public abstract class ImageTransformOperation extends PVIObject implements IImageTransformOperation, Cloneable
{
	private IChangeCallback changeNotifier;

	private long version;

	/**
	 * The anonymous subclass's instance initializer assigns changeNotifier, so it is set during
	 * field initialization, before the constructor body runs.
	 */
	final EventSource<IChangeCallback> changeNotifierSource = new EventSource<IChangeCallback>()
	{
		{
			changeNotifier = new IChangeCallback()
			{
				@Override
				public void invoke()
				{
					for (IChangeCallback listener : listeners)
					{
						{
							if (listener != null)
							{
								listener.invoke();
							}
						}
					}
				}
			};
		}
	};

	ImageTransformOperation(ParentElement parent)
	{
		super(parent);

		getDataHolder().ensureData();
	}

	ImageTransformOperation copy()
	{
		return (ImageTransformOperation)memberwiseClone();
	}

	final void notifyChanged()
	{
		IChangeCallback handler = changeNotifier;

		// The handler runs only when at least one listener is registered.
		if ((handler != null) && !changeNotifierSource.isEmpty())
		{
			handler.invoke();
		}
	}

	abstract RgbaImage applyEffect(RgbaImage image, IBaseSlide slideTransformContext,
		ColorRgba accentColor);

	String describeEffect(IBaseSlide slideTransformContext, ColorRgba accentColor)
	{
		// Defaults to the runtime class name when a subclass gives no description of its own.
		return TypeInfo.of(this).getName();
	}

	@Override
	void initializeData()
	{

	}

	void initialize(ParentElement parent)
	{
		setParent(parent);
		incrementVersion();
	}

	/**
	* Gets operation version that changes when operation parameters change.
	*/
	@Override
	public long getVersion()
	{
		return version;
	}

	@Override
	Object createSnapshot()
	{
		return this;
	}

	protected Object memberwiseClone()
	{
		try
		{
			return clone();
		}
		catch (CloneNotSupportedException e)
		{
			// clone can throw only if Cloneable is absent; this class implements it, so the
			// checked exception is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	final void incrementVersion()
	{
		// Each parameter change or re-initialization raises the version by one, so a changed
		// version tells a cached result is stale.
		version++;

		notifyChanged();
	}
}
