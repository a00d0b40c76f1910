/*
 * Processes records of type 15 by casting each entry to TimestampRecord and reading its enabled
 * flag; an entry of any other record class makes the cast throw ClassCastException.
 */
package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.playback.TextRun;
import com.aspose.slides.internal.records2.IntPairRecord;
import com.aspose.slides.internal.records3.TimestampRecord;

public class Handler15 extends Handler2
{
	@Override
	public void process(IntPairRecord entry, Canvas2 canvas, TextRun run)
	{
		((TimestampRecord)entry).isEnabled();
	}
}
