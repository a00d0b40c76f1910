package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odf.DateElement;
import com.aspose.slides.internal.odf.HyperlinkElement;
import com.aspose.slides.internal.odfdraw.ParagraphElement;
import com.aspose.slides.internal.odf.SpanElement;
import com.aspose.slides.ms.System.Delegate;

/// <summary>
/// Represents the deserialization logic of content of the paragraph.
/// </summary>
class OdpParagraphLoader
{
	
	private static abstract class ElementHandler extends Delegate
	{
		public abstract boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName);
	};
	
	private static final Dictionary<String, ElementHandler> handlers;
	static {
	handlers = new Dictionary<String, ElementHandler> ();
	
	handlers.set_Item("_TEXT", new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadTextPortion(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadTextPortion(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	handlers.set_Item("text:span", new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadSpanPortion(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadSpanPortion(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	handlers.set_Item(OdpSpanConverter.LINE_BREAK_TAG, new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadLineBreak(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadLineBreak(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	handlers.set_Item(OdpSpanConverter.HYPERLINK_TAG, new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadLink(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadLink(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	handlers.set_Item(OdpSpanConverter.PAGE_NUMBER_TAG, new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadPageNumber(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadPageNumber(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	handlers.set_Item(OdpSpanConverter.DATE_TAG, new ElementHandler() {
		@Override
		public boolean loadElement(Portion portion, ParagraphElement pElementData, ChildElement element, ConversionContext context, OdpDefaults styleName) {
			return loadDate(portion, pElementData, element, context, styleName);
		}
		@Override
		public String getDelegateId() {
			return "Aspose.Slides.OdpSerialization.PartParser.ParagraphOdpDeserialization.LoadDate(Aspose.Slides.Portion,Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData,Aspose.Slides.PptxSerialization.PartParser.XmlParser.NamedObject,Aspose.Slides.OdpSerialization.OdpStylesDeserializationContext,Aspose.Slides.OdpSerialization.OdpCurrentStyleContext)";
		}
	});
	}

	private static boolean loadSpanPortion(Portion portion, ParagraphElement paragraph, ChildElement pSpanElement, ConversionContext text, OdpDefaults defaults)
	{
		if (pSpanElement == null)
		{
			throw new ArgumentNullException("element");
		}
		SpanElement span = com.aspose.slides.internal.runtime.TypeChecks.castTo(pSpanElement.getValue(), SpanElement.class);
		if (span == null)
		{
			throw new InvalidOperationException();
		}
		OdpSpanConverter.applySpan(portion, span, text, OdpDefaults.getFontDefaults());
		return true;
	}

	private static boolean loadTextPortion(Portion portion, ParagraphElement pElementData, ChildElement name, ConversionContext odpSpanContext, OdpDefaults currentStyleContext)
	{
		if (name == null)
		{
			throw new ArgumentNullException("element");
		}
		String text = com.aspose.slides.internal.runtime.TypeChecks.castTo(name.getText(), String.class);
		if (text == null)
		{
			throw new InvalidOperationException();
		}
		if (OdpHelpers.isEmptyString(text))
		{
			return false;
		}
		if (OdpHelpers.hasDefaults(currentStyleContext) && currentStyleContext.getOutlineLevel() != 10)
		{
			OdpTextHelper.applyDefaults(portion, currentStyleContext.getDefaultStyleName(), odpSpanContext);
		}
		portion.appendText(text);
		return true;
	}

	private static boolean loadLineBreak(Portion portion, ParagraphElement pElementData, ChildElement name, ConversionContext odpSpanContext, OdpDefaults currentStyleContext)
	{
		if (name == null)
		{
			throw new ArgumentNullException("element");
		}
		portion.appendText("\u000b");
		return true;
	}

	private static void applyDefaultFillColor(Paragraph paragraph, Portion portion, IParagraphFormat paragraphInfo)
	{

		if (portion.getPortionFormat().getHyperlinkClick() == null && portion.getPortionFormat().getHyperlinkMouseOver() == null && portion.getPortionFormat().getFillFormat().getFillType() == com.aspose.slides.FillType.NotDefined && paragraphInfo.getDefaultPortionFormat().getFillFormat().getFillType() == com.aspose.slides.FillType.NotDefined && paragraph.getParagraphFormat().getDefaultPortionFormat().getFillFormat().getFillType() == com.aspose.slides.FillType.NotDefined)
		{
			portion.getPortionFormat().getFillFormat().setFillType(FillType.Solid);
			((ColorFormat)portion.getPortionFormat().getFillFormat().getSolidFillColor()).setColorValue(ArgbColor.getDefault().copy());
		}
	}

	/**
	   Loads the content of an ODP paragraph element into a paragraph.
	 
	   @param paragraph Paragraph to fill.
	   @param textFrame Text frame that contains the paragraph.
	   @param paragraphElement Paragraph data to load.
	   @param context Styles deserialization context.
	   @param defaults Current style context.
	*/
	public static void loadParagraph(Paragraph paragraph, TextFrame textFrame, ParagraphElement paragraphElement, ConversionContext context, OdpDefaults defaults)
	{

		if (paragraph == null)
		{
			throw new ArgumentNullException("paragraph");
		}
		if (paragraphElement == null)
		{
			throw new ArgumentNullException("pElementData");
		}

		paragraph.getPortions().clear();
		if (OdpHelpers.hasDefaults(defaults))
		{
			OdpTextHelper.applyParagraphDefaults(paragraph, defaults.getDefaultStyleName(), context);
		}
		if (OdpHelpers.hasStyleName(paragraphElement.getStyleName()))
		{
			OdpTextHelper.applyParagraphDefaults(paragraph, paragraphElement.getStyleName(), context);
		}
		for (ChildElement element : paragraphElement.getChildren())
		{
			Dictionary<String, ElementHandler> handlers = OdpParagraphLoader.handlers;
			if (handlers.containsKey(element.getName()))
			{
				Portion portion = new Portion();
				if (handlers.containsKey(element.getName()))
				{
					paragraph.getPortions().add(portion);
				}
				if (handlers.get_Item(element.getName()).loadElement(portion, paragraphElement, element, context, defaults))
				{
					applyDefaultFillColor(paragraph, portion, textFrame.getFrameFormat().getStyles().getDefaultParagraphFormat());
					applyLatinFont(portion, (com.aspose.slides.PortionFormat)paragraph.getParagraphFormat().getDefaultPortionFormat(), textFrame);
				}
			}
		}
		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(paragraphElement.getName()) && !context.getParagraphMap().containsKey(paragraphElement.getName()))
		{
			context.getParagraphMap().addItem(paragraphElement.getName(), paragraph);
		}
	}

	private static void applyLatinFont(Portion portion, PortionFormat paragraphFormat, TextFrame textFrame)
	{
		portion.getPortionFormat().setLatinFont(OdpPortionWriter.resolveLatinFont(portion, paragraphFormat, null, textFrame));
	}

	private static boolean loadLink(Portion portion, ParagraphElement pElementData, ChildElement name, ConversionContext odpSpanContext, OdpDefaults currentStyleContext)
	{
		if (name == null)
		{
			throw new ArgumentNullException("element");
		}
		com.aspose.slides.internal.text.MessageBuilder text = new com.aspose.slides.internal.text.MessageBuilder();
		HyperlinkElement hyperlink = (HyperlinkElement)name.getValue();
		for (ChildElement element : hyperlink.getChildren())
		{
			if ("_TEXT".equals(element.getName()))
			{
				text.append((String)element.getText());
			}
		}
		OdpSpanConverter.applyHyperlink(portion.getPortionFormat(), hyperlink, odpSpanContext);
		portion.appendText(text.toString());
		return true;
	}

	private static boolean loadPageNumber(Portion portion, ParagraphElement pElementData, ChildElement name, ConversionContext odpSpanContext, OdpDefaults currentStyleContext)
	{
		if (name == null)
		{
			throw new ArgumentNullException("element");
		}
		if (OdpHelpers.hasDefaults(currentStyleContext) && currentStyleContext.getOutlineLevel() != 10)
		{
			OdpTextHelper.applyDefaults(portion, currentStyleContext.getDefaultStyleName(), odpSpanContext);
		}
		portion.addField("slidenum");
		((com.aspose.slides.Field)portion.getField()).applyData(new com.aspose.slides.ms.System.Guid("93AE1883-0942-4AA3-9DB2-9C7C3A0314B1"));
		portion.appendText(com.aspose.slides.ms.System.StringHelper.concat("\u2039", "#", "\u203a"));
		return true;
	}

	private static boolean loadDate(Portion portion, ParagraphElement pElementData, ChildElement name, ConversionContext odpSpanContext, OdpDefaults currentStyleContext)
	{
		if (name == null)
		{
			throw new ArgumentNullException("element");
		}
		if (OdpHelpers.hasDefaults(currentStyleContext) && currentStyleContext.getOutlineLevel() != 10)
		{
			OdpTextHelper.applyDefaults(portion, currentStyleContext.getDefaultStyleName(), odpSpanContext);
		}
		DateElement date = (DateElement)name.getValue();
		if (date.getDateType() != 1)
		{
			portion.addField(FieldType.getDateTime());
			((com.aspose.slides.Field)portion.getField()).applyData(new com.aspose.slides.ms.System.Guid("E8FD0B7A-F5DD-4F40-B4CB-3B2C354B893A"));
		}
		else if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(date.getDateText()))
		{
			portion.appendText(date.getDateText());
		}
		return true;
	}
}
