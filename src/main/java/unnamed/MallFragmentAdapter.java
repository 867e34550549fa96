/*
 * Builds the page fragments for a paged view in one of three modes, fixed by which constructor is
 * used. Each constructor stores a kind code plus a data and source pair whose runtime types depend
 * on that kind. createFragment and getItemCount switch on kind and cast data and source back to
 * those types. Every created fragment receives its settings through an arguments Bundle filled
 * from the page index and the stored values.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.GiftCategoryItem;
import live.vopa.base.bean.MallChildBean;
import live.vopa.mall.activity.MallBeautifulNameActivity;
import live.vopa.mall.activity.MallProductListActivity;
import live.vopa.mall.fragment.BackpackFragment;
import live.vopa.mall.fragment.PictureFrameFragment;
import live.vopa.room.gift.RoomGiveGiftDialogFragment;
import live.vopa.room.gift.tab.GiftTabFragment;

public final class MallFragmentAdapter extends BaseFragmentAdapter {

    // Selects which of the three adapter variants this instance is
    public final int kind;

    /**
     * Kinds 0 and 1 hold the type string here; kind 2 holds the gift category list.
     */
    public final Serializable data;

    /**
     * Kind 0 holds the three tab labels, kind 1 the category list, and kind 2 the gift dialog
     * fragment.
     */
    public final Object source;

    /**
     * Kind 2: the page count comes from the gift category list, and each page reads userId and
     * scene from the dialog fragment.
     */
    public MallFragmentAdapter(ArrayList giftCategories, RoomGiveGiftDialogFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 2;
        data = giftCategories;
        source = fragment;
    }

    /**
     * Kind 0: the pages share one type string, which is passed unchanged to every page.
     */
    public MallFragmentAdapter(MallBeautifulNameActivity activity, String type) {
        super(activity);
        this.kind = 0;

        // Throws NullPointerException when type is null, so a bad argument fails at construction
        // rather than on the first page.
        type.getClass();
        // Only the array length is read, which sets the page count to three.
        String[] names = new String[]{"S级号", "叠字号", "爱情号"};
        data = type;
        source = names;
    }

    @Override
    public final Fragment createFragment(int i) {

        int kind = this.kind;
        Object source = this.source;
        Serializable data = this.data;
        switch (kind) {
            case 0: {
                String type = (String) data;

                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("data", type);
                Fragment fragment = new MallBeautifulNameFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            case 1: {
                List<MallChildBean> mall_categories = (List<MallChildBean>) source;
                String type = (String) data;
                Fragment fragment;

                // Any of these three tags sends the page to PictureFrameFragment, which also
                // receives the type; any other value, including null, gives BackpackFragment.
                boolean isMyBackpack = (Equality.isEqual(type, "tag_all") || Equality.isEqual(type, "tag_discount") || Equality.isEqual(type, "tag_nobility"));

                if (!isMyBackpack) {

                    // A null element yields id 0 and parent id 0 instead of failing, while an
                    // index past the list end throws.
                    MallChildBean mallChildBean = mall_categories.get(i);
                    int categoryId = mallChildBean == null ? 0 : mallChildBean.getId();
                    MallChildBean mallChildBean2 = mall_categories.get(i);
                    int parentCategoryId = mallChildBean2 == null ? 0 : mallChildBean2.getParent_id();

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", categoryId);
                    bundle.putInt("position", i);
                    bundle.putInt("parent_category_id", parentCategoryId);
                    fragment = new BackpackFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }

                MallChildBean mallChildBean3 = mall_categories.get(i);
                int categoryId = mallChildBean3 == null ? 0 : mallChildBean3.getId();
                MallChildBean mallChildBean4 = mall_categories.get(i);
                int parentCategoryId = mallChildBean4 == null ? 0 : mallChildBean4.getParent_id();

                Bundle bundle = new Bundle();
                bundle.putInt("id", categoryId);
                bundle.putInt("position", i);
                bundle.putInt("parent_category_id", parentCategoryId);
                bundle.putString("type", type);
                fragment = new PictureFrameFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            default: {
                // Page i uses the id of the i-th gift category; userId and scene are read from the
                // dialog when the page is created, not when the adapter is built.
                int tabId = ((ArrayList<GiftCategoryItem>) data).get(i).getId();
                RoomGiveGiftDialogFragment giftDialogFragment = (RoomGiveGiftDialogFragment) source;
                String targetUserId = giftDialogFragment.userId;
                String giftScene = giftDialogFragment.scene;
                GiftTabFragment tabFragment = new GiftTabFragment();
                Bundle tabArgs = new Bundle();
                tabArgs.putInt("categoryId", tabId);
                tabArgs.putString("userId", targetUserId);
                tabArgs.putString("scene", giftScene);
                tabFragment.setArguments(tabArgs);
                return tabFragment;
            }
        }
    }

    @Override
    public final int getItemCount() {

        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Page count per kind: three labels for kind 0, the category list size for kind 1,
                // and the gift list size otherwise.
                return ((String[]) source).length;
            case 1:
                return ((List) source).size();
            default:
                return ((ArrayList) data).size();
        }
    }

    /**
     * Kind 1: the category string chooses the fragment type, and the list supplies one page per
     * element.
     */
    public MallFragmentAdapter(MallProductListActivity activity, String category, List<MallChildBean> mall_categories) {
        super(activity);
        this.kind = 1;

        // Throws on a null list here, so the failure shows at construction instead of at the first
        // page count.
        mall_categories.getClass();
        this.data = category;
        this.source = mall_categories;
    }
}
