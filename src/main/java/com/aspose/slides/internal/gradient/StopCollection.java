/*
 * Keeps Stop values in insertion order and derives two summaries from them: the union of their
 * bounds and the concatenation of their text.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class StopCollection
{
	private final List<Stop> items = new List<Stop>();

	public final void add(Stop value)
	{
		items.addItem(value);
	}

	public final Stop[] toArray()
	{
		return items.toArray(new Stop[0]);
	}

	public final RectangleF blend()
	{
		RectangleF result = RectangleF.EMPTY.copy();
		Iterator iterator = items.iterator();
		try
		{
			while (iterator.hasNext())
			{
				RectangleF b = ((Stop) iterator.next()).getBounds().copy();
				// While the running result still equals EMPTY, the next bounds replace it instead
				// of being unioned, so an empty collection returns EMPTY and a single stop returns
				// its own bounds.
				if (!RectangleF.areEqual(result, RectangleF.EMPTY))
				{
					b = RectangleF.union(result.copy(), b.copy());
				}
				b.copyTo(result);
			}
		}
		finally
		{
			if (TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		return result;
	}

	public final String describe()
	{
		MessageBuilder builder = new MessageBuilder();
		Iterator iterator = items.iterator();
		try
		{
			while (iterator.hasNext())
			{
				// Texts are appended in insertion order with no separator.
				builder.append(((Stop) iterator.next()).getText());
			}
		}
		finally
		{
			if (TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		return builder.toString();
	}
}
