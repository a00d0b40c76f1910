/*
 * Dagger members injector for OrderActivity. It keeps one provider for the view model and one for
 * the adapter. injectMembers takes a value from each provider and writes it into the activity's
 * model and adapter fields through the static injectModel and injectAdapter helpers. Callers that
 * already hold a value can use those helpers directly. create and the constructor do the same
 * thing, and neither checks its providers.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.OrderAdapter;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderViewModel> modelProvider;

  private final Provider<OrderAdapter> adapterProvider;

  public OrderActivity_MembersInjector(Provider<OrderViewModel> modelProvider,
      Provider<OrderAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<OrderViewModel> modelProvider,
      Provider<OrderAdapter> adapterProvider) {
    return new OrderActivity_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The model is assigned before the adapter. Each assignment writes a different field, so the
    // order does not change the result.
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.OrderActivity.model")
  public static void injectModel(OrderActivity instance, OrderViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.activity.OrderActivity.adapter")
  public static void injectAdapter(OrderActivity instance, OrderAdapter adapter) {
    instance.adapter = adapter;
  }
}
