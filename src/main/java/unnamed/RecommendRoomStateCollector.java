/*
 * Applies each state of the discovery home request to the recommend-room fragment. Every state
 * first switches the state layout to loading, empty, content or error. A success then rebuilds the
 * banner, reorders hot rooms by the fragment's TAB_ORDER, and refreshes recommended users. It also
 * rebuilds the country tabs when their codes change and may open the new-user gift dialog. A null
 * response or null lists are treated as empty throughout.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.DiscoveryCountryBean;
import live.vopa.base.bean.DiscoveryHomeResp;
import live.vopa.base.bean.IndexUrlBannerItem;
import live.vopa.base.bean.NewUserGiftBean;
import live.vopa.base.bean.NewsBannerBean;
import live.vopa.base.bean.RecommendRoomItemBean;
import live.vopa.base.bean.RecommendedUserBean;
import live.vopa.base.net.State;
import live.vopa.base.widget.StateLayout;
import live.vopa.index.R$layout;
import live.vopa.index.adapter.HotRoomCardAdapter;
import live.vopa.index.dialog.NewUserGiftDialogFragment;
import live.vopa.index.fragment.RecommendRoomFragment;

public final class RecommendRoomStateCollector implements ValueEmitter {
    public final RecommendRoomFragment fragment;

    public RecommendRoomStateCollector(RecommendRoomFragment recommendRoomFragment) {
        this.fragment = recommendRoomFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        RecommendRoomFragment recommendRoomFragment = this.fragment;
        StateLayout stateLayout = recommendRoomFragment.getBinding().stateLayout;
        if (state instanceof State.Loading) {
            // A loading state without its show flag leaves the layout as it is.
            if (((State.Loading) state).getShow()) {
                stateLayout.showLoading();
            }
        } else if (state instanceof State.Success) {
            // Success with null data shows the empty view, yet the sections below still run and
            // hide or clear themselves.
            if (((State.Success) state).getData() == null) {
                stateLayout.showEmpty();
            } else {
                stateLayout.showContent();
            }
        } else if (state instanceof State.Error) {
            stateLayout.showError();
        }
        if (state instanceof State.Success) {
            DiscoveryHomeResp discoveryHomeResp = (DiscoveryHomeResp) ((State.Success) state).getData();
            List<NewsBannerBean> banners;
            if (discoveryHomeResp != null) {
                banners = discoveryHomeResp.getBanners();
            } else {
                banners = null;
            }
            ArrayList bannerItems = new ArrayList();
            if (banners != null) {
                for (NewsBannerBean newsBannerBean : banners) {
                    // Each banner is copied field by field. A null entry still yields an item
                    // whose fields are all null, so it counts toward the banner total.
                    bannerItems.add(new IndexUrlBannerItem(newsBannerBean != null ? newsBannerBean.getContent() : null, newsBannerBean != null ? newsBannerBean.getLink_url() : null, newsBannerBean != null ? Integer.valueOf(newsBannerBean.getType()) : null, newsBannerBean != null ? newsBannerBean.getShow_status() : null));
                }
            }
            recommendRoomFragment.getBinding().banner.setBannerData(R$layout.index_banner_image_item, bannerItems);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A single real banner stops
            // auto-play, and more than one starts it.
            if (bannerItems.isEmpty()) {
                recommendRoomFragment.getBinding().bannerContainer.setVisibility(8);
            } else {
                if (recommendRoomFragment.getBinding().banner.getRealCount() == 1) {
                    recommendRoomFragment.getBinding().banner.stopAutoPlay();
                } else {
                    recommendRoomFragment.getBinding().banner.startAutoPlay();
                }
                recommendRoomFragment.getBinding().bannerContainer.setVisibility(0);
                recommendRoomFragment.getBinding().banner.setOnItemClickListener(new RecommendRoomListener(recommendRoomFragment));
            }
            List hotRooms;
            if (discoveryHomeResp != null) {
                hotRooms = discoveryHomeResp.getHotRooms();
            } else {
                hotRooms = null;
            }
            // The title and the list are shown or hidden together, visible only with at least one
            // hot room.
            boolean hasHotRooms = hotRooms != null && !hotRooms.isEmpty();
            int hotRoomsVisibility = hasHotRooms ? 0 : 8;
            recommendRoomFragment.getBinding().hotRoomsTitle.setVisibility(hotRoomsVisibility);
            recommendRoomFragment.getBinding().hotRoomsList.setVisibility(hotRoomsVisibility);
            List emptyList = EmptyList.INSTANCE;
            if (hasHotRooms) {
                List list = RecommendRoomFragment.TAB_ORDER;
                HotRoomArrangement arrangement;
                // hasHotRooms guarantees one room here, so the result is that room at position 1
                // with start index 0.
                if (hotRooms.size() <= 1) {
                    Collection hotRoomCollection = (Collection) hotRooms;
                    kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(hotRoomCollection);
                    ArrayList positions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
                    kotlin.collections.IntIterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        positions.add(Integer.valueOf(iterator.nextInt() + 1));
                    }
                    arrangement = new HotRoomArrangement(new ArrayList(hotRoomCollection), positions, 0);
                } else {
                    ArrayList orderedRooms = new ArrayList();
                    ArrayList positions = new ArrayList();
                    // Each TAB_ORDER value is a 1-based room position, and values beyond the room
                    // count are skipped. For example, if TAB_ORDER were [2,1,3] with five rooms,
                    // rooms 2, 1 and 3 come first, then 4 and 5 follow with positions [2,1,3,4,5].
                    for (Number number : (List<Number>) list) {
                        int position = number.intValue();
                        int index = position - 1;
                        if (index >= 0 && index < hotRooms.size()) {
                            orderedRooms.add(hotRooms.get(index));
                            positions.add(Integer.valueOf(position));
                        }
                    }
                    int index = 0;
                    for (Object item : hotRooms) {
                        int position = index + 1;
                        RecommendRoomItemBean recommendRoomItemBean = (RecommendRoomItemBean) item;
                        // Rooms beyond the pinned slots keep their natural order
                        if (position > list.size()) {
                            orderedRooms.add(recommendRoomItemBean);
                            positions.add(Integer.valueOf(position));
                        }
                        index = position;
                    }
                    // The start index is where position 1 landed, which is 1 in the example above;
                    // 0 is used when position 1 is absent.
                    int firstIndex = positions.indexOf(1);
                    arrangement = new HotRoomArrangement(orderedRooms, positions, firstIndex < 0 ? 0 : firstIndex);
                }
                // ranks runs parallel to rooms, one original position per room.
                recommendRoomFragment.getHotRoomAdapter().ranks = arrangement.ranks;
                ArrayList rooms = arrangement.rooms;
                // The data is replaced and the carousel reset only when hot rooms are not ready
                // yet or the new list differs by equals. An identical refresh therefore leaves the
                // carousel where it is.
                if (!recommendRoomFragment.getHotRoomsReady() || !kotlin.jvm.internal.Intrinsics.areEqual(recommendRoomFragment.getHotRoomAdapter().getData(), rooms)) {
                    recommendRoomFragment.getHotRoomAdapter().setNewInstance(rooms);
                    recommendRoomFragment.updateCarouselState(rooms.size(), arrangement.startPosition);
                }
            } else if (!recommendRoomFragment.getHotRoomsReady() || !((Collection) recommendRoomFragment.getHotRoomAdapter().getData()).isEmpty()) {
                HotRoomCardAdapter hotRoomAdapter = recommendRoomFragment.getHotRoomAdapter();
                hotRoomAdapter.ranks = emptyList;
                recommendRoomFragment.getHotRoomAdapter().setNewInstance(new ArrayList());
                recommendRoomFragment.updateCarouselState(0, 0);
            }
            List<RecommendedUserBean> recommendedUsers;
            if (discoveryHomeResp != null) {
                recommendedUsers = discoveryHomeResp.getRecommendedUsers();
            } else {
                recommendedUsers = null;
            }
            int recommendedUsersVisibility = 8;
            if (recommendedUsers != null && !recommendedUsers.isEmpty()) {
                recommendedUsersVisibility = 0;
            }
            recommendRoomFragment.getBinding().recommendedUsersTitle.setVisibility(recommendedUsersVisibility);
            recommendRoomFragment.getBinding().recommendedUsersList.setVisibility(recommendedUsersVisibility);
            // The fragment gets a new list built from the users, or an empty one, before
            // updateBigShotList refreshes the section.
            recommendRoomFragment.setBigShotList(kotlin.collections.CollectionsKt.toList((Iterable) (recommendedUsers != null ? recommendedUsers : emptyList)));
            recommendRoomFragment.updateBigShotList();
            List<DiscoveryCountryBean> countryFilters;
            ArrayList countries;
            if (discoveryHomeResp != null && (countryFilters = discoveryHomeResp.getCountryFilters()) != null) {
                // Null country entries are dropped before their codes are collected.
                List filters = kotlin.collections.CollectionsKt.filterNotNull((Iterable) countryFilters);
                countries = new ArrayList(filters);
            } else {
                countries = new ArrayList();
            }
            ArrayList countryCodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(countries, 10));
            Iterator countryIterator = countries.iterator();
            while (countryIterator.hasNext()) {
                countryCodes.add(((DiscoveryCountryBean) countryIterator.next()).getCountry_code());
            }
            // The tabs are rebuilt only when the ordered code list differs from the stored one, so
            // an unchanged list keeps the user's current selection.
            if (!countryCodes.equals(recommendRoomFragment.getCountryCodes())) {
                recommendRoomFragment.setCountryCodes(countryCodes);
                int index = 0;
                for (Object country : countries) {
                    // Only index 0 is marked selected; every other country is cleared.
                    int next = index + 1;
                    ((DiscoveryCountryBean) country).setSelect(index == 0);
                    index = next;
                }
                recommendRoomFragment.getRoomCountryAdapter().setList(countries);
                RecyclerView.Adapter pagerAdapter = recommendRoomFragment.getPagerAdapter();
                // The pager adapter may not exist yet, in which case only the country list is
                // updated.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                // The jump to item 0 is skipped for an empty list, where that item does not exist.
                if (!countryCodes.isEmpty()) {
                    recommendRoomFragment.getBinding().countryPager.setCurrentItem(0, false);
                }
            }
            NewUserGiftBean newUserGift;
            if (discoveryHomeResp != null) {
                newUserGift = discoveryHomeResp.getNewUserGift();
            } else {
                newUserGift = null;
            }
            // The dialog opens only for a receivable gift while isLoading is false, and
            // setLoadingFlag(true) is called before it is built.
            if (newUserGift != null && newUserGift.getCanReceive() && !recommendRoomFragment.isLoading()) {
                recommendRoomFragment.setLoadingFlag(true);
                NewUserGiftDialogFragment newUserGiftDialogFragment = new NewUserGiftDialogFragment();
                Bundle bundle = new Bundle();
                // The gift reaches the dialog as a parcelable argument under the key gift.
                bundle.putParcelable("gift", newUserGift);
                newUserGiftDialogFragment.setArguments(bundle);
                CommonUtils2.showDialogFragmentOnce(newUserGiftDialogFragment, null);
            }
        }
        // The work finishes synchronously and returns Unit instead of suspending.
        return kotlin.Unit.INSTANCE;
    }
}
