/*
 * Fills the model and mAdapter fields of the activity from the two providers passed to its
 * constructor. injectMembers takes one instance from each provider and writes it straight into the
 * field.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.LampLayoutImportAdapter;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LampLayoutImportSearchActivity_MembersInjector implements MembersInjector<LampLayoutImportSearchActivity> {
  private final Provider<LampLayoutImportViewModel> modelProvider;

  private final Provider<LampLayoutImportAdapter> mAdapterProvider;

  public LampLayoutImportSearchActivity_MembersInjector(
      Provider<LampLayoutImportViewModel> modelProvider,
      Provider<LampLayoutImportAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LampLayoutImportSearchActivity> create(
      Provider<LampLayoutImportViewModel> modelProvider,
      Provider<LampLayoutImportAdapter> mAdapterProvider) {
    return new LampLayoutImportSearchActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LampLayoutImportSearchActivity instance) {
    // Each call asks the providers again, so the activity gets whatever instances their scopes
    // give.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which needs model to stay non-private in the activity. Being
   * static, this method can also be called without a MembersInjector instance.
   */
  public static void injectModel(LampLayoutImportSearchActivity instance,
      LampLayoutImportViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(LampLayoutImportSearchActivity instance,
      LampLayoutImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
