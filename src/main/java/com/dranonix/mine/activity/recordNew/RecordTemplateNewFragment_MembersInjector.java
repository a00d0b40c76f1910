/*
 * Sets a RecordTemplateNewFragment's model and mAdapter fields from two providers. Each
 * injectMembers call takes one value from each provider, model first and then the adapter, and
 * passes them to the static inject methods. Those methods write the fields directly, so the
 * fragment cannot declare them private. Either static method can also be called alone to set just
 * its own field.
 */
package com.dranonix.mine.activity.recordNew;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordTemplateNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordTemplateNewFragment_MembersInjector implements MembersInjector<RecordTemplateNewFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordTemplateNewAdapter> mAdapterProvider;

  public RecordTemplateNewFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordTemplateNewAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordTemplateNewFragment> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<RecordTemplateNewAdapter> mAdapterProvider) {
    return new RecordTemplateNewFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordTemplateNewFragment instance) {
    // Every call asks both providers again, so whether the fragment gets a shared or a new object
    // depends on how each provider is scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(RecordTemplateNewFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(RecordTemplateNewFragment instance,
      RecordTemplateNewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
