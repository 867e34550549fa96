package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.player.VapSvgaActivity;

/**
 * The player module's one route: the effect preview that the store's buy sheet opens with the
 * goods' id (goodsId, an int) and where it came from (from, a string).
 */
public class ARouter$$Group$$modulePlayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modulePlayer/VapSvgaActivity", RouteMeta.build(RouteType.ACTIVITY, VapSvgaActivity.class, "/moduleplayer/vapsvgaactivity", "moduleplayer", new java.util.HashMap<String, Integer>(){{put("goodsId", 3); put("from", 8); }}, -1, Integer.MIN_VALUE));
  }
}
