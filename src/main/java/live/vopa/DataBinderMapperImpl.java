/*
 * Gathers the data-binding mappers of the app's modules and answers binding and layout lookups for
 * this module. collectMappers builds a new list of eleven mappers on each call. Both binder
 * getters check tagLayoutIds, which starts empty, and every path through them returns null.
 * getLayoutId turns a tag into a layout id through LayoutIdLookup.
 */
package live.vopa;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.LayoutIdLookup;
import unnamed.ViewDataBinding2;
import unnamed.ScreenController;

public class DataBinderMapperImpl extends BinderMapper {

  public static final SparseIntArray tagLayoutIds;

  static {
    // Created with no capacity and given no entries here, so get yields its default of 0 for every
    // id.
    tagLayoutIds = new SparseIntArray(0);
  }

  @Override
  public final List collectMappers() {
    // Capacity 11 matches the eleven adds below.
    ArrayList result = new ArrayList(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new live.vopa.base.DataBinderMapperImpl());
    result.add(new live.vopa.dynamic.DataBinderMapperImpl());
    result.add(new live.vopa.game.DataBinderMapperImpl());
    result.add(new live.vopa.index.DataBinderMapperImpl());
    result.add(new live.vopa.login.DataBinderMapperImpl());
    result.add(new live.vopa.mall.DataBinderMapperImpl());
    result.add(new live.vopa.me.DataBinderMapperImpl());
    result.add(new live.vopa.news.DataBinderMapperImpl());
    result.add(new live.vopa.room.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
    int localizedLayoutId = tagLayoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so only ids mapped to a positive value reach
    // the tag check.
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        ScreenController.fail("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding2 getDataBinderForViews(int layoutId, View[] view) {
    // Returning early on an empty array keeps view[0] below from going out of bounds.
    if (view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view[0].getTag() == null) {
        ScreenController.fail("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIdsByTag.get(tag);
    // A tag missing from the map gives null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }
}
