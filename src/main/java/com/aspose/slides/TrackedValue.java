/*
 * Tracks a single value as a current value next to its original, plus a tracked flag. The
 * constructor refuses values whose runtime type is SystemArray or ColorFormatData. reset and the
 * one-argument constructor set both the value and the original, while the other setters change
 * only the current value. isUnchanged checks reference identity with the original, while equality
 * uses valueEquals, which accepts a null current value.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

class TrackedValue<T> extends com.aspose.slides.internal.runtime.Struct {
	private T value;
	private T original;
	private boolean tracked;

	public static <T> boolean valuesEqual(TrackedValue<T> item1, TrackedValue<T> item2) {
		return item1.valueEquals(item2.duplicate());
	}

	public Object Clone() {
		return duplicate();
	}

	public void CloneTo(Object target) {
		copyStateTo((TrackedValue) target);
	}

	public Object clone() {
		return duplicate();
	}

	public TrackedValue() {
	}

	public final T getValue() {
		return value;
	}

	final void assignValue(TrackedValue<T> copy) {
		value = copy.value;
	}

	/**
	 * Writes only when value1 differs from original, so setting the original value back leaves the
	 * current value unchanged.
	 */
	final void setValueIfChanged(ParentElement parent, T value1) {
		if (!ObjectHelper.areEqual(value1, original))
			value = value1;
	}

	final void reset(T value1) {
		value = value1;
		original = value1;
		tracked = true;
	}

	final void setValueIf(boolean condition, ParentElement parent, T value1) {
		if (!(condition))
			;
		else
			setValueIfChanged(parent, value1);
	}

	public boolean equals(Object item1) {
		if (ObjectHelper.referenceEquals(null, item1)) {
			return false;
		}

		return TypeChecks.isInstanceOf(item1, TrackedValue.class)
				&& valueEquals(TypeChecks.asType(item1, TrackedValue.class).duplicate());
	}

	TrackedValue(T inheritFrom) {
		// A null value skips these checks and is stored as given.
		if (inheritFrom != null && TypeChecks.getType(inheritFrom.getClass()) == TypeChecks.getType(SystemArray.class)) {
			throw new InvalidOperationException("Use special TrackedArray<T> class instead.");
		}

		if (inheritFrom != null && TypeChecks.getType(inheritFrom.getClass()) == TypeChecks.getType(ColorFormatData.class)) {
			throw new InvalidOperationException("BaseEffectiveData (i.e. IEffectiveData) objects are already trackable.");
		}

		if (inheritFrom != null && TypeChecks.getType(inheritFrom.getClass()) == TypeChecks.getType(ColorFormatData.class)) {
			throw new InvalidOperationException("ColorEffectiveData is already trackable.");
		}

		value = inheritFrom;
		original = inheritFrom;
		tracked = true;
	}

	/**
	 * Both null gives true, and a null current value with a non-null other gives false. Otherwise
	 * value.equals decides, including when the other value is null.
	 */
	public final boolean valueEquals(TrackedValue<T> another) {
		final T value1 = another.value;

		if (value == null && value1 == null)
			return true;
		else if (value == null && value1 != null)
			return false;
		else
			return value.equals(value1);
	}

	public void copyStateTo(TrackedValue target) {
		target.value = value;
		target.original = original;
		target.tracked = tracked;
	}

	public int hashCode() {
		return value.hashCode();
	}

	public TrackedValue duplicate() {
		TrackedValue copy = new TrackedValue();
		copyStateTo(copy);
		return copy;
	}

	final void setValue(T value1) {
		value = value1;
	}

	/**
	 * Compares by reference, so an equal but distinct object counts as changed.
	 */
	public final boolean isUnchanged() {
		return value == original;
	}

	/**
	 * Does nothing when value1 equals original. Otherwise it moves the current value to value1
	 * only if that value still equals original. For example, with original 5 and value 5, passing
	 * 7 makes the value 7, while a value of 6 would stay 6. original is left unchanged.
	 */
	final void updateOriginal(T value1) {
		if (ObjectHelper.areEqual(value1, original))
			return;

		if (ObjectHelper.areEqual(value, original))
			value = value1;
	}

}
