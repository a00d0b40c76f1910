/*
 * Applies and reads a transition's direction through a DirectionAttribute: applyDirection copies
 * the attribute's value into the transition and ignores a null attribute, while readDirection
 * copies the other way.
 */
package com.aspose.slides;

import com.aspose.slides.internal.transition.DirectionAttribute;

class EightDirectionTransitionHelper {

    public static void applyDirection(IEightDirectionTransition transition, DirectionAttribute directionValue) {
        if (directionValue == null) {
            return;
        }

        transition.setDirection(directionValue.getValue());
    }

    public static void readDirection(IEightDirectionTransition transition, DirectionAttribute directionValue) {
        directionValue.setValue(transition.getDirection());
    }
}
