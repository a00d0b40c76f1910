/*
 * Fills AddProductActivity's searchtxt field from the "searchtxt" string extra of the activity's
 * launching intent.
 */
package com.dranonix.quotation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddProductActivity substitute = (AddProductActivity)target;
    // The field's current value is the fallback both when the intent has no extras and when the
    // key is absent, so a preset value survives.
    substitute.searchtxt = substitute.getIntent().getExtras() == null ? substitute.searchtxt : substitute.getIntent().getExtras().getString("searchtxt", substitute.searchtxt);
  }
}
