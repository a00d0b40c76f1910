/*
 * Keeps the current graphics state plus a stack of saved ones: init() pushes a copy of the current
 * state and reset() pops the latest saved state back into place, so each reset() needs an earlier
 * init(). flush() empties the stack and rebuilds the starting state.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.geometry.Matrix2;

public class GraphicsStateStack implements ParserState {
    private Stack<GraphicsState> stack;
    private GraphicsState current;

    public GraphicsStateStack() {
        this.stack = new Stack<GraphicsState>();
        this.initState();
    }

    /**
     * The starting state uses text rise 1 and default colors for the saved and clip colors.
     */
    private void initState() {
        TextState textState = new TextState();
        textState.setRise(1);

        GraphicsState gs = new GraphicsState();
        gs.setBaseMatrix(new Matrix2());
        gs.setSavedState(ArgbColor.getDefault().copy());
        gs.setClipState(ArgbColor.getDefault().copy());
        gs.setTextState(textState);
        this.setState(gs);
    }

    @Override
    public final GraphicsState getState() {
        return this.current.copy();
    }

    @Override
    public final void setState(GraphicsState value) {
        this.current = value;
    }

    @Override
    public final void reset() {
        this.setState(this.stack.pop());
    }

    @Override
    public final void init() {
        this.stack.push(this.getState());
    }

    @Override
    public final void flush() {
        this.stack.clear();
        this.initState();
    }
}
