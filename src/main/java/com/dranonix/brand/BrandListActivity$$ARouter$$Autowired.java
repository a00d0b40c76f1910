/*
 * Sets a BrandListActivity's brandBean from the Serializable "brandBean" intent extra.
 */
package com.dranonix.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.BrandBean;

public class BrandListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandListActivity substitute = (BrandListActivity)target;
    // There is no fallback here, so a missing extra leaves brandBean null, which initLiveData
    // checks.
    substitute.brandBean = (BrandBean) substitute.getIntent().getSerializableExtra("brandBean");
  }
}
