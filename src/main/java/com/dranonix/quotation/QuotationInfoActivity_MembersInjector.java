/*
 * Dagger members injector for QuotationInfoActivity, filling four fields from four providers.
 * injectMembers first hands the public view module to BaseDrawerActivity_MembersInjector, which
 * sets that field for the base drawer activity. It then sets model, createPlanBookViewModel and
 * viewModel through this class's static methods. Only those last three fields have injectors in
 * this class.
 */
package com.dranonix.quotation;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.QuotationInfoViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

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
public final class QuotationInfoActivity_MembersInjector implements MembersInjector<QuotationInfoActivity> {
  // Handed to the base injector rather than to a method of this class.
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<QuotationInfoViewModel> modelProvider;

  private final Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  // Parameter order, public view module first, matches create and the order of use in
  // injectMembers.
  public QuotationInfoActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationInfoViewModel> modelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
    this.createPlanBookViewModelProvider = createPlanBookViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuotationInfoActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationInfoViewModel> modelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new QuotationInfoActivity_MembersInjector(publicViewModuleProvider, modelProvider, createPlanBookViewModelProvider, viewModelProvider);
  }

  // The base-class field is set first, then this class's own three fields in provider order.
  @Override
  public void injectMembers(QuotationInfoActivity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
    injectCreatePlanBookViewModel(instance, createPlanBookViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Each static injector writes one field straight into the activity, so those fields cannot be
  // private.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationInfoActivity.model")
  public static void injectModel(QuotationInfoActivity instance, QuotationInfoViewModel model) {
    instance.model = model;
  }

  // Sets the plan book view model field named in the annotation.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationInfoActivity.createPlanBookViewModel")
  public static void injectCreatePlanBookViewModel(QuotationInfoActivity instance,
      CreatePlanBookViewModel createPlanBookViewModel) {
    instance.createPlanBookViewModel = createPlanBookViewModel;
  }

  // Sets the quotation view model field, whose type differs from model's QuotationInfoViewModel.
  @InjectedFieldSignature("com.dranonix.quotation.QuotationInfoActivity.viewModel")
  public static void injectViewModel(QuotationInfoActivity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
