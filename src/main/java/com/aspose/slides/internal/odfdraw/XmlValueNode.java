package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.xmlnames.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

/**
 * Represents the XML node &lt;node val="" /&gt;.
 */
public class XmlValueNode extends ElementDataBase {
    private static final KeywordTable valAttribute = new KeywordTable("val");
    private int value;
	
	/**
	 * Initializes a new instance of the XmlValueNode class.
	 */
	public XmlValueNode() {
        initialize();
    }
		
	/**
	 * Initializes a new instance of the XmlValueNode class.
	 *
	 * @param reader The XmlReader that reads the XML fragment that represents the value node.
	 */
	public XmlValueNode(XmlReader reader) {
        load(reader);
    }
		
	
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                //Namespace declarations are not read.
                continue;
            }
            boolean read = false;
            if (valAttribute.lookup(reader.getLocalName()) == 0) {
                value = ValueConverter.toInt(reader.getValue());
                read = true;
            }
            // An attribute whose local name is not "val" can still match once its name is
            // resolved; lookup returns 0 on a match.
            if (read == true || valAttribute.lookup(resolveAttributeName(reader)) != 0) {
                //This attribute was already successfully read or the attribute is not known to the current algorithm.
                continue;
            }
            value = ValueConverter.toInt(reader.getValue());
        }
        // Returns from the last attribute to the element so the empty-element check and end-tag
        // search start from the element itself.
        reader.moveToElement();
    }
		
	@Override
	protected void reset() {}
		
	/**
	 * Sets the node's value.
	 */
	public final void setValue(int value) {
        this.value = value;
    }
		
	@Override
	protected void readXml(XmlReader reader) {
 
        // Taken before the attribute walk so the matching end tag can be recognized by name.
        String startName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            //If the element is self-closed with "/>".
            return;
        }
        boolean startNameRead = false;
        // After skip() the reader already stands on the next node, so read() is called only when
        // the previous step did not skip; otherwise that node would be passed over.
        while (startNameRead && !reader.isEof() || reader.read()) {
            // 15 and 1 are the EndElement and Element node types.
            if (reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), startName)) {
                //The end tag of this element.
                break;
            }
            if (reader.getNodeType() != 1) {
                //Nodes other than elements are passed over by reading on.
                startNameRead = false;
                continue;
            }
            valAttribute.lookup(reader.getName());
            reader.skip();
            startNameRead = true;
        }
    }
	
	@Override
	public void writeXml(String name, StrictUriMappingWriter writer, String prefix) {
		writer.writeAttribute(name, prefix, null);
        writer.writeUriAttribute("val", ValueConverter.format(value));
        writer.endElement();		
	}
	
	public static abstract class ValueBase extends Delegate {
	}

	@Override
	protected void onStart() {
	}

	@Override
	protected void onEnd() {
	}

	/**
	 * Allows to encapsulate the algorithm of creating a derived type of a Node.
	 */
	public static abstract class ValueCreator extends Delegate {	
		public abstract XmlValueNode create();
	}

	/**
	 * Gets the node's value.
	 */
	public final int getValue() {
		return value;
	}
}
