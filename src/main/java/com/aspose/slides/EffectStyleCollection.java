/*
 * Keeps an ordered list of effect styles under a format scheme, with a version number that changes
 * when the list or any style in it changes. Every style added by addEffectStyle, copyFrom or
 * applyEffectiveData is subscribed to the static EffectStyle.changeEvent. Each notification clears
 * the cached version and fires the static changeNotifier. computeVersion adds each style's
 * combined version to the collection's own counter and caches the sum until the next change.
 * copyFrom and applyEffectiveData first call releaseStyles, which folds the old computed version
 * into the counter before emptying the list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.Event;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary>
/// Represents collection of <see cref="Aspose.Slides.IEffectStyle" /> objects.
/// </summary>
public final class EffectStyleCollection implements IEffectStyleCollection, ParentElement {
    /**
     * Static, so every collection instance shares it; it is assigned from the initializer of
     * changeNotifier and forwards to all of its non-null listeners.
     */
    private static EffectStyleCollectionChangeListener styleCollectionChangeListener;
    final static Event<EffectStyleCollectionChangeListener> changeNotifier = new Event<EffectStyleCollectionChangeListener>() {
        {
            styleCollectionChangeListener = new EffectStyleCollectionChangeListener() {
                @Override
                public void invoke() {
                    for (EffectStyleCollectionChangeListener handler : changeNotifier)
                        if (handler != null) {
                            handler.invoke();
                        }
                }
            };
        }
    };

    /**
     * Own counter, raised by one on each add and each release; it is not masked here, while
     * computeVersion masks to 32 bits.
     */
    private long version;
    private long cachedVersion;
    private FormatScheme formatScheme;
    private final List<IEffectStyle> styles;

    /**
     * Starting at 1 with the cache at 0 means the first computeVersion call computes, and an empty
     * collection reports 1.
     */
    EffectStyleCollection(FormatScheme formatScheme) {
        this.version = 1;
        this.cachedVersion = 0;

        this.formatScheme = formatScheme;

        this.styles = new List<IEffectStyle>();
    }

    private void incrementVersion() {
        this.version += 1;

        onCollectionChanged();
    }

    private void onCollectionChanged() {
        // A zero cached version forces computeVersion to recalculate
        this.cachedVersion = 0;

        EffectStyleCollectionChangeListener handler = styleCollectionChangeListener;

        if (handler != null) {
            if (!changeNotifier.isEmpty())
                handler.invoke();
        }
    }

    @Override
    public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int arrayIndex) {
        styles.copyTo(array, arrayIndex);
    }

    /**
     * Creates a style parented to this collection, subscribes to style changes, appends it and
     * bumps the version, which also clears the cache and notifies listeners.
     */
    final IEffectStyle addEffectStyle() {
        final EffectStyle result = new EffectStyle(this);

        // The event is static, so this subscription reacts to changes of any EffectStyle, not only
        // the one created here.
        EffectStyle.changeEvent.addListener(new EffectStyleChangeListener() {
            @Override
            public void invoke() {
                onCollectionChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.EffectStyleCollection.OnEffectStyleCollectionChanged()";
            }


        });

        this.styles.addItem(result);

        incrementVersion();

        return result;
    }

    /**
     * Replaces the contents with new copies of the source's styles, leaving the source untouched;
     * items are cast to EffectStyle, so the source must hold only that class.
     */
    final void copyFrom(EffectStyleCollection styleMatrix) {
        releaseStyles();

        Iterator iterator = styleMatrix.iterator();
        try {
            while (iterator.hasNext()) {
                EffectStyle style = (EffectStyle) iterator.next();
                final EffectStyle result = new EffectStyle(this);

                result.copyFrom(style);

                EffectStyle.changeEvent.addListener(new EffectStyleChangeListener() {
                    @Override
                    public void invoke() {
                        onCollectionChanged();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Theme.EffectStyleCollection.OnEffectStyleCollectionChanged()";
                    }


                });

                // The version is not bumped per copy; releaseStyles already cleared the cache, so
                // the next computeVersion sums in the new styles.
                this.styles.addItem(result);
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Same rebuild as copyFrom, but each new style is filled from an effective data item, which
     * must implement IEffectStyleEffectiveData.
     */
    final void applyEffectiveData(IEffectStyleCollectionEffectiveData data) {
        releaseStyles();

        Iterator iterator = data.iterator();
        try {
            while (iterator.hasNext()) {
                IEffectStyleEffectiveData item = (IEffectStyleEffectiveData) iterator.next();
                final EffectStyle result = new EffectStyle(this);

                result.applyEffectiveData(item);

                EffectStyle.changeEvent.addListener(new EffectStyleChangeListener() {
                    @Override
                    public void invoke() {
                        onCollectionChanged();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Theme.EffectStyleCollection.OnEffectStyleCollectionChanged()";
                    }


                });

                this.styles.addItem(result);
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Example: own version 3 and two styles whose combined versions are 5 and 7 give 15, kept
     * until a change resets the cache; a sum that wraps to exactly 0 is computed again on each
     * call.
     */
    final long computeVersion() {
        if ((cachedVersion & 0xffffffffL) == 0) {
            cachedVersion = version;

            Iterator iterator = this.styles.iterator();
            try {
                while (iterator.hasNext()) {
                    EffectStyle item = (EffectStyle) iterator.next();
                    cachedVersion = (long) ((cachedVersion & 0xffffffffL) + (item.getCombinedVersion() & 0xffffffffL)) & 0xffffffffL;
                }
            } finally {
                if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        return cachedVersion;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return formatScheme;
    }

    @Override
    public final Object getSyncRoot() {
        return this;
    }

    @Override
    public final IEffectStyle get_Item(int index) {
        return styles.get_Item(index);
    }

    /**
     * Stores the current computed version as the own counter, then adds one, so the emptied
     * collection reports a value different from the last computed one; for example a computed 15
     * becomes 16.
     */
    final void releaseStyles() {
        this.version = computeVersion();

        Iterator iterator = this.styles.iterator();
        try {
            while (iterator.hasNext()) {
                EffectStyle item = (EffectStyle) iterator.next();
                // One unsubscribe call is made per held style, each with a new listener object
                // carrying the same delegate id.
                EffectStyle.changeEvent.removeListener(new EffectStyleChangeListener() {
                    @Override
                    public void invoke() {
                        onCollectionChanged();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Theme.EffectStyleCollection.OnEffectStyleCollectionChanged()";
                    }


                });
            }
        } finally {
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        incrementVersion();

        // The list is emptied only after the version has moved, so listeners notified by
        // incrementVersion still see the old styles.
        this.styles.clear();
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final IGenericEnumerator<IEffectStyle> iterator() {
        return styles.iterator();
    }

    @Override
    public final IGenericEnumerator<IEffectStyle> iteratorJava() {
        return styles.iteratorJava();
    }

    @Override
    public final int size() {
        return styles.size();
    }
}
