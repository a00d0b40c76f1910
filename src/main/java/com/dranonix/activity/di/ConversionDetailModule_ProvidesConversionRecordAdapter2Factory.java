/*
 * Exposes ConversionDetailModule.providesConversionRecordAdapter2 as a Factory: get() forwards the
 * held module to the static helper, which rejects a null result. The module method inflates a
 * header with the module's stored activity. So get() must follow a view-model get() on the same
 * module, and each call creates a fresh adapter with its own header.
 */
package com.dranonix.activity.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.ConversionDetailBean2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesConversionRecordAdapter2Factory implements Factory<BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder>> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesConversionRecordAdapter2Factory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> get() {
    return providesConversionRecordAdapter2(module);
  }

  public static ConversionDetailModule_ProvidesConversionRecordAdapter2Factory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesConversionRecordAdapter2Factory(module);
  }

  /**
   * Static entry point used with a module directly; the checkNotNull turns a null return into a
   * NullPointerException with the shown message.
   */
  public static BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> providesConversionRecordAdapter2(
      ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesConversionRecordAdapter2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
