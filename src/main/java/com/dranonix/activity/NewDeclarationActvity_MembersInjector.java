/*
 * Dagger members injector that fills the activity's three `@Inject` view-model fields. `create`
 * and the constructor only store the providers. `injectMembers` then takes one instance from each
 * provider per call and assigns it through the static setters, in the order `model`, `mViewModel`,
 * `viewModel`. The setters write the fields directly, which is why those fields are not private in
 * the activity.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewDeclarationActvity_MembersInjector implements MembersInjector<NewDeclarationActvity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  private final Provider<QuickQuotationViewModel> mViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public NewDeclarationActvity_MembersInjector(
      Provider<ConversionRecordViewModel> modelProvider,
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.modelProvider = modelProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewDeclarationActvity> create(
      Provider<ConversionRecordViewModel> modelProvider,
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new NewDeclarationActvity_MembersInjector(modelProvider, mViewModelProvider, viewModelProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on how their
   * bindings are scoped.
   */
  @Override
  public void injectMembers(NewDeclarationActvity instance) {
    injectModel(instance, modelProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.NewDeclarationActvity.model")
  public static void injectModel(NewDeclarationActvity instance,
      ConversionRecordViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.activity.NewDeclarationActvity.mViewModel")
  public static void injectMViewModel(NewDeclarationActvity instance,
      QuickQuotationViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @InjectedFieldSignature("com.dranonix.activity.NewDeclarationActvity.viewModel")
  public static void injectViewModel(NewDeclarationActvity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
