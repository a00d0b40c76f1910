/*
 * Writes a shape's effective gradient fill into an ODP package in one of two forms. A gradient
 * with more than two stops, or whose first stop isn't at 0 or last stop isn't at 1, is drawn into
 * a 256-pixel-wide bitmap and added as an image fill, unless the context asks for native
 * gradients. Every other gradient becomes an OdpGradient style in the styles document, plus an
 * OdpOpacity style when either stop it uses is partly transparent. The fill context receives the
 * fill kind and the generated style names or image, and OdpGradientImporter reads these styles
 * back into stops, angle and direction.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.dom.OdpGradient;
import com.aspose.slides.internal.dom.OdpOpacity;
import com.aspose.slides.internal.dom.OdpStylesDocument;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Brush2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlValueConverter;

class GradientFillExporter {
    /**
     * Throws ArgumentNullException for a null gradient format or fill context. In the bitmap path
     * gradientFormat is cast to GradientFillSource, so it must also implement that type.
     */
    public static void renderGradientFill(IGradientFormatEffectiveData gradientFormat,
                                          FillFormatContext fillFormatContext, OdpImportContext context) {
        if (gradientFormat == null)
            throw new ArgumentNullException("gradientFormat");

        if (fillFormatContext == null)
            throw new ArgumentNullException("fillFormatContext");

        // Gradients that can't be written as a plain two-stop style are rendered into a bitmap fill
        if (gradientFormat.getGradientStops().size() > 0
                    && (gradientFormat.getGradientStops().size() > 2
                                || gradientFormat.getGradientStops().get_Item(0).getPosition() != 0f
                                || gradientFormat.getGradientStops().get_Item(gradientFormat.getGradientStops()
                                                                                            .size() - 1).getPosition()
                                           != 1f) && !context.useNativeGradients()) {
            // Stops at 0, 0.4 and 1 take this path because there are three of them, and stops at 0
            // and 0.8 take it because the last position isn't 1. When useNativeGradients() is
            // true, both go to the style branch instead, where only the first two stops are used.
            fillFormatContext.setFillKind(3);

            Bitmap2 image;

            // For shape code 0 the bitmap is 256 wide and only 1 pixel high when the linear angle
            // is a multiple of 180 (for example 0 or 180), otherwise 256 high. Any other shape
            // always gets a 256x256 bitmap.
            if (gradientFormat.getGradientShape() == 0) {
                image = new Bitmap2(256, gradientFormat.getLinearGradientAngle() % 180.0 == 0.0 ? 1 : 256);
                image.setResolution(96, 96);
                Canvas2 canvas2 = Canvas2.fromImage(image);
                try {
                    ShapeFrame formatFrame = new ShapeFrame(0, 0, image.getWidth(), image.getHeight(), (byte)0, (byte)0, 0);
                    ShapeRenderContext renderContext = new ShapeRenderContext(formatFrame, new Matrix2(), null
                            ,context.getRenderSettings(), null);
                    ColorModel2 colorModel
                            = new ColorModel2(renderContext, (GradientFillSource)gradientFormat);
                    GeometryFactory gf = new GeometryFactory(colorModel);
                    // Only this branch sets the color model's rotation to 0 before the brush is
                    // created; the other branch leaves it as constructed.
                    colorModel.setRotationAngle(0.0F);
                    Brush2 brush = gf.createBrush();
                    // The brush and canvas are disposed in finally blocks, so they are released
                    // even if filling throws. The bitmap itself is kept and handed to the image
                    // collection.
                    try {
                        canvas2.fillRectangle(brush, 0, 0, image.getWidth(), image.getHeight());
                    }
                    finally {
                        if (brush != null) {
                            brush.dispose();
                        }
                    }
                }
                finally {
                    if (canvas2 != null) {
                        canvas2.dispose();
                    }
                }
            }
            else {
                image = new Bitmap2(256, 256);
                image.setResolution(96, 96);

                Canvas2 canvas2 = Canvas2.fromImage(image);
                try {
                    ShapeFrame formatFrame = new ShapeFrame(0, 0, 256, 256, (byte)0, (byte)0, 0);
                    ShapeRenderContext renderContext = new ShapeRenderContext(formatFrame, new Matrix2(), null
                            ,context.getRenderSettings(), null);

                    ColorModel2 colorModel = new ColorModel2(renderContext, (GradientFillSource)gradientFormat);
                    GeometryFactory gf = new GeometryFactory(colorModel);

                    Brush2 brush = gf.createBrush();
                    try {
                        canvas2.fillRectangle(brush, 0, 0, image.getWidth(), image.getHeight());
                    }
                    finally {
                        if (brush != null) {
                            brush.dispose();
                        }
                    }
                }
                finally {
                    if (canvas2 != null) {
                        canvas2.dispose();
                    }
                }
            }

            fillFormatContext.setImageMode(3);
            // The image mode is set first, then the bitmap is added to the presentation's image
            // collection and the resulting image is attached to the fill context.
            context.addImageFill(fillFormatContext, ((ImageCollection)context.getPresentation().getImages()).addBitmap(image));
        }
        else {
            OdpStylesDocument doc = context.getOdpPackage().getStylesDocument();
            // The fill kind is set before the empty-stop check, so a gradient with no stops still
            // marks the context with kind 4 but gets no style.
            fillFormatContext.setFillKind(4);

            if (gradientFormat.getGradientStops().size() == 0)
                return;

            // secondStop is 1 when there are two or more stops and 0 with a single stop, so a
            // one-stop gradient uses that stop for both colors and for the alpha check.
            int secondStop = Math.min(1, gradientFormat.getGradientStops().size() - 1);

            // The name is built from the current style count, for example "Gradient7" when seven
            // styles exist.
            String styleName = StringHelper.format("Gradient{0}", doc.getStyles().length);
            fillFormatContext.setGradientStyleName(styleName);
            OdpGradient gradient = (OdpGradient)doc.getStyleFactory().create("gradient").getElement();
            gradient.setName(styleName);
            gradient.setDisplayName(styleName);
            // Shape codes 0 to 3 map to ODP styles 1, 5, 3 and 6; any other code leaves the style
            // as created.
            switch (gradientFormat.getGradientShape()) {
                case 0:
                    gradient.setStyle(1);
                    break;

                case 1:
                    gradient.setStyle(5);
                    break;

                case 2:
                    gradient.setStyle(3);
                    break;

                case 3:
                    gradient.setStyle(6);
                    break;
            }

            String centerX;
            String centerY;
            // More than two stops only reach this branch when native gradients are requested, and
            // then only stops 0 and 1 are kept. Stop 1 becomes the start color, stop 0 the end
            // color, and the border is fixed at 50 percent. Shape 0 switches to style 2, which
            // OdpGradientImporter reads back as three mirrored stops.
            if (gradientFormat.getGradientStops().size() > 2) {
                if (gradientFormat.getGradientShape() == 0)
                    gradient.setStyle(2);


                gradient.setStartColor(OdpHelpers.formatColor(((GradientStopEffectiveData)gradientFormat.getGradientStops()
                                                                 .get_Item(1)).getColorData().toColor()));
                gradient.setEndColor(OdpHelpers.formatColor(((GradientStopEffectiveData)gradientFormat.getGradientStops()
                                                             .get_Item(0)).getColorData().toColor()));
                centerX = OdpHelpers.formatPercent(50);
            }
            else {
                // Colors run against stop order: the second stop gives the start color and the
                // first stop the end color, which matches the importer placing the end color at
                // position 0.
                gradient.setStartColor(OdpHelpers.formatColor(((GradientStopEffectiveData)gradientFormat.getGradientStops()
                                                                 .get_Item(secondStop)).getColorData().toColor()));
                gradient.setEndColor(OdpHelpers.formatColor(((GradientStopEffectiveData)gradientFormat.getGradientStops()
                                                             .get_Item(0)).getColorData().toColor()));
                // The border is the distance of the second stop from 1, in percent. A stop at 0.7
                // gives 100 - 70 = 30, and the importer puts its second stop back at 1 - 30/100 =
                // 0.7.
                centerX = OdpHelpers.formatPercent(TypeChecks.convertToInt((100f - gradientFormat.getGradientStops().get_Item(secondStop)
                                                                                    .getPosition() * 100f), 13));
            }

            gradient.setBorder(centerX);
            // Center coordinates are written only for non-zero shapes. Directions 0 to 3 put the
            // center at a 20/80 percent corner and any other direction at 50/50.
            // applyGradientDirection maps these back to the same direction codes, with 50/50
            // becoming 4.
            if (gradientFormat.getGradientShape() > 0) {
                switch (gradientFormat.getGradientDirection()) {
                    case 0:
                        centerX = OdpHelpers.formatPercent(20);
                        gradient.setCx(centerX);
                        centerY = OdpHelpers.formatPercent(20);
                        break;

                    case 1:
                        centerX = OdpHelpers.formatPercent(80);
                        gradient.setCx(centerX);
                        centerY = OdpHelpers.formatPercent(20);
                        break;

                    case 2:
                        centerX = OdpHelpers.formatPercent(20);
                        gradient.setCx(centerX);
                        centerY = OdpHelpers.formatPercent(80);
                        break;

                    case 3:
                        centerX = OdpHelpers.formatPercent(80);
                        gradient.setCx(centerX);
                        centerY = OdpHelpers.formatPercent(80);
                        break;

                    default:
                        centerX = OdpHelpers.formatPercent(50);
                        gradient.setCx(centerX);
                        centerY = OdpHelpers.formatPercent(50);
                        break;
                }

                gradient.setCy(centerY);
            }

            // The angle is shifted by 270 degrees and multiplied by 10, so 90 becomes (90 + 270) *
            // 10 = 3600. An angle of exactly 270 writes no angle attribute.
            if (gradientFormat.getLinearGradientAngle() != 270)
                gradient.setAngle(XmlValueConverter.toXmlString(TypeChecks.convertToInt(gradientFormat.getLinearGradientAngle() + 270, 13)
                                                       * 10));

            // Intensities are written only when stop 0 or the second stop has alpha below 255.
            // Each is the alpha as a rounded percentage, so alpha 128 gives 128 * 100 / 255 =
            // 50.2, rounded to 50. As with colors, the second stop supplies the start value and
            // stop 0 the end value.
            if (((((GradientStopEffectiveData)gradientFormat.getGradientStops().get_Item(0)).getColorData().getAlpha() & 255) < 255)
                        || ((((GradientStopEffectiveData)gradientFormat.getGradientStops().get_Item(secondStop)).getColorData().getAlpha() & 255) < 255)) {
                gradient.setStartIntensity(OdpHelpers.formatPercent(TypeChecks.convertToInt(AngleConverter.round((((GradientStopEffectiveData)gradientFormat
                                                                                                    .getGradientStops()
                                                                                                    .get_Item(secondStop))
                                                                                                    .getColorData()
                                                                                                    .getAlpha() & 255)
                                                                                                   * 100 / 255f), 14)));
                gradient.setEndIntensity(OdpHelpers.formatPercent(TypeChecks.convertToInt(AngleConverter.round((((GradientStopEffectiveData)gradientFormat
                                                                                                    .getGradientStops()
                                                                                                    .get_Item(0))
                                                                                                    .getColorData()
                                                                                                    .getAlpha() & 255)
                                                                                                   * 100 / 255f), 14)));
                // The opacity style copies the gradient's style and both intensities, and its name
                // is built from the style count at this point.
                String opacityName = StringHelper.format("GradientOpacity{0}", doc.getStyles().length);
                fillFormatContext.setOpacityStyleName(opacityName);
                OdpOpacity gradient2 = (OdpOpacity)doc.getStyleFactory().create("opacity").getElement();
                gradient2.setName(opacityName);
                gradient2.setDisplayName(opacityName);
                gradient2.setStyle(gradient.getStyle());
                gradient2.setStart(gradient.getStartIntensity());
                gradient2.setEnd(gradient.getEndIntensity());
            }
        }
    }
}
