/*
 * Converts animation timing trees into Sequence and Effect objects and writes them back as trees.
 * Loading works through loadMainSequence or loadEffects. Each "par" node becomes an Effect through
 * the recursive createEffects and createEffect; createBehavior and applyBehaviorProperties fill in
 * its behaviors; an "audio" node attaches sound to the most recently loaded effect. Writing starts
 * in processSequence, which builds a main or interactive "seq" node, groups effects into container
 * "par" nodes by shape key and group id, and calls addEffect and addBehaviors for each effect. The
 * writing methods share mutable state on the sequence's state object: the node id counter, the
 * previous and current parallel nodes, the current duration, the step duration and the end time.
 * They depend on processSequence resetting that state and calling them in its order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.odfdraw.AbsoluteTimeValue;
import com.aspose.slides.internal.odfdraw.AnimElement;
import com.aspose.slides.internal.odfdraw.AudioElement;
import com.aspose.slides.internal.odfdraw.BehaviorNode;
import com.aspose.slides.internal.odfdraw.ChartGraphic;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.ChildTimeNodeList;
import com.aspose.slides.internal.odfdraw.ClickEffectTarget;
import com.aspose.slides.internal.odfdraw.ColorElement;
import com.aspose.slides.internal.odfdraw.CommandElement;
import com.aspose.slides.internal.odfdraw.FilterElement;
import com.aspose.slides.internal.odfdraw.IterateElement;
import com.aspose.slides.internal.odfdraw.IterationNode;
import com.aspose.slides.internal.odfdraw.MotionElement;
import com.aspose.slides.internal.odfdraw.OleChartElement;
import com.aspose.slides.internal.odfdraw.ParallelTimeNode;
import com.aspose.slides.internal.odfdraw.PercentTimeValue;
import com.aspose.slides.internal.odfdraw.RotationElement;
import com.aspose.slides.internal.odfdraw.RuntimeNode;
import com.aspose.slides.internal.odfdraw.ScaleElement;
import com.aspose.slides.internal.odfdraw.SequenceTimeNode;
import com.aspose.slides.internal.odfdraw.SetBehaviorElement;
import com.aspose.slides.internal.odfdraw.SoundTarget;
import com.aspose.slides.internal.odfdraw.SpTargetElement;
import com.aspose.slides.internal.odfdraw.TargetElement;
import com.aspose.slides.internal.odfdraw.TextRangeElement;
import com.aspose.slides.internal.odfdraw.TextRangeRef;
import com.aspose.slides.internal.odfdraw.TimeConditionNode;
import com.aspose.slides.internal.odfdraw.TimingAttributes;
import com.aspose.slides.internal.util.Operators;
import com.aspose.slides.internal.util.StringSwitchMap;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

class AnimationSequenceLoader {
    /**
     * Switch codes across the class are positions in this list: "par" is 0, "audio" 1, "spTgt" 2,
     * "bg" 3, "inkTgt" 4, "sldTgt" 5, "sndTgt" 6, "tmAbs" 7, "tmPct" 8, "subSp" 9, "oleChartEl"
     * 10, "txEl" 11 and "graphicEl" 12. Reordering or inserting names changes the meaning of every
     * switch that uses indexOf.
     */
    private static final StringSwitchMap elementNames = new StringSwitchMap("par", "audio", "spTgt", "bg", "inkTgt", "sldTgt", "sndTgt", "tmAbs", "tmPct", "subSp", "oleChartEl", "txEl", "graphicEl");

    // Code of the kind of sub-element under the shape target; 0 when there is none.
    private static byte getNodeTypeCode(BehaviorNode node) {
        // Each link of the target chain is checked, so a behavior with no target, or with a target
        // that is not a shape target, yields 0 instead of failing.
        if (node != null && node.getTargetElement() != null && node.getTargetElement().getTarget() != null) {
            SpTargetElement data = Operators.as(node.getTargetElement().getTarget().getElement(), SpTargetElement.class);
            if (data != null && data.getSubElement() != null) {
                // Only the sub-element names "bg", "subSp", "oleChartEl", "txEl" and "graphicEl"
                // map to codes 1 through 5. Any other sub-element name under a shape target, for
                // example "inkTgt" at index 4, throws.
                switch (elementNames.indexOf(data.getSubElement().getName())) {
                    case 3: return 1;
                    case 9: return 2;
                    case 10: return 3;
                    case 11: return 4;
                    case 12: return 5;
                    default: throw new InvalidOperationException("Unknown element");
                }
            }
        }
        return 0;
    }

    // Absolute times are parsed; percentages are returned negated.
    private static float parseNumericValue(ChildElement value) {
        // Negating percentages lets one float carry both kinds of value. setTimeValue reverses
        // this, so an interval of 25 percent loads as -25 and is written back as a "tmPct" of 25.
        switch (elementNames.indexOf(value.getName())) {
            case 7: return TimingUtils.parseTime(((AbsoluteTimeValue) value.getElement()).getValue());
            case 8: return -((PercentTimeValue) value.getElement()).getValue();
            default: throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Unknown element \"", value.getName(), "\""));
        }
    }

    /**
     * Builds one Effect from a time node's attributes. Percent-style fields are divided by 100, so
     * an accelerate of 50 becomes 0.5, and addEffect multiplies them by 100 again when writing.
     * Times go through TimingUtils.parseTime.
     */
    private static Effect createEffect(Sequence sequence, ParallelTimeNode parent, TimingAttributes value, MasterTransitionData data) {
        long startValue = value.getStartTime();
        long endValue = value.getEndTime();
        Effect effect = new Effect(sequence);
        effect.getTiming().setAccelerate(value.getAccelerate() / 100f);
        effect.getTiming().setDecelerate(value.getDecelerate() / 100f);
        effect.getTiming().setAutoReverse(value.getAutoReverse());
        effect.getTiming().setRepeatCount(TimingUtils.parseTime(value.getRepeatCount()));
        effect.getTiming().setRepeatDuration(TimingUtils.parseTime(value.getRepeatDuration()));
        effect.getTiming().setRestart(value.getRestart());
        effect.getTiming().setSpeed(value.getSpeed() / 100f);
        effect.getTiming().setDuration(TimingUtils.parseTime(value.getDuration()));
        effect.getEffectData().setParentNode(parent);
        // Delays are read before the trigger type is chosen. When there are several start
        // conditions, the last one whose delay is not "indefinite" wins.
        applyTriggerDelays(value, effect);
        // With a target shape override on the sequence state, the trigger type comes from the
        // matching override and the node type is ignored. Otherwise node types 0, 1 and 2 map to
        // trigger types 1, 2 and 0. Any other node type leaves the trigger type as the new Effect
        // has it.
        if (sequence.getState().getTargetShapeOverride() != null) {
            effect.getTiming().setTriggerType(sequence.getState().getTriggerTypeOverride());
        } else {
            switch (value.getNodeType()) {
                case 0:
                    effect.getTiming().setTriggerType(1);
                    break;
                case 1:
                    effect.getTiming().setTriggerType(2);
                    break;
                case 2:
                    effect.getTiming().setTriggerType(0);
                    break;
            }
        }
        // Only children that createBehavior recognizes by name become behaviors; others are
        // skipped without error. For each created behavior, the effect is set on its settings
        // before BehaviorHelper.readBehavior runs. After the behavior is added,
        // applyBehaviorProperties copies its timing and may set the effect's target shape and text
        // range.
        for (ChildElement child : value.getChildren().getItems()) {
            // One-element arrays serve as out parameters for createBehavior's behavior and source
            // node.
            IBehavior[] out_behavior = new IBehavior[1];
            BehaviorNode[] out_source = new BehaviorNode[1];
            boolean created = createBehavior(child, sequence, out_behavior, out_source);
            IBehavior behavior = out_behavior[0];
            BehaviorNode source = out_source[0];
            if (created) {
                ((Behavior)behavior).getSettings().setEffect(effect);
                BehaviorHelper.readBehavior(behavior, child, data);
                effect.getBehaviors().add(behavior);
                applyBehaviorProperties(sequence, source, effect, behavior, data);
            }
        }
        // The sub time nodes are kept as loaded so they can be written again. For each child that
        // is an AudioElement, the effect's sound is set; other children arrive as null, which
        // applySoundEffect ignores.
        effect.getEffectData().setSubTimeNodes(value.getSubTimeNodes());
        if (value.getSubTimeNodes() != null) {
            ChildElement[] items = value.getSubTimeNodes().getItems();
            for (ChildElement child : items) {
                applySoundEffect(data, Operators.as(child.getElement(), AudioElement.class), effect);
            }
        }
        // The iteration interval goes through parseNumericValue, so a percentage interval is
        // stored as a negative number and an absolute one as parsed seconds.
        if (value.getIterate() != null) {
            effect.getEffectData().setIterateBackwards(value.getIterate().isBackwards());
            effect.getEffectData().setIterateType(value.getIterate().getIterateType());
            effect.getEffectData().setIterateInterval(parseNumericValue(value.getIterate().getInterval()));
        }
        effect.getEffectData().setFill(value.getFill());
        effect.getEffectData().setPresetClass(value.getPresetClass());
        // preset class codes 4 and 5 swap places as effect type codes
        switch (effect.getEffectData().getPresetClass()) {
            case 0:
                effect.getEffectData().setEffectType(0);
                break;
            case 1:
                effect.getEffectData().setEffectType(1);
                break;
            case 2:
                effect.getEffectData().setEffectType(2);
                break;
            case 3:
                effect.getEffectData().setEffectType(3);
                break;
            case 4:
                effect.getEffectData().setEffectType(5);
                break;
            case 5:
                effect.getEffectData().setEffectType(4);
                break;
        }
        // The long group id is cast to int, so values above Integer.MAX_VALUE become negative.
        // addEffect masks the value with 0xFFFFFFFFL to restore it, except that a stored -1
        // (4294967295 before the cast) is treated there as "no group id" and not written.
        effect.getEffectData().setGroupId((int)value.getGroupId());
        // The background flag is taken only from the first child's behavior node, and is set when
        // that node's shape target has a "bg" sub-element (code 1).
        effect.getEffectData().setBackground(getNodeTypeCode(TimingUtils.getBehaviorNode(value.getChildren().getItems()[0])) == 1);
        // The raw start and end values are kept through the TimeNodeEffectData helpers. addEffect
        // later turns the start value into preset data through TimeNodeEffectData.toLong.
        effect.getEffectData().setTimingData(TimeNodeEffectData.computeStartTime(startValue, value.getPresetClass()));
        effect.getEffectData().setEndTimeValue(TimeNodeEffectData.computeEndTime(effect.getEffectData().getPresetClass(), effect.getEffectData().getEffectType(), endValue));

        return effect;
    }

    /**
     * Passes its arguments to createEffects unchanged.
     */
    public static Effect do__7(Sequence sequence, ParallelTimeNode ptNode, ParallelTimeNode node, MasterTransitionData data) {
        return createEffects(sequence, ptNode, node, data);
    }

    /**
     * Recursive loader. It creates and registers an effect for this node, then recurses into every
     * child "par" node, passing this node as the child's parent node. Effects therefore enter the
     * state's list in pre-order. The return value is this node's effect, or null when the
     * start-time test skipped it.
     */
    public static Effect createEffects(Sequence sequence, ParallelTimeNode ptNode, ParallelTimeNode node, MasterTransitionData data) {
        TimingAttributes timeNode = node.getCTn();
        Effect effect = null;
        // Subtracting Integer.MIN_VALUE and comparing with -1 is false only when the start time is
        // -2147483649 (Integer.MIN_VALUE minus one). Only that value skips creating an effect; the
        // children are still visited.
        if (timeNode.getStartTime() - -2147483648L != -1) {
            effect = createEffect(sequence, ptNode, timeNode, data);
            sequence.getState().getEffects().addItem(effect);
        }
        if (timeNode.getChildren() != null) {
            ChildElement[] childElements = timeNode.getChildren().getItems();
            for (ChildElement e : childElements) {
                ParallelTimeNode r = Operators.as(e.getElement(), ParallelTimeNode.class);
                if (r != null) {
                    Effect animEffect = createEffects(sequence, node, r, data);
                    // A child effect whose trigger delay is still NaN after its own start
                    // conditions takes the delay from this node's start conditions instead.
                    if (animEffect != null && FloatExtensions.isNaN(animEffect.getTiming().getTriggerDelayTime())) {
                        applyTriggerDelays(timeNode, animEffect);
                    }
                }
            }
        }
        return effect;
    }

    static IShape getTargetShape(MasterTransitionData transitionData, TargetElement value) {
        // Only "spTgt" targets resolve to a shape; every other target kind returns null.
        if ("spTgt".equals(value.getTarget().getName()))
            return findShapeById(transitionData, Operators.as(value.getTarget().getElement(), SpTargetElement.class).getShapeId());
        return null;
    }

    static IShape findShapeById(MasterTransitionData transitionData, String shapeId) {
        // A null id, an id missing from the shape map, or a mapped value that is not an IShape all
        // give null, so callers must tolerate a missing shape.
        if (shapeId == null)
            return null;
        else if (transitionData.getShapeIds().containsKey(shapeId))
            return Operators.as(transitionData.getShapeIds().get_Item(shapeId), IShape.class);
        return null;
    }

    private static TimeConditionNode getChildTimeNode(ClickEffectTarget.ElementFactory value) {
        // Creates a new condition list and one condition inside it, and returns that condition so
        // the caller can set its delay.
        return value.create().getConditionsBuilder().create();
    }

    private static ParallelTimeNode addJointElement(Dictionary<Long, ParallelTimeNode> map, long groupId, Sequence sequence, ChildTimeNodeList childTimeNodeList) {
        // The placeholder gets an empty children list right away so that addEffect can add effect
        // groups under it. The node is recorded under the key so processSequence can detect that
        // this shape or group already has a container.
        ParallelTimeNode node = createPlaceholderNode(sequence, childTimeNodeList);
        node.getCTn().getChildrenBuilder().create();
        map.addItem(Long.valueOf(groupId), node);
        return node;
    }

    /**
     * Creates a new effect group node and stores it as the previous parallel, so that a following
     * with-previous effect joins it through addEffect. Its delay is copied from the first start
     * condition of the effect's loaded parent node when there is one. Otherwise it is the
     * sequence's accumulated end time; for example, an end time of 2.5 after earlier steps gives a
     * delay of 2.5.
     */
    private static ParallelTimeNode createEffectGroup(Effect effect, Sequence sequence, ChildElement.ElementFactory factory) {
        ParallelTimeNode node = (ParallelTimeNode)factory.getChild("par").getElement();
        sequence.getState().setPreviousParallel(node);
        // Pre-increment assigns the next id: if the state holds 7, this node gets 8 and the state
        // keeps 8, so ids stay unique within the sequence.
        int value1 = sequence.getState().getNodeId();
        sequence.getState().setNodeId(++value1);
        node.getCTn().setId(value1);
        node.getCTn().setFill((byte)2);
        node.getCTn().setNodeType((byte)7);
        node.getCTn().getStartConditionsBuilder().create().getConditionsBuilder().create().setDelay(effect.getEffectData().getParentNode() != null && effect.getEffectData().getParentNode().getCTn().getStartConditions() != null && effect.getEffectData().getParentNode().getCTn().getStartConditions().getConditions() != null && effect.getEffectData().getParentNode().getCTn().getStartConditions().getConditions().length > 0 ? effect.getEffectData().getParentNode().getCTn().getStartConditions().getConditions()[0].getDelay() : TimingUtils.formatTime(sequence.getState().getEndTime()));

        return node;
    }

    private static ParallelTimeNode createPlaceholderNode(Sequence sequence, ChildTimeNodeList childTimeNodeList) {
        // Starts from createParNode, so the first start condition has an infinite delay. For an
        // interactive sequence (type 4) whose node id counter is still below 4, that delay is
        // replaced with 0. updateTimeNodes may then append one more condition.
        ParallelTimeNode node = createParNode(sequence, childTimeNodeList.getItemBuilder());
        node.getCTn().setNodeType((byte)5);
        if (sequence.getState().getSequenceType() == 4 && sequence.getState().getNodeId() < 4) {
            node.getCTn().getStartConditions().getConditions()[0].setDelay(TimingUtils.formatTime(0f));
        }
        updateTimeNodes(sequence, node.getCTn().getStartConditions().getConditionsBuilder());

        return node;
    }

    private static ParallelTimeNode createParNode(Sequence sequence, ChildElement.ElementFactory builder) {
        return createDelayedParNode(sequence, builder, Float.POSITIVE_INFINITY);
    }

    /**
     * Resets the step duration to 0 and makes this node the current parallel, then gives it the
     * next node id, fill 2, node type 7, and one start condition carrying the given delay.
     * processSequence uses it with the sequence's end time as the delay; createParNode passes
     * positive infinity.
     */
    private static ParallelTimeNode createDelayedParNode(Sequence sequence, ChildElement.ElementFactory builder, float delayValue) {
        sequence.getState().setStepDuration(0f);
        ParallelTimeNode node = (ParallelTimeNode) builder.getChild("par").getElement();
        sequence.getState().setCurrentParallel(node);
        int value1 = sequence.getState().getNodeId();
        sequence.getState().setNodeId(++value1);
        node.getCTn().setId(value1);
        node.getCTn().setFill((byte)2);
        node.getCTn().setNodeType((byte)7);
        node.getCTn().getStartConditionsBuilder().create().getConditionsBuilder().create().setDelay(TimingUtils.formatTime(delayValue));

        return node;
    }

    private static SequenceTimeNode createInteractiveSequence(Sequence sequence, ChildElement.ElementFactory builder, int sequenceId) {
        // The sequence id becomes the time node id. Both the start conditions and the next
        // conditions get an event-4 condition that points at the trigger shape's id, which is the
        // same condition form that loadTriggerShape reads back.
        SequenceTimeNode timeNode = (SequenceTimeNode)builder.getChild("seq").getElement();
        timeNode.getCTn().setId(sequenceId);
        timeNode.setConcurrent((byte)1);
        timeNode.setNextAction((byte)1);
        timeNode.getCTn().setNodeType((byte)4);
        timeNode.getCTn().setRestart((byte)1);
        timeNode.getCTn().setFill((byte)2);
        timeNode.getCTn().setEventFilter("cancelBubble");
        addShapeTargetBehavior(timeNode.getCTn().getStartConditionsBuilder().create(), TimingUtils.getShapeId(sequence.getTriggerShape()));
        addShapeTargetBehavior(timeNode.getNextConditionsBuilder().create(), TimingUtils.getShapeId(sequence.getTriggerShape()));
        // The end-sync condition is written with event 3, a zero delay and a runtime node whose
        // value is 3.
        TimeConditionNode holder = timeNode.getCTn().getEndSyncBuilder().create();
        holder.setEvent((byte)3);
        holder.setDelay(TimingUtils.formatTime(0f));
        ((RuntimeNode)holder.getChildBuilder().getChild("rtn").getElement()).setValue(3);

        return timeNode;
    }

    private static SequenceTimeNode createMainSequence(ChildElement.ElementFactory builder, int sequenceId) {
        // The main sequence has an infinite duration and node type 3. Its previous and next
        // conditions each get one slide-target condition, with events 9 and 8 respectively.
        SequenceTimeNode sequence = (SequenceTimeNode)builder.getChild("seq").getElement();
        sequence.getCTn().setId(sequenceId);
        sequence.setConcurrent((byte)1);
        sequence.setNextAction((byte)1);
        sequence.getCTn().setDuration(TimingUtils.formatTime(Float.POSITIVE_INFINITY));
        sequence.getCTn().setNodeType((byte)3);
        addSlideTargetBehavior(sequence.getPrevConditionsBuilder().create(), (byte)9);
        addSlideTargetBehavior(sequence.getNextConditionsBuilder().create(), (byte)8);
        return sequence;
    }

    private static void addBehaviors(Sequence sequence, Effect effect, ParallelTimeNode parNode) {
        // The children list is created only when the effect has behaviors. With no behaviors the
        // loop body never runs, so the null list is never used.
        ChildTimeNodeList children = effect.getBehaviors().getCount() > 0 ? parNode.getCTn().getChildrenBuilder().create() : null;
        Iterator behaviorIterator = effect.getBehaviors().iterator();
        try {
            while (behaviorIterator.hasNext()) {
                IBehavior behavior = (IBehavior) behaviorIterator.next();
                BehaviorSettings settings = ((Behavior) behavior).getSettings();
                BehaviorNode[] node = new BehaviorNode[1];
                // writeBehavior returns the new node through a one-element array. A null result
                // aborts writing with a PptxException.
                BehaviorHelper.writeBehavior(behavior, children.getItemBuilder(), node);
                BehaviorNode behaviorNode = node[0];
                if (behaviorNode == null) {
                    throw new PptxException("fail.");
                }
                // Only accumulate values -1, 0 and 1 are copied; any other value leaves the node's
                // default in place.
                switch (behavior.getAccumulate()) {
                    case -1:
                        behaviorNode.setAccumulate((byte)-1);
                        break;
                    case 0:
                        behaviorNode.setAccumulate((byte)0);
                        break;
                    case 1:
                        behaviorNode.setAccumulate((byte)1);
                        break;
                }
                behaviorNode.setOverride(settings.getOverride());
                if (!FloatExtensions.isNaN(behavior.getTiming().getDuration()))
                    behaviorNode.getBehaviorCTn().setDuration(TimingUtils.formatTime(behavior.getTiming().getDuration()));

                behaviorNode.getBehaviorCTn().setSpeed(behavior.getTiming().getSpeed() * 100f);
                behaviorNode.getBehaviorCTn().setAccelerate(behavior.getTiming().getAccelerate() * 100f);
                behaviorNode.getBehaviorCTn().setDecelerate(behavior.getTiming().getDecelerate() * 100f);
                behaviorNode.getBehaviorCTn().setAutoReverse(behavior.getTiming().getAutoReverse());
                // A repeat count of 1 is left out of the output; any other count, including NaN,
                // is formatted and written.
                if (behavior.getTiming().getRepeatCount() != 1.0f) {
                    behaviorNode.getBehaviorCTn().setRepeatCount(TimingUtils.formatTime(behavior.getTiming().getRepeatCount()));
                }
                behaviorNode.setAdditive((byte) behavior.getAdditive());
                SpTargetElement spTarget = (SpTargetElement) behaviorNode.getTargetElement().getTargetBuilder().getChild("spTgt").getElement();
                spTarget.setShapeId(TimingUtils.getShapeId(effect.getEffectData().getTargetShape()));
                // For a chart target that has no chart-level effect, ChartEffectHelper fills in
                // the chart-specific part of the shape target. It receives all effects of the
                // sequence, not only this one.
                if (Operators.is(effect.getEffectData().getTargetShape(), Chart.class) && !ChartEffectHelper.hasChartLevelEffect(effect)) {
                    ChartEffectHelper.applyChartEffect(spTarget, sequence.getState().getEffects(), effect, (Chart) effect.getEffectData().getTargetShape());
                }
                // A "bg" sub-element is added only when the chart step above did not already set a
                // sub-element.
                if (effect.getEffectData().isBackground() && spTarget.getSubElement() == null) {
                    spTarget.getSubElementBuilder().getChild("bg");
                }
                // A chart sub-element kept from loading ("graphicEl" or "oleChartEl") replaces
                // whatever sub-element was set above, so a loaded chart element round-trips
                // unchanged.
                if (effect.getEffectData().getSpTarget() != null && effect.getEffectData().getSpTarget().getSubElement() != null) {
                    ChartGraphic chartEl = Operators.as(effect.getEffectData().getSpTarget().getSubElement().getElement(), ChartGraphic.class);
                    if (chartEl != null) {
                        spTarget.setSubElement(new ChildElement("graphicEl", chartEl));
                    } else {
                        OleChartElement oleChartEl = Operators.as(effect.getEffectData().getSpTarget().getSubElement().getElement(), OleChartElement.class);
                        if (oleChartEl != null) {
                            spTarget.setSubElement(new ChildElement("oleChartEl", oleChartEl));
                        }
                    }
                }
                behaviorNode.getBehaviorCTn().setFill((byte)settings.getFill());
                behaviorNode.setTransformType(settings.getTransformType());
                behaviorNode.getBehaviorCTn().setPresetSubtype(settings.getPresetSubtype());
                // Each behavior node takes its own id after its effect's par node, continuing the
                // shared counter.
                int nodeId = sequence.getState().getNodeId();
                sequence.getState().setNodeId(++nodeId);
                behaviorNode.getBehaviorCTn().setId(nodeId);
                // The current duration becomes a running maximum of delay plus duration over the
                // behaviors. For example, behaviors with (delay 0, duration 1) and (delay 0.5,
                // duration 1) leave 1.5. A NaN duration makes the comparison false, so that
                // behavior does not count.
                float value1 = FloatExtensions.isNaN(behavior.getTiming().getTriggerDelayTime()) ? 0f : behavior.getTiming().getTriggerDelayTime();
                if (behavior.getTiming().getDuration() + value1 > sequence.getState().getCurrentDuration()) {
                    sequence.getState().setCurrentDuration(value1 + behavior.getTiming().getDuration());
                }

                // A start delay is written only when the behavior has one; otherwise the node gets
                // no start conditions from this step.
                if (!FloatExtensions.isNaN(behavior.getTiming().getTriggerDelayTime())) {
                    getChildTimeNode(behaviorNode.getBehaviorCTn().getStartConditionsBuilder()).setDelay(TimingUtils.formatTime(behavior.getTiming().getTriggerDelayTime()));
                }
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable.
            if (Operators.isInstance(behaviorIterator, IDisposable.class)) {
                ((IDisposable) behaviorIterator).dispose();
            }
        }
    }

    /**
     * Writes one effect. It picks a container par node, either the previous parallel when the
     * effect is joint or a new group from createEffectGroup, and appends an inner par node holding
     * the effect's timing. It then writes the behaviors and passes the node to EffectNodeWriter.
     * Finally it advances the sequence timeline using the duration the behaviors reported.
     */
    static void addEffect(Sequence sequence, Effect effect, boolean joint, ChildElement.ElementFactory factory, SlideTransitionData transitionData, ChildTimeNodeList childList) {
        ParallelTimeNode par;
        if (joint && sequence.getState().getPreviousParallel() != null)
            par = sequence.getState().getPreviousParallel();
        else
            par = createEffectGroup(effect, sequence, factory);
        ChildTimeNodeList parChildren = par.getCTn().getChildren();
        // The container's children list is created only if it does not exist yet, so effects
        // joined into the same group become siblings in one list.
        ParallelTimeNode parallelTimeNode = (ParallelTimeNode) (parChildren == null ? par.getCTn().getChildrenBuilder().create() : parChildren).getItemBuilder().getChild("par").getElement();
        int nodeId = sequence.getState().getNodeId();
        sequence.getState().setNodeId(++nodeId);
        parallelTimeNode.getCTn().setId(nodeId);
        parallelTimeNode.getCTn().setPresetId(TimeNodeEffectData.computePresetId(effect.getEffectData().getEffectType(), effect.getEffectData().getPresetClass()));
        parallelTimeNode.getCTn().setPresetData(TimeNodeEffectData.toLong(effect.getEffectData().getTimingData()));
        parallelTimeNode.getCTn().setPresetClass(effect.getEffectData().getPresetClass());
        parallelTimeNode.getCTn().setAccelerate(effect.getTiming().getAccelerate() * 100f);
        parallelTimeNode.getCTn().setDecelerate(effect.getTiming().getDecelerate() * 100f);
        parallelTimeNode.getCTn().setAutoReverse(effect.getTiming().getAutoReverse());
        parallelTimeNode.getCTn().setRestart((byte) effect.getTiming().getRestart());
        parallelTimeNode.getCTn().setSpeed(effect.getTiming().getSpeed() * 100f);
        // A group id of -1 is not written. Other ids are widened as unsigned, so -2 is written as
        // 4294967294.
        if (effect.getEffectData().getGroupId() != -1) {
            parallelTimeNode.getCTn().setGroupId(effect.getEffectData().getGroupId() & 0xFFFFFFFFL);
        }

        if (!FloatExtensions.isNaN(effect.getTiming().getDuration())) {
            parallelTimeNode.getCTn().setDuration(TimingUtils.formatTime(effect.getTiming().getDuration()));
        }
        if (effect.getTiming().getRepeatCount() != 1.0f) {
            parallelTimeNode.getCTn().setRepeatCount(TimingUtils.formatTime(effect.getTiming().getRepeatCount()));
        }
        parallelTimeNode.getCTn().setFill((byte) effect.getEffectData().getFill());
        float delay = 0.0f;
        // An iterate element is written only when some iteration setting differs from its default
        // of false, 0 and 0.
        if (effect.getEffectData().isIterateBackwards() || effect.getEffectData().getIterateType() != 0 || effect.getEffectData().getIterateInterval() != 0.0f) {
            IterateElement data = parallelTimeNode.getCTn().getIterateBuilder().create();
            data.setBackwards(effect.getEffectData().isIterateBackwards());
            data.setIterateType(effect.getEffectData().getIterateType());
            setTimeValue(data.getIntervalBuilder(), effect.getEffectData().getIterateInterval());
        }
        effect.getEffectData().applyEffectData(parallelTimeNode);
        // Trigger types 0, 1 and 2 map to node types 2, 0 and 1, the inverse of the mapping in
        // createEffect. Any other trigger type throws.
        switch (effect.getTiming().getTriggerType()) {
            case 0:
                parallelTimeNode.getCTn().setNodeType((byte)2);
                break;
            case 1:
                parallelTimeNode.getCTn().setNodeType((byte)0);
                break;
            case 2:
                parallelTimeNode.getCTn().setNodeType((byte)1);
                break;
            default:
                throw new ArgumentOutOfRangeException("effect");
        }
        setTriggerDelay(parallelTimeNode, effect);
        // The current duration is reset so that addBehaviors measures only this effect's
        // behaviors.
        sequence.getState().setCurrentDuration(0f);
        addBehaviors(sequence, effect, parallelTimeNode);
        EffectNodeWriter.writeEffectNode(sequence, effect, parallelTimeNode, transitionData, childList);
        if (!FloatExtensions.isNaN(effect.getTiming().getTriggerDelayTime()))
            delay = effect.getTiming().getTriggerDelayTime();
        // For trigger type 2 the step is stretched only if this effect ends later than the step's
        // length. Example: end time 3, step 1, duration 2 with delay 0 gives end 2, so the end
        // time becomes 3 - 1 + 2 = 4 and the step becomes 2. Other trigger types open a new step
        // equal to duration plus delay. Example: duration 1 and delay 0.5 give a step of 1.5, a
        // current duration of 2.5, and an end time increased by 1.5.
        if (effect.getTiming().getTriggerType() == 2) {
            float end = sequence.getState().getCurrentDuration() + delay;
            if (end > sequence.getState().getStepDuration()) {
                sequence.getState().setEndTime(sequence.getState().getEndTime() - sequence.getState().getStepDuration());
                sequence.getState().setEndTime(sequence.getState().getEndTime() + end);
                sequence.getState().setCurrentDuration(end);
                sequence.getState().setStepDuration(sequence.getState().getCurrentDuration());
            }
        } else {
            sequence.getState().setStepDuration(sequence.getState().getCurrentDuration() + delay);
            sequence.getState().setCurrentDuration(sequence.getState().getCurrentDuration() + sequence.getState().getStepDuration());
            sequence.getState().setEndTime(sequence.getState().getEndTime() + sequence.getState().getStepDuration());
        }
    }

    /**
     * sequenceId is an in/out counter. It is incremented to give the new seq node its id, and at
     * the end it is set to the last node id used, so the next sequence continues the numbering. An
     * empty sequence, or an interactive sequence whose trigger shape is not in transitionData,
     * writes nothing and leaves the counter as it was.
     */
    static void processSequence(Sequence sequence, IShapeCollection shapes, int[] sequenceId, ChildTimeNodeList childTimeNodeList, SlideTransitionData transitionData) {
        SequenceTimeNode parent;
        if (sequence.getCount() == 0) {
            return;
        }

        if (sequence.getState().getSequenceType() == 3) {
            sequenceId[0]++;
            parent = createMainSequence(childTimeNodeList.getItemBuilder(), sequenceId[0]);
        } else if (sequence.getState().getSequenceType() == 4) {
            if (!transitionData.containsShape(sequence.getTriggerShape())) {
                return;
            }
            sequenceId[0]++;
            parent = createInteractiveSequence(sequence, childTimeNodeList.getItemBuilder(), sequenceId[0]);
        } else {
            throw new InvalidOperationException("Unknown sequence type");
        }
        // All shared timeline and grouping state is reset for each sequence, and node ids continue
        // from the seq node's id.
        sequence.getState().setNodeId(sequenceId[0]);
        sequence.getState().setPreviousParallel(null);
        sequence.getState().setCurrentDuration(0f);
        sequence.getState().setStepDuration(0f);
        sequence.getState().setEndTime(0f);

        // With no loaded effects, only a placeholder node is written under the sequence.
        if (sequence.getState().getEffects().size() == 0) {
            createPlaceholderNode(sequence, parent.getCTn().getChildrenBuilder().create());
        } else {
            // shapeMap holds one container per shape key and groupMap one per animation group id.
            // The loop writes only effects whose target shape is in transitionData.
            Dictionary<Long, ParallelTimeNode> groupMap = new Dictionary<>();
            Dictionary<Long, ParallelTimeNode> shapeMap = new Dictionary<>();
            ParallelTimeNode node = null;
            ChildTimeNodeList newChildList = null;

            for (int i = 0; i < sequence.getState().getEffects().size(); i++) {
                Effect effect = (Effect) sequence.getState().getEffects().get_Item(i);
                IShape shape = effect.getEffectData().getTargetShape();
                boolean joint = isWithPreviousTrigger(sequence, effect);
                if (transitionData.containsShape(shape)) {
                    if (newChildList == null) {
                        newChildList = parent.getCTn().getChildrenBuilder().create();
                    }
                    long shapeStmtId = TimingUtils.getShapeKey(shape);
                    long groupId = effect.getEffectData().getAnimationGroupId() & 0xFFFFFFFFL;
                    // A new container is chosen when there is none yet or the effect is not joint.
                    // The first effect for a shape key gets a new container recorded under that
                    // key. Failing that, the first effect for a group id gets one recorded under
                    // the group id. Failing that, a chart shape gets a fresh unrecorded
                    // placeholder. In every other case the previous container is reused.
                    if (node == null || !joint) {
                        if (!shapeMap.containsKey(shapeStmtId)) {
                            node = addJointElement(shapeMap, shapeStmtId, sequence, newChildList);
                        } else if (!groupMap.containsKey(groupId)) {
                            node = addJointElement(groupMap, groupId, sequence, newChildList);
                        } else if (Operators.is(shape, IChart.class)) {
                            node = createPlaceholderNode(sequence, newChildList);
                            node.getCTn().getChildrenBuilder().create();
                        }
                    }
                    // A trigger-type-1 effect after the first one resets the end time to 0, so
                    // later delays are measured from it.
                    if (i > 0 && effect.getTiming().getTriggerType() == 1) {
                        sequence.getState().setEndTime(0f);
                    }
                    if (node == null) {
                        throw new NullReferenceException("JointElement couldn't be empty.");
                    }
                    // For trigger type 0, a new par node delayed by the current end time becomes
                    // the previous parallel, and joint is forced true so that addEffect places the
                    // effect inside it instead of creating a group.
                    if (effect.getTiming().getTriggerType() == 0) {
                        sequence.getState().setPreviousParallel(createDelayedParNode(sequence, node.getCTn().getChildren().getItemBuilder(), sequence.getState().getEndTime()));
                        joint = true;
                    }
                    addEffect(sequence, effect, joint, node.getCTn().getChildren().getItemBuilder(), transitionData, childTimeNodeList);
                }
            }
        }

        // Stores the last node id used, including ids taken by behaviors, for the caller and the
        // next sequence.
        sequenceId[0] = sequence.getState().getNodeId();
    }

    private static void addAudio(Sequence sequence, MasterTransitionData data, AudioElement value) {
        // The sound belongs to the effect loaded most recently. The audio element becomes that
        // effect's only sub time node, replacing any list it had.
        Effect effect = (Effect) sequence.getState().getEffects().get_Item(sequence.getState().getEffects().size() - 1);
        applySoundEffect(data, value, effect);
        ChildElement sound = new ChildElement("audio", new AudioElement());
        sound.setValue(value);
        effect.getEffectData().setSubTimeNodes(new ChildTimeNodeList());
        effect.getEffectData().getSubTimeNodes().addItem(sound);
    }

    /**
     * Copies timing, settings, accumulate, additive and start delay from the behavior's source
     * node, dividing percent-style fields by 100. It then resolves the effect's target: the
     * state's override shape when set, or else the node's target element. For a shape target it
     * also maps a text sub-element onto a paragraph range of the effect.
     */
    private static void applyBehaviorProperties(Sequence sequence, BehaviorNode node, Effect effect, IBehavior target, MasterTransitionData transitionData) {
        BehaviorSettings settings = ((Behavior)target).getSettings();
        TimingAttributes cTn = node.getBehaviorCTn();
        target.getTiming().setDuration(TimingUtils.parseTime(cTn.getDuration()));
        target.getTiming().setAccelerate(cTn.getAccelerate() / 100f);
        target.getTiming().setDecelerate(cTn.getDecelerate() / 100f);
        target.getTiming().setAutoReverse(cTn.getAutoReverse());
        target.getTiming().setRepeatCount(TimingUtils.parseTime(cTn.getRepeatCount()));
        target.getTiming().setRepeatDuration(TimingUtils.parseTime(cTn.getRepeatDuration()));
        target.getTiming().setRestart(cTn.getRestart());
        target.getTiming().setSpeed(cTn.getSpeed() / 100f);
        settings.setOverride(node.getOverride());
        settings.setPresetSubtype(cTn.getPresetSubtype());
        settings.setFill(cTn.getFill());
        settings.setTransformType(node.getTransformType());
        switch (node.getAccumulate()) {
            case -1:
                target.setAccumulate((byte)-1);
                break;
            case 0:
                target.setAccumulate((byte)0);
                break;
            case 1:
                target.setAccumulate((byte)1);
                break;
        }
        target.setAdditive(node.getAdditive());
        if (cTn.getStartConditions() != null) {
            // Each condition's delay is parsed; when several parse to a number, the last one wins.
            for (TimeConditionNode bn : cTn.getStartConditions().getConditions()) {
                float delay = TimingUtils.parseTime(bn.getDelay());
                if (!FloatExtensions.isNaN(delay)) {
                    target.getTiming().setTriggerDelayTime(delay);
                }
            }
        }
        if (sequence.getState().getTargetShapeOverride() != null) {
            effect.getEffectData().setTargetShape(sequence.getState().getTargetShapeOverride());
        } else {
            TargetElement value1 = Operators.as(node.getTargetElement(), TargetElement.class);
            if (value1.getTarget() == null)
                return;
            int code = elementNames.indexOf(value1.getTarget().getName());
            // "spTgt" (2) sets the target shape and possibly a text range. "bg", "inkTgt",
            // "sldTgt" and "sndTgt" (3 to 6) are accepted without setting a shape. Any other
            // target name throws.
            switch (code) {
                case 2: {
                    SpTargetElement spTarget = Operators.as(value1.getTarget().getElement(), SpTargetElement.class);
                    effect.getEffectData().setSpTarget(spTarget);
                    effect.getEffectData().setTargetShape(findShapeById(transitionData, spTarget.getShapeId()));
                    ChildElement value2 = spTarget.getSubElement();
                    if (value2 == null)
                        return;
                    else if ("txEl".equals(value2.getName())) {
                        TextRangeElement textRangeElement = Operators.as(value2.getElement(), TextRangeElement.class);
                        AutoShape autoShape = Operators.as(effect.getEffectData().getTargetShape(), AutoShape.class);
                        // A text range applies only when the target is an AutoShape with at least
                        // one paragraph.
                        if (autoShape != null && autoShape.getTextFrame().getParagraphs().getCount() != 0) {
                            TextRangeRef textRangeRef = Operators.as(textRangeElement.getRange().getElement(), TextRangeRef.class);
                            if ("pRg".equals(textRangeElement.getRange().getName())) {
                                IParagraphCollection paragraphs = autoShape.getTextFrame().getParagraphs();
                                // A paragraph range is applied only when both ends are below the
                                // paragraph count. With 3 paragraphs, range 1 to 2 is applied and
                                // range 1 to 3 is ignored.
                                if ((int)textRangeRef.getStart() < paragraphs.getCount() && (int)textRangeRef.getEnd() < paragraphs.getCount()) {
                                    effect.setRange((int)textRangeRef.getStart(), (int)textRangeRef.getEnd(), (ParagraphCollection) paragraphs);
                                }
                            } else if ("charRg".equals(textRangeElement.getRange().getName()) && !applyCharRange(effect, autoShape, textRangeRef)) {
                                effect.getEffectData().setCharRange(textRangeRef);
                            }
                        }
                    }
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                default:
                    throw new PptxException("fail!");
            }
        }

    }

    /**
     * Adds a condition only when the first effect's trigger type is 0 or 2. That condition has a
     * zero delay, event 0, and a "tn" child whose value is the node id minus one. For example, a
     * node id of 5 gives 4, and a node id of 1 leaves the value unset.
     */
    private static void updateTimeNodes(Sequence sequence, TimeConditionNode.ElementFactory list) {
        Effect first = (Effect) sequence.getState().getEffects().get_Item(0);
        if (first.getTiming().getTriggerType() == 0 || first.getTiming().getTriggerType() == 2) {
            TimeConditionNode item = list.create();
            item.setDelay(TimingUtils.formatTime(0f));
            item.setEvent((byte)0);
            IterationNode it = (IterationNode)item.getChildBuilder().getChild("tn").getElement();
            if (sequence.getState().getNodeId() != 1) {
                it.setValue(sequence.getState().getNodeId() - 1);
            }
        }
    }

    private static void updateTriggerIndices(Sequence sequence, SequenceTimeNode seqTimeNode) {
        // Returns early when the sequence, the seq node, or its children list or items are
        // missing.
        if (sequence == null || seqTimeNode == null || seqTimeNode.getCTn().getChildren() == null || seqTimeNode.getCTn().getChildren().getItems() == null)
            return;
        // For each child par node, every effect is checked. Effects with no parent node get
        // trigger index 0. Effects whose parent node's id exceeds this par node's id get the
        // sequence's index, so an effect is marked if its parent id exceeds the id of any child
        // par node.
        for (ChildElement element : seqTimeNode.getCTn().getChildren().getItems()) {
            ParallelTimeNode ptn = Operators.as(element.getElement(), ParallelTimeNode.class);
            if (ptn != null) {
                Iterator iterator = sequence.getState().getEffects().iterator();
                try {
                    while (iterator.hasNext()) {
                        Effect effect = (Effect) iterator.next();
                        if (effect.getEffectData().getParentNode() == null) {
                            effect.getEffectData().setTriggerIndex(0);
                        } else if (effect.getEffectData().getParentNode().getCTn().getIdValue() > ptn.getCTn().getIdValue()) {
                            effect.getEffectData().setTriggerIndex(sequence.getIndex());
                        }
                    }
                } finally {
                    if (Operators.isInstance(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
        }
    }

    public static void loadMainSequence(Sequence sequence, SequenceTimeNode timeNode, MasterTransitionData data) {
        // A null seq node throws. Effects must be loaded before the trigger indices are computed,
        // because updateTriggerIndices reads the loaded effects and their parent nodes.
        if (timeNode == null) {
            throw new InvalidOperationException();
        }
        loadEffects(sequence, timeNode.getCTn().getChildren(), data);
        updateTriggerIndices(sequence, timeNode);
    }

    public static void loadEffects(Sequence sequence, ChildTimeNodeList childList, MasterTransitionData data) {
        // A null list loads nothing. "par" children become effects with no parent node, "audio"
        // children attach to the last loaded effect, and any other name throws.
        if (childList != null) {
            for (ChildElement element : childList.getItems()) {
                int code = elementNames.indexOf(element.getName());
                switch (code) {
                    case 0:
                        createEffects(sequence, null, Operators.as(element.getElement(), ParallelTimeNode.class), data);
                        break;
                    case 1:
                        addAudio(sequence, data, Operators.as(element.getElement(), AudioElement.class));
                        break;
                    default:
                        throw new PptxException("fail!");
                }
            }
        }
    }

    public static void loadTriggerShape(Sequence sequence, TimeConditionNode[] conditions, MasterTransitionData data) {
        // Only event-4 conditions that point at a shape target are used. Each match overwrites the
        // trigger shape, so the last match wins, and an id that is not in the shape map sets the
        // trigger shape to null.
        for (TimeConditionNode node : conditions) {
            if (node.getEvent() != 4 || node.getTarget() == null) {
                continue;
            }
            TargetElement target = Operators.as(node.getTarget().getElement(), TargetElement.class);
            if (target == null || !"spTgt".equals(target.getTarget().getName())) {
                continue;
            }
            sequence.setTriggerShape(findShapeById(data, Operators.as(target.getTarget().getElement(), SpTargetElement.class).getShapeId()));
        }
    }

    private static void applySoundEffect(MasterTransitionData data, AudioElement value, Effect effect) {
        // A sound is set only when the media node has a target and that target is a SoundTarget.
        // The embed id is translated through data.getSoundId.
        if (value != null && value.getMediaNode().getTargetElement() != null) {
            SoundTarget st = Operators.as(value.getMediaNode().getTargetElement().getTarget().getElement(), SoundTarget.class);
            if (st != null) {
                effect.getEffectData().setSound(data.getSoundId(st.getEmbedId()));
            }
        }
    }

    private static void applyTriggerDelays(TimingAttributes timingAttributes, Effect effect) {
        if (timingAttributes.getStartConditions() != null) {
            for (TimeConditionNode timeSingleNode : timingAttributes.getStartConditions().getConditions()) {
                // The delay "indefinite" is skipped. Every other delay is parsed and overwrites
                // the previous one, so the last such condition decides.
                if (!"indefinite".equals(timeSingleNode.getDelay())) {
                    effect.getTiming().setTriggerDelayTime(TimingUtils.parseTime(timeSingleNode.getDelay()));
                }
            }
        }
    }

    private static void addSlideTargetBehavior(ClickEffectTarget target, byte nextType) {
        TimeConditionNode value = target.getConditionsBuilder().create();
        value.setEvent(nextType);
        value.setDelay(TimingUtils.formatTime(0f));
        ((TargetElement)value.getChildBuilder().getChild("tgtEl").getElement()).getTargetBuilder().getChild("sldTgt");
    }

    private static void addShapeTargetBehavior(ClickEffectTarget target, String shapeId) {
        TimeConditionNode value = target.getConditionsBuilder().create();
        value.setEvent((byte)4);
        value.setDelay(TimingUtils.formatTime(0f));
        ((SpTargetElement)((TargetElement)value.getChildBuilder().getChild("tgtEl").getElement()).getTargetBuilder().getChild("spTgt").getElement()).setShapeId(shapeId);
    }

    private static void setTriggerDelay(ParallelTimeNode parallelTimeNode, Effect effect) {
        // The effect's trigger delay is written into a new start condition on the inner par node
        // as it stands, including when it is NaN.
        getChildTimeNode(parallelTimeNode.getCTn().getStartConditionsBuilder()).setDelay(TimingUtils.formatTime(effect.getTiming().getTriggerDelayTime()));
    }

    // Non-positive values are stored as a percentage, positive ones as an absolute time.
    private static void setTimeValue(ChildElement.ElementFactory value, float source) {
        // Zero goes to the percentage branch and is stored as 0 percent. NaN fails this test, so
        // it reaches the absolute branch, which adds a "tmAbs" element but sets no value on it.
        if (source <= 0f) {
            ((PercentTimeValue)value.getChild("tmPct").getElement()).setValue(-source);
        } else {
            AbsoluteTimeValue t = (AbsoluteTimeValue) value.getChild("tmAbs").getElement();
            if (!FloatExtensions.isNaN(source)) {
                t.setValue(TimingUtils.formatTime(source));
            }
        }
    }

    /**
     * Converts a character range to a paragraph range by walking a running character offset. Each
     * paragraph adds its text length plus one, and an empty paragraph adds one. With paragraphs
     * "ab", "" and "cde", the offsets run 0 to 3, 3 to 4 and 4 to 8, so range 4 to 8 maps to
     * paragraphs 2 to 2 and range 0 to 3 maps to 0 to 0. The method returns true only when both
     * ends land exactly on these boundaries.
     */
    private static boolean applyCharRange(Effect effect, AutoShape shape, TextRangeRef textRef) {
        if (StringExtensions.isNullOrEmpty(shape.getTextFrame().getText()))
            return false;
        IParagraphCollection paragraphs = shape.getTextFrame().getParagraphs();
        int startIndex = -1, endIndex = -1, index = 0;
        for (int i = 0; i < paragraphs.getCount(); ++i) {
            IParagraph p = paragraphs.get_Item(i);
            if (StringExtensions.isNullOrEmpty(p.getText())) {
                ++index;
                continue;
            }
            // A start can match only at the beginning of a non-empty paragraph. The range ends are
            // masked so that they compare as unsigned values.
            if (startIndex == -1 && index == (textRef.getStart() & 0xFFFFFFFFL)) {
                startIndex = i;
            }
            index += p.getText().length();
            ++index;
            // The end must equal the offset just past this paragraph's trailing separator.
            if (endIndex == -1 && index == (0xFFFFFFFFL & textRef.getEnd())) {
                endIndex = i;
            }

            if (startIndex > -1 && endIndex > -1) {
                effect.setRange(startIndex, endIndex, (ParagraphCollection)paragraphs);
                return true;
            }
        }

        return false;
    }

    private static boolean isWithPreviousTrigger(Sequence sequence, Effect effect) {
        // Trigger type 2 is treated as joint unconditionally. Trigger type 0 is joint only when a
        // previous parallel node already exists.
        if (effect.getTiming().getTriggerType() == 2)
            return true;
        return effect.getTiming().getTriggerType() == 0 && sequence.getState().getPreviousParallel() != null;
    }

    /**
     * Maps each supported element name to the matching factory method and the element's source
     * behavior node. An unknown name sets both outputs to null and returns false.
     */
    private static boolean createBehavior(ChildElement child, Sequence sequence, IBehavior[] behavior, BehaviorNode[] node) {
        if ("animMotion".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), MotionElement.class).getBehavior();
            behavior[0] = sequence.getState().getFactory().createMotionEffect();
        } else if ("set".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), SetBehaviorElement.class).getBehaviorNode();
            behavior[0] = sequence.getState().getFactory().createSetEffect();
        } else if ("animEffect".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), FilterElement.class).getBehaviorSource();
            behavior[0] = sequence.getState().getFactory().createFilterEffect();
        } else if ("anim".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), AnimElement.class).getTarget();
            behavior[0] = sequence.getState().getFactory().createPropertyEffect();
        } else if ("animClr".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), ColorElement.class).getColorTarget();
            behavior[0] = sequence.getState().getFactory().createColorEffect();
        } else if ("animScale".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), ScaleElement.class).getScaleTarget();
            behavior[0] = sequence.getState().getFactory().createScaleEffect();
        } else if ("animRot".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), RotationElement.class).getBehaviorSource();
            behavior[0] = sequence.getState().getFactory().createRotationEffect();
        } else if ("cmd".equals(child.getName())) {
            node[0] = Operators.as(child.getElement(), CommandElement.class).getBehaviorNode();
            behavior[0] = sequence.getState().getFactory().createCommandEffect();
        } else {
            behavior[0] = null;
            node[0] = null;
        }

        return behavior[0] != null;
    }
}
