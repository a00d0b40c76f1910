/*
 * Supplies MessageContentAdapter instances from ActivityModule: get() forwards to the static
 * providesMessageContentAdapter, which asks the module on every call with no caching, and create()
 * only wraps the given module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.MessageContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageContentAdapterFactory implements Factory<MessageContentAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageContentAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageContentAdapter get() {
    return providesMessageContentAdapter(module);
  }

  public static ActivityModule_ProvidesMessageContentAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMessageContentAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below, so
   * callers never receive null.
   */
  public static MessageContentAdapter providesMessageContentAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesMessageContentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
