/*
 * Sets the model field of a TemplateHouseTypeActivity. create wraps a Provider of
 * TemplateHouseTypeViewModel. injectMembers asks it for a value on each call and hands that to the
 * static injectModel.
 */
package com.dranonix.template2;

import com.dranonix.template2.vm.TemplateHouseTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateHouseTypeActivity_MembersInjector implements MembersInjector<TemplateHouseTypeActivity> {
  private final Provider<TemplateHouseTypeViewModel> modelProvider;

  public TemplateHouseTypeActivity_MembersInjector(Provider<TemplateHouseTypeViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TemplateHouseTypeActivity> create(
      Provider<TemplateHouseTypeViewModel> modelProvider) {
    return new TemplateHouseTypeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TemplateHouseTypeActivity instance) {
    // Calls the provider each time, so injecting two activities makes two get calls.
    injectModel(instance, modelProvider.get());
  }

  /**
   * Injects the view model into the given Activity.
   */
  public static void injectModel(TemplateHouseTypeActivity instance,
      TemplateHouseTypeViewModel model) {
    // Assigned directly, so the activity's model field must not be private.
    instance.model = model;
  }
}
