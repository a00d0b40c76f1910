/*
 * Holds one package part's name, path, id, type byte and enabled flag, all fixed at construction;
 * the four-argument constructor leaves the flag false, while the five-argument one takes it from
 * its last argument.
 */
package com.aspose.slides;

class PartEntry
{
	private String partName;
	private String partPath;
	private String partId;
	private byte partType;
	private boolean enabled;
	PartEntry(String name, String path, String id, byte type)
	{
		partName = name;
		partPath = path;
		partId = id;
		partType = type;
		enabled = false;
	}

	PartEntry(String name, String path, String id, byte type, boolean rel)
	{
		partName = name;
		partPath = path;
		partId = id;
		partType = type;
		enabled = rel;
	}

	final String getPartName()
	{
		return partName;
	}

	final String getPartId()
	{
		return partId;
	}

	final String getPartPath()
	{
		return partPath;
	}

	final byte getPartType()
	{
		return partType;
	}

	final boolean isEnabled()
	{
		return enabled;
	}
}
