/*
 * Creates glow, inner shadow, outer shadow, preset shadow, reflection and soft edge effects, each
 * with a null parent element. A single static ImageTransformOperationFactory is shared by every
 * EffectFactory instance. Both the static getter and the interface method return that same
 * factory.
 */
package com.aspose.slides;

public class EffectFactory implements IEffectFactory {
   private static final ImageTransformOperationFactory imageTransformFactory = new ImageTransformOperationFactory();

   static ImageTransformOperationFactory getImageTransformFactory() {
      return imageTransformFactory;
   }

   @Override
   public final IGlow createGlow() {
      return new Glow((ParentElement)null);
   }

   @Override
   public final IInnerShadow createInnerShadow() {
      return new InnerShadow((ParentElement)null);
   }

   @Override
   public final IOuterShadow createOuterShadow() {
      return new OuterShadow((ParentElement)null);
   }

   @Override
   public final IPresetShadow createPresetShadow() {
      return new PresetShadow((ParentElement)null);
   }

   @Override
   public final IReflection createReflection() {
      return new Reflection((ParentElement)null);
   }

   @Override
   public final ISoftEdge createSoftEdge() {
      return new SoftEdge((ParentElement)null);
   }

   @Override
   public final IImageTransformOperationFactory getImageTransformOperationFactory() {
      return imageTransformFactory;
   }
}
