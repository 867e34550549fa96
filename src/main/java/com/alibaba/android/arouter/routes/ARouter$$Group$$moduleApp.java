/*
 * Adds the moduleApp group's one route, for MainActivity, to the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.activity.MainActivity;

public class ARouter$$Group$$moduleApp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Extra names map to integer codes; selectHomePos and roomType use the same codes, 3 and 8, as
    // the IndexFragment route.
    atlas.put("/moduleApp/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/moduleapp/mainactivity", "moduleapp", new java.util.HashMap<String, Integer>(){{put("selectPos", 3); put("selectHomePos", 3); put("roomType", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
