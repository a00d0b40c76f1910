/*
 * A Dagger members injector that fills ProcessOrderActivity's model field. create wraps a
 * provider, and each injectMembers call fetches one OrderViewModel and passes it to injectModel,
 * which assigns the package-visible field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.OrderViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessOrderActivity_MembersInjector implements MembersInjector<ProcessOrderActivity> {
  // Queried once per injectMembers call; whether it yields a fresh or shared instance depends on
  // the binding.
  private final Provider<OrderViewModel> modelProvider;

  public ProcessOrderActivity_MembersInjector(Provider<OrderViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProcessOrderActivity> create(
      Provider<OrderViewModel> modelProvider) {
    return new ProcessOrderActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProcessOrderActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.ProcessOrderActivity.model")
  public static void injectModel(ProcessOrderActivity instance, OrderViewModel model) {
    instance.model = model;
  }
}
