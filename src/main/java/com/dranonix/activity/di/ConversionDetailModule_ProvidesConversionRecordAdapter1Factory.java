/*
 * Exposes ConversionDetailModule.providesConversionRecordAdapter1 as a Factory. The instance holds
 * only the module, and get() forwards to the static helper. The helper calls the module and turns
 * a null result into a NullPointerException. Each get() yields a new header-less adapter, which
 * needs no prior call on the module.
 */
package com.dranonix.activity.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.ConversionDetailBean1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesConversionRecordAdapter1Factory implements Factory<BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder>> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesConversionRecordAdapter1Factory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder> get() {
    return providesConversionRecordAdapter1(module);
  }

  public static ConversionDetailModule_ProvidesConversionRecordAdapter1Factory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesConversionRecordAdapter1Factory(module);
  }

  /**
   * Static so the graph can obtain the adapter from a module without creating this factory; the
   * null check enforces the non-nullable contract of the provider method.
   */
  public static BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder> providesConversionRecordAdapter1(
      ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesConversionRecordAdapter1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
