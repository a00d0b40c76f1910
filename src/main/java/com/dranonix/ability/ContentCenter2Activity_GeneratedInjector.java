/*
 * Hilt entry point that injects a ContentCenter2Activity's fields.
 */
package com.dranonix.ability;

public interface ContentCenter2Activity_GeneratedInjector {
  void injectContentCenter2Activity(ContentCenter2Activity contentCenter2Activity);
}
