/*
 * Copies the launching intent's boolean isPost extra into SearchTopicActivity's isPost field,
 * keeping the field's current value when the extra is absent.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a SearchTopicActivity.
    SearchTopicActivity substitute = (SearchTopicActivity)target;
    substitute.isPost = substitute.getIntent().getBooleanExtra("isPost", substitute.isPost);
  }
}
