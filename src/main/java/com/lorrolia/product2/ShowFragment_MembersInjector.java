/*
 * Dagger members injector for ShowFragment that holds providers for the view model and the
 * ShowAdapter. injectMembers fetches one instance from each provider and passes it to the matching
 * static method, which assigns the package-visible field directly.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.ShowAdapter;
import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowFragment_MembersInjector implements MembersInjector<ShowFragment> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<ShowAdapter> showAdapterProvider;

  public ShowFragment_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<ShowAdapter> showAdapterProvider) {
    this.modelProvider = modelProvider;
    this.showAdapterProvider = showAdapterProvider;
  }

  public static MembersInjector<ShowFragment> create(Provider<ProductView2Model> modelProvider,
      Provider<ShowAdapter> showAdapterProvider) {
    return new ShowFragment_MembersInjector(modelProvider, showAdapterProvider);
  }

  @Override
  public void injectMembers(ShowFragment instance) {
    // The model is set before the adapter. Both fields must be filled before the fragment's
    // initViews runs, since that method uses them without null checks.
    injectModel(instance, modelProvider.get());
    injectShowAdapter(instance, showAdapterProvider.get());
  }

  public static void injectModel(ShowFragment instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectShowAdapter(ShowFragment instance, ShowAdapter showAdapter) {
    instance.showAdapter = showAdapter;
  }
}
