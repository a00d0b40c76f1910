/*
 * An ARouter injector that fills CommonQuotationActivity.searchtxt from the launching intent. It
 * reads the "searchtxt" extra and keeps the field's current value when there are no extras or the
 * key is absent.
 */
package com.dranonix.quotation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonQuotationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonQuotationActivity substitute = (CommonQuotationActivity)target;
    // For example, an intent with no extras leaves searchtxt null, while the extra searchtxt="abc"
    // sets it to "abc".
    substitute.searchtxt = substitute.getIntent().getExtras() == null ? substitute.searchtxt : substitute.getIntent().getExtras().getString("searchtxt", substitute.searchtxt);
  }
}
