/*
 * Fills the routing fields of a DownloadChecklistActivity from its launch intent. inject casts the
 * target, reads plan_type with the field's current value as the default, and reads the two string
 * fields from the extras bundle, so any key missing from the intent leaves its field unchanged.
 */
package com.dranonix.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadChecklistActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadChecklistActivity substitute = (DownloadChecklistActivity)target;
    substitute.plan_type = substitute.getIntent().getIntExtra("plan_type", substitute.plan_type);
    // The extras bundle can be null when the intent carries no extras at all; in that case the
    // field keeps its value instead of being read from the bundle.
    substitute.plan_id = substitute.getIntent().getExtras() == null ? substitute.plan_id : substitute.getIntent().getExtras().getString("plan_id", substitute.plan_id);
    substitute.plan_name = substitute.getIntent().getExtras() == null ? substitute.plan_name : substitute.getIntent().getExtras().getString("plan_name", substitute.plan_name);
  }
}
