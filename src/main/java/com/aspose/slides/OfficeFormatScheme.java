/*
 * Fills a FormatScheme with a fixed set of styles named Office. The fill, line, effect and
 * background fill collections are each cleared and then given three entries, so each entry's
 * position is set by the order of the add calls below. Every fill and line color is scheme color
 * 12, varied by color transforms. The shadow colors start from a new ArgbColor instead.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;

class OfficeFormatScheme {
    static void populateOfficeScheme(FormatScheme formatScheme) {
        formatScheme.setSchemeName("Office");

        FillFormatCollection fillStyles = (FillFormatCollection)formatScheme.getFillStyles();

        // Clearing first means a repeated call replaces the styles instead of appending to them,
        // leaving exactly three fill styles.
        fillStyles.removeAll();

        FillFormat fl = (FillFormat)fillStyles.addFillFormat();
        fl.setFillType(FillType.Solid);
        // The first fill is a plain solid fill of the base color, with no transforms.
        fl.getSolidFillColor().setSchemeColor(12);

        // A linear gradient at angle 270 with stops at 0, 0.35 and 1. Each stop adds transforms 0
        // and 13 to the base color: code 0 falls from 0.5 to 0.15 and code 13 rises from 3 to 3.5.
        fl = (FillFormat)fillStyles.addFillFormat();
        fl.setFillType(FillType.Gradient);
        fl.setRotateWithShape(NullableBool.True);
        fl.getGradientFormat().setGradientShape((byte)0);
        fl.getGradientFormat().setLinearGradientAngle(270);
        fl.getGradientFormat().setLinearGradientScaled(NullableBool.True);
        IGradientStop gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.5f);
        gradientStop.getColor().getColorTransform().add(13, 3f);
        gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(0.35f, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.37f);
        gradientStop.getColor().getColorTransform().add(13, 3f);
        gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.15f);
        gradientStop.getColor().getColorTransform().add(13, 3.5f);

        // Same shape and angle as the previous fill, but not scaled, using transform code 1
        // instead of 0, and with stops at 0, 0.8 and 1.
        fl = (FillFormat)fillStyles.addFillFormat();
        fl.setFillType(FillType.Gradient);
        fl.setRotateWithShape(NullableBool.True);
        fl.getGradientFormat().setGradientShape((byte)0);
        fl.getGradientFormat().setLinearGradientAngle(270);
        fl.getGradientFormat().setLinearGradientScaled(NullableBool.False);
        gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
        gradientStop.getColor().getColorTransform().add(1, 0.51f);
        gradientStop.getColor().getColorTransform().add(13, 1.3f);
        gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(0.8f, 12);
        gradientStop.getColor().getColorTransform().add(1, 0.93f);
        gradientStop.getColor().getColorTransform().add(13, 1.3f);
        gradientStop = fl.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
        gradientStop.getColor().getColorTransform().add(1, 0.94f);
        gradientStop.getColor().getColorTransform().add(13, 1.35f);

        LineFormatCollection lineStyles = (LineFormatCollection)formatScheme.getLineStyles();

        lineStyles.removeAll();

        // Only the first line style's color carries transforms. Widths rise 0.75, 2 and 3 across
        // the three lines, while cap, dash, style and alignment are the same for all three.
        ILineFormat line = lineStyles.addLineFormat();
        line.getFillFormat().setFillType(FillType.Solid);

        IColorFormat lineColor = line.getFillFormat().getSolidFillColor();
        lineColor.setSchemeColor(12);
        lineColor.getColorTransform().add(1, 0.95f);
        lineColor.getColorTransform().add(13, 1.05f);

        line.setDashStyle(LineDashStyle.Solid);
        line.setWidth(0.75);
        line.setCapStyle(LineCapStyle.Flat);
        line.setStyle(LineStyle.Single);
        line.setAlignment(LineAlignment.Center);

        line = lineStyles.addLineFormat();
        line.getFillFormat().setFillType(FillType.Solid);
        line.getFillFormat().getSolidFillColor().setSchemeColor(12);
        line.setDashStyle(LineDashStyle.Solid);
        line.setWidth(2);
        line.setCapStyle(LineCapStyle.Flat);
        line.setStyle(LineStyle.Single);
        line.setAlignment(LineAlignment.Center);

        line = lineStyles.addLineFormat();
        line.getFillFormat().setFillType(FillType.Solid);
        line.getFillFormat().getSolidFillColor().setSchemeColor(12);
        line.setDashStyle(LineDashStyle.Solid);
        line.setWidth(3);
        line.setCapStyle(LineCapStyle.Flat);
        line.setStyle(LineStyle.Single);
        line.setAlignment(LineAlignment.Center);

        EffectStyleCollection effectStyles = (EffectStyleCollection)formatScheme.getEffectStyles();

        effectStyles.removeAll();

        // Each shadow's color is replaced and its transform list cleared before the single code 5
        // transform is added, so none of the color's earlier transforms remain.
        IEffectStyle effectStyle = effectStyles.addEffectStyle();
        effectStyle.getEffectFormat().enableOuterShadowEffect();
        IOuterShadow outerShadow = effectStyle.getEffectFormat().getOuterShadowEffect();
        outerShadow.setBlurRadius(3.1496062992125986);
        outerShadow.setDirection(90);
        outerShadow.setDistance(1.5748031496062993);
        outerShadow.setRotateShadowWithShape(false);
        ((ColorFormat)outerShadow.getShadowColor()).setColorValue(new ArgbColor());
        outerShadow.getShadowColor().getColorTransform().clear();
        outerShadow.getShadowColor().getColorTransform().add(5, 0.38f);

        // The second and third shadows differ from the first only in distance, 1.811... versus
        // 1.5748..., and in transform value, 0.35 versus 0.38.
        effectStyle = effectStyles.addEffectStyle();
        effectStyle.getEffectFormat().enableOuterShadowEffect();
        outerShadow = effectStyle.getEffectFormat().getOuterShadowEffect();
        outerShadow.setBlurRadius(3.1496062992125986);
        outerShadow.setDirection(90);
        outerShadow.setDistance(1.811023622047244);
        outerShadow.setRotateShadowWithShape(false);
        ((ColorFormat)outerShadow.getShadowColor()).setColorValue(new ArgbColor());
        outerShadow.getShadowColor().getColorTransform().clear();
        outerShadow.getShadowColor().getColorTransform().add(5, 0.35f);

        effectStyle = effectStyles.addEffectStyle();
        effectStyle.getEffectFormat().enableOuterShadowEffect();
        outerShadow = effectStyle.getEffectFormat().getOuterShadowEffect();
        outerShadow.setBlurRadius(3.1496062992125986);
        outerShadow.setDirection(90);
        outerShadow.setDistance(1.811023622047244);
        outerShadow.setRotateShadowWithShape(false);
        ((ColorFormat)outerShadow.getShadowColor()).setColorValue(new ArgbColor());
        outerShadow.getShadowColor().getColorTransform().clear();
        outerShadow.getShadowColor().getColorTransform().add(5, 0.35f);

        // Only the third effect style gets a 3D camera, a light rig and a top bevel in addition to
        // its shadow.
        effectStyle.getThreeDFormat().getCamera().setCameraType(46);
        effectStyle.getThreeDFormat().getCamera().setRotation(0, 0, 0);
        effectStyle.getThreeDFormat().getLightRig().setDirection(1);
        effectStyle.getThreeDFormat().getLightRig().setLightType(25);
        effectStyle.getThreeDFormat().getLightRig().setRotation(0, 0, 20);
        effectStyle.getThreeDFormat().getBevelTop().setBevelType(2);
        effectStyle.getThreeDFormat().getBevelTop().setWidth(5);
        effectStyle.getThreeDFormat().getBevelTop().setHeight(2);

        FillFormatCollection backFillStyles = (FillFormatCollection)formatScheme.getBackgroundFillStyles();

        backFillStyles.removeAll();

        // The background list holds one solid fill followed by two gradients of shape code 2. The
        // gradients are placed through setTileRect, which is called on the GradientFormat class
        // and not through the interface.
        FillFormat fillFormat = (FillFormat)backFillStyles.addFillFormat();
        fillFormat.setFillType(FillType.Solid);
        fillFormat.getSolidFillColor().setSchemeColor(12);

        fillFormat = (FillFormat)backFillStyles.addFillFormat();
        fillFormat.setFillType(FillType.Gradient);
        fillFormat.setRotateWithShape(NullableBool.True);
        fillFormat.getGradientFormat().setGradientShape((byte)2);
        ((GradientFormat)fillFormat.getGradientFormat()).setTileRect(0.5f, -0.8f, 0, 0);
        gradientStop = fillFormat.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.4f);
        gradientStop.getColor().getColorTransform().add(13, 3.5f);
        // This middle stop is the only color in the scheme that carries three transforms.
        gradientStop = fillFormat.getGradientFormat().getGradientStops().addSchemeColor(0.4f, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.45f);
        gradientStop.getColor().getColorTransform().add(1, 0.99f);
        gradientStop.getColor().getColorTransform().add(13, 3.5f);
        gradientStop = fillFormat.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
        gradientStop.getColor().getColorTransform().add(1, 0.2f);
        gradientStop.getColor().getColorTransform().add(13, 2.55f);

        // The last background gradient has two stops, at 0 and 1, and a tile rect of 0.5, 0.5
        // instead of 0.5, -0.8.
        fillFormat = (FillFormat)backFillStyles.addFillFormat();
        fillFormat.setFillType(FillType.Gradient);
        fillFormat.setRotateWithShape(NullableBool.True);
        fillFormat.getGradientFormat().setGradientShape((byte)2);
        ((GradientFormat)fillFormat.getGradientFormat()).setTileRect(0.5f, 0.5f, 0, 0);
        gradientStop = fillFormat.getGradientFormat().getGradientStops().addSchemeColor(0, 12);
        gradientStop.getColor().getColorTransform().add(0, 0.8f);
        gradientStop.getColor().getColorTransform().add(13, 3f);
        gradientStop = fillFormat.getGradientFormat().getGradientStops().addSchemeColor(1, 12);
        gradientStop.getColor().getColorTransform().add(1, 0.3f);
        gradientStop.getColor().getColorTransform().add(13, 2f);
    }
}
