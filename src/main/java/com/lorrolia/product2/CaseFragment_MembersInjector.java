/*
 * Sets CaseFragment's two @Inject fields from providers. The constructor and create only keep the
 * providers. Each injectMembers call takes one value per provider, model first and then
 * caseAdapter, and passes it to a static setter that assigns the package-visible field directly.
 * Either setter can also be called alone to set a single field.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.ProductCase2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseFragment_MembersInjector implements MembersInjector<CaseFragment> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<ProductCase2Adapter> caseAdapterProvider;

  public CaseFragment_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<ProductCase2Adapter> caseAdapterProvider) {
    this.modelProvider = modelProvider;
    this.caseAdapterProvider = caseAdapterProvider;
  }

  public static MembersInjector<CaseFragment> create(Provider<ProductView2Model> modelProvider,
      Provider<ProductCase2Adapter> caseAdapterProvider) {
    return new CaseFragment_MembersInjector(modelProvider, caseAdapterProvider);
  }

  @Override
  public void injectMembers(CaseFragment instance) {
    injectModel(instance, modelProvider.get());
    injectCaseAdapter(instance, caseAdapterProvider.get());
  }

  public static void injectModel(CaseFragment instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectCaseAdapter(CaseFragment instance, ProductCase2Adapter caseAdapter) {
    instance.caseAdapter = caseAdapter;
  }
}
