/*
 * Holds size, visibility, a hidden flag, priority, timestamp and a portion-format style, with a
 * copy constructor, a default-value check and field-by-field equality.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class RenderProperties implements com.aspose.slides.ms.System.IEquatable<RenderProperties>, MathArrayOptions
{
	private int size;
	@Override
	public final int getSize()
	{
		return size;
	}
	public final void setSize(int value)
	{
		size = value;
	}

	private boolean hidden;
	@Override
	public final boolean isHidden()
	{
		return hidden;
	}

	public final void setHidden(boolean value)
	{
		hidden = value;
	}

	private boolean visible;
	@Override
	public final boolean isVisible()
	{
		return visible;
	}

	public final void setVisible(boolean value)
	{
		visible = value;
	}

	private int priority;
	@Override
	public final int getPriority()
	{
		return priority;
	}

	public final void setPriority(int value)
	{
		priority = value;
	}

	private long timestamp;
	@Override
	public final long getTimestamp()
	{
		return timestamp;
	}

	public final void setTimestamp(long value)
	{
		timestamp = value;
	}

	private PortionFormatHolder style;

	final PortionFormatHolder getStyle() {
		return style;
	}
	public RenderProperties()
	{
		style = new PortionFormatHolder();
	}

	/**
	 * Null input throws ArgumentNullException. The input must be a RenderProperties, because the
	 * style is taken from it by cast, and the style object is then shared rather than copied.
	 */
	public RenderProperties(MathArrayOptions s)
	{
		if (s == null)
			throw new ArgumentNullException("properties");

		setSize(s.getSize());
		setVisible(s.isVisible());
		setHidden(s.isHidden());
		setPriority(s.getPriority());
		setTimestamp(s.getTimestamp());

		style = ((RenderProperties)s).getStyle();
	}

	final boolean isDefaultValue()
	{
		// Compares this instance against a freshly constructed one through PropertiesComparer.
		return PropertiesComparer.compareProperties(new RenderProperties(), this);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == null)
			return false;
		// An exact class match is required, so a subclass instance never equals a plain one; the
		// styles are compared with equalsPortion.
		if (this.getClass() != obj.getClass())
			return false;
		RenderProperties props = (RenderProperties)obj;
		return this.getSize() == props.getSize()
			&& this.isVisible() == props.isVisible()
			&& this.isHidden() == props.isHidden()
			&& this.getPriority() == props.getPriority()
			&& this.getTimestamp() == props.getTimestamp()
			&& this.getStyle().equalsPortion(props.getStyle());
	}

}
