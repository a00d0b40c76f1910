/*
 * Copies the "caseSubject" extra from the launch Intent into SubjectActivity's caseSubject field.
 * The field becomes null if the extra is absent.
 */
package com.dranonix.casus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.CaseSubject;

public class SubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectActivity substitute = (SubjectActivity)target;
    // The key must match the one SubjectActivity.newInstance puts on the route.
    substitute.caseSubject = (CaseSubject) substitute.getIntent().getSerializableExtra("caseSubject");
  }
}
