/*
 * Implements Dagger's MembersInjector for PointsConsumeFragment. It keeps a Provider of
 * ScoreViewModel and, in injectMembers, takes one instance from it and writes it into the
 * fragment's package-private model field. The static injectModel sets that field directly with a
 * given model.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsConsumeFragment_MembersInjector implements MembersInjector<PointsConsumeFragment> {
  private final Provider<ScoreViewModel> modelProvider;

  public PointsConsumeFragment_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PointsConsumeFragment> create(
      Provider<ScoreViewModel> modelProvider) {
    return new PointsConsumeFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PointsConsumeFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a model depends on the
    // provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PointsConsumeFragment instance, ScoreViewModel model) {
    instance.model = model;
  }
}
