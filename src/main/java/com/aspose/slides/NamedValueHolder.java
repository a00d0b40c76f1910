/*
 * Pairs an arbitrary value object with a string label; both start null and are set separately.
 */
package com.aspose.slides;

class NamedValueHolder
{
	private Object value;
	final Object getValue()
	{
		return value;
	}
	final void setValue(Object value)
	{
		this.value = value;
	}

	private String label;
	final void setLabel(String value)
	{
		label = value;
	}
	final String getLabel()
	{
		return label;
	}
}
