/*
 * Copies the "phone" and "code" string extras from an UpdatePwdActivity's launch intent into its
 * fields. A field is left unchanged when the extras bundle is missing or lacks that key.
 */
package com.dranonix.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdatePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdatePwdActivity substitute = (UpdatePwdActivity)target;
    // getString's default is the field's current value, so an absent key keeps the value it had
    // before.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
