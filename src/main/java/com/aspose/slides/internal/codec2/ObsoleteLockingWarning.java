/*
 * A warning with a fixed message about the legacy presentation-locking setting. The text goes to
 * the base class at construction, and every instance reports warning type 4.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.IObsoletePresLockingBehaviorWarningInfo;
import com.aspose.slides.ms.System.StringHelper;

public final class ObsoleteLockingWarning extends WarningInfoBase implements IObsoletePresLockingBehaviorWarningInfo
{
	/**
	 * Joined once from four fragments and shared by all instances.
	 */
	private final static String MESSAGE =
		StringHelper.concat("The locking behavior of BlobManagementOptions.PresentationLockingBehavior is ", "set to LoadAndRelease_Legacy_TemporaryDefault, which will be removed in version 17.10, ",
        "and the default locking behavior will changed. Please consider KeepSourceLocked or ",
        "LoadAndRelease options to choose the behavior most suitable for you.");

	public ObsoleteLockingWarning()
	{
		super(MESSAGE);
	}

	@Override
	public int getWarningType()
	{
		return 4;
	}
}
