/*
 * Fills the two injected fields of a CaseManagerFragment, the UserViewModel and the
 * CaseManagerAdapter, from their providers. injectMembers asks each provider for an instance per
 * call, then writes the instances through static setters. Those setters write directly into the
 * package-visible fields, and callers can also use them alone.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.adapter.CaseManagerAdapter;
import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseManagerFragment_MembersInjector implements MembersInjector<CaseManagerFragment> {
  private final Provider<UserViewModel> modelProvider;

  private final Provider<CaseManagerAdapter> mAdapterProvider;

  public CaseManagerFragment_MembersInjector(Provider<UserViewModel> modelProvider,
      Provider<CaseManagerAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CaseManagerFragment> create(Provider<UserViewModel> modelProvider,
      Provider<CaseManagerAdapter> mAdapterProvider) {
    return new CaseManagerFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CaseManagerFragment instance) {
    // The model is set first and the adapter second. Both fields are filled before initViews uses
    // them.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.CaseManagerFragment.model")
  public static void injectModel(CaseManagerFragment instance, UserViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.CaseManagerFragment.mAdapter")
  public static void injectMAdapter(CaseManagerFragment instance, CaseManagerAdapter mAdapter) {
    // Each fragment receives whatever adapter instance the provider returns, and the fragment
    // binds that instance to its own RecyclerView.
    instance.mAdapter = mAdapter;
  }
}
