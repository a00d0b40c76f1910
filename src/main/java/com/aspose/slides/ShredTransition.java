/*
 * A transition value that adds an integer direction and pattern to the type held by its base
 * class. Two values match only when they are of this class and their type, direction and pattern
 * are all equal.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeChecks;

public class ShredTransition extends TransitionValueBase implements IShredTransition
{
    ShredTransition(int type)
    {
        super(type);
    }

    /**
     * Both fields default to 0, and their setters store any integer without checking it.
     */
    private int direction;
    private int pattern;

    final boolean isEqualTo(IShredTransition another)
    {
        if (another == null)
            return false;

        // The unchecked cast relies on matchesValue having first checked the runtime class.
        ShredTransition that = (ShredTransition) another;
        return (this.type == that.type && this.direction == that.direction && this.pattern == that.pattern);
    }

    @Override
    boolean matchesValue(ITransitionValueBase another)
    {
        // Any value of another class does not match, whatever its fields hold.
        if (TypeChecks.isInstanceOf(another, ShredTransition.class))
            return isEqualTo((IShredTransition) another);

        return false;
    }

    ///<summary>
    ///Defines the direction of the shred effect transition.
    ///</summary>
    @Override
    public final int getDirection()
    {
        return direction;
    }

    ///<summary>
    ///Defines the shape of the shred effect pattern piece.
    ///</summary>
    @Override
    public final int getPattern()
    {
        return pattern;
    }

    @Override
    public final void setDirection(int value)
    {
        this.direction = value;
    }

    @Override
    public final void setPattern(int value)
    {
        this.pattern = value;
    }
}
