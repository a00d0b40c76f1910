/*
 * Dagger members injector that fills MessageContentActivity's model and mAdapter fields. The
 * constructor, or create, stores two providers. injectMembers asks each for a value and assigns it
 * through the static helpers, model first and then mAdapter.
 */
package com.dranonix.mine.activity.message;

import com.dranonix.mine.adapter.MessageContentAdapter;
import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class MessageContentActivity_MembersInjector implements MembersInjector<MessageContentActivity> {
  private final Provider<UserViewModel> modelProvider;

  private final Provider<MessageContentAdapter> mAdapterProvider;

  public MessageContentActivity_MembersInjector(Provider<UserViewModel> modelProvider,
      Provider<MessageContentAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageContentActivity> create(
      Provider<UserViewModel> modelProvider, Provider<MessageContentAdapter> mAdapterProvider) {
    return new MessageContentActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageContentActivity instance) {
    // Each call takes a value from its provider at injection time. Whether that is a shared or a
    // fresh instance depends on how the type is bound and scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.message.MessageContentActivity.model")
  public static void injectModel(MessageContentActivity instance, UserViewModel model) {
    instance.model = model;
  }

  /**
   * Writes the field directly, which is why the adapter field in MessageContentActivity cannot be
   * private.
   */
  @InjectedFieldSignature("com.dranonix.mine.activity.message.MessageContentActivity.mAdapter")
  public static void injectMAdapter(MessageContentActivity instance,
      MessageContentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
