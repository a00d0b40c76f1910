/*
 * Exposes ActivityModule.providesKuJiaLeImportAdapter through Dagger's Factory interface. The
 * module is held so that each get() builds a fresh KuJiaLeImportAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.KuJiaLeImportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesKuJiaLeImportAdapterFactory implements Factory<KuJiaLeImportAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesKuJiaLeImportAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public KuJiaLeImportAdapter get() {
    return providesKuJiaLeImportAdapter(module);
  }

  public static ActivityModule_ProvidesKuJiaLeImportAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesKuJiaLeImportAdapterFactory(module);
  }

  public static KuJiaLeImportAdapter providesKuJiaLeImportAdapter(ActivityModule instance) {
    // The null check happens at provision time, so a null from the module fails here instead of at
    // the point where the adapter is used.
    return Preconditions.checkNotNull(instance.providesKuJiaLeImportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
