package com.lorrolia.product2;

import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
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
public final class ClassifyActivity_MembersInjector implements MembersInjector<ClassifyActivity> {
  private final Provider<ProductView2Model> modelProvider;

  public ClassifyActivity_MembersInjector(Provider<ProductView2Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ClassifyActivity> create(Provider<ProductView2Model> modelProvider) {
    return new ClassifyActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ClassifyActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.lorrolia.product2.ClassifyActivity.model")
  public static void injectModel(ClassifyActivity instance, ProductView2Model model) {
    instance.model = model;
  }
}
