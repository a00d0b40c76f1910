/*
 * Writes an XPS package through one fixed document whose XML writer stays open across pages. The
 * constructor creates the FixedDocument part and its empty print ticket. Each page then runs
 * beginPage, optionally writePageTicket, then endPage; these add a PageContent element, drive an
 * XpsPageWriter over the resource writer's current page part, and advance the page number. close
 * must come last. It marks restricted fonts, ends the FixedDocument XML, and adds the sequence,
 * core properties and structure parts. Content types and relationships are written after every
 * part exists.
 */
package com.aspose.slides.internal.xps;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.glyphs.Os2Table;
import com.aspose.slides.internal.glyphs.TtfFont;
import com.aspose.slides.internal.glyphs.TtfFontProgram;
import com.aspose.slides.internal.opc.ContentTypesWriter;
import com.aspose.slides.internal.opc.CorePropertiesWriter;
import com.aspose.slides.internal.opc.OpcPackage;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.RelationshipsWriter;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.xpsdoc.DocumentProperties;
import com.aspose.slides.internal.xpsdoc.XmlPartWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

import java.util.Iterator;

public class XpsDocumentWriter
{
	/**
	 * Stays open for the whole document; each page adds a PageContent child, and the root is ended
	 * only in close.
	 */
	private XmlPartWriter documentWriter;
	private final OpcPackage documentPackage;
	private XpsResourceWriter resourceWriter;
	private final List<String> linkTargets = new List<String>();
	private final List<String> linkSources = new List<String>();
	/**
	 * Starts at 1 and is advanced in endPage; it names the page part and the page ticket part.
	 */
	private int pageNumber = 1;
	private XpsPageWriter pageWriter;

	public XpsDocumentWriter(OpcPackage documentPackage)
	{
		this.documentPackage = documentPackage;
		// Must run here because beginPage and close both use documentWriter and resourceWriter.
		initFixedDocument();
	}

	private void writeCoreProperties()
	{
		resourceWriter.addOutlineEntry(1, "Only built-in document properties will be output to XPS. All custom document properties will be lost");
		OpcPart part = new OpcPart("/docProps/core.xml", "application/vnd.openxmlformats-package.core-properties+xml");
		this.documentPackage.getParts().add(part);
		// Every field comes from the resource writer's DocumentProperties, so setWriter must be
		// called before close for non-default values to appear; the dates are converted with
		// toDate.
		CorePropertiesWriter.write(new XmlPartWriter(part.getStream(), false), resourceWriter.getLinkWriter().getTitle(),
				resourceWriter.getLinkWriter().getSubject(), resourceWriter.getLinkWriter().getAuthor(),
				resourceWriter.getLinkWriter().getKeywords(), resourceWriter.getLinkWriter().getComments(),
				resourceWriter.getLinkWriter().getCategory(), resourceWriter.getLinkWriter().getLastSavedBy(),
				resourceWriter.getLinkWriter().getCreatedTime().toDate(), resourceWriter.getLinkWriter().getLastSavedTime().toDate(),
				resourceWriter.getLinkWriter().getLastPrinted().toDate(), resourceWriter.getLinkWriter().getRevisionNumber());
		this.documentPackage.getRelationships().add(
				"http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties",
				"/docProps/core.xml", false);
	}

	private void writeDocumentStructure()
	{
		// With no entries, neither the structure part nor its relationship is written.
		if (outlineEntries.size() <= 0)
		{
			return;
		}

		OpcPart part = new OpcPart("/Documents/1/Structure/DocStructure.struct", "application/vnd.ms-package.xps-documentstructure+xml");
		this.documentPackage.getParts().add(part);
		XmlPartWriter writer = new XmlPartWriter(part.getStream(), false);
		writer.beginDocument("DocumentStructure");
		writer.writeAttribute("xmlns", "http://schemas.microsoft.com/xps/2005/06/documentstructure");
		writer.beginElement("DocumentStructure.Outline");
		writer.beginElement("DocumentOutline");
		writer.writeAttribute("xml:lang", "en-US");
		Iterator iterator = outlineEntries.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OutlineEntry entry = (OutlineEntry) iterator.next();
				writer.beginElement("OutlineEntry");
				writer.writeAttribute("OutlineLevel", XmlConvert.toString(entry.getLevel()));
				writer.writeAttribute("Description", entry.getDescription());
				// The target path climbs three levels from the Structure folder to the package
				// root and puts the entry target in the fragment.
				writer.writeAttribute("OutlineTarget", StringHelper.format("../../../FixedDocumentSequence.fdseq#{0}", entry.getTarget()));
				writer.endElement();
			}
		}
		finally
		{
			if (Operators.isInstance(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		writer.endElement();
		writer.endElement();
		writer.endDocument();

		// The relationship belongs to the FixedDocument part, which initFixedDocument created.
		documentPackage.getParts().get("/Documents/1/FixedDocument.fdoc").getRelationships().add(
				"http://schemas.microsoft.com/xps/2005/06/documentstructure", "/Documents/1/Structure/DocStructure.struct",
				false);
	}

	private void writeEmptyPrintTicket(OpcPart fixedDocument)
	{
		OpcPart part = new OpcPart("/Metadata/MXDC_Empty_PT.xml", "application/vnd.ms-printing.printticket+xml");
		documentPackage.getParts().add(part);
		PrintTicketWriter.writeEmptyTicket(new XmlPartWriter(part.getStream(), true));
		fixedDocument.getRelationships().add("http://schemas.microsoft.com/xps/2005/06/printticket", part.getUri(), false);
	}

	private void writeJobPrintTicket(OpcPart fixedDocumentSequence)
	{
		OpcPart part = new OpcPart("/Metadata/Job_PT.xml", "application/vnd.ms-printing.printticket+xml");
		documentPackage.getParts().add(part);
		// jobTicket has been updated by the first page's measure result if writePageTicket ran for
		// page 1.
		PrintTicketWriter.writeTicket(new XmlPartWriter(part.getStream(), true), jobTicket.copy(),
				false);

		fixedDocumentSequence.getRelationships().add("http://schemas.microsoft.com/xps/2005/06/printticket", part.getUri(), false);
	}

	private void initFixedDocument()
	{
		resourceWriter = new XpsResourceWriter(documentPackage);
		OpcPart part = new OpcPart("/Documents/1/FixedDocument.fdoc", "application/vnd.ms-package.xps-fixeddocument+xml");
		documentPackage.getParts().add(part);
		documentWriter = new XmlPartWriter(part.getStream(), false);
		documentWriter.beginDocument("FixedDocument");
		documentWriter.writeAttribute("xmlns", "http://schemas.microsoft.com/xps/2005/06");
		writeEmptyPrintTicket(part);
	}

	private void writeFixedDocumentSequence()
	{
		OpcPart part = new OpcPart("/FixedDocumentSequence.fdseq", "application/vnd.ms-package.xps-fixeddocumentsequence+xml");
		documentPackage.getParts().add(part);
		XmlPartWriter writer = new XmlPartWriter(part.getStream(), false);
		writer.beginDocument("FixedDocumentSequence");
		writer.writeAttribute("xmlns", "http://schemas.microsoft.com/xps/2005/06");
		writer.beginElement("DocumentReference");
		writer.writeAttribute("Source", "Documents/1/FixedDocument.fdoc");
		writer.endElement();
		writer.endDocument();
		documentPackage.getRelationships().add("http://schemas.microsoft.com/xps/2005/06/fixedrepresentation", "/FixedDocumentSequence.fdseq", false);
		writeJobPrintTicket(part);
	}

	public final void close()
	{
		OpcPart fixedDocument = documentPackage.getParts().get("/Documents/1/FixedDocument.fdoc");
		boolean isRestrictedFont;

		// Every cached font gets a restricted-font relationship unless its value is a
		// TtfFontProgram whose tested value passes the bit check. For example, 0x0004 stays
		// restricted, while 0x000C or 0x0000 does not.
		for (KeyValuePair p : resourceWriter.getFontCache())
		{
			isRestrictedFont = true;
			if (Operators.is(p.getValue(), TtfFontProgram.class))
			{
				Os2Table os2Table =
					  ((TtfFont) p.getValue()).getFontData().getOs2Table();
				
				// the embedding flags 0x4 and 0x8 of the OS/2 table decide whether the font is restricted
				if ((os2Table.getSize() & 0xFFFF & 0x4) == 0 || (os2Table.getSize() & 0xFFFF & 0x8) != 0)
				{
					isRestrictedFont = false;
				}
			}

			if (isRestrictedFont)
			{
				// The key is the font URI, so the relationship points at the font part name.
				fixedDocument.getRelationships().add(
					"http://schemas.microsoft.com/xps/2005/06/restricted-font", (String) p.getKey(), false);
			}
		}

		// The FixedDocument XML is closed only here, so no page can be started after close.
		documentWriter.endDocument();

		writeFixedDocumentSequence();
		writeCoreProperties();
		writeDocumentStructure();

		resourceWriter.clear();

		// Written last so they cover every part and relationship added above, including the font
		// relationships.
		ContentTypesWriter.write(documentPackage, false);
		RelationshipsWriter.write(documentPackage, false);
	}

	public final void beginPage(float pageWidth, float pageHeight)
	{
		documentWriter.beginElement("PageContent");
		// The source is relative to the FixedDocument, so page 3 gives Pages/3.fpage.
		documentWriter.writeAttribute("Source", StringHelper.format("Pages/{0}.fpage", pageNumber));
		resourceWriter.beginPage(pageNumber);

		// The page writer writes into the resource writer's current page part, so
		// resourceWriter.beginPage must run first.
		pageWriter = new XpsPageWriter(resourceWriter, new PageXmlWriter(resourceWriter.getPagePart().getStream(), true), true);
		pageWriter.beginPage(pageNumber, pageWidth, pageHeight);
	}

	public final void setWriter(DocumentProperties writer)
	{
		resourceWriter.setLinkWriter(writer);
	}

	public final void setStream(WriterState stream)
	{
		resourceWriter.setStream(stream);
	}

	public final void writePageTicket(MeasureResult measureResult)
	{
		// Only the first page's measure result updates the job-level ticket.
		if (pageNumber == 1)
		{
			measureResult.applyTo(jobTicket);
		}

		// Pages with the same prefix and suffix share one ticket part, named after the first page
		// that used it. For example, if pages 1 and 2 match, both relate to Page1_PT.xml.
		String t = StringHelper.format("{0}{1}", measureResult.getPrefix(), measureResult.getSuffix());
		String[] s0 = {null};
		if (!pageTicketNames.tryGetValue(t, s0))
		{
			s0[0] = StringHelper.format("/Documents/1/Metadata/Page{0}_PT.xml", pageNumber);
			pageTicketNames.set_Item(t, s0[0]);

			OpcPart part = new OpcPart(s0[0], "application/vnd.ms-printing.printticket+xml");
			this.documentPackage.getParts().add(part);
			PrintTicketWriter.writeTicket(new XmlPartWriter(part.getStream(), true),
					measureResult.copy(), true);
		}

		// The relationship is added on both hit and miss, to the current page part, so this must
		// be called between beginPage and endPage.
		resourceWriter.getPagePart().getRelationships().add("http://schemas.microsoft.com/xps/2005/06/printticket", s0[0], false);
	}

	private int elementCount = 0;
	private List<OutlineEntry> outlineEntries = new List<OutlineEntry>();

	private final Dictionary<String, String> pageTicketNames = new Dictionary<String, String>();
	/**
	 * Starts from a copy of MeasureResult.DEFAULT and is updated only by the first page's measure
	 * result.
	 */
	private MeasureResult jobTicket = MeasureResult.DEFAULT.copy();

	public final XpsPageWriter getPageWriter()
	{
		return pageWriter;
	}

	public final void endPage()
	{
		// Link targets gathered for the page go inside the still-open PageContent element and are
		// then cleared, so the next page starts empty.
		if (linkTargets != null && linkTargets.size() > 0)
		{
			documentWriter.beginElement("PageContent.LinkTargets");
			Iterator iterator = linkTargets.iterator();
			try
			{
				while (iterator.hasNext())
				{
					String target = (String) iterator.next();
					documentWriter.beginElement("LinkTarget");
					documentWriter.writeAttribute("Name", target);
					documentWriter.endElement();
				}
			}
			finally
			{
				if (Operators.isInstance(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}

			linkTargets.clear();
			documentWriter.endElement();
		}

		// Closes the PageContent element opened in beginPage.
		documentWriter.endElement();
		pageWriter.endPage();

		pageNumber++;
	}

	public final WriterState getPosition()
	{
		return resourceWriter.getPosition();
	}
}
