/*
 * Fills the adapter and view-model fields of a QuickQuotationSearchActivity from two providers
 * given at construction. injectMembers asks each provider once, the view model first, and passes
 * each result to a static setter that writes the activity's field directly. Those setters can also
 * be called on their own.
 */
package com.dranonix.quotation;

import com.dranonix.quotation.adapter.QuickQuotationAdapter;
import com.dranonix.quotation.vm.QuickQuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickQuotationSearchActivity_MembersInjector implements MembersInjector<QuickQuotationSearchActivity> {
  private final Provider<QuickQuotationViewModel> mModelProvider;

  private final Provider<QuickQuotationAdapter> mAdapterProvider;

  public QuickQuotationSearchActivity_MembersInjector(
      Provider<QuickQuotationViewModel> mModelProvider,
      Provider<QuickQuotationAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<QuickQuotationSearchActivity> create(
      Provider<QuickQuotationViewModel> mModelProvider,
      Provider<QuickQuotationAdapter> mAdapterProvider) {
    // Builds the injector in the same way as the constructor, with the same argument order.
    return new QuickQuotationSearchActivity_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuickQuotationSearchActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(QuickQuotationSearchActivity instance,
      QuickQuotationViewModel mModel) {
    // This writes the field directly, so mModel must stay visible to this package.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(QuickQuotationSearchActivity instance,
      QuickQuotationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
