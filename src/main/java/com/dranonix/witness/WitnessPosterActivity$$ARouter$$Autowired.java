/*
 * Copies launch extras from a WitnessPosterActivity's intent into its fields when inject is called
 * with that activity. Each string field and the boolean keep their current value if the key is
 * missing, and the strings also keep it when the intent has no extras bundle at all. A
 * SerializationService is fetched from ARouter first.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WitnessPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WitnessPosterActivity substitute = (WitnessPosterActivity)target;
    // getSerializableExtra returns null for a missing key, so shareBean here and imgs below become
    // null instead of keeping a prior value.
    substitute.shareBean = (com.dranonix.common.entity.ShareBean)substitute.getIntent().getSerializableExtra("shareBean");
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.coverPath = substitute.getIntent().getExtras() == null ? substitute.coverPath : substitute.getIntent().getExtras().getString("coverPath", substitute.coverPath);
    substitute.imgs = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imgs");
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isVideo", substitute.isVideo);
  }
}
