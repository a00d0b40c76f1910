/*
 * Sets the model field of a ReplaceProductPop from a Dagger Provider. create wraps the provider,
 * and injectMembers takes one value per call and passes it to injectModel, which writes the
 * package-private field directly.
 */
package com.dranonix.quotation.widget;

import com.dranonix.common.vm.LeiShiViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceProductPop_MembersInjector implements MembersInjector<ReplaceProductPop> {
  private final Provider<LeiShiViewModule> modelProvider;

  public ReplaceProductPop_MembersInjector(Provider<LeiShiViewModule> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ReplaceProductPop> create(
      Provider<LeiShiViewModule> modelProvider) {
    return new ReplaceProductPop_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ReplaceProductPop instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ReplaceProductPop instance, LeiShiViewModule model) {
    instance.model = model;
  }
}
