/*
 * Collects the bytes that pass through a line-mode element stack and, at finish, decodes them with
 * the default encoding into one string read through getText. Lines break on CRLF, CR or LF, no
 * delimiters are set, and tryGetLine always succeeds with an empty line at the given index.
 * getText is null until finish and again after reset, which drops the text and buffers before the
 * base reset.
 */
package com.aspose.slides.internal.glyphs;

public class TextLineBuffer extends ElementStack {
    public TextLineBuffer(ElementData data, ElementStack parent) {
        super(data, parent);
        setLineMode(true);
        delimiters = new byte[0][];
        lineBreaks = new byte[][]{com.aspose.slides.internal.text.Encoding.getDefault().getBytes("\r\n"), com.aspose.slides.internal.text.Encoding.getDefault().getBytes("\r"), com.aspose.slides.internal.text.Encoding.getDefault().getBytes("\n")};
        buffer = new com.aspose.slides.internal.text.MessageBuilder();
        pendingBytes = new java.io.ByteArrayOutputStream();
    }

    @Override
    protected void finish() {
        // Decoding waits for finish so a multi-byte character split across appendByte calls is
        // decoded whole; text is set before the base finish runs.
        buffer.append(com.aspose.slides.internal.text.Encoding.getDefault().getString(pendingBytes.toByteArray()));
        pendingBytes.reset();
        text = buffer.toString();
        super.finish();
    }

    private String text;

    public final String getText() {
        return text;
    }

    private com.aspose.slides.internal.text.MessageBuilder buffer;

    private java.io.ByteArrayOutputStream pendingBytes;

    @Override
    protected void appendByte(int b) {
        // Each byte is kept and decoded with the default encoding at finish(), and the base class sees it.
        pendingBytes.write(inputBytes[b]);
        super.appendByte(b);
    }

    @Override
    protected boolean tryGetLine(int index, byte[][] line, int[] lineIndex) {
        lineIndex[0] = index;
        line[0] = new byte[0];
        return true;
    }

    @Override
    public void reset() {
        text = null;
        buffer = new com.aspose.slides.internal.text.MessageBuilder();
        pendingBytes = new java.io.ByteArrayOutputStream();
        super.reset();
    }
}
