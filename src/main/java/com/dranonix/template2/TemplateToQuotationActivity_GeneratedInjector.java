/*
 * Declares the single method through which a component injects this activity.
 */
package com.dranonix.template2;

public interface TemplateToQuotationActivity_GeneratedInjector {
  void injectTemplateToQuotationActivity(TemplateToQuotationActivity templateToQuotationActivity);
}
