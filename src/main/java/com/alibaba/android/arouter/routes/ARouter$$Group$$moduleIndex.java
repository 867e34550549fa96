/*
 * Adds the moduleIndex group's two routes, one fragment and one activity, to the atlas map passed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.index.activity.SearchActivity;
import live.vopa.index.fragment.IndexFragment;

public class ARouter$$Group$$moduleIndex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleIndex/IndexFragment", RouteMeta.build(RouteType.FRAGMENT, IndexFragment.class, "/moduleindex/indexfragment", "moduleindex", new java.util.HashMap<String, Integer>(){{put("selectHomePos", 3); put("roomType", 8); }}, -1, Integer.MIN_VALUE));
    // Unlike every other key here, this one ends in a lowercase word rather than the class name,
    // so callers must use /moduleIndex/search.
    atlas.put("/moduleIndex/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/moduleindex/search", "moduleindex", null, -1, Integer.MIN_VALUE));
  }
}
