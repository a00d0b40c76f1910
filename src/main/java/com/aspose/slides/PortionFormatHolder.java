/*
 * Wraps an optional IPortionFormat, set after construction, and compares holders by it.
 */
package com.aspose.slides;

class PortionFormatHolder extends ChartElementBase
	implements com.aspose.slides.ms.System.IEquatable<PortionFormatHolder>
{
	private IPortionFormat portionFormat = null;

	public PortionFormatHolder()
	{
	}

	public final void setPortionFormat(IPortionFormat value)
	{
		portionFormat = value;
	}

	final boolean isPortionFormatNull()
	{
		return portionFormat == null;
	}

	public final boolean equalsPortion(PortionFormatHolder other)
	{
		// A null other is unequal and two null formats are equal. If exactly one format is null
		// the holders are unequal; otherwise the formats' equals decides.
		if (other == null)
		{
			return false;
		}

		if (getPortionFormat() == null && other.getPortionFormat() == null)
		{
			return true;
		}

		if (getPortionFormat() == null || other.getPortionFormat() == null)
		{
			return false;
		}

		return getPortionFormat().equals(other.getPortionFormat());
	}

	public final IPortionFormat getPortionFormat()
	{
		return this.portionFormat;
	}
}
