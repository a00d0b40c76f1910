/*
 * Read-only holder of an outline item's level, target and description, read when the document
 * structure part is written.
 */
package com.aspose.slides.internal.xps;

public class OutlineEntry
{
	private int level;
	private String target;
	private String description;

	public final int getLevel()
	{
		return level;
	}

	public final String getTarget()
	{
		return target;
	}

	public final String getDescription()
	{
		return description;
	}
}
