package com.dranonix.mine.activity.member;

import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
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
public final class MemberInfoActivity_MembersInjector implements MembersInjector<MemberInfoActivity> {


  private final Provider<UserViewModel> modelProvider;

  public MemberInfoActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MemberInfoActivity> create(Provider<UserViewModel> modelProvider) {
    return new MemberInfoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.member.MemberInfoActivity.model")
  public static void injectModel(MemberInfoActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
