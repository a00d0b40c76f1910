/*
 * Application class that Hilt uses as the root of the app's dependency graph.
 */
package com.dranonix.ability;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class AbilityApplication extends Hilt_AbilityApplication {

}
