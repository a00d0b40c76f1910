/*
 * Declares edits to a timing structure keyed by a string id: removing an animation, and adding,
 * setting or removing entries for a CellRange.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

interface ITimingTree
{
	void removeAnimation(String id);

	void addEntry(String id, CellRange range);

	void setEntries(String id, CellRange range, IGenericList<IConverterSource> sources);

	void removeEntry(String id, CellRange range);
}
