/*
 * Holds the custom workbook view entries of one XML element and writes them back. readElement
 * parses each customWorkbookView child into a CustomWorkbookView and appends it to the list that
 * setDefaults creates; any other child is skipped. save writes one wrapper element with every
 * entry nested inside it, in list order.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlInputReader;

import java.util.Iterator;

public class CustomWorkbookViews extends ElementDataBase {
	/**
	 * Lookup table with one name. A result of 0 marks a child that is parsed, and any other result
	 * marks a child that is skipped.
	 */
	private static final KeywordTable customWorkbookViewName = new KeywordTable("customWorkbookView");

	public static abstract class CustomWorkbookViewsAppendDelegate
			extends DelegateBase {
		public abstract void invoke(CustomWorkbookViews owner);
	}

	public static abstract class CustomWorkbookViewsAddDelegate
			extends DelegateBase {
	}

	private List<CustomWorkbookView> customWorkbookViews;

	private CustomWorkbookView.CustomWorkbookViewAppendDelegate appendDelegate;
	private CustomWorkbookView.CustomWorkbookViewAddDelegate addDelegate;

	public CustomWorkbookViews() {
		initialize();
	}

	public CustomWorkbookViews(XmlInputReader readerToUse) {
		load(readerToUse);
	}

	private void readAttributes(XmlInputReader reader) {
	}

	@Override
	protected void setDefaults() {
		customWorkbookViews = new List<CustomWorkbookView>();
	}

	@Override
	protected void readElement(XmlInputReader reader) {
		// Kept so the loop ends only at an end tag carrying this element's own name.
		String startElement = reader.getName();
		readAttributes(reader);
		// A self-closing wrapper has no children, so it yields no entries.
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
			// Cleared on each pass so the next pass advances with read() unless a child was just
			// skipped.
			emptyAttrs = false;

			// node type 1: element
			if (reader.getNodeType() == 1) {

				KeywordTable keywords = customWorkbookViewName;

				if (keywords.indexOf(reader.getName()) == 0) {
					// Every matching child adds a new entry, so duplicates are kept in document
					// order.
					CustomWorkbookView element = new CustomWorkbookView(reader);
					customWorkbookViews.addItem(element);
				} else {
					// Skipping consumes the unknown child and its content. The flag stops the loop
					// condition from reading past the node that follows.
					reader.skip();
					emptyAttrs = true;
				}
			}
		}
	}

	@Override
	public void save(String prefix, StrictUriMappingWriter writer, String node) {
		writer.writeStartElement(prefix, node, null);

		// The finally block disposes the iterator even if saving an entry throws, and only for an
		// iterator that implements IDisposable.
		Iterator iterator = customWorkbookViews.iterator();
		try {
			// Entries use the fixed prefix "ssml" whatever prefix the wrapper gets. An empty list
			// gives an empty wrapper element.
			while (iterator.hasNext()) {
				((CustomWorkbookView) iterator.next()).save("ssml", writer, "customWorkbookView");
			}
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		writer.writeEndElement();
	}// save ()

	@Override
	protected void initDelegates() {
		// Both delegates override only getDelegateId and return fixed identifier strings.
		this.addDelegate = new CustomWorkbookView.CustomWorkbookViewAddDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomWorkbookViewsElementData.AddCustomWorkbookViewInternal()";
			}
		};

		this.appendDelegate = new CustomWorkbookView.CustomWorkbookViewAppendDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomWorkbookViewsElementData.AppendCustomWorkbookViewInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomWorkbookViewElementData)";
			}
		};
	}

	@Override
	protected void postInitialize() {
	}

}
