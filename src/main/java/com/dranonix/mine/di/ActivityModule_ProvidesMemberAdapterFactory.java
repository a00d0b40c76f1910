/*
 * Supplies MemberAdapter instances from ActivityModule: get() and the static providesMemberAdapter
 * both call the module's providesMemberAdapter on every call, so nothing is cached here, and
 * create() only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.MemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMemberAdapterFactory implements Factory<MemberAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMemberAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MemberAdapter get() {
    return providesMemberAdapter(module);
  }

  public static ActivityModule_ProvidesMemberAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMemberAdapterFactory(module);
  }

  /**
   * A null result from the module fails here with a NullPointerException carrying the message
   * below.
   */
  public static MemberAdapter providesMemberAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesMemberAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
