/*
 * Copies the "product_id" string extra from the launching intent into a ProductCaseActivity's
 * product_id field when inject receives that activity.
 */
package com.dranonix.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductCaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductCaseActivity substitute = (ProductCaseActivity)target;
    // With no extras bundle, or no value under the key, the field keeps the value it already held.
    substitute.product_id = substitute.getIntent().getExtras() == null ? substitute.product_id : substitute.getIntent().getExtras().getString("product_id", substitute.product_id);
  }
}
