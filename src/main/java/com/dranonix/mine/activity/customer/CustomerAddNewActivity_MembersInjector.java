/*
 * Fills the three @Inject fields of CustomerAddNewActivity from Dagger Provider instances. The
 * constructor, or create, keeps the providers. injectMembers then calls get on each provider and
 * assigns the results through the static inject methods, in the order mInfoViewModel,
 * mListViewModel, mAdapter. The static setters write the activity's package-private fields
 * directly, so this class must stay in the same package.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class CustomerAddNewActivity_MembersInjector implements MembersInjector<CustomerAddNewActivity> {
  private final Provider<CustomerInfoNewViewModel> mInfoViewModelProvider;

  private final Provider<CustomerAllViewModel> mListViewModelProvider;

  private final Provider<CustomerOptionAdapter> mAdapterProvider;

  public CustomerAddNewActivity_MembersInjector(
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    this.mInfoViewModelProvider = mInfoViewModelProvider;
    this.mListViewModelProvider = mListViewModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerAddNewActivity> create(
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    return new CustomerAddNewActivity_MembersInjector(mInfoViewModelProvider, mListViewModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerAddNewActivity instance) {
    // Each injectMembers call asks the providers again, so whether two activities share an
    // instance depends on each provider's scope.
    injectMInfoViewModel(instance, mInfoViewModelProvider.get());
    injectMListViewModel(instance, mListViewModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMInfoViewModel(CustomerAddNewActivity instance,
      CustomerInfoNewViewModel mInfoViewModel) {
    instance.mInfoViewModel = mInfoViewModel;
  }

  public static void injectMListViewModel(CustomerAddNewActivity instance,
      CustomerAllViewModel mListViewModel) {
    instance.mListViewModel = mListViewModel;
  }

  public static void injectMAdapter(CustomerAddNewActivity instance, CustomerOptionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
