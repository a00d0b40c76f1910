/*
 * Copies launch arguments from a CaseLikeActivity's intent extras into its fields.
 */
package com.dranonix.casus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseLikeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up from ARouter on every inject call and kept in this
    // instance.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseLikeActivity substitute = (CaseLikeActivity)target;
    // case_id is overwritten only when extras exist. A missing key falls back to the current
    // value, so with no "case_id" extra the field keeps whatever it held before.
    substitute.case_id = substitute.getIntent().getExtras() == null ? substitute.case_id : substitute.getIntent().getExtras().getString("case_id", substitute.case_id);
  }
}
