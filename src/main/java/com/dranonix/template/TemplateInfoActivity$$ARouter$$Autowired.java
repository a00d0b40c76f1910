/*
 * Copies the "template_id" intent extra into TemplateInfoActivity.template_id, and also fetches a
 * SerializationService through ARouter into a field.
 */
package com.dranonix.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateInfoActivity substitute = (TemplateInfoActivity)target;
    // When there are no extras, or the key is absent, getString's default keeps the field's
    // current value.
    substitute.template_id = substitute.getIntent().getExtras() == null ? substitute.template_id : substitute.getIntent().getExtras().getString("template_id", substitute.template_id);
  }
}
