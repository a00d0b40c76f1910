/*
 * Copies the poster extras from the launching intent into ProductPosterActivity. String extras
 * keep the field's current value when there are no extras or no such key, and the Serializable and
 * boolean extras are read straight from the intent.
 */
package com.dranonix.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.ShareBean;

import java.util.ArrayList;

public class ProductPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductPosterActivity substitute = (ProductPosterActivity)target;
    // A missing Serializable extra yields null and overwrites the field, unlike the string extras
    // below.
    substitute.shareBean = (ShareBean)substitute.getIntent().getSerializableExtra("shareBean");
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.coverPath = substitute.getIntent().getExtras() == null ? substitute.coverPath : substitute.getIntent().getExtras().getString("coverPath", substitute.coverPath);
    substitute.imgs = (ArrayList<String>)substitute.getIntent().getSerializableExtra("imgs");
    // getBooleanExtra falls back to the current isVideo value when the key is absent.
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isVideo", substitute.isVideo);
  }
}
