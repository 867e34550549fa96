/*
 * Adds the moduleGame group's two fragment routes to the atlas map passed to loadInto, keyed by
 * mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;
import live.vopa.game.play.PlayGameDialogFragment;

public class ARouter$$Group$$moduleGame implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null params, so this route declares no extras.
    atlas.put("/moduleGame/CrystalGameMainPageDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CrystalGameMainPageDialogFragment.class, "/modulegame/crystalgamemainpagedialogfragment", "modulegame", null, -1, Integer.MIN_VALUE));
    // roomId is declared with code 8 here, the same code the MainActivity route gives it, while
    // role uses 3.
    atlas.put("/moduleGame/PlayGameDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PlayGameDialogFragment.class, "/modulegame/playgamedialogfragment", "modulegame", new java.util.HashMap<String, Integer>(){{put("role", 3); put("gameMode", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
