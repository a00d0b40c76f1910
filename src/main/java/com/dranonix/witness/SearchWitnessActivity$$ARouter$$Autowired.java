/*
 * Copies the topic_id and search_text string extras from SearchWitnessActivity's launching intent
 * into its fields. Each field keeps its value when the intent has no extras bundle.
 */
package com.dranonix.witness;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchWitnessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchWitnessActivity substitute = (SearchWitnessActivity)target;
    // getString with a default returns the field's current value when the key is missing or mapped
    // to null.
    substitute.topic_id = substitute.getIntent().getExtras() == null ? substitute.topic_id : substitute.getIntent().getExtras().getString("topic_id", substitute.topic_id);
    substitute.search_text = substitute.getIntent().getExtras() == null ? substitute.search_text : substitute.getIntent().getExtras().getString("search_text", substitute.search_text);
  }
}
