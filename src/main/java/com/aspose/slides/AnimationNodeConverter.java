/*
 * Converts animation timing data between two models: time-node descriptors and containers on one
 * side, and effects, behaviors and animation node value holders on the other. addShapeEffect turns
 * a descriptor into an effect on a shape's main sequence. buildNodeDescriptor goes the other way,
 * turning an imported effect into a descriptor, and finishes by calling writeTimingNode.
 * writeTimeBlock reads a block's container into a holder through writeValueList and
 * writeTypedValue. writeRootNode writes a holder into a new container in a fixed order: flags,
 * value entries, from/to/by strings, then the node tree. The static keywords table is shared state
 * that writeValueEntry uses to pick the value node type from a child's key.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.AnimationNodeData;
import com.aspose.slides.internal.odfdraw.AnimationNodeTypeValues;
import com.aspose.slides.internal.odfdraw.AnimationNodeValues;
import com.aspose.slides.internal.odfdraw.AnimationTypedValues;
import com.aspose.slides.internal.odfdraw.AnimationValueEntry;
import com.aspose.slides.internal.odfdraw.AnimationValueList;
import com.aspose.slides.internal.odfdraw.AnimationTiming;
import com.aspose.slides.internal.odfdraw.BoolAnimationValue;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.FloatAnimationValue;
import com.aspose.slides.internal.odfdraw.IntAnimationValue;
import com.aspose.slides.internal.odfdraw.StringAnimationValue;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/*package*/ class AnimationNodeConverter
{
	/**
	 * The position of a key in this table picks the value node built in writeValueEntry: 0 is
	 * boolean, 1 integer, 2 float, 3 string, and 4 (clrVal) is reported rather than written.
	 */
	private final static com.aspose.slides.internal.common.KeywordTable keywords = new com.aspose.slides.internal.common.KeywordTable("boolVal", "intVal", "fltVal", "strVal", "clrVal");
	
	/**
	 * Keeps only the codes 0, 1 and 2 and turns every other code into -1; for example 7 gives -1.
	 * writeTimeFlags checks for that same -1 on the calc mode before converting it back.
	 */
	private static byte intToByte(int value)
	{
		switch (value)
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				return -1;
		}
	}

	/**
	 * The value is narrowed to int before the switch, so only its low 32 bits decide the result;
	 * 2L gives 2 and 3L gives -1.
	 */
	private static byte longToByte(long value)
	{
		switch ((int) value)
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				return -1;
		}
	}

	/**
	 * Reverses the 0 to 2 mapping; any other value, including the -1 marker, throws, so callers
	 * must rule out -1 first, as writeTimeFlags does.
	 */
	private static long byteToLong(byte value)
	{
		switch (value)
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				throw new com.aspose.slides.exceptions.NotImplementedException();
		}
	}

	/**
	 * Adds one effect for the shape to the timeline's main sequence and sets startDelay on it.
	 * Types 0, 5, 6, 15, 16, 17 and 19 return before anything is added when the low byte of the
	 * descriptor value is non-zero. A type outside 0 to 19 matches no case and leaves effect type
	 * and subtype at 0.
	 */
	static void addShapeEffect(com.aspose.slides.IShape shape, com.aspose.slides.IAnimationTimeLine line, com.aspose.slides.internal.paragraphformat.TimeNodeDescriptor descriptor, int startDelay)
	{
		int effectType = 0, transitionSubType = 0;
		int buildType = 0;

		// maps the descriptor's type and value to an effect type and subtype
		switch (descriptor.getType())
		{
			case 1:
				effectType = 127;
				break;

			case 2:
				effectType = 4;
				// Only the low byte of the value counts here: 0x100 has low byte 0 and gives
				// subtype 42, while 1 gives 20.
				transitionSubType = (descriptor.getValue() & 0xff) != 0 ? 20 : 42;
				break;

			case 3:
				effectType = 20;
				transitionSubType = (descriptor.getValue() & 0xff) == 1 ? 42 : 1;
				break;

			case 4:
				effectType = 123;

				// This switch uses the full value rather than its low byte, so 0x101 matches no
				// case and falls to the default subtype 28.
				switch (descriptor.getValue())
				{
					case 1:
						transitionSubType = 36;
						break;

					case 2:
						transitionSubType = 34;
						break;

					case 3:
						transitionSubType = 2;
						break;

					default:
						transitionSubType = 28;
						break;
				}

				break;

			case 5:
				effectType = 36;

				// Returning here means no effect, behavior or text animation is created for this
				// descriptor.
				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				break;

			case 6:
				effectType = 39;

				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				break;

			case 7:
				effectType = 29;

				switch (descriptor.getValue())
				{
					case 1:
						transitionSubType = 36;
						break;

					case 2:
						transitionSubType = 34;
						break;

					case 3:
						transitionSubType = 2;
						break;

					default:
						transitionSubType = 28;
						break;
				}

				break;

			case 8:
				effectType = 126;
				transitionSubType = (descriptor.getValue() & 0xff) == 0 ? 20 : 42;
				break;

			case 9:
				effectType = 136;

				switch (descriptor.getValue())
				{
					case 5:
						transitionSubType = 41;
						break;

					case 6:
						transitionSubType = 11;
						break;

					case 7:
						transitionSubType = 12;
						break;

					default:
						transitionSubType = 40;
						break;
				}

				break;

			case 10:
				effectType = 149;

				switch (descriptor.getValue())
				{
					case 1:
						transitionSubType = 2;
						break;

					case 2:
						transitionSubType = 28;
						break;

					case 3:
						transitionSubType = 36;
						break;

					default:
						transitionSubType = 34;
						break;
				}

				break;

			case 11:
				effectType = 151;

				if ((descriptor.getValue() & 0xff) == 0)
				{
					transitionSubType = 31;
				}
				else
				{
					transitionSubType = 25;
				}

				break;

			case 12:
				effectType = 47;

				switch (descriptor.getValue())
				{
					case 1:
						transitionSubType = 36;
						break;

					case 2:
						transitionSubType = 34;
						break;

					case 3:
						transitionSubType = 2;
						break;

					case 4:
						transitionSubType = 37;
						break;

					case 5:
						transitionSubType = 38;
						break;

					case 6:
						transitionSubType = 3;
						break;

					case 7:
						transitionSubType = 4;
						break;

					default:
						transitionSubType = 28;
						break;
				}

				break;

			case 13:
				effectType = 134;

				switch (descriptor.getValue())
				{
					case 1:
						transitionSubType = 21;
						break;

					case 2:
						transitionSubType = 44;
						break;

					case 3:
						transitionSubType = 43;
						break;

					default:
						transitionSubType = 22;
						break;
				}

				break;
			case 14:
				effectType = 43;
				transitionSubType = 0;
				break;

			case 15:
				effectType = 35;

				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				// This subtype is reached only when the low byte is zero, because a non-zero low
				// byte has already returned.
				transitionSubType = 30;
				break;

			case 16:
				effectType = 125;

				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				transitionSubType = 30;
				break;

			case 17:
				effectType = 146;

				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				break;
			case 18:
				effectType = 147;

				// Values 2, 3, 4 and 8 each pick their own subtype; any other value, including 1,
				// gives 45.
				switch (descriptor.getValue())
				{
					case 2:
						transitionSubType = 46;
						break;

					case 3:
						transitionSubType = 47;
						break;

					case 4:
						transitionSubType = 48;
						break;
					case 8:
						transitionSubType = 49;
						break;

					default:
						transitionSubType = 45;
						break;
				}

				break;

			case 19:
				effectType = 21;

				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				transitionSubType = 30;
				break;

			// With a zero low byte, type 0 adds an effect with type and subtype both 0.
			case 0:
				if ((descriptor.getValue() & 0xff) != 0)
				{
					return;
				}

				effectType = 0;
				transitionSubType = 0;
				break;
		}

		// The cast is needed because addEffect and getTimelineShape are called on the concrete
		// Sequence.
		com.aspose.slides.Sequence effects = (com.aspose.slides.Sequence) line.getMainSequence();
		// The timing handed to addEffect is looked up in the preset table from the effect type and
		// subtype chosen above.
		Effect effect = effects.addEffect(shape, effectType, transitionSubType, EffectPresetTable.getEffectTiming(effectType, transitionSubType), 1);
		effect.getEffectData().setStartDelay(startDelay);
		effect.getEffectData().setSequenceData(effects.getTimelineShape());
		IBehavior behavior = null;

		effect.getEffectData().getAnimationTiming();

		// Kind 1 adds a color effect whose target color comes from the descriptor, and kind 2 adds
		// a set effect whose target is "hidden". Any other kind adds no behavior.
		switch (descriptor.getEffectKind())
		{
			case 1:
				behavior = effects.getAnimationBuilder().getBehaviorFactory().createColorEffect();
				ColorFormatHelper.attachColor(((IColorEffect)behavior).getTo(), descriptor.getColor());
				break;

			case 2:
				behavior = effects.getAnimationBuilder().getBehaviorFactory().createSetEffect();
				((ISetEffect)behavior).setTo("hidden");
				break;
		}

		if (behavior != null)
		{
			((Behavior)behavior).getBehaviorData().setEffect(effect);
			effect.getBehaviors().add(behavior);
		}

		// The delay is in milliseconds and is stored in seconds: 1500 becomes 1.5. Negative values
		// and Integer.MAX_VALUE leave the trigger delay unchanged, and MAX_VALUE is what
		// buildNodeDescriptor writes when the delay is unset.
		if ((descriptor.getDelay() >= 0) && (descriptor.getDelay() < Integer.MAX_VALUE))
		{
			effect.getTiming().setTriggerDelayTime(((float)descriptor.getDelay() / 1000f));
		}

		// The duration is fixed at half a second, whatever the descriptor holds.
		effect.getTiming().setDuration(0.5f);

		// Group shapes get no text animation, so their build type is never applied.
		if ((effect != null) && !com.aspose.slides.internal.common.TypeChecks.isInstanceOf(shape, com.aspose.slides.IGroupShape.class))
		{
			// Build types 1 to 6 are copied as they are; any other value leaves buildType at 0.
			switch (descriptor.getBuildType())
			{
				case 1:
					buildType = 1;
					break;

				case 2:
					buildType = 2;
					break;

				case 3:
					buildType = 3;
					break;

				case 4:
					buildType = 4;
					break;

				case 5:
					buildType = 5;
					break;

				case 6:
					buildType = 6;
					break;
			}

			// The new text animation is wired to the sequence, effect and shape, and the effect
			// points back to it, so both directions can be followed.
			TextAnimation textAnimation = ((TextAnimationCollection) line.getTextAnimationCollection()).add();
			textAnimation.setSequence(effects);
			textAnimation.getState().setEffect(effect);
			textAnimation.getState().setShape(shape);
			textAnimation.getState().getEffects().addItem(effect);
			effect.getEffectData().setAnimation(textAnimation);

			// The field is set directly, and onBuildTypeChanged is called only for build types 2
			// to 6; types 0 and 1 skip that call.
			textAnimation.buildType = buildType;

			if (buildType > 1)
			{
				textAnimation.onBuildTypeChanged(1);
			}
		}
	}
	
	/**
	 * Builds a descriptor from an imported effect and appends it to a list that the effect's time
	 * node source has filled first. It returns quietly when there is no effect. It throws
	 * ArgumentNullException when the effect has no animation timing or the import has no time node
	 * source.
	 */
	static void buildNodeDescriptor(ImportedEffect effect)
	{
		Effect e = effect.getEffect();

		if (e == null)
		{
			return;
		}

		AnimationTiming givenTiming = e.getEffectData().getAnimationTiming();

		if (givenTiming == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		com.aspose.slides.internal.paragraphformat.TimeNodeSource timeNodeSource = effect.getTimeNodeSource();

		if (timeNodeSource == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		com.aspose.slides.internal.paragraphformat.TimeNodeList list = new com.aspose.slides.internal.paragraphformat.TimeNodeList();

		// The source writes its nodes before the descriptor is added, so the descriptor ends up
		// after them in the list.
		timeNodeSource.writeTo(list);

		com.aspose.slides.internal.paragraphformat.TimeNodeDescriptor descriptor = new com.aspose.slides.internal.paragraphformat.TimeNodeDescriptor();

		list.getItems().addItem(descriptor);

		// The defaults are value kind 0 and the default ARGB color; the behavior loop below may
		// replace both.
		descriptor.setValue(new com.aspose.slides.internal.paragraphformat.TypedValueNode(6L, com.aspose.slides.internal.drawing.ArgbColor.getDefault().getArgb()));
		descriptor.setValueKind((byte)0);

		// A color effect with a non-null target sets kind 1 and its color, and a set effect whose
		// target is "hidden" sets kind 2. A later matching behavior overwrites an earlier one, so
		// the last match decides.
		Iterator iterator = e.getBehaviors().iterator();

		try
		{
			while (iterator.hasNext())
			{
				IBehavior behavior = (IBehavior) iterator.next();

				if (com.aspose.slides.internal.common.TypeChecks.isInstanceOf(behavior, com.aspose.slides.IColorEffect.class))
				{
					if (((IColorEffect)behavior).getTo() != null)
					{
						descriptor.setValueKind((byte)1);
						descriptor.setValue(new com.aspose.slides.internal.paragraphformat.TypedValueNode(254L, ((ColorFormat)((IColorEffect)behavior).getTo()).getColorValueData().getArgb()));
					}
				}

				if (com.aspose.slides.internal.common.TypeChecks.isInstanceOf(behavior, com.aspose.slides.ISetEffect.class))
				{
					if (com.aspose.slides.ms.System.StringHelper.areEqual("hidden", com.aspose.slides.internal.common.TypeChecks.castTo(((ISetEffect)behavior).getTo(), String.class)))
					{
						descriptor.setValueKind((byte)2);
					}
				}
			}
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and the finally block
			// makes this happen even if the loop throws.
			if (com.aspose.slides.internal.common.TypeChecks.implementsInterface(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// These header fields get fixed values; type 1 is a default that the build type below can
		// replace.
		descriptor.setFlags(0x4400);
		descriptor.setGrouping((byte)0);
		descriptor.setLevel((byte)0);
		descriptor.setRepeat(1);
		descriptor.setType((byte)1);
		descriptor.setStartTime(0L);

		ITextAnimation textAnimation = e.getEffectData().getTextAnimation();

		if (textAnimation != null)
		{
			switch (textAnimation.getBuildType())
			{
				case 0:

					// Build type 0 gives type 1 for a group shape and 0 otherwise. Build types 1
					// to 6 are copied, and any other build type keeps the default 1.
					if (com.aspose.slides.internal.common.TypeChecks.isInstanceOf(effect.getShape(), com.aspose.slides.GroupShape.class))
					{
						descriptor.setType((byte)1);
					}
					else
					{
						descriptor.setType((byte)0);
					}

					break;
				case 1:
					descriptor.setType((byte)1);
					break;
				case 2:
					descriptor.setType((byte)2);
					break;
				case 3:
					descriptor.setType((byte)3);
					break;
				case 4:
					descriptor.setType((byte)4);
					break;
				case 5:
					descriptor.setType((byte)5);
					break;
				case 6:
					descriptor.setType((byte)6);
					break;
			}
		}

		// The preset id is narrowed to short to become the node kind.
		descriptor.setNodeKind((short)effect.getPresetId());

		// An unset trigger delay is stored as Integer.MAX_VALUE, which addShapeEffect ignores when
		// reading it back. Otherwise seconds are turned into milliseconds and truncated, for
		// example 1.5 becomes 1500, but only when the descriptor's current delay is not an unset
		// integer.
		if (com.aspose.slides.ms.System.FloatFormatter.isUnset(e.getTiming().getTriggerDelayTime()))
		{
			descriptor.setDelayMs(Integer.MAX_VALUE);
		}
		else if (!com.aspose.slides.ms.System.FloatFormatter.isUnsetInteger(descriptor.getDelay()))
		{
			descriptor.setDelayMs(com.aspose.slides.internal.common.TypeChecks.convert(com.aspose.slides.ms.System.AngleConverter.truncate(e.getTiming().getTriggerDelayTime() * 1000f), 14));
		}

		// The timing node mapping runs last and sets the primary type and subtype from the
		// effect's timing.
		writeTimingNode(givenTiming, descriptor);
	}

	/**
	 * Copies one container value into the holder's payload for its kind: 0 bool, 1 int, 2 float
	 * and 3 string, each under its matching key. Other kinds write nothing. The holder must
	 * already have an element under that key. The entry's name becomes the tag on value only when
	 * both the name and its text are non-null.
	 */
	private static void writeTypedValue(com.aspose.slides.internal.paragraphformat.ValueEntry valueEntry, AnimationValueEntry value, AnimationTypedValues holder)
	{
		com.aspose.slides.internal.paragraphformat.ValueNode tmpValue = valueEntry.getValue();

		switch (tmpValue.getKind())
		{
			case 0:
				com.aspose.slides.internal.paragraphformat.BoolValueNode b = com.aspose.slides.internal.common.TypeChecks.castTo(tmpValue, com.aspose.slides.internal.paragraphformat.BoolValueNode.class);
				((BoolAnimationValue)holder.getValues().get("boolVal").getPayload()).setValue(b.getValue()); 
				break;
			case 1:
				com.aspose.slides.internal.paragraphformat.IntValueNode i = com.aspose.slides.internal.common.TypeChecks.castTo(tmpValue, com.aspose.slides.internal.paragraphformat.IntValueNode.class);
				((IntAnimationValue)holder.getValues().get("intVal").getPayload()).setValue(i.getValue());
				break;
			case 2:
				com.aspose.slides.internal.paragraphformat.FloatValueNode f = com.aspose.slides.internal.common.TypeChecks.castTo(tmpValue, com.aspose.slides.internal.paragraphformat.FloatValueNode.class);
				((FloatAnimationValue)holder.getValues().get("fltVal").getPayload()).setValue(f.getValue());
				break;
			case 3:
				com.aspose.slides.internal.paragraphformat.StringValueNode s = com.aspose.slides.internal.common.TypeChecks.castTo(tmpValue, com.aspose.slides.internal.paragraphformat.StringValueNode.class);
				((StringAnimationValue)holder.getValues().get("strVal").getPayload()).setValue(s.getValue());
				break;
		}

		if (valueEntry.getName() != null)
		{
			String tag = valueEntry.getName().getValue();
			if (tag != null)
			{
				value.setTag(tag);
			}
		}
	}
	
	/**
	 * Reads a block into the holder. The time node goes through TimeNodeConverter, then come the
	 * value list and the from, to and by strings, each null when its node is missing. Additive and
	 * calc mode codes are narrowed to 0 to 2, or -1 for any other code. A null block or null node
	 * data throws InvalidOperationException.
	 */
	public static void writeTimeBlock(AnimationNodeValues holder, com.aspose.slides.internal.paragraphformat.TimeBlock block,
			AnimationReadContext timelineList)
	{
		if (block == null || block.getNodeData() == null)
		{
			throw new com.aspose.slides.exceptions.InvalidOperationException();
		}

		com.aspose.slides.internal.paragraphformat.TimeNodeContainer container = block.getNodeData();
		TimeNodeConverter.applyBlockNode(holder.getTimeNode(), block, container.getNodeType(), timelineList);
		writeValueList(holder.getValueListHolder(), container);
		holder.setFrom(container.getFromNode() == null ? null : container.getFromNode().getValue());
		holder.setTo(container.getToNode() == null ? null : container.getToNode().getValue());
		holder.setBy(container.getByNode() != null ? container.getByNode().getValue() : null);
		holder.setAdditive(longToByte(container.getTimingBlock().getAdditiveCode()));
		holder.setCalcMode(intToByte(container.getTimingBlock().getCalcModeCode()));
	}
	
	/**
	 * Appends a new flags node to the container that records which parts the holder has. Both
	 * arguments are required and null throws ArgumentNullException.
	 */
	private static void writeTimeFlags(AnimationNodeValues holder,
			com.aspose.slides.internal.paragraphformat.TimeNodeContainer container)
	{
		if (holder == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (container == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		com.aspose.slides.internal.paragraphformat.TimeNodeFlags flags = 
				new com.aspose.slides.internal.paragraphformat.TimeNodeFlags();
		container.getChildren().addItem(flags);

		// A node type id of -1 means no time and is written as flag false with value 0; any other
		// id goes through byteToLong, which throws outside 0 to 2.
		if (holder.getNodeTypeId() != -1)
		{
			flags.setHasTime(true);
			flags.setTimeValue(byteToLong(holder.getNodeTypeId()));
		}
		else
		{
			flags.setHasTime(false);
			flags.setTimeValue(0L);
		}

		// From, to and by are flagged only for non-empty strings, matching the checks
		// writeRootNode uses before it writes those nodes.
		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(holder.getFrom()))
		{
			flags.setHasFrom(true);
		}
		else
		{
			flags.setHasFrom(false);
		}

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(holder.getTo()))
		{
			flags.setHasTo(true);
		}
		else
		{
			flags.setHasTo(false);
		}

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(holder.getBy()))
		{
			flags.setHasBy(true);
		}
		else
		{
			flags.setHasBy(false);
		}

		// The values flag needs at least one entry, which is the same test writeValueEntries uses
		// to decide whether it writes a list.
		if (holder.getValueEntries() != null && holder.getValueEntries().getEntryArray().length > 0)
		{
			flags.setHasValues(true);
		}
		else
		{
			flags.setHasValues(false);
		}

		// A calc mode of -1 turns the flag off but still writes mode 1; any other mode goes
		// through byteToInt, which accepts only 0 to 2.
		if (holder.getCalcMode() != -1)
		{
			flags.setHasCalcMode(true);
			flags.setCalcMode(byteToInt(holder.getCalcMode()));
		}
		else
		{
			flags.setHasCalcMode(false);
			flags.setCalcMode(1);
		}
	}
	
	/**
	 * Adds a value list node only when the holder has at least one entry, then writes each entry
	 * into it in array order.
	 */
	private static void writeValueEntries(com.aspose.slides.internal.odfdraw.AnimationNodeValues source,
			com.aspose.slides.internal.paragraphformat.TimeNodeContainer target,
			AnimationSlideRecord timelineList)
	{
		if (source == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (target == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (source.getValueEntries() == null || source.getValueEntries().getEntryArray().length == 0)
		{
			return;
		}

		com.aspose.slides.internal.paragraphformat.ValueListNode valueList = 
				new com.aspose.slides.internal.paragraphformat.ValueListNode();
		target.getChildren().addItem(valueList);

		for (com.aspose.slides.internal.odfdraw.AnimationValueEntry valueEntry : source.getValueEntries()
				.getEntryArray())
		{
			writeValueEntry(valueEntry, valueList, timelineList);
		}
	}
	
	/**
	 * A null source writes nothing. Otherwise a new container is appended to the target and filled
	 * in a fixed order: flags, value entries, the from/to/by string nodes, then the node tree.
	 */
	public static void writeRootNode(com.aspose.slides.internal.odfdraw.AnimationNodeValues source,
			com.aspose.slides.internal.paragraphformat.TimeNodeRoot target,
			AnimationSlideRecord repository)
	{
		if (source == null)
		{
			return;
		}

		com.aspose.slides.internal.paragraphformat.TimeNodeContainer container = 
				new com.aspose.slides.internal.paragraphformat.TimeNodeContainer();
		target.getChildren().addItem(container);

		writeTimeFlags(source, container);
		writeValueEntries(source, container, repository);

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(source.getFrom()))
		{
			com.aspose.slides.internal.paragraphformat.StringValueNode strFrom =
					new com.aspose.slides.internal.paragraphformat.StringValueNode(source.getFrom());
			// Header indexes 1, 2 and 3 mark the string as from, to or by; an empty string writes
			// no node, so its index is absent.
			strFrom.getHeader().setIndex((short) 1);
			container.getChildren().addItem(strFrom);
		}

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(source.getTo()))
		{
			com.aspose.slides.internal.paragraphformat.StringValueNode strTo =
					new com.aspose.slides.internal.paragraphformat.StringValueNode(source.getTo());
			strTo.getHeader().setIndex((short) 2);
			container.getChildren().addItem(strTo);
		}

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(source.getBy()))
		{
			com.aspose.slides.internal.paragraphformat.StringValueNode strBy = 
					new com.aspose.slides.internal.paragraphformat.StringValueNode(source.getBy());
			strBy.getHeader().setIndex((short) 3);
			container.getChildren().addItem(strBy);
		}

		writeNodeTree(source.getTimeNode(), container, repository);
	}
	
	/**
	 * Appends a time node to the target and fills it through TimeNodeConverter, then writes the
	 * child values, passing timelineList so problems can be reported.
	 */
	private static void writeNodeTree(com.aspose.slides.internal.odfdraw.AnimationNodeData source,
			com.aspose.slides.internal.paragraphformat.TimeNodeContainer target,
			AnimationSlideRecord timelineList)
	{
		if (source == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (target == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		com.aspose.slides.internal.paragraphformat.TimeNode node = 
				new com.aspose.slides.internal.paragraphformat.TimeNode();
		target.getChildren().addItem(node);
		TimeNodeConverter.createTimeNode(source, node);
		TimeNodeConverter.createStringNode(source, node);
		TimeNodeValueWriter.writeValues(source.getChildValues(), node, timelineList);
	}

	/**
	 * An entry without a child is skipped, while a child without a value throws. An entry must
	 * also have time text, otherwise InvalidOperationException is thrown, because every value
	 * needs a key time.
	 */
	private static void writeValueEntry(com.aspose.slides.internal.odfdraw.AnimationValueEntry source,
			com.aspose.slides.internal.paragraphformat.ValueListNode target,
			AnimationSlideRecord timelineList)
	{
		if (source == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (target == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException();
		}

		if (source.getChild() == null)
		{
			return;
		}

		if (source.getChild().getValue() == null)
		{
			throw new com.aspose.slides.exceptions.InvalidOperationException();
		}

		com.aspose.slides.internal.paragraphformat.KeyTimeNode timeNode = null;

		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(source.getTimeText()))
		{
			timeNode = new com.aspose.slides.internal.paragraphformat.KeyTimeNode();
			// The parsed time is divided by 100, which reverses the scaling by 100 that
			// writeValueList applies when reading.
			timeNode.setTime(TimeBlockWriter.parseTime(TimeRangeParser.parseRange(source.getTimeText())) / 100);
		}

		if (timeNode == null)
		{
			throw new com.aspose.slides.exceptions.InvalidOperationException();
		}

		// The key time node is appended before the value node, so each value follows its own time
		// in the list.
		target.getChildren().addItem(timeNode);
		ChildElement childElement = source.getChild().getValue();
		com.aspose.slides.internal.paragraphformat.ValueNode valueNode = null;

		// The child's key looks up an index in the keywords table. Keys 0 to 3 build a typed node
		// from the payload, clrVal only adds a level-1 message to timelineList, and any other key
		// throws NotImplementedException.
		switch (keywords.indexOf(childElement.getKey()))
		{
			case 0:
				BoolAnimationValue boolValue = (BoolAnimationValue) childElement.getPayload();
				valueNode = new com.aspose.slides.internal.paragraphformat.BoolValueNode(boolValue.getValue());
				break;

			case 1:
				IntAnimationValue intValue = (IntAnimationValue) childElement.getPayload();
				valueNode = new com.aspose.slides.internal.paragraphformat.IntValueNode(intValue.getValue());
				break;

			case 2:
				FloatAnimationValue fltValue = (FloatAnimationValue) childElement.getPayload();
				valueNode = new com.aspose.slides.internal.paragraphformat.FloatValueNode(fltValue.getValue());
				break;

			case 3:
				StringAnimationValue sValue = (StringAnimationValue) childElement.getPayload();
				valueNode = new com.aspose.slides.internal.paragraphformat.StringValueNode(sValue.getValue());
				break;

			case 4:
				// clrVal entries are reported instead of written
				timelineList.addTimelineEntry("Writing of the animation value list failed.", 1);
				break;

			default:
				throw new com.aspose.slides.exceptions.NotImplementedException();
		}

		if (valueNode != null)
		{
			// The value gets header index 0 and any formula string gets index 1, so a reader can
			// tell them apart within the list.
			valueNode.getHeader().setIndex((short) 0);
			target.getChildren().addItem(valueNode);
		}

		if (source.getFormula() != null)
		{
			com.aspose.slides.internal.paragraphformat.StringValueNode strNode = 
					new com.aspose.slides.internal.paragraphformat.StringValueNode(source.getFormula());
			strNode.getHeader().setIndex((short) 1);
			target.getChildren().addItem(strNode);
		}
	}
	
	/**
	 * Leaves the holder untouched when the container has no items. Otherwise each container value
	 * adds one new entry to the holder's list in iteration order.
	 */
	private static void writeValueList(AnimationValueList.Holder holder,
			com.aspose.slides.internal.paragraphformat.TimeNodeContainer container)
	{
		if (container.getItems() == null || container.getItems().getItems().size() == 0)
		{
			return;
		}

		AnimationValueList valueList = holder.getValueList();

		Iterator<com.aspose.slides.internal.paragraphformat.ValueEntry> iterator = container.getItems().getItems().iterator();

		try
		{
			while (iterator.hasNext())
			{
				com.aspose.slides.internal.paragraphformat.ValueEntry v = iterator.next();
				AnimationValueEntry target = valueList.getEntries().createEntry();

				// A time of -1 or less writes no number. Otherwise the time is multiplied by 100
				// and formatted for the current culture, so a time of 5 becomes the text for 500.
				if (v.getTime().getTimeValue() > -1)
				{
					target.setNumber(com.aspose.slides.ms.System.NumberFormatter.formatNumber((v.getTime()
							.getTimeValue() * 100), com.aspose.slides.internal.globalization.CultureProvider.getCurrent()));
				}

				// Each entry gets a fresh typed value set, and writeTypedValue fills it along with
				// the tag.
				AnimationTypedValues holderTypedValues = target.getValueSet().createTypedValues();
				writeTypedValue(v, target, holderTypedValues);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.common.TypeChecks.implementsInterface(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}
	
	private static void writeTimingNode(AnimationTiming animTiming,
			com.aspose.slides.internal.paragraphformat.TimeNodeDescriptor descriptor)
	{
		// The node values must have status 0, otherwise InvalidOperationException is thrown before
		// the descriptor changes.
		if (animTiming.getNodeValues().getStatus() != 0)
		{
			throw new com.aspose.slides.exceptions.InvalidOperationException();
		}

		AnimationNodeTypeValues typeValues = animTiming.getNodeValues();
		// Both fields start at 0, so a node type matched by no branch keeps 0 and 0, and a subtype
		// matched by no inner test keeps subtype 0.
		descriptor.setPrimaryType((byte)0);
		descriptor.setSubType((byte)0);

		// maps the node type and subtype to the descriptor's primary type and subtype
		if (typeValues.getNodeType() == 1L)
		{
			descriptor.setPrimaryType((byte)0);
		}
		else if (typeValues.getNodeType() == 0L)
		{
			// Node types 0 and 10 both map to primary type 6.
			descriptor.setPrimaryType((byte)6);
		}
		else if (typeValues.getNodeType() == 3L)
		{
			descriptor.setPrimaryType((byte)2);

			if (typeValues.getSubType() == 10L)
			{
				descriptor.setSubType((byte)1);
			}
		}
		else if (typeValues.getNodeType() == 5L)
		{
			descriptor.setPrimaryType((byte)3);

			if (typeValues.getSubType() == 5L)
			{
				descriptor.setSubType((byte)1);
			}
		}
		else if (typeValues.getNodeType() == 12L)
		{
			descriptor.setPrimaryType((byte)4);
		}
		else if (typeValues.getNodeType() == 9L)
		{
			descriptor.setPrimaryType((byte)5);
		}
		else if (typeValues.getNodeType() == 10L)
		{
			descriptor.setPrimaryType((byte)6);
		}
		else if (typeValues.getNodeType() == 14L)
		{
			descriptor.setPrimaryType((byte)8);

			if (typeValues.getSubType() == 5L)
			{
				descriptor.setSubType((byte)1);
			}
		}
		else if (typeValues.getNodeType() == 18L)
		{
			descriptor.setPrimaryType((byte)9);

			// For example, node type 18 with subtype 9 gives primary type 9 and subtype 4.
			if (typeValues.getSubType() == 3L)
			{
				descriptor.setSubType((byte)5);
			}
			else if (typeValues.getSubType() == 6L)
			{
				descriptor.setSubType((byte)7);
			}
			else if (typeValues.getSubType() == 9L)
			{
				descriptor.setSubType((byte)4);
			}
			else if (typeValues.getSubType() == 12L)
			{
				descriptor.setSubType((byte)6);
			}
		}
		else if (typeValues.getNodeType() == 22L)
		{
			descriptor.setPrimaryType((byte)10);

			if (typeValues.getSubType() == 8L)
			{
				descriptor.setSubType((byte)2);
			}
			else if (typeValues.getSubType() == 1L)
			{
				descriptor.setSubType((byte)3);
			}
			else if (typeValues.getSubType() == 4L)
			{
				descriptor.setSubType((byte)1);
			}
		}
		else if (typeValues.getNodeType() == 53L)
		{
			descriptor.setPrimaryType((byte)11);
		}
		else if (typeValues.getNodeType() == 2L)
		{
			descriptor.setPrimaryType((byte)12);

			if (typeValues.getSubType() == 1L)
			{
				descriptor.setSubType((byte)1);
			}
			else if (typeValues.getSubType() == 2L)
			{
				descriptor.setSubType((byte)2);
			}
			else if (typeValues.getSubType() == 4L)
			{
				descriptor.setSubType((byte)3);
			}
			else if (typeValues.getSubType() == 9L)
			{
				descriptor.setSubType((byte)4);
			}
			else if (typeValues.getSubType() == 3L)
			{
				descriptor.setSubType((byte)5);
			}
			else if (typeValues.getSubType() == 12L)
			{
				descriptor.setSubType((byte)6);
			}
			else if (typeValues.getSubType() == 6L)
			{
				descriptor.setSubType((byte)7);
			}
		}
		else if (typeValues.getNodeType() == 16L)
		{
			descriptor.setPrimaryType((byte)13);

			if (typeValues.getSubType() == 42L)
			{
				descriptor.setSubType((byte)1);
			}
			else if (typeValues.getSubType() == 21L || typeValues.getSubType() == 37L)
			{
				descriptor.setSubType((byte)3);
			}
		}
		else if (typeValues.getNodeType() == 8L)
		{
			descriptor.setPrimaryType((byte)17);
		}
		else if (typeValues.getNodeType() == 13L)
		{
			descriptor.setPrimaryType((byte)18);
		}
		else if (typeValues.getNodeType() == 20L)
		{
			descriptor.setPrimaryType((byte)19);
		}
		else if (typeValues.getNodeType() == 21L)
		{
			// Node type 21 always gets subtype 1, whatever its own subtype is.
			descriptor.setPrimaryType((byte)26);
			descriptor.setSubType((byte)1);
		}
	}

	/**
	 * Works like byteToLong but returns int; writeTimeFlags calls it for the calc mode only after
	 * ruling out -1.
	 */
	private static int byteToInt(byte value)
	{
		switch (value)
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				throw new com.aspose.slides.exceptions.NotImplementedException();
		}
	}
}
