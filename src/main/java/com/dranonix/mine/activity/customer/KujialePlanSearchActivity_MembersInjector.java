/*
 * Writes a KuJiaLeListAllViewModel into KujialePlanSearchActivity's mModel field under Dagger's
 * MembersInjector contract. injectMembers takes a value from the stored Provider and passes it to
 * the static injectMModel, which only assigns the field and can also be called with a ready-made
 * value.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.KuJiaLeListAllViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KujialePlanSearchActivity_MembersInjector implements MembersInjector<KujialePlanSearchActivity> {
  private final Provider<KuJiaLeListAllViewModel> mModelProvider;

  public KujialePlanSearchActivity_MembersInjector(Provider<KuJiaLeListAllViewModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<KujialePlanSearchActivity> create(
      Provider<KuJiaLeListAllViewModel> mModelProvider) {
    return new KujialePlanSearchActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(KujialePlanSearchActivity instance) {
    // Provider.get() runs on every injection, so whether activities share one view model depends
    // on how the binding is scoped.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(KujialePlanSearchActivity instance,
      KuJiaLeListAllViewModel mModel) {
    instance.mModel = mModel;
  }
}
