/*
 * Copies the "case_id" string extra from the launching Intent into CaseInfoActivity.case_id,
 * keeping the field's current value when the Intent has no extras or no such key. It also stores a
 * SerializationService looked up through ARouter.
 */
package com.dranonix.casus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseInfoActivity substitute = (CaseInfoActivity)target;
    substitute.case_id = substitute.getIntent().getExtras() == null ? substitute.case_id : substitute.getIntent().getExtras().getString("case_id", substitute.case_id);
  }
}
