/*
 * Exposes ActivityModule's TemplateAdapter binding through Dagger's Factory interface. get()
 * delegates to the static provideTemplateAdapter, which calls the module method and rejects a null
 * result, so callers can use either the instance or the static path.
 */
package com.dranonix.template.di;

import com.dranonix.template.adapter.TemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTemplateAdapterFactory implements Factory<TemplateAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideTemplateAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TemplateAdapter get() {
    return provideTemplateAdapter(module);
  }

  public static ActivityModule_ProvideTemplateAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTemplateAdapterFactory(module);
  }

  public static TemplateAdapter provideTemplateAdapter(ActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTemplateAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
