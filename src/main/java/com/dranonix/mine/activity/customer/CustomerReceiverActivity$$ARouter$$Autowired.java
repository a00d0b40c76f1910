/*
 * When ARouter injects a CustomerReceiverActivity, copies the "customer_id" extra from its
 * launching Intent into the activity's customer_id field.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerReceiverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerReceiverActivity substitute = (CustomerReceiverActivity)target;
    // If there is no extras bundle, or no such key, the field keeps its current value, because
    // that value is also the getString default.
    substitute.customer_id = substitute.getIntent().getExtras() == null ? substitute.customer_id : substitute.getIntent().getExtras().getString("customer_id", substitute.customer_id);
  }
}
