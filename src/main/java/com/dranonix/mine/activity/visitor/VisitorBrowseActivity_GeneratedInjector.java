/*
 * Declares the single method through which a VisitorBrowseActivity receives its injected members.
 */
package com.dranonix.mine.activity.visitor;

public interface VisitorBrowseActivity_GeneratedInjector {
  public void injectVisitorBrowseActivity(VisitorBrowseActivity visitorBrowseActivity);
}
