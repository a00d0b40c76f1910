/*
 * Fills ten dependency fields of a QuotationActivity from providers supplied at construction.
 * injectMembers calls get on every provider once and passes each value to a setter that writes the
 * field directly. Nine of these setters are static methods of this class. The public view module
 * is written through BaseDrawerActivity_MembersInjector instead, and it is assigned before all the
 * others. Each static setter can also be called on its own to set one field without touching the
 * providers.
 */
package com.dranonix.quotation;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.quotation.adapter.FloorAdapter;
import com.dranonix.quotation.vm.ProductView2Model;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotationActivity_MembersInjector implements MembersInjector<QuotationActivity> {
  /**
   * Read only by the BaseDrawerActivity_MembersInjector call in injectMembers; no static setter in
   * this class uses it.
   */
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<QuotationViewModel> modelProvider;

  private final Provider<FloorAdapter> mAdapterProvider;

  private final Provider<KujialeViewModule> mKuJiaLeViewModuleProvider;

  private final Provider<CustomerAllViewModel> mListViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<CustomerOptionAdapter> customerOptionAdapterProvider;

  private final Provider<CustomerInfoNewViewModel> mInfoViewModelProvider;

  private final Provider<LeiShiViewModule> lmodelProvider;

  private final Provider<ProductView2Model> productView2ModelProvider;

  /**
   * Each provider is stored in the field of the same name. All ten provider types differ, so an
   * argument in the wrong place fails to compile instead of injecting the wrong object.
   */
  public QuotationActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationViewModel> modelProvider, Provider<FloorAdapter> mAdapterProvider,
      Provider<KujialeViewModule> mKuJiaLeViewModuleProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CustomerOptionAdapter> customerOptionAdapterProvider,
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<LeiShiViewModule> lmodelProvider,
      Provider<ProductView2Model> productView2ModelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKuJiaLeViewModuleProvider = mKuJiaLeViewModuleProvider;
    this.mListViewModelProvider = mListViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.customerOptionAdapterProvider = customerOptionAdapterProvider;
    this.mInfoViewModelProvider = mInfoViewModelProvider;
    this.lmodelProvider = lmodelProvider;
    this.productView2ModelProvider = productView2ModelProvider;
  }

  public static MembersInjector<QuotationActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationViewModel> modelProvider, Provider<FloorAdapter> mAdapterProvider,
      Provider<KujialeViewModule> mKuJiaLeViewModuleProvider,
      Provider<CustomerAllViewModel> mListViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CustomerOptionAdapter> customerOptionAdapterProvider,
      Provider<CustomerInfoNewViewModel> mInfoViewModelProvider,
      Provider<LeiShiViewModule> lmodelProvider,
      Provider<ProductView2Model> productView2ModelProvider) {
    // A plain factory over the constructor, taking the arguments in the same order.
    return new QuotationActivity_MembersInjector(publicViewModuleProvider, modelProvider, mAdapterProvider, mKuJiaLeViewModuleProvider, mListViewModelProvider, customerViewModelProvider, customerOptionAdapterProvider, mInfoViewModelProvider, lmodelProvider, productView2ModelProvider);
  }

  @Override
  public void injectMembers(QuotationActivity instance) {
    // This runs before the other nine assignments. If a provider throws here or further down,
    // every field after that point is left unset.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMKuJiaLeViewModule(instance, mKuJiaLeViewModuleProvider.get());
    injectMListViewModel(instance, mListViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectCustomerOptionAdapter(instance, customerOptionAdapterProvider.get());
    injectMInfoViewModel(instance, mInfoViewModelProvider.get());
    injectLmodel(instance, lmodelProvider.get());
    // Because each get runs once per injectMembers call, injecting the same activity again
    // overwrites all ten fields with whatever the providers return at that time.
    injectProductView2Model(instance, productView2ModelProvider.get());
  }

  public static void injectModel(QuotationActivity instance, QuotationViewModel model) {
    // This writes the field directly, so model and the other target fields must be at least
    // package-visible in QuotationActivity.
    instance.model = model;
  }

  public static void injectMAdapter(QuotationActivity instance, FloorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMKuJiaLeViewModule(QuotationActivity instance,
      KujialeViewModule mKuJiaLeViewModule) {
    instance.mKuJiaLeViewModule = mKuJiaLeViewModule;
  }

  public static void injectMListViewModel(QuotationActivity instance,
      CustomerAllViewModel mListViewModel) {
    instance.mListViewModel = mListViewModel;
  }

  public static void injectCustomerViewModel(QuotationActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectCustomerOptionAdapter(QuotationActivity instance,
      CustomerOptionAdapter customerOptionAdapter) {
    instance.customerOptionAdapter = customerOptionAdapter;
  }

  public static void injectMInfoViewModel(QuotationActivity instance,
      CustomerInfoNewViewModel mInfoViewModel) {
    instance.mInfoViewModel = mInfoViewModel;
  }

  public static void injectLmodel(QuotationActivity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }

  public static void injectProductView2Model(QuotationActivity instance,
      ProductView2Model productView2Model) {
    instance.productView2Model = productView2Model;
  }
}
