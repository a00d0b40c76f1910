/*
 * Dagger factory for RefundDetailAdapter that needs no providers: each get() calls
 * RefundDetailModule.providesRefundDetailAdapter, which builds a new adapter, and a null result
 * becomes a NullPointerException. The create and proxy methods serve generated components that
 * hold only the module instance.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.RefundDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvidesRefundDetailAdapterFactory implements Factory<RefundDetailAdapter> {
  private final RefundDetailModule module;

  public RefundDetailModule_ProvidesRefundDetailAdapterFactory(RefundDetailModule module) {
    this.module = module;
  }

  @Override
  public RefundDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.providesRefundDetailAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefundDetailModule_ProvidesRefundDetailAdapterFactory create(RefundDetailModule module) {
    return new RefundDetailModule_ProvidesRefundDetailAdapterFactory(module);
  }

  /** Proxies {@link RefundDetailModule#providesRefundDetailAdapter()}. */
  public static RefundDetailAdapter providesRefundDetailAdapter(RefundDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRefundDetailAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
