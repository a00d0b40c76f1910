/*
 * Reads and writes an element that carries one integer attribute. readElement takes the start
 * tag's attributes through readAttributes and stores the matching one in value, then discards any
 * child content up to the closing tag. writeElement writes the name, value as w:val, and the end
 * tag.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.xmlnames.XmlNameComparer;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LongValElement extends ElementDataBase
{
	public static abstract class ElementState extends Delegate
	{
	}

	public static abstract class ReaderState extends Delegate
	{
	}

	public static abstract class WriterState extends Delegate
	{
	}

	// inline attributes
	private static final XmlNameComparer attributeName = new XmlNameComparer("w_Val");
	/**
	 * readAttributes leaves this unchanged when no attribute matches, and a later match overwrites
	 * an earlier one.
	 */
	private int value;

	public LongValElement()
	{
		super();
		initialize();
	}

	public LongValElement(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean unknown_attribute = true;

			// The local name is tried first, and the name from getQualifiedName only if that
			// fails, so either form can match.
			if (0 == attributeName.compare(reader.getLocalName()))
			{
				value = XmlConvert.toInt(reader.getValue());
				unknown_attribute = false;
			}

			if (unknown_attribute)
			{
				String uri = getQualifiedName(reader);

				if (0 == attributeName.compare(uri))
				{
					value = XmlConvert.toInt(reader.getValue());
				}
			}
		}

		// restore base positioning after reading attributes
		reader.moveToElement();
	}

	@Override
	protected void resetState()
	{
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String longVal = reader.getName();

		// header
		readAttributes(reader);

		// An empty element has no children or separate end tag, so reading on would consume the
		// next sibling.
		if (reader.isEmptyElement())
		{
			return;
		}

		boolean insideReadEvent = false;

		// children
		while ((insideReadEvent || reader.read()) && !reader.isEof()
			&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), longVal)))
		{
			// The loop stops at end of input or at a type-15 node named like the opening tag;
			// other non-element nodes are passed over.
			if (reader.getNodeType() != 1)
			{
				insideReadEvent = false;
				continue;
			}

			// child elements are skipped
			attributeName.compare(reader.getName());
			// skip() already leaves the reader on the node after the child, so the flag makes the
			// next test use that node instead of calling read() and losing it.
			reader.skip();
			insideReadEvent = true;
		}

	}


	@Override
	protected void onStart()
	{
	}

	@Override
	protected void onEnd()
	{
	}

	@Override
	public void writeElement(String elementName, StrictUriMappingWriter writer,
		String namedspace)
	{
		writer.writeAttribute(elementName, namedspace, null);
		writer.writeUriAttribute("w:val", XmlConvert.toString(value));

		// end element
		writer.writeEndElement();
	
	}
}
