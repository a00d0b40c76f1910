/*
 * Dagger members injector that fills VerifyFragment's model and mAdapter fields from two
 * providers. The constructor, or create, stores the providers. injectMembers then asks each
 * provider for a value and assigns it through the static helpers, model first and then mAdapter.
 */
package com.dranonix.mine.activity.member;

import com.dranonix.mine.adapter.VerifyAdapter;
import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<UserViewModel> modelProvider;

  private final Provider<VerifyAdapter> mAdapterProvider;

  public VerifyFragment_MembersInjector(Provider<UserViewModel> modelProvider,
      Provider<VerifyAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VerifyFragment> create(Provider<UserViewModel> modelProvider,
      Provider<VerifyAdapter> mAdapterProvider) {
    return new VerifyFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // Each injection calls get on the provider. Whether the fragment shares its view model or
    // adapter with other screens depends on how those types are bound and scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The helpers write the fields directly, which is why VerifyFragment declares them
   * package-private rather than private.
   */
  @InjectedFieldSignature("com.dranonix.mine.activity.member.VerifyFragment.model")
  public static void injectModel(VerifyFragment instance, UserViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.member.VerifyFragment.mAdapter")
  public static void injectMAdapter(VerifyFragment instance, VerifyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
