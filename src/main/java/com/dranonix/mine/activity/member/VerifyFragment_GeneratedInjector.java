/*
 * Hilt entry point, installed in the fragment component, through which a VerifyFragment instance
 * receives its injected fields.
 */
package com.dranonix.mine.activity.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyFragment_GeneratedInjector {
  void injectVerifyFragment(VerifyFragment verifyFragment);
}
