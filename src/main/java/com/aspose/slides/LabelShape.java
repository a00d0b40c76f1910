/*
 * Creates an autoshape that displays a set of text lines as one label. The shape is placed at the
 * layout's transform position, with a width of the page width minus 24 and a starting height of 0.
 * Its fill, line and font style indices are zeroed, it gets a text frame with zero margins, and
 * the lines are joined by single spaces as its text.
 */
package com.aspose.slides;

class LabelShape extends AutoShapeLayout {
    private final com.aspose.slides.internal.layout2.TextLine[] textLines;
    public LabelShape(com.aspose.slides.internal.layout2.TextLine[] textLines, ShapeLayoutContext parent, com.aspose.slides.internal.style.StyleDescriptor style) {
        super(parent, style);
        this.textLines =  textLines;
    }

    /**
     * Puts one space between lines and none at the end, so lines "a" and "b" give "a b". An empty
     * array appends nothing.
     */
    private String joinText() {
        com.aspose.slides.internal.text.MessageBuilder builder = new com.aspose.slides.internal.text.MessageBuilder();
        for (int i = 0; i < textLines.length; i++) {
            builder.appendText(textLines[i].getText());
            if (i != textLines.length - 1) {
                builder.appendChar(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public void buildShape() {
        // The shape width is the page width minus 24; a page width of 720 gives 696.
        float h = ((com.aspose.slides.internal.layout2.PageSize)getShapeContext().getPageSizeProperty().getValue()).getWidth() - 24;
        setShape((AutoShape)getShapeContext().getShapes().addAutoShape(5, getShapeTransform().getX(), getShapeTransform().getY(), h, 0));

        getShape().getShapeStyle().setFillStyleIndex((short)0);
        getShape().getShapeStyle().setLineStyleIndex(0);
        getShape().getShapeStyle().setFontCollectionIndex((byte)0);
        getShape().getShapeStyle().getFontColor().setSchemeColor(1);
        TextFrame textFrame = (TextFrame)getShape().addTextFrame("");

        textFrame.getTextFrameFormat().setAutofitType((byte)2);
        textFrame.getTextFrameFormat().setAnchoringType((byte)0);
        textFrame.getTextFrameFormat().setMarginLeft(0);
        textFrame.getTextFrameFormat().setMarginTop(0);
        textFrame.getTextFrameFormat().setMarginRight(0);
        textFrame.getTextFrameFormat().setMarginBottom(0);

        // Existing paragraphs are cleared before the joined text is set.
        textFrame.getParagraphs().clear();
        textFrame.setText(joinText());
    }
}
