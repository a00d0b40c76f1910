/*
 * Copies the "downurl" string extra from the launching intent into a GuigeshuActivity when ARouter
 * injection runs on it.
 */
package com.dranonix.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuigeshuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuigeshuActivity substitute = (GuigeshuActivity)target;
    // With no extras bundle, or no "downurl" key in it, the field keeps its current value as the
    // default.
    substitute.downurl = substitute.getIntent().getExtras() == null ? substitute.downurl : substitute.getIntent().getExtras().getString("downurl", substitute.downurl);
  }
}
