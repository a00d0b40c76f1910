/*
 * Forwards the current graphics state to a glyph path sink, optionally closing the sink's current
 * item first. The constructor captures the parser state, the sink, an optional index and two
 * flags. Execute reads one GraphicsState and makes up to three sink calls in a fixed order:
 * finishItem when beginFirst is set, showText when an index was given, then strokePath when
 * emitColor is set. Operands are never read.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.text.IGlyphPathSink;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.ms.System.NullableValue;

public class ConditionalPaintOperator implements Operator {
    /**
     * Takes the constructor's index through cloneTo; when null is passed it is left without a
     * value, and execute then skips showText.
     */
    private final NullableValue<Integer> indexHolder = new NullableValue<Integer>();
    private final ParserState state;
    private final IGlyphPathSink sink;
    private final boolean emitColor;
    private final boolean beginFirst;

    public ConditionalPaintOperator(ParserState state, IGlyphPathSink sink, boolean emitColor, NullableValue<Integer> index, boolean beginFirst) {
        this.state = state;
        this.sink = sink;
        this.emitColor = emitColor;
        if (index != null) {
            index.cloneTo(indexHolder);
        }
        this.beginFirst = beginFirst;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // Runs before either sink call below, so within one execute finishItem always comes first.
        if (beginFirst) {
            sink.finishItem();
        }
        // One GraphicsState is read and shared by both calls, so both see the same state.
        GraphicsState gstate = state.getState();

        if (NullableValue.notEquals(indexHolder, null)) {
            // The index value is unboxed to an int and passed alongside the saved-state snapshot,
            // clip region, shadow and colour space.
            sink.showText(gstate.getSavedState().snapshot(), ((int)indexHolder.getValue()), gstate.getClipRegion(), gstate.getShadow(), gstate.getColorSpace());
        }
        // Independent of the index check, so both calls, either call or neither call can run.
        if (emitColor) {
            sink.strokePath(gstate.getClipState().snapshot(), gstate.getFontSize(), gstate.getFillRule(), gstate.getStrokeCap(), gstate.getPaint());
        }
    }
}
