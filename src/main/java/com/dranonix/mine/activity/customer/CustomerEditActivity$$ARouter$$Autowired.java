/*
 * Copies the Serializable "customerBean" extra from the target activity's launch intent into its
 * customerBean field, after fetching the router's SerializationService; an absent extra leaves the
 * field null.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.CustomerBean;

public class CustomerEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerEditActivity substitute = (CustomerEditActivity)target;
    // The key must match the one newInstance passes to withSerializable, and the cast throws
    // ClassCastException if the extra holds another Serializable type.
    substitute.customerBean = (CustomerBean) substitute.getIntent().getSerializableExtra("customerBean");
  }
}
