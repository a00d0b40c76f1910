/*
 * Turns one ODP animation child element into a behavior on an existing Effect. A static table maps
 * four element names (set, animateColor, animate, transitionFilter) to factories. Each factory
 * forwards to a private creator, which builds a new effect object through the sequence timeline's
 * behavior factory and wraps it with the element in an OdpAnimBehavior. deserializeBehavior then
 * links the behavior back to the Effect, adds it to the Effect's behaviors, copies timing,
 * additive, accumulate and preset id values, and binds the node only when the Effect has no preset
 * effect.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

class AnimBehaviorOdpDeserialization {
    /**
     * Built once when the class is loaded. Each key is an element name, and an element whose name
     * is not among the four keys is ignored by deserializeBehavior.
     */
    private static final com.aspose.slides.Collections.Generic.Dictionary<String, BehaviorFactory> behaviorFactories = new com.aspose.slides.Collections.Generic.Dictionary<String, BehaviorFactory>() {
        {
            set_Item("set", new BehaviorFactory() {
                // Forwards to createSet. The other three entries forward in the same way to their
                // own creator.
                public OdpAnimBehavior create(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink) {
                    return createSet(effect, namedObject, animationTimelineSink);
                }


                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.OdpSerialization.PartParser.Animation.AnimBehaviorOdpDeserialization.CreateSet(Aspose.Slides.Animation.Effect,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpAnimDeserializationContext)";
                }
            });
            set_Item("animateColor", new BehaviorFactory() {
                public OdpAnimBehavior create(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink) {
                    return createAnimColor(effect, namedObject, animationTimelineSink);
                }


                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.OdpSerialization.PartParser.Animation.AnimBehaviorOdpDeserialization.CreateAnimColor(Aspose.Slides.Animation.Effect,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpAnimDeserializationContext)";
                }
            });
            set_Item("animate", new BehaviorFactory() {
                public OdpAnimBehavior create(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink) {
                    return createAnim(effect, namedObject, animationTimelineSink);
                }


                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.OdpSerialization.PartParser.Animation.AnimBehaviorOdpDeserialization.CreateAnim(Aspose.Slides.Animation.Effect,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpAnimDeserializationContext)";
                }
            });
            set_Item("transitionFilter", new BehaviorFactory() {
                public OdpAnimBehavior create(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink) {
                    return createTransitionFilter(effect, namedObject, animationTimelineSink);
                }


                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.OdpSerialization.PartParser.Animation.AnimBehaviorOdpDeserialization.CreateTransitionFilter(Aspose.Slides.Animation.Effect,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpAnimDeserializationContext)";
                }
            });
        }
    };

    private static OdpAnimBehavior createAnimColor(Effect animation, com.aspose.slides.internal.odfdraw.ChildElement element, AnimationTimelineSink sink) {
        // Unlike the other creators, this one only wraps the element with a new color effect and
        // applies no further mapping here.
        IColorEffect colorEffect = ((Sequence) animation.getSequence()).getTimeLine().getBehaviorFactory().createColorEffect();
        return new OdpAnimBehavior((com.aspose.slides.internal.odfdraw.OdpAnimateColorElement) element.getValue(), colorEffect);
    }

    private static OdpAnimBehavior createAnim(Effect animation, com.aspose.slides.internal.odfdraw.ChildElement element, AnimationTimelineSink sink) {
        final com.aspose.slides.internal.odfdraw.OdpAnimateElement anim = (com.aspose.slides.internal.odfdraw.OdpAnimateElement) element.getValue();
        IPropertyEffect effect = ((Sequence) animation.getSequence()).getTimeLine().getBehaviorFactory().createPropertyEffect();
        OdpAnimBehavior behavior = new OdpAnimBehavior(anim, effect);
        // The effect is mapped from the behavior first, and then point values from the raw element
        // are added to the same effect.
        OdpEffectMapping.applyPropertyEffect(effect, behavior, sink);
        OdpEffectMapping.applyPointValues(effect, anim, sink);
        return behavior;
    }

    private static OdpAnimBehavior createTransitionFilter(Effect animation, com.aspose.slides.internal.odfdraw.ChildElement element, AnimationTimelineSink sink) {
        com.aspose.slides.internal.odfdraw.OdpTransitionFilterElement anim = (com.aspose.slides.internal.odfdraw.OdpTransitionFilterElement) element.getValue();
        IFilterEffect effect = ((Sequence) animation.getSequence()).getTimeLine().getBehaviorFactory().createFilterEffect();
        OdpAnimBehavior behavior = new OdpAnimBehavior(anim, effect);
        // The filter effect is filled from the wrapped behavior, not from the raw element.
        OdpEffectMapping.applyFilterEffect(effect, behavior, sink);
        return behavior;
    }

    /**
     * Maps the ODP accumulate mode to the stored byte: 0 gives -1, 1 gives 0, 2 gives 1. For
     * example, an input of 1 returns 0. Any other value throws ArgumentOutOfRangeException, with
     * the AccumulateMode name in the message.
     */
    public static byte toAccumulateValue(int value) {
        switch (value) {
            case 0:
                return -1;
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                throw new ArgumentOutOfRangeException("value", com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.odfdraw.AccumulateMode.class, value));
        }
    }

    public static void deserializeBehavior(Effect animation, com.aspose.slides.internal.odfdraw.ChildElement element, AnimationTimelineSink sink) {
        // Both arguments are checked before the lookup, so a null still throws even when the name
        // would not match.
        if (animation == null) {
            throw new ArgumentNullException("effect");
        }

        if (element == null) {
            throw new ArgumentNullException("namedObject");
        }
        // An unknown element name leaves the Effect unchanged, and no error is raised.
        if (behaviorFactories.containsKey(element.getName())) {
            BehaviorFactory factory = behaviorFactories.get_Item(element.getName());
            OdpAnimBehavior behavior = factory.create(animation, element, sink);
            ((Behavior) behavior.getBehavior()).getSettings().setEffect(animation);
            animation.getBehaviors().add(behavior.getBehavior());
            applyTiming(behavior);
            // Binding happens only when the Effect has no preset effect.
            if (animation.getEffectData().getPresetEffect() == null)
                EffectBinder.bind(animation, behavior.getNode(), sink);
        }

    }

    private static void applyTiming(OdpAnimBehavior behavior) {
        final IBehavior b = behavior.getBehavior();
        final BehaviorSettings ext = ((Behavior) b).getSettings();
        float duration = OdpTimeParser.toSeconds(behavior.getDuration());
        // A duration under 1e-3 seconds is stored as 0. For example, 0.0005 s becomes 0 and 0.5 s
        // stays 0.5.
        b.getTiming().setDuration(duration >= 1e-3f ? OdpTimeParser.toSeconds(behavior.getDuration()) : 0);
        // The trigger delay is set only when a begin time is present; otherwise the timing keeps
        // its existing value.
        if (OdpHelpers.hasValue(behavior.getBegin())) {
            b.getTiming().setTriggerDelayTime(OdpTimeParser.toSeconds(behavior.getBegin()));
        }

        b.getTiming().setAccelerate((float) (behavior.getAccelerate()));
        b.getTiming().setDecelerate((float) (behavior.getDecelerate()));
        b.getTiming().setAutoReverse(behavior.getAutoReverse());
        // Missing repeat values fall back to a count of 1.0 and a duration of NaN.
        b.getTiming().setRepeatCount(OdpTimeParser.toRepeatCount(behavior.getRepeatCount(), 1.0f));
        b.getTiming().setRepeatDuration(OdpTimeParser.toSecondsOrDefault(behavior.getRepeatDuration(), Float.NaN));
        b.getTiming().setRestart(OdpTimingConverter.toRestart(behavior.getRestart()));

        // Both conversions throw ArgumentOutOfRangeException for a mode outside 0 to 2, which
        // stops the rest of applyTiming.
        b.setAdditive(toAdditiveValue(behavior.getAdditive()));

        b.setAccumulate(toAccumulateValue(behavior.getAccumulate()));

        ext.setPresetId(OdpTimingConverter.toPresetId(behavior.getPresetId()));

    }

    /**
     * Maps the ODP additive mode: 0 gives -1, 1 gives 3, 2 gives 2. For example, an input of 2
     * returns 2. Any other value throws, with the AdditiveMode name in the message.
     */
    public static int toAdditiveValue(int value) {
        switch (value) {
            case 0:
                return -1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                throw new ArgumentOutOfRangeException("value", com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.odfdraw.AdditiveMode.class, value));
        }
    }

    private static OdpAnimBehavior createSet(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink) {
        ISetEffect setEffect = ((Sequence) effect.getSequence()).getTimeLine().getBehaviorFactory().createSetEffect();
        OdpAnimBehavior behavior = new OdpAnimBehavior((com.aspose.slides.internal.odfdraw.OdpSetElement) namedObject.getValue(), setEffect);
        // The set effect is filled from the wrapped behavior before it is returned.
        OdpEffectMapping.applySetEffect(setEffect, behavior, animationTimelineSink);
        return behavior;
    }

    /**
     * A delegate type, so that the static table can hold one creator per element name.
     */
    private static abstract class BehaviorFactory extends com.aspose.slides.ms.System.DelegateBase {
        public abstract OdpAnimBehavior create(Effect effect, com.aspose.slides.internal.odfdraw.ChildElement namedObject, AnimationTimelineSink animationTimelineSink);
    }
}
