package com.lorrolia.product2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.StarProduct;

public class ProductStarActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductStarActivity2 substitute = (ProductStarActivity2)target;
    // A missing extra sets the field to null, and an extra of another type makes the cast throw.
    substitute.starProduct = (StarProduct) substitute.getIntent().getSerializableExtra("starProduct");
  }
}
