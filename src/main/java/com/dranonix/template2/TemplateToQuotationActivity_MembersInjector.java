/*
 * Sets the model field of a TemplateToQuotationActivity with a SampleRoomViewModel, the same type
 * the sample room fragment gets. create wraps the provider. injectMembers asks it for a value on
 * each call and hands that to the static injectModel.
 */
package com.dranonix.template2;

import com.dranonix.template2.vm.SampleRoomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateToQuotationActivity_MembersInjector implements MembersInjector<TemplateToQuotationActivity> {
  private final Provider<SampleRoomViewModel> modelProvider;

  public TemplateToQuotationActivity_MembersInjector(Provider<SampleRoomViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TemplateToQuotationActivity> create(
      Provider<SampleRoomViewModel> modelProvider) {
    return new TemplateToQuotationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TemplateToQuotationActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Injects the view model into the given Activity.
   */
  public static void injectModel(TemplateToQuotationActivity instance, SampleRoomViewModel model) {
    // Assigned directly, so the activity's model field must not be private.
    instance.model = model;
  }
}
