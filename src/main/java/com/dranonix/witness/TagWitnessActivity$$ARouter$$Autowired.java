/*
 * Fills a TagWitnessActivity's tag_user_id and realname fields from string extras of the same
 * names on its launching intent. A field keeps its current value when the intent has no extras
 * bundle or lacks that key.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagWitnessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagWitnessActivity substitute = (TagWitnessActivity)target;
    substitute.tag_user_id = substitute.getIntent().getExtras() == null ? substitute.tag_user_id : substitute.getIntent().getExtras().getString("tag_user_id", substitute.tag_user_id);
    substitute.realname = substitute.getIntent().getExtras() == null ? substitute.realname : substitute.getIntent().getExtras().getString("realname", substitute.realname);
  }
}
