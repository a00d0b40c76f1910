/*
 * Injects the routed shop_id string into a ShopInfoActivity from its launch intent. It also
 * fetches the SerializationService from ARouter.
 */
package com.dranonix.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopInfoActivity substitute = (ShopInfoActivity)target;
    // Reads the "shop_id" extra. If the intent has no extras bundle, or the bundle lacks that key,
    // the field keeps its current value.
    substitute.shop_id = substitute.getIntent().getExtras() == null ? substitute.shop_id : substitute.getIntent().getExtras().getString("shop_id", substitute.shop_id);
  }
}
