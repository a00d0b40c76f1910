/*
 * Copies the "hint" and "search" string extras from the launching intent into a SearchActivity
 * when ARouter injection runs on it.
 */
package com.dranonix.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // A missing extras bundle or key leaves the field at its current value, which for a new
    // activity is null.
    substitute.hint = substitute.getIntent().getExtras() == null ? substitute.hint : substitute.getIntent().getExtras().getString("hint", substitute.hint);
    substitute.search = substitute.getIntent().getExtras() == null ? substitute.search : substitute.getIntent().getExtras().getString("search", substitute.search);
  }
}
