/*
 * Maps platform ids to kinds: ids 0–3 give 0, id 6 gives 2, and any other id gives 1.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.ms.System.LineSeparator;

public class RuntimeKind
{
	public static int getRuntimeKind()
	{
		switch (LineSeparator.getPlatform().getId())
		{
			case 0:
			case 1:
			case 2:
			case 3:
				return 0;
			case 6:
				return 2;
			default:
				return 1;
		}
	}
}
