/*
 * Turns the content stream of a CosWrapper into a ContentBlock. parseContent clears the shared
 * collectors, then processOperators walks the stream's tokens, collecting operands until an
 * operator token arrives and passing both to the handler registered under that operator name.
 * Handlers share the parser's collectors, the graphics state holder and a stack of resource
 * dictionaries whose top holds the innermost resources in force. Some handlers also get the parser
 * itself, so they can call back into processOperators or getCurrentValue. When the run ends, the
 * block takes its lines, items and laid-out text from the collectors.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.cos.CosWrapper;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.operators.ClosePathOperator;
import com.aspose.slides.internal.operators.ConcatMatrixOperator;
import com.aspose.slides.internal.operators.ConditionalPaintOperator;
import com.aspose.slides.internal.operators.CurveToOperator;
import com.aspose.slides.internal.operators.ElementNode;
import com.aspose.slides.internal.operators.ElementStack;
import com.aspose.slides.internal.operators.EndPathOperator;
import com.aspose.slides.internal.operators.EndTextOperator;
import com.aspose.slides.internal.operators.FillGrayOperator;
import com.aspose.slides.internal.operators.FontResourceOperator;
import com.aspose.slides.internal.operators.GraphicStateOperator;
import com.aspose.slides.internal.operators.KerningOperator;
import com.aspose.slides.internal.operators.LineWidthOperator;
import com.aspose.slides.internal.operators.MoveTextOperator;
import com.aspose.slides.internal.operators.MoveToOperator;
import com.aspose.slides.internal.operators.NameOperator;
import com.aspose.slides.internal.operators.NextLineOperator;
import com.aspose.slides.internal.operators.NextLineShowOperator;
import com.aspose.slides.internal.operators.NextLineShowSpacingOperator;
import com.aspose.slides.internal.operators.Operator;
import com.aspose.slides.internal.operators.OperatorDispatcher;
import com.aspose.slides.internal.operators.PatternOperator;
import com.aspose.slides.internal.operators.ResetMatrixOperator;
import com.aspose.slides.internal.operators.RestoreStateOperator;
import com.aspose.slides.internal.operators.SaveStateOperator;
import com.aspose.slides.internal.operators.SetColorOperator;
import com.aspose.slides.internal.operators.SetDashOperator;
import com.aspose.slides.internal.operators.SetDashOperator2;
import com.aspose.slides.internal.operators.SetFillRgbOperator;
import com.aspose.slides.internal.operators.SetFontOperator;
import com.aspose.slides.internal.operators.SetGrayOperator;
import com.aspose.slides.internal.operators.SetLineCapOperator;
import com.aspose.slides.internal.operators.SetLineJoinOperator;
import com.aspose.slides.internal.operators.SetLineWidthOperator;
import com.aspose.slides.internal.operators.SetLineWidthOperator2;
import com.aspose.slides.internal.operators.SetMatrixOperator;
import com.aspose.slides.internal.operators.SetModeOperator;
import com.aspose.slides.internal.operators.SetRgbColorOperator;
import com.aspose.slides.internal.operators.SetStrokeCmykOperator;
import com.aspose.slides.internal.operators.SetStrokeRgbOperator;
import com.aspose.slides.internal.operators.SetTextRiseOperator;
import com.aspose.slides.internal.operators.SetWordSpacingOperator;
import com.aspose.slides.internal.operators.ShadingOperator;
import com.aspose.slides.internal.operators.TdOperator;
import com.aspose.slides.internal.operators.TextOperator;
import com.aspose.slides.internal.operators.TextScaleOperator;
import com.aspose.slides.internal.operators.TextSpacingOperator;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.StreamBackedMap;
import com.aspose.slides.internal.pdfparser.ParserContext;
import com.aspose.slides.internal.text.GlyphPathBuilder;
import com.aspose.slides.internal.text.IGlyphPathSink;
import com.aspose.slides.internal.text.ITextBlockLayouter;
import com.aspose.slides.internal.text.ITextItemCollector;
import com.aspose.slides.internal.text.ITextSource;
import com.aspose.slides.internal.text.TextBlockLayouter;
import com.aspose.slides.internal.text.TextItemCollector;
import com.aspose.slides.internal.text.TextSource;
import com.aspose.slides.ms.System.Nullable;

public class ContentParser implements PathSink, OperatorChain {
    /**
     * Wrapper of the latest parseContent call. It is set even when that call returns early, and it
     * stays null until the first call, which keeps getCurrentValue at 0.
     */
    private CosWrapper state;
    /**
     * Both collectors below are built on this one instance. Field initializers run in declaration
     * order, so it must stay declared before them.
     */
    final private ITextSource operandSource = new TextSource();
    final private IGlyphPathSink operandReader = new GlyphPathBuilder(this.operandSource);
    final private ITextItemCollector pathReader = new TextItemCollector(this.operandSource);
    /**
     * Text layouter fed by the BT, ET, Tj, TJ, Tm and Td handlers; its layoutLines result becomes
     * the block's sub-blocks.
     */
    final private ITextBlockLayouter numberReader = new TextBlockLayouter();
    /**
     * Graphics state holder handed to most handlers; resetState flushes it before each parse.
     */
    final private ParserState stateHolder = new GraphicsStateStack();
    /**
     * Resource dictionaries in force, innermost on top. runWithOperand pushes and pops it around a
     * run, and handlers such as those for gs, Tf, Do, CS, SC and sc receive it.
     */
    final private Stack<PdfResources> operandStack = new Stack<PdfResources>();
    /**
     * Filled once by the constructor and not changed afterwards by this class. Keys are
     * case-sensitive operator names, so f and F, or b and B, are separate entries.
     */
    private final Dictionary<String, Operator> handlers = new Dictionary<String, Operator>();

    public ContentParser() {
        registerOperators();
    }

    /**
     * Checks containsKey first, so a name with no handler yields null rather than reaching
     * get_Item.
     */
    private Operator getHandler(String commandName) {
        return this.handlers.containsKey(commandName) ? this.handlers.get_Item(commandName) : null;
    }

    /**
     * With non-null resources, the run sees them on top of the stack, and the push is undone once
     * processOperators returns. With null resources nothing is pushed, so handlers keep seeing the
     * enclosing run's resources, or an empty stack at the top level.
     */
    private void runWithOperand(PdfResources operand, StreamBackedMap commands) {
        if (operand != null) {
            this.operandStack.push(operand);
            processOperators(commands);
            this.operandStack.pop();
            return;
        }
        processOperators(commands);
    }

    /**
     * Operators with no registered handler are skipped. Because processOperators then starts a
     * fresh list, their operands are discarded too.
     */
    private void dispatchOperator(ElementStack op, List<Operand> operands) {
        Operator operator = getHandler(op.getOperatorName());
        if (operator != null) {
            operator.execute(op, operands);
        }
    }

    /**
     * Clears every per-parse collector and the state holder, so a reused parser does not carry
     * lines, items, text or state from a previous stream into the next block. The resource stack
     * is left alone because runWithOperand pops what it pushes.
     */
    private void resetState() {
        this.operandReader.reset();
        this.operandSource.clear();
        this.stateHolder.flush();
        this.pathReader.clearItems();
        this.numberReader.clearTexts();
    }

    // Maps each content stream operator to its handler.
    private void registerOperators() {
        // Do gets the parser in both of its interface roles, along with the path and item
        // collectors, which lets it call back into processOperators.
        this.handlers.addItem("Do", new ShadingOperator(this.stateHolder, this.operandStack, this, this.pathReader, this.operandReader, this));
        this.handlers.addItem("gs", new GraphicStateOperator(this.stateHolder, this.operandStack));
        this.handlers.addItem("w", new LineWidthOperator(this.stateHolder));
        this.handlers.addItem("J", new SetModeOperator(this.stateHolder));
        this.handlers.addItem("j", new SetLineJoinOperator(this.stateHolder));
        this.handlers.addItem("d", new SetDashOperator2(this.stateHolder));
        this.handlers.addItem("M", new SetLineCapOperator(this.stateHolder));
        this.handlers.addItem("cm", new ConcatMatrixOperator(this.stateHolder));
        this.handlers.addItem("q", new SaveStateOperator(this.stateHolder));
        this.handlers.addItem("Q", new RestoreStateOperator(this.stateHolder));
        this.handlers.addItem("BT", new ResetMatrixOperator(this.numberReader));
        this.handlers.addItem("ET", new EndTextOperator(this.numberReader));
        this.handlers.addItem("Tc", new SetTextRiseOperator(this.stateHolder));
        this.handlers.addItem("Tw", new SetWordSpacingOperator(this.stateHolder));
        this.handlers.addItem("Ts", new TextSpacingOperator(this.stateHolder));
        this.handlers.addItem("Tz", new TextScaleOperator(this.stateHolder));
        this.handlers.addItem("Tf", new FontResourceOperator(this.stateHolder, this.operandStack));
        this.handlers.addItem("Tj", new TextOperator(this.stateHolder, this, this.numberReader));
        this.handlers.addItem("TJ", new KerningOperator(this.stateHolder, this, this.numberReader));
        this.handlers.addItem("Tm", new SetMatrixOperator(this.numberReader));
        this.handlers.addItem("Td", new TdOperator(this.numberReader));
        // T*, TD, ' and " are given the handler dictionary itself.
        this.handlers.addItem("T*", new ElementNode(this.handlers, this.stateHolder));
        this.handlers.addItem("TL", new SetLineWidthOperator2(this.stateHolder));
        this.handlers.addItem("TD", new NextLineOperator(this.handlers));
        this.handlers.addItem("Tr", new SetFontOperator(this.stateHolder));
        this.handlers.addItem("'", new NextLineShowOperator(this.handlers));
        this.handlers.addItem("\"", new NextLineShowSpacingOperator(this.handlers));
        this.handlers.addItem("CS", new SetDashOperator(this.stateHolder, this.operandStack));
        this.handlers.addItem("i", new SetLineWidthOperator(this.stateHolder));
        this.handlers.addItem("cs", new NameOperator(this.stateHolder));
        // SC and SCN get separate instances of one handler class with identical arguments, as do
        // sc and scn, so each pair behaves the same.
        this.handlers.addItem("SC", new OperatorDispatcher(this.stateHolder, this.operandStack));
        this.handlers.addItem("SCN", new OperatorDispatcher(this.stateHolder, this.operandStack));
        this.handlers.addItem("sc", new PatternOperator(this.stateHolder, this.operandStack, this));
        this.handlers.addItem("scn", new PatternOperator(this.stateHolder, this.operandStack, this));
        this.handlers.addItem("rg", new SetStrokeRgbOperator(this.stateHolder));
        this.handlers.addItem("RG", new SetFillRgbOperator(this.stateHolder));
        this.handlers.addItem("g", new SetGrayOperator(this.stateHolder));
        this.handlers.addItem("G", new FillGrayOperator(this.stateHolder));
        this.handlers.addItem("K", new SetStrokeCmykOperator(this.stateHolder));
        this.handlers.addItem("k", new SetColorOperator(this.stateHolder));
        this.handlers.addItem("m", new MoveTextOperator(this.stateHolder, this.operandReader, this));
        this.handlers.addItem("l", new MoveToOperator(this.stateHolder, this.operandReader, this));
        this.handlers.addItem("re", new SetRgbColorOperator(this.stateHolder, this.operandReader, this));
        this.handlers.addItem("c", new CurveToOperator(this.stateHolder, this.operandReader, this));
        this.handlers.addItem("h", new ClosePathOperator(this.operandReader));
        this.handlers.addItem("n", new EndPathOperator(this.operandReader));
        // The paint entries below differ in only three arguments. The first boolean is true for S,
        // s, B, B*, b and b*. The nullable rule is null for S and s and otherwise one of these two
        // values. The final boolean is false for S, B and B*. For example, f and F pass identical
        // arguments, while f* differs from f only in using evenOddRule.
        Integer evenOddRule = Integer.valueOf(0);
        Integer nonZeroRule = Integer.valueOf(1);
        this.handlers.addItem("f*", new ConditionalPaintOperator(this.stateHolder, this.operandReader, false, new Nullable<Integer>(evenOddRule), true));
        this.handlers.addItem("f", new ConditionalPaintOperator(this.stateHolder, this.operandReader, false, new Nullable<Integer>(nonZeroRule), true));
        this.handlers.addItem("F", new ConditionalPaintOperator(this.stateHolder, this.operandReader, false, new Nullable<Integer>(nonZeroRule), true));
        this.handlers.addItem("S", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, null, false));
        this.handlers.addItem("s", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, null, true));
        this.handlers.addItem("B*", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, new Nullable<Integer>(evenOddRule), false));
        this.handlers.addItem("B", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, new Nullable<Integer>(nonZeroRule), false));
        this.handlers.addItem("b", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, new Nullable<Integer>(nonZeroRule), true));
        this.handlers.addItem("b*", new ConditionalPaintOperator(this.stateHolder, this.operandReader, true, new Nullable<Integer>(evenOddRule), true));
    }

    /**
     * Height of the current wrapper's bounds, or 0 before any parse; handlers that receive the
     * parser can read it.
     */
    @Override
    public final float getCurrentValue() {
        return this.state != null ? this.state.getBounds().getHeight() : 0.0f;
    }

    /**
     * If the wrapper has no contents, or its contents yield no stream, an empty block is returned
     * without resetting the collectors, although state already points at the new wrapper.
     * Otherwise the order matters: reset, run with the wrapper's resources, then read the
     * collectors, since reading before the run would capture nothing from this stream.
     */
    public final ContentBlock parseContent(CosWrapper commands) {
        this.state = commands;
        PdfResources operands = commands.getResources();
        StreamBackedMap operators = null;
        if (commands.getContents() != null) {
            operators = commands.getContents().getStream();
        }
        if (operators == null) {
            return new ContentBlock();
        }
        resetState();
        runWithOperand(operands, operators);
        ContentBlock result = new ContentBlock();
        result.setCommands(this.operandReader.getLines());
        result.setPositions(this.pathReader.getItems());
        result.setSubBlocks(this.numberReader.layoutLines());
        return result;
    }

    @Override
    public final void processOperators(StreamBackedMap commands) {
        List<Operand> args = new List<Operand>();
        IGenericEnumerator<Object> enumerator = new ParserContext(commands).getIterator();
        while (enumerator.hasNext()) {
            Object part = enumerator.next();
            if (TypeChecks.isOfType(part, Operand.class)) {
                part = TypeChecks.castTo(part, Operand.class);
            } else {
                if (TypeChecks.isOfType(part, ElementStack.class)) {
                    dispatchOperator(TypeChecks.castTo(part, ElementStack.class), args);
                    args = new List<Operand>();
                    continue;
                }
            }
            args.addItem((Operand) part);
        }
    }
}
