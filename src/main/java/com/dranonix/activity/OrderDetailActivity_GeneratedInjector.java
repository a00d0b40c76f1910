/*
 * Hilt entry point installed in the activity component. Its injectOrderDetailActivity method fills
 * the activity's @Inject field, here the OrderDetailViewModel model.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.internal.DaggerGenerated;

@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
