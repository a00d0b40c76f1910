/*
 * Declares the single method that performs member injection on the App.
 */
package com.dranonix.nvc_smi;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
