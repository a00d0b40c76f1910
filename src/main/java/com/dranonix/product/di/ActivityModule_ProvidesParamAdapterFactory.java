/*
 * Wraps ActivityModule.providesParamAdapter as a Dagger Factory. get() forwards to the static
 * providesParamAdapter, which calls the module and rejects a null result. create and the
 * constructor only store the module, so nothing is built until get() runs.
 */
package com.dranonix.product.di;

import com.dranonix.common.adapter.ParamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesParamAdapterFactory implements Factory<ParamAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesParamAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ParamAdapter get() {
    return providesParamAdapter(module);
  }

  public static ActivityModule_ProvidesParamAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesParamAdapterFactory(module);
  }

  public static ParamAdapter providesParamAdapter(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesParamAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
