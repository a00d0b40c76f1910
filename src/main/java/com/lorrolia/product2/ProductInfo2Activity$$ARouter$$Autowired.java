/*
 * Copies the "product_id" and "model_number" string extras from a ProductInfo2Activity's launching
 * Intent into the activity's matching fields. A field keeps its current value when the Intent has
 * no extras bundle or the key is absent.
 */
package com.lorrolia.product2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductInfo2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductInfo2Activity substitute = (ProductInfo2Activity)target;
    // The target must be a ProductInfo2Activity; the cast above throws ClassCastException for any
    // other object.
    substitute.product_id = substitute.getIntent().getExtras() == null ? substitute.product_id : substitute.getIntent().getExtras().getString("product_id", substitute.product_id);
    substitute.model_number = substitute.getIntent().getExtras() == null ? substitute.model_number : substitute.getIntent().getExtras().getString("model_number", substitute.model_number);
  }
}
