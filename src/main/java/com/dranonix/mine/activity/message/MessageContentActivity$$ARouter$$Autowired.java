/*
 * ARouter injector that copies the "title" and "type" intent extras into the matching fields of
 * MessageContentActivity.
 */
package com.dranonix.mine.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageContentActivity substitute = (MessageContentActivity)target;
    // Each field keeps its current value if the intent has no extras or lacks that key. The keys
    // must match the withString keys used in newInstance.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
