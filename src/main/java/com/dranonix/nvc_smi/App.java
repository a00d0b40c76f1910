/*
 * Application class marked with HiltAndroidApp; all of its behavior comes from the Hilt_App
 * superclass.
 */
package com.dranonix.nvc_smi;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class App extends Hilt_App {

}
