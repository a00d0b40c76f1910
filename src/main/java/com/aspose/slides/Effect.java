package com.aspose.slides;

import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.ObjectHelper;

/**
* <p>Represents effect in Effect list.</p> 
*/
public class Effect implements IEffect
{
	private ParagraphCollection paragraphs;
	int startIndex;
	int endIndex;
	
	private final EventHandler<ParagraphEventArgs> paragraphRemovedListener = new EventHandler<ParagraphEventArgs>() {
        @Override
        public void onParagraphRemoved(Object sender, ParagraphEventArgs args) {
            Effect.this.onParagraphRemoved(sender, args);
        }

        @Override
        public String getDelegateId() {
            return "Aspose.Slides.Animation.Effect.OnParagraphRemoved(System.Object,Aspose.Slides.ParagraphEventArgs)";
        }
    };
	
	private void onParagraphRemoved(Object sender, ParagraphEventArgs args)
	{
		// The event can come from any paragraph collection; only removals from this effect's own
		// collection adjust the range.
		ParagraphCollection paragraphs = (ParagraphCollection)sender;
	
		if (ObjectHelper.referenceEquals(paragraphs, this.paragraphs))
		{
			if (this.paragraphs.getCount() == 0)
			{
				// An emptied collection resets the range to -1, the "no paragraph" state.
				this.startIndex = -1;
				this.endIndex = -1;
			}
			else
			{
				// Both indices are clamped into 0..count-1. For example, with 3 paragraphs left,
				// an end index of 4 becomes 2.
				if (this.startIndex < 0)
					this.startIndex = 0;
				else if (this.startIndex > this.paragraphs.getCount() - 1)
					this.startIndex = this.paragraphs.getCount() - 1;
	
				if (this.endIndex < 0)
					this.endIndex = 0;
				else if (this.endIndex > this.paragraphs.getCount() - 1)
					this.endIndex = this.paragraphs.getCount() - 1;
			}
		}
	}
	
	private EffectTimingData effectData = new EffectTimingData();
	Sequence sequence;
	
	Effect()
	{
		this.reset();
	}
	
	Effect(Sequence seq)
	{
		this.reset();
		this.sequence = seq;
		// This must follow reset(), because reset() replaces the behaviors collection and would
		// drop the parent link.
		behaviors.parentEffect = this;
	}
	
	/**
	 * Resets effect. Clears Effect value. 
	 */
	private void reset()
	{
		// Index -1 and start and end -1 mean no range is set.
		this.getEffectData().setIndex(-1);
		this.getEffectData().clear();
		this.behaviors = new BehaviorCollection();
		this.timing = new Timing();
		this.getEffectData().setMode((byte)0);
		this.startIndex = -1;
		this.endIndex = -1;
	}
	
	/**
	 * Gets first {@link com.aspose.slides.Paragraph} in range of effect.
	 * 
	 * @return first {@link com.aspose.slides.Paragraph}.
	 */
	final Paragraph getStartParagraph()
	{
		// Returns null when no collection was given or the start index is -1.
		if (paragraphs != null && this.startIndex > -1)
			return ((Paragraph)paragraphs.get_Item(this.startIndex));
		return null;
	}
	
	/**
	 * Sets Effect range. 
	 * 
	 * @param startIndex  Start Paragraph index.
	 * @param endIndex End Paragraph index.
	 * @param paragraphs  Indexable collection of {@link com.aspose.slides.Paragraph}.
	 */
	final void setRange(int startIndex, int endIndex, ParagraphCollection paragraphs)
	{
		// A null collection leaves the current range and collection untouched.
		if (paragraphs == null)
			return;
	
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.paragraphs = paragraphs;
	
		ParagraphCollection.paragraphRemoved.removeListener(paragraphRemovedListener);
		ParagraphCollection.paragraphRemoved.addListener(paragraphRemovedListener);
	}
	
	/**
	 * Internal structure with arguments for this effect.
	 * 
	*/
	final EffectTimingData getEffectData()
	{
		return effectData;
	}
	
	private BehaviorCollection behaviors = new BehaviorCollection();
	
	/**
	 * Gets collection of {@link com.aspose.slides.BehaviorCollection}.
	 * 
	 * @return Collection of {@link com.aspose.slides.BehaviorCollection}.
	*/
	@Override
	public final IBehaviorCollection getBehaviors()
	{
		return behaviors;
	}
	
	/**
	 * Gets Preset class type of the effect. 
	 * 
	 * @return Preset class type of the effect.
	 */
	@Override
	public final int getPresetClassType()
	{
		return getEffectData().getPresetClassType();
	}
	
	/**
	 * Gets {@link com.aspose.slides.Sequence} of this {@link com.aspose.slides.Effect}. 
	 * 
	 * @return {@link com.aspose.slides.Sequence} of this {@link com.aspose.slides.Effect}.
	 */
	@Override
	public final ISequence getSequence()
	{
		return sequence;
	}
	
	/**
	 * Gets Subtype of this Effect.
	 * @return Subtype of this Effect.
	*/
	@Override
	public final int getSubtype()
	{
		return getEffectData().getSubtype();
	}
	
	/**
	 * Gets {@link com.aspose.slides.ITextAnimation} of this Effect. 
	 * 
	 * @return {@link com.aspose.slides.ITextAnimation} of this Effect.
	*/
	@Override
	public final ITextAnimation getTextAnimation()
	{
		return getEffectData().getTextAnimation();
	}
	
	private Timing timing = new Timing();
	
	/**
	 * Gets {@link com.aspose.slides.ITiming} of this Effect. 
	 * 
	 * @return {@link com.aspose.slides.ITiming} of this Effect.
	 */
	@Override
	public final ITiming getTiming()
	{
		return timing;
	}
	
	/**
	 * Gets animation type of the effect. 
	 * 
	 * @return Animation type of the effect.
	 */
	@Override
	public final int getType()
	{
		return getEffectData().getType();
	}
	
	/**
	 * Gets last Paragraph in range of effect.
	 * 
	 * @return Last Paragraph.
	 */
	final Paragraph getEndParagraph()
	{
		if (paragraphs != null && this.endIndex > -1)
			return ((Paragraph)paragraphs.get_Item(this.endIndex));
		return null;
	}
	
	/**
	 * Sets collection of {@link com.aspose.slides.BehaviorCollection}. 
	 * 
	*/
	@Override
	public final void setBehaviors(IBehaviorCollection value)
	{
		behaviors = (BehaviorCollection)value;
	}
	
	/**
	 * Sets Preset class type of the effect.
	 * 
	*/
	@Override
	public final void setPresetClassType(int value)
	{
		getEffectData().setPresetClassType(value);
		// A temporary effect is created through the sequence only to obtain the default behaviors,
		// options, mode, settings and parameters for the new preset class. It is removed again
		// below.
		Effect effect = sequence.createEffect(getEffectData().getTarget(), getEffectData().getType(), getEffectData().getSubtype(), getEffectData().getPresetClassType(), getTiming().getTriggerType());
		// The old behaviors are cleared before this effect takes over the temporary effect's
		// collection.
		behaviors.clear();
		behaviors = effect.behaviors;
	
		getEffectData().setOptions(effect.getEffectData().getOptions());
		getEffectData().setMode(effect.getEffectData().getMode());
		getEffectData().setSettings(effect.getEffectData().getSettings());
	
		getEffectData().setParameters(effect.getEffectData().getParameters());
	
		switch (value)
		{
			case 0:
				getEffectData().setPresetClassCode((byte)0);
				break;
			case 1:
				getEffectData().setPresetClassCode((byte)1);
				break;
			case 2:
				getEffectData().setPresetClassCode((byte)2);
				break;
			case 3:
				getEffectData().setPresetClassCode((byte)3);
				break;
			case 4:
				// Preset class types 4 and 5 map to codes 5 and 4; the other types keep the same
				// number. An unlisted value leaves the code unchanged.
				getEffectData().setPresetClassCode((byte)5);
				break;
			case 5:
				getEffectData().setPresetClassCode((byte)4);
				break;
		}
	
		sequence.remove(effect);
	}
	
	/**
	 * Sets Subtype of Effect.
	 * 
	*/
	@Override
	public final void setSubtype(int value)
	{
		getEffectData().setSubtype(value);
		// Same approach as setPresetClassType: a temporary effect supplies the defaults for the
		// new subtype and is then removed.
		Effect effect = sequence.createEffect(getEffectData().getTarget(), getEffectData().getType(), getEffectData().getSubtype(), getEffectData().getPresetClassType(), getTiming().getTriggerType());
		behaviors.clear();
		behaviors = effect.behaviors;
	
		getEffectData().setOptions(effect.getEffectData().getOptions());
		getEffectData().setMode(effect.getEffectData().getMode());
		getEffectData().setSettings(effect.getEffectData().getSettings());
	
		getEffectData().setParameters(effect.getEffectData().getParameters());
	
		sequence.remove(effect);
	}
	
	/**
	 * Sets {@link com.aspose.slides.ITiming} of this Effect. 
	 * 
	*/
	@Override
	public final void setTiming(ITiming value)
	{
		timing = (Timing)value;
	}
	
	/**
	 * Sets animation type of the effect.
	 * That method sets corresponding PresetClass value and Subtype.
	 * 
	*/
	@Override
	public final void setType(int value)
	{
		getEffectData().setType(value);
			// The temporary effect is added with subtype 0. Its preset class and subtype are then
			// copied back, so changing the type also resets both.
			Effect effect = (Effect)sequence.addEffect(getEffectData().getTarget(), getEffectData().getType(), 0, getTiming().getTriggerType());
		behaviors.clear();
		behaviors = effect.behaviors;
	
		getEffectData().setOptions(effect.getEffectData().getOptions());
		getEffectData().setMode(effect.getEffectData().getMode());
		getEffectData().setSettings(effect.getEffectData().getSettings());
	
		getEffectData().setParameters(effect.getEffectData().getParameters());
	
		getEffectData().setPresetClassType(effect.getEffectData().getPresetClassType());
		getEffectData().setSubtype(effect.getEffectData().getSubtype());
	
		sequence.remove(effect);
	
		// Same type-to-code mapping as in setPresetClassType, with 4 and 5 swapped.
		switch (getEffectData().getPresetClassType())
		{
			case 0:
				getEffectData().setPresetClassCode((byte)0);
				break;
			case 1:
				getEffectData().setPresetClassCode((byte)1);
				break;
			case 2:
				getEffectData().setPresetClassCode((byte)2);
				break;
			case 3:
				getEffectData().setPresetClassCode((byte)3);
				break;
			case 4:
				getEffectData().setPresetClassCode((byte)5);
				break;
			case 5:
				getEffectData().setPresetClassCode((byte)4);
				break;
	
			default:
				break;
		}
	}
}
