/*
 * Declares the hook through which an ExplainActivity gets its injected members.
 */
package com.dranonix.mine.activity;

public interface ExplainActivity_GeneratedInjector {
  void injectExplainActivity(ExplainActivity explainActivity);
}
