/*
 * Converts between points and inches, millimetres, centimetres, EMU, twips, microns and 96-DPI
 * pixels. Every factor is derived from the public mutable pointsPerInch, so changing that field
 * changes all conversions. Integer results go through StreamUtils.round.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.casting.TypeChecks;

public class UnitConverter {
    public static double pointsPerInch = 72.0;
    public static final int fixedPoint = TypeChecks.toInt(50.0, 14);

    private static double getPointsPerCm() {
        return getPointsPerMm() * 10.0;
    }

    public static double mmToPoints(double mm) {
        return mm * getPointsPerMm();
    }

    private static double getPointsPerMm() {
        // At 72 points per inch this is about 2.8346 points per millimetre.
        return pointsPerInch / 25.4;
    }

    private static double getEmuPerInch() {
        // At 12700 EMU per point, 72 points per inch give 914400 EMU per inch.
        return pointsPerInch * 12700.0;
    }

    /**
     * For example, 914400 EMU gives 1.0 inch.
     */
    public static double emuToInches(int emu) {
        return emu / getEmuPerInch();
    }

    public static double cmToPoints(double cm) {
        return cm * getPointsPerCm();
    }

    public static int pointsToTwips(double points) {
        // At 20 twips per point, 12.5 points give 250.
        return StreamUtils.round(points * 20.0);
    }

    public static float getHundredthInchScale() {
        // At 72 points per inch this gives 0.72 points per hundredth inch.
        return (float) pointsPerInch * 0.01F;
    }

    public static int pointsToEmu(double points) {
        return StreamUtils.round(points * 12700.0);
    }

    public static double pointsToPixels(double points) {
        final double dpi96 = 96.0;
        // At 96 DPI, 72 points give 96 pixels.
        return convertPoints(points, dpi96);
    }

    public static double convertPoints(double points, double dpi) {
        return points / pointsPerInch * dpi;
    }

    public static float getPointsPerTenthMm() {
        return (float) getPointsPerMm() * 0.1F;
    }

    public static double convertToPoints(double val, double dpi) {
        return val / dpi * pointsPerInch;
    }

    public static double pointsToMicrons(double points) {
        // The divisor is computed in float precision, so results can differ slightly from an
        // all-double calculation.
        return points / getPointsPerMicron();
    }

    public static float getPointsPerMil() {
        return (float) pointsPerInch * 0.001F;
    }

    public static int toPixels(double points) {
        return StreamUtils.round(pointsToPixels(points));
    }

    public static float getPointsPerHundredthMm() {
        return (float) getPointsPerMm() * 0.01F;
    }

    public static int pointsToMicronsRounded(double points) {
        return StreamUtils.round(pointsToMicrons(points));
    }

    public static double pixelsToPoints(double pixels) {
        return convertToPoints(pixels, 96.0);
    }

    /**
     * At 72 points per inch this is about 0.0028346 points per micron.
     */
    public static float getPointsPerMicron() {
        return (float) getPointsPerMm() * 0.001F;
    }

    public static double pointsToInches(double points) {
        return points / pointsPerInch;
    }
}
