/*
 * Dagger members injector that sets the four @Inject fields of RecordCustomerEditNewFragment. It
 * holds one provider per field, all given once at construction. Each injectMembers call asks every
 * provider for an instance and writes that instance through a static setter. Because the setters
 * are public and static, other generated code can assign a single field without going through the
 * injector. Each setter's annotation carries the full name of the field it writes.
 */
package com.dranonix.common.ui;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;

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
public final class RecordCustomerEditNewFragment_MembersInjector implements MembersInjector<RecordCustomerEditNewFragment> {
  // Providers are asked for instances on every injection, not at construction, so whether two
  // fragments share an instance depends on each provider's binding.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerInfoNewViewModel> mInfoViewModelProvider;

  private final Provider<CustomerAllViewModel> mListViewModelProvider;

  private final Provider<CustomerOptionAdapter> mAdapterProvider;

  public RecordCustomerEditNewFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mInfoViewModelProvider = mInfoViewModelProvider;
    this.mListViewModelProvider = mListViewModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<RecordCustomerEditNewFragment> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    return new RecordCustomerEditNewFragment_MembersInjector(modelProvider, mInfoViewModelProvider, mListViewModelProvider, mAdapterProvider);
  }

  // Fills the fields in a fixed order, calling the providers as model, mInfoViewModel,
  // mListViewModel, then mAdapter.
  @Override
  public void injectMembers(RecordCustomerEditNewFragment instance) {
    injectModel(instance, modelProvider.get());
    injectMInfoViewModel(instance, mInfoViewModelProvider.get());
    injectMListViewModel(instance, mListViewModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the package-private field directly, which compiles only because this class is in the
  // fragment's package.
  @InjectedFieldSignature("com.dranonix.common.ui.RecordCustomerEditNewFragment.model")
  public static void injectModel(RecordCustomerEditNewFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.common.ui.RecordCustomerEditNewFragment.mInfoViewModel")
  public static void injectMInfoViewModel(RecordCustomerEditNewFragment instance,
      CustomerInfoNewViewModel mInfoViewModel) {
    instance.mInfoViewModel = mInfoViewModel;
  }

  @InjectedFieldSignature("com.dranonix.common.ui.RecordCustomerEditNewFragment.mListViewModel")
  public static void injectMListViewModel(RecordCustomerEditNewFragment instance,
      CustomerAllViewModel mListViewModel) {
    instance.mListViewModel = mListViewModel;
  }

  @InjectedFieldSignature("com.dranonix.common.ui.RecordCustomerEditNewFragment.mAdapter")
  public static void injectMAdapter(RecordCustomerEditNewFragment instance,
      CustomerOptionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
