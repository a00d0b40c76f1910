package com.dranonix.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.custombaseclass.CustomBaseClassProcessor")
@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
