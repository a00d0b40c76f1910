/*
 * Copies the "tag_user_id" extra from the launch Intent into DesignInfoActivity's tag_user_id
 * field. The field keeps its current value when the key or the whole extras bundle is missing.
 */
package com.dranonix.casus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DesignInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DesignInfoActivity substitute = (DesignInfoActivity)target;
    // The key must match the one DesignInfoActivity.newInstance puts on the route.
    substitute.tag_user_id = substitute.getIntent().getExtras() == null ? substitute.tag_user_id : substitute.getIntent().getExtras().getString("tag_user_id", substitute.tag_user_id);
  }
}
