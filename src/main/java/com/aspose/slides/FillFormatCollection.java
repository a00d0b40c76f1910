/*
 * FillFormatCollection keeps an ordered list of FillFormat items under a FormatScheme parent and
 * tracks changes through a version counter. Each item gets a handler that calls back into
 * notifyChanged, which clears the cached version and fires the class-wide change delegates;
 * incrementVersion bumps the counter and notifies. copyFrom and applyEffectiveData rebuild the
 * list from another source and removeAll empties it; each first freezes the combined version into
 * version, detaches the item handlers and ends with one incrementVersion. computeVersion folds the
 * collection's counter and each item's version into one 32-bit value.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.DelegateCollection;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
*  Represents a collection of @see{IFillFormat} objects.
*/
public final class FillFormatCollection implements IFillFormatCollection,ParentElement
{
    private long version = 1;
    private long cachedVersion;


    private FormatScheme parent;
    private final List<IFillFormat> items;

    /** 
     Initializes a new instance of the @see{FillFormatCollection} class.
    
     @param parent The parent object.
    */
    FillFormatCollection(FormatScheme parent)
    {
        this.parent = parent;
        this.items = new List<IFillFormat>();
    }

    private void incrementVersion()
    {
        // The counter is not masked here; computeVersion masks it when folding.
        this.version++;
        notifyChanged();
    }


    /**
     * Static, unlike FillFormat's per-instance handler, so delegates registered here are shared by
     * every FillFormatCollection, and notifyChanged on any collection invokes all of them.
     */
    private static FillFormatCollectionChangeHandler changeHandler;

    static final DelegateCollection<FillFormatCollectionChangeHandler> lazyChangeHandler = new DelegateCollection<FillFormatCollectionChangeHandler>() {
        {
            changeHandler = new FillFormatCollectionChangeHandler() {
                public void invoke() {
                    for (FillFormatCollectionChangeHandler handler : delegates) {
                         if (handler != null) handler.invoke();
                    }
                }
            };
        }
    };

    private void notifyChanged()
    {
        // Zero marks the cached version as stale, so the next computeVersion recomputes it.
        this.cachedVersion = 0;
        if (changeHandler != null && !lazyChangeHandler.isEmpty()) {
            changeHandler.invoke();
        }
    }

    /** 
     Copies the elements of the ICollection to an Array, starting at a particular Array index.
    
     @param array The destination.
     @param index The start index.
    */
    public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int index)
    {
        this.items.copyTo(array, index);
    }


    /** 
     Adds a new IFillFormat to the end of the collection.
    
     @return The added IFillFormat.
    */
    final IFillFormat addFillFormat()
    {
        FillFormat fill = new FillFormat(this);
        // The handler is registered on the new fill's own collection, so a change in it notifies
        // this collection. The id string matches the one used in removeAll.
        fill.lazyChangeHandler.add(new FillFormatChangeHandler() {
                   public void invoke() {
                       notifyChanged();
                   }
                   public String getDelegateId() { return  "Aspose.Slides.Theme.FillFormatCollection.OnFillFormatCollectionChanged()"; }
               });
        this.items.addItem(fill);
        this.incrementVersion();
        return fill;
    }

     final void copyFrom(FillFormatCollection fillFormatCollection)
     {
          // The combined version is saved into version before the items are dropped, so the
          // counter keeps growing instead of losing the removed items' share.
          this.version = this.computeVersion();
        removeItemHandlers();
        items.clear();
        Iterator iterator = fillFormatCollection.iterator();
        try
        {
            while (iterator.hasNext())
            {
                 // The source must contain only FillFormat items, because each one is cast before
                 // copying.
                 FillFormat item = (FillFormat) iterator.next();
                 FillFormat fill = new FillFormat(this);
                 items.addItem(fill);
                 fill.copyFrom(item);
                 // The handler is added only after copyFrom, so the notification raised inside
                 // copyFrom finds the new fill's delegates empty and does not reach this
                 // collection.
                 fill.lazyChangeHandler.add(new FillFormatChangeHandler() {
                          public void invoke() {
                              notifyChanged();
                          }
                          public String getDelegateId() { return  "Aspose.Slides.Theme.FillFormatCollection.OnFillFormatCollectionChanged()"; }
                      }); 
            }
        }
        finally
        {
            if (TypeChecks.canCastTo(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        // One notification covers the whole rebuild, sent after every copy is in place.
        incrementVersion() ;
    }
     

    final void applyEffectiveData(IFillFormatCollectionEffectiveData effItems) {
        this.version = this.computeVersion();
        removeItemHandlers();
        items.clear();
        Iterator iterator = effItems.iterator();
        try
        {
            while (iterator.hasNext())
            {
                 IFillFormatEffectiveData item = (IFillFormatEffectiveData) iterator.next();
                 FillFormat effFill = new FillFormat(this);
                 // Data is applied before the fill is listed and before its handler exists, so the
                 // notification from applyEffectiveData is not forwarded.
                 effFill.applyEffectiveData(item);
                 items.addItem(effFill);
                 effFill.lazyChangeHandler.add(new FillFormatChangeHandler() {
                          public void invoke() {
                              notifyChanged();
                          }
                          public String getDelegateId() { return  "Aspose.Slides.Theme.FillFormatCollection.OnFillFormatCollectionChanged()"; }
                      }); 
            }
        }
        finally
        {
            if (TypeChecks.canCastTo(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        incrementVersion();
    }

    
    // The version is kept as an unsigned 32-bit value.
    final long computeVersion()
    {
        // Recomputes only when the cache is stale; a sum that happens to be 0 modulo 2^32 looks
        // the same as stale and is recomputed on each call.
        if ((this.cachedVersion & 0xffffffffL) == 0L)
        {
            this.cachedVersion = this.version;
            Iterator iterator = this.items.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    FillFormat item = (FillFormat) iterator.next();
                    // Each addition is masked to 32 bits: with version 3 and item versions 5 and
                    // 0xFFFFFFFF, 3+5 gives 8, then 8+0xFFFFFFFF gives 0x100000007, which is
                    // masked to 7.
                    this.cachedVersion = (this.cachedVersion & 0xffffffffL) + (item.getVersion() & 0xffffffffL) & 0xffffffffL;
                }
            }
            finally
            {
                if (TypeChecks.canCastTo(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
        return this.cachedVersion;
    }

    /** 
     Gets the parent object of the collection.
    
     @return The parent object of the collection.
    */
     public final ParentElement getParent_Immediate()
    {
        return this.parent;
    }

     public final Object getSyncRoot()
    {
        return this;
    }

    public final IFillFormat get_Item(int i) {
        return items.get_Item(i);
    }

     final void removeAll()
    {
        this.version = this.computeVersion();
        removeItemHandlers();
        // Notification happens before the clear, so listeners still see the old items.
        incrementVersion();
        this.items.clear();
    }

    private void removeItemHandlers()
    {
        // Each new handler carries the same delegate id as the handlers registered in
        // addFillFormat, copyFrom and applyEffectiveData.
        for (int i = 0; i < this.items.size(); i++)
        {
            ((FillFormat) this.items.get_Item(i)).lazyChangeHandler.remove(
                    new FillFormatChangeHandler() {
                        public void invoke() { notifyChanged(); }
                        public String getDelegateId() { return "Aspose.Slides.Theme.FillFormatCollection.OnFillFormatCollectionChanged()"; }
                    });
        }
    }

    public final boolean isSynchronized()
    {
        return false;
    }

    public final IGenericEnumerator<IFillFormat> iterator()
    {
        return items.iterator();
    }

    public final IGenericEnumerator<IFillFormat> iteratorJava()
    {
        return items.iteratorJava();
    }

    public final int size()
    {
        return this.items.size();
    }
}
