/*
 * Copies the "layout_id" string extra from the target activity's launching intent into its
 * layout_id field. When the intent has no extras bundle, or the key is absent, the field keeps its
 * current value.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LampLayoutInfoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LampLayoutInfoActivity substitute = (LampLayoutInfoActivity)target;
    substitute.layout_id = substitute.getIntent().getExtras() == null ? substitute.layout_id : substitute.getIntent().getExtras().getString("layout_id", substitute.layout_id);
  }
}
