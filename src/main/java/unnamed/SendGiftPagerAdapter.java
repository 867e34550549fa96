/*
 * Supplies a three-tab pager. Each page is a new GiftFriendFragment whose arguments carry its tab
 * position, plus the product id, price id and price passed to the constructor. Each tab's title is
 * the string resource at the same index.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.Utils;

import live.vopa.base.R;
import live.vopa.mall.fragment.GiftFriendFragment;

/**
 * The pages of the send-gift-to-friend dialog: friends, follows and fans (GiftFriendFragment's
 * list types 0, 1 and 2), each picking the receiver of the same product, price id and price.
 */
public final class SendGiftPagerAdapter extends FragmentPagerAdapter {
    /**
     * This order fixes both the tab titles and the position each page receives, so reordering it
     * changes which list a tab shows.
     */
    private static final int[] TITLES = {R.string.friend, R.string.follow, R.string.fans};

    public final String productId;
    public final String priceId;
    public final String price;

    public SendGiftPagerAdapter(FragmentManager fragmentManager, String productId, String priceId, String price) {
        // Only the visible page is moved to RESUMED; the other pages stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.productId = productId;
        this.priceId = priceId;
        this.price = price;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a position it holds no fragment for, so the page's inputs
        // travel in arguments, which survive the fragment being recreated.
        GiftFriendFragment fragment = new GiftFriendFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("productId", productId);
        args.putString("priceId", priceId);
        args.putString("price", price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return Utils.getApp().getString(TITLES[position]);
    }
}
