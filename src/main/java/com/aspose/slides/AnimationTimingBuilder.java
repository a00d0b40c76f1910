/*
 * Turns parsed animation effect data for set, visibility and animate effects into nodes of a
 * timing tree, appended under a time container the caller supplies. Each public append method
 * follows the same steps. It returns quietly on null data, or when AnimationTargetResolver cannot
 * resolve the target against the AudioShapeMap. It throws InvalidOperationException when there is
 * no container, and otherwise adds one wrapper holding a BehaviorNode plus one node specific to
 * the effect. Integer codes from the data pass through the private switch helpers before being
 * stored, and since no state is shared the methods can be called in any order.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odfdraw.AnimateEffectData;
import com.aspose.slides.internal.odfdraw.SetEffectData;
import com.aspose.slides.internal.odfdraw.VisibilityEffectData;
import com.aspose.slides.internal.paragraphformat.AnimateEffectNode;
import com.aspose.slides.internal.paragraphformat.AnimateEffectTiming;
import com.aspose.slides.internal.paragraphformat.BehaviorNode;
import com.aspose.slides.internal.paragraphformat.ParallelTimeNode;
import com.aspose.slides.internal.paragraphformat.SequenceTimeNode;
import com.aspose.slides.internal.paragraphformat.SetVisibilityNode;
import com.aspose.slides.internal.paragraphformat.TimeContainer;
import com.aspose.slides.internal.paragraphformat.TimeTargetNode;

class AnimationTimingBuilder
{
    /**
     * Remaps a preset code: 0 stays 0 and 2 to 4 each drop by one, so 3 becomes 2. Code 1 and any
     * unlisted code fall to 0.
     */
    private static long toPresetValue(int v)
    {
        switch (v)
        {
            case 0:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }

    public static void appendSetBehavior(
        SetEffectData setEffect, TimeContainer timeContainer, AudioShapeMap ctx)
    {
        // Null effect data means there is nothing to append, not an error.
        if (setEffect == null)
            return;

        // a target that cannot be resolved skips the effect
        if (setEffect.getTarget() != null
            && !AnimationTargetResolver.canResolve(setEffect.getTarget(), ctx))
            return;

        // The target checks run before this, so an unresolvable target returns quietly even when
        // no container was passed.
        if (timeContainer == null)
            throw new InvalidOperationException();

        {
            // The parallel wrapper receives the behavior node first and then the target node, in
            // that order.
            ParallelTimeNode timeNode = new ParallelTimeNode();
            timeContainer.getChildren().addItem(timeNode);
            {
                BehaviorNode behaviorNode = new BehaviorNode();
                timeNode.getChildren().addItem(behaviorNode);

                // The kind is 2 here, 3 in appendVisibilityBehavior and 1 in appendAnimateEffect,
                // which tells the behavior nodes of the three builders apart.
                behaviorNode.setKind(2);
                behaviorNode.setOverride((byte)1);

                // A null target leaves the behavior without a target; resolve is reached only
                // after canResolve has passed above.
                if (setEffect.getTarget() != null)
                    behaviorNode.setTarget(AnimationTargetResolver.resolve(setEffect.getTarget(), ctx));
            }

            {
                TimeTargetNode targetNode = new TimeTargetNode();
                timeNode.getChildren().addItem(targetNode);
                // The raw value is remapped, so for example 5 is stored as fill mode 4 and an
                // unknown value as 0.
                targetNode.setFillMode(toFillMode(setEffect.getValue()));
            }
        }
    }

    public static void appendVisibilityBehavior(
        VisibilityEffectData visEffect, TimeContainer timeContainer, AudioShapeMap ctx)
    {
        if (visEffect == null)
            return;

        if (visEffect.getTarget() != null
            && !AnimationTargetResolver.canResolve(visEffect.getTarget(), ctx))
            return;

        if (timeContainer == null)
            throw new InvalidOperationException();

        {
            // Visibility effects wrap their nodes in a sequence node rather than the parallel node
            // used for set effects.
            SequenceTimeNode cTnNode = new SequenceTimeNode();
            timeContainer.getChildren().addItem(cTnNode);
            {
                BehaviorNode behaviorNode = new BehaviorNode();
                cTnNode.getChildren().addItem(behaviorNode);

                behaviorNode.setKind(3);
                behaviorNode.setOverride((byte)1);

                if (visEffect.getTarget() != null)
                    behaviorNode.setTarget(AnimationTargetResolver.resolve(visEffect.getTarget(), ctx));
            }

            {
                SetVisibilityNode visNode = new SetVisibilityNode();
                cTnNode.getChildren().addItem(visNode);
                // The value is remapped by toNodeType, so 17 is stored as 16 and anything outside
                // 0 and 2 to 17 as 0.
                visNode.setNodeType(toNodeType(visEffect.getValue()));
            }
        }
    }

    public static void appendAnimateEffect(
        AnimateEffectData effectData, TimeContainer timeContainer, long[] durationModel,
        AudioShapeMap ctx)
    {
        if (effectData == null)
            return;

        if (effectData.getTarget() != null
            && !AnimationTargetResolver.canResolve(effectData.getTarget(), ctx))
        {
            return;
        }

        if (timeContainer == null)
            throw new InvalidOperationException();

        {
            // Unlike the other two builders, the effect node itself goes straight into the
            // container with no separate wrapper.
            AnimateEffectNode propertyNode = new AnimateEffectNode();
            timeContainer.getChildren().addItem(propertyNode);

            {
                BehaviorNode behaviorNode = new BehaviorNode();
                propertyNode.getChildren().addItem(behaviorNode);

                // The value is copied as is, without the remapping applied to set and visibility
                // values.
                behaviorNode.setValue(effectData.getValue());

                behaviorNode.setKind(1);
                if (effectData.getTarget() != null)
                    behaviorNode.setTarget(AnimationTargetResolver.resolve(effectData.getTarget(), ctx));
                behaviorNode.setOverride((byte)(1));
                // Boolean flags are stored as bytes, 1 for true and 0 for false.
                behaviorNode.setAdditive((byte)(effectData.isAdditive() ? 1 : 0));
            }

            {
                AnimateEffectTiming timingNode = new AnimateEffectTiming();
                propertyNode.getChildren().addItem(timingNode);

                timingNode.getSettings().setEnabled((byte)1);
                // A preset of 0 is stored directly as 0, while any other code goes through
                // toPresetValue, so 4 becomes 3 and an unlisted code becomes 0.
                timingNode.setPresetValue(effectData.getPreset() != 0
                    ? toPresetValue(effectData.getPreset())
                    : 0);

                timingNode.setValues(effectData.getValues());
                // These two flags are inverted: noAutoReverse is 1 when auto-reverse is off, and
                // absolute is 1 when the data is not relative.
                timingNode.setNoAutoReverse((byte)(!effectData.isAutoReverse() ? 1 : 0));
                timingNode.setDiscrete((byte)(effectData.isDiscrete() ? 1 : 0));
                timingNode.setAbsolute((byte)(!effectData.isRelative() ? 1 : 0));
                timingNode.setOverride((byte)0);
            }
        }
    }

    /**
     * Remaps a fill code: 0 stays 0 and 2 to 5 map to 1 to 4. Code 1 and unknown codes also give
     * 0, so the mapping cannot be reversed for those.
     */
    private static long toFillMode(int v)
    {
        switch (v)
        {
            case 0:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Remaps a node-type code: 0 stays 0, and each code from 2 to 17 maps to one less, giving 1 to
     * 16. Code 1 and anything else map to 0.
     */
    private static long toNodeType(int v)
    {
        switch (v)
        {
            case 0:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 14;
            case 16:
                return 15;
            case 17:
                return 16;
            default:
                return 0;
        }
    }
}
