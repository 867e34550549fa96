/*
 * Fills the atlas map passed to loadInto with the moduleBase group's five routes, three activities
 * and two fragments, with one put per route. Each entry pairs a mixed-case key with a RouteMeta.
 * That RouteMeta holds the lowercase path, the group name and an optional map from extra name to
 * integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.base.h5.H5Activity;
import live.vopa.base.log.LogListActivity;
import live.vopa.base.preview.ImagePreviewActivity;

import unnamed.H5DialogFragment;
import unnamed.NoBalanceDialog;

public class ARouter$$Group$$moduleBase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map is an anonymous HashMap subclass filled in its instance initializer; url and
    // title get the same code 8 as on the dialog route below.
    atlas.put("/moduleBase/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/modulebase/h5activity", "modulebase", new java.util.HashMap<String, Integer>(){{put("gameName", 8); put("returnRoom", 0); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleBase/H5DialogFragment", RouteMeta.build(RouteType.FRAGMENT, H5DialogFragment.class, "/modulebase/h5dialogfragment", "modulebase", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleBase/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/modulebase/imagepreviewactivity", "modulebase", new java.util.HashMap<String, Integer>(){{put("imageUrls", 9); put("position", 3); }}, -1, Integer.MIN_VALUE));
    // A null params argument, here and on NoBalanceDialog, means no extras are declared for the
    // route.
    atlas.put("/moduleBase/LogListActivity", RouteMeta.build(RouteType.ACTIVITY, LogListActivity.class, "/modulebase/loglistactivity", "modulebase", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleBase/NoBalanceDialog", RouteMeta.build(RouteType.FRAGMENT, NoBalanceDialog.class, "/modulebase/nobalancedialog", "modulebase", null, -1, Integer.MIN_VALUE));
  }
}
