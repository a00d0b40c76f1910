package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.ms.System.StringHelper;

class OdpSpanConverter
{
	public static final String HYPERLINK_TAG = StringHelper.concat("text:", "a");
	private static final String SPACE_TAG = StringHelper.concat("text:", "s");
	public static final String LINE_BREAK_TAG = StringHelper.concat("text:", "line-break");
	public static final String PAGE_NUMBER_TAG = StringHelper.concat("text:", "page-number");
	public static final String DATE_TAG = StringHelper.concat("text:", "date");
	
    public static void applyHyperlink(IPortionFormat portionFormat, com.aspose.slides.internal.odfdraw.OdfLinkElement aElement, ConversionContext context)
    {
        if (aElement == null)
        {
            throw new ArgumentNullException("aElement");
        }

        portionFormat.getHyperlinkManager().setExternalHyperlinkClick(null);

        java.lang.String hyperlinkRef = aElement.getHref();

        if (StringHelper.isNullOrEmpty(hyperlinkRef))
        {
            return;
        }

        if (StringHelper.startsWith(hyperlinkRef, "#"))
        {
            portionFormat.setHyperlinkClick(new Hyperlink(false, hyperlinkRef, 8));

			context.getPresentationData().getHyperlinks().addItem((Hyperlink)portionFormat.getHyperlinkClick());
            return;
        }

		((Hyperlink)portionFormat.getHyperlinkClick()).setUrl(hyperlinkRef);
    }

    public static void applySpan(Portion portion, com.aspose.slides.internal.odfdraw.OdfSpanElement spanElementData, ConversionContext context, OdpDefaults portionStyleDefaults)
    {
        if (portion == null)
        {
            throw new ArgumentNullException("portion");
        }

        if (spanElementData == null)
        {
            throw new ArgumentNullException("spanElementData");
        }

        if (spanElementData.getChildren() != null && spanElementData.getChildren().length != 0)
        {
            applySpanChildren(portion, spanElementData, context, portionStyleDefaults);

            return;
        }

		portion.setTextInternal("");
        applyPlainText(portion, spanElementData.getText(), context, portionStyleDefaults);
    }

    public static void applyPlainText(Portion portion, String spanValue, ConversionContext context, OdpDefaults portionStyleDefaults)
    {
        if (OdpHelpers.hasPortionText(portionStyleDefaults))
            OdpTextHelper.appendText(portion, portionStyleDefaults.getPortionText(), context);

        if (OdpHelpers.hasText(spanValue))
            OdpTextHelper.appendText(portion, spanValue, context);
    }

    private static void applySpanChildren(Portion portion, com.aspose.slides.internal.odfdraw.OdfSpanElement data, ConversionContext context, OdpDefaults portionStyleDefaults)
    {
        com.aspose.slides.internal.text.MessageBuilder portionText = new com.aspose.slides.internal.text.MessageBuilder();

        //add text of span element if this element have it
		portion.setTextInternal("");
        applyPlainText(portion, data.getText(), context, portionStyleDefaults);

        for (ChildElement element : data.getChildren())
        {
            java.lang.String elementText = null;

            if (HYPERLINK_TAG.equals(element.getName()))
            {
                com.aspose.slides.internal.odfdraw.OdfLinkElement aElement = (com.aspose.slides.internal.odfdraw.OdfLinkElement)element.getData();

                for (ChildElement aElementChildElement : aElement.getChildren())
                    if ("_TEXT".equals(aElementChildElement.getName()))
                        elementText = (java.lang.String)aElementChildElement.getValue();

                applyHyperlink(portion.getPortionFormat(), aElement, context);
            }
            else if (LINE_BREAK_TAG.equals(element.getName()))
            {
				portionText.append("\u000b");
            }
            else if (SPACE_TAG.equals(element.getName()))
            {
                int spacesCount = (int) ((com.aspose.slides.internal.odfdraw.OdfSpaceElement)element.getData()).getCount();

                if (spacesCount > 0)
                    portionText.append(' ', spacesCount);
                else if (portionText.getLength() == 0)
                    portionText.append(' ');
            }
            else if (PAGE_NUMBER_TAG.equals(element.getName()))
            {
                portion.addField("slidenum");
                ((Field)portion.getField()).applyData(new com.aspose.slides.ms.System.GuidValue("93AE1883-0942-4AA3-9DB2-9C7C3A0314B1"));
				portionText.append(StringHelper.concat("\u2039", "#", "\u203a"));
            }
            else if (DATE_TAG.equals(element.getName()))
            {
                com.aspose.slides.internal.odfdraw.OdfDateElement dateElement = (com.aspose.slides.internal.odfdraw.OdfDateElement)element.getData();

                if (dateElement.getDateType() != 1)
                {
                    portion.addField(FieldType.getDateTime());
                    ((Field)portion.getField()).applyData(new com.aspose.slides.ms.System.GuidValue("E8FD0B7A-F5DD-4F40-B4CB-3B2C354B893A"));
                }
                else if (!StringHelper.isNullOrEmpty(dateElement.getText()))
                {
					portionText.append(dateElement.getText());
                }
            }
            else
            {
                elementText = OdpHelpers.getElementText(element);
            }

            if (elementText != null)
			{
                portionText.append(elementText);
			}
        }
		
		portion.setTextInternal(StringHelper.concat(portion.getText(), portionText.toString()));
    }
}
