/*
 * Copies the launch Intent's extras into CasePosterActivity's package-visible fields when called
 * with that activity as the target. Each key is the same one CasePosterActivity.newInstance puts
 * on the route, so renaming a key in one place breaks the other. String fields keep their current
 * value when the key or the whole extras bundle is missing, while the two serializable fields
 * become null.
 */
package com.dranonix.casus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.ShareBean;

import java.util.ArrayList;

public class CasePosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CasePosterActivity substitute = (CasePosterActivity)target;
    // getSerializableExtra has no default, so shareBean is null whenever the extra is absent, and
    // initLiveData later reads it without a check.
    substitute.shareBean = (ShareBean) substitute.getIntent().getSerializableExtra("shareBean");
    // A null extras bundle means no extras at all, so the field keeps its current value. Otherwise
    // getString falls back to that same value when the key is missing. The next four lines follow
    // the same rule.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("city", substitute.city);
    substitute.star = substitute.getIntent().getExtras() == null ? substitute.star : substitute.getIntent().getExtras().getString("star", substitute.star);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.coverPath = substitute.getIntent().getExtras() == null ? substitute.coverPath : substitute.getIntent().getExtras().getString("coverPath", substitute.coverPath);
    // The unchecked cast takes whatever list was sent under "imgs", and the field is null when the
    // extra is absent.
    substitute.imgs = (ArrayList<String>) substitute.getIntent().getSerializableExtra("imgs");
    // Falls back to the field's current value, false unless already set, when the extra is
    // missing.
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isVideo", substitute.isVideo);
  }
}
