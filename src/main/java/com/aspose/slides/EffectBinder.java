/*
 * Binds an effect to the shape or paragraph named by a reference in the sink's maps. A shape match
 * adds that shape as the target. A paragraph match adds the paragraph's parent shape, registers a
 * new text animation in that slide's timeline, and limits the effect to that one paragraph. A
 * reference found in neither map leaves the effect unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.operators.TypeChecks;

class EffectBinder
{
	public static void bind(Effect effect, String targetRef, AnimationTimelineSink sink)
	{
		if (effect == null)
			throw new ArgumentNullException("effect");

		if (com.aspose.slides.ms.System.q.do__42(targetRef))
		{
			return;
		}

		// The shape map is checked first, so a key present in both maps binds as a shape.
		if (sink.getShapeMap().containsKey(targetRef))
		{
			IShape shape = (IShape)sink.getShapeMap().get_Item(targetRef);
			effect.getTargetInfo().addShape(shape);
		}
		else if (sink.getParagraphMap().containsKey(targetRef))
		{
			Paragraph paragraph = (Paragraph)sink.getParagraphMap().get_Item(targetRef);
			IShape sh = TypeChecks.cast(paragraph.getParentCollection().getSlideComponent().getParentShape(), IShape.class);
			// A paragraph whose parent is not an IShape is skipped without error.
			if (sh == null)
			{
				return;
			}

			int index = paragraph.getIndex();
			if (index != -1)
			{
				effect.getTargetInfo().addShape(sh);

				TextAnimation state = new TextAnimation();
				state.setSequence((Sequence)effect.getSequence());
				state.dirty = true;
				((TextAnimationCollection)sh.getSlide().getTimeline().getTextAnimationCollection()).attach(state);

				state.getState().setEffect(effect);
				state.getState().setShape(sh);
				state.getState().getEffects().addItem(effect);
				effect.getTargetInfo().addAnimation(state);
				// Start and end are the same index, so the effect covers only this paragraph.
				effect.setRange(index, index, paragraph.getParentCollection());
			}
		}
	}
}
