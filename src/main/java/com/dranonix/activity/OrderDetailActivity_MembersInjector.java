/*
 * Dagger members injector for OrderDetailActivity with one dependency. injectMembers asks the
 * stored provider for an OrderDetailViewModel and assigns it to the activity's package-visible
 * model field through the static injectModel. Callers that already hold a model can use
 * injectModel directly. create and the constructor are equivalent ways to build the injector.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.OrderDetailViewModel;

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
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailViewModel> modelProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailViewModel> modelProvider) {
    return new OrderDetailActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The model must be in place before initViews runs, because initViews calls it and observes
    // its LiveData.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.OrderDetailActivity.model")
  public static void injectModel(OrderDetailActivity instance, OrderDetailViewModel model) {
    instance.model = model;
  }
}
