/*
 * Copies the "starProduct" serializable extra from the launching intent into the starProduct field
 * of a ProductStarActivity when ARouter injection runs; the cast requires the target to be that
 * activity.
 */
package com.dranonix.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.StarProduct;

public class ProductStarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductStarActivity substitute = (ProductStarActivity)target;
    // A missing extra leaves starProduct null, which the activity checks before loading data or
    // sharing.
    substitute.starProduct = (StarProduct) substitute.getIntent().getSerializableExtra("starProduct");
  }
}
