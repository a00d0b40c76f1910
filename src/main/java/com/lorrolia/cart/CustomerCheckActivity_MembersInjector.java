/*
 * Assigns CustomerCheckActivity's adapter and view model from two providers. The constructor and
 * create only store the providers, so nothing is fetched until injectMembers runs. injectMembers
 * takes one instance from each provider, adapter first and then model, and writes it straight into
 * the activity's fields, which must be reachable from this package. Each static inject method sets
 * one field and can be called on its own.
 */
package com.lorrolia.cart;

import com.lorrolia.cart.adapter.CustomerCheckAdapter;
import com.lorrolia.cart.vm.CartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerCheckActivity_MembersInjector implements MembersInjector<CustomerCheckActivity> {
  private final Provider<CustomerCheckAdapter> mAdapterProvider;

  private final Provider<CartViewModel> modelProvider;

  public CustomerCheckActivity_MembersInjector(Provider<CustomerCheckAdapter> mAdapterProvider, Provider<CartViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerCheckActivity> create(Provider<CustomerCheckAdapter> mAdapterProvider, Provider<CartViewModel> modelProvider) {
    return new CustomerCheckActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(CustomerCheckActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectMAdapter(CustomerCheckActivity instance, CustomerCheckAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(CustomerCheckActivity instance, CartViewModel model) {
    instance.model = model;
  }
}
