/*
 * Exposes ConversionDetailModule.providesConversionRecordAdapter5 as a Factory for adapters of
 * LumpBean rows. get() forwards the held module to the static helper, which rejects a null result.
 * The module method inflates a zero-padding header with the module's stored activity. So this
 * factory depends on the view-model provider having run first on the same module.
 */
package com.dranonix.activity.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.EventsConvertInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesConversionRecordAdapter5Factory implements Factory<BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder>> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesConversionRecordAdapter5Factory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> get() {
    return providesConversionRecordAdapter5(module);
  }

  public static ConversionDetailModule_ProvidesConversionRecordAdapter5Factory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesConversionRecordAdapter5Factory(module);
  }

  /**
   * Static entry point used with a module directly; a null from the module becomes a
   * NullPointerException with the shown message.
   */
  public static BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> providesConversionRecordAdapter5(
      ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesConversionRecordAdapter5(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
