/*
 * Filters, pairs and groups gift records from a RoomGiveGiftModel for one room. getSenderGifts
 * keeps only gifts of the given room whose normalized sender id is not blank, and
 * getGiftsExcludingCategoryFive narrows that list further by category. groupGiftsIntoSummaries
 * turns a gift list into one GiftSummary per sender and gift id, carrying deduplicated recipients,
 * while buildUserNamePairs builds deduplicated recipient pairs from comma-separated id and pit
 * strings. getRoomIdOrDefault cleans the room id the same way getSenderGifts does but falls back
 * to a caller value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import live.vopa.base.bean.RoomGiveGiftModel;
import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource;

public abstract class GiftUtils {
    /**
     * Runs getSenderGifts first, so gifts from another room or with a blank sender are gone before
     * the category test; order is kept.
     */
    public static ArrayList getGiftsExcludingCategoryFive(RoomGiveGiftModel roomGiveGiftModel, String roomId) {
        List senderGifts = getSenderGifts(roomGiveGiftModel, roomId);
        ArrayList destination = new ArrayList();
        Iterator it = senderGifts.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((RoomGiveGiftModel.GiftListBean) element).getCategory_id() != 5) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Splits userIds and pits on commas, trims each part, then pairs them by position; blank ids
     * are skipped, and a pit that is blank or missing becomes null. Example: ids "7, ,9,7" with
     * pits "a,b" give (7,a), (9,null), (7,null), and deduplication leaves (7,a), (9,null).
     */
    public static ArrayList buildUserNamePairs(live.vopa.room.gift.tab.GiftTabSubmissionCommand targetInfo) {
        Iterable rawIds = (Iterable) StringsKt.split(targetInfo.getUserIds(), new char[]{','}, false, 0);
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawIds, 10));
        for (String part : (Iterable<String>) rawIds) {
            ids.add(StringsKt.trim((CharSequence) part).toString());
        }
        Iterable rawNames = (Iterable) StringsKt.split(targetInfo.getPits(), new char[]{','}, false, 0);
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawNames, 10));
        for (String part : (Iterable<String>) rawNames) {
            names.add(StringsKt.trim((CharSequence) part).toString());
        }
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object item : ids) {
            int i = index;
            index++;
            // Guards against the int counter wrapping negative after more than Integer.MAX_VALUE
            // elements.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String id = (String) item;
            if (StringsKt.isBlank(id)) {
                id = null;
            }
            UserPit pair = null;
            if (id != null) {
                // Looks up the pit at the id's original index, not its filtered position, so
                // skipped blank ids do not shift later pits.
                String str = (String) CollectionsKt.getOrNull(names, i);
                if (str != null && StringsKt.isBlank(str)) {
                    str = null;
                }
                pair = new UserPit(id, str);
            }
            if (pair != null) {
                result.add(pair);
            }
        }
        // keep only the first entry per normalized user id
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        Iterator it = result.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // HashSet.add returns false for a repeated normalized id, so a later duplicate is
            // dropped even when it carries a pit.
            if (seen.add(UserIds.normalize(((UserPit) element).userId))) {
                distinct.add(element);
            }
        }
        return distinct;
    }

    /**
     * Trims room_id with null treated as empty; a blank result or "0" means no room, so " 0 "
     * returns str while " 12 " returns "12".
     */
    public static String getRoomIdOrDefault(RoomGiveGiftModel data, String str) {
        String str2;
        String roomIdFromData = data.getRoom_id();
        if (roomIdFromData == null) {
            str2 = "";
        } else {
            str2 = roomIdFromData;
        }
        String roomId = StringsKt.trim((CharSequence) str2).toString();
        if (StringsKt.isBlank(roomId) || roomId.equals("0")) {
            roomId = null;
        }
        if (roomId == null) {
            return str;
        }
        return roomId;
    }

    public static List getSenderGifts(RoomGiveGiftModel roomGiveGiftModel, String str) {
        String roomIdFromData = roomGiveGiftModel.getRoom_id();
        String roomId = StringsKt.trim((CharSequence) roomIdFromData == null ? "" : roomIdFromData).toString();
        // A missing, blank or "0" room id matches any room; only a set id different from str
        // yields this empty list.
        List emptyList = EmptyList.INSTANCE;
        // gifts of another room are ignored
        if (!StringsKt.isBlank(roomId) && !roomId.equals("0") && !roomId.equals(str)) {
            return emptyList;
        }
        List senderData = roomGiveGiftModel.getGift_list();
        // A null gift_list is treated as empty, giving an empty result.
        if (senderData == null) {
            senderData = emptyList;
        }
        List validGifts = new ArrayList();
        Iterator it = senderData.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // The sender id goes through String.valueOf before normalizing, and gifts whose
            // normalized sender is blank are left out.
            if (!StringsKt.isBlank(UserIds.normalize(String.valueOf(((RoomGiveGiftModel.GiftListBean) element).getUser_id_from())))) {
                validGifts.add(element);
            }
        }
        return validGifts;
    }

    /**
     * Groups come out in the order their first gift appears. Each group takes recipients from
     * gifts with user_id above 0, pairs each with its pit_number or null when blank, and
     * deduplicates them by normalized id; a summary is made only for a non-blank sender with at
     * least one recipient.
     */
    public static ArrayList groupGiftsIntoSummaries(ArrayList currentGiftProList, String str, RoomLuckyGiftLaunchSource roomLuckyGiftLaunchSource) {
        // group gifts by sender and gift id, keeping the original order
        LinkedHashMap groupedGifts = new LinkedHashMap();
        for (Object element : currentGiftProList) {
            RoomGiveGiftModel.GiftListBean gift = (RoomGiveGiftModel.GiftListBean) element;
            // Gifts sharing a normalized sender and give_gift_id land in the same list.
            GiftGroupKey key = new GiftGroupKey(UserIds.normalize(String.valueOf(gift.getUser_id_from())), gift.getGive_gift_id());
            Object obj = groupedGifts.get(key);
            if (obj == null) {
                obj = new ArrayList();
                groupedGifts.put(key, obj);
            }
            ((List) obj).add(element);
        }
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) groupedGifts.entrySet()) {
            GiftGroupKey groupKey = (GiftGroupKey) entry.getKey();
            List group = (List) entry.getValue();
            ArrayList userPitPairs = new ArrayList();
            for (Object element : group) {
                RoomGiveGiftModel.GiftListBean gift = (RoomGiveGiftModel.GiftListBean) element;
                int userId = gift.getUser_id();
                UserPit pair = null;
                // A user_id of 0 or below gives no recipient for that gift.
                if (userId > 0) {
                    String uid = String.valueOf(userId);
                    String pit = gift.getPit_number();
                    if (pit != null && StringsKt.isBlank(pit)) {
                        pit = null;
                    }
                    pair = new UserPit(uid, pit);
                }
                if (pair != null) {
                    userPitPairs.add(pair);
                }
            }
            HashSet seen = new HashSet();
            ArrayList distinctPairs = new ArrayList();
            Iterator it = userPitPairs.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (seen.add(UserIds.normalize(((UserPit) element).userId))) {
                    distinctPairs.add(element);
                }
            }
            GiftSummary summary = null;
            // Skipping here drops the whole group, so a group whose gifts have only unset
            // recipients yields no summary.
            if (!StringsKt.isBlank(groupKey.senderId) && !distinctPairs.isEmpty()) {
                String id = groupKey.senderId;
                ArrayList pictures = new ArrayList();
                for (Object element : group) {
                    String picture = ((RoomGiveGiftModel.GiftListBean) element).getPicture();
                    if (picture == null || StringsKt.isBlank(picture)) {
                        picture = null;
                    }
                    if (picture != null) {
                        pictures.add(picture);
                    }
                }
                // Takes the first non-blank picture in group order, or an empty string when there
                // is none; special is chosen the same way below.
                String picUrl = (String) CollectionsKt.firstOrNull((List) pictures);
                if (picUrl == null) {
                    picUrl = "";
                }
                ArrayList specials = new ArrayList();
                for (Object element : group) {
                    String special = ((RoomGiveGiftModel.GiftListBean) element).getSpecial();
                    if (special == null || StringsKt.isBlank(special)) {
                        special = null;
                    }
                    if (special != null) {
                        specials.add(special);
                    }
                }
                String special = (String) CollectionsKt.firstOrNull((List) specials);
                if (special == null) {
                    special = "";
                }
                String giftId = String.valueOf(groupKey.giveGiftId);
                // The count is the first gift's number only; numbers of later gifts in the group
                // are not added in.
                RoomGiveGiftModel.GiftListBean first = (RoomGiveGiftModel.GiftListBean) CollectionsKt.firstOrNull(group);
                summary = new GiftSummary(str, id, picUrl, special, roomLuckyGiftLaunchSource, distinctPairs, giftId, first != null ? first.getNumber() : 0);
            }
            if (summary != null) {
                result.add(summary);
            }
        }
        return result;
    }
}
