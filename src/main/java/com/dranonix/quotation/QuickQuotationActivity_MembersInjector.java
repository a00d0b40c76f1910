/*
 * Fills the four view-model and adapter fields of a QuickQuotationActivity from providers held
 * since construction. injectMembers pulls one value from each provider and hands it to a matching
 * static setter, which writes the activity's field directly. The static setters can also be called
 * on their own to set a single field, without going through the providers.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.QuickQuotationAdapter;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.QuickQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickQuotationActivity_MembersInjector implements MembersInjector<QuickQuotationActivity> {
  private final Provider<QuickQuotationViewModel> mViewModelProvider;

  private final Provider<QuickQuotationAdapter> mAdapterProvider;

  private final Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public QuickQuotationActivity_MembersInjector(
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<QuickQuotationAdapter> mAdapterProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.createPlanBookViewModelProvider = createPlanBookViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuickQuotationActivity> create(
      Provider<QuickQuotationViewModel> mViewModelProvider,
      Provider<QuickQuotationAdapter> mAdapterProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    // Builds the injector in the same way as the constructor. The four providers go in this order,
    // each stored against the field of the same name.
    return new QuickQuotationActivity_MembersInjector(mViewModelProvider, mAdapterProvider, createPlanBookViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QuickQuotationActivity instance) {
    // Each provider is asked once per call, in field declaration order. Whether get returns a
    // fresh or a shared object depends on how that type is bound, not on this class.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCreatePlanBookViewModel(instance, createPlanBookViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMViewModel(QuickQuotationActivity instance,
      QuickQuotationViewModel mViewModel) {
    // This writes the field directly, so mViewModel must be at least package-visible in the
    // activity. A null argument is stored as it is.
    instance.mViewModel = mViewModel;
  }

  public static void injectMAdapter(QuickQuotationActivity instance,
      QuickQuotationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectCreatePlanBookViewModel(QuickQuotationActivity instance,
      CreatePlanBookViewModel createPlanBookViewModel) {
    instance.createPlanBookViewModel = createPlanBookViewModel;
  }

  public static void injectViewModel(QuickQuotationActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
