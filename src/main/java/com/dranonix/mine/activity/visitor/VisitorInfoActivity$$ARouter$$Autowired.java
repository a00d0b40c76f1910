/*
 * Copies the "mp_user_id" string extra from the launching Intent into
 * VisitorInfoActivity.mp_user_id.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisitorInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorInfoActivity substitute = (VisitorInfoActivity)target;
    // A null extras bundle or a missing key leaves the field at its current value, because
    // getString's default is that value.
    substitute.mp_user_id = substitute.getIntent().getExtras() == null ? substitute.mp_user_id : substitute.getIntent().getExtras().getString("mp_user_id", substitute.mp_user_id);
  }
}
