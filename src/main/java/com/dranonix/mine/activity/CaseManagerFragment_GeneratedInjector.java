/*
 * Declares the fragment-scoped Hilt entry point that injects the fields of a CaseManagerFragment.
 */
package com.dranonix.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaseManagerFragment_GeneratedInjector {
  void injectCaseManagerFragment(CaseManagerFragment caseManagerFragment);
}
