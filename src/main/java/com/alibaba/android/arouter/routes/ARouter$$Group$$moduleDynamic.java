/*
 * Registers the moduleDynamic group's five routes into the atlas map given to loadInto: three
 * activities and two fragments. Each put pairs the mixed-case key with a RouteMeta whose path and
 * group are lowercased, so the key and the stored path differ only in case. Map.put replaces on a
 * repeated key, so a later registration under one of these keys would replace the entry stored
 * here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.activity.DynamicPublishActivity;
import live.vopa.dynamic.activity.VideoPreviewActivity;
import live.vopa.dynamic.fragment.MeDynamicListFragment;

import unnamed.DynamicFragment;

public class ARouter$$Group$$moduleDynamic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleDynamic/DynamicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailsActivity.class, "/moduledynamic/dynamicdetailsactivity", "moduledynamic", new java.util.HashMap<String, Integer>(){{put("auto", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // DynamicFragment and DynamicPublishActivity pass null, so they declare no extras.
    atlas.put("/moduleDynamic/DynamicFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/moduledynamic/dynamicfragment", "moduledynamic", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleDynamic/DynamicPublishActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicPublishActivity.class, "/moduledynamic/dynamicpublishactivity", "moduledynamic", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleDynamic/MeDynamicListFragment", RouteMeta.build(RouteType.FRAGMENT, MeDynamicListFragment.class, "/moduledynamic/medynamiclistfragment", "moduledynamic", new java.util.HashMap<String, Integer>(){{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // startPositionMs is the only extra in these groups declared with code 4; videoUrl uses 8,
    // like the url extras elsewhere.
    atlas.put("/moduleDynamic/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/moduledynamic/videopreviewactivity", "moduledynamic", new java.util.HashMap<String, Integer>(){{put("videoUrl", 8); put("startPositionMs", 4); }}, -1, Integer.MIN_VALUE));
  }
}
