/*
 * Copies the "customer_id" string extra from the activity's launch intent into its customer_id
 * field when inject is called. If there is no extras bundle, or no such key, the field keeps its
 * current value.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerInfoActivity substitute = (CustomerInfoActivity)target;
    substitute.customer_id = substitute.getIntent().getExtras() == null ? substitute.customer_id : substitute.getIntent().getExtras().getString("customer_id", substitute.customer_id);
  }
}
