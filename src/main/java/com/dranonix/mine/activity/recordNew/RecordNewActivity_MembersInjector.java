/*
 * Fills the two @Inject fields of RecordNewActivity, the CustomerViewModel and the
 * RecordNewAdapter, from providers handed in at construction. injectMembers asks each provider for
 * a value and assigns it directly to the activity's package-private field. Those fields therefore
 * cannot be made private.
 */
package com.dranonix.mine.activity.recordNew;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordNewAdapter;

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
public final class RecordNewActivity_MembersInjector implements MembersInjector<RecordNewActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordNewAdapter> mAdapterProvider;

  public RecordNewActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordNewAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Only forwards to the constructor; nothing is obtained from the providers until injectMembers
  // runs.
  public static MembersInjector<RecordNewActivity> create(Provider<CustomerViewModel> modelProvider,
      Provider<RecordNewAdapter> mAdapterProvider) {
    return new RecordNewActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordNewActivity instance) {
    // The model is set before the adapter. Each call asks the providers again, so whether
    // instances are shared depends on their scope.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation names the exact field this setter writes and has to match it.
  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordNewActivity.model")
  public static void injectModel(RecordNewActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.recordNew.RecordNewActivity.mAdapter")
  public static void injectMAdapter(RecordNewActivity instance, RecordNewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
