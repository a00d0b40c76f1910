/*
 * Declares a collection keyed by TObj, compared through a comparer bound to
 * IGenericEqualityComparer of TObj.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.internal.utils.Ref;

interface IKeyedCollection<TObj, TEqualityComparer extends IGenericEqualityComparer<TObj>, TNoValue>
{
	TNoValue getNoValue();

	/**
	 * Writes its result into the Ref argument instead of returning it.
	 */
	void fetchValue(TObj key, Ref<TObj> result);

	void addAll(TObj[] items);

	boolean contains(TObj key);
}
