/*
 * Bundles a byte array with the encoding used to decode it, plus a name and an exception that can
 * be set; only the data and the encoding can be read back.
 */
package com.aspose.slides.internal.imports;

public class ElementNode
{
    private com.aspose.slides.exceptions.Exception exception;
    private String name;
    private byte[] data;
    private com.aspose.slides.internal.text.Encoding encoding;

    public ElementNode(byte[] data)
    {
        // Without an explicit encoding, code page 1252 from Encoding.getEncoding is used.
        this(data, com.aspose.slides.internal.text.Encoding.getEncoding(1252));
        this.data = data;
    }

    public ElementNode(byte[] data, com.aspose.slides.internal.text.Encoding encoding)
    {
        this.data = data;
        this.encoding = encoding;
    }

    public final void setException(com.aspose.slides.exceptions.Exception value)
    {
        exception = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    public final byte[] getData()
    {
        return data;
    }

    public final com.aspose.slides.internal.text.Encoding getEncoding()
    {
        return encoding;
    }
}
