/*
 * Exposes ConversionDetailModule.providesConversionRecordAdapter6 as a Factory for adapters of
 * LogBean rows. get() forwards the held module to the static helper, which rejects a null result.
 * The module method inflates its header with the module's stored activity. So it needs the
 * view-model provider to have run first on the same module, and each call builds a new adapter.
 */
package com.dranonix.activity.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.EventsConvertInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesConversionRecordAdapter6Factory implements Factory<BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder>> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesConversionRecordAdapter6Factory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder> get() {
    return providesConversionRecordAdapter6(module);
  }

  public static ConversionDetailModule_ProvidesConversionRecordAdapter6Factory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesConversionRecordAdapter6Factory(module);
  }

  /**
   * Static entry point used with a module directly; a null from the module becomes a
   * NullPointerException with the shown message.
   */
  public static BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder> providesConversionRecordAdapter6(
      ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesConversionRecordAdapter6(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
