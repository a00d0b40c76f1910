/*
 * Declares the Hilt entry point, installed in the fragment component, through which a PartFragment
 * receives its injected view model.
 */
package com.lorrolia.product2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartFragment_GeneratedInjector {
  void injectPartFragment(PartFragment partFragment);
}
