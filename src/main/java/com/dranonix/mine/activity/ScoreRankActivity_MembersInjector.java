package com.dranonix.mine.activity;

import com.dranonix.mine.vm.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreRankActivity_MembersInjector implements MembersInjector<ScoreRankActivity> {
  private final Provider<UserViewModel> modelProvider;

  public ScoreRankActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ScoreRankActivity> create(Provider<UserViewModel> modelProvider) {
    return new ScoreRankActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ScoreRankActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.ScoreRankActivity.model")
  public static void injectModel(ScoreRankActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
