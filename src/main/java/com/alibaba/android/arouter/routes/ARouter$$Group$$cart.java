/*
 * Registers the cart group's three activity routes in ARouter's route table, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorrolia.cart.CartActivity;
import com.lorrolia.cart.CustomerCheckActivity;
import com.lorrolia.cart.CustomerSearch2Activity;

import java.util.Map;

public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry stores the path in lower case, group "cart", no parameter map, priority -1 and
    // Integer.MIN_VALUE as extra, while the map key keeps the path's original case.
    atlas.put("/cart/CartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/cart/cartactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/CustomerCheckActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerCheckActivity.class, "/cart/customercheckactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/CustomerSearch2Activity", RouteMeta.build(RouteType.ACTIVITY, CustomerSearch2Activity.class, "/cart/customersearch2activity", "cart", null, -1, Integer.MIN_VALUE));
  }
}
