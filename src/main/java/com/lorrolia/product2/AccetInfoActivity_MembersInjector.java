/*
 * Fills the @Inject fields of AccetInfoActivity from seven providers. The constructor and create
 * only store the providers. injectMembers calls get on each provider once, in the order the fields
 * are declared, and passes each value to a static setter that writes the matching package-visible
 * field. Each setter also works alone to set a single field without touching the others.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.CheckAdapter;
import com.lorrolia.product2.adpter.SellingAdapter;
import com.lorrolia.product2.adpter.ShowInxAdapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccetInfoActivity_MembersInjector implements MembersInjector<AccetInfoActivity> {
  private final Provider<LeiShiViewModule> lmodelProvider;

  private final Provider<ProductView2Model> modelProvider;

  // This provider feeds the field named paramAdapter, even though its type is SellingAdapter. The
  // setter follows the field's name, not the type's.
  private final Provider<SellingAdapter> paramAdapterProvider;

  private final Provider<CheckAdapter> checkAdapterProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  // Two separate providers of the same type back inxAdapter1 and inxAdapter2, so each field gets
  // its own get call. Whether that yields two distinct adapters depends on the binding's scope.
  private final Provider<ShowInxAdapter> inxAdapter1Provider;

  private final Provider<ShowInxAdapter> inxAdapter2Provider;

  public AccetInfoActivity_MembersInjector(Provider<LeiShiViewModule> lmodelProvider,
      Provider<ProductView2Model> modelProvider, Provider<SellingAdapter> paramAdapterProvider,
      Provider<CheckAdapter> checkAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ShowInxAdapter> inxAdapter1Provider, Provider<ShowInxAdapter> inxAdapter2Provider) {
    this.lmodelProvider = lmodelProvider;
    this.modelProvider = modelProvider;
    this.paramAdapterProvider = paramAdapterProvider;
    this.checkAdapterProvider = checkAdapterProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.inxAdapter1Provider = inxAdapter1Provider;
    this.inxAdapter2Provider = inxAdapter2Provider;
  }

  public static MembersInjector<AccetInfoActivity> create(
      Provider<LeiShiViewModule> lmodelProvider, Provider<ProductView2Model> modelProvider,
      Provider<SellingAdapter> paramAdapterProvider, Provider<CheckAdapter> checkAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ShowInxAdapter> inxAdapter1Provider, Provider<ShowInxAdapter> inxAdapter2Provider) {
    // The argument order must match the constructor's. Both ShowInxAdapter providers share a type,
    // so swapping them would still compile but would exchange the two fields.
    return new AccetInfoActivity_MembersInjector(lmodelProvider, modelProvider, paramAdapterProvider, checkAdapterProvider, publicViewModuleProvider, inxAdapter1Provider, inxAdapter2Provider);
  }

  @Override
  public void injectMembers(AccetInfoActivity instance) {
    injectLmodel(instance, lmodelProvider.get());
    injectModel(instance, modelProvider.get());
    injectParamAdapter(instance, paramAdapterProvider.get());
    injectCheckAdapter(instance, checkAdapterProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectInxAdapter1(instance, inxAdapter1Provider.get());
    injectInxAdapter2(instance, inxAdapter2Provider.get());
  }

  public static void injectLmodel(AccetInfoActivity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }

  public static void injectModel(AccetInfoActivity instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectParamAdapter(AccetInfoActivity instance, SellingAdapter paramAdapter) {
    instance.paramAdapter = paramAdapter;
  }

  public static void injectCheckAdapter(AccetInfoActivity instance, CheckAdapter checkAdapter) {
    instance.checkAdapter = checkAdapter;
  }

  public static void injectPublicViewModule(AccetInfoActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }

  public static void injectInxAdapter1(AccetInfoActivity instance, ShowInxAdapter inxAdapter1) {
    instance.inxAdapter1 = inxAdapter1;
  }

  public static void injectInxAdapter2(AccetInfoActivity instance, ShowInxAdapter inxAdapter2) {
    instance.inxAdapter2 = inxAdapter2;
  }
}
