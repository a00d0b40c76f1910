/*
 * Adds the product2 group's routes to ARouter's route table: six activities and two fragments, all
 * with priority -1 and Integer.MIN_VALUE as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorrolia.product2.AccetInfoActivity;
import com.lorrolia.product2.ClassifyActivity;
import com.lorrolia.product2.PartFragment;
import com.lorrolia.product2.Product2Activity;
import com.lorrolia.product2.ProductFragment;
import com.lorrolia.product2.ProductInfo2Activity;
import com.lorrolia.product2.ProductLike2Activity;
import com.lorrolia.product2.ProductStarActivity2;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$product2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three screens declare product_id, each with code 8, so all three take it as the same kind of
    // extra.
    atlas.put("/product2/AccetInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccetInfoActivity.class, "/product2/accetinfoactivity", "product2", new HashMap<String, Integer>() {{put("product_id", 8); }}, -1, Integer.MIN_VALUE));
    // position uses code 3, the same code that currentPosition has in the common group.
    atlas.put("/product2/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/product2/classifyactivity", "product2", new HashMap<String, Integer>() {{put("position", 3); }}, -1, Integer.MIN_VALUE));
    // FRAGMENT routes carry no parameter map here, the same as the cart group's activities.
    atlas.put("/product2/PartFragment", RouteMeta.build(RouteType.FRAGMENT, PartFragment.class, "/product2/partfragment", "product2", null, -1, Integer.MIN_VALUE));
    // Product2Activity and ProductInfo2Activity each take two extras, both with code 8.
    atlas.put("/product2/Product2Activity", RouteMeta.build(RouteType.ACTIVITY, Product2Activity.class, "/product2/product2activity", "product2", new HashMap<String, Integer>() {{put("typeId", 8); put("searchtxt", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product2/ProductFragment", RouteMeta.build(RouteType.FRAGMENT, ProductFragment.class, "/product2/productfragment", "product2", null, -1, Integer.MIN_VALUE));
    atlas.put("/product2/ProductInfo2Activity", RouteMeta.build(RouteType.ACTIVITY, ProductInfo2Activity.class, "/product2/productinfo2activity", "product2", new HashMap<String, Integer>() {{put("product_id", 8); put("model_number", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product2/ProductLike2Activity", RouteMeta.build(RouteType.ACTIVITY, ProductLike2Activity.class, "/product2/productlike2activity", "product2", new HashMap<String, Integer>() {{put("product_id", 8); }}, -1, Integer.MIN_VALUE));
    // starProduct uses code 9, the code that common's urlList and main's ADList share.
    atlas.put("/product2/ProductStarActivity2", RouteMeta.build(RouteType.ACTIVITY, ProductStarActivity2.class, "/product2/productstaractivity2", "product2", new HashMap<String, Integer>() {{put("starProduct", 9); }}, -1, Integer.MIN_VALUE));
  }
}
