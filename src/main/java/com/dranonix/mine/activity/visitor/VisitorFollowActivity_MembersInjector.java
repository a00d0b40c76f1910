/*
 * Sets VisitorFollowActivity's @Inject fields. injectMembers takes one VisitorViewModel and one
 * FollowAdapter from the providers given at construction and assigns them to model and mAdapter
 * through the static inject methods. create only wraps the constructor.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorFollowActivity_MembersInjector implements MembersInjector<VisitorFollowActivity> {
  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<FollowAdapter> mAdapterProvider;

  public VisitorFollowActivity_MembersInjector(Provider<VisitorViewModel> modelProvider,
      Provider<FollowAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VisitorFollowActivity> create(
      Provider<VisitorViewModel> modelProvider, Provider<FollowAdapter> mAdapterProvider) {
    return new VisitorFollowActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorFollowActivity instance) {
    // Each provider is asked once per injectMembers call, and the two assignments are independent
    // of each other.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(VisitorFollowActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(VisitorFollowActivity instance, FollowAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
