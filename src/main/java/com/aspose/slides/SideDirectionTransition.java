/*
 * A transition value that adds one integer direction to the type held by its base class. Two
 * values match only when they are of this class and both their type and direction are equal; the
 * setter stores any integer without checking it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeChecks;

public class SideDirectionTransition extends TransitionValueBase implements ISideDirectionTransition
{
    SideDirectionTransition(int type)
    {
        super(type);
    }

    private int direction;

    final boolean isEqualTo(ISideDirectionTransition another)
    {
        if (another == null)
            return false;

        // The cast relies on matchesValue having first checked the runtime class.
        final SideDirectionTransition that = (SideDirectionTransition) another;
        return (this.type == that.type && this.direction == that.direction);
    }

    @Override
    boolean matchesValue(ITransitionValueBase another)
    {
        if (TypeChecks.isInstanceOf(another, SideDirectionTransition.class))
            return isEqualTo((ISideDirectionTransition) another);

        return false;
    }

    @Override
    public final int getDirection()
    {
        return direction;
    }

    @Override
    public final void setDirection(int value)
    {
        this.direction = value;
    }
}
