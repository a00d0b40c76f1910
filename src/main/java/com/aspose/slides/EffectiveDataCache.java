/*
 * Caches effective formatting objects for rendering and keeps reusable instances, grouped by class
 * name with any nested-class suffix removed. Computed results are stored under a key built from
 * the owner's format, its 3D data and the render context, and addCachedEffective rejects a second
 * value for the same key. acquire pops a pooled object or calls the supplied factory, and release
 * pushes an object back onto its class's pool. register and findInstance keep a per-class list for
 * lookup by equality, and clear2 empties all three maps.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.async.AsyncWorkItem;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class EffectiveDataCache {

    private Dictionary<EffectiveDataCacheKey, Object> cacheEntries;
    private Dictionary<String, List<Object>> registeredInstances;
    private Dictionary<String, Stack<Object>> pooledInstances;

    EffectiveDataCache() {
        this.cacheEntries = new Dictionary<EffectiveDataCacheKey, Object>();
        this.registeredInstances = new Dictionary<String, List<Object>>();
        this.pooledInstances = new Dictionary<String, Stack<Object>>();
    }

    // Strips the nested/anonymous class suffix so all instances of a type share one key
    private String trimClassName(String value) {
        // For example "a.b.Outer$1" becomes "a.b.Outer"; a name without '$' is returned unchanged.
        return value.indexOf("$") != -1 ? value.substring(0, value.indexOf("$")) : value;
    }

    /**
     * The pool is keyed by the factory's class name, not the product's, so a factory declared as
     * an anonymous class inside the effective type shares that type's pool; acquire also creates
     * the empty pool that release later requires.
     */
    final <TEffective extends EffectFormatSource> TEffective acquire(CreateEmptyEffective<TEffective> effectiveCreateFunc) {
        String className = trimClassName(effectiveCreateFunc.getClass().getName());

        if (!this.pooledInstances.containsKey(className))
            this.pooledInstances.addItem(className, new Stack<Object>());

        Stack<Object> objs = this.pooledInstances.get_Item(className);

        // Pooled objects come back last-in, first-out; the factory runs only when the stack is
        // empty.
        return (TEffective) (objs.size() != 0 ? objs.pop() : effectiveCreateFunc.invoke());
    }

    /**
     * Returns null on a miss; the probe key is taken from ThreadLocalCache when it holds one, and
     * its format, 3D data and context are overwritten before the lookup.
     */
    final <TEffective extends EffectFormatSource> TEffective getCachedEffective(PVIObject effectFormat, TEffective ownerEffective, SlideRenderContext ctx) {
        EffectiveDataCacheKey key = (EffectiveDataCacheKey) ThreadLocalCache.get();

        if (key == null) {
            key = new EffectiveDataCacheKey();
        }

        key.setFormat(ownerEffective.getFormat());
        key.setThreeD(ownerEffective.getThreeD());
        key.setContext(ctx);

        return this.cacheEntries.containsKey(key) ? ((TEffective) this.cacheEntries.get_Item(key)) : null;
    }

    /**
     * Returns the registered object that indexOf matches to source, which may be a different but
     * equal instance, or null when the class has no list or no match; with duplicates the first
     * match wins.
     */
    final <TEffective extends EffectFormatSource> TEffective findInstance(TEffective source) {
        String classId = trimClassName(source.getClass().getName());
        TEffective result = null;

        if (this.registeredInstances.containsKey(classId)) {
            int index = this.registeredInstances.get_Item(classId).indexOf(source);
            if (index >= 0)
                result = (TEffective) this.registeredInstances.get_Item(classId).get_Item(index);
        }

        return result;
    }

    /**
     * Clears each inner list and stack before dropping the maps; afterwards release throws for
     * every class until acquire creates its pool again.
     */
    final void clear2() {
        this.cacheEntries.clear();

        Iterator iterator = registeredInstances.getKeys().iterator();
        try {
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                this.registeredInstances.get_Item(key).clear();
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        this.registeredInstances.clear();

        Iterator poolIterator = pooledInstances.getKeys().iterator();
        try {
            while (poolIterator.hasNext()) {
                String key = (String) poolIterator.next();
                pooledInstances.get_Item(key).clear();
            }
        } finally {
            if (TypeChecks.isAssignable(poolIterator, IDisposable.class)) {
                ((IDisposable) poolIterator).dispose();
            }
        }
        this.pooledInstances.clear();
    }

    /**
     * Throws InvalidOperationException rather than overwriting when a value already exists for an
     * equal key.
     */
    final <TEffective extends EffectFormatSource> void addCachedEffective(PVIObject effectFormat, TEffective ownerEffective,
                                                                          SlideRenderContext ctx, TEffective cachedValue) {
        // A new key object is built for each entry, since it stays inside the dictionary as that
        // entry's key.
        EffectiveDataCacheKey key = new EffectiveDataCacheKey();
        key.setFormat(ownerEffective.getFormat());
        key.setThreeD(ownerEffective.getThreeD());
        key.setContext(ctx);

        if (this.cacheEntries.containsKey(key))
            throw new InvalidOperationException("Trying to add new cached value with the same keys.");

        this.cacheEntries.addItem(key, cachedValue);
    }

    /**
     * Throws when no pool exists under the item's trimmed class name; the item is not checked
     * against earlier pushes, so releasing it twice stores it twice.
     */
    final <TEffective> void release(TEffective item) {
        String classId = trimClassName(item.getClass().getName());

        if (!this.pooledInstances.containsKey(classId))
            throw new InvalidOperationException("Trying to return an instance of not registered type.");

        this.pooledInstances.get_Item(classId).push(item);
    }

    /**
     * Appends without a duplicate check; findInstance later returns the first equal entry.
     */
    final <TEffective extends EffectFormatSource> void register(TEffective instance) {
        String classId = trimClassName(instance.getClass().getName());

        if (!this.registeredInstances.containsKey(classId))
            this.registeredInstances.addItem(classId, new List<Object>());

        this.registeredInstances.get_Item(classId).addItem(instance);
    }

    /**
     * Factory delegate passed to acquire; invoke builds a new empty effective object.
     */
    public static abstract class CreateEmptyEffective<TEffective>
            extends
            com.aspose.slides.ms.System.DelegateBase {

        /**
         * Runs invoke through AsyncInvoker and stores its result for endInvoke to read.
         */
        public final com.aspose.slides.ms.System.IAsyncResult beginInvoke(com.aspose.slides.ms.System.AsyncCallback callback, Object asyncState) {
            return AsyncInvoker.begin(new AsyncWorkItem(this, callback, asyncState) {
                @Override
                public void beginInvoke() {
                    CreateEmptyEffective<TEffective> effective = CreateEmptyEffective.this;
                    effective.pushResult(effective.invoke());
                }
            });
        }

        /**
         * Completes the call through AsyncInvoker.end, then returns the stored result cast to the
         * delegate's type.
         */
        public final TEffective endInvoke(com.aspose.slides.ms.System.IAsyncResult result) {
            AsyncInvoker.end(this, result);
            return (TEffective) peekResult();
        }

        public abstract TEffective invoke();
    }
}
