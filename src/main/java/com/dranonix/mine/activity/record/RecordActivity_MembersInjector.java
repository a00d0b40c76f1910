/*
 * Dagger members injector for RecordActivity's two @Inject fields. It holds one provider per
 * field. injectMembers takes an instance from each provider and passes it to the matching static
 * setter, which writes the package-private field directly. create is a static factory that does
 * the same as the constructor.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordAdapter;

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
public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordAdapter> mAdapterProvider;

  public RecordActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordActivity> create(Provider<CustomerViewModel> modelProvider,
      Provider<RecordAdapter> mAdapterProvider) {
    return new RecordActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    // The view model is set before the adapter, but neither setter reads the other field, so the
    // order has no effect.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordActivity.model")
  public static void injectModel(RecordActivity instance, CustomerViewModel model) {
    // Writes the field directly, which needs it to stay non-private and in this package.
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordActivity.mAdapter")
  public static void injectMAdapter(RecordActivity instance, RecordAdapter mAdapter) {
    // The adapter instance comes from the provider on each injection; sharing depends on its
    // binding's scope.
    instance.mAdapter = mAdapter;
  }
}
