/*
 * Sets the model field of HonorWebviewActivity from a WebViewModel provider. On each call,
 * injectMembers asks the provider for an instance and passes it to the static injectModel, which
 * writes the package-private field directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.WebViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HonorWebviewActivity_MembersInjector implements MembersInjector<HonorWebviewActivity> {
  private final Provider<WebViewModel> modelProvider;

  public HonorWebviewActivity_MembersInjector(Provider<WebViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HonorWebviewActivity> create(Provider<WebViewModel> modelProvider) {
    return new HonorWebviewActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HonorWebviewActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Callable on its own to set the field to any given model without going through the provider.
   */
  @InjectedFieldSignature("com.dranonix.ability.HonorWebviewActivity.model")
  public static void injectModel(HonorWebviewActivity instance, WebViewModel model) {
    instance.model = model;
  }
}
