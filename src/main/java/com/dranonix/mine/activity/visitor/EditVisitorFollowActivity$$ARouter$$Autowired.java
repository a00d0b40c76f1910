/*
 * Copies the serializable "info" extra from the launching intent into EditVisitorFollowActivity's
 * info field.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.FollowInfo;

public class EditVisitorFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditVisitorFollowActivity substitute = (EditVisitorFollowActivity)target;
    // There is no fallback here, so a missing extra sets info to null, and the activity's
    // initViews reads info on every path.
    substitute.info = (FollowInfo)substitute.getIntent().getSerializableExtra("info");
  }
}
