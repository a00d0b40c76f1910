/*
 * Copies the "id" string extra from the launching intent into MessageInfoActivity's id field
 * whenever ARouter injects that activity's autowired fields.
 */
package com.dranonix.mine.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageInfoActivity substitute = (MessageInfoActivity)target;
    // If there is no extras bundle, id keeps its current value. If the bundle lacks an "id" key,
    // getString returns the field itself as the default, so the value is again unchanged.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id",substitute.id);
  }
}
