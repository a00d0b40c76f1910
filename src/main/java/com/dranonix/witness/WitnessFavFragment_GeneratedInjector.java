/*
 * Hilt entry point installed in the fragment component; its single method fills the injected
 * fields of a WitnessFavFragment.
 */
package com.dranonix.witness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WitnessFavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("CanonicalAnnotationSyntax")
public interface WitnessFavFragment_GeneratedInjector {
  void injectWitnessFavFragment(WitnessFavFragment witnessFavFragment);
}
