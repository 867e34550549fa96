/*
 * Fills the atlas map passed to loadInto with the moduleMall group's ten routes: seven activities
 * and three fragments. Each put builds a RouteMeta from the route type, target class, lowercased
 * path, the group name modulemall and a map from extra name to integer code. It then stores that
 * RouteMeta under the mixed-case key. Several routes reuse the extra name data with different
 * codes, so a caller must match the code of the route it targets rather than assume one type for
 * the name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.vopa.mall.activity.MallArbitrageActivity;
import live.vopa.mall.activity.MallBeautifulNameActivity;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.activity.MallPreciousActivity;
import live.vopa.mall.activity.MallProductListActivity;
import live.vopa.mall.dialog.GiftDialogFragment;
import live.vopa.mall.dialog.ShareWishDialogFragment;
import live.vopa.mall.dialog.WishDialogFragment;

public class ARouter$$Group$$moduleMall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // data is declared with code 10 here, unlike the code 8 used for data on the activity routes
    // below.
    atlas.put("/moduleMall/GiftDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GiftDialogFragment.class, "/modulemall/giftdialogfragment", "modulemall", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMall/MallArbitrageActivity", RouteMeta.build(RouteType.ACTIVITY, MallArbitrageActivity.class, "/modulemall/mallarbitrageactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("data", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMall/MallBeautifulNameActivity", RouteMeta.build(RouteType.ACTIVITY, MallBeautifulNameActivity.class, "/modulemall/mallbeautifulnameactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("data", 8); }}, -1, Integer.MIN_VALUE));
    // returnRoom uses code 0, the same as on the H5Activity route; fromSource also appears on
    // MallMainActivity with code 8.
    atlas.put("/moduleMall/MallIndexActivity", RouteMeta.build(RouteType.ACTIVITY, MallIndexActivity.class, "/modulemall/mallindexactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("returnRoom", 0); put("fromSource", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMall/MallMainActivity", RouteMeta.build(RouteType.ACTIVITY, MallMainActivity.class, "/modulemall/mallmainactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("fromSource", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only extra name with underscores, and lookups match it exactly as written; it is
    // declared with code 3.
    atlas.put("/moduleMall/MallNewBackPackActivity", RouteMeta.build(RouteType.ACTIVITY, MallNewBackPackActivity.class, "/modulemall/mallnewbackpackactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("mall_backpack_initial_category_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMall/MallPreciousActivity", RouteMeta.build(RouteType.ACTIVITY, MallPreciousActivity.class, "/modulemall/mallpreciousactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMall/MallProductListActivity", RouteMeta.build(RouteType.ACTIVITY, MallProductListActivity.class, "/modulemall/mallproductlistactivity", "modulemall", new java.util.HashMap<String, Integer>(){{put("data", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // showShareGroup takes code 0 and id takes 8, whereas the dynamic details route declares id
    // with 3.
    atlas.put("/moduleMall/ShareWishDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ShareWishDialogFragment.class, "/modulemall/sharewishdialogfragment", "modulemall", new java.util.HashMap<String, Integer>(){{put("showShareGroup", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // wishBean uses code 9, which imageUrls on the image preview route also uses.
    atlas.put("/moduleMall/WishDialogFragment", RouteMeta.build(RouteType.FRAGMENT, WishDialogFragment.class, "/modulemall/wishdialogfragment", "modulemall", new java.util.HashMap<String, Integer>(){{put("wishBean", 9); }}, -1, Integer.MIN_VALUE));
  }
}
