/*
 * A Dagger members injector that sets ShowImageActivity's mRxPermissions field from the supplied
 * provider.
 */
package com.dranonix.common.ui;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShowImageActivity_MembersInjector implements MembersInjector<ShowImageActivity> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ShowImageActivity_MembersInjector(Provider<RxPermissions> mRxPermissionsProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * This factory returns the same result as the constructor and takes the provider unchanged.
   */
  public static MembersInjector<ShowImageActivity> create(
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ShowImageActivity_MembersInjector(mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ShowImageActivity instance) {
    // Calls the provider's get() on each injection; whether it returns a shared instance depends
    // on the binding's scope.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * This is static so it can set the field without an injector instance; it needs the field to be
   * non-private.
   */
  @InjectedFieldSignature("com.dranonix.common.ui.ShowImageActivity.mRxPermissions")
  public static void injectMRxPermissions(ShowImageActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
