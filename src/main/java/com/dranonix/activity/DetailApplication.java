/*
 * Application class annotated for Hilt, extending Hilt_DetailApplication, with no code of its own.
 */
package com.dranonix.activity;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class DetailApplication extends Hilt_DetailApplication {
}
