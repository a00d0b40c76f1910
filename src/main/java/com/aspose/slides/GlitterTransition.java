/*
 * Holds the direction and pattern of a glitter slide transition on top of the transition type kept
 * by the base class, and compares two such values field by field.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;

public class GlitterTransition extends TransitionValueBase implements IGlitterTransition
{
	GlitterTransition(int type)
	{
		super(type);
	}

	final boolean equalsGlitter(IGlitterTransition obj)
	{
		if (obj == null)
		{
			return false;
		}

		// Compares transition type, direction and pattern; the argument is cast to this class, so
		// equalsValue checks the type before it calls here.
		GlitterTransition other = (GlitterTransition)obj;

		return transitionType == other.transitionType && direction == other.direction && pattern == other.pattern;
	}

	@Override
	boolean equalsValue(ITransitionValueBase obj)
	{
		if (TypeChecks.isInstanceOf(obj, GlitterTransition.class))
		{
			return this.equalsGlitter((IGlitterTransition)obj);
		}
		return false;
	}

	private int direction;

	public final int getDirection()
	{
		return direction;
	}

	private int pattern;

	public final int getPattern()
	{
		return pattern;
	}

	public final void setDirection(int value)
	{
		direction = value;
	}

	public final void setPattern(int value)
	{
		pattern = value;
	}
}
