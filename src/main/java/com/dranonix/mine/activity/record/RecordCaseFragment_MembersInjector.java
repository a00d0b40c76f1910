/*
 * Dagger members injector for RecordCaseFragment. It holds one provider each for the
 * CustomerViewModel and the RecordCaseAdapter. injectMembers takes an instance from each provider
 * and passes it to the matching static setter, which assigns the package-private field directly.
 * create is a static factory that does the same as the constructor.
 */
package com.dranonix.mine.activity.record;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordCaseAdapter;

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
public final class RecordCaseFragment_MembersInjector implements MembersInjector<RecordCaseFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<RecordCaseAdapter> mAdapterProvider;

  public RecordCaseFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<RecordCaseAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RecordCaseFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<RecordCaseAdapter> mAdapterProvider) {
    return new RecordCaseFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCaseFragment instance) {
    // Each call asks the providers afresh; whether the view model is shared with the hosting
    // activity depends on its binding's scope.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordCaseFragment.model")
  public static void injectModel(RecordCaseFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.record.RecordCaseFragment.mAdapter")
  public static void injectMAdapter(RecordCaseFragment instance, RecordCaseAdapter mAdapter) {
    // The direct write needs the field to stay non-private and in this package.
    instance.mAdapter = mAdapter;
  }
}
