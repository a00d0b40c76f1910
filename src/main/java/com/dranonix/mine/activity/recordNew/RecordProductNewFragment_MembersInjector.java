/*
 * Fills the two @Inject fields of RecordProductNewFragment, the CustomerViewModel and the
 * RecordProductNewAdapter, from providers handed in at construction. injectMembers asks each
 * provider for a value and assigns it directly to the fragment's package-private field. Those
 * fields therefore cannot be made private.
 */
package com.dranonix.mine.activity.recordNew;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordProductNewAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordProductNewFragment_MembersInjector implements MembersInjector<RecordProductNewFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordProductNewAdapter> mAdapterProvider;

  public RecordProductNewFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordProductNewAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Only forwards to the constructor; the providers are stored and not called until injectMembers
  // runs.
  public static MembersInjector<RecordProductNewFragment> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<RecordProductNewAdapter> mAdapterProvider) {
    return new RecordProductNewFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordProductNewFragment instance) {
    // The model is set before the adapter. Each call asks the providers again, so whether the same
    // instances come back depends on how they are scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation names the exact field this setter writes and has to match it.
  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordProductNewFragment.model")
  public static void injectModel(RecordProductNewFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordProductNewFragment.mAdapter")
  public static void injectMAdapter(RecordProductNewFragment instance,
      RecordProductNewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
