/*
 * Fills the five injected fields of WitnessPostActivity by asking each held provider for a value
 * and assigning it straight to the matching package-visible field.
 */
package com.dranonix.witness;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.widget.ImagePickerDialog;
import com.dranonix.witness.adapter.PostImageAdapter;
import com.dranonix.witness.adapter.TopicAdapter;
import com.dranonix.witness.vm.WitnessPostViewModel;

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
public final class WitnessPostActivity_MembersInjector implements MembersInjector<WitnessPostActivity> {
  // Providers are held instead of values so each value is obtained when injectMembers runs, not
  // when this injector is built.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<PostImageAdapter> imageAdapterProvider;

  private final Provider<TopicAdapter> topicAdapterProvider;

  private final Provider<WitnessPostViewModel> modelProvider;

  private final Provider<ImagePickerDialog> imagePickerDialogProvider;

  public WitnessPostActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider,
      Provider<PostImageAdapter> imageAdapterProvider, Provider<TopicAdapter> topicAdapterProvider,
      Provider<WitnessPostViewModel> modelProvider,
      Provider<ImagePickerDialog> imagePickerDialogProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.imageAdapterProvider = imageAdapterProvider;
    this.topicAdapterProvider = topicAdapterProvider;
    this.modelProvider = modelProvider;
    this.imagePickerDialogProvider = imagePickerDialogProvider;
  }

  // Static factory equal to the constructor, with the same argument order.
  public static MembersInjector<WitnessPostActivity> create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<PostImageAdapter> imageAdapterProvider,
      Provider<TopicAdapter> topicAdapterProvider, Provider<WitnessPostViewModel> modelProvider,
      Provider<ImagePickerDialog> imagePickerDialogProvider) {
    return new WitnessPostActivity_MembersInjector(rxPermissionsProvider, imageAdapterProvider, topicAdapterProvider, modelProvider, imagePickerDialogProvider);
  }

  // Injects in a fixed order, rxPermissions, imageAdapter, topicAdapter, model and
  // imagePickerDialog, calling each provider's get once per call; whether that returns a shared or
  // new instance is up to the provider.
  @Override
  public void injectMembers(WitnessPostActivity instance) {
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageAdapter(instance, imageAdapterProvider.get());
    injectTopicAdapter(instance, topicAdapterProvider.get());
    injectModel(instance, modelProvider.get());
    injectImagePickerDialog(instance, imagePickerDialogProvider.get());
  }

  // Each static setter assigns directly to its field, which is why those fields in
  // WitnessPostActivity are not private; the annotation records the full name of the target field.
  @InjectedFieldSignature("com.dranonix.witness.WitnessPostActivity.rxPermissions")
  public static void injectRxPermissions(WitnessPostActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.dranonix.witness.WitnessPostActivity.imageAdapter")
  public static void injectImageAdapter(WitnessPostActivity instance,
      PostImageAdapter imageAdapter) {
    instance.imageAdapter = imageAdapter;
  }

  @InjectedFieldSignature("com.dranonix.witness.WitnessPostActivity.topicAdapter")
  public static void injectTopicAdapter(WitnessPostActivity instance, TopicAdapter topicAdapter) {
    instance.topicAdapter = topicAdapter;
  }

  @InjectedFieldSignature("com.dranonix.witness.WitnessPostActivity.model")
  public static void injectModel(WitnessPostActivity instance, WitnessPostViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.witness.WitnessPostActivity.imagePickerDialog")
  public static void injectImagePickerDialog(WitnessPostActivity instance,
      ImagePickerDialog imagePickerDialog) {
    instance.imagePickerDialog = imagePickerDialog;
  }
}
