package com.dranonix.mine.activity.member;

import com.dranonix.mine.adapter.MemberAdapter;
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
public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {


  private final Provider<UserViewModel> modelProvider;

  private final Provider<MemberAdapter> mAdapterProvider;

  public MemberActivity_MembersInjector(Provider<UserViewModel> modelProvider,
      Provider<MemberAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberActivity> create(Provider<UserViewModel> modelProvider,
      Provider<MemberAdapter> mAdapterProvider) {
    return new MemberActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.member.MemberActivity.model")
  public static void injectModel(MemberActivity instance, UserViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.member.MemberActivity.mAdapter")
  public static void injectMAdapter(MemberActivity instance, MemberAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
