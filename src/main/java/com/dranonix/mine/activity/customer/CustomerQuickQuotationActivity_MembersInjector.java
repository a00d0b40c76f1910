/*
 * Dagger members injector that fills the four @Inject fields of CustomerQuickQuotationActivity
 * from providers. injectMembers calls get on each provider once per injection, in order: list view
 * model, adapter, plan-book view model, quotation view model. It passes each value to a static
 * setter that assigns the field directly. This works because the fields are package-private and
 * the injector sits in the same package.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.adapter.CustomerQuickQuotationAdapter;
import com.dranonix.mine.vm.CustomerQuickQuotationViewModel;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerQuickQuotationActivity_MembersInjector implements MembersInjector<CustomerQuickQuotationActivity> {
  private final Provider<CustomerQuickQuotationViewModel> mViewModelProvider;

  private final Provider<CustomerQuickQuotationAdapter> mAdapterProvider;

  private final Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  /**
   * Keeps the four providers so each injection can take fresh instances from them.
   */
  public CustomerQuickQuotationActivity_MembersInjector(
      Provider<CustomerQuickQuotationViewModel> mViewModelProvider,
      Provider<CustomerQuickQuotationAdapter> mAdapterProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.createPlanBookViewModelProvider = createPlanBookViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that wraps the same four providers in a new injector.
   */
  public static MembersInjector<CustomerQuickQuotationActivity> create(
      Provider<CustomerQuickQuotationViewModel> mViewModelProvider,
      Provider<CustomerQuickQuotationAdapter> mAdapterProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new CustomerQuickQuotationActivity_MembersInjector(mViewModelProvider, mAdapterProvider, createPlanBookViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CustomerQuickQuotationActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCreatePlanBookViewModel(instance, createPlanBookViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static setter assigns one field directly and performs no check on the value.
   */
  public static void injectMViewModel(CustomerQuickQuotationActivity instance,
      CustomerQuickQuotationViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMAdapter(CustomerQuickQuotationActivity instance,
      CustomerQuickQuotationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectCreatePlanBookViewModel(CustomerQuickQuotationActivity instance,
      CreatePlanBookViewModel createPlanBookViewModel) {
    instance.createPlanBookViewModel = createPlanBookViewModel;
  }

  public static void injectViewModel(CustomerQuickQuotationActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
