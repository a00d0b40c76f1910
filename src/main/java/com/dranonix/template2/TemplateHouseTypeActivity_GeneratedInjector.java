/*
 * Declares the single method through which a component injects this activity.
 */
package com.dranonix.template2;

public interface TemplateHouseTypeActivity_GeneratedInjector {
  void injectTemplateHouseTypeActivity(TemplateHouseTypeActivity templateHouseTypeActivity);
}
