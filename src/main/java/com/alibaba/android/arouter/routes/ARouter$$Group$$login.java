/*
 * Adds the login group's one route to the atlas map passed to loadInto, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.login.activity.RoutingActivity;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, while the stored path and group are lowercase; null declares no
    // extras.
    atlas.put("/login/RoutingActivity", RouteMeta.build(RouteType.ACTIVITY, RoutingActivity.class, "/login/routingactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
