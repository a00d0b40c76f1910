/*
 * Dagger field injector for KuJiaLeImportActivity, holding providers for the view model and the
 * adapter. injectMembers takes one value from each provider and passes it to a static helper that
 * writes straight into the activity's package-private field. The helpers are public and static, so
 * a single field can also be set without building the injector.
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
public final class KuJiaLeImportActivity_MembersInjector implements MembersInjector<KuJiaLeImportActivity> {
  private final Provider<KuJiaLeImportViewModel> modelProvider;

  private final Provider<KuJiaLeImportAdapter> mAdapterProvider;

  public KuJiaLeImportActivity_MembersInjector(Provider<KuJiaLeImportViewModel> modelProvider,
      Provider<KuJiaLeImportAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<KuJiaLeImportActivity> create(
      Provider<KuJiaLeImportViewModel> modelProvider,
      Provider<KuJiaLeImportAdapter> mAdapterProvider) {
    return new KuJiaLeImportActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(KuJiaLeImportActivity instance) {
    // The view model is set before the adapter. Each value comes from its own provider call.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.quotation.KuJiaLeImportActivity.model")
  public static void injectModel(KuJiaLeImportActivity instance, KuJiaLeImportViewModel model) {
    // Plain field assignment. The activity field must stay visible within this package.
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.quotation.KuJiaLeImportActivity.mAdapter")
  public static void injectMAdapter(KuJiaLeImportActivity instance, KuJiaLeImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
