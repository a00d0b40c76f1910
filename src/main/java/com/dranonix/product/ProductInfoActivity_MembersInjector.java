/*
 * Fills the six injectable fields of ProductInfoActivity from Dagger providers. A caller builds
 * the injector through create or the constructor, passing one Provider per field. It then calls
 * injectMembers, which asks each provider for a value in a fixed order and hands it to the
 * matching static inject method. Each static method only assigns one field, so it can also be
 * called on its own to set a single dependency. The providers are kept for the injector's
 * lifetime, so every injectMembers call requests values again, and the provider's scope decides
 * whether they are new objects.
 */
package com.dranonix.product;

import com.dranonix.common.adapter.ParamAdapter;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.product.adapter.ProductCaseAdapter;
import com.dranonix.product.adapter.ProductFittingAdapter;
import com.dranonix.product.adapter.ProductInfoLikeAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  /**
   * One provider per injected field, stored as passed and not read until injectMembers runs.
   */
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<ParamAdapter> paramAdapterProvider;

  private final Provider<ProductInfoLikeAdapter> likeAdapterProvider;

  private final Provider<ProductCaseAdapter> caseAdapterProvider;

  private final Provider<ProductFittingAdapter> fittingAdapterProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public ProductInfoActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<ParamAdapter> paramAdapterProvider,
      Provider<ProductInfoLikeAdapter> likeAdapterProvider,
      Provider<ProductCaseAdapter> caseAdapterProvider,
      Provider<ProductFittingAdapter> fittingAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.paramAdapterProvider = paramAdapterProvider;
    this.likeAdapterProvider = likeAdapterProvider;
    this.caseAdapterProvider = caseAdapterProvider;
    this.fittingAdapterProvider = fittingAdapterProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  /**
   * Same result as the constructor, with the arguments in the same order; mixing up two providers
   * of the same type would not be caught here.
   */
  public static MembersInjector<ProductInfoActivity> create(
      Provider<ProductViewModel> modelProvider, Provider<ParamAdapter> paramAdapterProvider,
      Provider<ProductInfoLikeAdapter> likeAdapterProvider,
      Provider<ProductCaseAdapter> caseAdapterProvider,
      Provider<ProductFittingAdapter> fittingAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new ProductInfoActivity_MembersInjector(modelProvider, paramAdapterProvider, likeAdapterProvider, caseAdapterProvider, fittingAdapterProvider, publicViewModuleProvider);
  }

  @Override
  public void injectMembers(ProductInfoActivity instance) {
    // Each get() runs just before its assignment, so a provider that throws leaves the earlier
    // fields set and the later ones untouched.
    injectModel(instance, modelProvider.get());
    injectParamAdapter(instance, paramAdapterProvider.get());
    injectLikeAdapter(instance, likeAdapterProvider.get());
    injectCaseAdapter(instance, caseAdapterProvider.get());
    injectFittingAdapter(instance, fittingAdapterProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  /**
   * Writes the field directly from another class, so the activity field must stay non-private; a
   * null value is stored as is.
   */
  public static void injectModel(ProductInfoActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectParamAdapter(ProductInfoActivity instance, ParamAdapter paramAdapter) {
    instance.paramAdapter = paramAdapter;
  }

  public static void injectLikeAdapter(ProductInfoActivity instance,
      ProductInfoLikeAdapter likeAdapter) {
    instance.likeAdapter = likeAdapter;
  }

  public static void injectCaseAdapter(ProductInfoActivity instance,
      ProductCaseAdapter caseAdapter) {
    instance.caseAdapter = caseAdapter;
  }

  public static void injectFittingAdapter(ProductInfoActivity instance,
      ProductFittingAdapter fittingAdapter) {
    instance.fittingAdapter = fittingAdapter;
  }

  public static void injectPublicViewModule(ProductInfoActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
