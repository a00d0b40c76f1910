/*
 * Dagger members injector that sets RefundDetailActivity's adapter and model fields from two
 * providers. injectMembers takes one instance from each provider, first the adapter and then the
 * model. It passes each to a static setter that assigns the package-visible field directly. The
 * adapter must be set before initViews runs, because that method configures it right away.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.RefundDetailAdapter;
import com.dranonix.activity.vm.RefundDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailActivity_MembersInjector implements MembersInjector<RefundDetailActivity> {
  private final Provider<RefundDetailAdapter> adapterProvider;

  private final Provider<RefundDetailViewModel> modelProvider;

  public RefundDetailActivity_MembersInjector(Provider<RefundDetailAdapter> adapterProvider,
      Provider<RefundDetailViewModel> modelProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(
      Provider<RefundDetailAdapter> adapterProvider,
      Provider<RefundDetailViewModel> modelProvider) {
    return new RefundDetailActivity_MembersInjector(adapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    // Each injection call fetches fresh values from both providers.
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectAdapter(RefundDetailActivity instance, RefundDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectModel(RefundDetailActivity instance, RefundDetailViewModel model) {
    instance.model = model;
  }
}
