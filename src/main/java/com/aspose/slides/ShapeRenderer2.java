/*
 * Static entry points that try the extended renderer for text frames and shapes. A process-wide
 * flag can switch it off. When the flag is off, when text is kept flat, or when rendering throws a
 * runtime exception, the method returns false so the caller can draw some other way. Zero
 * extrusion selects the flat renderer, and anything else selects the 3D one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;

class ShapeRenderer2
{
    /**
     * Static, so setEnabled affects every caller in the JVM.
     */
    private static boolean enabled = true;
    /**
     * Stays at 1.0 and is passed to every renderer created here.
     */
    private static float scale = 1.0f;

    public static void setEnabled(boolean value)
    {
        enabled = value;
    }
    
    public static boolean isEnabled()
    {
        return enabled;
    }
    
    public static boolean renderTextFrame(RenderTarget target, RenderOptions options,
            com.aspose.slides.GeometryShape shape, com.aspose.slides.TextFrame frame)
    {
        try
        {
            if (isEnabled() && !BaseRenderer.isKeepTextFlat(frame))
            {
                if (TextFrameRenderer.hasZeroExtrusion(frame))
                    return new TextFrameRenderer(scale, 1.0f, 100).renderTextShape(target, options, shape, frame);
                else
                    return new Text3DRenderer(scale).renderTextShape(target, options, shape, frame);
            }
        }
        catch (RuntimeException ex)
        {
            // The exception is swallowed and reported as false, not rethrown.
            ArrayHelper.ignoreException(ex);
        }
        return false;
    }
    
    public static boolean renderShape(RenderTarget target, RenderOptions options,
            com.aspose.slides.GeometryShape shape, ShapeElement[] elements, ShapeFrame shapeFrame,
            IFillParamSource submitParams, com.aspose.slides.Shape[] parents)
    {
        try
        {
            if (isEnabled())
            {
                if (GeometryShapeRenderer.hasZeroExtrusion(shape))
                {
                    return new GeometryShapeRenderer(scale, 1.0f, 100).renderShape(target, options, shape, elements, shapeFrame,
                            submitParams, parents);
                }
                else
                {
                    return new Shape3DRenderer(scale).buildMesh(target, options, shape, elements, shapeFrame, submitParams,
                            parents);
                }
            }
        }
        catch (RuntimeException ex)
        {
            ArrayHelper.ignoreException(ex);
        }
        return false;
    }
}
