/*
 * Supplies ScoreRecordAdapter instances from ActivityModule: get() forwards to the static
 * providesScoreRecordAdapter, which asks the module on every call with no caching, and create()
 * only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.ScoreRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesScoreRecordAdapterFactory implements Factory<ScoreRecordAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesScoreRecordAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ScoreRecordAdapter get() {
    return providesScoreRecordAdapter(module);
  }

  public static ActivityModule_ProvidesScoreRecordAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesScoreRecordAdapterFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying the message below.
   */
  public static ScoreRecordAdapter providesScoreRecordAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesScoreRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
