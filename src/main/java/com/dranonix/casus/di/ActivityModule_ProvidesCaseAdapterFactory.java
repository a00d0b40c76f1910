/*
 * A Dagger factory for CaseAdapter. get delegates to the static helper, which calls
 * ActivityModule.providesCaseAdapter and rejects a null result with NullPointerException. create
 * is the static entry point that wraps a module in a new factory.
 */
package com.dranonix.casus.di;

import com.dranonix.casus.adapter.CaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCaseAdapterFactory implements Factory<CaseAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCaseAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CaseAdapter get() {
    return providesCaseAdapter(module);
  }

  public static ActivityModule_ProvidesCaseAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCaseAdapterFactory(module);
  }

  public static CaseAdapter providesCaseAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesCaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
