/*
 * Keeps a shape's text build setting and the animation effects that belong to it, and rebuilds
 * those effects when the build type changes. setBuildType stores the new value and calls
 * onBuildTypeChanged, which turns the build type into a paragraph depth limit and calls
 * applyBuildToShape. That method drops paragraph-bound effects from the sequence and adds one copy
 * of the first effect for each non-empty paragraph. addEffect, setEffectAnimateBackgroundShape and
 * the main path of applyBuildToShape finish with updateEffects, which points each effect back at
 * this object. The sequence must be set through setSequence before effects are created or removed.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class TextAnimation implements ITextAnimation {
    private Sequence sequence;
    /**
     * 0 means no paragraph build, and values 1 to 6 select a depth limit in onBuildTypeChanged. It
     * is package-visible so that onBuildTypeChanged can change another animation's value without
     * starting a rebuild.
     */
    int buildType;
    int backgroundShapeIndex;
    boolean dirty;
    private TextAnimationData state;

    public TextAnimation() {
        state = new TextAnimationData();
        buildType = 0;
        backgroundShapeIndex = -1;
    }

    /**
     * Creates a new effect for the same shape with the source's type, subtype and trigger type. It
     * then replaces the behaviors the sequence created with the source's own behavior objects, and
     * copies the timing, the options and this sequence's id. The caller supplies the preset class,
     * so a rebuild computes it only once.
     */
    private Effect copyEffect(Effect source, int presetClass) {
        Effect copy;
        (copy = getSequence().createEffect(getState().getShape(), source.getType(), source.getSubtype(), presetClass, source.getTiming().getTriggerType())).getBehaviors().clear();
        Iterator iterator = source.getBehaviors().iterator();

        try {
            while (iterator.hasNext()) {
                IBehavior behavior = (IBehavior) iterator.next();
                copy.getBehaviors().add(behavior);
            }
        } finally {
            if (TypeChecks.isInstance((Object) iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        ((Timing) copy.getTiming()).copyFrom(source.getTiming());
        copy.getEffectData().setOptions(source.getEffectData().getOptions());
        copy.getEffectData().setSequenceId(this.getSequence().getSequenceId());
        return copy;
    }

    /**
     * Does nothing when there are no effects, or when the frame has no paragraphs. Example with
     * buildType 2 (depthLimit 0), previousBuildType 0 and paragraphs "A", "", "B" at depths 0, 0,
     * 1: the text indexes are 0 and 2. Each gets a copy of the first effect, and only paragraph 2
     * gets trigger type 2, because its depth 1 exceeds 0.
     */
    private void applyBuildToShape(IAutoShape shape, int depthLimit, int previousBuildType) {
        int startIndex = 0;
        List effectList;
        // The array is taken before anything is added, so the loops below see only the effects
        // that existed on entry.
        IEffect[] effects = (IEffect[]) (effectList = getState().getEffects()).toArray(new IEffect[0]);
        if (effects.length != 0) {
            ParagraphCollection paragraphs = (ParagraphCollection) shape.getTextFrame().getParagraphs();
            List textParagraphIndexes = new List();
            int paragraphIndex = 0;

            while (true) {
                if (paragraphIndex >= paragraphs.getCount()) {
                    // If there are paragraphs but none has text, the code still goes on and ties a
                    // single effect to paragraph 0.
                    if (textParagraphIndexes.size() == 0 && paragraphs.getCount() == 0) {
                        return;
                    }

                    Effect firstEffect = (Effect) effects[0];
                    IEffect[] effectArray = effects;
                    int effectCount = effects.length;

                    int index;
                    Effect effect;
                    // drop the effects that were already bound to a paragraph range
                    for (index = 0; index < effectCount; ++index) {
                        IEffect current = effectArray[index];
                        effect = (Effect) current;
                        // A bound effect has a range start or end above -1; unbound effects, and
                        // a first effect that is reused below, stay in the sequence.
                        if ((effect.rangeStart > -1 || effect.rangeEnd > -1) && !(index == 0 && previousBuildType > 0)) {
                            this.getSequence().remove(current);
                        }
                    }

                    int presetClass = EffectTimingData.getPresetClass(firstEffect.getType(), firstEffect.getSubtype());
                    if (textParagraphIndexes.size() == 0) {
                        // After an earlier build the first effect survived the removal step, so it
                        // is retargeted in place. Otherwise a copy with trigger type 2 is added.
                        if (previousBuildType > 0) {
                            firstEffect.setRange(0, 0, (ParagraphCollection) shape.getTextFrame().getParagraphs());
                        } else {
                            (effect = copyEffect(firstEffect, presetClass)).getTiming().setTriggerType(2);
                            effect.setRange(0, 0, (ParagraphCollection) shape.getTextFrame().getParagraphs());
                            this.getState().getEffects().addItem(effect);
                        }
                    }

                    for (index = startIndex; index < textParagraphIndexes.size(); ++index) {
                        int textParagraphIndex = (Integer) textParagraphIndexes.get_Item(index);
                        // Reusing the first effect for the first text paragraph matches the
                        // removal step, which kept that effect when previousBuildType is positive.
                        if (index == 0 && previousBuildType > 0) {
                            firstEffect.setRange(textParagraphIndex, textParagraphIndex, (ParagraphCollection) shape.getTextFrame().getParagraphs());
                        } else {
                            effect = copyEffect(firstEffect, presetClass);
                            // With buildType 1 every copy gets trigger type 2. Otherwise only
                            // paragraphs deeper than depthLimit get it, and the rest keep the
                            // trigger type copied from the first effect.
                            if (this.buildType == 1 || paragraphs.get_Item(textParagraphIndex).getParagraphFormat().getDepth() > depthLimit) {
                                effect.getTiming().setTriggerType(2);
                            }

                            effect.setRange(textParagraphIndex, textParagraphIndex, (ParagraphCollection) shape.getTextFrame().getParagraphs());
                            this.getState().getEffects().addItem(effect);
                        }
                    }

                    this.updateEffects();
                    return;
                }

                // only paragraphs with text get their own effect
                if (!StringHelper.isNullOrEmpty(paragraphs.get_Item(paragraphIndex).getText())) {
                    textParagraphIndexes.addItem(paragraphIndex);
                }

                ++paragraphIndex;
            }
        }
    }

    @Override
    public final IEffect addEffect(int effectType, int subtype, int triggerType) {
        // The preset class is derived from the type and subtype, and the new effect joins both the
        // sequence and this animation's list.
        int presetClass = EffectTimingData.getPresetClass(effectType, subtype);
        Effect effect = getSequence().createEffect(getState().getShape(), effectType, subtype, presetClass, triggerType);
        this.getState().getEffects().addItem(effect);
        this.updateEffects();
        return effect;
    }

    final Sequence getSequence() {
        return sequence;
    }

    final void onBuildTypeChanged(int previousBuildType) {
        // A build type of 0 only stores the value. Shapes that are not auto shapes, or that have
        // no text frame, are left untouched.
        if (this.buildType != 0) {
            IAutoShape shape;
            if ((shape = (IAutoShape) TypeChecks.asType(getState().getShape(), IAutoShape.class)) != null && shape.getTextFrame() != null) {
                int depthLimit;
                if (previousBuildType == 0) {
                    // When building starts from 0, other text animations on the same shape that
                    // are still at 0 get their field set to 1 directly, which does not rebuild
                    // their effects.
                    for (IEffect effect : getSequence().getEffectsByShape(shape)) {
                        if (effect.getTextAnimation() != null && effect.getTextAnimation().getBuildType() == 0) {
                            ((TextAnimation) effect.getTextAnimation()).buildType = 1;
                        }
                    }
                }

                // Build types 1 to 6 map to depth limits -1, 0, 1, 2, 3 and 4, and any other value
                // returns without a rebuild. For example, buildType 5 gives depthLimit 3, so
                // paragraphs at depth 4 or deeper get trigger type 2.
                switch (this.buildType) {
                    case 1:
                        depthLimit = -1;
                        break;
                    case 2:
                        depthLimit = 0;
                        break;
                    case 3:
                        this.applyBuildToShape(shape, 1, previousBuildType);
                        return;
                    case 4:
                        depthLimit = 2;
                        break;
                    case 5:
                        depthLimit = 3;
                        break;
                    case 6:
                        depthLimit = 4;
                        break;
                    default:
                        return;
                }

                this.applyBuildToShape(shape, depthLimit, previousBuildType);
            }

        }
    }

    final void setSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    final void updateEffects() {
        Iterator iterator = getState().getEffects().iterator();

        try {
            while (iterator.hasNext()) {
                IEffect effect = (IEffect) iterator.next();
                ((Effect) effect).getEffectData().setTextAnimation(this);
            }
        } finally {
            if (TypeChecks.isInstance((Object) iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

    }

    @Override
    public final int getBuildType() {
        return buildType;
    }

    @Override
    public final IEffect getEffectAnimateBackgroundShape() {
        return this.getState().getBackgroundEffect();
    }

    final TextAnimationData getState() {
        return state;
    }

    @Override
    public final void setBuildType(int buildType) {
        // The old value is kept because onBuildTypeChanged uses it to decide whether to reuse the
        // first effect and whether to update sibling animations.
        int previousBuildType = this.buildType;
        this.buildType = buildType;
        this.onBuildTypeChanged(previousBuildType);
    }

    @Override
    public final void setEffectAnimateBackgroundShape(IEffect effect) {
        // The old background effect is removed from the owner's effect list and from this
        // animation's list before the new one goes in at index 0 of both. Passing null only clears
        // it.
        if (this.getState().getBackgroundEffect() != null) {
            this.getSequence().getOwner().getEffectList().removeItem(this.getState().getBackgroundEffect());
            this.getState().getEffects().removeItem(this.getState().getBackgroundEffect());
            this.getState().setBackgroundEffect((IEffect) null);
        }

        if (effect != null) {
            this.getState().setBackgroundEffect(effect);
            this.getSequence().getOwner().getEffectList().insertItem(0, effect);
            this.getState().getEffects().insertItem(0, effect);
        }

        this.updateEffects();
    }
}
