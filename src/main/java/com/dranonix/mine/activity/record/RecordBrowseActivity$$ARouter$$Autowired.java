/*
 * Copies the "record_id" string extra from the launching intent into RecordBrowseActivity's
 * record_id field when ARouter injects the activity.
 */
package com.dranonix.mine.activity.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordBrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordBrowseActivity substitute = (RecordBrowseActivity)target;
    // Without extras, or without the key, the field keeps its current value, because getString
    // falls back to the field itself.
    substitute.record_id = substitute.getIntent().getExtras() == null ? substitute.record_id : substitute.getIntent().getExtras().getString("record_id",substitute.record_id);
  }
}
