/*
 * Keeps an ordered list of resolved effect data for an image and either applies it to a bitmap or
 * turns it into a text description. Entries are added directly or taken from an operation's
 * effective data through IEffectSource. applyEffects converts the bitmap to an RgbaImage once,
 * passes the image through each effect in list order, and converts the result back. Two instances
 * are equal when their lists hold equal entries at the same positions.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class ImageTransformOCollectionEffectiveData implements IImageTransformOCollectionEffectiveData, IEffectDataCollection
{
	/**
	 * Order matters: it is the order in which effects are applied, compared and described.
	 */
	private List<IEffectEffectiveData> effects;

	public ImageTransformOCollectionEffectiveData()
	{
		super();
		effects = new List<IEffectEffectiveData>();
	}

	@Override
	public final void copyTo(Array array, int index)
	{
		effects.copyTo(array, index);
	}

	final IEffectEffectiveData addEffect(IEffectEffectiveData effect)
	{
		effects.addItem(effect);

		return effect;
	}

	final IEffectEffectiveData addEffectiveOperation(ImageTransformOperation operation)
	{
		// The cast requires every operation passed here to also implement IEffectSource.
		EffectEffectiveData result = ((IEffectSource)operation).getEffective();

		effects.addItem(result);

		return result;
	}

	final Stream applyEffects(Bitmap2 bitmap, boolean forceApply)
	{
		// With an empty list and forceApply false, the same bitmap object is returned untouched
		// and is not disposed.
		if (size() > 0 || forceApply)
		{
			RgbaImage image = RgbaImage.load(bitmap);
			// The input bitmap is disposed once its pixels are loaded, so callers must not use it
			// after this call when effects run.
			bitmap.dispose();

			Iterator iterator = iterator();
			try
			{
				while (iterator.hasNext())
				{
					// Each effect receives the previous effect's output, so reordering the list
					// changes the result.
					image = ((EffectEffectiveData)iterator.next()).applyEffect(image);
				}
			}
			finally
			{
				if (TypeChecks.is(iterator, IDisposable.class))
				{
					((IDisposable)iterator).dispose();
				}
			}

			bitmap = image.toBitmap();
		}
		return bitmap;
	}

	final void clearEffects()
	{
		effects.clear();
	}

	final boolean isEqualTo(ImageTransformOCollectionEffectiveData data)
	{
		if (data == null)
		{
			return false;
		}

		if (effects.size() != data.effects.size())
		{
			return false;
		}

		for (int i = 0; i < effects.size(); i++)
		{
			// Entries are compared by position, so the same effects in a different order are
			// unequal.
			if (!effects.get_Item(i).equals(data.effects.get_Item(i)))
			{
				return false;
			}
		}

		return true;
	}

	@Override 
	public boolean equals(Object obj)
	{
		ImageTransformOCollectionEffectiveData data = TypeChecks.as(obj, ImageTransformOCollectionEffectiveData.class);

		if (data == null)
		{
			return false;
		}

		return isEqualTo(data);
	}

	public final Object getSyncRoot()
	{
		return this;
	}

	public final IEffectEffectiveData get_Item(int i)
	{
		return effects.get_Item(i);
	}

	public int hashCode()
	{
		// A constant hash keeps equal instances on equal hashes whatever their contents.
		return 23454;
	}

	final String toEffectString()
	{
		MessageBuilder sb = new MessageBuilder();

		Iterator iterator = iterator();
		try
		{
			while (iterator.hasNext())
			{
				sb.appendString(((EffectEffectiveData)iterator.next()).describe());
				// Each description is followed by ';', including the last, so two effects give
				// "a;b;" where a and b are their descriptions.
				sb.appendChar(';');
			}
		}
		finally
		{
			if (TypeChecks.is(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		return sb.toString();
	}

	public final boolean isSynchronized()
	{
		return false;
	}

	public final IGenericEnumerator<IEffectEffectiveData> iterator()
	{
		return effects.iterator();
	}
	@Override
	 public final IGenericEnumerator<IEffectEffectiveData> iteratorJava()
	{
		return effects.iteratorJava();
	}

	public final int size()
	{
		return effects.size();
	}
}
