/*
 * Holds an ordered list of color operations that applyTo runs one after another against a single
 * ColorRgba, so list order is the order of the effects. Each change through set_Item, add, insert,
 * removeAt or clear raises a version counter and fires the change delegate, which fans out to the
 * subscribers in listenerHolder. Reads and iteration forward straight to the backing List, and
 * cloning rebuilds fresh operations from each type and parameter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public final class ColorOperationCollection implements IColorOperationCollection
{
	/**
	 * Every set_Item, add, insert, removeAt and clear bumps version and then notifies listeners.
	 */
	private void incrementVersion() { version++; notifyChanged(); }

	/**
	 * Nothing is invoked unless the delegate exists and the holder has at least one subscriber.
	 */
	final void notifyChanged()
	{
		// The listener belongs to this collection, so only its own subscribers hear its changes.
		// It is read once into a local before the null check.
		final ColorChangeDelegate changeListener = this.changeListener;
		if (changeListener != null) 
		{
			if (!listenerHolder.isEmpty())
				changeListener.invoke();
		}
	}

	/**
	 * Keeps the subscribed listeners; the delegate created in its initializer calls every non-null
	 * entry of the invocation list in turn.
	 */
	final com.aspose.slides.internal.runtime.EventDelegate<ColorChangeDelegate> listenerHolder;
	{ listenerHolder = new com.aspose.slides.internal.runtime.EventDelegate<ColorChangeDelegate>() { { changeListener = new ColorChangeDelegate() { @Override public void invoke() { for (ColorChangeDelegate listener : invocationList) { if (listener != null) { listener.invoke(); } } } }; } }; }

	private ColorChangeDelegate changeListener;

	/**
	 * Backing list. applyTo casts each element to ColorOperation, so only instances of that class
	 * may be stored through set_Item.
	 */
	List<IColorOperation> operations;

	@Override
	public final IGenericEnumerator<IColorOperation> iterator()
	{
		return operations.iterator();
	}

	@Override
	public final IGenericEnumerator<IColorOperation> iteratorJava()
	{
		return operations.iteratorJava();
	}

	final void applyTo(ColorRgba colorValue)
	{
		for (int i = 0; i < operations.size(); i++)
		{
			IColorOperation op = operations.get_Item(i);
			((ColorOperation)op).apply(colorValue);
		}
	}

	/**
	 * Counts mutations from 0, so callers can compare two readings to learn whether the list
	 * changed in between.
	 */
	private long version;
	final long getVersion() { return version; }

	ColorOperationCollection(){operations = new List<IColorOperation>();}

	@Override
	public final IColorOperation get_Item(int index)
	{
		return operations.get_Item(index);
	}
	@Override
	public final void set_Item(int index, IColorOperation value)
	{
		operations.set_Item(index, value);
		incrementVersion();
	}

	@Override
	public final int size()
	{
		return operations.size();
	}

	@Override
	public final boolean isSynchronized()
	{
		// Reports no synchronization; getSyncRoot offers this collection itself as the lock
		// object.
		return false;
	}

	@Override
	public final Object getSyncRoot()
	{
		return this;
	}

	@Override
	public final IColorOperation add(int operationType, float parameter)
	{
		// The ColorOperation constructor clamps the parameter, and the returned object is the same
		// instance held in the list.
		ColorOperation op = new ColorOperation(operationType, parameter);
		operations.addItem(op);
		incrementVersion();
		return op;
	}

	@Override
	public final IColorOperation add(int operationType)
	{
			return add(operationType, 0.0f);
	}

	@Override
	public final void clear()
	{
		operations.clear();
		incrementVersion();
	}

	@Override
	public final IColorOperationCollection cloneT()
	{
		// The copy has its own listener holder, and each add bumps the copy's version, so copying
		// three operations leaves the copy at version 3.
		ColorOperationCollection rtn = new ColorOperationCollection();
		Iterator iterator = operations.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ColorOperation op = (ColorOperation)iterator.next();
				rtn.add(op.getOperationType(), op.getParameter());
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and this runs even when
			// the loop throws.
			if (com.aspose.slides.internal.runtime.Operators.isType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		return rtn;
	}

	@Override
	public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int startIndex)
	{
		operations.copyTo(array, startIndex);
	}


	public final Object deepClone()
	{
		return this.cloneT();
	}


	@Override
	public final IColorOperation insert(int index, int operationType, float parameter)
	{
		ColorOperation op = new ColorOperation(operationType, parameter);
		operations.insertItem(index, op);
		incrementVersion();
		return op;
	}

	@Override
	public final IColorOperation insert(int index, int operationType)
	{
			return insert(index, operationType, 0);
	}


	@Override
	public final void removeAt(int index)
	{
		operations.removeAt(index);
		incrementVersion();
	}
}
