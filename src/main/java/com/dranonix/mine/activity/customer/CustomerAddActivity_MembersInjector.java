/*
 * Fills CustomerAddActivity's injected fields through Dagger. It keeps one provider for
 * CustomerViewModel and one for CustomerOptionAdapter. injectMembers takes a value from each
 * provider and assigns it directly to the activity's model and mAdapter fields, view model first.
 * The fields therefore have to stay non-private and in this package.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.adapter.CustomerOptionAdapter;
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
public final class CustomerAddActivity_MembersInjector implements MembersInjector<CustomerAddActivity> {
  // A new value is requested from each provider on every injectMembers call; sharing depends on
  // the provider's binding.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerOptionAdapter> mAdapterProvider;

  public CustomerAddActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<CustomerAddActivity> create(
      Provider<CustomerViewModel> modelProvider,
      Provider<CustomerOptionAdapter> mAdapterProvider) {
    return new CustomerAddActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerAddActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation records which field this method writes; each static method sets one field and
  // can be used alone.
  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerAddActivity.model")
  public static void injectModel(CustomerAddActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerAddActivity.mAdapter")
  public static void injectMAdapter(CustomerAddActivity instance,
      CustomerOptionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
