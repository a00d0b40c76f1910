/*
 * Copies navigation extras from the launching Intent into the fields of a VisitorCardEditActivity
 * when ARouter injects it. The three strings come from the extras bundle. The tag list comes in as
 * a string extra and is parsed back into a typed list only when a SerializationService is
 * registered with ARouter. Without that service an error is logged and tagLists keeps whatever
 * value it had.
 */
package com.dranonix.mine.activity.visitor;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.BusinessCard;

import java.util.List;

public class VisitorCardEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorCardEditActivity substitute = (VisitorCardEditActivity)target;
    // The null check on getExtras avoids a NullPointerException when the Activity was started with
    // no extras. Passing the field itself as the default leaves it unchanged when a key is
    // missing.
    substitute.headimg = substitute.getIntent().getExtras() == null ? substitute.headimg : substitute.getIntent().getExtras().getString("headimg", substitute.headimg);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.weixin = substitute.getIntent().getExtras() == null ? substitute.weixin : substitute.getIntent().getExtras().getString("weixin", substitute.weixin);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type
      // List<BusinessCard.TagList>, so the service can rebuild elements of that class instead of
      // untyped objects.
      substitute.tagLists = serializationService.parseObject(substitute.getIntent().getStringExtra("tagLists"), new TypeWrapper<List<BusinessCard.TagList>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'tagLists' in class 'VisitorCardEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
