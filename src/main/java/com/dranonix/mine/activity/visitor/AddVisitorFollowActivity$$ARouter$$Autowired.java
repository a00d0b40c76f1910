/*
 * Copies mp_user_id from the intent that launched AddVisitorFollowActivity into the activity's
 * field.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddVisitorFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddVisitorFollowActivity substitute = (AddVisitorFollowActivity)target;
    // With no extras bundle the field keeps its value, and a bundle without the key falls back to
    // that same value, so only a present "mp_user_id" entry replaces it.
    substitute.mp_user_id = substitute.getIntent().getExtras() == null ? substitute.mp_user_id : substitute.getIntent().getExtras().getString("mp_user_id", substitute.mp_user_id);
  }
}
