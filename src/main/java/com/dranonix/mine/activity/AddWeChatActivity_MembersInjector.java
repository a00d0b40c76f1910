/*
 * Dagger members injector for AddWeChatActivity. It keeps a provider for the single injected
 * field, model, and injectMembers assigns a value from it straight to that field. The static
 * injectModel sets the field on its own, and create is a factory that does the same as the
 * constructor. model must stay non-private for the direct assignment to compile.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.vm.UserViewModel;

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
public final class AddWeChatActivity_MembersInjector implements MembersInjector<AddWeChatActivity> {
  private final Provider<UserViewModel> modelProvider;

  public AddWeChatActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddWeChatActivity> create(Provider<UserViewModel> modelProvider) {
    return new AddWeChatActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddWeChatActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.AddWeChatActivity.model")
  public static void injectModel(AddWeChatActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
