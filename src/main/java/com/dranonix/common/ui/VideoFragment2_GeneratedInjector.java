package com.dranonix.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.custombaseclass.CustomBaseClassProcessor")
@OriginatingElement(
    topLevelClass = VideoFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragment2_GeneratedInjector {
  void injectVideoFragment2(VideoFragment2 videoFragment2);
}
