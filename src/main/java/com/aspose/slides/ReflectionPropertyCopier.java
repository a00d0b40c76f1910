/*
 * Moves the fourteen reflection properties between an IReflection and the ODF drawing
 * ReflectionSettings, in either direction. copyReflectionTo fills the settings object returned by
 * a holder, and copyReflectionFrom writes a settings object's values back onto an IReflection.
 * Both return at once on a null source, leaving the destination as it was. Both copy the
 * properties in the same order.
 */
package com.aspose.slides;

/**
 * Class for copying reflection-related properties
 * between IReflection and reflection settings.
 */
class ReflectionPropertyCopier
{
    /**
     * Copies the reflection settings to the reflection settings holder.
     *
     * @param source Reflection settings.
     * @param settingsHolder Reflection settings holder to copy to.
     */
    public static void copyReflectionTo(final IReflection source, final com.aspose.slides.internal.odfdraw.ReflectionSettings.ReflectionSettingsHolder settingsHolder)
    {
        // With a null source the holder is never asked for its settings, so no settings object is
        // requested or changed.
        if (source == null)
        {
            return;
        }

        // All fourteen values are written into this one object returned by the holder; nothing is
        // set on the holder itself.
        com.aspose.slides.internal.odfdraw.ReflectionSettings target = settingsHolder.getSettings();
        target.setBlurRadius(source.getBlurRadius());
        target.setDirection(source.getDirection());
        target.setDistance(source.getDistance());
        target.setRectangleAlign(source.getRectangleAlign());
        target.setStartReflectionOpacity(source.getStartReflectionOpacity());
        target.setEndReflectionOpacity(source.getEndReflectionOpacity());
        target.setStartPosAlpha(source.getStartPosAlpha());
        target.setEndPosAlpha(source.getEndPosAlpha());
        target.setFadeDirection(source.getFadeDirection());
        // Skew and scale are doubles on IReflection but are narrowed to float here, so a round
        // trip through copyReflectionFrom can return slightly different values.
        target.setSkewHorizontal((float)source.getSkewHorizontal());
        target.setSkewVertical((float)source.getSkewVertical());
        target.setRotateShadowWithShape(source.getRotateShadowWithShape());
        target.setScaleHorizontal((float)source.getScaleHorizontal());
        target.setScaleVertical((float)source.getScaleVertical());
    }

    /**
     * Copies values from the reflection settings.
     *
     * @param target Reflection to copy to.
     * @param source Reflection settings to copy from.
     */
    public static void copyReflectionFrom(final IReflection target, final com.aspose.slides.internal.odfdraw.ReflectionSettings source)
    {
        // Only the source is checked; with a null source the target keeps all its current values.
        if (source == null)
        {
            return;
        }

        target.setBlurRadius(source.getBlurRadius());
        target.setDirection(source.getDirection());
        target.setDistance(source.getDistance());
        target.setRectangleAlign(source.getRectangleAlign());
        target.setStartReflectionOpacity(source.getStartReflectionOpacity());
        target.setEndReflectionOpacity(source.getEndReflectionOpacity());
        target.setStartPosAlpha(source.getStartPosAlpha());
        target.setEndPosAlpha(source.getEndPosAlpha());
        target.setFadeDirection(source.getFadeDirection());
        // Skew and scale read here are the values that copyReflectionTo stored after narrowing to
        // float.
        target.setSkewHorizontal(source.getSkewHorizontal());
        target.setSkewVertical(source.getSkewVertical());
        target.setRotateShadowWithShape(source.getRotateShadowWithShape());
        target.setScaleHorizontal(source.getScaleHorizontal());
        target.setScaleVertical(source.getScaleVertical());
    }
}
