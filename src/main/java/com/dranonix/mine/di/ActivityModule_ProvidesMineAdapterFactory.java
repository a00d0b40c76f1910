/*
 * Supplies MineAdapter instances from ActivityModule, whose method needs an Activity: get() takes
 * one from activityProvider and passes it, together with the module, to the static
 * providesMineAdapter, while create() only stores the two.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.mine.adapter.MineAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMineAdapterFactory implements Factory<MineAdapter> {
  private final ActivityModule module;

  /**
   * Queried on every get(), so each adapter is built with whatever Activity the provider returns
   * at that moment.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesMineAdapterFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MineAdapter get() {
    return providesMineAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesMineAdapterFactory create(ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesMineAdapterFactory(module, activityProvider);
  }

  /**
   * A null result from the module fails here with a NullPointerException carrying the message
   * below.
   */
  public static MineAdapter providesMineAdapter(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.providesMineAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
