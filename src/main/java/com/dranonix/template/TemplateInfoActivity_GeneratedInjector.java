/*
 * Lets the dependency graph inject fields into TemplateInfoActivity.
 */
package com.dranonix.template;

public interface TemplateInfoActivity_GeneratedInjector {
  void injectTemplateInfoActivity(TemplateInfoActivity templateInfoActivity);
}
