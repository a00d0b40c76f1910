/*
 * Assigns the six injected fields of ConversionDetailActivity from Dagger Providers: the view
 * model, four BaseQuickAdapter instances and the DeductionAdapter. The constructor and create take
 * the providers in the same order. injectMembers calls get on each provider once and passes the
 * result to a static setter. Each setter writes the activity's package-visible field directly, so
 * those fields cannot be made private without breaking this class.
 */
package com.dranonix.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.adapter.DeductionAdapter;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.common.entity.ConversionDetailBean1;
import com.dranonix.common.entity.ConversionDetailBean2;
import com.dranonix.common.entity.ConversionDetailBean3;
import com.dranonix.common.entity.EventsConvertInfoBean;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionDetailActivity_MembersInjector implements MembersInjector<ConversionDetailActivity> {
  private final Provider<ConversionDetailViewModel> modelProvider;

  private final Provider<BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder>> adapter1Provider;

  private final Provider<BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder>> adapter2Provider;

  private final Provider<BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder>> adapter3Provider;

  private final Provider<BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder>> adapter5Provider;

  private final Provider<DeductionAdapter> adapterProvider;

  /**
   * Each adapter provider has its own item type parameter, so passing one in the wrong position is
   * rejected at compile time rather than at run time.
   */
  public ConversionDetailActivity_MembersInjector(
      Provider<ConversionDetailViewModel> modelProvider,
      Provider<BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder>> adapter1Provider,
      Provider<BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder>> adapter2Provider,
      Provider<BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder>> adapter3Provider,
      Provider<BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder>> adapter5Provider,
      Provider<DeductionAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapter1Provider = adapter1Provider;
    this.adapter2Provider = adapter2Provider;
    this.adapter3Provider = adapter3Provider;
    this.adapter5Provider = adapter5Provider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and exposes it only through
   * the MembersInjector interface.
   */
  public static MembersInjector<ConversionDetailActivity> create(
      Provider<ConversionDetailViewModel> modelProvider,
      Provider<BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder>> adapter1Provider,
      Provider<BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder>> adapter2Provider,
      Provider<BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder>> adapter3Provider,
      Provider<BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder>> adapter5Provider,
      Provider<DeductionAdapter> adapterProvider) {
    return new ConversionDetailActivity_MembersInjector(modelProvider, adapter1Provider, adapter2Provider, adapter3Provider, adapter5Provider, adapterProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same activity a second time replaces
   * every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ConversionDetailActivity instance) {
    injectModel(instance, modelProvider.get());
    injectAdapter1(instance, adapter1Provider.get());
    injectAdapter2(instance, adapter2Provider.get());
    injectAdapter3(instance, adapter3Provider.get());
    injectAdapter5(instance, adapter5Provider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters let other code set a single field without building this injector; none of
   * them checks for null, so a null from a provider is stored as is.
   */
  public static void injectModel(ConversionDetailActivity instance, ConversionDetailViewModel model) {
    instance.model = model;
  }

  public static void injectAdapter1(ConversionDetailActivity instance,
      BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder> adapter1) {
    instance.adapter1 = adapter1;
  }

  public static void injectAdapter2(ConversionDetailActivity instance,
      BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> adapter2) {
    instance.adapter2 = adapter2;
  }

  public static void injectAdapter3(ConversionDetailActivity instance,
      BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> adapter3) {
    instance.adapter3 = adapter3;
  }

  public static void injectAdapter5(ConversionDetailActivity instance,
      BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> adapter5) {
    instance.adapter5 = adapter5;
  }

  /**
   * DeductionAdapter is the only concrete adapter type here; the activity gives it an empty view
   * and an item click handler and attaches it to recyclerView4.
   */
  public static void injectAdapter(ConversionDetailActivity instance, DeductionAdapter adapter) {
    instance.adapter = adapter;
  }
}
