/*
 * Copies the "mp_user_id" string extra from the launching intent into a VisitorDetailsActivity's
 * field when ARouter injects that activity.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisitorDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorDetailsActivity substitute = (VisitorDetailsActivity)target;
    // If there are no extras, or the key is absent, the field keeps its current value.
    substitute.mp_user_id = substitute.getIntent().getExtras() == null ? substitute.mp_user_id : substitute.getIntent().getExtras().getString("mp_user_id", substitute.mp_user_id);
  }
}
