/*
 * Dagger members injector for VerifyInfoActivity. It holds one provider, and injectMembers assigns
 * the value that provider returns to the model field.
 */
package com.dranonix.mine.activity.member;

import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class VerifyInfoActivity_MembersInjector implements MembersInjector<VerifyInfoActivity> {
  private final Provider<UserViewModel> modelProvider;

  public VerifyInfoActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VerifyInfoActivity> create(Provider<UserViewModel> modelProvider) {
    return new VerifyInfoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VerifyInfoActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.member.VerifyInfoActivity.model")
  public static void injectModel(VerifyInfoActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
