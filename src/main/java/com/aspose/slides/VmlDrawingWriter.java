/*
 * Reads and writes a VML drawing part. processShapes walks the part's XML. Shape elements are
 * matched to slide components by id or spid and applied to controls, OLE frames or new picture and
 * geometry shapes. Group elements become legacy diagrams, which are built only after the whole
 * part is read so that each build sees every diagram group. writeDrawing emits the root xml
 * element with its namespaces, then one VML element per legacy component, writing the shared
 * "_x0000_t75" shape type before the first OLE object or control.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.VmlElement;
import com.aspose.slides.internal.odfdraw.VmlFormulas;
import com.aspose.slides.internal.odfdraw.VmlGroup;
import com.aspose.slides.internal.odfdraw.VmlImageData;
import com.aspose.slides.internal.odfdraw.VmlLock;
import com.aspose.slides.internal.odfdraw.VmlPath;
import com.aspose.slides.internal.odfdraw.VmlRecolorEntry;
import com.aspose.slides.internal.odfdraw.VmlRecolorInfo;
import com.aspose.slides.internal.odfdraw.VmlShape;
import com.aspose.slides.internal.odfdraw.VmlShapeType;
import com.aspose.slides.internal.odfdraw.VmlStroke;
import com.aspose.slides.internal.odfdraw.VmlTextData;
import com.aspose.slides.internal.packaging.LegacyDiagramTextPartType;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackageRelationship;
import com.aspose.slides.internal.packaging.PartFactory;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.Operators;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElementNode;
import com.aspose.slides.ms.System.Xml.XmlTreeNode;

class VmlDrawingWriter extends XmlPartProcessor
{
	// <summary>
	// Tag names handled while reading shapes
	// </summary>
	private static final KeywordTable shapeTags = new KeywordTable("shapelayout", "shapetype", "shape", "xml", "group");

	/**
	 * Cache of the spid values found in the part, cleared at the start of each processShapes call
	 * and filled on first need; only key membership is used.
	 */
	private Dictionary<String, String> shapeIds;

	public VmlDrawingWriter(PackagePart2 part, DeserializationContext wordsSlide)
	{
		super(part, wordsSlide);
	}

	public VmlDrawingWriter(PackagePart2 part, SerializationContext thumbnailBuilder)
	{
		super(part, thumbnailBuilder);
	}
	// <summary>
	// Collects all spid attribute values of the part's XML in a dictionary
	// </summary>
	private static Dictionary<String, String> readShapeIds(PackagePart2 part)
	{
		// The part is loaded into a separate document, so reading it does not move the reader that
		// processShapes is using.
		XmlDocument doc = new XmlDocument();
		MemoryStream srcStream = part.getStream();
		try
		{
			doc.load(srcStream);
		}
		finally
		{
			// The stream is disposed even when loading fails.
			if (srcStream != null)
				srcStream.dispose();
		}
		Dictionary<String, String> result = new Dictionary<String, String>();
		collectShapeIds(result, doc.getDocumentElement());
		return result;
	}

	// <summary>
	// Method to read legacy diagram
	// </summary>
	private LegacyDiagram readLegacyDiagram(ShapeReadContext readContext)
	{
		VmlGroup reader = new VmlGroup(getReader());

		// The component is looked up by id first; spid is tried only when the id is empty or finds
		// nothing.
		String shapeId = reader.getId();

		String shapeSpId = reader.getSpId();

		ISlideComponent component = null;

		if (!StringHelper.isNullOrEmpty(shapeId))
		{
			ISlideComponent[] component_out = new ISlideComponent[]{ component };
			readContext.getComponentsByShapeId().tryGetValue(shapeId,
					component_out);
			component = component_out[0];
		}

		if (component == null
				&& !StringHelper.isNullOrEmpty(shapeSpId))
		{
			ISlideComponent[] component_out = new ISlideComponent[] { component };
			readContext.getComponentsByShapeId().tryGetValue(shapeSpId,
					component_out);
			component = component_out[0];
		}

		// A component that is not a LegacyDiagram yields null, and nothing is loaded.
		LegacyDiagram legacyDiagram = Operators.as(component, LegacyDiagram.class);

		if (legacyDiagram != null)
		{
			LegacyDiagramData diagram = legacyDiagram.getDiagramData();
			diagram.load(reader);
			List<VmlTextData> textDataElements = new List<VmlTextData>();
			// textdata elements are gathered from any depth inside the group.
			collectTextData(reader, textDataElements);
			if (textDataElements.size() > 0)
			{
				// Each textdata element is matched by relationship id against the part's
				// legacy-diagram-text relationships; one with no match is skipped. Its bytes are
				// stored with the element, and the target part is marked processed.
				PackageRelationship[] drawingRels = readContext
						.getPartContext().getRelationships().getRelationshipsByType(LegacyDiagramTextPartType.TYPE);
				for (VmlTextData dataElem : textDataElements)
				{
					PackageRelationship rel = null;
					for (PackageRelationship tempRel : drawingRels)
					{

						if (StringHelper.equals(dataElem.getRelationshipId(),
								tempRel.getId()))
						{
							rel = tempRel;
							break;
						}
					}
					if (rel != null)
					{
						diagram.getTextData().addItem(dataElem, rel.getTargetPart().getData());
						rel.getTargetPart().setProcessed(true);
					}
				}
			}
		}

		return legacyDiagram;
	}

	private static void collectShapeIds(Dictionary<String, String> dic,
			XmlElementNode container)
	{
		// An element with a non-empty spid is recorded and its children are not searched;
		// otherwise the search recurses into its element children. For example, a group with spid
		// "a" that holds a shape with spid "b" yields only "a".
		String spid = container.getAttribute("spid", "");
		if (!StringHelper.isNullOrEmpty(spid))
		{
			dic.set_Item(spid, spid);
			return;
		}

		for (XmlTreeNode node : container.getChildNodes())
		{
			XmlElementNode elem = Operators
					.as(node, XmlElementNode.class);
			if (elem != null)
				collectShapeIds(dic, elem);
		}

	}

	// <summary>
	// Writes control
	// </summary>
	private static void writeControlShape(Control control, int idx, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer, ShapeWriteContext context)
	{
		// The id is the control's name, and the spid pads idx to four digits, so idx 7 gives
		// "_x0000_s0007". The type refers to the template that writeDrawing emits before the first
		// control.
		VmlShape shape = new VmlShape();

		shape.setId(control.getName());
		shape.setSpId(StringHelper.format(
				"_x0000_s{0:D4}", idx));

		shape.setType(StringHelper.concat("#", "_x0000_t75"));
		VmlStyleHelper.writeFrame(shape, control.getFrame());

		VmlImageHelper.writeImageData(shape, control
				.getSubstitutePictureFormat().getPicture().getImage(), context);
		shape.write("v", writer, "shape");
	}

	// <summary>
	// Reads a VML shape into the slide's shape or creates a new one
	// </summary>
	private static void writeShape(IBaseSlide t,
								   IShape shape,
								   VmlShape shape2, DeserializationContext context)
	{
		// With no matching component, a new shape is created unless the VML shape has a ClientData
		// child, in which case nothing is added. A readable image makes a picture frame; otherwise
		// a geometry shape is made.
		if (shape == null)
		{

			for (ChildElement element : shape2.getChildElements())
			{
				if ("ClientData".equals(element.getName()))
					return;
			}

			ShapeCollection shapes = (ShapeCollection) t.getShapes();

			boolean[] real = new boolean[]{ false };
			IPPImage image = VmlImageHelper.readImage(t, shape2, context,
					real);
			boolean auto = real[0];

			if (image != null)
			{
				PictureFrame pict = shapes.addEmptyPictureFrame();

				pict.getPictureFormat().getPicture().setImage(image);
				pict.getPictureFormat().setPictureFillMode(1);
				pict.setShapeType(5);

				// When readImage reports the flag, the picture is moved to index 0 of the shape
				// collection.
				if (auto)
					t.getShapes().reorder(0, pict);

				VmlStyleHelper.applyStyle(pict, shape2.getStyle());
				VmlImageHelper.readPictureFormat(pict.getPictureFormat(), shape2);
			}
			else
			{
				GeometryShape geomShape = shapes.addEmptyGeometryShape();
				geomShape.setShapeType(5);

				IShapeStyle shapeStyle = geomShape.getShapeStyle();
				// A geometry shape that has a style gets all its style indexes reset to zero.
				if (shapeStyle != null)
				{
					shapeStyle.setLineStyleIndex(0);
					shapeStyle.setFillStyleIndex((short) 0);
					shapeStyle.setEffectStyleIndex(0);
					shapeStyle.setFontCollectionIndex((byte) 0);
				}

				VmlStyleHelper.applyStyle(geomShape, shape2.getStyle());
				// The type carries a leading "#", so substring(1) compares "#_x0000_t75" as
				// "_x0000_t75"; such shapes get fill type 0 for fill and line instead of reading
				// them from VML.
				if ("_x0000_t75".equals(StringHelper.substring(shape2.getType(), 1)))
				{
					geomShape.getFillFormat().setFillType((byte) 0);
					geomShape.getLineFormat().getFillFormat().setFillType((byte) 0);
				}
				else
				{
					VmlFillHelper.readFillAndLine(
						geomShape.getFillFormat(),
						geomShape.getLineFormat(),
						shape2, context);
				}
			}
		}
		else if (Operators
				.is(shape, IOleObjectFrame.class))
		{
			OleObjectFrame oleObject = (OleObjectFrame) shape;

			// The VML style is applied only when the frame's raw X is NaN, so a position already
			// set on the frame is kept.
			if (FloatFormatter.isNaN(oleObject.getRawFrame().getX()))
				VmlStyleHelper.applyStyle(shape, shape2.getStyle());

			VmlFillHelper.readFillAndLineFormat(shape.getFillFormat(), shape.getLineFormat(), shape2, false, false, context);
			VmlImageHelper.readSubstitutePicture(oleObject.getSubstitutePictureFormat(), shape2, context);

			// The recolor info is kept on the frame so writeOleObjectShape can write it back.
			VmlRecolorInfo recolorInfo = (VmlRecolorInfo) shape2.getChildValue("recolorinfo");
			oleObject.getVmlProperties().setRecolorInfo(recolorInfo);
		}
	}

	// <summary>
	// Reads control properties from a VML shape
	// </summary>
	private static void writeControl(IControl control, VmlShape shape, DeserializationContext context)
	{
		// A control only takes its style and substitute picture from the VML shape.
		VmlStyleHelper.applyControlStyle(control, shape.getStyle());
		VmlImageHelper.readSubstitutePicture(control.getSubstitutePictureFormat(), shape, context);
	}

	// <summary>
	// Writes legacy diagram
	// </summary>
	private static void writeLegacyDiagram(LegacyDiagram diagram, int idx, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer, ShapeWriteContext context)
	{
		// Each text blob becomes a new part named with the writer's running number, such as
		// "/ppt/drawings/legacyDiagramText3.bin", related from this VML part. Image parts are
		// related too. The new relationship ids are stored in their elements before the group is
		// written, so the output refers to them and readLegacyDiagram can match them on load.
		PackagePart2 vmlPart = context.getVmlPart();
		LegacyDiagramData diagramModel = diagram.getDiagramData();

		PartFactory factory = context.getPackageWriter()
				.getPartFactory();

		for (KeyValuePair<VmlTextData, byte[]> pair : diagramModel.getTextData())
		{
			com.aspose.slides.internal.packaging.PackagePart2 shapePart = factory.createPart(
					StringHelper.format("/ppt/drawings/legacyDiagramText{0}.bin", context.getPackageWriter().nextLegacyDiagramTextNumber()),
					null,
					new LegacyDiagramTextPartType(), pair.getValue());


			PackageRelationship rel = vmlPart.getRelationshipCollection().createRelationship(shapePart);
			pair.getKey().setRelationshipId(rel.getId());
		}
		for (KeyValuePair<VmlImageData, com.aspose.slides.internal.packaging.PackagePart2> pair : diagramModel.getImageParts())
		{
			PackageRelationship rel = vmlPart.getRelationshipCollection().createRelationship(pair.getValue());
			pair.getKey().setRelationshipId(rel.getId());
		}

		// The group id takes the same four-digit form as shape spids.
		diagramModel.getGroup().setId(StringHelper.format("_x0000_s{0:D4}", idx));
		diagramModel.getGroup().write("v", writer, "group");
	}

	// <summary>
	// Writes ole object
	// </summary>
	private static void writeOleObjectShape(
			OleObjectFrame oleObject,
			int idx, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer, ShapeWriteContext context)
	{
		VmlShape shape = new VmlShape();

		// Unlike a control, an OLE object's id comes from idx rather than from a name.
		shape.setId(StringHelper.format("_x0000_s{0:D4}", idx));
		shape.setType(StringHelper.concat("#", "_x0000_t75"));

		VmlStyleHelper.writeFrame(shape, oleObject.getFrame());

		VmlFillHelper.writeFillAndLine(
				shape,
				oleObject.getFillFormat(),
				oleObject.getLineFormat(),
				context);

		IPPImage image =
				oleObject.getSubstitutePictureFormat().getPicture().getImage();
		// With a substitute image, the icon picture is used when the object shows as an icon and
		// the substitute picture otherwise. With no substitute image, the presentation's embedded
		// OLE template image is used.
		image = image != null
				? (oleObject.isObjectIcon()
				? oleObject.getIconPictureFormat()
				: oleObject.getSubstitutePictureFormat()).getPicture().getImage()
				:
				((ImageCollection) context.getPackageWriter().getPresentation()
						.getImages()).getEmbeddedOleTemplate();

		VmlImageHelper.writeImageData(shape, image, context);

		VmlLockHelper.writeLock(shape, oleObject.getGraphicalObjectLock());

		VmlRecolorInfo lockInfo = oleObject.getVmlProperties().getRecolorInfo();
		// Recolor data is copied only when there is at least one entry.
		if (lockInfo != null && lockInfo.getEntries().length > 0)
		{
			VmlRecolorInfo recolorInfo = (VmlRecolorInfo) shape.getChildren().getOrAdd("recolorinfo").getValue();

			// Recolor types 1 and 3 both set the written recolor state to 1.
			if (lockInfo.getRecolorType() == 1
					|| lockInfo.getRecolorType() == 3)
				recolorInfo.setRecolorState(1);

			recolorInfo.setColorCount(lockInfo.getEntries().length);
			for (VmlRecolorEntry colorEntry : lockInfo.getEntries())
			{
				VmlRecolorEntry colorEntryNew = recolorInfo.getEntryList().addNew();
				colorEntryNew.setFromColor(colorEntry.getFromColor());
				colorEntryNew.setToColor(colorEntry.getToColor());
			}
		}

		shape.write("v", writer, "shape");
	}

	// <summary>
	// Collects text data from shape.
	// </summary>
	private static void collectTextData(VmlElement container,
			List<VmlTextData> textDataElements)
	{
		// Recursion descends through child VML elements but not into a textdata element itself.
		for (ChildElement child : container.getChildElements())
		{
			if ("textdata".equals(child.getName()))
				textDataElements.addItem((VmlTextData) child.getValue());
			else if (Operators.is(child.getValue(),
					VmlElement.class))
				collectTextData((VmlElement) child.getValue(), textDataElements);
		}
	}

	// <summary>
	// Writes shape template that is used by other shapes
	// </summary>
	private static void writeShapeTypeTemplate(com.aspose.slides.internal.codec2.StrictUriMappingWriter writer)
	{
		VmlShapeType shapeTemplate = new VmlShapeType();

		// The path refers to formula results by position (@4, @5, @9, @11), so the formulas below
		// must keep this order.
		shapeTemplate.setCoordSize("21600,21600");
		shapeTemplate.setId("_x0000_t75");
		shapeTemplate.setSpt(75F);
		shapeTemplate.setPreferRelative(1);
		shapeTemplate.setPath("m@4@5l@4@11@9@11@9@5xe");
		shapeTemplate.setFilled(2);
		shapeTemplate.setStroked(2);

		VmlStroke stroke =
				(VmlStroke) shapeTemplate.getChildren().getOrAdd("stroke").getValue();
		stroke.setJoinStyle((byte) 2);

		VmlFormulas formulas = (VmlFormulas) shapeTemplate.getChildren().getOrAdd("formulas").getValue();
		// Each formula reads only results from earlier positions, so position @n is the nth addNew
		// call counted from zero.
		formulas.getFormulas().addNew().setEquation("if lineDrawn pixelLineWidth 0");
		formulas.getFormulas().addNew().setEquation("sum @0 1 0");
		formulas.getFormulas().addNew().setEquation("sum 0 0 @1");
		formulas.getFormulas().addNew().setEquation("prod @2 1 2");
		formulas.getFormulas().addNew().setEquation("prod @3 21600 pixelWidth");
		formulas.getFormulas().addNew().setEquation("prod @3 21600 pixelHeight");
		formulas.getFormulas().addNew().setEquation("sum @0 0 1");
		formulas.getFormulas().addNew().setEquation("prod @6 1 2");
		formulas.getFormulas().addNew().setEquation("prod @7 21600 pixelWidth");
		formulas.getFormulas().addNew().setEquation("sum @8 21600 0");
		formulas.getFormulas().addNew().setEquation("prod @7 21600 pixelHeight");
		formulas.getFormulas().addNew().setEquation("sum @10 21600 0");

		VmlPath path =
				(VmlPath) shapeTemplate.getChildren().getOrAdd("path").getValue();
		path.setExtrusionOk(2);
		path.setGradientShapeOk(1);
		path.setConnectType(2);

		VmlLock lockElem =
				(VmlLock) shapeTemplate.getChildren().getOrAdd("lock").getValue();
		lockElem.setExt(2);
		lockElem.setAspectRatio(1);

		shapeTemplate.write("v", writer, "shapetype");
	}

	private void processShapeElement(IBaseSlide t, ShapeReadContext readContext)
	{
		// The lookup tries the id, then the spid, then the digits after a "_x<digits>_s" prefix.
		// Only the last step sets controlId, which the duplicate check below also uses.
		VmlShape shape = new VmlShape(getReader());
		try
		{
			String shapeId = shape.getId();
			shapeId = shapeId != null ? shapeId : "";
			String shapeSpId = shape.getSpId();
			shapeSpId = shapeSpId != null ? shapeSpId : "";

			ISlideComponent component = null;
			String controlId = null;
			boolean processShape = true;

			if (!"".equals(shapeId))
			{
				ISlideComponent[] component_out = new ISlideComponent[] { component };
				readContext.getComponentsByShapeId().tryGetValue(shapeId,
						component_out);
				component = component_out[0];
			}

			if (component == null && !"".equals(shapeSpId))
			{
				ISlideComponent[] component_out = new ISlideComponent[] { component };
				readContext.getComponentsByShapeId().tryGetValue(shapeSpId,
						component_out);
				component = component_out[0];

				// spid of the form "_x<digits>_s<id>": look the component up by the trailing id
				if (component == null && StringHelper.startsWith(
						shapeSpId, "_x"))
				{
					// Trace for "_x0000_s1025": the loop stops at i = 6 on '_', i becomes 8, the
					// characters at 6 and 7 are "_s", and controlId is "1025". A spid that ends
					// right after "_s" gives i equal to the length and is not looked up.
					int i = 2;
					for (; i < shapeSpId.length() && (shapeSpId.charAt(i) >= '0'
							&& shapeSpId.charAt(i) <= '9'); i++)
					{
					}

					i += 2;
					if (i != shapeSpId.length()
							&& (shapeSpId.charAt(i - 2) == '_'
							&& shapeSpId.charAt(i - 1) == 's'))
					{
						controlId = StringHelper.substring(shapeSpId, i);
						component_out[0] = component;
						readContext.getComponentsByShapeId().tryGetValue(controlId, component_out);
						component = component_out[0];
					}
				}
			}

			// shapes whose ids occur as spid values in the part are not processed
			if (component == null && (!"".equals(shapeId) || !"".equals(shapeSpId)))
			{
				// The check runs only when no component was found; shapeId and controlId are
				// tested against the cache, but shapeSpId is not.
				if (shapeIds == null)
					shapeIds = readShapeIds(readContext.getVmlPart());

				if (shapeIds.containsKey(shapeId)
						|| (controlId != null
						&& shapeIds.containsKey(controlId)))
					processShape = false;
			}

			if (processShape)
			{
				// A component that is not a shape is treated as a control; a shape component or
				// null goes to writeShape, which creates a new shape for null.
				if (component != null && !Operators.is(component, IShape.class))
					writeControl((IControl) component, shape, getDeserializationContext());
				else
					writeShape(t, (IShape) component, shape, getDeserializationContext());
			}
		}
		catch (RuntimeException e)
		{
			// A failure in one shape is swallowed so the remaining elements are still read.
			ArrayHelper.ignoreException(e);
		}
	}

	final void processShapes(IBaseSlide t, ShapeReadContext readContext)
	{
		startReading();

		// The cache belongs to a single pass over the part.
		shapeIds = null;
		List<LegacyDiagram> legacyDiagrams = new List<LegacyDiagram>();

		// set when skip() has already moved the reader to the next node
		boolean continueReading = false;

		// After skip() the reader already sits on the next node, so calling read() again would
		// step past that node unread.
		while ((continueReading && !getReader().isEOF())
				|| getReader().read())
		{
			continueReading = false;

			// Only element nodes (node type 1) are dispatched.
			if (getReader().getNodeType() != 1)
			{
				continue;
			}

			switch (shapeTags.indexOf(getReader().getLocalName()))
			{
				// shapelayout and shapetype elements are skipped with their whole subtree.
				case 0:
				case 1:
				{
					getReader().skip();
					continueReading = true;
					break;
				}
				case 2:
				{
					processShapeElement(t, readContext);
					break;
				}
				// The xml root is not skipped, so the reader descends into its children.
				case 3:
				{
					// do nothing
					break;
				}
				case 4:
				{
					LegacyDiagram legacyDiagram = readLegacyDiagram(readContext);

					if (legacyDiagram != null)
						legacyDiagrams.addItem(legacyDiagram);
					break;
				}
				// Unknown elements are skipped together with their subtree.
				default:
					getReader().skip();
					continueReading = true;
					break;
			}
		}

		// All diagram groups are gathered first so that each build receives the full list.
		List<VmlGroup> legacyDiagramShapes = new List<VmlGroup>();
		for (LegacyDiagram legacyDiagram : legacyDiagrams)
		{
			legacyDiagramShapes.addItem(legacyDiagram.getDiagramData().getGroup());
		}

		for (LegacyDiagram legacyDiagram : legacyDiagrams)
		{
			LegacyDiagramBuilder.build(legacyDiagram.getGroupShape(), legacyDiagram.getDiagramData()
					.getGroup(), legacyDiagramShapes, readContext.getPartContext());

			// Child bounds are set equal to the group's frame bounds, so child coordinates map one
			// to one onto the frame.
			RectangleF rectangle = legacyDiagram.getGroupShape().getLayoutFrame().getBounds();

			legacyDiagram.getGroupShape().getChildTransform()
					.setChildBounds(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
		}

		endReading();
	}

	final void writeDrawing(ShapeWriteContext writeContext)
	{
		startWriting();
		// The VML part must be set before writing, because writeLegacyDiagram creates its
		// relationships from it.
		writeContext.setVmlPart(getPart());

		getWriter().writeStartElement(null, "xml", null);
		getWriter().writeAttribute("xmlns", "v", null, "urn:schemas-microsoft-com:vml");
		getWriter().writeAttribute("xmlns", "o", null,
				"urn:schemas-microsoft-com:office:office");
		getWriter().writeAttribute("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
		getWriter().writeAttribute("xmlns", "r", null,
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		getWriter().writeAttribute("xmlns", "wvml", null, "urn:schemas-microsoft-com:office:word");
		getWriter().writeAttribute("xmlns", "x", null, "urn:schemas-microsoft-com:office:excel");
		getWriter().writeAttribute("xmlns", "ppt", null, "urn:schemas-microsoft-com:office:powerpoint");

		// The template is written at most once, and only when an OLE object or control is written;
		// legacy diagrams do not use it.
		boolean templateTypeWritten = false;

		for (KeyValuePair<ISlideComponent, Integer> pair : writeContext.getLegacyComponents())
		{
			ISlideComponent component = pair.getKey();
			// The map value is the index that the written ids are formatted from.
			int shapeSpId = pair.getValue();
			if (Operators.is(component, OleObjectFrame.class))
			{
				if (!templateTypeWritten)
				{
					writeShapeTypeTemplate(getWriter());
					templateTypeWritten = true;
				}

				writeOleObjectShape((OleObjectFrame) component, shapeSpId, getWriter(),
						writeContext);
			}
			else if (Operators.is(component, Control.class))
			{
				if (!templateTypeWritten)
				{
					writeShapeTypeTemplate(getWriter());
					templateTypeWritten = true;
				}

				writeControlShape((Control) component, shapeSpId, getWriter(),
						writeContext);
			}
			else if (Operators.is(component, LegacyDiagram.class))
			{
				writeLegacyDiagram((LegacyDiagram) component, shapeSpId,
						getWriter(), writeContext);
			}
		}

		// Closes the xml root opened above; components of other types add nothing inside it.
		getWriter().writeEndElement();
		endWriting();
	}
}
