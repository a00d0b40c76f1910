/*
 * Dagger Factory wrapping ActivityModule.provideTopicAdapter. The constructor and create only
 * store the module; each get goes through the static helper, which calls the module method and
 * turns a null result into an exception.
 */
package com.dranonix.witness.di;

import com.dranonix.witness.adapter.TopicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTopicAdapterFactory implements Factory<TopicAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideTopicAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TopicAdapter get() {
    return provideTopicAdapter(module);
  }

  public static ActivityModule_ProvideTopicAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTopicAdapterFactory(module);
  }

  public static TopicAdapter provideTopicAdapter(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideTopicAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
