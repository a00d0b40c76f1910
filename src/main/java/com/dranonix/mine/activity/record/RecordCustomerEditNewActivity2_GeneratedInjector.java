/*
 * Hilt entry point in the activity component; its single method lets that component inject the
 * fields of RecordCustomerEditNewActivity2.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordCustomerEditNewActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordCustomerEditNewActivity2_GeneratedInjector {
  void injectRecordCustomerEditNewActivity2(
      RecordCustomerEditNewActivity2 recordCustomerEditNewActivity2);
}
