/*
 * Applies a two-color duotone to an image by mapping each pixel's luminance onto the straight line
 * from color1 to color2, leaving alpha unwritten. Both colors are ColorFormat objects created with
 * this operation as parent, and their versions are folded into getVersion. copy builds a copy
 * whose colors have no parent, and initialize attaches both colors to this operation and bumps the
 * version. getEffective takes a snapshot of the two colors as a DuotoneEffectiveData.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Duotone extends ImageTransformOperation implements IDuotone, IEffectSource {
   private ColorFormat color1;
   private ColorFormat color2;

   Duotone(ColorFormat parent, ColorFormat parent2, ParentElement element) {
      super(element);
      this.initColors();
      this.color1.assignFrom(parent);
      this.color2.assignFrom(parent2);
   }

   Duotone(ParentElement element) {
      super(element);
      this.initColors();
   }

   /**
    * Each color subscribes a handler that calls notifyChanged, so editing either color reports a
    * change of the whole operation. Both constructors call this before touching color1 or color2.
    */
   private void initColors() {
      this.color1 = new ColorFormat(this);
      this.color2 = new ColorFormat(this);
      this.color1.changeNotifier.subscribe(new ChangeHandler() {
         @Override
         public void invoke() {
            Duotone.this.notifyChanged();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
         }
      });
      this.color2.changeNotifier.subscribe(new ChangeHandler() {
         @Override
         public void invoke() {
            Duotone.this.notifyChanged();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
         }
      });
   }

   @Override
   ImageTransformOperation copy() {
      // The copy starts with a null parent, and its colors are replaced by parentless formats that
      // take this instance's color settings through assignFrom.
      Duotone duotone = new Duotone((ParentElement)null);
      duotone.color1 = new ColorFormat((ParentElement)null);
      duotone.color1.assignFrom(this.color1);
      duotone.color2 = new ColorFormat((ParentElement)null);
      duotone.color2.assignFrom(this.color2);
      return duotone;
   }

   @Override
   RgbaImage applyEffect(RgbaImage image, IBaseSlide slide, ColorRgba color) {
      ArgbColor argbColor = this.color1.resolveColor(slide, color).normalized();
      ArgbColor argbColor2 = this.color2.resolveColor(slide, color).normalized();
      // The & 255 reads each channel as unsigned, and dr, dg and db are signed spans from color1
      // to color2, from -255 to 255.
      int c1r = argbColor.getR() & 255;
      int dr = (argbColor2.getR() & 255) - c1r;
      int c1g = argbColor.getG() & 255;
      int dg = (argbColor2.getG() & 255) - c1g;
      int c1b = argbColor.getB() & 255;
      int db = (argbColor2.getB() & 255) - c1b;

      // Pixels are stored as BGRA; each pixel is mapped by its luminance onto the color1..color2 gradient.
      for(int pixel = 0; pixel < image.getPixels().length; pixel += 4) {
         // The weights sum to 0.9999, so lum runs from 0 for black, which maps to color1, to just
         // under 1 for white, which lands almost on color2. For example, with color1 red 0, color2
         // red 200 and mid-gray 128, lum is about 0.502 and red becomes about 100.4 before
         // conversion to a byte.
         float lum = ((image.getPixels()[pixel + 2] & 255) * 0.2126F + (image.getPixels()[pixel + 1] & 255) * 0.7151F + (image.getPixels()[pixel] & 255) * 0.0722F) / 255.0F;
         image.getPixels()[pixel + 2] = TypeChecks.toByte(c1r + dr * lum, 13);
         image.getPixels()[pixel + 1] = TypeChecks.toByte(c1g + dg * lum, 13);
         image.getPixels()[pixel] = TypeChecks.toByte(c1b + db * lum, 13);
      }

      return image;
   }

   @Override
   String describeEffect(IBaseSlide slide, ColorRgba color) {
      return StringHelper.concatAll(super.describeEffect(slide, color), this.color1.resolveColor(slide, color), ' ', this.color2.resolveColor(slide, color));
   }

   @Override
   void initialize(ParentElement parent) {
      super.initialize(parent);
      this.color1.attachTo(this);
      this.color2.attachTo(this);
      this.incrementVersion();
   }

   @Override
   public boolean equals(Object obj) {
      Duotone duotone = TypeChecks.safeCast(obj, Duotone.class);
      if(duotone != null) {
         if(ObjectHelper.referenceEquals(this, obj)) {
            return true;
         } else {
            return ArrayHelper.areEqual(this.color1, duotone.color1) && ArrayHelper.areEqual(this.color2, duotone.color2);
         }
      } else {
         return false;
      }
   }

   @Override
   public final IColorFormat getColor1() {
      return this.color1;
   }

   @Override
   public final IColorFormat getColor2() {
      return this.color2;
   }

   @Override
   public final DuotoneEffectiveData getEffective() {
      return new DuotoneEffectiveData(this.color1, this.color2);
   }

   @Override
   public long getVersion() {
      // Adds the base, color1 and color2 versions with every term and partial sum masked to the
      // low 32 bits, so the result wraps modulo 2^32 and changes when either color's version
      // changes.
      return ((super.getVersion() & 4294967295L) + (this.color1.getVersion() & 4294967295L) & 4294967295L) + (this.color2.getVersion() & 4294967295L) & 4294967295L;
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }
}
