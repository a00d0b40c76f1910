/*
 * Copies the record_id and customer_id extras from a RecordInfoActivity's launch intent into its
 * fields, keeping each field's current value when the intent has no extras bundle.
 */
package com.dranonix.mine.activity.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordInfoActivity substitute = (RecordInfoActivity)target;
    // getString with a default returns the field's prior value when the key is absent, so a
    // missing extra leaves the field unchanged, or null if nothing set it earlier.
    substitute.record_id = substitute.getIntent().getExtras() == null ? substitute.record_id : substitute.getIntent().getExtras().getString("record_id", substitute.record_id);
    substitute.customer_id = substitute.getIntent().getExtras() == null ? substitute.customer_id : substitute.getIntent().getExtras().getString("customer_id", substitute.customer_id);
  }
}
