/*
 * Fills ARouter's route table with the common group's routes, nine activities and one provider,
 * each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranonix.common.ui.GuigeshuActivity;
import com.dranonix.common.ui.ImageActivity;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.ui.VideoActivity2;
import com.dranonix.common.ui.WebView2Activity;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.JsonServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map names an extra the screen takes, with the kind code ARouter uses to put
    // that extra into the Intent. Names of one kind share a code, so url, title and the other
    // strings are all 8. The maps are double-brace anonymous HashMap subclasses, so each keeps a
    // reference to this group object.
    atlas.put("/common/GuigeshuActivity", RouteMeta.build(RouteType.ACTIVITY, GuigeshuActivity.class, "/common/guigeshuactivity", "common", new HashMap<String, Integer>() {{put("downurl", 8); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER route registers a service implementation, not a screen, and passes null for the
    // parameter map.
    atlas.put("/common/JsonService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/jsonservice", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/common/imageactivity", "common", new HashMap<String, Integer>() {{put("title", 8); put("imgPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/common/searchactivity", "common", new HashMap<String, Integer>() {{put("hint", 8); put("search", 8); }}, -1, Integer.MIN_VALUE));
    // ShowImageActivity mixes three kinds: urlList with 9, currentPosition with 3 and isDown with
    // 0. ShowImageActivity2 adds typeList, which has the same code as urlList.
    atlas.put("/common/ShowImageActivity", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity.class, "/common/showimageactivity", "common", new HashMap<String, Integer>() {{put("urlList", 9); put("currentPosition", 3); put("isDown", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/ShowImageActivity2", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity2.class, "/common/showimageactivity2", "common", new HashMap<String, Integer>() {{put("urlList", 9); put("typeList", 9); put("currentPosition", 3); put("isDown", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/common/videoactivity", "common", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/VideoActivity2", RouteMeta.build(RouteType.ACTIVITY, VideoActivity2.class, "/common/videoactivity2", "common", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/WebView2Activity", RouteMeta.build(RouteType.ACTIVITY, WebView2Activity.class, "/common/webview2activity", "common", new HashMap<String, Integer>() {{put("url", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Map.put replaces an earlier entry with the same key, but every path here is distinct.
    // WebViewActivity takes the most extras, four in all.
    atlas.put("/common/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webviewactivity", "common", new HashMap<String, Integer>() {{put("url", 8); put("title", 8); put("isGgs", 0); put("isHideBar", 0); }}, -1, Integer.MIN_VALUE));
  }
}
