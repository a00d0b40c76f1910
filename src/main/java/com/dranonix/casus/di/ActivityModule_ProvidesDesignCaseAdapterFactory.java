/*
 * A Dagger factory for DesignCaseAdapter. Each get call goes through the static helper to the
 * module's provider, so it yields a new adapter. A null result from that provider raises
 * NullPointerException instead of being returned.
 */
package com.dranonix.casus.di;

import com.dranonix.casus.adapter.DesignCaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesDesignCaseAdapterFactory implements Factory<DesignCaseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesDesignCaseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DesignCaseAdapter get() {
    return providesDesignCaseAdapter(module);
  }

  public static ActivityModule_ProvidesDesignCaseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesDesignCaseAdapterFactory(module);
  }

  public static DesignCaseAdapter providesDesignCaseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesDesignCaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
