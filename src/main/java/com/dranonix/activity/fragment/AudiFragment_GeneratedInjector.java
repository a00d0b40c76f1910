/*
 * Declares the single method used to inject an AudiFragment instance.
 */
package com.dranonix.activity.fragment;

public interface AudiFragment_GeneratedInjector {
  void injectAudiFragment(AudiFragment audiFragment);
}
