/*
 * Declares one method that takes a DetailActivity for field injection.
 */
package com.dranonix.activity;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
