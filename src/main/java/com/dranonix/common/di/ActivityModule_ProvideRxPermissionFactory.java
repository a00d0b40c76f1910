/*
 * Adapts ActivityModule.provideRxPermission to Dagger's Factory interface: get takes an Activity
 * from the stored provider and calls the module method through the static helper. The module casts
 * that Activity to FragmentActivity, so get throws ClassCastException if the provider yields any
 * other kind of Activity.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideRxPermissionFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermission(module, activityProvider.get());
  }

  public static ActivityModule_ProvideRxPermissionFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideRxPermissionFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermission(ActivityModule instance, Activity activity) {
    // Fails with NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideRxPermission(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
