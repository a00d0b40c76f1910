/*
 * Fills RecordProductFragment's two @Inject fields, the CustomerViewModel and the
 * RecordProductAdapter, from providers held since construction. On each call, injectMembers asks
 * each provider for a value and writes it through the static setters, which can also be used one
 * field at a time.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordProductAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordProductFragment_MembersInjector implements MembersInjector<RecordProductFragment> {
  // Queried once per injectMembers call; whether a fresh or a shared model comes back depends on
  // how the binding is scoped.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordProductAdapter> mAdapterProvider;

  public RecordProductFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordProductAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordProductFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordProductAdapter> mAdapterProvider) {
    return new RecordProductFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordProductFragment instance) {
    // The model is set before the adapter, but neither setter touches the other field, so the
    // order does not matter.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordProductFragment.model")
  public static void injectModel(RecordProductFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordProductFragment.mAdapter")
  public static void injectMAdapter(RecordProductFragment instance,
      RecordProductAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
