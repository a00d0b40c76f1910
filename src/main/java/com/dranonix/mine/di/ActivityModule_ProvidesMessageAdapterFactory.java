/*
 * Supplies MessageAdapter instances from ActivityModule: get() forwards to the static
 * providesMessageAdapter, which asks the module for a new value on every call, and create() only
 * wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.MessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMessageAdapterFactory implements Factory<MessageAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMessageAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageAdapter get() {
    return providesMessageAdapter(module);
  }

  public static ActivityModule_ProvidesMessageAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMessageAdapterFactory(module);
  }

  /**
   * A null from the module is rejected here with a NullPointerException carrying the message
   * below.
   */
  public static MessageAdapter providesMessageAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesMessageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
