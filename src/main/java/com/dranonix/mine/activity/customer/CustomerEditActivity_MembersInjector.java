/*
 * Sets the model and mAdapter fields of CustomerEditActivity from two providers. injectMembers
 * takes one instance from each provider and assigns it through the static setters, which can also
 * be called on their own. The fields are package-private, so this class has to sit in the
 * activity's package.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.vm.CustomerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerEditActivity_MembersInjector implements MembersInjector<CustomerEditActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerOptionAdapter> mAdapterProvider;

  public CustomerEditActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerEditActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<CustomerOptionAdapter> mAdapterProvider) {
    return new CustomerEditActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerEditActivity instance) {
    // Each call to get may give a new or a shared instance, depending on how the binding is
    // scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerEditActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerEditActivity instance,
      CustomerOptionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
