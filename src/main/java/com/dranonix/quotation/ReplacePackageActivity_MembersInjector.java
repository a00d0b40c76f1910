/*
 * Fills the two @Inject fields of ReplacePackageActivity from Dagger providers. injectMembers asks
 * each provider for an instance, the view model first and then the adapter, and assigns each one
 * straight to its package-private field, so those fields cannot be private. The static helpers let
 * a caller inject one field at a time.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.ReplacePackageAdapter;
import com.dranonix.quotation.vm.ReplacePackageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplacePackageActivity_MembersInjector implements MembersInjector<ReplacePackageActivity> {
  private final Provider<ReplacePackageViewModel> mModelProvider;

  private final Provider<ReplacePackageAdapter> mAdapterProvider;

  public ReplacePackageActivity_MembersInjector(Provider<ReplacePackageViewModel> mModelProvider,
      Provider<ReplacePackageAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReplacePackageActivity> create(
      Provider<ReplacePackageViewModel> mModelProvider,
      Provider<ReplacePackageAdapter> mAdapterProvider) {
    return new ReplacePackageActivity_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReplacePackageActivity instance) {
    // Each call to get asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(ReplacePackageActivity instance,
      ReplacePackageViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(ReplacePackageActivity instance,
      ReplacePackageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
