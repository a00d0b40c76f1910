package com.aspose.slides;

/**
 * Represents animation by the template of empty transition.
 * 
 * Transition does not have any parameters and can have only one type.
 * 
*/
public class EmptyTransition extends TransitionValueBase implements IEmptyTransition {

    /**
     * Initializes the instance of the class which describes empty transition animation.
     * 
     * @param type The type of the empty transition animation.
    */
    EmptyTransition(int type) {
        super(type);
    }

    /**
     * Casts to EmptyTransition, so an IEmptyTransition of another class throws ClassCastException.
     * Two instances are equal when their transition types match.
     */
    final boolean equalsTransition(IEmptyTransition other) {
        if (other == null) {
            return false;
        }

        EmptyTransition type = (EmptyTransition) other;
        return transitionType == type.transitionType;
    }

    @Override
    boolean isEqualTo(ITransitionValueBase other) {
        // The type check here guarantees that the cast in equalsTransition succeeds.
        if (!(com.aspose.slides.internal.runtime.TypeChecks.isInstance(other, EmptyTransition.class))) {
            return false;
        }

        return equalsTransition((IEmptyTransition) other);
    }

}
