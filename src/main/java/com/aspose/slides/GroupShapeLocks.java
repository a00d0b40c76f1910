/*
 * Static helpers that pass group-shape lock data to GroupShapeLockHelper and do nothing when the
 * lock (first method) or the lock data (second method) is null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.GroupShapeLockData;

class GroupShapeLocks
{
	public static void lockGroupShape(IGroupShapeLock groupShapeLock, GroupShapeLockData.GroupShapeLockEntry lockData)
	{
		if (groupShapeLock == null)
		{
			return;
		}

		GroupShapeLockHelper.applyLock((GroupShapeLock)groupShapeLock, lockData);
	}

	public static void lockGroupShapeChildren(IGroupShapeLock groupShapeLock, GroupShapeLockData groupShapeLockData)
	{
		if (groupShapeLockData == null)
		{
			return;
		}

		GroupShapeLockHelper.lockChildren(groupShapeLock, groupShapeLockData);
	}

}
