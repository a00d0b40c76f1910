/*
 * Holds resolved effect-style data for a whole collection as a list of per-style items, reusing
 * the items across reloads. loadFrom and copyFrom both trim the list to the source length, append
 * items for new indices, reset the reused ones and then fill each item from the matching source
 * entry. onSlideStep forwards to every item in order. Equivalence needs equal lengths and
 * pairwise-equal items. The remaining members give read-only indexed, sized and iterable access to
 * the list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class EffectStyleCollectionEffectiveDataImpl extends TypedEffectBase implements IEffectStyleCollectionEffectiveData {
	/**
	 * Holds only EffectStyleEffectiveDataImpl instances, since loadFrom and copyFrom add nothing
	 * else; the casts below rely on this.
	 */
	List<IEffectStyleEffectiveData> effectStyles;

	EffectStyleCollectionEffectiveDataImpl() {
		initialize();
	}

	private void initialize() {
		effectStyles = new List<IEffectStyleEffectiveData>();
	}

	@Override
	void resetState() {
		effectStyles.clear();
	}

	@Override
	void applyLocal(Object obj) {
		loadFrom((EffectStyleCollection) obj);
	}

	@Override
	public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int index) {
		effectStyles.copyTo(array, index);
	}

	void loadFrom(EffectStyleCollection collection) {
		// The base class handles the source first, before the per-item loading below.
		super.applyLocal(collection);
		// A list of 5 items loaded from 3 styles gives removeRange(3, 2), leaving 3 items to
		// reuse.
		if (effectStyles.size() > collection.size())
			effectStyles.removeRange(collection.size(), effectStyles.size() - collection.size());
		for (int i = 0; i < collection.size(); i++) {
			// Adding at most one item per index keeps the list index-aligned with the source as it
			// grows.
			if (i == effectStyles.size()) {
				effectStyles.addItem(new EffectStyleEffectiveDataImpl());
			} else {
				((EffectStyleEffectiveDataImpl) effectStyles.get_Item(i)).resetState();
			}
			// Both new and reused items start with zero top and bottom bevel widths before their
			// style is loaded.
			EffectStyleEffectiveDataImpl item = (EffectStyleEffectiveDataImpl) effectStyles.get_Item(i);
			((ThreeDFormatEffectiveDataImpl) item.getThreeDFormat()).bevelTop.setWidth(0);
			((ThreeDFormatEffectiveDataImpl) item.getThreeDFormat()).bevelBottom.setWidth(0);
			item.loadFrom((EffectStyle) collection.get_Item(i));
		}
	}

	@Override
	void onSlideBegin(IBaseSlide slide) {
	}

	@Override
	void onSlideStep(IBaseSlide slide, SlideRenderContext context) {
		// The iterator is disposed in finally when it is IDisposable, even if an item throws.
		Iterator<IEffectStyleEffectiveData> iterator = effectStyles.iterator();
		try {
			while (iterator.hasNext()) {
				EffectStyleEffectiveDataImpl es = (EffectStyleEffectiveDataImpl) iterator.next();
				es.onSlideStep(slide, context);
			}
		} finally {
			if (TypeChecks.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
	}

	void copyFrom(EffectStyleCollectionEffectiveDataImpl obj) {
		// A null source leaves the current items unchanged.
		if (obj == null)
			return;

		if (effectStyles.size() > obj.effectStyles.size()) {
			effectStyles.removeRange(obj.effectStyles.size(), effectStyles.size() - obj.effectStyles.size());
		}
		for (int i = 0; i < obj.effectStyles.size(); i++) {
			if (i == effectStyles.size()) {
				effectStyles.addItem(new EffectStyleEffectiveDataImpl());
			} else {
				((EffectStyleEffectiveDataImpl) effectStyles.get_Item(i)).resetState();
			}
			((EffectStyleEffectiveDataImpl) effectStyles.get_Item(i))
					.copyFrom((EffectStyleEffectiveDataImpl) obj.effectStyles.get_Item(i));
		}
	}

	@Override
	boolean isEquivalentTo(TypedEffectBase other) {
		// A TypedEffectBase of another concrete type causes a ClassCastException here.
		return equalsEffect((EffectStyleCollectionEffectiveDataImpl) other);
	}

	@Override
	public final boolean isSynchronized() {
		// The collection reports no synchronization, and its sync root is the object itself.
		return false;
	}

	@Override
	public final Object getSyncRoot() {
		return this;
	}

	@Override
	public final IEffectStyleEffectiveData get_Item(int index) {
		return effectStyles.get_Item(index);
	}

	@Override
	public final int size() {
		return effectStyles.size();
	}

	@Override
	public final IGenericEnumerator<IEffectStyleEffectiveData> iterator() {
		return effectStyles.iterator();
	}

	@Override
	public final IGenericEnumerator<IEffectStyleEffectiveData> iteratorJava() {
		return effectStyles.iteratorJava();
	}

	@Override
	void copyFrom(TypedEffectBase other) {
		copyFrom((EffectStyleCollectionEffectiveDataImpl) other);
	}

	boolean equalsEffect(EffectStyleCollectionEffectiveDataImpl obj) {
		if (obj == null)
			return false;

		if (effectStyles.size() != obj.effectStyles.size())
			return false;

		// The comparison is order-sensitive: the same styles in a different order are not equal.
		for (int i = 0; i < effectStyles.size(); i++)
			if (!effectStyles.get_Item(i).equals(obj.effectStyles.get_Item(i)))
				return false;

		return true;
	}

}
