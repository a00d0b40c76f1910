/*
 * Keeps font candidates in insertion order, with a capacity of 100 by default. evictOldest removes
 * at most one entry, the first, per call, and only once the count exceeds the capacity.
 * getCandidates wraps the list in a ReadOnlyList, and disposeAndClear disposes every candidate
 * before emptying it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ReadOnlyList;

final class FontCandidateQueue
{
	private final int capacity;
	private final List<FontCandidate> candidates = new List<FontCandidate>();

	public FontCandidateQueue()
	{
        capacity = 100;
	}

	public FontCandidateQueue(int initialCapacity)
	{
        capacity = initialCapacity;
	}

	public final void disposeAndClear()
	{
		for (int i = 0; i < candidates.size(); i++)
		{
			candidates.get(i).dispose();
		}

		candidates.clear();
	}

	public final void add(FontCandidate fontHandle)
	{
		candidates.addItem(fontHandle);
	}

	public final void evictOldest()
	{
		if (candidates.size() > capacity)
		{
			// удаляем самое давно добавленное
			candidates.removeAt(0);
		}
	}

	public final ReadOnlyList<FontCandidate> getCandidates()
	{
		return new ReadOnlyList<FontCandidate>(FontCandidate.class, candidates);
	}
}
