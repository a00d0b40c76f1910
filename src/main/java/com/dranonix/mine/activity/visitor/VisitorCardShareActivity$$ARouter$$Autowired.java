/*
 * Fills the businessCard and shareBean fields of VisitorCardShareActivity from Serializable Intent
 * extras when ARouter injects it. The SerializationService is looked up but not used for these
 * fields.
 */
package com.dranonix.mine.activity.visitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.ShareBean;

public class VisitorCardShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorCardShareActivity substitute = (VisitorCardShareActivity)target;
    // A missing extra leaves the field null. An extra of another type throws ClassCastException at
    // the cast.
    substitute.businessCard = (BusinessCard) substitute.getIntent().getSerializableExtra("businessCard");
    substitute.shareBean = (ShareBean) substitute.getIntent().getSerializableExtra("shareBean");
  }
}
