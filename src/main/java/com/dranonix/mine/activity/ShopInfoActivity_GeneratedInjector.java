/*
 * Hilt entry point in the activity component whose method injects a ShopInfoActivity's @Inject
 * fields.
 */
package com.dranonix.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopInfoActivity_GeneratedInjector {
  void injectShopInfoActivity(ShopInfoActivity shopInfoActivity);
}
