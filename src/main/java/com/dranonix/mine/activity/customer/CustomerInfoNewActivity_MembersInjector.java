/*
 * Dagger members injector that fills the four @Inject view-model fields of CustomerInfoNewActivity
 * from providers. create builds it from four providers. injectMembers takes one value from each
 * provider and passes it to that field's static setter, which can also be called on its own. Two
 * providers have the same CustomerAllViewModel type, so whether mModel and mListViewModel get the
 * same instance depends on the bindings behind those providers.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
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
public final class CustomerInfoNewActivity_MembersInjector implements MembersInjector<CustomerInfoNewActivity> {
  private final Provider<CustomerInfoNewViewModel> modelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  // This provider and the next have the same type. The constructor and create take
  // mListViewModel's provider before mModel's, and swapping them would still compile.
  private final Provider<CustomerAllViewModel> mListViewModelProvider;

  private final Provider<CustomerAllViewModel> mModelProvider;

  public CustomerInfoNewActivity_MembersInjector(
      Provider<CustomerInfoNewViewModel> modelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerAllViewModel> mModelProvider) {
    this.modelProvider = modelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.mListViewModelProvider = mListViewModelProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CustomerInfoNewActivity> create(
      Provider<CustomerInfoNewViewModel> modelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerAllViewModel> mModelProvider) {
    return new CustomerInfoNewActivity_MembersInjector(modelProvider, customerViewModelProvider, mListViewModelProvider, mModelProvider);
  }

  @Override
  public void injectMembers(CustomerInfoNewActivity instance) {
    // Each call takes a fresh get() from every provider. The fields are assigned in the order
    // model, customerViewModel, mListViewModel, mModel.
    injectModel(instance, modelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectMListViewModel(instance, mListViewModelProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  // The signature string names the exact field this setter writes, so the string and the
  // assignment must point to the same member.
  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerInfoNewActivity.model")
  public static void injectModel(CustomerInfoNewActivity instance,
      CustomerInfoNewViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerInfoNewActivity.customerViewModel")
  public static void injectCustomerViewModel(CustomerInfoNewActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerInfoNewActivity.mListViewModel")
  public static void injectMListViewModel(CustomerInfoNewActivity instance,
      CustomerAllViewModel mListViewModel) {
    instance.mListViewModel = mListViewModel;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerInfoNewActivity.mModel")
  public static void injectMModel(CustomerInfoNewActivity instance,
      CustomerAllViewModel mModel) {
    instance.mModel = mModel;
  }
}
