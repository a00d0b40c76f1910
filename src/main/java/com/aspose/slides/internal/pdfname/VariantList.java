/*
 * Ordered list of operands with typed readers. getItem, getIntOr and getStringOr read stored items
 * as they are and fall back to a default when the index is at or past the end, while getValue,
 * toFloats and getRef first unwrap a ResourceValue to its value and report the null sentinel as
 * null.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class VariantList extends Operand implements IGenericEnumerable<Operand> {
	private final List<Operand> items = new List<Operand>();

	public final int size()
	{
		return items.size();
	}

	public final int getIntOr(int index, int defaultVal)
	{
		// Only the upper bound is checked here; a non-numeric item also leaves the default, so
		// getInt on a name returns -1.
		if (index < size())
		{
			Operand item = items.get_Item(index);
			if (TypeChecks.isInstance(item, NumericVariant.class))
			{
				defaultVal = ((NumericVariant)item).toInt();
			}
		}

		return defaultVal;
	}

	public final <T> List<T> getAllOfType(Class<T> type)
	{
		List<T> list = new List<T>();
		for (int i = 0; i < items.size(); i++)
		{
			if (TypeChecks.isInstance(items.get_Item(i), type))
			{
				list.addItem(TypeChecks.cast(items.get_Item(i), type));
			}
		}

		return list;
	}

	public final String getStringOr(int index, String defaulVal)
	{
		if (index < size())
		{
			Operand item = items.get_Item(index);
			if (TypeChecks.isInstance(item, PdfName.class))
			{
				// Only names match; a StringOperand at this index leaves the default.
				defaulVal = ((PdfName)item).getName();
			}
		}

		return defaulVal;
	}

	public final void removeAt(int index)
	{
		items.removeAt(index);
	}

	public final void add(Operand item)
	{
		items.addItem(item);
	}

	public final void setFloats(float[] floats) {
		// Replaces the whole content, so calling setFloats with two floats on a list of three
		// items leaves two items.
		items.clear();
		for (final float f : floats)
		{
			add(new FloatVariant(f));
		}
	}

	public final Operand getItem(int index) {
		if (items.size() > index) {
			return items.get_Item(index);
		}
		return null;
	}

	public final Operand getValue(int index) {
		// Unlike getItem, no bounds check happens before reading.
		Object obj = items.get_Item(index);

		if (TypeChecks.isInstance(obj, ResourceValue.class))
			obj = ((ResourceValue)obj).getValue();

		// If the value is the nullSentinel, we treat it as null.
		if (obj != null && obj.equals(Operand.nullSentinel())) {
			return null;
		}

		return (Operand)obj;
	}

	public final float[] toFloats() {
		float [] vals = new float[size()];

		for (int i = 0; i < size(); i++)
		{
			Operand item = (getValue(i));
			// Non-numeric or null entries become 0, so a list holding 1, a name and 2.5 yields {1,
			// 0, 2.5}.
			vals[i] = (TypeChecks.isInstance(item, NumericVariant.class) ? ((NumericVariant)item).toFloat() : 0);
		}

		return vals;
	}

	public final int getInt(int index) {
		return getIntOr(index, -1);
	}

	@Override
	public final IGenericEnumerator<Operand> iterator() {
		return items.iterator();
	}

	public final String getString(int index) {
		return getStringOr(index, null);
	}

	@Override
	public String toString()
	{
		MessageBuilder sb = new MessageBuilder();
		// Produces "[ " followed by each item and a space and then "]", e.g. "[ 1 2 ]" for the
		// items 1 and 2.
		sb.append("[ ");
		Iterator iterator = items.iterator();
		try
		{
			while (iterator.hasNext())
			{
				sb.append((Operand)iterator.next());
				sb.append(' ');
			}
		}
		finally
		{
			if (TypeChecks.isOfType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		sb.append("]");
		return sb.toString();
	}

	public final StringOperand getRef(int index)
	{
		Operand item = getValue(index);
		return item != null && TypeChecks.isInstance(item, StringOperand.class)
				? TypeChecks.cast(item, StringOperand.class) : null;
	}
}
