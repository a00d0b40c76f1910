/*
 * Turns slide shapes into ODF drawing elements and their graphic styles. writeShape picks a writer
 * from the shape's runtime type and, for AutoShape, from its numeric shape type. Each writer
 * builds its element through the supplied element factory, creates a "gr" graphic style in the
 * shared OdpStyleContext, and names the element after that style. writeShapeProperties then writes
 * fill, line and outer-shadow data into a graphic-properties element under that style. Groups
 * recurse back through writeShape, text frames also get a "pr" presentation style, and pictures
 * are either embedded as base64 or linked by href before crop, opacity and mirroring are written.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.helpers.ExceptionHelper;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.imaging.CropRect;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odf.ConnectorElement;
import com.aspose.slides.internal.odf.CustomShapeElement;
import com.aspose.slides.internal.odfdraw.DrawImage;
import com.aspose.slides.internal.odf.EllipseElement;
import com.aspose.slides.internal.odfdraw.EnhancedGeometry;
import com.aspose.slides.internal.odf.FrameElement;
import com.aspose.slides.internal.odf.GraphicStyle;
import com.aspose.slides.internal.odf.GroupElement;
import com.aspose.slides.internal.odf.LineElement;
import com.aspose.slides.internal.odf.OdpGraphicProperties;
import com.aspose.slides.internal.odf.RectangleElement;
import com.aspose.slides.internal.odf.TableElement;
import com.aspose.slides.internal.odf.TextBoxElement;
import com.aspose.slides.internal.transforms.Matrix2;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.UriReference;
import com.aspose.slides.ms.System.Xml.XmlConverter;

import java.util.Iterator;

class OdpShapeWriter
{
	/**
	 * Uses a preset enhanced geometry when one maps to the shape type. Without one, it falls back
	 * to custom geometry, but only if the shape carries adjustment values. If neither holds, no
	 * element is created at all.
	 */
	public static void writeAutoShape(AutoShape autoShape, ChildElement.ElementFactory parentFactory, OdpStyleContext styleContext)
	{
		// A null result means the shape type has no preset mapping, which sends control to the
		// custom-geometry branch below.
		EnhancedGeometry enhancedGeometry = OdpAdjustmentWriter.getPresetGeometry(autoShape.getShapeType());

		if (enhancedGeometry != null)
		{
            CustomShapeElement customShape = (CustomShapeElement)parentFactory.createElement("custom-shape").build();

            GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

            customShape.setStyleName(graphicStyle.getName());

            OdpShapeStyleCopier.copyLineProperties(autoShape, customShape);

            OdpGraphicProperties graphicProperties =
                OdpHelpers.createStyleElement(
                    OdpGraphicProperties.class,
                    "graphic-properties",
                    graphicStyle.getParentName(),
                    graphicStyle.getNamespace());

            writeShapeProperties(autoShape, graphicProperties, styleContext);

            if (autoShape.getTextFrameInternal() != null)
            {
                BulletListExporter.applyLayoutStyle(autoShape.getTextFrameInternal(), customShape.getChildFactory(), customShape.getLayoutStyleName(), styleContext);
            }

            // Each computed adjustment is appended with a leading space, so adjustments 10800 and
            // 5400 build " 10800 5400". The trim below turns that into "10800 5400".
            String adjustmentValues = StringHelper.EMPTY;
            if (autoShape.getGeometryData().getPathData() != null)
            {
                int[] adjs = AutoShapeUtils.computeAdjustments(autoShape.getGeometryData().getPathData(), autoShape.getShapeType(), autoShape.getRawFrame().getWidth(), autoShape.getRawFrame().getHeight());
                for (int i : adjs)
                {
                    adjustmentValues = StringHelper.concat(adjustmentValues, StringHelper.concatenate(" ", XmlConverter.toXmlString(i)));
                }
            }
            adjustmentValues = StringHelper.trim(adjustmentValues);
            // An empty string is passed as null, so a shape without path data or adjustments gets
            // no modifier value rather than an empty one.
            enhancedGeometry.setModifiers(StringHelper.isNullOrEmpty(adjustmentValues) ? null : adjustmentValues);
            graphicProperties.setFlag((byte)0);
            // The geometry is added only after its modifiers are set, so the path list receives
            // the finished geometry.
            customShape.getPathList().addGeometry(enhancedGeometry);
		}
		else if (autoShape.getGeometryData().getAdjustmentValues() != null &&
                 autoShape.getGeometryData().getAdjustmentValues().length > 0)
		{
			// Shapes with no preset geometry but with adjustment values still get a custom-shape
			// element, which writeCustomGeometry fills in full.
			CustomShapeElement customShape = (CustomShapeElement)parentFactory.createElement("custom-shape").build();
			writeCustomGeometry(autoShape, customShape, styleContext);
		}
	}

	/**
	 * Copies fill properties from the shape onto the element, then writes fill, line and shadow
	 * into a new graphic style.
	 */
	public static void writeRectangle(AutoShape rectangle, RectangleElement rect, OdpStyleContext styleContext)
	{
		GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

		rect.setStyleName(graphicStyle.getName());

        OdpShapeStyleCopier.copyFillProperties(rectangle, rect);

        OdpGraphicProperties graphicProperties =
			OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
				graphicStyle.getParentName(),
				graphicStyle.getNamespace());

		writeShapeProperties(rectangle, graphicProperties, styleContext);

		// The layout style is applied only when a text frame exists, because it is built from that
		// frame.
		if (rectangle.getTextFrameInternal() != null)
		{
			BulletListExporter.applyLayoutStyle(rectangle.getTextFrameInternal(), rect.getElementFactory(), rect.getLayoutStyleName(), styleContext);
		}
	}


	/**
	 * Shared by writeShape for shape type 0 and by writeAutoShape's fallback. An enhanced geometry
	 * is created on the element only when adjustment values exist, and OdpAdjustmentWriter fills
	 * it from the shape's geometry data.
	 */
	public static void writeCustomGeometry(AutoShape autoShape, CustomShapeElement customShape, OdpStyleContext styleContext)
	{
		GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

		customShape.setStyleName(graphicStyle.getName());

        OdpShapeStyleCopier.copyLineProperties(autoShape, customShape);

        OdpGraphicProperties graphicProperties =
			OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
				graphicStyle.getParentName(),
				graphicStyle.getNamespace());

		writeShapeProperties(autoShape, graphicProperties, styleContext);

		if (autoShape.getTextFrameInternal() != null)
		{
			BulletListExporter.applyLayoutStyle(autoShape.getTextFrameInternal(), customShape.getChildFactory(), customShape.getLayoutStyleName(), styleContext);
		}

		if (autoShape.getGeometryData().getAdjustmentValues() != null &&
                 autoShape.getGeometryData().getAdjustmentValues().length > 0)
        {
			EnhancedGeometry service = customShape.getGeometryFactory().createGeometry();
			OdpAdjustmentWriter.writeAdjustments(autoShape.getGeometryData(), service, styleContext);
		}

		graphicProperties.setFlag((byte)0);
	}

	/**
	 * Same steps as the rectangle writer, except that shadow properties, not fill properties, are
	 * copied onto the element.
	 */
	public static void writeEllipse(AutoShape ellipse, EllipseElement ellipseXml, OdpStyleContext styleContext)
	{
		GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

		ellipseXml.setStyleName(graphicStyle.getName());

		OdpShapeStyleCopier.copyShadowProperties(ellipse, ellipseXml);

		OdpGraphicProperties graphicProperties =
			OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
                graphicStyle.getParentName(),
				graphicStyle.getNamespace());

		writeShapeProperties(ellipse, graphicProperties, styleContext);

		if (ellipse.getTextFrameInternal() != null)
		{
			BulletListExporter.applyLayoutStyle(ellipse.getTextFrameInternal(), ellipseXml.getElementFactory(), ellipseXml.getLayoutStyleName(), styleContext);
		}
	}

	/**
	 * Builds a frame with a text-box child. Text is exported only when the frame's plain text is
	 * non-empty, but an empty text box is still created. Presentation-style properties are always
	 * written.
	 */
	public static void writeTextFrame(AutoShape shape, FrameElement textFrame, OdpStyleContext styleContext)
	{
		GraphicStyle textStyle = styleContext.createStyle("gr", 9);

		textFrame.setStyleName(textStyle.getName());

        OdpShapeStyleCopier.copyEffectProperties(shape, textFrame);

        TextFrame txBody = (TextFrame)shape.getTextFrame();
		TextBoxElement textBoxXml = (TextBoxElement)textFrame.getElementFactory().createElement("text-box").build();

		if (!StringHelper.isNullOrEmpty(txBody.getPlainText()))
		{
			BulletListExporter.applyFrameElement(txBody, textBoxXml, textFrame, styleContext);
		}

		// This may create the frame's presentation style, so it must run before the style
		// reference is read below.
		writePlaceholderProperties(shape, textFrame, styleContext);

        // With no style reference there is nothing to look up, so placeholder and layout settings
        // are skipped entirely.
        if (textFrame.getStyleRef() == null)
            return;

		GraphicStyle styleNode = (GraphicStyle)styleContext.getStyles().get_Item(textFrame.getStyleRef());

		OdpGraphicProperties graphicProperties =
			OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
				styleNode.getParentName(),
				styleNode.getNamespace());

        // For placeholders, the placeholder flag is set only when the owning slide is a Slide
        // instance. The type always comes from the placeholderTypes table, keyed by the
        // placeholder's type.
        if (shape.getPlaceholder() != null)
		{
            if (shape.getSlide() instanceof Slide)
            {
                textFrame.setPlaceholderFlag((byte)1);
            }

			textFrame.setPlaceholderType(OdpAlignmentMap.placeholderTypes.get_Item(shape.getPlaceholder().getType()).intValue());
		}
		else
		{
			if (graphicProperties != null)
			{
				// Frames that are not placeholders get layout type 1 and layout index 1 instead of
				// a placeholder type.
				graphicProperties.setLayoutType(1);
				graphicProperties.setLayoutIndex(1);
			}
		}

		if (graphicProperties != null)
		{
			graphicProperties.setFlag((byte)0);
			graphicProperties.setFlagValue((byte)0);
		}
	}

	/**
	 * The endpoints are the frame's top-left and bottom-right corners without any transform. For
	 * x=10, y=20, width=100 and height=50, that gives (10,20) to (110,70).
	 */
	public static void writeLine(AutoShape autoShape, LineElement line, OdpStyleContext styleContext)
	{
		GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

		line.setStyleName(graphicStyle.getName());

		line.setX1(OdpHelpers.formatLength(autoShape.getX()));
		line.setY1(OdpHelpers.formatLength(autoShape.getY()));
		line.setX2(OdpHelpers.formatLength(autoShape.getX() + autoShape.getWidth()));
		line.setY2(OdpHelpers.formatLength(autoShape.getY() + autoShape.getHeight()));

		OdpGraphicProperties graphicProperties =
			OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
                graphicStyle.getParentName(),
				graphicStyle.getNamespace());

		writeShapeProperties(autoShape, graphicProperties, styleContext);

		BulletListExporter.applyLayoutStyle(autoShape.getTextFrameInternal(), line.getElementFactory(), line.getLayoutStyleName(), styleContext);
	}

	/**
	 * Writes a connector whose type code comes from the shape type and whose endpoints pass
	 * through the frame's transform. Writing the shape properties comes last.
	 */
	public static void writeConnector(Connector connectorData, ConnectorElement line, OdpStyleContext styleContext)
	{
		GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

		line.setStyleName(graphicStyle.getName());

		OdpGraphicProperties graphicProperties =
            OdpHelpers.createStyleElement(
				OdpGraphicProperties.class,
				"graphic-properties",
				graphicStyle.getParentName(),
				graphicStyle.getNamespace());

		// Maps the connector shape type to the ODF connector type code
		switch (connectorData.getShapeType())
		{
			// Types 97 to 100 share code 1, types 101 to 104 share code 4, and types 1 and 96 give
			// code 3. Any other type leaves the connector type unchanged.
			case 97:
			case 98:
			case 99:
			case 100:
			{
                line.setConnectorType(1);
			}
            break;
			case 101:
			case 102:
			case 103:
			case 104:
			{
                line.setConnectorType(4);
			}
				break;
			case 1:
			case 96:
			{
                line.setConnectorType(3);
			}
				break;
		}


		// The two corners of the frame are mapped through the matrix built from the frame's
		// transform. Any rotation or flip that transform holds therefore moves the written
		// endpoints, unlike in writeLine.
		Matrix2 matrix = SynchronizedHelper.createMatrix(Shape.createTransform(connectorData.getFrame()));
		PointF2[] points = new PointF2[]
		{
			new PointF2(connectorData.getX(), connectorData.getY()),
			new PointF2(connectorData.getX() + connectorData.getWidth(), connectorData.getY() + connectorData.getHeight())
		};

		matrix.transformPoints(points);

		line.setX1(OdpHelpers.formatLength(points[0].getX()));
		line.setY1(OdpHelpers.formatLength(points[0].getY()));
		line.setX2(OdpHelpers.formatLength(points[1].getX()));
		line.setY2(OdpHelpers.formatLength(points[1].getY()));

		writeShapeProperties(connectorData, graphicProperties, styleContext);
	}

	/**
	 * Writes each child through writeShape into the group element's factory, so nested groups
	 * recurse. The iterator is disposed in the finally block even when a child throws.
	 */
	public static void writeGroup(GroupShape group, GroupElement groupXml, OdpStyleContext styleContext)
    {
        Iterator iterator = group.getShapes().iterator();
        try
        {
            while (iterator.hasNext())
            {
                writeShape((IShape)iterator.next(), groupXml.getElementFactory(), styleContext);
            }
        }
        finally
        {
            if (iterator instanceof IDisposable)
            {
                ((IDisposable)iterator).dispose();
            }
        }
    }

    /**
     * Dispatch order matters. Type 5 without a text frame or placeholder becomes a rect, and type
     * 35 always becomes an ellipse, even with text. Next come text shapes, type 1 as a line and
     * type 0 as custom geometry; every other AutoShape goes to writeAutoShape. Shapes of none of
     * the listed classes produce no element.
     */
    public static void writeShape(IShape shape, ChildElement.ElementFactory elementFactory, OdpStyleContext styleContext)
    {

        if (shape instanceof AutoShape)
        {
            AutoShape autoShape = (AutoShape)shape;

            if (autoShape.getShapeType() == 5 && autoShape.getTextFrame() == null && shape.getPlaceholder() == null)
            {
                writeRectangle(autoShape, (RectangleElement)elementFactory.createElement("rect").build(), styleContext);
            }
            else if (autoShape.getShapeType() == 35)
            {
                EllipseElement ellipseXml = (EllipseElement)elementFactory.createElement("ellipse").build();
                writeEllipse(autoShape, ellipseXml, styleContext);
            }
            else
            {
                // isTextShape catches type 5 with a text frame or placeholder, exactly the
                // rectangles the first branch rejected, and writes them as text frames.
                if (isTextShape(autoShape))
                {
                    FrameElement textFrame = (FrameElement)elementFactory.createElement("frame").build();
                    writeTextFrame(autoShape, textFrame, styleContext);
                }
                else if (autoShape.getShapeType() == 1)
                {
                    LineElement line = (LineElement)elementFactory.createElement("line").build();
                    writeLine(autoShape, line, styleContext);
                }
                else if (autoShape.getShapeType() == 0)
                {
                    CustomShapeElement customShape = (CustomShapeElement)elementFactory.createElement("custom-shape").build();
                    writeCustomGeometry(autoShape, customShape, styleContext);
                }
                else
                {
                    writeAutoShape(autoShape, elementFactory, styleContext);
                }
            }

        }
        else if (shape instanceof Connector)
        {
            ConnectorElement connectorXml = (ConnectorElement)elementFactory.createElement("connector").build();
            writeConnector((Connector)shape, connectorXml, styleContext);
        }
        else if (shape instanceof PictureFrame)
        {
            FrameElement frameXml = (FrameElement)elementFactory.createElement("frame").build();
            writePicture((PictureFrame)shape, frameXml, styleContext);
        }
        else if (shape instanceof Table)
        {
            // A table frame gets a style and effect properties, but no fill, line or shadow write.
            // OdpTableWriter then builds the table inside the frame.
            FrameElement frameXml = (FrameElement)elementFactory.createElement("frame").build();

            GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);
            frameXml.setStyleName(graphicStyle.getName());

            OdpShapeStyleCopier.copyEffectProperties(shape, frameXml);
            writeTable((Table)shape, (TableElement)frameXml.getElementFactory().createElement("table").build(), styleContext);
        }
        else if (shape instanceof OleObjectFrame)
        {
            FrameElement frameXml = (FrameElement)elementFactory.createElement("frame").build();

            GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

            frameXml.setStyleName(graphicStyle.getName());

            OdpShapeStyleCopier.copyEffectProperties(shape, frameXml);

            OdpGraphicProperties graphicProperty =
                OdpHelpers.createStyleElement(
                    OdpGraphicProperties.class,
                    "graphic-properties",
                    graphicStyle.getParentName(),
                    graphicStyle.getNamespace());

            frameXml.setStyleName(graphicStyle.getName());

            OleObjectFrame oleObject = (OleObjectFrame)shape;

            // The graphic properties for the OLE frame are filled before the object itself is
            // written through the import context.
            writeShapeProperties(oleObject, graphicProperty, styleContext);

            OdpOleObjectWriter.writeOleObject(oleObject, frameXml, styleContext.getImportContext());
        }
        else if (shape instanceof GroupShape)
        {
            GroupShape group = (GroupShape)shape;
            // A group whose shape collection is null is skipped, so no empty group element is
            // written.
            if (group.getShapes() != null)
            {
                GroupElement groupXml = (GroupElement)elementFactory.createElement("g").build();
                writeGroup(group, groupXml, styleContext);
            }
        }
    }

    /**
     * Writes the frame's style and properties, then the image child, then crop, opacity and mirror
     * data. Whether the image is embedded or linked depends on the import context.
     */
    public static void writePicture(PictureFrame pictureFrame, FrameElement pictureXml, OdpStyleContext styleContext)
    {
        GraphicStyle graphicStyle = styleContext.createStyle("gr", 9);

        pictureXml.setStyleName(graphicStyle.getName());

        OdpShapeStyleCopier.copyEffectProperties(pictureFrame, pictureXml);

        OdpGraphicProperties graphicProperties =
            OdpHelpers.createStyleElement(
                OdpGraphicProperties.class,
                "graphic-properties",
                graphicStyle.getParentName(),
                graphicStyle.getNamespace());

        writeShapeProperties(pictureFrame, graphicProperties, styleContext);

        ISlidesPicture picture = pictureFrame.getPictureFormat().getPicture();
        DrawImage drawImage = (DrawImage)pictureXml.getElementFactory().createElement("image").build();

        if (styleContext.getImportContext().isEmbedded())
        {
            // For an embedded export, a linked picture with no loaded image is first read from its
            // path and stored on the picture. This changes the presentation's image collection as
            // a side effect.
            if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong())
                && picture.getImage() == null)
            {
                picture.setImage(
                    ((ImageCollection)picture.getPresentation().getImages()).addImageFromPath(picture.getLinkPathLong(), null));
            }

            // When no image is available, the presentation's NoImage placeholder bytes are
            // embedded instead, so the element always gets data.
            drawImage.setBinaryData(
                ConvertHelper.toBase64String(
                    picture.getImage() != null
                        ? picture.getImage().getBinaryData()
                        : ((ImageCollection)picture.getPresentation().getImages()).getNoImage().getBinaryData()));
        }
        else
        {
            drawImage.setShow(1);
            drawImage.setActuate(1);

            String href;
            // A linked export prefers the href the import context gives for a loaded image. Next
            // it tries the link path converted to a URI string, and last the NoImage href.
            if (picture.getImage() != null)
            {
                href = styleContext.getImportContext().getImageHref(picture.getImage());
            }
            else if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong()))
            {
                href = picture.getLinkPathLong();
                try
                {
                    // If the URI conversion throws, href keeps the raw link path set just above.
                    href = new UriReference(href).toUriString();
                }
                catch (RuntimeException e)
                {
                    // The raw link path is kept when it cannot be turned into a URI
                    ExceptionHelper.handle(e);
                }
            }
            else
            {
                href = styleContext.getImportContext().getImageHref(((ImageCollection)picture.getPresentation().getImages()).getNoImage());
            }

            drawImage.setHref(href);
        }

        // Crop is written last and reads the picture's image, which the embedded branch may have
        // just loaded from its link path.
        writePictureCrop(graphicProperties, pictureFrame);
    }

    /**
     * Fill, line and outer shadow all write into the same graphic-properties element, in that
     * order.
     */
    public static void writeShapeProperties(Shape shape, OdpGraphicProperties graphicProperties, OdpStyleContext styleContext)
    {
        writeFillProperties(shape, graphicProperties, styleContext);
        writeLineProperties(shape, graphicProperties, styleContext);
        writeEffectProperties(shape, graphicProperties, styleContext);
    }

    /**
     * True for rectangles (type 5) that have a text frame or a placeholder, which is the exact
     * complement of writeShape's plain-rect test for that type.
     */
    private static boolean isPlaceholderRect(AutoShape shape)
    {
        return shape.getShapeType() == 5 &&
               (shape.getTextFrame() != null || shape.getPlaceholder() != null);
    }

    /**
     * True only for shape type -1 whose text frame exists and has non-empty plain text.
     */
    private static boolean hasTextContent(AutoShape shape)
    {
        return shape.getShapeType() == -1 && (TextFrame)shape.getTextFrame() != null &&
                !"".equals(((TextFrame)shape.getTextFrame()).getPlainText());
    }

    private static boolean isTextShape(AutoShape shape)
    {
        return isPlaceholderRect(shape) || hasTextContent(shape);
    }

    public static void writeTable(Table table, TableElement tableXml, OdpStyleContext styleContext)
    {
        OdpTableWriter.writeTable(table, tableXml, styleContext);
    }

    private static void writeFillProperties(Shape shape, OdpGraphicProperties graphicProperties, OdpStyleContext styleContext)
    {
        FillFormatExporter.exportTo(
            resolveFillFormat(shape),
            new GraphicPropertiesWrapper(graphicProperties),
            styleContext.getImportContext());
    }

    /**
     * The slide background's effective fill is used only for an AutoShape flagged to use
     * background fill and placed on a Slide. Every other case, including a null background result,
     * falls back to the shape's own effective fill.
     */
    private static IFillFormatEffectiveData resolveFillFormat(Shape shape)
    {
        IFillFormatEffectiveData fillFormat = null;

        if (shape instanceof AutoShape)
        {
            AutoShape autoShape = (AutoShape)shape;
            if (autoShape.getUseBackgroundFill())
            {
                Slide slide = autoShape.getSlide() instanceof Slide ? (Slide)autoShape.getSlide() : null;
                if (slide != null)
                {
                    fillFormat = ((Background)slide.getBackground()).getEffective().getFillFormat();
                }
            }
        }

        if (fillFormat == null)
        {
            fillFormat = ((FillFormat)shape.getFillFormat()).getEffective();
        }

        return fillFormat;
    }

    private static void writeLineProperties(Shape shape, OdpGraphicProperties graphicPropertyXml, OdpStyleContext styleContext)
    {
        LineFormatExporter.exportLineFormat(shape.getLineFormat().getEffective(), graphicPropertyXml, styleContext);
    }

    /**
     * Reuses the presentation style the element already names, if any. Otherwise it creates a "pr"
     * style and attaches it, so repeated calls do not add extra styles. It then writes fill, line
     * and shadow into that style.
     */
    private static void writePlaceholderProperties(AutoShape shape, FrameElement pageElement, OdpStyleContext styleContext)
    {
        GraphicStyle placeholderStyle;

        if (OdpHelpers.hasStyleName(pageElement.getPresentationStyleName()))
        {
            placeholderStyle = (GraphicStyle)styleContext.getStyles().get_Item(pageElement.getPresentationStyleName());
        }
        else
        {
            placeholderStyle = styleContext.createStyle("pr", 10);
            pageElement.setPresentationStyleName(placeholderStyle.getName());
        }

        OdpGraphicProperties graphicProperties =
            OdpHelpers.createStyleElement(
                OdpGraphicProperties.class,
                "graphic-properties",
                placeholderStyle.getParentName(),
                placeholderStyle.getNamespace());

        writeShapeProperties(shape, graphicProperties, styleContext);
    }

    /**
     * Only the outer-shadow part of the effective effects is exported; other effects are not
     * passed on.
     */
    private static void writeEffectProperties(Shape shape, OdpGraphicProperties graphicProperties, OdpStyleContext styleContext)
    {
        OuterShadowExporter.export(shape.getEffectFormat().getEffective(), graphicProperties, styleContext.getImportContext());
    }

    /**
     * Crop percentages are turned into fractions only to test whether the crop is empty. The clip
     * itself is computed in centimetres from the image's pixel size and DPI.
     */
    public static void writePictureCrop(OdpGraphicProperties graphicProperties, PictureFrame pictureFrame)
    {
        PPImage image = (PPImage)pictureFrame.getPictureFormat().getPicture().getImage();

        CropRect cropRect = new CropRect(
            (double)pictureFrame.getPictureFormat().getCropLeft() / 100.0,
            (double)pictureFrame.getPictureFormat().getCropRight() / 100.0,
            (double)pictureFrame.getPictureFormat().getCropTop() / 100.0,
            (double)pictureFrame.getPictureFormat().getCropBottom() / 100.0);

        if (!cropRect.isEmpty() && image != null)
        {
            // Pixels divided by DPI give inches, times 2.54 gives centimetres. A 960 px wide image
            // at 96 dpi is 10 inches, or 25.4 cm, so a 10% left crop clips 2.54 cm.
            float width = image.getWidth() / image.getResolution().getHorizontalDpi() * 2.54f;
            double height = image.getHeight() / image.getResolution().getVerticalDpi() * 2.54f;

            // The clip lists top, right, bottom and left. Top and bottom are scaled by the image
            // height, and left and right by its width.
            graphicProperties.setClip(
                StringHelper.formatWithProvider(
                    CultureProvider.getInvariantCulture(),
                    "rect({0}cm, {1}cm, {2}cm, {3}cm)",
                    pictureFrame.getPictureFormat().getCropTop() * height / 100.0,
                    pictureFrame.getPictureFormat().getCropRight() * width / 100.0,
                    height * pictureFrame.getPictureFormat().getCropBottom() / 100.0,
                    width * pictureFrame.getPictureFormat().getCropLeft() / 100.0));
        }

        AlphaModulateFixed alphaModulateFixed = null;
        // Only the first AlphaModulateFixed transform is used; the loop stops there, and the
        // finally block disposes the iterator either way.
        Iterator iterator = pictureFrame.getPictureFormat().getPicture().getImageTransform().iterator();
        try
        {
            while (iterator.hasNext())
            {
                IImageTransformOperation transform = (IImageTransformOperation)iterator.next();
                if (transform instanceof AlphaModulateFixed)
                {
                    alphaModulateFixed = (AlphaModulateFixed)transform;
                    break;
                }
            }
        }
        finally
        {
            if (iterator instanceof IDisposable)
            {
                ((IDisposable)iterator).dispose();
            }
        }

        if (alphaModulateFixed != null)
            graphicProperties.setOpacity(StringHelper.format("{0}%", alphaModulateFixed.getAmount()));

        // Flipping both ways gives "horizontal vertical". Flipping only vertically gives "
        // vertical", which the trim turns into "vertical". With no flip, no mirror value is set.
        String flip = "";
        if (pictureFrame.getFrame().getFlipH() == 1)
            flip = StringHelper.concat(flip, "horizontal");
        if (pictureFrame.getFrame().getFlipV() == 1)
            flip = StringHelper.concat(flip, StringHelper.concatenate(" ", "vertical"));
        if (!StringHelper.isNullOrEmpty(flip))
            graphicProperties.setMirror(StringHelper.trim(flip));
    }

}
