/*
 * Fills VisitorCardActivity's two injected fields from providers. injectMembers takes one instance
 * from each provider per call and writes it directly into the activity's package-visible fields,
 * so those fields are set only once injection has run.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorCardActivity_MembersInjector implements MembersInjector<VisitorCardActivity> {
  // Providers are held rather than instances, so each injectMembers call asks them again.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<BusinessCardModel> modelProvider;

  public VisitorCardActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider,
      Provider<BusinessCardModel> modelProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VisitorCardActivity> create(
      Provider<RxPermissions> rxPermissionsProvider, Provider<BusinessCardModel> modelProvider) {
    return new VisitorCardActivity_MembersInjector(rxPermissionsProvider, modelProvider);
  }

  @Override
  public void injectMembers(VisitorCardActivity instance) {
    // The permission helper is assigned before the model; the two assignments do not depend on
    // each other.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardActivity.rxPermissions")
  public static void injectRxPermissions(VisitorCardActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardActivity.model")
  public static void injectModel(VisitorCardActivity instance, BusinessCardModel model) {
    instance.model = model;
  }
}
