package com.lorrolia.product2;

import com.lorrolia.product2.adpter.FilterAdapter;
import com.lorrolia.product2.adpter.Product2Adapter;
import com.lorrolia.product2.adpter.StarHeaderAdapter;
import com.lorrolia.product2.adpter.StarProduct2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.adapter.ProductTagAdapter;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;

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
public final class Product2Activity_MembersInjector implements MembersInjector<Product2Activity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<Product2Adapter> mAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<StarProduct2Adapter> starAdapterProvider;

  private final Provider<StarHeaderAdapter> starHeaderAdapterProvider;

  private final Provider<ProductTagAdapter> productTagAdapterProvider;

  private final Provider<ProductView2Model> modelProvider;

  private final Provider<LeiShiViewModule> lmodelProvider;

  public Product2Activity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<Product2Adapter> mAdapterProvider, Provider<FilterAdapter> filterAdapterProvider,
      Provider<StarProduct2Adapter> starAdapterProvider,
      Provider<StarHeaderAdapter> starHeaderAdapterProvider,
      Provider<ProductTagAdapter> productTagAdapterProvider,
      Provider<ProductView2Model> modelProvider, Provider<LeiShiViewModule> lmodelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.starAdapterProvider = starAdapterProvider;
    this.starHeaderAdapterProvider = starHeaderAdapterProvider;
    this.productTagAdapterProvider = productTagAdapterProvider;
    this.modelProvider = modelProvider;
    this.lmodelProvider = lmodelProvider;
  }

  public static MembersInjector<Product2Activity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<Product2Adapter> mAdapterProvider, Provider<FilterAdapter> filterAdapterProvider,
      Provider<StarProduct2Adapter> starAdapterProvider,
      Provider<StarHeaderAdapter> starHeaderAdapterProvider,
      Provider<ProductTagAdapter> productTagAdapterProvider,
      Provider<ProductView2Model> modelProvider, Provider<LeiShiViewModule> lmodelProvider) {
    return new Product2Activity_MembersInjector(publicViewModuleProvider, mAdapterProvider, filterAdapterProvider, starAdapterProvider, starHeaderAdapterProvider, productTagAdapterProvider, modelProvider, lmodelProvider);
  }

  @Override
  public void injectMembers(Product2Activity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectStarAdapter(instance, starAdapterProvider.get());
    injectStarHeaderAdapter(instance, starHeaderAdapterProvider.get());
    injectProductTagAdapter(instance, productTagAdapterProvider.get());
    injectModel(instance, modelProvider.get());
    injectLmodel(instance, lmodelProvider.get());
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.mAdapter")
  public static void injectMAdapter(Product2Activity instance, Product2Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.filterAdapter")
  public static void injectFilterAdapter(Product2Activity instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.starAdapter")
  public static void injectStarAdapter(Product2Activity instance, StarProduct2Adapter starAdapter) {
    instance.starAdapter = starAdapter;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.starHeaderAdapter")
  public static void injectStarHeaderAdapter(Product2Activity instance,
      StarHeaderAdapter starHeaderAdapter) {
    instance.starHeaderAdapter = starHeaderAdapter;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.productTagAdapter")
  public static void injectProductTagAdapter(Product2Activity instance,
      ProductTagAdapter productTagAdapter) {
    instance.productTagAdapter = productTagAdapter;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.model")
  public static void injectModel(Product2Activity instance, ProductView2Model model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.lorrolia.product2.Product2Activity.lmodel")
  public static void injectLmodel(Product2Activity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }
}
