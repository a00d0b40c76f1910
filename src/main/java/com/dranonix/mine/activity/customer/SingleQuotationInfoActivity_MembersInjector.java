/*
 * Fills the two view-model fields of SingleQuotationInfoActivity from Dagger providers: create
 * stores one provider per field, and injectMembers takes a value from each and assigns it through
 * the static setters.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.SingleQuotationInfoViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleQuotationInfoActivity_MembersInjector implements MembersInjector<SingleQuotationInfoActivity> {
  private final Provider<SingleQuotationInfoViewModel> modelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public SingleQuotationInfoActivity_MembersInjector(
      Provider<SingleQuotationInfoViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleQuotationInfoActivity> create(
      Provider<SingleQuotationInfoViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new SingleQuotationInfoActivity_MembersInjector(modelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleQuotationInfoActivity instance) {
    // Each injection asks both providers afresh, model first, then viewModel.
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's injected fields must stay non-private and in
   * this package.
   */
  public static void injectModel(
      SingleQuotationInfoActivity instance, SingleQuotationInfoViewModel model) {
    instance.model = model;
  }

  public static void injectViewModel(
      SingleQuotationInfoActivity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
