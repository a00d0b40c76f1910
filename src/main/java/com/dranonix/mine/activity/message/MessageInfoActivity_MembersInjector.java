/*
 * Dagger members injector that fills MessageInfoActivity's model field. injectMembers asks the
 * provider for a UserViewModel on every call and passes it to injectModel, which writes the
 * package-private field directly. create is a static factory that does the same as the
 * constructor.
 */
package com.dranonix.mine.activity.message;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageInfoActivity_MembersInjector implements MembersInjector<MessageInfoActivity> {
  private final Provider<UserViewModel> modelProvider;

  public MessageInfoActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageInfoActivity> create(Provider<UserViewModel> modelProvider) {
    return new MessageInfoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    // Whether repeated injections share one UserViewModel depends on the scope of its binding, not
    // on this call.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.message.MessageInfoActivity.model")
  public static void injectModel(MessageInfoActivity instance, UserViewModel model) {
    // The direct write only works because the field is package-private and in the same package.
    instance.model = model;
  }
}
