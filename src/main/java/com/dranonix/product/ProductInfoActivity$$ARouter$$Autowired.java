/*
 * Copies the "product_id" string extra of the launching Intent into ProductInfoActivity's
 * product_id field when ARouter injects the target; with no extras, or without that key, the field
 * keeps its current value.
 */
package com.dranonix.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductInfoActivity substitute = (ProductInfoActivity)target;
    substitute.product_id = substitute.getIntent().getExtras() == null ? substitute.product_id : substitute.getIntent().getExtras().getString("product_id", substitute.product_id);
  }
}
