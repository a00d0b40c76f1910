/*
 * Holds an ordered list of line formats owned by a format scheme and tracks one version number for
 * the whole list. Each item added through addLineFormat, attachLineFormat, assignFrom or
 * assignEffective gets a listener that routes the item's change events to notifyChanged, which
 * clears the cached version and fires changedEvent. computeVersion folds the collection's own
 * counter and every item's version into one 32-bit sum and caches it until the next change.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary>
/// Represents a collection of predefined line <see cref="LineFormat"></see> objects.
/// </summary>
public final class LineFormatCollection implements ILineFormatCollection, ParentElement {

  /**
   * The initializer stores its dispatcher in the static changedListener field, so every collection
   * instance fires this one static set of listeners.
   */
  static final com.aspose.slides.internal.util.ListenerHolder<LineFormatCollectionListener> changedEvent = new com.aspose.slides.internal.util.ListenerHolder<LineFormatCollectionListener>() {
    {
      changedListener = new LineFormatCollectionListener() {
        @Override
        public void onChanged() {
          for (LineFormatCollectionListener listener : listeners) {
            if (listener != null) {
              listener.onChanged();
            }
          }
        }
      };
    }
  };

  /**
   * version counts this collection's own changes; cachedVersion holds the last computeVersion sum,
   * with 0 meaning it must be recomputed.
   */
  private long version;
  private long cachedVersion;
  private static LineFormatCollectionListener changedListener;
  private final com.aspose.slides.Collections.Generic.List<ILineFormat> items;
  private FormatScheme parentScheme;

  {
    version = 1L;
    cachedVersion = 0L;
  }

  // Internal constructor.
  LineFormatCollection(FormatScheme parentScheme) {
    this.parentScheme = parentScheme;
    items = new com.aspose.slides.Collections.Generic.List<ILineFormat>();
  }

  // Called when a contained line format changes.
  private void onChildChanged(LineFormat child) {
    notifyChanged();
  }

  private void incrementVersion() {
    version++;
    notifyChanged();
  }

  // Invalidates the cached version and forwards the change to the listeners unless a dispatch is in progress.
  private void notifyChanged() {
    // The cache is cleared before listeners run, so a listener that calls computeVersion during
    // dispatch gets a fresh sum.
    cachedVersion = 0;

    LineFormatCollectionListener cl = changedListener;
    if (cl != null && !changedEvent.isDispatching()) {
      cl.onChanged();
    }
  }

  @Override
  public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int index) {
    items.copyTo(array, index);
  }

  /**
   * The new format is parented to this collection and subscribed before it is appended, and the
   * version bump notifies listeners only after the item is in the list.
   */
  final ILineFormat addLineFormat() {
    LineFormat format = new LineFormat(this);

    format.changedEvent.addListener(new LineFormatAction() {
      @Override
      public void apply(LineFormat item) {
        LineFormatCollection.this.onChildChanged(item);
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
      }
    });

    items.addItem(format);
    incrementVersion();
    return format;
  }

  /**
   * Unlike addLineFormat, the format keeps whatever parent it already has; an argument that is not
   * a LineFormat fails at the cast before anything is added.
   */
  final void attachLineFormat(ILineFormat format) {
    ((LineFormat) format).changedEvent.addListener(new LineFormatAction() {
      @Override
      public void apply(LineFormat item) {
        LineFormatCollection.this.onChildChanged(item);
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
      }
    });

    items.addItem(format);
    incrementVersion();
  }

  final void assignEffective(ILineFormatCollectionEffectiveData source) {
    // Folding the current sum into version before the old items are cleared keeps the counter from
    // falling back. Example: own version 2 with items at 4 and 5 gives 11, then 12 after the
    // increment. Listeners are notified here, before the list is refilled.
    version = computeVersion();
    incrementVersion();
    items.clear();

    Iterator iterator = source.iterator();
    try {
      while (iterator.hasNext()) {
        ILineFormatEffectiveData lf = (ILineFormatEffectiveData) iterator.next();
        LineFormat format = new LineFormat(this);
        // Values are copied into the new item before its listener is attached, so the copy's own
        // change notifications do not reach this collection.
        format.assignEffective(lf);

        format.changedEvent.addListener(new LineFormatAction() {
          @Override
          public void apply(LineFormat item) {
            LineFormatCollection.this.onChildChanged(item);
          }

          @Override
          public String getDelegateId() {
            return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
          }
        });

        items.addItem(format);
      }
    } finally {
      // The iterator is disposed when it implements IDisposable, even if a cast or copy throws
      // partway through the loop.
      if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
        ((IDisposable) iterator).dispose();
      }
    }
  }

  /**
   * Same replacement as assignEffective, but copying from another collection's items; every source
   * item must be a LineFormat or the cast throws.
   */
  final void assignFrom(LineFormatCollection source) {
    version = computeVersion();
    incrementVersion();
    items.clear();

    Iterator iterator = source.iterator();
    try {
      while (iterator.hasNext()) {
        LineFormat lf = (LineFormat) iterator.next();
        LineFormat format = new LineFormat(this);
        format.assignFrom(lf);

        format.changedEvent.addListener(new LineFormatAction() {
          @Override
          public void apply(LineFormat item) {
            LineFormatCollection.this.onChildChanged(item);
          }

          @Override
          public String getDelegateId() {
            return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
          }
        });

        items.addItem(format);
      }
    } finally {
      if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
        ((IDisposable) iterator).dispose();
      }
    }
  }

  // Sums the collection's own version and the versions of its items as unsigned 32-bit values.
  final long computeVersion() {
    // Recomputes only while the cache is 0; the sum wraps modulo 2^32, so version 3 with items at
    // 5 and 0xFFFFFFFF gives 0x100000007, masked to 7.
    if ((cachedVersion & 0xFFFFFFFFL) == 0) {
      cachedVersion = version;
      Iterator iterator = items.iterator();
      try {
        while (iterator.hasNext()) {
          LineFormat lf = (LineFormat) iterator.next();
          cachedVersion = ((cachedVersion & 0xFFFFFFFFL) + (lf.getVersion() & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
      } finally {
        if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
          ((IDisposable) iterator).dispose();
        }
      }
    }

    return cachedVersion;
  }

  @Override
  public final ParentElement getParent_Immediate() {
    return parentScheme;
  }

  @Override
  public final Object getSyncRoot() {
    return this;
  }

  /**
   * Gets the line format on the specified index.
   *
   * @return ILineFormat
   */
  @Override
  public final ILineFormat get_Item(int index) {
    return items.get_Item(index);
  }

  final void removeChildListeners() {
    // As in assignFrom, the current sum is folded into version before the items are unsubscribed,
    // and incrementVersion runs before the list is cleared.
    version = computeVersion();
    Iterator iterator = items.iterator();
    try {
      while (iterator.hasNext()) {
        ((LineFormat) iterator.next()).changedEvent.removeListener(new LineFormatAction() {
          @Override
          public void apply(LineFormat item) {
            LineFormatCollection.this.onChildChanged(item);
          }

          @Override
          public String getDelegateId() {
            return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
          }
        });
      }
    } finally {
      if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
        ((IDisposable) iterator).dispose();
      }
    }

    incrementVersion();
    items.clear();
  }

  @Override
  public final boolean isSynchronized() {
    return false;
  }

  @Override
  public final IGenericEnumerator<ILineFormat> iterator() {
    return items.iterator();
  }

  @Override
  public final IGenericEnumerator<ILineFormat> iteratorJava() {
    return items.iteratorJava();
  }

  /**
   * Gets the number of items in the collection.
   *
   * @return int value
   */
  @Override
  public final int size() {
    return items.size();
  }
}
