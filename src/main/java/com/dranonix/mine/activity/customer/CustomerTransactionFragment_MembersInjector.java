/*
 * Puts a CustomerViewModel and a CustomerTransactionAdapter, each from its own Provider, into the
 * package-visible fields of a CustomerTransactionFragment. The constructor and create only store
 * the providers. injectMembers calls get on each provider and passes the result to the static
 * setters, which can also assign one field alone.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerTransactionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTransactionFragment_MembersInjector implements MembersInjector<CustomerTransactionFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerTransactionAdapter> mAdapterProvider;

  public CustomerTransactionFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerTransactionAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerTransactionFragment> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<CustomerTransactionAdapter> mAdapterProvider) {
    return new CustomerTransactionFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerTransactionFragment instance) {
    // The model is assigned before the adapter; each call fetches from the providers afresh.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerTransactionFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerTransactionFragment instance,
      CustomerTransactionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
