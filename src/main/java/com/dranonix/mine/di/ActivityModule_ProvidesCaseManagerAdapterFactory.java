/*
 * Exposes ActivityModule.providesCaseManagerAdapter as a Factory for Dagger. get holds no cache:
 * each call runs the static helper against the stored module and returns whatever new
 * CaseManagerAdapter it builds.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CaseManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCaseManagerAdapterFactory implements Factory<CaseManagerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCaseManagerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CaseManagerAdapter get() {
    return providesCaseManagerAdapter(module);
  }

  public static ActivityModule_ProvidesCaseManagerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCaseManagerAdapterFactory(module);
  }

  public static CaseManagerAdapter providesCaseManagerAdapter(ActivityModule instance) {
    // Guards the module's result, so a null surfaces as a NullPointerException at injection time.
    return Preconditions.checkNotNull(instance.providesCaseManagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
