/*
 * Saves a connector's lock flags into a lock element factory and loads them back, passing both
 * directions to the group-shape lock helper.
 */
package com.aspose.slides;

class ConnectorLockUtil
{
	public static void applyLock(IConnectorLock connectorLock, com.aspose.slides.internal.dom.LocksElement.Factory lockContainer)
	{
		// The cast throws ClassCastException for an IConnectorLock that is not a ConnectorLock.
		GroupShapeLockHelper.saveLocks((ConnectorLock)connectorLock, lockContainer);
	}

	public static void applyLockIfPresent(IConnectorLock connectorLock, com.aspose.slides.internal.dom.LocksElement clrLocks)
	{
		// A missing locks element leaves the connector's locks as they are.
		if (clrLocks == null)
		{
			return;
		}

		GroupShapeLockHelper.loadLocks(connectorLock, clrLocks);
	}
}
