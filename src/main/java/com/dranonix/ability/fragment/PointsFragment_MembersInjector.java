/*
 * Sets the model field of a PointsFragment from a Provider of ScoreViewModel: create wraps the
 * provider, injectMembers draws one instance from it and hands it to the static injectModel, which
 * does the plain field write.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It writes the model field directly, so that field must stay non-private
 * and in this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<ScoreViewModel> modelProvider;

  public PointsFragment_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PointsFragment> create(
      Provider<ScoreViewModel> modelProvider) {
    return new PointsFragment_MembersInjector(modelProvider);
  }

  // Until this runs, instance.model keeps whatever value it held before.
  @Override
  public void injectMembers(PointsFragment instance) {
    // Calls get() for every injection. Whether instances are shared depends on the provider's
    // scope.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PointsFragment instance, ScoreViewModel model) {
    // The value is stored as given, so a null model from the provider ends up as a null field.
    instance.model = model;
  }
}
