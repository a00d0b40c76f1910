/*
 * Dagger Factory wrapping ActivityModule.providePostImageAdapter. The constructor and create only
 * store the module, so no adapter exists until get is called. get then delegates to the static
 * helper, which calls the module method and rejects a null result.
 */
package com.dranonix.witness.di;

import com.dranonix.witness.adapter.PostImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePostImageAdapterFactory
    implements Factory<PostImageAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePostImageAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PostImageAdapter get() {
    return providePostImageAdapter(module);
  }

  public static ActivityModule_ProvidePostImageAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePostImageAdapterFactory(module);
  }

  public static PostImageAdapter providePostImageAdapter(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providePostImageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
