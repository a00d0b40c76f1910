/*
 * Copies the "mp_user_id" extra into VisitorFollowActivity's @Autowired field when ARouter injects
 * into that activity.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisitorFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorFollowActivity substitute = (VisitorFollowActivity)target;
    // If the intent has no extras, or the key is absent, the field keeps the value it already had.
    substitute.mp_user_id = substitute.getIntent().getExtras() == null ? substitute.mp_user_id : substitute.getIntent().getExtras().getString("mp_user_id", substitute.mp_user_id);
  }
}
