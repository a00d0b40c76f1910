/*
 * Parses and emits an element holding a single integer attribute. readElement reads the start
 * tag's attributes via readAttributes into value, then drops child content until the closing tag.
 * writeElement outputs the name, value as w:val, and the end tag.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.xmlnames.XmlNameComparer;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LongValElementCopy extends ElementDataBase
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
	 * Left untouched by readAttributes if no attribute matches; when several match, the last one
	 * wins.
	 */
	private int value;

	public LongValElementCopy()
	{
		super();
		initialize();
	}

	public LongValElementCopy(XmlReader reader)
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

			// The local name is compared first; only on failure is the getQualifiedName result
			// compared, so either spelling is accepted.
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

		// An empty element has no children or end tag, so continuing would read into the following
		// sibling.
		if (reader.isEmptyElement())
		{
			return;
		}

		boolean insideReadEvent = false;

		// children
		while ((insideReadEvent || reader.read()) && !reader.isEof()
			&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), longVal)))
		{
			// Iteration ends at end of input or a type-15 node sharing the opening tag's name;
			// non-element nodes are stepped past.
			if (reader.getNodeType() != 1)
			{
				insideReadEvent = false;
				continue;
			}

			// child elements are skipped
			attributeName.compare(reader.getName());
			// skip() moves past the child onto the next node, so the flag makes the loop test that
			// node rather than calling read() and missing it.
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
