/*
 * Dagger member injector for ScoreRecordActivity. It holds providers for the view model and the
 * adapter, and injectMembers takes an instance from each and assigns it to the activity's
 * package-visible fields. The static inject methods each do one assignment and can be called on
 * their own.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.adapter.ScoreRecordAdapter;
import com.dranonix.mine.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRecordActivity_MembersInjector implements MembersInjector<ScoreRecordActivity> {
  private final Provider<ScoreViewModel> mModelProvider;

  private final Provider<ScoreRecordAdapter> mAdapterProvider;

  public ScoreRecordActivity_MembersInjector(Provider<ScoreViewModel> mModelProvider,
      Provider<ScoreRecordAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ScoreRecordActivity> create(Provider<ScoreViewModel> mModelProvider,
      Provider<ScoreRecordAdapter> mAdapterProvider) {
    return new ScoreRecordActivity_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ScoreRecordActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a new
    // instance depends on how each provider is scoped.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(ScoreRecordActivity instance, ScoreViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(ScoreRecordActivity instance, ScoreRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
