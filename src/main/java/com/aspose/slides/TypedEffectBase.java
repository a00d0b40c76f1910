/*
 * Base for effect data compared by value: equals defers to the subclass's isEquivalentTo, while
 * applyLocal, isLocalChanged and needsRefresh default to doing nothing or returning false.
 */
package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.ExceptionHelper;

abstract class TypedEffectBase<TLocalData, TEffectiveData extends TypedEffectBase<TLocalData, TEffectiveData>> implements IEffectDataCollection {
   void applyLocal(TLocalData data) {
   }

   final void initLocal(TLocalData data) {
   }

   final void cleanupLocal(TLocalData data) {
   }

   abstract void onSlideBegin(IBaseSlide slide);

   abstract void onSlideStep(IBaseSlide slide, SlideRenderContext context);

   abstract void resetState();

   abstract void copyFrom(TEffectiveData target);

   /**
    * Both apply methods call applyLocal only when their flag is true.
    */
   final void applyIfEnabled(boolean enabled, ParentElement parentElement, TLocalData data) {
      if (enabled) {
         this.applyLocal(data);
      }

   }

   final void applyConditionally(boolean state, TLocalData data) {
      if (state) {
         this.applyLocal(data);
      }

   }

   abstract boolean isEquivalentTo(TEffectiveData other);

   boolean isLocalChanged(TLocalData data) {
      return false;
   }

   boolean needsRefresh(TLocalData data, boolean assumeTrue) {
      return false;
   }

   @Override
   public final boolean equals(Object obj) {
      TypedEffectBase other;

      try {
         // A failed cast or a null obj leaves other null and gives false; the cast to
         // TEffectiveData is unchecked.
         other = (TypedEffectBase)obj;
      } catch (ClassCastException e) {
         ExceptionHelper.suppress(e);
         other = null;
      }

      return other == null ? false : this.isEquivalentTo((TEffectiveData)other);
   }

   @Override
   public final int hashCode() {
      // A constant keeps the hashes of equal objects equal, whatever isEquivalentTo compares.
      return 23454;
   }
}
