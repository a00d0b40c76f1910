/*
 * Dagger members injector for QuotationImportSearchActivity. injectMembers gets one view model and
 * one adapter from its providers, in that order, and writes them into mModel and mAdapter through
 * the static inject methods.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.QuotationImportAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuotationImportSearchActivity_MembersInjector implements MembersInjector<QuotationImportSearchActivity> {
  // Read on each injectMembers call, not at construction.
  private final Provider<QuotationImportViewModel> mModelProvider;

  private final Provider<QuotationImportAdapter> mAdapterProvider;

  public QuotationImportSearchActivity_MembersInjector(
      Provider<QuotationImportViewModel> mModelProvider,
      Provider<QuotationImportAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory doing the same as the constructor.
  public static MembersInjector<QuotationImportSearchActivity> create(
      Provider<QuotationImportViewModel> mModelProvider,
      Provider<QuotationImportAdapter> mAdapterProvider) {
    return new QuotationImportSearchActivity_MembersInjector(mModelProvider, mAdapterProvider);
  }

  // Calls the static injectors with fresh provider values; the activity fields must be reachable
  // from this package.
  @Override
  public void injectMembers(QuotationImportSearchActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Names the field this method sets, as the class name plus the field name.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationImportSearchActivity.mModel")
  public static void injectMModel(QuotationImportSearchActivity instance,
      QuotationImportViewModel mModel) {
    instance.mModel = mModel;
  }

  @InjectedFieldSignature("com.dranonix.quotation.QuotationImportSearchActivity.mAdapter")
  public static void injectMAdapter(QuotationImportSearchActivity instance,
      QuotationImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
