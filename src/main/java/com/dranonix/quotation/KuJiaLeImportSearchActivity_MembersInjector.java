/*
 * Fills the search activity's two @Inject fields from providers. injectMembers takes one instance
 * from each provider, view model first and then adapter, and writes it straight into the field.
 * The static per-field methods do the same assignment and can be called on their own. Because the
 * fields are written directly from this package, they must stay package-visible, and the names in
 * the field-signature annotations must match the activity's fields.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.KuJiaLeImportAdapter;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;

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
public final class KuJiaLeImportSearchActivity_MembersInjector implements MembersInjector<KuJiaLeImportSearchActivity> {
  private final Provider<KuJiaLeImportViewModel> mModelProvider;

  private final Provider<KuJiaLeImportAdapter> mAdapterProvider;

  public KuJiaLeImportSearchActivity_MembersInjector(Provider<KuJiaLeImportViewModel> mModelProvider,
      Provider<KuJiaLeImportAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<KuJiaLeImportSearchActivity> create(
      Provider<KuJiaLeImportViewModel> mModelProvider,
      Provider<KuJiaLeImportAdapter> mAdapterProvider) {
    return new KuJiaLeImportSearchActivity_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(KuJiaLeImportSearchActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.quotation.KuJiaLeImportSearchActivity.mModel")
  public static void injectMModel(KuJiaLeImportSearchActivity instance,
      KuJiaLeImportViewModel mModel) {
    instance.mModel = mModel;
  }

  @InjectedFieldSignature("com.dranonix.quotation.KuJiaLeImportSearchActivity.mAdapter")
  public static void injectMAdapter(KuJiaLeImportSearchActivity instance,
      KuJiaLeImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
