/*
 * Copies the "position" extra from the launching intent into a ClassifyActivity when inject is
 * handed that activity.
 */
package com.lorrolia.product2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassifyActivity substitute = (ClassifyActivity)target;
    // Passing the field as the default keeps its current value, 0 unless set, when the intent has
    // no "position" extra.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
