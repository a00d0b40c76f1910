/*
 * Font data backed by a file path: hasData is true only when the path is non-null and the file
 * exists, and getStream opens that file through File2.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.fileio.SeekableStream;

public class FilePathFontSource extends FontData
{
	private final String path;

	public final String getPath()
	{
		return path;
	}

	public FilePathFontSource(String path)
	{
		this.path = path;
	}

	@Override
	public boolean hasData()
	{
		if (getPath() == null)
		{
			return false;
		}

		return File2.exists(getPath());
	}

	@Override
	public SeekableStream getStream()
	{
		return File2.openWrite(getPath());
	}
}
