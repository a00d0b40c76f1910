/*
 * Declares one method that takes a CaseLikeActivity whose injected fields are to be filled.
 */
package com.dranonix.casus;

public interface CaseLikeActivity_GeneratedInjector {
  void injectCaseLikeActivity(CaseLikeActivity caseLikeActivity);
}
