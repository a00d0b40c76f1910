/*
 * Dagger members injector that fills ShopInfoActivity's @Inject fields from providers.
 * injectMembers asks each provider for an instance, first the view model and then the adapter, and
 * assigns them directly to the package-visible fields. The static per-field methods let the same
 * assignment be done one field at a time. The create factory and the constructor only store the
 * two providers.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.ShopInfoAdapter;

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
public final class ShopInfoActivity_MembersInjector implements MembersInjector<ShopInfoActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<ShopInfoAdapter> mAdapterProvider;

  public ShopInfoActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<ShopInfoAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<ShopInfoAdapter> mAdapterProvider) {
    return new ShopInfoActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    // Each call takes a fresh get() from each provider. Whether that is a new or a shared instance
    // depends on the provider's binding.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.ShopInfoActivity.model")
  public static void injectModel(ShopInfoActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.ShopInfoActivity.mAdapter")
  public static void injectMAdapter(ShopInfoActivity instance, ShopInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
