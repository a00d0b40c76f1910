/*
 * Dagger members injector for QuotationImportActivity. injectMembers takes one instance from each
 * provider, the view model first and then the adapter, and passes each to a static method that
 * writes the matching field directly.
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
public final class QuotationImportActivity_MembersInjector implements MembersInjector<QuotationImportActivity> {
  // Providers are read only in injectMembers, so each injection asks them afresh.
  private final Provider<QuotationImportViewModel> modelProvider;

  private final Provider<QuotationImportAdapter> mAdapterProvider;

  public QuotationImportActivity_MembersInjector(Provider<QuotationImportViewModel> modelProvider,
      Provider<QuotationImportAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory doing the same as the constructor.
  public static MembersInjector<QuotationImportActivity> create(
      Provider<QuotationImportViewModel> modelProvider,
      Provider<QuotationImportAdapter> mAdapterProvider) {
    return new QuotationImportActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuotationImportActivity instance) {
    QuotationImportActivity_MembersInjector.injectModel(instance, modelProvider.get());
    QuotationImportActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation names the field this method fills, written as the class name plus the field
  // name.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationImportActivity.model")
  public static void injectModel(QuotationImportActivity instance,
      QuotationImportViewModel model) {
    instance.model = model;
  }

  // Same pattern for the adapter field.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationImportActivity.mAdapter")
  public static void injectMAdapter(QuotationImportActivity instance,
      QuotationImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
