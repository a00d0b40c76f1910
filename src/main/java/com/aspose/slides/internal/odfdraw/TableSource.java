/*
 * Models a table source link: the source table name, its spanned bounds, the xlink target, type
 * and actuate mode, filter name and options, and a refresh delay. readAttributes converts each
 * attribute into a typed field. reset supplies defaults for type, actuate and delay. write emits
 * the fields back, omitting default codes and absent filter strings. Child elements carry nothing
 * here and are skipped on read.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.names.NameIndex;
import com.aspose.slides.ms.System.TimeInterval;
import com.aspose.slides.ms.System.Xml.XmlConvert;

public class TableSource extends ElementDataBase {
	/**
	 * Every entry is a qualified attribute name, and the case numbers in readAttributes follow
	 * this order. Index 1 is the last column and index 2 the last row.
	 */
	private static final NameIndex ATTRIBUTE_NAMES = new NameIndex("table:name", "table:last-column-spanned", "table:last-row-spanned", "xlink:type", "xlink:actuate", "xlink:href", "table:filter-name", "table:filter-options", "table:refresh-delay");
	private String tableName;
	private long lastRowSpanned;
	private long lastColumnSpanned;
	private String href;
	private int type;
	private int actuate;
	private String filterOptions;
	private String filterName;
	/**
	 * A single TimeInterval instance kept for the object's life. Reading and reset copy values
	 * into it rather than replacing it.
	 */
	private TimeInterval refreshDelay = new TimeInterval();
	/**
	 * Default xlink type set by reset and left out by write.
	 */
	public static final int SIMPLE = XlinkTypeEnum.fromValue("simple");

	public TableSource() {
		init();
	}

	public TableSource(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Tries the qualified name, then the name from canonicalAttributeName. The two switches repeat
	 * the same nine cases, so a change to one case must be made in both.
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
			case 0: {
				tableName = reader.getValue();
				break;
			}
			case 1: {
				// The mask keeps the stored long within 0 to 4294967295. A 32-bit result with its
				// top bit set, such as the bits of -1, becomes 4294967295 rather than a negative
				// number.
				lastColumnSpanned = XmlConvert.toUInt32(reader.getValue()) & 4294967295l;
				break;
			}
			case 2: {
				lastRowSpanned = XmlConvert.toUInt32(reader.getValue()) & 4294967295l;
				break;
			}
			case 3: {
				type = XlinkTypeEnum.fromValue(reader.getValue());
				break;
			}
			case 4: {
				actuate = XlinkActuateEnum.fromValue(reader.getValue());
				break;
			}
			case 5: {
				href = reader.getValue();
				break;
			}
			case 6: {
				filterName = reader.getValue();
				break;
			}
			case 7: {
				filterOptions = reader.getValue();
				break;
			}
			case 8: {
				// The attribute text is turned into a TimeInterval by childByName, and its value
				// is copied into refreshDelay so the field keeps the same object.
				TimeInterval delay = childByName(reader.getValue());
				delay.copyTo(refreshDelay);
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
				case 0: {
					tableName = reader.getValue();
					break;
				}
				case 1: {
					lastColumnSpanned = XmlConvert.toUInt32(reader.getValue()) & 4294967295l;
					break;
				}
				case 2: {
					lastRowSpanned = XmlConvert.toUInt32(reader.getValue()) & 4294967295l;
					break;
				}
				case 3: {
					type = XlinkTypeEnum.fromValue(reader.getValue());
					break;
				}
				case 4: {
					actuate = XlinkActuateEnum.fromValue(reader.getValue());
					break;
				}
				case 5: {
					href = reader.getValue();
					break;
				}
				case 6: {
					filterName = reader.getValue();
					break;
				}
				case 7: {
					filterOptions = reader.getValue();
					break;
				}
				case 8: {
					TimeInterval delay = childByName(reader.getValue());
					delay.copyTo(refreshDelay);
					break;
				}
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
		// Defaults are the SIMPLE type, actuate code 0 and a zero delay; write omits type and
		// actuate while they hold these values.
		type = SIMPLE;
		actuate = 0;

		TimeInterval.ZERO.copyTo(refreshDelay);
	}

	/**
	 * Skips every child element with its subtree. It stops at EOF or at this element's end tag
	 * (type 15), and after a skip it does not read again.
	 */
	@Override
	protected void read(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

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

			switch (index) {
			default: {
				reader.skip();
				done = true;
				break;
			}
			}
		}
	}

	/**
	 * Table name, both spanned bounds, href and refresh delay are always written. The delay is
	 * written even when zero, formatted from its tick count by formatDuration.
	 */
	@Override
	public void write(String elementPrefix, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer,
			String elementName) {
		writer.writeAttribute(elementPrefix, elementName, null);

		writer.writeUriAttribute("table:name", tableName);

		writer.writeUriAttribute("table:last-column-spanned", XmlConvert.toString(lastColumnSpanned));
		writer.writeUriAttribute("table:last-row-spanned", XmlConvert.toString(lastRowSpanned));

		if (type != SIMPLE) {
			writer.writeUriAttribute("xlink:type", XlinkTypeEnum.toValue(type));
		}

		if (actuate != 0) {
			writer.writeUriAttribute("xlink:actuate", XlinkActuateEnum.toValue(actuate));
		}

		writer.writeUriAttribute("xlink:href", href);

		if (filterName != null) {
			writer.writeUriAttribute("table:filter-name", filterName);
		}

		if (filterOptions != null) {
			writer.writeUriAttribute("table:filter-options", filterOptions);
		}

		writer.writeUriAttribute("table:refresh-delay", formatDuration(refreshDelay.getTicks()));

		writer.endElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initCallbacks() {
	}

	/**
	 * Empty abstract Delegate subclasses with no members, matching the AdderBase and SetterBase
	 * types that the other elements here subclass anonymously in initCallbacks.
	 */
	public static abstract class SetterBase extends com.aspose.slides.ms.System.Delegate {
	}

	public static abstract class AdderBase extends com.aspose.slides.ms.System.Delegate {
	}

}
