/*
 * Fills the activity's model field from a provider. injectMembers takes one value from
 * modelProvider per call and passes it to injectModel, which assigns the field directly.
 */
package com.dranonix.quotation.planBook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlanBookActivity_MembersInjector implements MembersInjector<CreatePlanBookActivity> {
  private final Provider<CreatePlanBookViewModel> modelProvider;

  public CreatePlanBookActivity_MembersInjector(Provider<CreatePlanBookViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CreatePlanBookActivity> create(
      Provider<CreatePlanBookViewModel> modelProvider) {
    return new CreatePlanBookActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CreatePlanBookActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CreatePlanBookActivity instance,
      CreatePlanBookViewModel model) {
    // This works from another class because the field is package-private and both classes share a
    // package.
    instance.model = model;
  }
}
