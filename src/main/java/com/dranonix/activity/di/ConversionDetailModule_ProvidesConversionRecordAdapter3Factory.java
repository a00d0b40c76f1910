/*
 * Exposes ConversionDetailModule.providesConversionRecordAdapter3 as a Factory: get() forwards the
 * held module to the static helper, which rejects a null result. The module method builds its
 * header from the module's stored activity. So get() must follow the view-model provider on the
 * same module, and each call returns a new adapter.
 */
package com.dranonix.activity.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.ConversionDetailBean3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesConversionRecordAdapter3Factory implements Factory<BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder>> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesConversionRecordAdapter3Factory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> get() {
    return providesConversionRecordAdapter3(module);
  }

  public static ConversionDetailModule_ProvidesConversionRecordAdapter3Factory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesConversionRecordAdapter3Factory(module);
  }

  /**
   * Static entry point used with a module directly; a null from the module becomes a
   * NullPointerException with the shown message.
   */
  public static BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> providesConversionRecordAdapter3(
      ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesConversionRecordAdapter3(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
