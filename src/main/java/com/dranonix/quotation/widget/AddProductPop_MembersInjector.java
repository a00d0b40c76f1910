/*
 * Writes a LeiShiViewModule from the provider into AddProductPop's package-visible model field.
 * injectModel is static, so code that already holds a model can set the field without an injector
 * instance.
 */
package com.dranonix.quotation.widget;

import com.dranonix.common.vm.LeiShiViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddProductPop_MembersInjector implements MembersInjector<AddProductPop> {
  private final Provider<LeiShiViewModule> modelProvider;

  public AddProductPop_MembersInjector(Provider<LeiShiViewModule> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddProductPop> create(Provider<LeiShiViewModule> modelProvider) {
    return new AddProductPop_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddProductPop instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(AddProductPop instance, LeiShiViewModule model) {
    instance.model = model;
  }
}
