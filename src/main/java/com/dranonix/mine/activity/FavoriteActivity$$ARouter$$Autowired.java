/*
 * Copies the "position" int extra into a FavoriteActivity and keeps the field's current value, 0
 * by default, when the extra is absent.
 */
package com.dranonix.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FavoriteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FavoriteActivity substitute = (FavoriteActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
