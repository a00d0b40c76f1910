/*
 * ARouter injector for AddWeChatActivity. inject copies the "wechat" string extra into the field,
 * and keeps the field's current value when the intent has no extras or no such key. The target is
 * cast without a check, so it must be an AddWeChatActivity.
 */
package com.dranonix.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddWeChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddWeChatActivity substitute = (AddWeChatActivity)target;
    substitute.wechat = substitute.getIntent().getExtras() == null ? substitute.wechat : substitute.getIntent().getExtras().getString("wechat", substitute.wechat);
  }
}
