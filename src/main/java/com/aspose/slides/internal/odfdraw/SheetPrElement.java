/*
 * Reads and writes a sheet-properties element. readAttributes fills nine scalar fields from the
 * element's attributes. readContent then parses three known children (tab color, outline
 * properties and page-setup properties) into their own element objects and skips any other child.
 * write emits only the attributes that differ from setDefaults, then whichever children are
 * present. One keyword table serves both attributes and children: indexes 0 to 2 name children and
 * 3 to 11 name attributes, so every switch must stay in step with the table order.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.lookup.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetPrElement extends ElementDataBase {

	public abstract static class Holder extends Delegate
	{
	}

	public abstract static class Applier extends Delegate
	{
		public abstract void apply(SheetPrElement value);
	}

	/**
	 * Index order is load-bearing: readContent handles 0–2 and readAttributes 3–11, so inserting a
	 * name shifts every later case. An attribute that happens to carry a child's name, or a child
	 * named like an attribute, lands in a default branch.
	 */
	private static final KeywordTable elementNames = new KeywordTable("tabColor", "outlinePr", "pageSetUpPr",
		"syncHorizontal", "syncVertical", "syncRef", "transitionEvaluation", "transitionEntry", "published",
		"codeName", "filterMode", "enableFormatConditionsCalculation");

	/**
	 * Stays null until a tabColor child is read; write emits the child only when it is non-null,
	 * and the same holds for outlinePr and pageSetUpPr.
	 */
	private TabColorElement tabColor;
	/**
	 * Created in initDelegates, where each delegate overrides only getDelegateId and returns a
	 * fixed identifier string.
	 */
	private TabColorElement.TabColorAdder tabColorAdder;
	private TabColorElement.TabColorSetter tabColorSetter;

	private OutlinePrElement outlinePr;
	private OutlinePrElement.OutlinePrAdder outlinePrAdder;
	private OutlinePrElement.OutlinePrSetter outlinePrSetter;

	private PageSetUpPrElement pageSetUpPr;
	private PageSetUpPrElement.PageSetUpPrAdder pageSetUpPrAdder;
	private PageSetUpPrElement.PageSetUpPrSetter pageSetUpPrSetter;

	/**
	 * syncRef and codeName start null because setDefaults does not touch them, and write emits
	 * them only once they have been read.
	 */
	private boolean syncHorizontal;
	private boolean syncVertical;
	private String syncRef;
	private boolean transitionEvaluation;
	private boolean transitionEntry;
	private boolean published;
	private String codeName;
	private boolean filterMode;
	private boolean enableFormatConditionsCalculation;

	public SheetPrElement() {

		initialize();
	}

	/**
	 * write compares against these values, so changing a default here also changes what is omitted
	 * on output; for example, published starts true and is only ever written as "0".
	 */
	@Override
	protected void setDefaults() {
		syncHorizontal = false;
		syncVertical = false;
		transitionEvaluation = false;
		transitionEntry = false;
		published = true;
		filterMode = false;
		enableFormatConditionsCalculation = true;
	}

	@Override
	protected void initDelegates() {

		tabColorAdder = new TabColorElement.TabColorAdder()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddTabColorInternal()";
			}
		};
		tabColorSetter = new TabColorElement.TabColorSetter()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetTabColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
			}
		};
		outlinePrAdder = new OutlinePrElement.OutlinePrAdder()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddOutlinePrInternal()";
			}
		};
		outlinePrSetter = new OutlinePrElement.OutlinePrSetter()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetOutlinePrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OutlinePrElementData)";
			}
		};
		pageSetUpPrAdder = new PageSetUpPrElement.PageSetUpPrAdder()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.AddPageSetUpPrInternal()";
			}
		};
		pageSetUpPrSetter = new PageSetUpPrElement.PageSetUpPrSetter()
		{
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SheetPrElementData.SetPageSetUpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageSetUpPrElementData)";
			}
		};
	}

	/**
	 * Populates the object from the reader through load, where the no-argument constructor calls
	 * initialize instead.
	 */
	public SheetPrElement(XmlReader xmlReader) {

		load(xmlReader);
	}

	@Override
	protected void readContent(XmlReader xmlReader) {

		// Captured before readAttributes moves the reader; the loop stops at the first end element
		// with this qualified name.
		String elementDepthPath = xmlReader.getName();

		readAttributes(xmlReader);
		// Checked only after readAttributes has moved back to the element. An empty element has no
		// end tag, so reading on would consume the following siblings.
		if (xmlReader.isEmptyElement()) {
			return;
		}

		// set after skip(), which already leaves the reader on the next node
		boolean skipped = false;
		// node type 1 is an element, 15 an end element
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
			&& (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementDepthPath))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1) {
				continue;
			}
			// Children are matched on getName, the qualified name, while attributes use
			// getLocalName; a child written with a prefix therefore misses cases 0–2 and is
			// skipped.
			int elid = elementNames.indexOf(xmlReader.getName());

			switch (elid) {
				case 0:
					// A repeated tabColor child replaces the earlier object, so only the last one
					// is kept.
					tabColor = new TabColorElement(xmlReader);
					break;

				case 1:
					outlinePr = new OutlinePrElement(xmlReader);
					break;

				case 2:
					pageSetUpPr = new PageSetUpPrElement(xmlReader);
					break;

				default:
					// Example: an unknown child followed directly by a tabColor child. skip stops
					// on tabColor, and the flag lets the loop test it without calling read and
					// stepping over it.
					xmlReader.skip();
					skipped = true;
					break;
			}
		}
	}

	private void readAttributes(XmlReader xmlReader) {

		// Each attribute is tried by its local name first and then by getNonStrictName, so either
		// spelling sets the same field. A name found by neither is ignored and the default stays.
		while (xmlReader.moveToNextAttribute()) {
			// namespace declarations carry no data
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			boolean strictTypeNameMatched = true;
			switch (elementNames.indexOf(xmlReader.getLocalName())) {
				case 3:
					syncHorizontal = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 4:
					syncVertical = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 5:
					syncRef = xmlReader.getValue();
					break;

				case 6:
					transitionEvaluation = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 7:
					transitionEntry = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 8:
					published = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 9:
					codeName = xmlReader.getValue();
					break;

				case 10:
					filterMode = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 11:
					enableFormatConditionsCalculation = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				default:
					strictTypeNameMatched = false;
					break;
			}

			// This switch repeats the first one case for case; a change to how one attribute is
			// parsed must be made in both.
			if (!strictTypeNameMatched) {
				// retry with the non-strict form of the attribute name
				int attrId = elementNames.indexOf(getNonStrictName(xmlReader));
				switch (attrId) {
					case 3:
						syncHorizontal = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 4:
						syncVertical = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 5:
						syncRef = xmlReader.getValue();
						break;

					case 6:
						transitionEvaluation = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 7:
						transitionEntry = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 8:
						published = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 9:
						codeName = xmlReader.getValue();
						break;

					case 10:
						filterMode = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 11:
						enableFormatConditionsCalculation = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					default:
						break;
				}
			}
		}

		// Moves the reader from the last attribute back to the element, so readContent's
		// isEmptyElement check and read loop start from the element node.
		xmlReader.moveToElement();
	}

	@Override
	protected void initLists() {
	}

	@Override
	public void write(final String nsPrefix,
		final StrictUriMappingWriter xmlWriter,
		final String elementName) {

		// Paired with the writeEndElement call at the end of the method; all attributes are
		// written between the two, before any child.
		xmlWriter.writeAttribute(nsPrefix, elementName, null);

		// Each flag is written only when it differs from its setDefaults value, so the ternary
		// always yields the non-default digit: syncHorizontal true gives "1", while published
		// false gives "0".
		if (syncHorizontal) {
			xmlWriter.writeUriAttribute("syncHorizontal", syncHorizontal ? "1" : "0");
		}

		if (syncVertical) {
			xmlWriter.writeUriAttribute("syncVertical", syncVertical ? "1" : "0");
		}

		if (syncRef != null) {
			xmlWriter.writeUriAttribute("syncRef", syncRef);
		}

		if (transitionEvaluation) {
			xmlWriter.writeUriAttribute("transitionEvaluation", transitionEvaluation ? "1" : "0");
		}

		if (transitionEntry) {
			xmlWriter.writeUriAttribute("transitionEntry", transitionEntry ? "1" : "0");
		}

		if (!published) {
			xmlWriter.writeUriAttribute("published", published ? "1" : "0");
		}

		if (codeName != null) {
			xmlWriter.writeUriAttribute("codeName", codeName);
		}

		if (filterMode) {
			xmlWriter.writeUriAttribute("filterMode", filterMode ? "1" : "0");
		}

		if (!enableFormatConditionsCalculation) {
			xmlWriter
				.writeUriAttribute("enableFormatConditionsCalculation", enableFormatConditionsCalculation ? "1" : "0");
		}

		// Children always get the "ssml" prefix rather than nsPrefix, and they are written in the
		// order tabColor, outlinePr, pageSetUpPr, whatever order they were read in.
		if (tabColor != null) {
			tabColor.write("ssml", xmlWriter, "tabColor");

		}

		if (outlinePr != null) {
			outlinePr.write("ssml", xmlWriter, "outlinePr");

		}

		if (pageSetUpPr != null) {
			pageSetUpPr.write("ssml", xmlWriter, "pageSetUpPr");

		}
		xmlWriter.writeEndElement();
	}
}
