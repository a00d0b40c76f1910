/*
 * Exposes ConversionDetailModule.providesDeductionAdapter as a Factory. get() forwards the held
 * module to the static helper, which rejects a null result. The adapter's header is inflated from
 * the module's stored activity, so the view-model provider must run first on the same module.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.DeductionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidesDeductionAdapterFactory implements Factory<DeductionAdapter> {
  private final ConversionDetailModule module;

  public ConversionDetailModule_ProvidesDeductionAdapterFactory(ConversionDetailModule module) {
    this.module = module;
  }

  @Override
  public DeductionAdapter get() {
    return providesDeductionAdapter(module);
  }

  public static ConversionDetailModule_ProvidesDeductionAdapterFactory create(
      ConversionDetailModule module) {
    return new ConversionDetailModule_ProvidesDeductionAdapterFactory(module);
  }

  /**
   * Static entry point; checkNotNull throws NullPointerException if the module returns null.
   */
  public static DeductionAdapter providesDeductionAdapter(ConversionDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesDeductionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
