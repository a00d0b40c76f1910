package com.dranonix.mine.activity;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.mine.adapter.MineAdapter;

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
public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<MineAdapter> mAdapterProvider;

  public MineActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<MineAdapter> mAdapterProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<MineAdapter> mAdapterProvider) {
    return new MineActivity_MembersInjector(publicViewModuleProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.MineActivity.mAdapter")
  public static void injectMAdapter(MineActivity instance, MineAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
