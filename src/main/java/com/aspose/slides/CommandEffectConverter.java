/*
 * Moves command effect data between an animation effect and a command element. applyCommandEffect
 * fills the effect and its options from a loaded element, resolving the target shape id through
 * the transition data. extractCommandEffect creates a "cmd" element, writes the type and command
 * string into it, and returns its target through the one-element array.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.CommandElement;
import com.aspose.slides.internal.odfdraw.CommandTarget;
import com.aspose.slides.internal.odfdraw.ElementTree;

class CommandEffectConverter {

    public static void applyCommandEffect(ICommandEffect effect, CommandElement cmd, MasterTransitionData data) {
        CommandEffectOptions options = ((CommandEffect) effect).getCommandOptions();
        effect.setCommandString(cmd.getCommandString());
        effect.setType(cmd.getType());
        options.setOffset(ElementRange.convert(cmd.getTarget().getShapeInfo().getOffsetValue()));
        options.setMode(cmd.getTarget().getShapeInfo().getMode());

        effect.setShapeTarget(AnimationSequenceLoader.getTargetShape(data, cmd.getTarget().getShapeId()));
    }

    public static void extractCommandEffect(ICommandEffect effect, ElementTree.ElementFactory effectNode, CommandTarget[] targetNodeRef) {

        CommandElement e = (CommandElement) effectNode.createElement("cmd").getElement();

        targetNodeRef[0] = e.getTarget();
        ((CommandEffect) effect).getCommandOptions();
        e.setType(effect.getType());
        e.setCommandString(effect.getCommandString());
    }
}
