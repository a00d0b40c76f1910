/*
 * Dagger factory that hands out ClockInExamineListAdapter instances through
 * ActivityClockInExamineListModule. It needs no providers because the module method takes no
 * arguments, and every get() call yields a new adapter.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.ClockInExamineListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityClockInExamineListModule_ProvidesDetailAdapterFactory implements Factory<ClockInExamineListAdapter> {
  private final ActivityClockInExamineListModule module;

  public ActivityClockInExamineListModule_ProvidesDetailAdapterFactory(ActivityClockInExamineListModule module) {
    this.module = module;
  }

  @Override
  public ClockInExamineListAdapter get() {
    return providesDetailAdapter(module);
  }

  public static ActivityClockInExamineListModule_ProvidesDetailAdapterFactory create(ActivityClockInExamineListModule module) {
    return new ActivityClockInExamineListModule_ProvidesDetailAdapterFactory(module);
  }

  public static ClockInExamineListAdapter providesDetailAdapter(ActivityClockInExamineListModule instance) {
    // A null adapter from the module raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
