/*
 * Tracks an effect's effective data as a current value next to the value it was built or last
 * reset with, plus a tracked flag. reset and the one-argument constructor set both. setValue,
 * assignValue and setIfVisible change only the current value. Equality compares current values
 * only, so two instances with different originals can still be equal.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

class TrackedEffectData<TEffectEffectiveData extends EffectEffectiveData, TEffect extends IEffectSource> extends com.aspose.slides.internal.runtime.Struct {
	private TEffectEffectiveData value;
	private TEffectEffectiveData original;
	private boolean tracked;

	public Object Clone() {
		return duplicate();
	}

	public void CloneTo(Object target) {
		copyStateTo((TrackedEffectData) target);
	}

	public Object clone() {
		return duplicate();
	}

	public TrackedEffectData() {
	}

	public final TEffectEffectiveData getValue() {
		return value;
	}

	final void reset(TEffectEffectiveData value1) {
		value = value1;
		original = value1;
		tracked = true;
	}

	/**
	 * Writes only when holder has its own effects; otherwise the call changes nothing.
	 */
	final void setIfVisible(EffectFormat holder, TEffectEffectiveData val) {
		if (holder.hasOwnEffects()) {
			value = val;
		}
	}

	/**
	 * Copies only the other instance's current value; this instance's original and flag stay as
	 * they are.
	 */
	final void assignValue(TrackedEffectData<TEffectEffectiveData, TEffect> copy) {
		value = copy.value;
	}

	public boolean equals(Object item1) {
		if (ObjectHelper.referenceEquals(null, item1)) {
			return false;
		}

		return TypeChecks.isInstanceOf(item1, TrackedEffectData.class)
				&& valueEquals(TypeChecks.asType(item1, TrackedEffectData.class).duplicate());
	}

	TrackedEffectData(TEffectEffectiveData inheritFrom) {
		value = inheritFrom;
		original = inheritFrom;
		tracked = true;
	}

	public final boolean valueEquals(TrackedEffectData<TEffectEffectiveData, TEffect> emptyData) {
		return ArrayHelper.objectsEqual(value, emptyData.value);
	}

	public void copyStateTo(TrackedEffectData target) {
		target.value = value;
		target.original = original;
		target.tracked = tracked;
	}

	/**
	 * value must be non-null here, because its hashCode is called directly.
	 */
	public int hashCode() {
		return value.hashCode();
	}

	public TrackedEffectData duplicate() {
		TrackedEffectData copy = new TrackedEffectData();
		copyStateTo(copy);
		return copy;
	}

	final void setValue(TEffectEffectiveData value1) {
		value = value1;
	}

}
