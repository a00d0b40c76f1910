/*
 * Sets the model field of PointsDetailsActivity from a Provider of ScoreViewModel: injectMembers
 * takes one value from the provider on each call and passes it to injectModel, which assigns the
 * field; create only wraps the provider.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsDetailsActivity_MembersInjector implements dagger.MembersInjector<PointsDetailsActivity> {
  private final Provider<ScoreViewModel> modelProvider;

  public PointsDetailsActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PointsDetailsActivity> create(
      Provider<ScoreViewModel> modelProvider) {
    return new PointsDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PointsDetailsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PointsDetailsActivity instance, ScoreViewModel model) {
    instance.model = model;
  }
}
