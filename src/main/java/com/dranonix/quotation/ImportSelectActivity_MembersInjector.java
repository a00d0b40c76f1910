/*
 * Dagger field injector for ImportSelectActivity, holding one provider each for the adapter and
 * the view model. injectMembers takes a value from each provider and hands it to a static helper
 * that assigns the activity field directly. This is why those fields are package-private rather
 * than private. The static helpers can also be called on their own to set a single field.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.ImportSelectAdapter;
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
public final class ImportSelectActivity_MembersInjector implements MembersInjector<ImportSelectActivity> {
  private final Provider<ImportSelectAdapter> mAdapterProvider;

  private final Provider<QuotationImportViewModel> modelProvider;

  public ImportSelectActivity_MembersInjector(Provider<ImportSelectAdapter> mAdapterProvider,
      Provider<QuotationImportViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ImportSelectActivity> create(
      Provider<ImportSelectAdapter> mAdapterProvider,
      Provider<QuotationImportViewModel> modelProvider) {
    return new ImportSelectActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(ImportSelectActivity instance) {
    // The adapter is injected first and then the view model. Each value comes from a fresh get on
    // its provider.
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.quotation.ImportSelectActivity.mAdapter")
  public static void injectMAdapter(ImportSelectActivity instance,
      ImportSelectAdapter mAdapter) {
    // Direct assignment from the same package. The injected field must not be made private.
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.dranonix.quotation.ImportSelectActivity.model")
  public static void injectModel(ImportSelectActivity instance, QuotationImportViewModel model) {
    instance.model = model;
  }
}
