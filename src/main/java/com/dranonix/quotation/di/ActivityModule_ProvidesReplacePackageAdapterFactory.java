/*
 * Wraps ActivityModule.providesReplacePackageAdapter in Dagger's Factory interface so that each
 * get() returns a fresh ReplacePackageAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.ReplacePackageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesReplacePackageAdapterFactory implements Factory<ReplacePackageAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesReplacePackageAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ReplacePackageAdapter get() {
    return providesReplacePackageAdapter(module);
  }

  public static ActivityModule_ProvidesReplacePackageAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesReplacePackageAdapterFactory(module);
  }

  public static ReplacePackageAdapter providesReplacePackageAdapter(ActivityModule instance) {
    // Instead of a null being injected, the module's result is checked here, and a
    // NullPointerException with this message is thrown if it is null.
    return Preconditions.checkNotNull(instance.providesReplacePackageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
