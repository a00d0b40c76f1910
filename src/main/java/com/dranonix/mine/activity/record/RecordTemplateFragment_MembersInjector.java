/*
 * Fills RecordTemplateFragment's two @Inject fields, the CustomerViewModel and the
 * RecordTemplateAdapter, from providers held since construction. On each call, injectMembers asks
 * each provider for a value and writes it through the static setters, which can also be used one
 * field at a time.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordTemplateAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordTemplateFragment_MembersInjector implements MembersInjector<RecordTemplateFragment> {
  // Queried once per injectMembers call; whether a fresh or a shared model comes back depends on
  // how the binding is scoped.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordTemplateAdapter> mAdapterProvider;

  public RecordTemplateFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordTemplateAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordTemplateFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordTemplateAdapter> mAdapterProvider) {
    return new RecordTemplateFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordTemplateFragment instance) {
    // The model is set before the adapter, but neither setter touches the other field, so the
    // order does not matter.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordTemplateFragment.model")
  public static void injectModel(RecordTemplateFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordTemplateFragment.mAdapter")
  public static void injectMAdapter(RecordTemplateFragment instance,
      RecordTemplateAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
