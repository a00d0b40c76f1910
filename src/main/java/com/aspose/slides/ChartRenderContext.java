/*
 * Carries the shared state for rendering one chart: the source document, presentation,
 * interruption token, a color buffer preset to 255, and lookup maps of styles and image entries.
 * Most members return these fields or the source's data directly, so callers share and change the
 * same collections. getOrCreateStyle and the two image-entry methods reuse a stored entry when its
 * key matches, and for images also its kind; otherwise they build a new one bound to this context.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.document.ColorBuffer;
import com.aspose.slides.internal.document.DocumentContext;
import com.aspose.slides.internal.document.DocumentNode;
import com.aspose.slides.internal.document.LayoutInfo;
import com.aspose.slides.internal.document.RenderOutput;
import com.aspose.slides.internal.document.SourceDocument;

class ChartRenderContext {
   private Dictionary<Integer, StyleEntry> indexedStyles = new Dictionary();
   private SortedList<Integer, ImageEntry> sortedPoints = new SortedList();
   private SortedList<Integer, ImageEntry> sortedLabels = new SortedList();
   /**
    * One entry per image; its kind, 1 or 0, decides which of the two image methods can reuse it.
    */
   private Dictionary<PPImage, ImageEntry> imageCache = new Dictionary();
   private Dictionary<Byte, IndexedStyle> byteKeyedStyles = new Dictionary();
   private SourceDocument source;
   private Presentation presentation;
   private final InterruptionToken interruption;
   private ColorBuffer colorBuffer;

   public ChartRenderContext(SourceDocument sourceDoc, Presentation presentation, InterruptionToken interruption) {
      this.source = sourceDoc;
      this.presentation = presentation;
      this.interruption = interruption;
      this.colorBuffer = new ColorBuffer();
      // Starts every slot at 255.
      this.colorBuffer.fill((short)255);
   }

   final DocumentContext getDocumentContext() {
      return this.getRenderer().getDocumentContext();
   }

   final Dictionary<Integer, StyleEntry> getIndexedStyles() {
      return this.indexedStyles;
   }

   final SortedList<Integer, ImageEntry> getSortedPoints() {
      return this.sortedPoints;
   }

   final Presentation getPresentation() {
      return this.presentation;
   }

   /**
    * A null node gives null. The byte key picks a stored style or a new one built with this
    * context, and the node is added to whichever is returned.
    */
   final IndexedStyle getOrCreateStyle(DocumentNode referenceNode, byte uniqueIdentifier) {
      if (referenceNode == null) {
         return null;
      } else {
         IndexedStyle result;
         if (this.byteKeyedStyles.containsKey(uniqueIdentifier)) {
            result = this.byteKeyedStyles.get_Item(uniqueIdentifier);
         } else {
            result = new IndexedStyle(uniqueIdentifier, this);
         }

         result.addNode(referenceNode);
         return result;
      }
   }

   /**
    * A missing entry, or one of another kind, yields a new kind-1 entry; unlike the secondary
    * method, no node is attached. Any IPPImage that is not a PPImage fails the cast.
    */
   final ImageEntry getPrimaryImageEntry(IPPImage source) {
      if (source == null) {
         return null;
      } else {
         PPImage imageKey = (PPImage)source;
         if (!this.imageCache.containsKey(imageKey) || this.imageCache.get_Item(imageKey).getKind() != 1) {
            return new ImageEntry(imageKey, 1, this);
         } else {
            return this.imageCache.get_Item(imageKey);
         }
      }
   }

   /**
    * A null image or null parent gives null; otherwise the lookup matches the primary one but for
    * kind 0, and the parent is added to the entry returned.
    */
   final ImageEntry getSecondaryImageEntry(DocumentNode parentNode, IPPImage source) {
      if (source != null && parentNode != null) {
         PPImage imageKey = (PPImage)source;
         ImageEntry target;
         if (!this.imageCache.containsKey(imageKey) || this.imageCache.get_Item(imageKey).getKind() != 0) {
            target = new ImageEntry(imageKey, 0, this);
         } else {
            target = this.imageCache.get_Item(imageKey);
         }

         target.addNode(parentNode);
         return target;
      } else {
         return null;
      }
   }

   final SortedList<Integer, ImageEntry> getSortedLabels() {
      return this.sortedLabels;
   }

   /**
    * Read from the source on each call rather than kept here.
    */
   final RenderOutput getRenderer() {
      return this.source.getSourceRenderer();
   }

   final Dictionary<PPImage, ImageEntry> getImageMap() {
      return this.imageCache;
   }

   final SourceDocument getSource() {
      return this.source;
   }

   public final byte[] getSourceBytes() {
       return this.source.getBytes();
   }

   final Dictionary<Byte, IndexedStyle> getStyleMap() {
      return this.byteKeyedStyles;
   }

   final byte[] getSourceData() {
      return this.source.getData();
   }

   final ColorBuffer getBuffer() {
      return this.colorBuffer;
   }

   final LayoutInfo getLayoutInfo() {
      return this.source.getLayout();
   }

   final InterruptionToken getInterruption() {
      return this.interruption;
   }
}
