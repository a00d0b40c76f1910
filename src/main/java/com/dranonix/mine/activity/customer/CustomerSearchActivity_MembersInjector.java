/*
 * Puts a CustomerViewModel and a CustomerAdapter, each from its own Provider, into the
 * package-visible fields of a CustomerSearchActivity. create and the constructor only store the
 * two providers. injectMembers calls get on each provider and hands the result to the static
 * setters, which can also set a single field on their own.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchActivity_MembersInjector implements MembersInjector<CustomerSearchActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerAdapter> mAdapterProvider;

  public CustomerSearchActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerSearchActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<CustomerAdapter> mAdapterProvider) {
    return new CustomerSearchActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerSearchActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are bound.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerSearchActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerSearchActivity instance, CustomerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
