/*
 * Fills a CustomerSearchActivity's level_id and title from the string extras of the Intent that
 * started it. If the Intent has no extras bundle, or a key is missing, the field keeps the value
 * it already held.
 */
package com.dranonix.mine.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up through ARouter on every inject call, although neither assignment below reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerSearchActivity substitute = (CustomerSearchActivity)target;
    substitute.level_id = substitute.getIntent().getExtras() == null ? substitute.level_id : substitute.getIntent().getExtras().getString("level_id", substitute.level_id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
