/*
 * Fills the layout activity's two @Inject fields from providers. injectMembers takes one instance
 * from each provider, model first and then adapter, and assigns it directly to the field. The
 * static per-field methods perform the same single assignment and can be called on their own.
 * Since the fields are written from this package, they must stay package-visible, and the
 * annotated field names must match the activity's.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.LampLayoutImportAdapter;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;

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
public final class LampLayoutImportActivity_MembersInjector implements MembersInjector<LampLayoutImportActivity> {
  private final Provider<LampLayoutImportViewModel> modelProvider;

  private final Provider<LampLayoutImportAdapter> mAdapterProvider;

  public LampLayoutImportActivity_MembersInjector(Provider<LampLayoutImportViewModel> modelProvider,
      Provider<LampLayoutImportAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LampLayoutImportActivity> create(
      Provider<LampLayoutImportViewModel> modelProvider,
      Provider<LampLayoutImportAdapter> mAdapterProvider) {
    return new LampLayoutImportActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LampLayoutImportActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.quotation.LampLayoutImportActivity.model")
  public static void injectModel(LampLayoutImportActivity instance,
      LampLayoutImportViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.quotation.LampLayoutImportActivity.mAdapter")
  public static void injectMAdapter(LampLayoutImportActivity instance,
      LampLayoutImportAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
