/*
 * Copies the url list, start position and download flag from the launching intent into a
 * ShowImageActivity when ARouter injection runs on it.
 */
package com.dranonix.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ShowImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowImageActivity substitute = (ShowImageActivity)target;
    // Unlike the other two fields, urlList is overwritten even when the extra is absent, and it
    // then becomes null; initLiveData checks for this.
    substitute.urlList = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("urlList");
    // Absent int or boolean extras keep the current values, which are 0 and false for a new
    // activity.
    substitute.currentPosition = substitute.getIntent().getIntExtra("currentPosition", substitute.currentPosition);
    substitute.isDown = substitute.getIntent().getBooleanExtra("isDown", substitute.isDown);
  }
}
