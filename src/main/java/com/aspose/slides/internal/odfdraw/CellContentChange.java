/*
 * Models one tracked change to a cell's content in an ODF table change log, reading it from an
 * XmlReader and writing it back through a StrictUriMappingWriter. A single name index serves both
 * directions. readAttributes matches the prefixed attributes at indexes 5 to 7. read matches child
 * element local names at indexes 0 to 4 and builds a child object from the reader for each. write
 * emits the attributes and then the children in a fixed order, and the default constructor
 * prepares the three children that write uses without a null check.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.names.NameIndex;

public class CellContentChange extends ElementDataBase {
	/**
	 * Indexes 0 to 4 are child element local names and 5 to 7 are qualified attribute names. The
	 * case numbers in readAttributes and read rely on this order, so inserting a name shifts every
	 * later case.
	 */
	private static final NameIndex ATTRIBUTE_NAMES = new NameIndex("cell-address", "change-info", "dependencies", "deletions",
			"previous", "table:id", "table:acceptance-state", "table:rejecting-change-id");
	private ChangeInfo changeInfo;
	private Dependencies.SetterBase setDependenciesCallback;
	private Dependencies.AdderBase addDependenciesCallback;
	private Dependencies dependencies;
	private CellAddress cellAddress;
	private Deletions.AdderBase addDeletionsCallback;
	private Deletions.SetterBase setDeletionsCallback;
	private String tableId;
	private PreviousCell previous;
	private Deletions deletions;
	private int acceptanceState;
	private String rejectingChangeId;
	/**
	 * Acceptance state that reset gives a fresh instance, and the one value that write leaves out.
	 */
	public static final int PENDING = AcceptanceState.fromValue("pending");

	public CellContentChange() {
		init();
	}

	public CellContentChange(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Each attribute gets two lookups. The qualified name as written is tried first, and only when
	 * it misses indexes 5 to 7 is the name returned by canonicalAttributeName looked up.
	 * Attributes that match neither lookup, and namespace declarations, are dropped.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (true) {
			if (reader.moveToNextAttribute() == false) {
				break;
			}

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			int index = ATTRIBUTE_NAMES.indexOf(reader.getName());
			boolean processed = true;

			switch (index) {
			case 5: {
				tableId = reader.getValue();
				break;
			}
			case 6: {
				acceptanceState = AcceptanceState.fromValue(reader.getValue());
				break;
			}
			case 7: {
				rejectingChangeId = reader.getValue();
				break;
			}
			default: {
				processed = false;
				break;
			}
			}

			if (!processed) {
				index = ATTRIBUTE_NAMES.indexOf(canonicalAttributeName(reader));

				switch (index) {
				case 5: {
					tableId = reader.getValue();
					break;
				}
				case 6: {
					acceptanceState = AcceptanceState.fromValue(reader.getValue());
					break;
				}
				case 7: {
					rejectingChangeId = reader.getValue();
					break;
				}
				}
			}
		}

		// Returns the reader from the last attribute to the element itself, which read needs
		// before it can ask isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void reset() {
		acceptanceState = PENDING;
	}

	/**
	 * Reads children until EOF or until the end tag with this element's local name; node type 1 is
	 * Element and 15 is EndElement in System.Xml numbering. The done flag records that skip has
	 * already moved past an unknown element, so the next pass must not call read again and lose
	 * the node skip landed on. At EOF the loop falls back to read, which ends it.
	 */
	@Override
	protected void read(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing element has no children and no end tag, so looping here would consume
		// nodes that belong to the parent.
		if (reader.isEmptyElement()) {
			return;
		}

		boolean done = false;

		for (;;) {
			// after a skip the reader already stands on the next node
			if (!(done && reader.isEof() == false || reader.read())) {
				return;
			}

			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringUtil.isSameName(reader.getLocalName(), elementName)) {
				return;
			}

			done = false;

			if (reader.getNodeType() != 1) {
				continue;
			}

			int index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName());

			// Each recognised child replaces any earlier one, so a repeated child keeps only its
			// last occurrence. Every other element is skipped whole, subtree included.
			switch (index) {
			case 0: {
				cellAddress = new CellAddress(reader);
				break;
			}
			case 1: {
				changeInfo = new ChangeInfo(reader);
				break;
			}
			case 2: {
				dependencies = new Dependencies(reader);
				break;
			}
			case 3: {
				deletions = new Deletions(reader);
				break;
			}
			case 4: {
				previous = new PreviousCell(reader);
				break;
			}
			default: {
				reader.skip();
				done = true;
				break;
			}
			}
		}
	}

	/**
	 * Writes table:id, then the optional acceptance state and rejecting id, then cell-address,
	 * change-info, the optional dependencies and deletions, and previous, all before endElement. A
	 * change read without an acceptance-state attribute keeps PENDING from reset and is written
	 * back without one.
	 */
	@Override
	public void write(String elementPrefix, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer,
			String elementName) {
		writer.writeAttribute(elementPrefix, elementName, null);

		writer.writeUriAttribute("table:id", tableId);

		if (acceptanceState != PENDING) {
			writer.writeUriAttribute("table:acceptance-state", AcceptanceState.toValue(acceptanceState));
		}

		if (rejectingChangeId != null) {
			writer.writeUriAttribute("table:rejecting-change-id", rejectingChangeId);
		}

		cellAddress.write("table", writer, "cell-address");
		changeInfo.write("office", writer, "change-info");

		if (dependencies != null) {
			dependencies.write("table", writer, "dependencies");
		}

		if (deletions != null) {
			deletions.write("table", writer, "deletions");
		}

		previous.write("table", writer, "previous");

		writer.endElement();
	}

	/**
	 * Creates the three children that write emits unconditionally. Dependencies and deletions stay
	 * null unless read from input, and write skips them when null.
	 */
	@Override
	protected void initChildren() {
		cellAddress = new CellAddress();
		changeInfo = new ChangeInfo();

		previous = new PreviousCell();
	}

	/**
	 * Builds four delegate objects whose only override, getDelegateId, returns a fixed identifier
	 * string.
	 */
	@Override
	protected void initCallbacks() {
		addDependenciesCallback = new Dependencies.AdderBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDependenciesInternal()";
			}
		};

		setDependenciesCallback = new Dependencies.SetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
			}
		};

		addDeletionsCallback = new Deletions.AdderBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.AddDeletionsInternal()";
			}
		};

		setDeletionsCallback = new Deletions.SetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentChangeElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
			}
		};
	}
}
