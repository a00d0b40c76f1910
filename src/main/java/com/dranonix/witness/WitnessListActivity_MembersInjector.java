/*
 * Fills WitnessListActivity's two @Inject fields from Dagger providers: injectMembers calls each
 * provider's get and passes the result to a static per-field setter, the adapter first and then
 * the view model. The setters write the fields directly, which works because both fields are
 * package-private and this class is in the same package.
 */
package com.dranonix.witness;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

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
public final class WitnessListActivity_MembersInjector implements MembersInjector<WitnessListActivity> {
  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public WitnessListActivity_MembersInjector(Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WitnessListActivity> create(
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    return new WitnessListActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  // Each provider is queried once per call, so whether an instance is shared depends on that
  // provider's scoping, not on this class.
  @Override
  public void injectMembers(WitnessListActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter assigns.
  @InjectedFieldSignature("com.dranonix.witness.WitnessListActivity.mAdapter")
  public static void injectMAdapter(WitnessListActivity instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.dranonix.witness.WitnessListActivity.model")
  public static void injectModel(WitnessListActivity instance, WitnessViewModel model) {
    instance.model = model;
  }
}
