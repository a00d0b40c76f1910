/*
 * ARouter's injector for WebViewActivity. inject reads url and title from the intent extras and
 * keeps the current field values when the bundle is absent or a key is missing. It reads isGgs and
 * isHideBar as boolean extras, with the fields' current values as defaults.
 */
package com.dranonix.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // getBooleanExtra returns the default itself when there are no extras, so these two lines need
    // no bundle check.
    substitute.isGgs = substitute.getIntent().getBooleanExtra("isGgs", substitute.isGgs);
    substitute.isHideBar = substitute.getIntent().getBooleanExtra("isHideBar", substitute.isHideBar);
  }
}
