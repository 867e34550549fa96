/*
 * Creates and opens the room-owner info dialog. newInstance builds the fragment in preview mode
 * and copies each preview field into its argument bundle under fixed keys, so these values travel
 * with the fragment's arguments. show() resolves which user to open and checks that the activity
 * and fragment manager can take a new dialog. It then hands off to a coroutine that opens the
 * dialog. The static openTracked flag on the dialog class gates this: show() proceeds only if it
 * can switch the flag from false to true.
 */
package live.vopa.room.profile;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineStart;

import live.vopa.base.bean.ActivityTagBean;
import live.vopa.base.bean.RoomInfoResp;
import live.vopa.base.bean.RoomOwnerBean;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.base.manager.RoomManager;

import unnamed.CoroutineLauncher;
import unnamed.ProfilePreview;
import unnamed.ProfilePreviewFactory;
import unnamed.RoomProfileCache;
import unnamed.StringUtils;

public final class RoomOwnerInfoDialogs {
    /**
     * previewInfo and its activityTags and labelIcons lists are read without null checks, so all
     * three must be non-null; openStartedAtMillis is stored unchanged.
     */
    public static RoomOwnerInfoDialogFragment newInstance(String userId, RoomUserInfo userInfo, ProfilePreview previewInfo, List tagList, long openStartedAtMillis) {
        RoomOwnerInfoDialogFragment fragment = new RoomOwnerInfoDialogFragment();
        fragment.setUserInfo(userInfo);
        fragment.setPreviewInfo(previewInfo);
        fragment.setTagList(tagList);
        fragment.setPreview(true);
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putLong("openStartedAtMillis", openStartedAtMillis);
        List activityTags = previewInfo.activityTags;
        args.putString("room_owner_preview_user_id", previewInfo.userId);
        args.putString("room_owner_preview_nickname", previewInfo.nickname);
        args.putString("room_owner_preview_head_picture", previewInfo.headPicture);
        args.putString("room_owner_preview_avatar_frame", previewInfo.avatarFrame);
        args.putString("room_owner_preview_user_code", previewInfo.userCode);
        args.putString("room_owner_preview_display_user_code", previewInfo.displayUserCode);
        // Nullable values are written only when present, so a missing key means unknown rather
        // than false or zero.
        Boolean hasGoodNumber = previewInfo.hasGoodNumber;
        if (hasGoodNumber != null) {
            args.putBoolean("room_owner_preview_has_good_number", hasGoodNumber);
        }

        Number sex = previewInfo.sex;
        if (sex != null) {
            // sex and age are stored as longs whatever Number type they arrive as, so an Integer
            // age of 25 is read back with getLong as 25L.
            args.putLong("room_owner_preview_sex", sex.longValue());
        }

        Number age = previewInfo.age;
        if (age != null) {
            args.putLong("room_owner_preview_age", age.longValue());
        }

        args.putString("room_owner_preview_country_flag", previewInfo.countryFlag);
        args.putString("room_owner_preview_union_name", previewInfo.unionName);
        args.putString("room_owner_preview_vip_icon", previewInfo.vipIcon);
        args.putString("room_owner_preview_wealth_icon", previewInfo.wealthIcon);
        args.putString("room_owner_preview_charm_icon", previewInfo.charmIcon);
        args.putString("room_owner_preview_cp_label_url", previewInfo.cpLabelUrl);
        // Copied into a new ArrayList because putStringArrayList takes an ArrayList.
        args.putStringArrayList("room_owner_preview_label_icons", new ArrayList((Collection) previewInfo.labelIcons));
        Iterable tags = (Iterable) activityTags;

        // The tags are flattened into three parallel lists of names, pictures and exts, walked in
        // the same order so index i in each list refers to the same tag. Null fields become "" to
        // keep the lengths equal; for example, one tag with name A and a null picture gives names
        // [A] and pictures [""].
        ArrayList<String> names = new ArrayList<>();
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            String name = ((ActivityTagBean) iterator.next()).getName();
            if (name == null) {
                name = "";
            }

            names.add(name);
        }

        args.putStringArrayList("room_owner_preview_activity_tag_names", names);

        ArrayList<String> pictures = new ArrayList<>();
        iterator = tags.iterator();
        while (iterator.hasNext()) {
            String picture = ((ActivityTagBean) iterator.next()).getPicture();
            if (picture == null) {
                picture = "";
            }

            pictures.add(picture);
        }

        args.putStringArrayList("room_owner_preview_activity_tag_pictures", pictures);

        ArrayList<String> exts = new ArrayList<>();
        iterator = tags.iterator();
        while (iterator.hasNext()) {
            String ext = ((ActivityTagBean) iterator.next()).getExt();
            if (ext == null) {
                ext = "";
            }

            exts.add(ext);
        }

        args.putStringArrayList("room_owner_preview_activity_tag_exts", exts);
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(FragmentActivity activity, String userId, FragmentManager fragmentManager, ProfilePreview previewInfo) {
        // Captured first, so the recorded start time covers the owner lookup and the coroutine's
        // wait as well.
        long openStartedAtMillis = SystemClock.elapsedRealtime();
        String resolvedUserId = userId;
        // A blank id such as "  " is treated like null.
        if (resolvedUserId != null && StringUtils.isBlank(resolvedUserId)) {
            resolvedUserId = null;
        }

        // Fall back to the current room owner when no usable user id was given.
        if (resolvedUserId == null) {
            RoomInfoResp roomInfoResp = RoomManager.roomInfoResp;
            RoomOwnerBean ownerInfo;
            // The owner's id can itself be null or blank, which the next check rejects.
            if (roomInfoResp != null && (ownerInfo = roomInfoResp.getOwnerInfo()) != null) {
                resolvedUserId = ownerInfo.getUserId();
            } else {
                resolvedUserId = null;
            }
        }

        // If the activity is gone or no id could be resolved, nothing happens and openTracked is
        // left untouched.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && resolvedUserId != null && !StringUtils.isBlank(resolvedUserId)) {
            if (fragmentManager == null) {
                fragmentManager = activity.getSupportFragmentManager();
            }
            FragmentManager manager = fragmentManager;
            // compareAndSet is checked last, so the flag is claimed only when the manager can
            // still commit and no dialog with this tag exists; if the flag is already true, the
            // call does nothing.
            if (!manager.isStateSaved() && !manager.isDestroyed() && manager.findFragmentByTag("RoomOwnerInfoDialogFragment") == null && RoomOwnerInfoDialogFragment.openTracked.compareAndSet(false, true)) {
                String expectedRoomId = RoomManager.roomId;
                // The combined preview is cached before the coroutine starts.
                ProfilePreview basePreview = ProfilePreviewFactory.forUser(resolvedUserId, previewInfo);
                RoomProfileCache.cacheLiveInfo(basePreview);
                // UNDISPATCHED runs the coroutine on the calling thread until its first
                // suspension; expectedRoomId records the room at the moment of the call and is
                // passed to the coroutine with the manager and start time.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, CoroutineStart.UNDISPATCHED,
                        new RoomOwnerInfoDialogFragment$Companion$showWhenReady$1(expectedRoomId, resolvedUserId, activity, manager,
                                basePreview, openStartedAtMillis, null), 1);
            }
        }
    }
}
