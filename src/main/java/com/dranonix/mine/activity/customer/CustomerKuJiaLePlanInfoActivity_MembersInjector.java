/*
 * Dagger members injector for CustomerKuJiaLePlanInfoActivity. It fills two fields:
 * publicViewModule, which is declared on the drawer base class, and the activity's own model.
 * create builds it from the two providers, and injectMembers fills both fields on each call.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel;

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
public final class CustomerKuJiaLePlanInfoActivity_MembersInjector implements MembersInjector<CustomerKuJiaLePlanInfoActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<CustomerKuJiaLePlanInfoViewModel> modelProvider;

  public CustomerKuJiaLePlanInfoActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<CustomerKuJiaLePlanInfoViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerKuJiaLePlanInfoActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<CustomerKuJiaLePlanInfoViewModel> modelProvider) {
    return new CustomerKuJiaLePlanInfoActivity_MembersInjector(publicViewModuleProvider, modelProvider);
  }

  @Override
  public void injectMembers(CustomerKuJiaLePlanInfoActivity instance) {
    // The inherited field is set through the base class's own injector, before the subclass's
    // model field.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Writes the model field named in the signature. It can be called on its own, without the other
  // field.
  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerKuJiaLePlanInfoActivity.model")
  public static void injectModel(CustomerKuJiaLePlanInfoActivity instance,
      CustomerKuJiaLePlanInfoViewModel model) {
    instance.model = model;
  }
}
