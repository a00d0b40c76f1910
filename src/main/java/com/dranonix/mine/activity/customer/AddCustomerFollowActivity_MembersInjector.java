package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCustomerFollowActivity_MembersInjector implements MembersInjector<AddCustomerFollowActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  public AddCustomerFollowActivity_MembersInjector(Provider<CustomerViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddCustomerFollowActivity> create(
      Provider<CustomerViewModel> modelProvider) {
    return new AddCustomerFollowActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddCustomerFollowActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.AddCustomerFollowActivity.model")
  public static void injectModel(AddCustomerFollowActivity instance, CustomerViewModel model) {
    instance.model = model;
  }
}
