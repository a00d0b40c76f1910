/*
 * Ordered, public list of image transform operations, with one factory method per effect kind plus
 * lookup, removal, rendering and description. Reads call getDataHolder().prepareRead() and then
 * use the operations list; writes go through getStorage(), the ImageTransformOperationStorage held
 * by the data holder, which createSnapshot builds around that same list. Each added operation gets
 * a callback that forwards its change notifications to this collection's notifyChanged, which
 * invokes every registered collection listener. The factory methods, removeAt and clear also
 * notify directly. When no data has been created, rendering and description use
 * ImageTransformOperationStorage.EMPTY instead of creating storage.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.util.EventSource;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
* Represents image transform operation collection.
*/

public final class ImageTransformOperationCollection extends PVIObject implements
	IImageTransformOperationCollection
{
	/**
	 * Set only by initializeData, so it is null until data exists; readers call prepareRead before
	 * touching it.
	 */
	private List<IImageTransformOperation> operations;

	/**
	 * Assigned by the instance initializer of changeCallbackSource below; it invokes each non-null
	 * registered listener in turn.
	 */
	private ICollectionChangeCallback changeCallback;

	final EventSource<ICollectionChangeCallback> changeCallbackSource
		= new EventSource<ICollectionChangeCallback>()
	{
		{

			changeCallback = new ICollectionChangeCallback()
			{
				@Override
				public void invoke()
				{
					for (ICollectionChangeCallback listener : listeners)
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

	ImageTransformOperationCollection(ParentElement parent)
	{
		super(parent);
	}

	private void notifyChanged()
	{
		ICollectionChangeCallback handler = changeCallback;

		// Listeners are invoked only if at least one is registered.
		if ((handler != null) && !changeCallbackSource.isEmpty())
		{
			handler.invoke();
		}
	}

	/**
	* Adds Alpha Bi-Level operation to operation list.
	* 
	* @param threshold Threshold value.
	* @return Alpha Bi-Level operation object.
	*/
	public final IAlphaBiLevel addAlphaBiLevelEffect(float threshold)
	{
		// Creates the storage first so that getStorage below has something to cast.
		getDataHolder().ensureData();

		// The new operation receives this collection as its parent at construction.
		AlphaBiLevel operation = new AlphaBiLevel(threshold, this);

		// Goes to the storage directly rather than through this class's addOperation, so the copy
		// and initialize steps there are not run for this new operation.
		getStorage().addOperation(operation);

		// Forwards later parameter changes of the operation to this collection's listeners.
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				// clear and removeOperation pass callbacks with this same id when removing the
				// subscription.
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		// A separate notification for the addition itself, apart from any later change of the
		// operation.
		notifyChanged();

		return operation;
	}

	/**
	* Adds Alpha Ceiling operation to operation list.
	* @return Alpha Ceiling operation object.
	 */
	public final IAlphaCeiling addAlphaCeilingEffect()
	{
		getDataHolder().ensureData();
		// Alpha Ceiling takes no parameters, so only the parent is passed.
		AlphaCeiling operation = new AlphaCeiling(this);
		getStorage().addOperation(operation);
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();
		return operation;
	}

	/**
	* Adds Alpha Floor operation to operation list.
	* @return Alpha Floor operation object.
	 */

	public final IAlphaFloor addAlphaFloorEffect()
	{
		getDataHolder().ensureData();
		// As with the other factories, ensureData, add, subscribe and notify run in that order.
		AlphaFloor operation = new AlphaFloor(this);
		getStorage().addOperation(operation);
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();
		return operation;
	}

	/**
	* Adds Alpha Inverse operation to operation list.
	* @return Alpha Inverse operation object.
	 */
	public final IAlphaInverse addAlphaInverseEffect()
	{
		getDataHolder().ensureData();
		// The step is added at the end of the list, so it runs after every operation already
		// present.
		AlphaInverse operation = new AlphaInverse(this);
		getStorage().addOperation(operation);
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();
		return operation;
	}

	/**
	* Adds Alpha Modulate operation to operation list.
	* @return Alpha Modulate operation object.
	 */
	public final IAlphaModulate addAlphaModulateEffect()
	{
		getDataHolder().ensureData();
		// No arguments besides the parent are passed, so any settings are adjusted on the returned
		// object.
		AlphaModulate operation = new AlphaModulate(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Adds Alpha Modulate Fixed operation to operation list.
	*
	* @param amount Alpha modulation amount.
	* @return Alpha Modulate Fixed operation object.
	 */
	public final IAlphaModulateFixed addAlphaModulateFixedEffect(float amount)
	{
		getDataHolder().ensureData();
		// amount is passed through to the constructor unchanged; no range check happens here.
		AlphaModulateFixed operation = new AlphaModulateFixed(amount, this);
		getStorage().addOperation(operation);
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();
		return operation;
	}

	/**
	* Adds Alpha Replace operation to operation list.
	*
	* @param alpha Image target opacity value.
	* @return Alpha Replace operation object.
	 */
	public final IAlphaReplace addAlphaReplaceEffect(float alpha)
	{
		getDataHolder().ensureData();
		// alpha is passed through unchanged; any range rules belong to the AlphaReplace
		// constructor.
		AlphaReplace operation = new AlphaReplace(alpha, this);
		getStorage().addOperation(operation);
		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();
		return operation;
	}

	/**
	* Adds BiLevel operation to operation list.
	*
	* @param threshold Threshold value.
	* @return BiLevel operation object.
	 */
	public final IBiLevel addBiLevelEffect(float threshold)

	{
		getDataHolder().ensureData();

		// threshold is forwarded unchanged to the BiLevel constructor.
		BiLevel operation = new BiLevel(threshold, this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	 * Adds Blur operation to operation list.
	 * @param radius Radius of Blur effect.
	 *
	 * @param growOutside Whether the effect's edges grow outwards.
	 * @return Blur operation object.
	 */
	public final IBlur addBlurEffect(double radius, boolean growOutside)
	{
		getDataHolder().ensureData();

		// Both radius and growOutside go to the Blur constructor as given.
		Blur operation = new Blur(radius, growOutside, this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Adds Color Change effect to operation list.
	*
	* @return Color Change operation object.
	 */
	public final IColorChange addColorChangeEffect()
	{
		getDataHolder().ensureData();

		// Color Change takes no arguments here, so its colors are set on the returned object.
		ColorChange operation = new ColorChange(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Adds Color Replace operation to operation list.
	*
	* @return Color Replace operation object.
	 */
	public final IColorReplace addColorReplaceEffect()
	{
		getDataHolder().ensureData();

		// Color Replace is created with only the parent; its target color is set afterwards.
		ColorReplace operation = new ColorReplace(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	 * Adds Duotone operation to operation list.
	 *
	 * @return Duotone operation object.
	 */
	public final IDuotone addDuotoneEffect()
	{
		getDataHolder().ensureData();

		// The Duotone colors are not given here and are set on the returned object.
		Duotone operation = new Duotone(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	 * Adds Fill Overlay operation to operation list.
	 * @return Fill Overlay operation object
	 */
	public final IFillOverlay addFillOverlayEffect()
	{
		getDataHolder().ensureData();

		// Fill Overlay gets only the parent; its fill is configured through the returned object.
		FillOverlay operation = new FillOverlay(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Adds GrayScale operation to operation list.
	*
	* @return GrayScale operation object.
	 */
	public final IGrayScale addGrayScaleEffect()
	{
		getDataHolder().ensureData();

		// GrayScale has no parameters and is appended last like every other factory result.
		GrayScale operation = new GrayScale(this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Adds HSL operation to operation list.
	*
	* @param hueOffset Hue offset.
	* @param lightnessModulate Lightness modulation.
	* @param saturationModulate Saturation modulation.
	* @return HSL operation object.
	 */
	public final IHSL addHSLEffect(float hueOffset, float lightnessModulate, float
			saturationModulate)
	{
		getDataHolder().ensureData();

		// The constructor takes saturation before lightness, so the two arguments appear here in a
		// different order than in this method's parameters.
		HSL operation = new HSL(hueOffset, saturationModulate, lightnessModulate, this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	public final void addItem(IImageTransformOperation operation)
	{
		// Unlike the factory methods, this path makes no direct notifyChanged call for the
		// addition.
		addOperation(operation);
	}

	/**
	 * Adds Luminance operation to operation list.
	 *
	 * @param brightness Brightness value.
	 * @param contrast Contrast value.
	 * @return Luminance effect object.
	 */
	public final ILuminance addLuminanceEffect(float brightness, float contrast)
	{
		getDataHolder().ensureData();

		// brightness and contrast are forwarded unchanged to the Luminance constructor.
		Luminance operation = new Luminance(brightness, contrast, this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	 * Adds Tint operation to operation list.
	 *
	 * @param value Hue value.
	 * @param opacity Tint amount.
	 * @return Tint effect object.
	 */
	public final ITint addTintEffect(float value, float opacity)
	{
		getDataHolder().ensureData();

		// value and opacity are forwarded unchanged to the Tint constructor.
		Tint operation = new Tint(value, opacity, this);

		getStorage().addOperation(operation);

		operation.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		notifyChanged();

		return operation;
	}

	/**
	* Removes all operations.
	*/
	public final void clear()
	{
		// Without data the collection is already empty, so it returns without notifying listeners.
		if (!getDataHolder().hasData())
		{
			return;
		}

		// Each operation is unsubscribed before the list is emptied, so later changes to a removed
		// operation are not forwarded here.
		Iterator iterator = getStorage().iterator();
		try
		{
			while (iterator.hasNext())
			{
				((ImageTransformOperation)iterator.next()).changeNotifierSource.remove(new IChangeCallback()
				{
					@Override
					public void invoke()
					{
						notifyChanged();
					}

					@Override
					public String getDelegateId()
					{
						return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
					}
				});
			}
		}
		finally
		{
			// The iterator is disposed even if unsubscribing throws.
			if (TypeChecks.is(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		getStorage().clear();

		// One notification is sent for the whole clear, not one per removed operation.
		notifyChanged();
	}

	/**
	* Determine if collection contains specified operation.
	*
	* @param operation An operation, to find in the collection.
	*/
	public final boolean containsItem(IImageTransformOperation operation)
	{
		return containsOperation(operation);
	}

	/**
	* Copies all collection operations to array.
	*
	* @param array An unidimensional array, which receives copied items.
	* @param arrayIndex Index in the array to start copying from.
	*/
	public final void copyToTArray(IImageTransformOperation[] array, int arrayIndex)
	{
		copyOperationsTo(array, arrayIndex);
	}

	final Stream renderOperations(IBaseSlide slideTransformContext, ColorRgba accentColor, Bitmap2
			bitmap)
	{
		// When no data exists, EMPTY renders instead, so rendering does not create storage.
		return (getDataHolder().hasData() ? getStorage() : ImageTransformOperationStorage.EMPTY)
			   .render(slideTransformContext, accentColor, bitmap);
	}

	final String describeOperations(IBaseSlide slideTransformContext, ColorRgba accentColor)
	{
		// The same EMPTY fallback as in renderOperations keeps a read-only call from creating
		// storage.
		return (getDataHolder().hasData() ? getStorage() : ImageTransformOperationStorage.EMPTY)
			   .describe(slideTransformContext, accentColor);
	}

	@Override
	void initializeData()
	{
		// Called by the data holder when data is first created; it is the only place the list is
		// assigned.
		operations = new List<IImageTransformOperation>();
	}

	final void addOperation(IImageTransformOperation operation)
	{
		getDataHolder().ensureData();

		// The cast requires every operation passed in to extend ImageTransformOperation.
		ImageTransformOperation operationData = (ImageTransformOperation)operation;

		// an operation that already belongs to a parent is added as a copy
		if (operationData.getParent_IPresentationComponent() != null)
		{
			// The original stays with its current parent, and only the copy is attached to this
			// collection.
			operationData = operationData.copy();
		}

		// Sets this collection as parent and raises the version; this runs before the subscription
		// below, so that version bump is not forwarded by the handler added here.
		operationData.initialize(this);

		operationData.changeNotifierSource.add(new IChangeCallback()
		{
			@Override
			public void invoke()
			{
				notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
			}
		});

		// Uses appendOperation rather than the storage's addOperation used by the factory methods.
		getStorage().appendOperation(operationData);
	}

	final void copyOperationsTo(IImageTransformOperation[] array, int arrayIndex)
	{
		// prepareRead must run first so that the operations list is ready before copying.
		getDataHolder().prepareRead();

		operations.copyToTArray(array, arrayIndex);
	}

	final ImageTransformOperationStorage getStorage()
	{
		// Casts whatever the data holder holds; callers first call ensureData or check hasData.
		return (ImageTransformOperationStorage)getDataHolder().getData();
	}

	final boolean removeOperation(IImageTransformOperation operation)
	{
		// With no data nothing can be in the collection, so false is returned without touching
		// storage.
		if (getDataHolder().hasData())
		{
			((ImageTransformOperation)operation).changeNotifierSource.remove(new IChangeCallback()
			{
				@Override
				public void invoke()
				{
					notifyChanged();
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.Effects.ImageTransformOperationCollection.OnImageTransformOperationCollectionChanged()";
				}
			});

			// The result reports whether the storage actually held the operation.
			return getStorage().removeOperation(operation);
		}

		return false;
	}

	public final IImageTransformOperation get_Item(int i)
	{
		// Index checks are left to the list; an out-of-range i fails there.
		getDataHolder().prepareRead();

		return operations.get_Item(i);
	}

	@Override
	Object createSnapshot()
	{
		// The snapshot wraps the current list together with the immediate parent.
		return new ImageTransformOperationStorage(getParent_Immediate(), operations);
	}

	final boolean containsOperation(IImageTransformOperation operation)
	{
		getDataHolder().prepareRead();

		// Membership is tested with the list's own containsItem.
		return operations.containsItem(operation);
	}

	public final boolean isReadOnly()
	{
		getDataHolder().prepareRead();

		return operations.isReadOnly();
	}

	public final IGenericEnumerator<IImageTransformOperation> iterator()
	{
		getDataHolder().prepareRead();

		return operations.iterator();
	}

	public final IGenericEnumerator<IImageTransformOperation> iteratorJava()
	{
		getDataHolder().prepareRead();

		return operations.iteratorJava();
	}

	public final void removeAt(int index)
	{
		if (!getDataHolder().hasData())
		{
			// With no storage the collection is empty, so every index is out of range, index 0
			// included.
			throw new ArgumentOutOfRangeException("index");
		}

		getStorage().removeAt(index);

		// Notifies only after the storage removal succeeds; if removeAt throws, no notification is
		// sent.
		notifyChanged();
	}

	public final boolean removeItem(IImageTransformOperation operation)
	{
		return removeOperation(operation);
	}

	public final int size()
	{
		getDataHolder().prepareRead();

		// The count is read from the list after prepareRead, so it reflects the current data.
		return operations.size();
	}
}
