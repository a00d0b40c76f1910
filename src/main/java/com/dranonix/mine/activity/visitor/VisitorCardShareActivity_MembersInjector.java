/*
 * Sets the two @Inject fields of VisitorCardShareActivity, the BusinessCardModel and an
 * RxPermissions instance, from Dagger providers. injectMembers takes one value from each provider,
 * model first, and writes it to the package-visible field through static helpers that can also be
 * called on their own.
 */
package com.dranonix.mine.activity.visitor;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.mine.vm.BusinessCardModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorCardShareActivity_MembersInjector implements MembersInjector<VisitorCardShareActivity> {
  private final Provider<BusinessCardModel> modelProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public VisitorCardShareActivity_MembersInjector(Provider<BusinessCardModel> modelProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<VisitorCardShareActivity> create(
      Provider<BusinessCardModel> modelProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new VisitorCardShareActivity_MembersInjector(modelProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(VisitorCardShareActivity instance) {
    // The save button's handler calls mRxPermissions without a null check, so this must have run
    // before any tap can reach it.
    injectModel(instance, modelProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardShareActivity.model")
  public static void injectModel(VisitorCardShareActivity instance, BusinessCardModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardShareActivity.mRxPermissions")
  public static void injectMRxPermissions(VisitorCardShareActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
