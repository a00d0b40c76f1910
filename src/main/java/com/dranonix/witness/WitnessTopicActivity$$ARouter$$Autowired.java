/*
 * Copies the topic_id and search_text intent extras into a WitnessTopicActivity, keeping each
 * field's current value when the intent carries no extras bundle.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WitnessTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WitnessTopicActivity substitute = (WitnessTopicActivity)target;
    // getString with a default returns the field's existing value when the key is absent, so a
    // missing extra leaves the field unchanged.
    substitute.topic_id = substitute.getIntent().getExtras() == null ? substitute.topic_id : substitute.getIntent().getExtras().getString("topic_id", substitute.topic_id);
    substitute.search_text = substitute.getIntent().getExtras() == null ? substitute.search_text : substitute.getIntent().getExtras().getString("search_text", substitute.search_text);
  }
}
