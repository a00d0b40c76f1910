/*
 * Supplies CustomerReceiverActivity with its CustomerViewModel, UserViewModel and
 * CustomerGuideAdapter through Dagger's MembersInjector contract. injectMembers takes one object
 * from each held Provider and assigns it with the matching static method: model first, then
 * userModel, then mAdapter.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerGuideAdapter;
import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerReceiverActivity_MembersInjector implements
        MembersInjector<CustomerReceiverActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<UserViewModel> userModelProvider;

  private final Provider<CustomerGuideAdapter> mAdapterProvider;

  /**
   * The Providers are stored rather than resolved here, so nothing is created until injectMembers
   * runs.
   */
  public CustomerReceiverActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<UserViewModel> userModelProvider, Provider<CustomerGuideAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerReceiverActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<UserViewModel> userModelProvider,
      Provider<CustomerGuideAdapter> mAdapterProvider) {
    return new CustomerReceiverActivity_MembersInjector(modelProvider, userModelProvider, mAdapterProvider);
  }

  /**
   * Each call asks every Provider again, so injecting the same activity twice overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(CustomerReceiverActivity instance) {
    injectModel(instance, modelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters assign the package-visible fields directly and can be called alone to set a
   * single field.
   */
  public static void injectModel(CustomerReceiverActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectUserModel(CustomerReceiverActivity instance, UserViewModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectMAdapter(CustomerReceiverActivity instance,
      CustomerGuideAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
