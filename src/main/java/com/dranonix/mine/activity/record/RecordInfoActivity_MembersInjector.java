/*
 * Fills RecordInfoActivity's two @Inject fields, the CustomerViewModel and the RecordInfoAdapter,
 * from providers held since construction. On each call, injectMembers asks each provider for a
 * value and writes it through the static setters, which can also be called one at a time.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordInfoAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordInfoActivity_MembersInjector implements MembersInjector<RecordInfoActivity> {
  // Queried once per injectMembers call; whether it returns a fresh or a shared instance depends
  // on how that binding is scoped.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordInfoAdapter> mAdapterProvider;

  public RecordInfoActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordInfoAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordInfoActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordInfoAdapter> mAdapterProvider) {
    return new RecordInfoActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordInfoActivity instance) {
    // The model is set before the adapter, but neither setter reads the other field, so the order
    // has no effect.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordInfoActivity.model")
  public static void injectModel(RecordInfoActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordInfoActivity.mAdapter")
  public static void injectMAdapter(RecordInfoActivity instance, RecordInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
