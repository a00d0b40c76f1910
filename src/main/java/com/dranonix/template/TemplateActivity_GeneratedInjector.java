/*
 * Declares the single method a component uses to inject TemplateActivity.
 */
package com.dranonix.template;

public interface TemplateActivity_GeneratedInjector {
  void injectTemplateActivity(TemplateActivity templateActivity);
}
