/*
 * Holds a snapshot of a duotone's two colors as ColorFormatData and applies the same
 * luminance-to-gradient mapping as Duotone. It reads the stored colors instead of resolving them
 * against a slide on each call. updateSlide refreshes both stored colors for a slide and render
 * context, and applyTransform then reads them. equals compares the two color data pairs.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class DuotoneEffectiveData extends EffectEffectiveData implements IDuotoneEffectiveData {
   ColorFormatData color1Data;
   ColorFormatData color2Data;

   DuotoneEffectiveData(ColorFormat color1, ColorFormat color2) {
      this.color1Data = new ColorFormatData(color1);
      this.color2Data = new ColorFormatData(color2);
   }

   @Override
   RgbaImage applyTransform(RgbaImage image) {
      ArgbColor argbColor = this.getColor1Data().normalized();
      ArgbColor argbColor2 = this.getColor2Data().normalized();
      // Each d value is the signed span from color1 to color2 on one channel, from -255 to 255, so
      // color1 plus span times lum walks the gradient.
      int c1r = argbColor.getR() & 255;
      int dr = (argbColor2.getR() & 255) - c1r;
      int c1g = argbColor.getG() & 255;
      int dg = (argbColor2.getG() & 255) - c1g;
      int c1b = argbColor.getB() & 255;
      int db = (argbColor2.getB() & 255) - c1b;

      // Pixels are stored as BGRA; each pixel is mapped by its luminance onto the color1..color2 gradient.
      for(int pixel = 0; pixel < image.getPixels().length; pixel += 4) {
         // lum stays in 0 to 0.9999, so a black pixel takes color1 exactly and a white one lands
         // almost on color2.
         float lum = ((image.getPixels()[pixel + 2] & 255) * 0.2126F + (image.getPixels()[pixel + 1] & 255) * 0.7151F + (image.getPixels()[pixel] & 255) * 0.0722F) / 255.0F;
         image.getPixels()[pixel + 2] = TypeChecks.toByte(c1r + dr * lum, 13);
         image.getPixels()[pixel + 1] = TypeChecks.toByte(c1g + dg * lum, 13);
         image.getPixels()[pixel] = TypeChecks.toByte(c1b + db * lum, 13);
      }

      return image;
   }

   @Override
   String describe() {
      return StringHelper.concatAll(super.describe(), this.getColor1Data(), ' ', this.getColor2Data());
   }

   @Override
   void updateSlide(IBaseSlide slide, SlideRenderContext context) {
      this.color1Data.update(slide, context);
      this.color2Data.update(slide, context);
   }

   @Override
   public boolean equals(Object obj) {
      DuotoneEffectiveData data = TypeChecks.safeCast(obj, DuotoneEffectiveData.class);
      if(data != null) {
         if(ObjectHelper.referenceEquals(this, obj)) {
            return true;
         } else {
            return ArrayHelper.areEqual(this.color1Data, data.color1Data) && ArrayHelper.areEqual(this.color2Data, data.color2Data);
         }
      } else {
         return false;
      }
   }

   ArgbColor getColor2Data() {
      return this.color2Data.getColor();
   }

   @Override
   public final Integer getColor1() {
      // Packs the stored color1 into an ARGB integer through ArgbColor.toArgb, and getColor2 does
      // the same for color2.
      return (Integer)ArgbColor.toArgb(this.getColor1Data());
   }

   @Override
   public final Integer getColor2() {
      return (Integer)ArgbColor.toArgb(this.getColor2Data());
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   ArgbColor getColor1Data() {
      return this.color1Data.getColor();
   }
}
