package com.aspose.slides;

/** 
 Represents a base for all In Out type transitions. A InOut transition is 
 one that has a Direction property.
*/
public class InOutTransition extends TransitionValueBase implements IInOutTransition
{
	/**
	 * Null gives false. The argument is cast to InOutTransition, so any other IInOutTransition
	 * class throws ClassCastException. The result is true only when type and direction both match.
	 */
	final boolean isSameTransition(IInOutTransition transition)
	{
		if(transition == null)
		{
			return false;
		}
		InOutTransition t = (InOutTransition)transition;
		if(type == t.type && direction == t.direction)
		{
			return true;
		}
		return false;
	}

	InOutTransition(int type)
	{
		super(type);
	}

	@Override
	boolean equalsValue(ITransitionValueBase o)
	{
		if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(o, InOutTransition.class)) 
		{
			return this.isSameTransition((IInOutTransition)o);
		}
		else
		{
			return false;
		}
	}

	private int direction;
	@Override
	public final int getDirection()
	{
		return direction;
	}
	@Override
	public final void setDirection(int value)
	{
		direction = value;
	}

}
