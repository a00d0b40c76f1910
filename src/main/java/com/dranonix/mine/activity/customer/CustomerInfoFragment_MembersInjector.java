/*
 * Dagger member injector for CustomerInfoFragment. It holds providers for the view model and the
 * list adapter. injectMembers takes one value from each provider and assigns the fragment's model
 * and then its mAdapter field. The static helpers do the single assignments, and create is a
 * factory equivalent to the constructor.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerInfoFragment_MembersInjector implements MembersInjector<CustomerInfoFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerInfoAdapter> mAdapterProvider;

  public CustomerInfoFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerInfoAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerInfoFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<CustomerInfoAdapter> mAdapterProvider) {
    return new CustomerInfoFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerInfoFragment instance) {
    injectModel(instance, modelProvider.get());
    // The adapter must be set before the fragment's initViews, which hands mAdapter to the
    // RecyclerView.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerInfoFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerInfoFragment instance, CustomerInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
