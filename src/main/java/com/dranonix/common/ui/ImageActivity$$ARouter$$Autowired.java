/*
 * Copies the "title" and "imgPath" string extras from the launching intent into an ImageActivity
 * when ARouter injection runs on it.
 */
package com.dranonix.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageActivity substitute = (ImageActivity)target;
    // Each field is read on its own: a missing extras bundle or a missing key leaves that field at
    // its current value, so either one can stay null.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
  }
}
