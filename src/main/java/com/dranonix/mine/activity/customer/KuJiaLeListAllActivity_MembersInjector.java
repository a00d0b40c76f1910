/*
 * Sets the single @Inject field of KuJiaLeListAllActivity: injectMembers takes a
 * KuJiaLeListAllViewModel from its provider and assigns it directly to the model field, so that
 * field must not be private.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.KuJiaLeListAllViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KuJiaLeListAllActivity_MembersInjector implements MembersInjector<KuJiaLeListAllActivity> {
  private final Provider<KuJiaLeListAllViewModel> modelProvider;

  public KuJiaLeListAllActivity_MembersInjector(Provider<KuJiaLeListAllViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<KuJiaLeListAllActivity> create(
      Provider<KuJiaLeListAllViewModel> modelProvider) {
    return new KuJiaLeListAllActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(KuJiaLeListAllActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(KuJiaLeListAllActivity instance, KuJiaLeListAllViewModel model) {
    instance.model = model;
  }
}
