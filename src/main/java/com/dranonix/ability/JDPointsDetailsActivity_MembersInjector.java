/*
 * Sets the model field of JDPointsDetailsActivity from a ScoreViewModel provider. On each call,
 * injectMembers gets a fresh value from the provider and hands it to the static injectModel, which
 * assigns the field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class JDPointsDetailsActivity_MembersInjector implements MembersInjector<JDPointsDetailsActivity> {
  private final Provider<ScoreViewModel> modelProvider;

  public JDPointsDetailsActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<JDPointsDetailsActivity> create(
      Provider<ScoreViewModel> modelProvider) {
    return new JDPointsDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(JDPointsDetailsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the package-private field directly, so it can set any given model without the provider.
   */
  @InjectedFieldSignature("com.dranonix.ability.JDPointsDetailsActivity.model")
  public static void injectModel(JDPointsDetailsActivity instance, ScoreViewModel model) {
    instance.model = model;
  }
}
