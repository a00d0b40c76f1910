/*
 * Fills SystemImportActivity's three injected fields from Dagger providers. The constructor, or
 * create, keeps the providers. injectMembers takes one instance from each provider and hands it to
 * the matching static setter. Each setter writes the field directly, so those fields must stay
 * non-private and in this package.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.SystemImportAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;
import com.dranonix.quotation.vm.SystemImportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemImportActivity_MembersInjector implements MembersInjector<SystemImportActivity> {
  private final Provider<SystemImportViewModel> mModelProvider;

  private final Provider<SystemImportAdapter> mAdapterProvider;

  private final Provider<QuotationImportViewModel> modelProvider;

  public SystemImportActivity_MembersInjector(Provider<SystemImportViewModel> mModelProvider,
      Provider<SystemImportAdapter> mAdapterProvider,
      Provider<QuotationImportViewModel> modelProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SystemImportActivity> create(
      Provider<SystemImportViewModel> mModelProvider,
      Provider<SystemImportAdapter> mAdapterProvider,
      Provider<QuotationImportViewModel> modelProvider) {
    return new SystemImportActivity_MembersInjector(mModelProvider, mAdapterProvider, modelProvider);
  }

  /**
   * Calls get() on each provider every time this runs, so each activity receives whatever instance
   * its provider returns at that moment.
   */
  @Override
  public void injectMembers(SystemImportActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static so that a single field can be set without building the injector.
   */
  public static void injectMModel(SystemImportActivity instance, SystemImportViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(SystemImportActivity instance, SystemImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(SystemImportActivity instance, QuotationImportViewModel model) {
    instance.model = model;
  }
}
