/*
 * Fills the two @Inject fields of RecordCaseNewFragment, the CustomerViewModel and the
 * RecordCaseNewAdapter, from providers handed in at construction. injectMembers asks each provider
 * for a value and assigns it directly to the fragment's package-private field. Those fields
 * therefore cannot be made private.
 */
package com.dranonix.mine.activity.recordNew;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordCaseNewAdapter;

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
public final class RecordCaseNewFragment_MembersInjector implements MembersInjector<RecordCaseNewFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordCaseNewAdapter> mAdapterProvider;

  public RecordCaseNewFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordCaseNewAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Only forwards to the constructor; the providers are stored and not called until injectMembers
  // runs.
  public static MembersInjector<RecordCaseNewFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordCaseNewAdapter> mAdapterProvider) {
    return new RecordCaseNewFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCaseNewFragment instance) {
    // The model is set before the adapter. Each call asks the providers again, so whether the same
    // instances come back depends on how they are scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation names the exact field this setter writes and has to match it.
  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordCaseNewFragment.model")
  public static void injectModel(RecordCaseNewFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordCaseNewFragment.mAdapter")
  public static void injectMAdapter(RecordCaseNewFragment instance,
      RecordCaseNewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
