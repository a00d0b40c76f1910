/*
 * Holds the list of custom sheet view entries for one XML element, reads them in and writes them
 * back out. readElement turns each customSheetView child into a CustomSheetView and appends it to
 * the list, and it skips any other child. save writes one wrapper element with every collected
 * entry nested inside it, in list order. Both methods use the list that setDefaults creates.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlInputReader;

import java.util.Iterator;

public class CustomSheetViews extends ElementDataBase {
	/**
	 * Lookup table with a single name. A lookup result of 0 marks a customSheetView child, which
	 * is parsed, and any other result means the child is skipped.
	 */
	private static final KeywordTable customSheetViewName = new KeywordTable("customSheetView");

	public static abstract class CustomSheetViewsAppendDelegate extends
			DelegateBase {
		public abstract void invoke(CustomSheetViews owner);
	}

	public static abstract class CustomSheetViewsAddDelegate
			extends DelegateBase {
	}

	private List<CustomSheetView> customSheetViews;

	private CustomSheetView.CustomSheetViewAppendDelegate appendDelegate;
	private CustomSheetView.CustomSheetViewAddDelegate addDelegate;

	public CustomSheetViews() {
		initialize();
	}

	public CustomSheetViews(XmlInputReader readerToUse) {
		load(readerToUse);
	}

	private void readAttributes(XmlInputReader reader) {
	}

	@Override
	protected void setDefaults() {
		customSheetViews = new List<CustomSheetView>();
	}

	@Override
	protected void readElement(XmlInputReader reader) {
		// The start name is kept so the loop can tell this element's end tag apart from end tags
		// with other names.
		String startElement = reader.getName();
		readAttributes(reader);
		// A self-closing element has no children, so the list is left as it was.
		if (reader.isEmptyElement()) {
			return;
		}

		// after a skip the reader already stands on the next node; node type 15 ends this element
		for (boolean emptyAttrs = false; (emptyAttrs && !reader.isEof() || reader.read())
				&& !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(), startElement)); ) {
			// The flag is cleared on each pass, so read() advances again unless the previous pass
			// skipped a child.
			emptyAttrs = false;

			// node type 1: element
			if (reader.getNodeType() == 1) {

				KeywordTable keywords = customSheetViewName;

				if (keywords.indexOf(reader.getName()) == 0) {
					// Each match adds a new entry at the end, so repeated children are all kept in
					// document order.
					CustomSheetView element = new CustomSheetView(reader);
					customSheetViews.addItem(element);
				} else {
					// skip moves past the unknown child and its content. The flag then stops the
					// loop condition from reading past the node the reader now stands on.
					reader.skip();
					emptyAttrs = true;
				}
			}
		}
	}

	@Override
	public void save(String prefix, StrictUriMappingWriter writer, String node) {
		writer.writeStartElement(prefix, node, null);

		// The finally block disposes the iterator even if saving an entry throws, and only when
		// the iterator implements IDisposable.
		Iterator iterator = customSheetViews.iterator();
		try {
			// Each entry is written with the fixed prefix "ssml" and the element name
			// customSheetView, whatever prefix the wrapper uses. An empty list gives an empty
			// wrapper element.
			while (iterator.hasNext()) {
				((CustomSheetView) iterator.next()).save("ssml", writer, "customSheetView");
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
		this.addDelegate = new CustomSheetView.CustomSheetViewAddDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewsElementData.AddCustomSheetViewInternal()";
			}
		};

		this.appendDelegate = new CustomSheetView.CustomSheetViewAppendDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewsElementData.AppendCustomSheetViewInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData)";
			}
		};
	}

	@Override
	protected void postInitialize() {
	}

}
