/*
 * Dagger members injector for the generic CustomerListActivity. It keeps the binding type
 * parameter T, bounded by ActivityCustomerAllBinding, so one injector works for every binding
 * subtype. injectMembers takes a view model and an adapter from their providers and writes them
 * into mModel and mAdapter through static setters. create builds it from those two providers.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.mine.adapter.CustomerAllAdapter;
import com.dranonix.mine.databinding.ActivityCustomerAllBinding;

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
public final class CustomerListActivity_MembersInjector<T extends ActivityCustomerAllBinding> implements MembersInjector<CustomerListActivity<T>> {
  private final Provider<CustomerAllViewModel> mModelProvider;

  private final Provider<CustomerAllAdapter> mAdapterProvider;

  public CustomerListActivity_MembersInjector(Provider<CustomerAllViewModel> mModelProvider,
      Provider<CustomerAllAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // T is inferred at the call site, and both providers are reused for every instance this injector
  // fills.
  public static <T extends ActivityCustomerAllBinding> MembersInjector<CustomerListActivity<T>> create(
      Provider<CustomerAllViewModel> mModelProvider, Provider<CustomerAllAdapter> mAdapterProvider) {
    return new CustomerListActivity_MembersInjector<T>(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerListActivity<T> instance) {
    // The view model is assigned before the adapter, and each injection calls get() again on both
    // providers.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerListActivity.mModel")
  public static <T extends ActivityCustomerAllBinding> void injectMModel(
      CustomerListActivity<T> instance, CustomerAllViewModel mModel) {
    instance.mModel = mModel;
  }

  // Writes the adapter field named in the signature for any binding subtype T.
  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerListActivity.mAdapter")
  public static <T extends ActivityCustomerAllBinding> void injectMAdapter(
      CustomerListActivity<T> instance, CustomerAllAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
