/*
 * Converts a chart title between the in-memory IChartTitle and a TitleContent model, in both
 * directions. exportTitle fills the holder's content from the title's text format, frame, overlay
 * flag, text properties and text box, and importTitle copies the same kinds of data back. Both
 * cast the interface to ChartTitle to reach its TitleData, so any other implementation fails with
 * a ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.TitleContent;

class ChartTitleConverter {
    
    public static void exportTitle(IChartTitle source, TitleContent.Holder content, PptxSerializationContext context) 
    {
        TitleContent data = content.getContent();
        TitleData titleData = ((ChartTitle) source).getTitleData();
        ChartFormatConverter.writeText(source.getFormat(), data.getFormat(), context, null, false);
        ChartTitleSupport.writeTitleFrame(source, data.getTextBody(), data.getPosition(), context);
        data.setOverlay(source.getOverlay());
        data.setBodyProperties(titleData.getTextProperties());
        data.setGeometry(titleData.getTextBox());
    }

    public static void importTitle(IChartTitle destination, TitleContent titleContent, PresentationLoadContext context) {
        // Null content leaves the destination untouched, so the chart's title flag is not switched
        // on.
        if (titleContent == null) {
            return;
        }

        // Any non-null content turns the chart's title on, before any of its parts are read.
        destination.getChart().setTitle(true);

        TitleData titleData = ((ChartTitle) destination).getTitleData();
        destination.setOverlay(titleContent.isOverlay());

        ChartFormatConverter.readText(destination.getFormat(), titleContent.getFormatData(), context);

        ChartTitleSupport.readTitleFrame(destination, titleContent.getTextStyle(), titleContent.getTextLayout(), context);

        titleData.setRotation(titleContent.getRotation());
        titleData.setText(titleContent.getText());
        titleData.setFrame(titleContent.getFrame());
    }
}
