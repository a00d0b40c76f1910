/*
 * Dagger members injector for MessageActivity. It stores one provider, and injectMembers assigns
 * the value that provider returns to the model field.
 */
package com.dranonix.mine.activity.message;

import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<UserViewModel> modelProvider;

  public MessageActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageActivity> create(Provider<UserViewModel> modelProvider) {
    return new MessageActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.message.MessageActivity.model")
  public static void injectModel(MessageActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
