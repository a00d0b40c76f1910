/*
 * Holds blip data for one picture: the extension list XML, raw SVG and image layer bytes, a source
 * link URL and a linked flag, plus the picture passed to the constructor. The accessors store and
 * return plain references without copying or validation.
 */
package com.aspose.slides;

class PictureBlipState extends ChartElementBase
{
    private com.aspose.slides.internal.odfdraw.ExtensionHolder xmlSource;
    /**
     * The setters keep the caller's array rather than a copy, so later identity comparisons see
     * the same object.
     */
    private byte[] wdpBytes;
    private byte[] svgBytes;
    private String linkUrl;
    /**
     * Defaults to false until setLinked is called.
     */
    private boolean linked;
    private ISlidesPicture picture;

    public PictureBlipState(ISlidesPicture picture)
    {
        this.picture = picture;
    }

    public final com.aspose.slides.internal.odfdraw.ExtensionHolder getXmlSource()
    {
        return xmlSource;
    }

    public final void setXmlSource(com.aspose.slides.internal.odfdraw.ExtensionHolder value)
    {
        xmlSource = value;
    }

    public final String getLinkUrl()
    {
        return linkUrl;
    }

    public final void setLinkUrl(String value)
    {
        linkUrl = value;
    }

    public final boolean isLinked()
    {
        return linked;
    }

    public final void setLinked(boolean value)
    {
        linked = value;
    }

    public final byte[] getSvgBytes()
    {
        return svgBytes;
    }

    public final void setSvgBytes(byte[] value)
    {
        svgBytes = value;
    }

    public final byte[] getWdpBytes()
    {
        return wdpBytes;
    }

    public final void setWdpBytes(byte[] value)
    {
        wdpBytes = value;
    }
}
