/*
 * Fills TaskCheckInActivity's two injected fields, its adapter and its ConversionRecordViewModel.
 * create wraps one provider for each. injectMembers takes a value from each provider and passes it
 * to the matching static setter, which assigns the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.TaskCheckInAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;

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
public final class TaskCheckInActivity_MembersInjector implements MembersInjector<TaskCheckInActivity> {
  private final Provider<TaskCheckInAdapter> adapterProvider;

  private final Provider<ConversionRecordViewModel> modelProvider;

  public TaskCheckInActivity_MembersInjector(Provider<TaskCheckInAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TaskCheckInActivity> create(
      Provider<TaskCheckInAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    return new TaskCheckInActivity_MembersInjector(adapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(TaskCheckInActivity instance) {
    // The adapter is set before the view model, and each value comes from its provider at this
    // call.
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // The static setters write the package-private fields from this class in the same package, so
  // those fields cannot become private.
  @InjectedFieldSignature("com.dranonix.activity.TaskCheckInActivity.adapter")
  public static void injectAdapter(TaskCheckInActivity instance, TaskCheckInAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dranonix.activity.TaskCheckInActivity.model")
  public static void injectModel(TaskCheckInActivity instance, ConversionRecordViewModel model) {
    instance.model = model;
  }
}
