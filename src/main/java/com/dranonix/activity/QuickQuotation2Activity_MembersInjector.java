/*
 * Dagger members injector that fills three view-model fields of QuickQuotation2Activity from the
 * providers it was built with. injectMembers takes one instance from each provider and passes it
 * to a static setter that writes the field directly. The fields therefore cannot be private, and
 * the activity must stay in this package. They are assigned in a fixed order: mViewModel,
 * createPlanBookViewModel, then viewModel.
 */
package com.dranonix.activity;

import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickQuotation2Activity_MembersInjector implements MembersInjector<QuickQuotation2Activity> {
  private final Provider<QuickQuotationViewModel> mViewModelProvider;

  private final Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public QuickQuotation2Activity_MembersInjector(
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.createPlanBookViewModelProvider = createPlanBookViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuickQuotation2Activity> create(
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    // Factory equivalent to the constructor, taking the providers in the same order the fields are
    // declared.
    return new QuickQuotation2Activity_MembersInjector(mViewModelProvider, createPlanBookViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QuickQuotation2Activity instance) {
    // Each provider's get() is called once per injection, so re-injecting the same activity
    // fetches all three again.
    injectMViewModel(instance, mViewModelProvider.get());
    injectCreatePlanBookViewModel(instance, createPlanBookViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The static setters can also be called on their own to set a single field, for example with a
  // test double.
  public static void injectMViewModel(QuickQuotation2Activity instance,
      QuickQuotationViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectCreatePlanBookViewModel(QuickQuotation2Activity instance,
      CreatePlanBookViewModel createPlanBookViewModel) {
    instance.createPlanBookViewModel = createPlanBookViewModel;
  }

  public static void injectViewModel(QuickQuotation2Activity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
