/*
 * Declares the Hilt hook that fills the injected fields of an AddKjlActivity.
 */
package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddKjlActivity.class
)
public interface AddKjlActivity_GeneratedInjector {
  void injectAddKjlActivity(AddKjlActivity addKjlActivity);
}
