/*
 * When ARouter injects the autowired fields of a CaseRevocationActivity, this copies the case_id
 * string extra from the launching intent into the activity. If the intent has no extras, or has no
 * such key, case_id keeps its current value.
 */
package com.dranonix.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseRevocationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CaseRevocationActivity substitute = (CaseRevocationActivity)target;
        substitute.case_id = substitute.getIntent().getExtras() == null ? substitute.case_id : substitute.getIntent().getExtras().getString("case_id", substitute.case_id);
    }
}
