/*
 * Tracks a reference as a current value next to the value it was built or initialized with.
 * initialize and the one-argument constructor set both. setValue, assignValue, setValueIfChanged,
 * setValueIf and updateOriginal change only the current value. Equality calls equals on the
 * current value, so that value must be non-null for equals, contentEquals and hashCode.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

class TrackedReference<T> extends com.aspose.slides.internal.runtime.Struct {
	private T value;
	private T original;
	private boolean tracked;

	public static <T> boolean valueEquals(TrackedReference<T> item1, TrackedReference<T> item2) {
		final TrackedReference<T> other = item2.duplicate();
		return item1.contentEquals(other);
	}

	public static <T> boolean valuesNotEqual(TrackedReference<T> item1, TrackedReference<T> item2) {
		return !valueEquals(item1, item2);
	}

	public Object Clone() {
		return duplicate();
	}

	public void CloneTo(Object target) {
		copyStateTo((TrackedReference) target);
	}

	public Object clone() {
		return duplicate();
	}

	public TrackedReference() {
	}

	public final T getValue() {
		return value;
	}

	final void assignValue(TrackedReference<T> copy) {
		value = copy.value;
	}

	/**
	 * Writes only when value1 differs from original. Passing a value equal to the original leaves
	 * the current value as it is; for example, with original A and current value B, passing A
	 * keeps B.
	 */
	final void setValueIfChanged(ParentElement parent, T value1) {
		if (!ObjectHelper.areEqual(value1, original))
			value = value1;
	}

	final void initialize(T value1) {
		value = value1;
		original = value1;
		tracked = true;
	}

	/**
	 * Does nothing when condition is false; otherwise it behaves exactly like setValueIfChanged.
	 */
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

		return TypeChecks.isInstanceOf(item1, TrackedReference.class)
				&& contentEquals(TypeChecks.asType(item1, TrackedReference.class).duplicate());
	}

	public void copyStateTo(TrackedReference target) {
		target.value = value;
		target.original = original;
		target.tracked = tracked;
	}

	/**
	 * Replaces the current value only while it still equals original, so a value already changed
	 * elsewhere is kept. original itself is never updated here.
	 */
	final void updateOriginal(T value1) {
		if (!ObjectHelper.areEqual(value, original))
			return;

		value = value1;
	}

	public int hashCode() {
		return value.hashCode();
	}

	public TrackedReference duplicate() {
		TrackedReference copy = new TrackedReference();
		copyStateTo(copy);
		return copy;
	}

	final void setValue(T value1) {
		value = value1;
	}

	TrackedReference(T value1) {
		value = value1;
		original = value1;
		tracked = true;
	}

	public final boolean contentEquals(TrackedReference<T> otherValue) {
		return value.equals(otherValue.value);
	}

}
