/*
 * Kotlin three-argument function whose mode chooses between two image jobs. Mode 0 shows an
 * ImageView and creates a full-size AvatarFrameView inside a float container, also storing it in
 * GlobalFloatScreenManager.avatarFrame. It then loads an icon, or the launcher icon when none is
 * given, and starts the frame with its URL, the callback and an optional gift image source. Any
 * other mode works out an image URL for one slot of a small gift animation and loads it into that
 * slot's ImageView. Both paths return Unit.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import live.vopa.base.R$mipmap;
import live.vopa.base.bean.LuckyGiftInfo;
import live.vopa.base.bean.LuckyGiftUser;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.SmallGiftAnimView;

public final class MediaLoadFunction implements kotlin.jvm.functions.Function3 {

    /**
     * Decides how primary, secondary and extra and the three invoke arguments are cast. Mode 0
     * uses strings, an ImageView, a FrameLayout and a callback; any other mode uses a gift user,
     * gift info, a user list, a slot, an index and an ImageView.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Serializable extra;

    public MediaLoadFunction(Object obj, Object obj2, Serializable serializable, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = serializable;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.extra;
        Object second = this.secondary;
        Object first = this.primary;
        AvatarSource source = null;
        String str = null;
        switch (i) {
            case 0: {
                String iconPath = (String) first;
                String frameUrl = (String) second;
                String giftPath = (String) serializable;
                ImageView iv = (ImageView) p1;
                FrameLayout floatContainer = (FrameLayout) p2;
                Function1 callback = (Function1) p3;
                // 0 is View.VISIBLE.
                iv.setVisibility(0);
                AvatarFrameView avatarFrameView = new AvatarFrameView(floatContainer.getContext());
                GlobalFloatScreenManager.avatarFrame = avatarFrameView;
                // -1 is MATCH_PARENT, so the frame fills the container in both directions.
                floatContainer.addView(avatarFrameView, new FrameLayout.LayoutParams(-1, -1));
                String trimmedPath;
                // A null or all-whitespace icon path becomes null. For example, "  " trims to ""
                // and the launcher round icon is shown instead.
                if (iconPath == null || (trimmedPath = StringsKt.trim((CharSequence) iconPath).toString()) == null
                        || trimmedPath.length() <= 0) {
                    trimmedPath = null;
                }
                if (trimmedPath == null) {
                    iv.setImageResource(R$mipmap.ic_launcher_round);
                } else {
                    ImageLoader.loadImageWithDefaults(iv, trimmedPath, 6);
                }
                // source stays null unless the gift path has non-whitespace content. The fixed
                // image name never trims to empty, so any non-blank gift path builds an
                // AvatarSource.
                if (giftPath != null) {
                    String trimmedGiftPath = StringsKt.trim((CharSequence) giftPath).toString();
                    if (trimmedGiftPath != null) {
                        if (trimmedGiftPath.length() <= 0) {
                            trimmedGiftPath = null;
                        }
                        if (trimmedGiftPath != null) {
                            String imageName = StringsKt.trim((CharSequence) "giftOrGame_Img.png").toString();
                            if (imageName.length() <= 0) {
                                imageName = null;
                            }
                            if (imageName != null) {
                                source = new AvatarSource(imageName, trimmedGiftPath);
                            }
                        }
                    }
                }
                avatarFrameView.setSource(frameUrl, "", callback, source);
                return unit;
            }
            default: {
                LuckyGiftUser user = (LuckyGiftUser) first;
                LuckyGiftInfo gift = (LuckyGiftInfo) second;
                ArrayList batchUsers = (ArrayList) serializable;
                SmallGiftAnimView.MediaSlot slot = (SmallGiftAnimView.MediaSlot) p1;
                int currentIndex = ((Integer) p2).intValue();
                ImageView imageView = (ImageView) p3;
                // Ordinals 0 and 2 take the user's avatar, 1 takes the gift picture and 3 takes
                // the batch user at currentIndex. Any other ordinal ends in noBranchMatched, and a
                // null user or gift leaves str null.
                switch (slot.ordinal()) {
                    case 0:
                    case 2:
                        str = user != null ? user.getAvatarUrl() : null;
                        break;
                    case 1:
                        if (gift != null) {
                            str = gift.getPicture();
                        }
                        break;
                    case 3:
                        // getOrNull turns an index out of range into null. For example, a list of
                        // 2 users with currentIndex 5 gives a null URL instead of an exception.
                        LuckyGiftUser nextUser = (LuckyGiftUser) CollectionsKt.getOrNull(batchUsers, currentIndex);
                        if (nextUser != null) {
                            str = nextUser.getAvatarUrl();
                        }
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
                // The switch map turns the slot into a case number. Only case 2 loads with plain
                // loadImage; every other case uses the loader with defaults.
                switch (SmallGiftSwitchMaps.$SwitchMap$live$vopa$core$ui$widget$gift$SmallGiftAnimView$MediaSlot[slot.ordinal()]) {
                    case 2:
                        ImageLoader.loadImage(imageView, str);
                        break;
                    default:
                        ImageLoader.loadImageWithDefaults(imageView, str, 6);
                        break;
                }
                return unit;
            }
        }
    }
}
