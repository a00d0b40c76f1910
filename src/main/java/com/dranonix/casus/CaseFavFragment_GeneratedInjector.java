/*
 * Declares one method that takes a CaseFavFragment whose injected fields are to be filled.
 */
package com.dranonix.casus;

public interface CaseFavFragment_GeneratedInjector {
  void injectCaseFavFragment(CaseFavFragment caseFavFragment);
}
