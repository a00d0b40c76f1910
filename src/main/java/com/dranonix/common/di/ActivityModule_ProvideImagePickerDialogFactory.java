/*
 * Adapts ActivityModule.provideImagePickerDialog to Dagger's Factory interface. get resolves an
 * Activity from the provider held since construction and passes it, with the module, to the static
 * helper, which can also be called without a factory instance. Each get yields a new dialog
 * because no step caches one.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.widget.ImagePickerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImagePickerDialogFactory implements Factory<ImagePickerDialog> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideImagePickerDialogFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImagePickerDialog get() {
    return provideImagePickerDialog(module, activityProvider.get());
  }

  public static ActivityModule_ProvideImagePickerDialogFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideImagePickerDialogFactory(module, activityProvider);
  }

  public static ImagePickerDialog provideImagePickerDialog(ActivityModule instance,
      Activity activity) {
    // A null dialog from the module method is turned into a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.provideImagePickerDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
