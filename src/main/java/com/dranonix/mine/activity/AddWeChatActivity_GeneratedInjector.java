/*
 * Declares the Hilt hook that fills the injected fields of an AddWeChatActivity instance.
 */
package com.dranonix.mine.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddWeChatActivity.class
)
public interface AddWeChatActivity_GeneratedInjector {
  void injectAddWeChatActivity(AddWeChatActivity addWeChatActivity);
}
