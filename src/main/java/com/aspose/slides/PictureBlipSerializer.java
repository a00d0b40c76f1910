/*
 * Moves picture data between a blip element and the package. readPictureFromXml resolves the
 * blip's embed and link relationship ids into an image and a link path. readBlipReferences then
 * pulls SVG bytes, image layer bytes and a source URL out of the blip's extension XML into the
 * picture's image settings. writePictureToXml does the reverse: it adds relationships for the link
 * or image part, then calls writeBlipReferences to create or reuse SVG and layer parts and rewrite
 * the extension attributes with the new ids. The extension list object is kept on the image
 * settings between load and save, so its XML is edited in place and written back.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.BlipElement;
import com.aspose.slides.internal.odfdraw.ExtensionDocuments;
import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.packaging.MediaPartType;
import com.aspose.slides.internal.packaging.PackageComponent;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackageRelationship;
import com.aspose.slides.internal.packaging.RelationshipCollection;
import com.aspose.slides.internal.opc.SvgPartType;
import com.aspose.slides.internal.opc.WdpPartType;
import com.aspose.slides.internal.runtime.TypeCheck;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class PictureBlipSerializer
{
    /**
     * Looks inside the imgProps extension element for its imgLayer child; returns null when either
     * element is absent.
     */
    private static XmlElement findImgLayerExtension(ExtensionHolder extensionHolder)
    {
        XmlElement imgProps = findExtensionElement(extensionHolder, "imgProps", "{BEBA8EAE-BF5A-486C-A8C5-ECC9F3942E4B}", "http://schemas.microsoft.com/office/drawing/2010/main");

        if (imgProps == null)
            return null;

        return (XmlElement)XmlNodeUtils.findChildElement(imgProps, "imgLayer", "http://schemas.microsoft.com/office/drawing/2010/main");
    }

    /**
     * Returns null for a null holder, for a holder with no extensions, or when the extension
     * document for the URI has no root element. Otherwise it returns the named child of that root,
     * which may itself be null.
     */
    private static XmlElement findExtensionElement(ExtensionHolder extensionHolder, String elementName, String extensionUri, String namespaceUri)
    {
        if (extensionHolder == null || extensionHolder.getExtensions().length == 0)
            return null;

        XmlDocument document = ExtensionDocuments.getDocument(extensionHolder, extensionUri);

        if (document != null && document.getDocumentElement() != null)
            return (XmlElement)XmlNodeUtils.findChildElement(document.getDocumentElement(), elementName, namespaceUri);

        return null;
    }

    /**
     * A null picture does nothing; otherwise the picture is written into the blip held by the
     * source through writePictureToXml.
     */
    static void loadPictureBlip(ISlidesPicture picture, BlipElement.Source blip, PptxSerializationContext context)
    {
        if (picture == null)
            return;

        writePictureToXml(picture, blip.getBlip(), context);
    }

    /**
     * The order of steps matters. The embed relationship loads the image and marks it linked. The
     * link id then resolves to a path. Only a picture already marked linked tries the linked
     * image, which replaces the embedded one unless the loader returns null or the presentation's
     * no-image placeholder.
     */
    static void readPictureFromXml(ISlidesPicture picture, BlipElement blipData, PptxDeserializationContext loadContext)
    {
        if (blipData == null)
            return;

        RelationshipCollection relationships = loadContext.getRelationships();

        // A null or empty embed id, or one with no matching relationship, leaves the image unset
        // and the linked flag unchanged.
        if (blipData.getEmbedId() != null && blipData.getEmbedId().length() > 0)
        {
            PackageRelationship relationship = relationships.findById(blipData.getEmbedId());

            if (relationship != null)
            {
                picture.setImage(loadContext.loadImage(relationship.getTargetPart()));
                ((Picture)picture).getImageSettings().setLinked(true);
            }
        }

        // The link id is stored first so that getLinkPathLong() returns it for the relationship
        // lookup. It is then replaced by the relationship target when one is found.
        if (!StringHelper.isNullOrEmpty(blipData.getLinkId()))
        {
            ((Picture)picture).setLinkPathInternal(blipData.getLinkId());

            PackageRelationship linkRelationship = relationships.findById(picture.getLinkPathLong());

            if (linkRelationship != null)
            {
                // File URIs become local paths and other URIs absolute ones; a target that Uri
                // cannot parse is stored as the raw target string before the exception is handed
                // on.
                try
                {
                    Uri link = new Uri(linkRelationship.getTarget());
                    ((Picture)picture).setLinkPathInternal(link.isFile() ? link.getLocalPath() : link.getAbsoluteUri());
                }
                catch (RuntimeException exception)
                {
                    ((Picture)picture).setLinkPathInternal(linkRelationship.getTarget());
                    ArrayHelper.handleException(exception);
                }
            }

            if (((Picture)picture).getImageSettings().isLinked())
            {
                IPPImage image = loadContext.loadLinkedImage(picture.getLinkPathLong());

                if (image != null && image != ((ImageCollection)picture.getPresentation().getImages()).getNoImage())
                    picture.setImage(image);
            }
        }

        // Effects, the extension list and its references are read last; readBlipReferences needs
        // the same holder to find the SVG, layer and URL extensions.
        ImageTransformSerializer.read(picture.getImageTransform(), blipData.getEffects(), loadContext);
        ((Picture)picture).getImageSettings().setXmlSource(blipData.getExtensionList());
        readBlipReferences(picture, blipData.getExtensionList(), loadContext);
    }

    /**
     * A non-empty link path creates an image relationship to the link target, and its id becomes
     * the link id. Only a linked picture that has an image also gets an embed id. Without a link
     * path, the embed id points to the image's part, or to the fallback part of the no-image
     * placeholder when the picture has no image. writeBlipReferences runs before the extension
     * list is assigned to the blip, so its rewritten attributes are in the holder that gets
     * written.
     */
    static void writePictureToXml(ISlidesPicture picture, BlipElement blipData, PptxSerializationContext context)
    {
        if (picture == null)
            return;

        if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong()))
        {
            PackageRelationship linkRelationship = context.getCurrentRelationships().addRelationship(MediaPartType.IMAGE.getRelationshipType(), ArrayHelper.toLinkTarget(picture.getLinkPathLong()), (byte)1);
            blipData.setLinkId(linkRelationship.getId());

            if (((Picture)picture).getImageSettings().isLinked() && picture.getImage() != null)
            {
                PackagePart2 part = context.getImagePart(picture.getImage());
                PackageRelationship relationship = context.getCurrentRelationships().getRelationshipForPart(part);
                blipData.setEmbedId(relationship.getId());
            }
        }
        else
        {
            PackageRelationship relationship;
            if (picture.getImage() == null)
            {
                PackagePart2 part = context.getFallbackImagePart(((ImageCollection)picture.getPresentation().getImages()).getNoImage());
                relationship = context.getCurrentRelationships().getRelationshipForPart(part);
            }
            else
            {
                PackagePart2 part = context.getImagePart(picture.getImage());
                relationship = context.getCurrentRelationships().getRelationshipForPart(part);
            }

            blipData.setEmbedId(relationship.getId());
        }

        ImageTransformSerializer.write(picture.getImageTransform(), blipData.ensureEffects(), context);
        writeBlipReferences(picture, ((Picture)picture).getImageSettings().getXmlSource(), context);
        blipData.extensionListProperty().set(((Picture)picture).getImageSettings().getXmlSource());
    }

    /**
     * The SVG, layer and source URL extensions are handled independently; each is skipped when
     * absent, when its id is empty, or when the id does not resolve. The SVG part's bytes are
     * stored and also wrapped in an SvgImage. The layer part's bytes are stored raw, and the URL
     * relationship contributes only its target string. The SVG and layer parts are flagged as
     * processed.
     */
    static void readBlipReferences(ISlidesPicture picture, ExtensionHolder holder, PptxDeserializationContext loadContext)
    {
        XmlElement svgBlip = findSvgBlipElement(holder);

        if (svgBlip != null && svgBlip.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"))
        {
            String relationshipId = svgBlip.getAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

            if (relationshipId != null && relationshipId.length() > 0)
            {
                PackageRelationship relationship = loadContext.getRelationships().findById(relationshipId);

                if (relationship != null && relationship.getTargetPart() != null)
                {
                    ((Picture)picture).getImageSettings().setSvgBytes(relationship.getTargetPart().getData());
                    SvgImage svgImage = new SvgImage(relationship.getTargetPart().getData());

                    // With no image yet, the SVG becomes a new image in the presentation's
                    // collection; otherwise it is attached to the existing image.
                    if (picture.getImage() == null)
                        picture.setImage(loadContext.getPresentation().getImages().addImage(svgImage));
                    else
                        picture.getImage().setSvgImage(svgImage);

                    relationship.getTargetPart().setProcessed(true);
                }
            }
        }

        XmlElement imgLayer = findImgLayerExtension(holder);

        if (imgLayer != null && imgLayer.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"))
        {
            String relationshipId = imgLayer.getAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

            if (!StringHelper.isNullOrEmpty(relationshipId))
            {
                PackageRelationship relationship = loadContext.getRelationships().findById(relationshipId);

                if (relationship != null && relationship.getTargetPart() != null)
                {
                    ((Picture)picture).getImageSettings().setWdpBytes(relationship.getTargetPart().getData());
                    relationship.getTargetPart().setProcessed(true);
                }
            }
        }

        XmlElement picAttrSrcUrl = findPicAttrSrcUrlElement(holder);

        if (picAttrSrcUrl != null && picAttrSrcUrl.hasAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"))
        {
            String relationshipId = picAttrSrcUrl.getAttribute("id", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

            if (!StringHelper.isNullOrEmpty(relationshipId))
            {
                PackageRelationship relationship = loadContext.getRelationships().findById(relationshipId);

                if (relationship != null && !StringHelper.isNullOrEmpty(relationship.getTarget()))
                    ((Picture)picture).getImageSettings().setLinkUrl(relationship.getTarget());
            }
        }
    }

    /**
     * Mirrors readBlipReferences for each extension present in the holder. Stored bytes are
     * matched against existing parts of the same type by array identity (==), not by content. So a
     * byte array loaded once reuses its part, while equal content in a different array creates a
     * new part. The attribute gets the new relationship id, or an empty string when nothing is
     * stored.
     */
    static void writeBlipReferences(ISlidesPicture picture, ExtensionHolder holder, PptxSerializationContext context)
    {
        XmlElement svgBlip = findSvgBlipElement(holder);

        if (svgBlip != null)
        {
            byte[] svgBytes = ((Picture)picture).getImageSettings().getSvgBytes();
            String relationshipId;

            if (svgBytes != null)
            {
                String partName = null;

                for (PackagePart2 part : context.getStorage().getParts())
                {
                    if (TypeCheck.isInstanceOf(part.getPartType(), SvgPartType.class) && part.getData() == svgBytes)
                    {
                        partName = part.getName();
                        break;
                    }
                }

                if (partName == null)
                {
                    // The {0} in the name template is filled from the number this generator
                    // returns, which comes from the serialization context. getDelegateId ties that
                    // source to this context instance through its identity hash.
                    PackagePart2 part = context.getStorage().createPart("/ppt/media/image{0}.svg", new PackageComponent.PartNameGenerator()
                    {
                        @Override
                        public int nextNumber()
                        {
                            return context.getNextImageFileNumber();
                        }

                        @Override
                        public String getDelegateId()
                        {
                            return System.identityHashCode(context) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
                        }
                    }, new SvgPartType());

                    part.setData(svgBytes);
                    partName = part.getName();
                }

                // A relationship is added on every write, whether the part was reused or newly
                // created.
                relationshipId = context.getCurrentRelationships().addRelationshipToPart(MediaPartType.IMAGE.getRelationshipType(), partName).getId();
            }
            else
            {
                relationshipId = StringHelper.EMPTY;
            }

            svgBlip.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", relationshipId);
        }

        XmlElement imgLayer = findImgLayerExtension(holder);

        if (imgLayer != null)
        {
            byte[] wdpBytes = ((Picture)picture).getImageSettings().getWdpBytes();
            String relationshipId;

            if (wdpBytes != null)
            {
                WdpPartType mediaPartType = new WdpPartType();
                String partName = null;

                for (PackagePart2 part : context.getStorage().getParts())
                {
                    if (TypeCheck.isInstanceOf(part.getPartType(), WdpPartType.class) && part.getData() == wdpBytes)
                    {
                        partName = part.getName();
                        break;
                    }
                }

                if (partName == null)
                {
                    PackagePart2 part = context.getStorage().createPart("/ppt/media/image{0}.wdp", new PackageComponent.PartNameGenerator()
                    {
                        @Override
                        public int nextNumber()
                        {
                            return context.getNextImageFileNumber();
                        }

                        @Override
                        public String getDelegateId()
                        {
                            return System.identityHashCode(context) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextImageFileNumber()";
                        }
                    }, mediaPartType);

                    part.setData(wdpBytes);
                    partName = part.getName();
                }

                // The layer relationship type comes from the WdpPartType's media type, not from
                // the image type used for SVG.
                relationshipId = context.getCurrentRelationships().addRelationshipToPart(mediaPartType.getMediaType().getRelationshipType(), partName).getId();
            }
            else
            {
                relationshipId = StringHelper.EMPTY;
            }

            imgLayer.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", relationshipId);
        }

        XmlElement picAttrSrcUrl = findPicAttrSrcUrlElement(holder);

        if (picAttrSrcUrl != null)
        {
            // A non-empty URL adds a hyperlink relationship, with the same mode argument as the
            // image link in writePictureToXml, and writes its id; otherwise the id attribute is
            // set to an empty string.
            String linkUrl = ((Picture)picture).getImageSettings().getLinkUrl();
            picAttrSrcUrl.setAttribute(
                "id",
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                !StringHelper.isNullOrEmpty(linkUrl)
                    ? context.getCurrentRelationships().addRelationship("http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", linkUrl, (byte)1).getId()
                    : StringHelper.EMPTY);
        }
    }

    private static XmlElement findPicAttrSrcUrlElement(ExtensionHolder extensionHolder)
    {
        return findExtensionElement(
            extensionHolder,
            "picAttrSrcUrl",
            "{837473B0-CC2E-450A-ABE3-18F120FF3D39}",
            "http://schemas.microsoft.com/office/drawing/2016/11/main");
    }

    /**
     * The element found here is read for its embed id on load and has that id rewritten on save.
     */
    private static XmlElement findSvgBlipElement(ExtensionHolder extensionHolder)
    {
        return findExtensionElement(
            extensionHolder,
            "svgBlip",
            "{96DAC541-7B7A-43D3-8B79-37D633B846F1}",
            "http://schemas.microsoft.com/office/drawing/2016/SVG/main");
    }
}
