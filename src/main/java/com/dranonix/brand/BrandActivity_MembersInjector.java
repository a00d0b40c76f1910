/*
 * Fills BrandActivity's injected fields from three providers. injectMembers sets the base class's
 * PublicViewModule through the base injector first, then the adapter, then the view model. It
 * calls get() on each provider once per injection, so whether instances are shared depends on each
 * provider's scope. create is a static factory equivalent to the constructor. The static inject
 * methods assign one field each, writing it directly on the instance.
 */
package com.dranonix.brand;

import com.dranonix.brand.adapter.BrandTypeAdapter;
import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;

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
public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<BrandTypeAdapter> mAdapterProvider;

  private final Provider<BrandViewModel> modelProvider;

  public BrandActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<BrandTypeAdapter> mAdapterProvider, Provider<BrandViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BrandActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<BrandTypeAdapter> mAdapterProvider, Provider<BrandViewModel> modelProvider) {
    return new BrandActivity_MembersInjector(publicViewModuleProvider, mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    // The inherited field is set before the subclass's own fields, matching class hierarchy order.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Assigns the field directly, so it relies on BrandActivity.mAdapter being visible from this
  // package and not private.
  @InjectedFieldSignature("com.dranonix.brand.BrandActivity.mAdapter")
  public static void injectMAdapter(BrandActivity instance, BrandTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  // Same direct assignment for the view model field, which likewise has to remain non-private.
  @InjectedFieldSignature("com.dranonix.brand.BrandActivity.model")
  public static void injectModel(BrandActivity instance, BrandViewModel model) {
    instance.model = model;
  }
}
