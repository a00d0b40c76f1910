/*
 * Wraps an array together with a snapshot of the array it was built or last set with, plus a
 * tracked flag. setItems and the array constructor fill both the current array and the snapshot,
 * while setCurrent replaces only the current array. copyFrom and copyItems put in a freshly filled
 * array unless the source matches the snapshot. duplicate and copyStateTo share the same array
 * references rather than copying elements.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;

class TrackedArray<T> extends com.aspose.slides.internal.runtime.Struct {
	private T[] items;
	private T[] snapshot;
	private boolean tracked;

	public static <T> boolean valuesEqual(TrackedArray<T> item1, TrackedArray<T> item2) {
		final TrackedArray<T> other = item2.duplicate();
		return item1.contentEquals(other);
	}

	public Object Clone() {
		return duplicate();
	}

	public void CloneTo(Object target) {
		copyStateTo((TrackedArray) target);
	}

	public Object clone() {
		return duplicate();
	}

	public TrackedArray() {
	}

	/**
	 * Starts by restoring the snapshot; if the source array equals it, the snapshot is kept.
	 * Otherwise a new array the size of the source is built, taking its element class from the
	 * source object's parameterized superclass, and filled with the source's elements. The
	 * source's class must have a parameterized generic superclass, or the cast throws.
	 */
	final void copyFrom(TrackedArray<T> item) {
		items = snapshot;
		if (ObjectHelper.areEqual(item.items, items))
			return;

		final ParameterizedType superType = (ParameterizedType) item.getClass().getGenericSuperclass();
		items = (T[]) (Object[]) Array.newInstance((Class) superType.getActualTypeArguments()[0], item.items.length);
		(SystemArray.wrap(item.items)).copyTo(SystemArray.wrap(items), 0);
	}

	/**
	 * When value equals the snapshot, the current array is left as it is. Otherwise a new array of
	 * value's component type is made and filled from value.
	 */
	final void copyItems(ParentElement parent, T[] value) {
		if (ObjectHelper.areEqual(value, snapshot))
			return;

		items = (T[]) (Object[]) Array.newInstance(value.getClass().getComponentType(), value.length);
		(SystemArray.wrap(value)).copyTo(SystemArray.wrap(items), 0);
	}

	final void setCurrent(T[] value) {
		items = value;
	}

	final void setItems(T[] value) {
		items = value;
		snapshot = value;
		tracked = true;
	}

	public final T[] getItems() {
		return items;
	}

	/**
	 * Compares the current arrays element by element through ArrayHelper.arraysEqual, against a
	 * duplicate of the argument.
	 */
	public boolean equals(Object item1) {
		if (ObjectHelper.referenceEquals(null, item1))
			return false;

		return TypeChecks.isInstanceOf(item1, TrackedArray.class)
				&& contentEquals(TypeChecks.asType(item1, TrackedArray.class).duplicate());
	}

	TrackedArray(T[] value) {
		items = value;
		snapshot = value;
		tracked = true;
	}

	public final boolean contentEquals(TrackedArray<T> anotherTrackedArray) {
		return ArrayHelper.arraysEqual(items, anotherTrackedArray.items);
	}

	public void copyStateTo(TrackedArray target) {
		target.items = items;
		target.snapshot = snapshot;
		target.tracked = tracked;
	}

	public int hashCode() {
		return SystemArray.wrap(items).hashCode();
	}

	public TrackedArray duplicate() {
		TrackedArray copy = new TrackedArray();
		copyStateTo(copy);
		return copy;
	}

}
