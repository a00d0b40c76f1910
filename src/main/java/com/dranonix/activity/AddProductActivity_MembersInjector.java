/*
 * Fills AddProductActivity's model field from a Provider. injectMembers takes a value from the
 * provider on each call and passes it to injectModel, which assigns the field directly. The direct
 * assignment is why model is package-visible rather than private. Whether repeated calls get the
 * same view model instance depends on how the provider's binding is scoped.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.AddProductViewModel;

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
public final class AddProductActivity_MembersInjector implements MembersInjector<AddProductActivity> {
  private final Provider<AddProductViewModel> modelProvider;

  public AddProductActivity_MembersInjector(Provider<AddProductViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddProductActivity> create(
      Provider<AddProductViewModel> modelProvider) {
    return new AddProductActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddProductActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.AddProductActivity.model")
  public static void injectModel(AddProductActivity instance, AddProductViewModel model) {
    instance.model = model;
  }
}
