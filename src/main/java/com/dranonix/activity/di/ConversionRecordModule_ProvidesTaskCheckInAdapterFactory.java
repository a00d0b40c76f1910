/*
 * Exposes ConversionRecordModule.providesTaskCheckInAdapter as a Factory: get() forwards the held
 * module to the static helper. The helper returns a new TaskCheckInAdapter or throws
 * NullPointerException on a null result. No call order is required.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.TaskCheckInAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionRecordModule_ProvidesTaskCheckInAdapterFactory implements Factory<TaskCheckInAdapter> {
  private final ConversionRecordModule module;

  public ConversionRecordModule_ProvidesTaskCheckInAdapterFactory(ConversionRecordModule module) {
    this.module = module;
  }

  @Override
  public TaskCheckInAdapter get() {
    return providesTaskCheckInAdapter(module);
  }

  public static ConversionRecordModule_ProvidesTaskCheckInAdapterFactory create(
      ConversionRecordModule module) {
    return new ConversionRecordModule_ProvidesTaskCheckInAdapterFactory(module);
  }

  /**
   * Static entry point; a null from the module becomes a NullPointerException with the shown
   * message.
   */
  public static TaskCheckInAdapter providesTaskCheckInAdapter(ConversionRecordModule instance) {
    return Preconditions.checkNotNull(instance.providesTaskCheckInAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
