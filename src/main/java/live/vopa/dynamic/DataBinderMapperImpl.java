/*
 * Maps layout resource ids to binding objects for nineteen layouts, checking each root view's tag
 * before it builds a binding. The static layoutIds table turns a resource id into a local number
 * from 1 to 19. b switches on that number and compares the view tag with the expected
 * "layout/<name>_0" string. On a match it constructs the binding; otherwise it logs and returns
 * null. Four item layouts (image, room, text, video) are bound inline through vp6.I, and each
 * index of the returned array is cast to its expected widget type before the binding's flags are
 * set. a lists three further mapper instances, c handles an array of views, and d maps a layout
 * name to an id through LayoutIdMapper.
 */
package live.vopa.dynamic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.base.widget.MarqueeAnimTextView;
import live.vopa.core.ui.widget.GenderAgeTagView;
import live.vopa.dynamic.widget.RtlNineGridView;

import unnamed.b31;
import unnamed.ActivityDynamicPublishBinding;
import unnamed.CommonViewEmptyDynamicBinding;
import unnamed.DynamicFragmentBinding;
import unnamed.FragmentDynamicListBinding;
import unnamed.DynamicFragmentBinding2;
import unnamed.FeedItemBinding;
import unnamed.FragmentRecommendUserBinding;
import unnamed.ItemSelectPictureAddBinding;
import unnamed.ItemSelectPictureNormalBinding;
import unnamed.LayoutIdMapper;
import unnamed.Logger3;
import unnamed.ShareDialogBinding;
import unnamed.FragmentTransactions;
import unnamed.DynamicLikeBinding;
import unnamed.ViewDataBinding2;
import unnamed.vp6;
import unnamed.ItemDynamic1MediaBinding;
import unnamed.ItemDynamic2MediaBinding;
import unnamed.ItemDynamic3MediaBinding;
import unnamed.ItemDynamic4MediaBinding;
import unnamed.ScreenController;
import unnamed.ItemDynamicImageBinding;
import unnamed.ItemDynamicRoomBinding;
import unnamed.ItemDynamicTextBinding;
import unnamed.ItemDynamicVideoBinding;

public class DataBinderMapperImpl extends b31 {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 19 that b switches on.
     * SparseIntArray.get returns 0 for a key that was never put, so 0 means "not a layout of this
     * mapper" in both b and c.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 19 equals the number of puts below. A new layout needs a put
        // with the next number, 20, and a matching case in b; without the case, b passes the tag
        // check, falls out of the switch and returns null.
        SparseIntArray sparseIntArray = new SparseIntArray(19);
        layoutIds = sparseIntArray;
        // The numbers only need to be positive and unique, because b tests get > 0 and then
        // switches on the exact value.
        sparseIntArray.put(R.layout.activity_dynamic_publish, 1);
        sparseIntArray.put(R.layout.adapter_item_dynamic_1_media, 2);
        sparseIntArray.put(R.layout.adapter_item_dynamic_2_media, 3);
        sparseIntArray.put(R.layout.adapter_item_dynamic_3_media, 4);
        sparseIntArray.put(R.layout.adapter_item_dynamic_4_media, 5);
        sparseIntArray.put(R.layout.common_view_empty_dynamic, 6);
        sparseIntArray.put(R.layout.dialog_details_dynamic, 7);
        sparseIntArray.put(R.layout.dialog_fragment_dynamic_like, 8);
        sparseIntArray.put(R.layout.fragment_dynamic, 9);
        sparseIntArray.put(R.layout.fragment_dynamic_list, 10);
        sparseIntArray.put(R.layout.fragment_dynamic_list_home, 11);
        sparseIntArray.put(R.layout.fragment_recommend_user, 12);
        sparseIntArray.put(R.layout.item_dynamic_image, 13);
        sparseIntArray.put(R.layout.item_dynamic_room, 14);
        sparseIntArray.put(R.layout.item_dynamic_text, 15);
        sparseIntArray.put(R.layout.item_dynamic_video, 16);
        sparseIntArray.put(R.layout.item_select_picture_add, 17);
        sparseIntArray.put(R.layout.item_select_picture_normal, 18);
        // Last entry; the switch in b has a case for each number from 1 to 19 and no others.
        sparseIntArray.put(R.layout.layout_header_dynamic_details, 19);
    }

    /**
     * Builds a new three-element list on each call, in a fixed order: the androidx base-adapter
     * mapper, the com.chad.library mapper, then the live.vopa.base mapper. No instance is kept
     * between calls.
     */
    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new live.vopa.base.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a layout id and one root view to a binding. An unknown id gives 0 and skips
     * straight to the final null without touching the view. A null tag is reported and yields
     * null. Otherwise the tag must equal "layout/<layout name>_0" exactly. Example:
     * R.layout.fragment_dynamic gives 9, so a view tagged "layout/fragment_dynamic_0" yields a
     * DynamicFragmentBinding. A view tagged "layout/fragment_dynamic_1" is logged and yields null.
     */
    @Override
    public final ViewDataBinding2 b(int layoutId, View view) {
        int get = layoutIds.get(layoutId);
        if (get > 0) {
            // The view is dereferenced only for known ids, so a null view with a known id throws
            // NullPointerException here.
            Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag is rejected for every known layout, before any per-layout
                // comparison, and the method returns null after the report.
                ScreenController.report("view must have a tag");
                return null;
            }
            switch (get) {
                // Cases 1 to 12 and 17 to 19 only compare the tag and pass the view to the
                // binding's one-argument constructor; this method does nothing else for them.
                case 1:
                    if ("layout/activity_dynamic_publish_0".equals(tag)) {
                        return new ActivityDynamicPublishBinding(view);
                    }
                    // On a mismatch, the received tag and a fixed text for the layout go through
                    // FragmentTransactions.concat to Logger3.error. Null is returned instead of an
                    // exception, so callers receive a null binding for a wrongly tagged view.
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for activity_dynamic_publish is invalid. Received: "));
                    return null;
                case 2:
                    if ("layout/adapter_item_dynamic_1_media_0".equals(tag)) {
                        return new ItemDynamic1MediaBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for adapter_item_dynamic_1_media is invalid. Received: "));
                    return null;
                case 3:
                    if ("layout/adapter_item_dynamic_2_media_0".equals(tag)) {
                        return new ItemDynamic2MediaBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for adapter_item_dynamic_2_media is invalid. Received: "));
                    return null;
                case 4:
                    if ("layout/adapter_item_dynamic_3_media_0".equals(tag)) {
                        return new ItemDynamic3MediaBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for adapter_item_dynamic_3_media is invalid. Received: "));
                    return null;
                case 5:
                    if ("layout/adapter_item_dynamic_4_media_0".equals(tag)) {
                        return new ItemDynamic4MediaBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for adapter_item_dynamic_4_media is invalid. Received: "));
                    return null;
                case 6:
                    if ("layout/common_view_empty_dynamic_0".equals(tag)) {
                        return new CommonViewEmptyDynamicBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for common_view_empty_dynamic is invalid. Received: "));
                    return null;
                case 7:
                    if ("layout/dialog_details_dynamic_0".equals(tag)) {
                        // The binding class is tied to the case number, not to the layout name:
                        // dialog_details_dynamic is bound with ShareDialogBinding.
                        return new ShareDialogBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for dialog_details_dynamic is invalid. Received: "));
                    return null;
                case 8:
                    if ("layout/dialog_fragment_dynamic_like_0".equals(tag)) {
                        return new DynamicLikeBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for dialog_fragment_dynamic_like is invalid. Received: "));
                    return null;
                case 9:
                    if ("layout/fragment_dynamic_0".equals(tag)) {
                        return new DynamicFragmentBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for fragment_dynamic is invalid. Received: "));
                    return null;
                case 10:
                    if ("layout/fragment_dynamic_list_0".equals(tag)) {
                        return new FragmentDynamicListBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for fragment_dynamic_list is invalid. Received: "));
                    return null;
                case 11:
                    if ("layout/fragment_dynamic_list_home_0".equals(tag)) {
                        // Likewise, fragment_dynamic_list_home is bound with
                        // DynamicFragmentBinding2, while fragment_dynamic_list in case 10 uses
                        // FragmentDynamicListBinding.
                        return new DynamicFragmentBinding2(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for fragment_dynamic_list_home is invalid. Received: "));
                    return null;
                case 12:
                    if ("layout/fragment_recommend_user_0".equals(tag)) {
                        return new FragmentRecommendUserBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for fragment_recommend_user is invalid. Received: "));
                    return null;
                case 13:
                    if ("layout/item_dynamic_image_0".equals(tag)) {
                        // vp6.I receives the view, a count of 25 and the binding's sIncludes. The
                        // count is one more than the highest index read below (24), and every
                        // index from 0 to 24 is cast. If the layout gains or moves a bound view,
                        // keep this count and the casts in step.
                        Object[] mapBindings = vp6.I(view, 25, null, ItemDynamicImageBinding.sIncludes);
                        // Type checks of the bound views
                        ConstraintLayout contentLayout = (ConstraintLayout) mapBindings[14];
                        // A cast throws ClassCastException if the element at that index is another
                        // widget type, and the method then stops before any binding object exists.
                        // A null element passes a cast unchanged.
                        DecorationAvatarView avatarView = (DecorationAvatarView) mapBindings[1];
                        ShapeableImageView shapeableImage18 = (ShapeableImageView) mapBindings[18];
                        ShapeableImageView shapeableImage17 = (ShapeableImageView) mapBindings[17];
                        ShapeableImageView shapeableImage16 = (ShapeableImageView) mapBindings[16];
                        ShapeableImageView shapeableImage15 = (ShapeableImageView) mapBindings[15];
                        ImageView image4 = (ImageView) mapBindings[4];
                        ImageView image23 = (ImageView) mapBindings[23];
                        ImageView image19 = (ImageView) mapBindings[19];
                        ImageView image10 = (ImageView) mapBindings[10];
                        ImageView image11 = (ImageView) mapBindings[11];
                        ImageView image5 = (ImageView) mapBindings[5];
                        ImageView image6 = (ImageView) mapBindings[6];
                        GenderAgeTagView genderAgeTag = (GenderAgeTagView) mapBindings[3];
                        ImageView image22 = (ImageView) mapBindings[22];
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) mapBindings[20];
                        // Only the image item requires an RtlNineGridView, at index 12.
                        RtlNineGridView nineGridView = (RtlNineGridView) mapBindings[12];
                        TextView text7 = (TextView) mapBindings[7];
                        TextView text13 = (TextView) mapBindings[13];
                        TextView text24 = (TextView) mapBindings[24];
                        TextView text9 = (TextView) mapBindings[9];
                        TextView text8 = (TextView) mapBindings[8];
                        DecorationTextView decorationText = (DecorationTextView) mapBindings[2];
                        TextView text21 = (TextView) mapBindings[21];
                        // Constructed only after all 25 casts have succeeded; the 0 and null
                        // arguments are the same in all four inline cases.
                        ItemDynamicImageBinding itemDynamicImageBinding = new ItemDynamicImageBinding(view, 0, null);
                        // dirtyFlags starts at -1, with all 64 bits set. Element 0 is then cast to
                        // ConstraintLayout and its tag is cleared; the tag was already read into
                        // the local tag, so clearing it does not affect the check above. L(view)
                        // follows, and only after it are the flags narrowed to 1.
                        itemDynamicImageBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        itemDynamicImageBinding.L(view);
                        // The write to 1 happens under the binding's own monitor, so other code
                        // that synchronizes on this binding sees the value.
                        synchronized (itemDynamicImageBinding) {
                            itemDynamicImageBinding.dirtyFlags = 1L;
                        }
                        // J() runs last, once the flags hold 1. The sequence of -1, clearing the
                        // tag, L, 1 under the lock, then J is the same in all four inline cases.
                        itemDynamicImageBinding.J();
                        return itemDynamicImageBinding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_dynamic_image is invalid. Received: "));
                    return null;
                case 14:
                    if ("layout/item_dynamic_room_0".equals(tag)) {
                        // The room item uses a count of 29 and casts indices 0 to 28, the most of
                        // the four inline layouts. Indices 17 and 9, as well as 0, must be
                        // ConstraintLayouts.
                        Object[] mapBindings2 = vp6.I(view, 29, null, ItemDynamicRoomBinding.sIncludes);
                        // Type checks of the bound views
                        ConstraintLayout contentLayout = (ConstraintLayout) mapBindings2[17];
                        DecorationAvatarView avatarView = (DecorationAvatarView) mapBindings2[1];
                        ShapeableImageView shapeableImage21 = (ShapeableImageView) mapBindings2[21];
                        ShapeableImageView shapeableImage20 = (ShapeableImageView) mapBindings2[20];
                        ShapeableImageView shapeableImage19 = (ShapeableImageView) mapBindings2[19];
                        ShapeableImageView shapeableImage18 = (ShapeableImageView) mapBindings2[18];
                        ConstraintLayout nestedLayout = (ConstraintLayout) mapBindings2[9];
                        ImageView image5 = (ImageView) mapBindings2[5];
                        ImageView image27 = (ImageView) mapBindings2[27];
                        ShapeableImageView shapeableImage10 = (ShapeableImageView) mapBindings2[10];
                        ImageView image25 = (ImageView) mapBindings2[25];
                        ImageView image22 = (ImageView) mapBindings2[22];
                        ImageView image15 = (ImageView) mapBindings2[15];
                        ImageView image16 = (ImageView) mapBindings2[16];
                        ImageView image6 = (ImageView) mapBindings2[6];
                        ImageView image7 = (ImageView) mapBindings2[7];
                        GenderAgeTagView genderAgeTag = (GenderAgeTagView) mapBindings2[3];
                        ImageView image24 = (ImageView) mapBindings2[24];
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) mapBindings2[23];
                        TextView text12 = (TextView) mapBindings2[12];
                        // Index 11 must be a MarqueeAnimTextView; no other inline case uses that
                        // type.
                        MarqueeAnimTextView marqueeText = (MarqueeAnimTextView) mapBindings2[11];
                        TextView text28 = (TextView) mapBindings2[28];
                        TextView text8 = (TextView) mapBindings2[8];
                        TextView text26 = (TextView) mapBindings2[26];
                        TextView text14 = (TextView) mapBindings2[14];
                        TextView text13 = (TextView) mapBindings2[13];
                        DecorationTextView decorationText = (DecorationTextView) mapBindings2[2];
                        TextView text4 = (TextView) mapBindings2[4];
                        ItemDynamicRoomBinding itemDynamicRoomBinding = new ItemDynamicRoomBinding(view, 0, null);
                        // Same flag and call sequence as the image case, applied to the room
                        // binding.
                        itemDynamicRoomBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings2[0]).setTag(null);
                        itemDynamicRoomBinding.L(view);
                        synchronized (itemDynamicRoomBinding) {
                            itemDynamicRoomBinding.dirtyFlags = 1L;
                        }
                        itemDynamicRoomBinding.J();
                        return itemDynamicRoomBinding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_dynamic_room is invalid. Received: "));
                    return null;
                case 15:
                    if ("layout/item_dynamic_text_0".equals(tag)) {
                        // The text item uses a count of 23 with indices 0 to 22 cast. Its only
                        // ConstraintLayouts are indices 12 and 0, and it has no RtlNineGridView.
                        Object[] mapBindings3 = vp6.I(view, 23, null, ItemDynamicTextBinding.sIncludes);
                        // Type checks of the bound views
                        ConstraintLayout contentLayout = (ConstraintLayout) mapBindings3[12];
                        DecorationAvatarView avatarView = (DecorationAvatarView) mapBindings3[1];
                        ShapeableImageView shapeableImage16 = (ShapeableImageView) mapBindings3[16];
                        ShapeableImageView shapeableImage15 = (ShapeableImageView) mapBindings3[15];
                        ShapeableImageView shapeableImage14 = (ShapeableImageView) mapBindings3[14];
                        ShapeableImageView shapeableImage13 = (ShapeableImageView) mapBindings3[13];
                        ImageView image5 = (ImageView) mapBindings3[5];
                        ImageView image21 = (ImageView) mapBindings3[21];
                        ImageView image17 = (ImageView) mapBindings3[17];
                        ImageView image10 = (ImageView) mapBindings3[10];
                        ImageView image11 = (ImageView) mapBindings3[11];
                        ImageView image6 = (ImageView) mapBindings3[6];
                        ImageView image4 = (ImageView) mapBindings3[4];
                        GenderAgeTagView genderAgeTag = (GenderAgeTagView) mapBindings3[3];
                        ImageView image20 = (ImageView) mapBindings3[20];
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) mapBindings3[18];
                        TextView text7 = (TextView) mapBindings3[7];
                        TextView text22 = (TextView) mapBindings3[22];
                        TextView text9 = (TextView) mapBindings3[9];
                        TextView text8 = (TextView) mapBindings3[8];
                        DecorationTextView decorationText = (DecorationTextView) mapBindings3[2];
                        TextView text19 = (TextView) mapBindings3[19];
                        ItemDynamicTextBinding itemDynamicTextBinding = new ItemDynamicTextBinding(view, 0, null);
                        itemDynamicTextBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings3[0]).setTag(null);
                        itemDynamicTextBinding.L(view);
                        synchronized (itemDynamicTextBinding) {
                            itemDynamicTextBinding.dirtyFlags = 1L;
                        }
                        itemDynamicTextBinding.J();
                        return itemDynamicTextBinding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_dynamic_text is invalid. Received: "));
                    return null;
                case 16:
                    if ("layout/item_dynamic_video_0".equals(tag)) {
                        // The video item uses a count of 25, like the image item, but its index 7
                        // is a ConstraintLayout and its index 12 an ImageView. The two layouts'
                        // index maps cannot be swapped.
                        Object[] mapBindings4 = vp6.I(view, 25, null, ItemDynamicVideoBinding.sIncludes);
                        // Type checks of the bound views
                        ConstraintLayout contentLayout = (ConstraintLayout) mapBindings4[14];
                        DecorationAvatarView avatarView = (DecorationAvatarView) mapBindings4[1];
                        ShapeableImageView shapeableImage18 = (ShapeableImageView) mapBindings4[18];
                        ShapeableImageView shapeableImage17 = (ShapeableImageView) mapBindings4[17];
                        ShapeableImageView shapeableImage16 = (ShapeableImageView) mapBindings4[16];
                        ShapeableImageView shapeableImage15 = (ShapeableImageView) mapBindings4[15];
                        ConstraintLayout nestedLayout = (ConstraintLayout) mapBindings4[7];
                        ImageView image4 = (ImageView) mapBindings4[4];
                        ImageView image8 = (ImageView) mapBindings4[8];
                        ImageView image23 = (ImageView) mapBindings4[23];
                        ImageView image19 = (ImageView) mapBindings4[19];
                        ImageView image12 = (ImageView) mapBindings4[12];
                        ImageView image13 = (ImageView) mapBindings4[13];
                        ImageView image5 = (ImageView) mapBindings4[5];
                        ImageView image6 = (ImageView) mapBindings4[6];
                        GenderAgeTagView genderAgeTag = (GenderAgeTagView) mapBindings4[3];
                        ImageView image22 = (ImageView) mapBindings4[22];
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) mapBindings4[20];
                        TextView text9 = (TextView) mapBindings4[9];
                        TextView text24 = (TextView) mapBindings4[24];
                        TextView text11 = (TextView) mapBindings4[11];
                        TextView text10 = (TextView) mapBindings4[10];
                        DecorationTextView decorationText = (DecorationTextView) mapBindings4[2];
                        TextView text21 = (TextView) mapBindings4[21];
                        ItemDynamicVideoBinding itemDynamicVideoBinding = new ItemDynamicVideoBinding(view, 0, null);
                        // Same flag and call sequence as the image case, applied to the video
                        // binding.
                        itemDynamicVideoBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) mapBindings4[0]).setTag(null);
                        itemDynamicVideoBinding.L(view);
                        synchronized (itemDynamicVideoBinding) {
                            itemDynamicVideoBinding.dirtyFlags = 1L;
                        }
                        itemDynamicVideoBinding.J();
                        return itemDynamicVideoBinding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_dynamic_video is invalid. Received: "));
                    return null;
                case 17:
                    if ("layout/item_select_picture_add_0".equals(tag)) {
                        return new ItemSelectPictureAddBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_select_picture_add is invalid. Received: "));
                    return null;
                case 18:
                    if ("layout/item_select_picture_normal_0".equals(tag)) {
                        return new ItemSelectPictureNormalBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for item_select_picture_normal is invalid. Received: "));
                    return null;
                case 19:
                    if ("layout/layout_header_dynamic_details_0".equals(tag)) {
                        // layout_header_dynamic_details is bound with FeedItemBinding; as
                        // elsewhere, the class follows the case number.
                        return new FeedItemBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for layout_header_dynamic_details is invalid. Received: "));
                    return null;
            }
        }
        // Reached when the id is not in layoutIds. Nothing is logged on this path, unlike a tag
        // mismatch.
        return null;
    }

    /**
     * Returns null in every case. For a non-empty array with a known layout id, it only reports
     * when the first view has no tag. A tagged first view, an unknown id or an empty array all
     * return null without a report. A null array throws NullPointerException at views.length.
     */
    @Override
    public final ViewDataBinding2 c(int layoutId, View[] views) {
        if (views.length != 0) {
            if (layoutIds.get(layoutId) > 0) {
                // Only views[0] is inspected; the tags of later views are never read.
                if (views[0].getTag() == null) {
                    ScreenController.report("view must have a tag");
                }
            }
        }
        return null;
    }

    /**
     * Looks the name up in LayoutIdMapper.LAYOUT_IDS and unboxes the result. A name with no entry
     * returns 0. A stored value that is not an Integer throws ClassCastException at the cast.
     */
    @Override
    public final int d(String name) {
        Integer num = (Integer) LayoutIdMapper.LAYOUT_IDS.get(name);
        // Checked before intValue() because unboxing a null Integer would throw
        // NullPointerException.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
