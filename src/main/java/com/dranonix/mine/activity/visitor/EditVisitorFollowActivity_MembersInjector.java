/*
 * Sets EditVisitorFollowActivity's model field from a VisitorViewModel provider. injectMembers
 * takes one value from the provider on each call and hands it to the static injectModel, which
 * writes the field directly, so the field cannot be private.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditVisitorFollowActivity_MembersInjector implements MembersInjector<EditVisitorFollowActivity> {
  private final Provider<VisitorViewModel> modelProvider;

  public EditVisitorFollowActivity_MembersInjector(Provider<VisitorViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EditVisitorFollowActivity> create(
      Provider<VisitorViewModel> modelProvider) {
    return new EditVisitorFollowActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EditVisitorFollowActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(EditVisitorFollowActivity instance, VisitorViewModel model) {
    instance.model = model;
  }
}
