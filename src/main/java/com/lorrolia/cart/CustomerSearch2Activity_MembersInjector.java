/*
 * Assigns CustomerSearch2Activity's view model and adapter from two providers. Construction only
 * stores the providers, so no instance exists until injectMembers runs. injectMembers takes one
 * instance from each provider, model first and then adapter, and writes it straight into the
 * activity's package-private fields. Each static inject method sets a single field and can be used
 * alone.
 */
package com.lorrolia.cart;

import com.lorrolia.cart.adapter.CustomerCheckAdapter;
import com.lorrolia.cart.vm.CartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearch2Activity_MembersInjector implements MembersInjector<CustomerSearch2Activity> {
  private final Provider<CartViewModel> modelProvider;

  private final Provider<CustomerCheckAdapter> mAdapterProvider;

  public CustomerSearch2Activity_MembersInjector(Provider<CartViewModel> modelProvider, Provider<CustomerCheckAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerSearch2Activity> create(Provider<CartViewModel> modelProvider, Provider<CustomerCheckAdapter> mAdapterProvider) {
    return new CustomerSearch2Activity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerSearch2Activity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerSearch2Activity instance, CartViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerSearch2Activity instance, CustomerCheckAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
