/*
 * Converts animation behaviors to and from ODF draw behavior elements. writeBehavior checks which
 * effect interface the behavior implements, hands it to the matching converter to fill
 * behaviorObjs, and then adds the behavior's property names. readBehavior checks the interface in
 * the same order and reads the element as the matching element type. It takes that element's
 * common behavior, lets the converter apply the element to the behavior, and finally adds one
 * property for each attribute name. Both methods throw when the behavior matches none of the eight
 * effect interfaces.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.AnimColorBehaviorElement;
import com.aspose.slides.internal.odfdraw.AnimEffectBehaviorElement;
import com.aspose.slides.internal.odfdraw.AnimMotionBehaviorElement;
import com.aspose.slides.internal.odfdraw.AnimPropertyBehaviorElement;
import com.aspose.slides.internal.odfdraw.AnimRotationBehaviorElement;
import com.aspose.slides.internal.odfdraw.AnimScaleBehaviorElement;
import com.aspose.slides.internal.odfdraw.AttributeNameListElement;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.ChildElement.ElementFactory;
import com.aspose.slides.internal.odfdraw.CommandBehaviorElement;
import com.aspose.slides.internal.odfdraw.CommonBehaviorElement;
import com.aspose.slides.internal.odfdraw.SetBehaviorElement;

class BehaviorHelper
{
    public static void writeBehavior(IBehavior beh, ElementFactory factory, CommonBehaviorElement[] behaviorObjs)
    {
        // The checks run in a fixed order and the first match wins. A behavior that implements
        // more than one of these interfaces is handled as the earliest one in the list.
        if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IColorEffect.class)))
        {
            ColorEffectConverter.extractColorEffect((IColorEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (ICommandEffect.class)))
        {
            CommandEffectConverter.extractCommandEffect((ICommandEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IFilterEffect.class)))
        {
            FilterEffectConverter.extractFilterEffect((IFilterEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IMotionEffect.class)))
        {
            MotionEffectConverter.extractMotionEffect((IMotionEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IPropertyEffect.class)))
        {
            PropertyEffectConverter.extractPropertyEffect((IPropertyEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IRotationEffect.class)))
        {
            RotationEffectConverter.extractRotationEffect((IRotationEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IScaleEffect.class)))
        {
            ScaleEffectConverter.extractScaleEffect((IScaleEffect) beh, factory, behaviorObjs);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (ISetEffect.class)))
        {
            SetEffectConverter.extractSetEffect((ISetEffect) beh, factory, behaviorObjs);
        }
        else
        {
            // A behavior of any other type throws a plain exception, and properties are not
            // written.
            throw new com.aspose.slides.exceptions.Exception();
        }

        // Properties are written after the converter so that behaviorObjs[0] has been filled by
        // then.
        writeProperties(beh, behaviorObjs);
    }

    public static void readBehavior(IBehavior beh, ChildElement namedObject, MasterTransitionData transitionData)
    {
        // Set in every branch that does not throw, and used afterwards to read the attribute
        // names.
        CommonBehaviorElement transitionFilter;

        if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IColorEffect.class)))
        {
            AnimColorBehaviorElement animColor = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimColorBehaviorElement.class));
            transitionFilter = animColor.getCommonBehavior();
            ColorEffectConverter.applyColorEffect((IColorEffect) beh, animColor);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (ICommandEffect.class)))
        {
            CommandBehaviorElement auuEffect = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (CommandBehaviorElement.class));
            transitionFilter = auuEffect.getCommonBehavior();
            // Only the command converter also receives the transition data.
            CommandEffectConverter.applyCommandEffect((ICommandEffect)beh, auuEffect, transitionData);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IFilterEffect.class)))
        {
            transitionFilter = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimEffectBehaviorElement.class)).getCommonBehavior();
            FilterEffectConverter.applyFilterEffect((IFilterEffect) beh, com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimEffectBehaviorElement.class)));
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IMotionEffect.class)))
        {
            AnimMotionBehaviorElement animMotion = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimMotionBehaviorElement.class));
            transitionFilter = animMotion.getCommonBehavior();
            MotionEffectConverter.applyMotionEffect((IMotionEffect) beh, animMotion);
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IPropertyEffect.class)))
        {
            transitionFilter = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimPropertyBehaviorElement.class)).getCommonBehavior();
            PropertyEffectConverter.applyPropertyEffect((IPropertyEffect) beh, com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimPropertyBehaviorElement.class)));
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IRotationEffect.class)))
        {
            transitionFilter = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimRotationBehaviorElement.class)).getCommonBehavior();
            RotationEffectConverter.applyRotationEffect((IRotationEffect) beh, com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimRotationBehaviorElement.class)));
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (IScaleEffect.class)))
        {
            transitionFilter = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimScaleBehaviorElement.class)).getCommonBehavior();
            ScaleEffectConverter.applyScaleEffect((IScaleEffect) beh, com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (AnimScaleBehaviorElement.class)));
        }
        else if (com.aspose.slides.internal.core.TypeChecks.isInstanceOf((beh), (ISetEffect.class)))
        {
            transitionFilter = com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (SetBehaviorElement.class)).getCommonBehavior();
            SetEffectConverter.applySetEffect((ISetEffect) beh, com.aspose.slides.internal.core.TypeChecks.asType((namedObject.getValue()), (SetBehaviorElement.class)));
        }
        else
        {
            // Any other behavior type throws before any property is added.
            throw new com.aspose.slides.exceptions.Exception();
        }

        // Without an attribute name list, or with an empty one, the behavior's properties are left
        // unchanged.
        if (transitionFilter.getAttributeNameList() == null
                || transitionFilter.getAttributeNameList().getNames().length <= 0)
            return;

        String[] names = transitionFilter.getAttributeNameList().getNames();

        for (String name : names)
        {
            // Each name is turned into a property through getOrCreateByValue and added to the
            // behavior, in the order the names appear.
            BehaviorProperty behProp = BehaviorProperty.getOrCreateByValue(name);
            beh.getProperties().addItem(behProp);
        }
    }

    /**
     * Adds the behavior's property values as attribute names, keeping their order.
     */
    private static void writeProperties(IBehavior beh, CommonBehaviorElement[] behaviorObjs)
    {
        // A behavior with no properties creates no name list at all.
        if (beh.getProperties().size() > 0)
        {
            // The list is created through the child factory of the first element, so behaviorObjs
            // must hold at least one filled element at this point.
            AttributeNameListElement propertyList = behaviorObjs[0].getChildFactory().createAttributeNameList();

            for (IBehaviorProperty property : beh.getProperties())
            {
                propertyList.addName(property.getValue());
            }
        }
    }
}
