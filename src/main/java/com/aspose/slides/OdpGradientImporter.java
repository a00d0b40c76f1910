/*
 * Rebuilds a GradientFormat from an ODP gradient style, and optionally an opacity style, looked up
 * by name in the conversion context's style sheet. applyGradient sets the shape, then the stops,
 * then the angle and scaled flag, and finally the direction, reversing what GradientFillExporter
 * writes.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.dom.OdpGradient;
import com.aspose.slides.internal.dom.OdpOpacity;
import com.aspose.slides.internal.drawing.DrawingColor;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;

class OdpGradientImporter {
    private static void applyGradientShape(int style, GradientFormat gradientFormat) {

        if (!OdpAlignmentMap.gradientShapes.containsKey(style))
            throw new ArgumentOutOfRangeException();

        gradientFormat.setGradientShape(OdpAlignmentMap.gradientShapes.get_Item(style).byteValue());
    }

    /**
     * Returns with no change when the gradient name has no value or isn't in the style sheet, and
     * an empty opacity name means no opacity style. A gradient style code missing from the shape
     * map makes applyGradientShape throw ArgumentOutOfRangeException.
     */
    public static void applyGradient(GradientFormat gradientFormat, String gradientName, String shadeObjName, ConversionContext context) {
        if (gradientFormat == null)
            throw new ArgumentNullException("gradientFormat");

        if (!OdpHelpers.hasValue(gradientName))
            return;

        if (!context.getStyleSheet().getGradients().containsKey(gradientName))
            return;

        OdpGradient gradient = (OdpGradient)context.getStyleSheet().getGradients().get_Item(gradientName);
        OdpOpacity shadeObj = StringHelper.isNullOrEmpty(shadeObjName)?null:(OdpOpacity)context.getStyleSheet().getOpacities().get_Item(shadeObjName);
        applyGradientShape(gradient.getStyle(), gradientFormat);
        applyGradientStops(gradient, shadeObj, gradientFormat);

        // The stored angle is multiplied by 10 and offset by 270, so 3600 gives 360 - 270 = 90
        // before normalization.
        gradientFormat.setLinearGradientAngle(AngleConverter.normalize(OdpHelpers.parseFloatOrDefault(gradient.getAngle(), 0) / 10f - 270));
        gradientFormat.setLinearGradientScaled((byte)1);

        applyGradientDirection(gradient, gradientFormat);
    }

    private static void applyGradientDirection(OdpGradient gradient, GradientFormat gradientFormat) {
        int cx = OdpHelpers.parsePercent(gradient.getCx());
        int cy = OdpHelpers.parsePercent(gradient.getCy());

        // A 100/100 center leaves the direction unchanged. The later checks overlap and the last
        // match wins: 80/20 first gets 4 and then 1, 80/50 matches both 1 and 3 and ends as 3, and
        // 50/50 gives 4. A center such as 20/50 matches none and keeps the previous direction.
        if (cx == 100 && cy == 100)
            return;

        if (cx >= 40 && cy <= 60)
            gradientFormat.setGradientDirection(4);


        if (cx < 40 && cy < 50)
            gradientFormat.setGradientDirection(0);

        if (cx < 40 && cy > 50)
            gradientFormat.setGradientDirection(2);


        if (cx > 60 && cy <= 50)
            gradientFormat.setGradientDirection(1);


        if (cx > 60 && cy >= 50)
            gradientFormat.setGradientDirection(3);
    }

    private static void applyGradientStops(OdpGradient gradient, OdpOpacity shadeObj, GradientFormat gradientFormat) {
        int border = 0;

        if (!StringHelper.isNullOrEmpty(gradient.getBorder()))
            border = OdpHelpers.parsePercent(gradient.getBorder());

        DrawingColor beginColor = OdpHelpers.parseColor(gradient.getStartColor()).toColor();
        DrawingColor endColor = OdpHelpers.parseColor(gradient.getEndColor()).toColor();
        String startIntens = gradient.getStartIntensity();
        String endIntens = gradient.getEndIntensity();

        // Intensities from the opacity style replace the gradient's own when they have a value.
        if (shadeObj != null && OdpHelpers.hasValue(shadeObj.getStart()))
            startIntens = shadeObj.getStart();

        if (shadeObj != null && OdpHelpers.hasValue(shadeObj.getEnd()))
            endIntens = shadeObj.getEnd();

        // A missing intensity defaults to 100, which leaves the color as it is. Only values 0 to
        // 99 are applied, and the adjusted color is copied back into the same DrawingColor.
        int intenstity = OdpHelpers.parsePercentOrDefault(startIntens, 100);
        if (intenstity < 100 && intenstity >= 0)
            OdpHelpers.applyIntensity(beginColor.toColor(), intenstity).copyTo(beginColor);

        intenstity = OdpHelpers.parsePercentOrDefault(endIntens, 100);
        if (intenstity < 100 && intenstity >= 0)
            OdpHelpers.applyIntensity(endColor.toColor(), intenstity).copyTo(endColor);

        // Style 2 yields three stops, with the end color at both edges and the start color at 0.5,
        // and each edge pulled inward by half the border: a border of 20 gives stops at 0.1, 0.5
        // and 0.9. Other styles yield the end color at 0 and the start color at 1 - border/100.
        if (gradient.getStyle() == 2) {
            ((GradientStopCollection)gradientFormat.getGradientStops()).addStop((border / 100f) / 2f, endColor.toColor());
            ((GradientStopCollection)gradientFormat.getGradientStops()).addStop(0.5f, beginColor.toColor());
            ((GradientStopCollection)gradientFormat.getGradientStops()).addStop(1f - (border / 100f) / 2f, endColor.toColor());
        }
        else {
            ((GradientStopCollection)gradientFormat.getGradientStops()).addStop(0, endColor.toColor());
            ((GradientStopCollection)gradientFormat.getGradientStops()).addStop(1 - (float)border / 100f, beginColor.toColor());
        }
    }
}
