/*
 * Transfers a chart's 3D rotation between the ODF drawing Rotation3DSettings and the chart's
 * IRotation3D. applyRotation3D copies each setting that is present onto the chart rotation, then
 * copies the settings' extension. extractRotation3D writes settings only when
 * hasNonDefaultRotation finds something other than the defaults, and then copies the effect
 * settings. Both paths cast IRotation3D to the concrete Rotation3D to reach its effect data.
 */
package com.aspose.slides;

import com.aspose.slides.internal.conversion.TypeChecks;

class Rotation3DHelper {
    /**
     * Applies rotation 3d settings to the chart's <see cref="IRotation3D"/>.
     *
     * @param chart Chart instance.
     * @param rotationSettings Rotation settings.
     */
    public static void applyRotation3D(final IChart chart, final com.aspose.slides.internal.odfdraw.Rotation3DSettings rotationSettings) {
        // Null settings leave the chart rotation untouched, and the extension is not applied
        // either.
        if (rotationSettings == null) {
            return;
        }

        // The chart's rotation object is changed in place; no new rotation is assigned to the
        // chart.
        IRotation3D rotation = chart.getRotation3D();
        // Each setting is optional; one that is absent keeps the chart's current value rather than
        // resetting it.
        if (rotationSettings.getRotationX() != null) {
            rotation.setRotationX(rotationSettings.getRotationX().getValue());
        }
        if (rotationSettings.getRotationY() != null) {
            rotation.setRotationY(rotationSettings.getRotationY().getValue());
        }
        if (rotationSettings.getHeightPercents() != null) {
            rotation.setHeightPercents(rotationSettings.getHeightPercents().getValue());
        }
        if (rotationSettings.getDepthPercents() != null) {
            rotation.setDepthPercents(rotationSettings.getDepthPercents().getValue());
        }
        if (rotationSettings.getRightAngleAxes() != null) {
            rotation.setRightAngleAxes(rotationSettings.getRightAngleAxes().getValue());
        }
        if (rotationSettings.getPerspective() != null) {
            rotation.setPerspective(rotationSettings.getPerspective().getValue());
        }
        // Runs after the individual values and copies the extension even when it is null,
        // replacing any existing one.
        applyRotationExtension(rotation, rotationSettings);
    }

    /**
     * Writes the non-default rotation 3d values to the settings of the holder.
     *
     * @param rotation Rotation 3d.
     * @param rotationSettingsHolder Rotation settings holder.
     */
    public static void extractRotation3D(final IRotation3D rotation, final com.aspose.slides.internal.odfdraw.Rotation3DSettings.Rotation3DSettingsHolder rotationSettingsHolder) {
        // When every value is at its default, the holder is never asked for settings, so nothing
        // is written.
        if (!hasNonDefaultRotation((Rotation3D) rotation)) {
            return;
        }

        com.aspose.slides.internal.odfdraw.Rotation3DSettings rotationSettings = rotationSettingsHolder.getSettings();
        // Once anything is non-default, X, Y and right-angle axes are always written; for example,
        // X = 20 with all else default writes X = 20, Y = 0 and false, but no height, depth or
        // perspective.
        rotationSettings.getRotationXAttribute().getData().setValue(rotation.getRotationX());
        rotationSettings.getRotationYAttribute().getData().setValue(rotation.getRotationY());
        rotationSettings.getRightAngleAxesAttribute().getData().setValue(rotation.getRightAngleAxes());
        // Height and depth are written only when they differ from 100; both sides pass through the
        // same conversion before comparing.
        if (TypeChecks.castValue(Integer.valueOf(rotation.getHeightPercents()), 8)
                != TypeChecks.castValue(Integer.valueOf(100), 8)) {
            rotationSettings.getHeightPercentsAttribute().getData().setValue(rotation.getHeightPercents());
        }
        if (TypeChecks.castValue(Integer.valueOf(rotation.getDepthPercents()), 8)
                != TypeChecks.castValue(Integer.valueOf(100), 8)) {
            rotationSettings.getDepthPercentsAttribute().getData().setValue(rotation.getDepthPercents());
        }
        // Perspective is written only when it differs from 30, comparing both sides after the same
        // int conversion.
        if (TypeChecks.toInt(Byte.valueOf(rotation.getPerspective()), 6)
                != TypeChecks.toInt(Byte.valueOf((byte) 30), 6)) {
            rotationSettings.getPerspectiveAttribute().getData().setValue(rotation.getPerspective());
        }
        // Effect settings are copied last, after all attribute values.
        applyEffectData(rotation, rotationSettings);
    }

    private static void applyRotationExtension(final IRotation3D rotation3D, final com.aspose.slides.internal.odfdraw.Rotation3DSettings rotationSettings) {
        // The cast requires the concrete Rotation3D; any other IRotation3D implementation throws
        // ClassCastException.
        Rotation3D rotation3Dinst = (Rotation3D)rotation3D;
        rotation3Dinst.getEffectData().setExtension(rotationSettings.getExtension());
    }

    private static boolean hasNonDefaultRotation(Rotation3D rotation) {
        // Defaults checked are X 0, Y 0, right-angle axes false, height and depth 100 and
        // perspective 30; non-null effect settings alone also count, so a rotation whose only
        // change is its effect settings is still written.
        return rotation.getRotationX() != 0
                || TypeChecks.castValue(Integer.valueOf(rotation.getRotationY()), 8)
                != TypeChecks.castValue(Integer.valueOf(0), 8)
                || rotation.getRightAngleAxes()
                || TypeChecks.castValue(Integer.valueOf(rotation.getHeightPercents()), 8)
                != TypeChecks.castValue(Integer.valueOf(100), 8)
                || TypeChecks.castValue(Integer.valueOf(rotation.getDepthPercents()), 8)
                != TypeChecks.castValue(Integer.valueOf(100), 8)
                || TypeChecks.toInt(Byte.valueOf(rotation.getPerspective()), 6)
                != TypeChecks.toInt(Byte.valueOf((byte) 30), 6)
                || rotation.getEffectData().getSettings() != null;
    }

    private static void applyEffectData(final IRotation3D rotation, final com.aspose.slides.internal.odfdraw.Rotation3DSettings rotationSettings) {
        // The effect data's settings are assigned directly to the settings' effect field.
        EffectData effectData = ((Rotation3D)rotation).getEffectData();
        rotationSettings.getEffectSettings().setValue(effectData.getSettings());
    }
}
