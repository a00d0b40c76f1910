/*
 * Sets the CustomerViewModel and CustomerRecordAdapter fields of CustomerRecordFragment through
 * Dagger's MembersInjector contract. Both Providers are kept from construction. injectMembers
 * takes one object from each, model before mAdapter, and assigns them with static methods that can
 * also set a single field directly.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRecordFragment_MembersInjector implements
        MembersInjector<CustomerRecordFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerRecordAdapter> mAdapterProvider;

  /**
   * Nothing is resolved at construction; the Providers are queried only inside injectMembers.
   */
  public CustomerRecordFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerRecordAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerRecordFragment> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<CustomerRecordAdapter> mAdapterProvider) {
    return new CustomerRecordFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerRecordFragment instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerRecordFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  /**
   * Writes the field directly, so mAdapter has to stay visible to this package.
   */
  public static void injectMAdapter(CustomerRecordFragment instance,
      CustomerRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
