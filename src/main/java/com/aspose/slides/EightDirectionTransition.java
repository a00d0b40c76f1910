/*
 * Transition value that adds a direction to the transition type held by the base class; two values
 * match only when both the type and the direction are equal.
 */
package com.aspose.slides;

/// <summary>
/// Represents an eight-direction transition value.
/// </summary>
public class EightDirectionTransition extends TransitionValueBase implements IEightDirectionTransition {
    EightDirectionTransition(int transitionType) {
        super(transitionType);
    }

    final boolean isSameAs(IEightDirectionTransition transition) {
        if (transition == null) {
            return false;
        }

        // Casts to the concrete class, so an IEightDirectionTransition of another class throws
        // ClassCastException; matches avoids this by checking the type first.
        EightDirectionTransition eightDirectionTransition = (EightDirectionTransition) transition;
        return (this.transitionType == eightDirectionTransition.transitionType) && (this.direction == eightDirectionTransition.direction);
    }

    @Override
    boolean matches(ITransitionValueBase other) {
        if (com.aspose.slides.internal.util.TypeChecks.isInstance(other, EightDirectionTransition.class))
            return isSameAs((IEightDirectionTransition) other);
        else
            return false;
    }

    /// <summary>
    /// Returns or sets the transition direction of the transition.
    /// </summary>
    private int direction;

    @Override
    public final int getDirection() {
        return direction;
    }

    @Override
    public final void setDirection(int value) {
        // Any int is stored; no range check is made here.
        direction = value;
    }
}
