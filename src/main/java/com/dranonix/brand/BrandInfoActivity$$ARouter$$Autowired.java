/*
 * Fills a BrandInfoActivity's brand_id from the intent that launched it.
 */
package com.dranonix.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandInfoActivity substitute = (BrandInfoActivity)target;
    // With no extras the field is left unchanged. With extras but no "brand_id" key, getString
    // falls back to the field's current value. Either way a missing extra never overwrites the
    // field.
    substitute.brand_id = substitute.getIntent().getExtras() == null ? substitute.brand_id : substitute.getIntent().getExtras().getString("brand_id", substitute.brand_id);
  }
}
