/*
 * Declares the Hilt entry point, installed in the fragment component, through which a LikeFragment
 * receives its injected members.
 */
package com.lorrolia.product2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeFragment_GeneratedInjector {
  void injectLikeFragment(LikeFragment likeFragment);
}
