/*
 * Models one custom workbook view: 24 view settings held as fields, plus an optional extension
 * list child. readElement first calls readAttributes to fill the fields from the element's
 * attributes, then parses an extLst child. save writes the element back and leaves out each
 * optional attribute whose value equals the one setDefaults assigns. Unsigned 32-bit attributes
 * are kept in long fields masked to their low 32 bits. The extension list can also be set through
 * the delegate built in initDelegates.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.GuidValue;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlInputReader;
import com.aspose.slides.ms.System.Xml.XmlValueConverter;

public class CustomWorkbookView extends ElementDataBase {
	/**
	 * Index 0 names the only child element that readElement parses. Indexes 1 to 24 name the
	 * attributes, and readAttributes switches on these positions, so inserting or reordering a
	 * name shifts every case after it.
	 */
	private static final KeywordTable attributeNames = new KeywordTable("extLst", "name", "guid", "autoUpdate",
			"mergeInterval", "changesSavedWin", "onlySync", "personalView", "includePrintSettings",
			"includeHiddenRowCol", "maximized", "minimized", "showHorizontalScroll", "showVerticalScroll",
			"showSheetTabs", "xWindow", "yWindow", "windowWidth", "windowHeight", "tabRatio", "activeSheetId",
			"showFormulaBar", "showStatusbar", "showComments", "showObjects");
	/**
	 * These are parsed once from their strings. They serve as the defaults in setDefaults and as
	 * the values that save leaves unwritten.
	 */
	public static final int commIndicatorValue = CommentsIndicatorEnum.parse("commIndicator");
	public static final int allValue = ShowObjectsEnum.parse("all");

	public static abstract class CustomWorkbookViewAppendDelegate
			extends DelegateBase {
	}

	public static abstract class CustomWorkbookViewAddDelegate
			extends DelegateBase {
	}

	private String name;
	/**
	 * Starts as a fresh instance so that setDefaults has an object to pass to copyTo instead of
	 * assigning a new one.
	 */
	private GuidValue guid = new GuidValue();
	private boolean autoUpdate;
	/**
	 * Unsigned 32-bit value held in a long. The default is 0xFFFFFFFF, and save leaves the
	 * attribute out while the field holds it.
	 */
	private long mergeInterval;
	private boolean changesSavedWin;
	private boolean onlySync;
	private boolean personalView;
	private boolean includePrintSettings;
	private boolean includeHiddenRowCol;

	private boolean maximized;
	private boolean minimized;

	private boolean showHorizontalScroll;
	private boolean showVerticalScroll;
	private boolean showSheetTabs;
	private int xWindow;
	private int yWindow;

	/**
	 * Unlike most settings, these two and activeSheetId get no value in setDefaults, and save
	 * writes them every time.
	 */
	private long windowWidth;
	private long windowHeight;

	private long tabRatio;

	private long activeSheetId;
	private boolean showFormulaBar;
	private boolean showStatusbar;
	/**
	 * These hold the integer codes returned by the enum parse methods, and save compares them
	 * against commIndicatorValue and allValue.
	 */
	private int showComments;
	private int showObjects;
	private CustomExtensionList extLst;
	private CustomExtensionList.CustomExtensionListAddDelegate addExtLstDelegate;
	private CustomExtensionList.CustomExtensionListSetDelegate setExtLstDelegate;

	public CustomWorkbookView() {
		initialize();
	}

	public CustomWorkbookView(XmlInputReader readerToUse) {
		load(readerToUse);
	}

	private void setExtLst(CustomExtensionList newVal) {
		this.extLst = newVal;
	}

	private void readAttributes(XmlInputReader reader) {
		// The reader stays on an attribute node throughout this loop until moveToElement below.
		while (reader.moveToNextAttribute()) {
			// Namespace declarations carry no view settings and are passed over.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean attrProcessed = true;
			KeywordTable keywords = attributeNames;

			// The lookup uses the local name, so any prefix is ignored. A result outside 1 to 24,
			// including 0 for an attribute named extLst, reaches the default branch.
			int key = keywords.indexOf(reader.getLocalName());
			{
				switch (key) {
					case 1:
						name = reader.getValue();
						break;
					case 2:
						guid = new GuidValue(reader.getValue());
						break;
					case 3:
						autoUpdate = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 4:
						// The mask keeps the low 32 bits. If the converted value arrives as a
						// signed int, the unsigned range is restored: -1 becomes 4294967295.
						mergeInterval = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 5:
						changesSavedWin = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 6:
						onlySync = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 7:
						personalView = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 8:
						includePrintSettings = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 9:
						includeHiddenRowCol = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 10:
						maximized = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 11:
						minimized = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 12:
						showHorizontalScroll = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 13:
						showVerticalScroll = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 14:
						showSheetTabs = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 15:
						// xWindow and yWindow are signed and read with toInt32, unlike the
						// unsigned size fields.
						xWindow = XmlValueConverter.toInt32(reader.getValue());
						break;
					case 16:
						yWindow = XmlValueConverter.toInt32(reader.getValue());
						break;
					case 17:
						windowWidth = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 18:
						windowHeight = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 19:
						tabRatio = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 20:
						activeSheetId = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 21:
						showFormulaBar = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 22:
						showStatusbar = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 23:
						showComments = CommentsIndicatorEnum.parse(reader.getValue());
						break;
					case 24:
						showObjects = ShowObjectsEnum.parse(reader.getValue());
						break;
					default:
						// Marks the name as unmatched so the fallback lookup below gets a chance.
						attrProcessed = false;
						break;
				}
			}
			if (attrProcessed) {
				continue;
			}

			// Retries with the name that getFallbackAttributeName gives for this attribute. This
			// switch repeats the first one but has no default branch, so a name that still matches
			// nothing leaves every field unchanged.
			key = keywords.indexOf(getFallbackAttributeName(reader));
			{
				switch (key) {
					case 1:
						name = reader.getValue();
						break;
					case 2:
						guid = new GuidValue(reader.getValue());
						break;
					case 3:
						autoUpdate = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 4:
						mergeInterval = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 5:
						changesSavedWin = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 6:
						onlySync = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 7:
						personalView = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 8:
						includePrintSettings = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 9:
						includeHiddenRowCol = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 10:
						maximized = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 11:
						minimized = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 12:
						showHorizontalScroll = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 13:
						showVerticalScroll = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 14:
						showSheetTabs = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 15:
						xWindow = XmlValueConverter.toInt32(reader.getValue());
						break;
					case 16:
						yWindow = XmlValueConverter.toInt32(reader.getValue());
						break;
					case 17:
						windowWidth = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 18:
						windowHeight = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 19:
						tabRatio = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 20:
						activeSheetId = (XmlValueConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
						break;
					case 21:
						showFormulaBar = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 22:
						showStatusbar = XmlValueConverter.toBoolean(reader.getValue());
						break;
					case 23:
						showComments = CommentsIndicatorEnum.parse(reader.getValue());
						break;
					case 24:
						showObjects = ShowObjectsEnum.parse(reader.getValue());
						break;
				}
			}
		}

		// Returns the reader from the last attribute to the element itself, which the
		// isEmptyElement check and the child loop in readElement work on.
		reader.moveToElement();
	}

	@Override
	protected void setDefaults() {
		// Copies the empty value into the existing guid instance rather than replacing the field.
		GuidValue.EMPTY.copyTo(guid);
		autoUpdate = false;
		mergeInterval = 0xFFFFFFFFL;
		changesSavedWin = false;
		onlySync = false;
		personalView = false;
		// These booleans and the other true-valued flags below default to true, so save writes
		// them only when false. The flags set to false here are written only when true.
		includePrintSettings = true;
		includeHiddenRowCol = true;
		maximized = false;
		minimized = false;
		showHorizontalScroll = true;
		showVerticalScroll = true;
		showSheetTabs = true;
		xWindow = 0;
		yWindow = 0;
		// 600 is the value that save omits for tabRatio.
		tabRatio = 600;
		showFormulaBar = true;
		showStatusbar = true;
		showComments = commIndicatorValue;
		showObjects = allValue;
	}

	@Override
	protected void readElement(XmlInputReader reader) {
		String startElement = reader.getName();
		// Attributes are read before any children. readAttributes ends back on the element, so the
		// emptiness check below applies to the element and not to an attribute.
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// after a skip the reader already stands on the next node
		for (boolean emptyAttrs = false; (emptyAttrs && !reader.isEof()) || reader.read(); ) {
			// node type 15 ends this element
			if ((reader.getNodeType() == 15)
					&& StringHelper.areEqual(reader.getName(), startElement)) {
				break;
			}
			emptyAttrs = false;

			// node type 1: element
			if (reader.getNodeType() == 1) {

				KeywordTable keywords = attributeNames;

				// The lookup reuses attributeNames, where index 0 is extLst. Only that child is
				// parsed, and a second extLst replaces the first.
				if (keywords.indexOf(reader.getName()) == 0) {
					extLst = new CustomExtensionList(reader);
				} else {
					reader.skip();
					// Tells the loop that skip already moved the reader onto the next node, so the
					// loop must not read again before checking it.
					emptyAttrs = true;
				}
			}
		}
	}

	@Override
	public void save(String prefix, StrictUriMappingWriter writer, String node) {
		writer.writeStartElement(prefix, node, null);
		// name and guid are always written. guid is converted to text, upper-cased and wrapped in
		// curly braces.
		writer.writeAttribute("name", name);
		writer.writeAttribute("guid",
				StringHelper.concat("{",
						StringHelper.toUpper(XmlValueConverter.fromGuid(guid.getValue())), "}"));

		// Each optional flag is written only when it differs from its setDefaults value. As a
		// result, the text is "1" for false-default flags and "0" for true-default ones.
		if (autoUpdate) {
			writer.writeAttribute("autoUpdate", autoUpdate ? "1" : "0");
		}
		// Only the low 32 bits are compared against the all-ones default, so that default is never
		// written.
		if ((mergeInterval & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
			writer.writeAttribute("mergeInterval", XmlValueConverter.fromUInt32(mergeInterval));
		}
		if (changesSavedWin) {
			writer.writeAttribute("changesSavedWin", changesSavedWin ? "1" : "0");
		}
		if (onlySync) {
			writer.writeAttribute("onlySync", onlySync ? "1" : "0");
		}
		if (personalView) {
			writer.writeAttribute("personalView", personalView ? "1" : "0");
		}
		if (!includePrintSettings) {
			writer.writeAttribute("includePrintSettings",
					includePrintSettings ? "1" : "0");
		}
		if (!includeHiddenRowCol) {
			writer.writeAttribute("includeHiddenRowCol",
					includeHiddenRowCol ? "1" : "0");
		}
		if (maximized) {
			writer.writeAttribute("maximized", maximized ? "1" : "0");
		}
		if (minimized) {
			writer.writeAttribute("minimized", minimized ? "1" : "0");
		}
		if (!showHorizontalScroll) {
			writer.writeAttribute("showHorizontalScroll",
					showHorizontalScroll ? "1" : "0");
		}
		if (!showVerticalScroll) {
			writer.writeAttribute("showVerticalScroll",
					showVerticalScroll ? "1" : "0");
		}
		if (!showSheetTabs) {
			writer.writeAttribute("showSheetTabs", showSheetTabs ? "1" : "0");
		}

		if (xWindow != 0) {
			writer.writeAttribute("xWindow", XmlValueConverter.fromInt32(xWindow));
		}

		if (yWindow != 0) {
			writer.writeAttribute("yWindow", XmlValueConverter.fromInt32(yWindow));
		}

		// Width, height and activeSheetId have no default to compare against, so they are written
		// unconditionally.
		writer.writeAttribute("windowWidth", XmlValueConverter.fromUInt32(windowWidth));

		writer.writeAttribute("windowHeight", XmlValueConverter.fromUInt32(windowHeight));

		// Written only when the value differs from 600. For example, 600 is left out while 750 is
		// written as "750".
		if ((tabRatio & 0xFFFFFFFFL) != 600) {
			writer.writeAttribute("tabRatio", XmlValueConverter.fromUInt32(tabRatio));

		}
		writer.writeAttribute("activeSheetId", XmlValueConverter.fromUInt32(activeSheetId));

		if (!showFormulaBar) {
			writer.writeAttribute("showFormulaBar", showFormulaBar ? "1" : "0");
		}
		if (!showStatusbar) {
			writer.writeAttribute("showStatusbar", showStatusbar ? "1" : "0");
		}
		// Enum settings are formatted back to text only when they differ from the parsed defaults.
		if (showComments != commIndicatorValue) {
			writer.writeAttribute("showComments",
					CommentsIndicatorEnum.format(showComments));
		}
		if (showObjects != allValue) {
			writer.writeAttribute("showObjects",
					ShowObjectsEnum.format(showObjects));
		}

		// The child is written last because every attribute must be written while the start tag is
		// still open, before any child element.
		if (extLst != null) {
			extLst.save("ssml", writer, "extLst");
		}
		writer.writeEndElement();
	}// save ()

	@Override
	protected void initDelegates() {
		this.addExtLstDelegate = new CustomExtensionList.CustomExtensionListAddDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomWorkbookViewElementData.AddExtLstInternal()";
			}
		};
		// setExtLst is reached only through this delegate's invoke, while the add delegate just
		// reports an identifier.
		this.setExtLstDelegate = new CustomExtensionList.CustomExtensionListSetDelegate() {
			@Override
			public void invoke(CustomExtensionList value) {
				setExtLst(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomWorkbookViewElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void postInitialize() {
	}

}
