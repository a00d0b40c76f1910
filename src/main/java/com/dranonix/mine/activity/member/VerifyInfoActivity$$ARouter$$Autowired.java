/*
 * ARouter injector that copies the "verify_id" intent extra into the verify_id field of
 * VerifyInfoActivity.
 */
package com.dranonix.mine.activity.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyInfoActivity substitute = (VerifyInfoActivity)target;
    // If the intent has no extras or no "verify_id" key, the field keeps whatever value it already
    // held.
    substitute.verify_id = substitute.getIntent().getExtras() == null ? substitute.verify_id : substitute.getIntent().getExtras().getString("verify_id", substitute.verify_id);
  }
}
