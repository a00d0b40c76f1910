/*
 * Converts a chart wall to and from its `WallElement`. `readWall` copies the thickness, picture
 * type and format onto the wall, and stores the raw picture-options fragment and extension list in
 * the wall's `ChartWallData`. `writeWall` skips walls that `hasWallContent` rejects. Otherwise it
 * writes the thickness, re-attaches the stored fragment, then updates or creates its
 * `pictureFormat` child so the current picture type wins over what was read.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.PictureFormatValues;
import com.aspose.slides.internal.odfdraw.WallElement;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class ChartWallSerializer {
    /**
     * The plot-area reference is only materialized through `getOrCreate` when the wall has
     * content, so an empty wall adds no element.
     */
    static void writeWall(IChartWall wall, WallElement.Reference plotArea, PptxSerializationContext context) {
        if (!hasWallContent(wall))
            return;

        WallElement backgroundElement = plotArea.getOrCreate();
        ChartWallData data = ((ChartWall) wall).getWallData();
        backgroundElement.getThicknessProperty().create().setValue(wall.getThickness());
        // The stored fragment is attached before the picture type is applied, so the
        // `pictureFormat` edits below change that same document.
        backgroundElement.getPictureOptionsProperty().set(data.getData());

        // A picture type of -1 means none is set, and the picture-options fragment is then left as
        // stored.
        if (wall.getPictureType() != -1) {
            // With no stored fragment, a new document with a `pictureOptions` root in the chart
            // namespace is built to hold the `pictureFormat` element.
            if (backgroundElement.getPictureOptions() == null) {
                backgroundElement.getPictureOptionsFactory().create();
                backgroundElement.getPictureOptions().setDocument(new XmlDocument());
                backgroundElement.getPictureOptions().getDocument()
                        .appendChild(backgroundElement.getPictureOptions().getDocument().createElement(
                                "",
                                "pictureOptions",
                                "http://schemas.openxmlformats.org/drawingml/2006/chart"));
            }

            XmlElement pictureFormatElement = (XmlElement) XmlHelper.findChildElement(
                    backgroundElement.getPictureOptions().getDocument().getDocumentElement(),
                    "pictureFormat",
                    "http://schemas.openxmlformats.org/drawingml/2006/chart");

            // An existing `pictureFormat` element is reused, so repeated writes never add
            // duplicates.
            if (pictureFormatElement == null) {
                pictureFormatElement = backgroundElement.getPictureOptions().getDocument()
                        .createElement("", "pictureFormat",
                                "http://schemas.openxmlformats.org/drawingml/2006/chart");
                backgroundElement.getPictureOptions().getDocument().getDocumentElement()
                        .appendChild(pictureFormatElement);
            }

            pictureFormatElement.setAttribute("val", PictureFormatValues.toXml(wall.getPictureType()));
        }

        ChartTextSerializer.writeFormat(wall.getFormat(), backgroundElement.getShapePropertiesTarget(), context, null,
                false);
        // The extension list captured by `readWall` is written back as it was kept.
        backgroundElement.getExtensionListProperty().set(data.getFrame());
    }

    static void readWall(IChartWall wall, WallElement elementData, PresentationLoadContext context) {
        // A missing element leaves the wall and its stored data unchanged.
        if (elementData == null)
            return;

        ChartWallData target = ((ChartWall) wall).getWallData();

        // The thickness is stored as an unsigned value
        if (elementData.getThickness() != null)
            wall.setThickness((int) (elementData.getThickness().getValue() & 0xffffffffL));

        if (elementData.getPictureOptions() != null) {
            target.setData(elementData.getPictureOptions());
            XmlElement pictureFormatElement = (XmlElement) XmlHelper.findChildElement(
                    elementData.getPictureOptions().getDocument().getDocumentElement(), "pictureFormat",
                    "http://schemas.openxmlformats.org/drawingml/2006/chart");

            if (pictureFormatElement != null) {
                String pictureFormat = pictureFormatElement.getAttribute("val");
                // A missing or empty `val` attribute leaves the wall's current picture type in
                // place.
                if (pictureFormat != null && !"".equals(pictureFormat))
                    wall.setPictureType(PictureFormatValues.LOOKUP.fromXml(pictureFormat));
            }
        }

        ChartTextSerializer.readFormat(wall.getFormat(), elementData.getShapeProperties(), context);
        target.setFrame(elementData.getExtensionList());
    }

    /**
     * A wall counts as worth writing if any one of three is true: a positive thickness, any
     * formatting, or a picture type other than -1.
     */
    static boolean hasWallContent(IChartWall wall) {
        return wall.getThickness() > 0
                || ChartTextSerializer.hasFormat(wall.getFormat(), null)
                || wall.getPictureType() != -1;
    }
}
