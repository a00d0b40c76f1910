/*
 * Reads the intent's serializable extra ADList into SplashActivity.ADList with an unchecked
 * ArrayList cast. An absent extra yields null, which handleData treats as having no ads.
 */
package com.dranonix.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    substitute.ADList = (ArrayList) substitute.getIntent().getSerializableExtra("ADList");
  }
}
