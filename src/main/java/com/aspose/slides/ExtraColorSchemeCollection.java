package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.DelegateCollection;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 Contains a collection of color schemes. 
*/
public class ExtraColorSchemeCollection implements IExtraColorSchemeCollection, ParentElement {

    /**
     * Holds the schemes in insertion order; only addExtraColorScheme and addScheme add to it, and
     * both add ExtraColorScheme instances, which the casts in removeAll and computeVersion rely
     * on.
     */
    private final List<IExtraColorScheme> items = new List<IExtraColorScheme>();

    /**
     Creates a new instance of the class.
    
     @param parent The parent object of the collection.
    */
    ExtraColorSchemeCollection(MasterTheme parent) {
        this.parent = parent;
    }

    /**
     * The counter starts at 1. A cachedVersion whose low 32 bits are 0 means the cached sum is
     * stale and computeVersion must rebuild it.
     */
    private long version = 1;
    private long cachedVersion;

    private void incrementVersion() {
        version++;
        notifyChanged();
    }

    /**
     * Clears the cached version on every change, even when no handler is registered, so the next
     * computeVersion sums again.
     */
    private void notifyChanged() {
        this.cachedVersion = 0;
        // changeHandler belongs to this collection. It is assigned when lazyChangeHandler is
        // initialized, and is invoked only while at least one delegate is registered.
        if (changeHandler != null && !lazyChangeHandler.isEmpty()) {
            changeHandler.invoke();
        }
    }

    private ExtraColorSchemeCollectionChangeHandler changeHandler;

    /**
     * The instance initializer assigns this collection's changeHandler, which forwards to each
     * registered delegate in turn and skips null entries.
     */
    final DelegateCollection<ExtraColorSchemeCollectionChangeHandler> lazyChangeHandler = new DelegateCollection<ExtraColorSchemeCollectionChangeHandler>() {
        {
            changeHandler = new ExtraColorSchemeCollectionChangeHandler() {
                public void invoke() {
                    for (ExtraColorSchemeCollectionChangeHandler handler : delegates) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };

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
     Adds a new color scheme to the end of the collection.
    
     @return The added color scheme.
    */
    final IExtraColorScheme addExtraColorScheme(IPresentationComponent component)
    {
        ExtraColorScheme scheme = new ExtraColorScheme(this);
        // changeEvent is reached through the class, so a change raised through it by any scheme
        // calls notifyChanged on this collection. The delegate id string must stay identical to
        // the one passed to remove in removeAll.
        ExtraColorScheme.changeEvent.add(new ActionBase() {
                                               public void invoke() {
                                                   notifyChanged();
                                               }
                                               public String getDelegateId() {
                                                   return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
                                               }
                                           });
        // The scheme is added before the version is bumped, so handlers run after it is already in
        // the list.
        items.addItem(scheme);
        incrementVersion();
        return scheme;
    }

    final void removeAll()
    {
        // Folds the summed version into the counter before clearing, so later versions continue
        // from it. For example, version 1 with scheme hashes 10 and 20 gives 31, the increment
        // makes it 32, and the empty list then reports 32.
        this.version = computeVersion();
        Iterator iterator = this.items.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ExtraColorScheme item = (ExtraColorScheme) iterator.next();
                // One remove call is made per item, using the same delegate id as when the item
                // was added.
                ExtraColorScheme.changeEvent.remove(new ActionBase() {
                                                        public void invoke() {
                                                            notifyChanged();
                                                        }
                                                        public String getDelegateId() {
                                                            return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
                                                        }
                                                    });
            }
        }
        finally
        {
            // Disposal runs in finally, so the iterator is released even if a cast or a remove
            // call throws.
            if (TypeChecks.canCastTo(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        // Handlers are notified before the list is cleared, so during notification they still see
        // the old items.
        incrementVersion();
        items.clear();
    }


    /**
     Adds the specified color scheme to the end of the collection.
    
     @param value The color scheme to be added.
    */
    final void addScheme(ExtraColorScheme value)
    {
           ExtraColorScheme.changeEvent.add(new ActionBase() {
                                               public void invoke() {
                                                   notifyChanged();
                                               }
                                               public String getDelegateId() {
                                                   return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
                                               }
                                           });
               items.addItem(value);
               incrementVersion();
    }

    private ParentElement parent;

    /**
     Gets the parent object of the collection.
    
     @return The parent object of the collection.
    */
    public final ParentElement getParent_Immediate()
    {
        return this.parent;
    }

    /**
     * Returns the collection itself and isSynchronized reports false, so callers must do their own
     * locking on this object.
     */
    public final Object getSyncRoot()
    {
        return this;
    }

    public final IExtraColorScheme get_Item(int i) {
        return items.get_Item(i);
    }

    // The version is kept as an unsigned 32-bit value.
    final long computeVersion()
    {
        // The sum is recomputed only when the cache is stale. If a real sum wraps to exactly 0, it
        // is recomputed on every call, and the result is still correct.
        if ((this.cachedVersion & 0xffffffffL) == 0L)
        {
            this.cachedVersion = this.version;
            Iterator iterator = this.items.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ExtraColorScheme item = (ExtraColorScheme) iterator.next();
                    // Adds each scheme's hash modulo 2^32. For example, a running value of
                    // 0xFFFFFFFF plus a hash of 2 gives 1.
                    this.cachedVersion = (this.cachedVersion & 0xffffffffL) + (item.getHashCode() & 0xffffffffL) & 0xffffffffL;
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

    public final boolean isSynchronized()
    {
        return false;
    }

    public final IGenericEnumerator<IExtraColorScheme> iterator()
    {
        return items.iterator();
    }

    public final IGenericEnumerator<IExtraColorScheme> iteratorJava()
    {
        return items.iteratorJava();
    }

    public final int size()
    {
        return this.items.size();
    }
}
