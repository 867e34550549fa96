package unnamed;

import android.os.Bundle;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import live.vopa.biz.cp.CpCreationGift;
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment;
import live.vopa.cp.presentation.CpContacts;

/**
 * CpInvitationDialogFragment's companion: builds the dialog with its arguments. Java callers reach
 * it through the static newInstance, whose last argument is the default mask (each set bit takes
 * the default of one optional argument, as in a Kotlin $default call).
 */
public class CpInvitationDialogFactory {

    /**
     * Bits: 16 no expiry, 32 no coin balance, 64 initial gift 0, 128 no cover, 256 no gifts,
     * 512 no room, 1024 gift number 1, 2048 no category. Outside COMPOSE only the first gift is
     * kept. With gifts, each price is the gift's price times the gift number (in BigInteger, so
     * large totals do not overflow); without, the given prices are used.
     */
    public static CpInvitationDialogFragment newInstance(CpInvitationDialogFactory factory, UserProfile self,
            UserProfile target, List<String> prices, CpContacts.InvitationView invitationView, Long expiresAt,
            int initialGift, boolean showCover, List<CpCreationGift> gifts, String roomId, int giftNumber,
            Integer categoryId, int defaults) {
        if ((defaults & 16) != 0) expiresAt = null;
        if ((defaults & 64) != 0) initialGift = 0;
        if ((defaults & 128) != 0) showCover = false;
        if ((defaults & 256) != 0 || gifts == null) gifts = EmptyList.INSTANCE;
        if ((defaults & 512) != 0) roomId = null;
        if ((defaults & 1024) != 0) giftNumber = 1;
        if ((defaults & 2048) != 0) categoryId = null;
        if (invitationView != CpContacts.InvitationView.COMPOSE) {
            gifts = CollectionsKt.take(gifts, 1);
        }
        if (giftNumber <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<String> giftPrices = prices;
        if (!gifts.isEmpty()) {
            giftPrices = new ArrayList<>(gifts.size());
            for (CpCreationGift gift : gifts) {
                giftPrices.add(BigInteger.valueOf(gift.getPrice()).multiply(BigInteger.valueOf(giftNumber)).toString());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("self_id", self.userId);
        bundle.putString("self_name", self.nickname);
        bundle.putInt("self_avatar", self.avatar);
        bundle.putString("self_avatar_url", self.avatarUrl);
        bundle.putString("target_id", target.userId);
        bundle.putString("target_name", target.nickname);
        bundle.putInt("target_avatar", target.avatar);
        bundle.putString("target_avatar_url", target.avatarUrl);
        bundle.putString("room_id", roomId);
        bundle.putInt("gift_number", giftNumber);
        if (categoryId != null) {
            bundle.putInt("category_id", categoryId);
        }
        bundle.putStringArrayList("prices", new ArrayList<>(giftPrices));
        bundle.putString("mode", invitationView.name());
        bundle.putParcelableArrayList("gifts", new ArrayList<>(gifts));
        // An initial gift outside the price list falls back to index 0.
        bundle.putInt("initial_gift", initialGift >= 0 && initialGift < giftPrices.size() ? initialGift : 0);
        if (expiresAt != null) {
            bundle.putLong("expires_at", expiresAt);
        }
        bundle.putString("coin_balance", null);
        bundle.putBoolean("show_cover", showCover);
        CpInvitationDialogFragment fragment = new CpInvitationDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
