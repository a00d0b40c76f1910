/*
 * Represents an SVG image element and gets its bytes from the href attribute. loadData first
 * decodes inline base64 payloads directly. Otherwise it tries to parse the href as a URI and sends
 * data URIs to DataUriLoader, absolute URIs to the caller's ResourceLoader, and anything else to
 * that loader after prefixing the base URI. The result is cached in imageData, and GetBounds
 * reports the placement box from x, y, width and height.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.resources.ElementRange;
import com.aspose.slides.internal.resources.RangeElement;
import com.aspose.slides.internal.svg.DataUriLoader;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svg.ResourceLoader;
import com.aspose.slides.internal.svgdom.IBoundsProvider;
import com.aspose.slides.internal.svgdom.SvgBaseElement;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.RawAttribute;
import com.aspose.slides.ms.System.Convert;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

public class ImageElement extends SvgBaseElement implements IBoundsProvider
{
    public ImageElement()
    {
        this.tagName = "image";
    }

    /**
     * Cache for the loaded bytes; a non-null value makes loadData return at once, while a failed
     * load leaves it null so the next call tries again.
     */
    public byte[] imageData = null;

    public final String getHref()
    {
        return this.attributes.getAttributeOrNull("xlink:href");
    }

    public final void setHref(String value)
    {
        this.attributes.setAttribute("xlink:href", value);
    }

    /**
     * The extension of the href's file name is compared with ".svg" using equals; an
     * ArgumentException from the path helpers yields false.
     */
    public final boolean isSvg()
    {
        try
        {
            return !StringHelper.isNullOrEmpty(this.getHref()) && ".svg".equals(PathHelper.getExtension(StringHelper.getFileName(this.getHref())));
        }
        catch (ArgumentException argumentException)
        {
        }

        return false;
    }

    /**
     * Missing attributes fall back to 0 here, unlike SvgElement, whose width and height default to
     * 100%.
     */
    public final Length getX()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("x"), Length.fromNumber(0));
    }

    public final Length getY()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("y"), Length.fromNumber(0));
    }

    public final Length getWidth()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("width"), Length.fromNumber(0));
    }

    public final void setWidth(Length value)
    {
        this.attributes.setAttribute("width", value.toString());
    }

    public final Length getHeight()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("height"), Length.fromNumber(0));
    }

    public final void setHeight(Length value)
    {
        this.attributes.setAttribute("height", value.toString());
    }

    public final RawAttribute getPreserveAspectRatio()
    {
        return RawAttribute.parse(this.attributes.getAttribute("preserveAspectRatio"));
    }

    public final void setPreserveAspectRatio(RawAttribute value)
    {
        this.attributes.setAttribute("preserveAspectRatio", value.toString());
    }

    public final byte[] loadData(ResourceLoader loader)
    {
        if (this.imageData != null)
            return this.imageData;

        ElementRange loadResult = null;
        int dataStartIndex = 0;
        String href = this.getHref();
        // The plain href attribute is used when xlink:href is absent.
        if (href == null)
            href = this.attributes.getAttributeOrNull("href");

        if (href != null)
            dataStartIndex = StringHelper.indexOf(href, "base64,");

        // Example: for data:image/png;base64,AAAA the marker sits at index 15, so the payload
        // starts at index 22 and AAAA is decoded.
        if (dataStartIndex > 0 && StringHelper.startsWith(href, "data:"))
        {
            // skip past "base64," to the encoded payload
            dataStartIndex = dataStartIndex + 7;
            return this.imageData = Convert.fromBase64String(StringHelper.substring(href, dataStartIndex));
        }

        Uri imgUri = null;
        try
        {
            // A href that cannot be parsed as a URI leaves imgUri null instead of failing the
            // load.
            imgUri = new Uri(href);
        }
        catch (UriFormatException ufe)
        {
        }

        // A data scheme reaching this point has no "base64," marker after position 0, so the
        // generic DataUriLoader handles it.
        if (imgUri != null && "data".equals(imgUri.getScheme()))
            loadResult = new DataUriLoader().load(this, new RangeElement(href));
        else if (imgUri != null && imgUri.isAbsoluteUri())
            loadResult = loader.load(this, new RangeElement(href));
        else if (imgUri == null && dataStartIndex > 0)
        {
            dataStartIndex = dataStartIndex + 7;
            return this.imageData = Convert.fromBase64String(StringHelper.substring(href, dataStartIndex));
        }
        else
            // relative reference: resolve against the base URI
            loadResult = loader.load(this, new RangeElement(StringHelper.concat(this.getBaseUri(), href)));

        byte[] data = null;
        if (loadResult != null)
            data = loadResult.getBytes();

        this.imageData = data;
        return this.imageData;
    }

    /**
     * Placement is the x, y, width and height resolved against the viewport; preserveAspectRatio
     * is not applied here.
     */
    @Override
    public final RectangleF GetBounds(RenderContext context, MeasureResult result)
    {
        float x = context.resolveLength(this.getX(), "x", this, result.getViewport());
        float y = context.resolveLength(this.getY(), "y", this, result.getViewport());
        float width = context.resolveLength(this.getWidth(), "width", this, result.getViewport());
        float height = context.resolveLength(this.getHeight(), "height", this, result.getViewport());
        return new RectangleF(x, y, width, height);
    }
}
