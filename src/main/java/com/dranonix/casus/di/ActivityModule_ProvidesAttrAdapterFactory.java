/*
 * A Dagger factory that produces an AttrAdapter from ActivityModule. get forwards to the static
 * method, which calls the module's provider. If the provider returns null, that method throws
 * NullPointerException with the given message rather than handing null to the injection site.
 */
package com.dranonix.casus.di;

import com.dranonix.casus.adapter.AttrAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAttrAdapterFactory implements Factory<AttrAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAttrAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AttrAdapter get() {
    return providesAttrAdapter(module);
  }

  public static ActivityModule_ProvidesAttrAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesAttrAdapterFactory(module);
  }

  public static AttrAdapter providesAttrAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesAttrAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
