/*
 * Fills RecordSearchActivity's two @Inject fields, the CustomerViewModel and the RecordNewAdapter,
 * from providers held since construction. On each call, injectMembers asks each provider for a
 * value and writes it through the static setters, which can also be called one field at a time.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordNewAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordSearchActivity_MembersInjector implements MembersInjector<RecordSearchActivity> {
  // Queried once per injectMembers call; whether a fresh or a shared model comes back depends on
  // how the binding is scoped.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordNewAdapter> mAdapterProvider;

  public RecordSearchActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordNewAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordSearchActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordNewAdapter> mAdapterProvider) {
    return new RecordSearchActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordSearchActivity instance) {
    // The model is set before the adapter, but neither setter reads the other field, so the order
    // has no effect.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordSearchActivity.model")
  public static void injectModel(RecordSearchActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordSearchActivity.mAdapter")
  public static void injectMAdapter(RecordSearchActivity instance, RecordNewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
