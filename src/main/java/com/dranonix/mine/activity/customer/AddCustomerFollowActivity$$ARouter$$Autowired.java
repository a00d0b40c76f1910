/*
 * Fills the customer_id field of an AddCustomerFollowActivity from the launching Intent's extras
 * when inject is called with that activity as target.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCustomerFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCustomerFollowActivity substitute = (AddCustomerFollowActivity)target;
    // With no extras, or no "customer_id" key, the field keeps its current value.
    substitute.customer_id = substitute.getIntent().getExtras() == null ? substitute.customer_id : substitute.getIntent().getExtras().getString("customer_id", substitute.customer_id);
  }
}
