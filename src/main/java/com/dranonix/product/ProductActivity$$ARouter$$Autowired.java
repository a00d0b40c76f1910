/*
 * inject copies the "searchtxt" intent extra into ProductActivity.searchtxt before the activity
 * reads it.
 */
package com.dranonix.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductActivity substitute = (ProductActivity)target;
    // With no extras, or no such key, the field's current value is passed back as the default, so
    // searchtxt is left unchanged rather than cleared.
    substitute.searchtxt = substitute.getIntent().getExtras() == null ? substitute.searchtxt : substitute.getIntent().getExtras().getString("searchtxt", substitute.searchtxt);
  }
}
