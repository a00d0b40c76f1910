package com.dranonix.mine.activity;

import com.dranonix.mine.adapter.HonorAdapter;
import com.dranonix.mine.vm.UserViewModel;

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
public final class HonorFragment_MembersInjector implements MembersInjector<HonorFragment> {
  private final Provider<UserViewModel> modelProvider;

  private final Provider<HonorAdapter> mAdapterProvider;

  public HonorFragment_MembersInjector(Provider<UserViewModel> modelProvider,
      Provider<HonorAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HonorFragment> create(Provider<UserViewModel> modelProvider,
      Provider<HonorAdapter> mAdapterProvider) {
    return new HonorFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HonorFragment instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.HonorFragment.model")
  public static void injectModel(HonorFragment instance, UserViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.HonorFragment.mAdapter")
  public static void injectMAdapter(HonorFragment instance, HonorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
