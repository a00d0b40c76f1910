/*
 * Describes one package part by name, path, id and type byte, plus an enabled flag that starts
 * true and is the only field changeable after construction.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.StringHelper;

class PartReference
{
	private String partName;
	private String partPath;
	private String partId;
	private byte partType;
	private boolean enabled;

	public PartReference(String partName, String partPath, String partId, byte partType)
	{
		this.partName = partName;
		this.partPath = partPath;
		this.partId = partId;
		this.partType = partType;
		this.enabled = true;
	}

	public final String getPartId()
	{
		return partId;
	}

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	public final String getPartName()
	{
		return partName;
	}

	/**
	 * Returns the text after the last '/', or the whole path if it has none; for
	 * "ppt/media/image1.png" the slash is at 9, so 10 characters from index 10 give "image1.png".
	 */
	public final String getFileName()
	{
		String filePath = partPath;
		int pos = StringHelper.lastIndexOfChar(filePath, '/');
		if (pos < 0)
			return filePath;
		return StringHelper.substring(filePath, pos + 1, filePath.length() - pos - 1);
	}

	public final String getPartPath()
	{
		return partPath;
	}

	public final byte getPartType()
	{
		return partType;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}
}
