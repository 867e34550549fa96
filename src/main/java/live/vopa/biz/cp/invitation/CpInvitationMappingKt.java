/*
 * Converts server invitation and gift-config objects into the app's CP invitation and
 * creation-gift models. toReceivedInvitation resolves each field from the VO's nested object, then
 * from its flat field, then from a previously stored CpReceivedInvitation. It then validates ids,
 * users, gift and state, and computes a local deadline through calculateExpiresAt, which reads
 * ISO-8601-style strings with parseTimestamp. mergeUser keeps the stored nickname and avatar when
 * the new data leaves them blank for the same user. toCreationGifts maps each configured gift and
 * its rewards through CpRewardMappingKt, and no state is kept between calls.
 */
package live.vopa.biz.cp.invitation;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import live.vopa.biz.cp.CpCreationGift;
import live.vopa.biz.cp.CpGiftConfigVo;
import live.vopa.biz.cp.CpGiftReward;
import live.vopa.biz.cp.CpInvitationGift;
import live.vopa.biz.cp.CpInvitationGiftVo;
import live.vopa.biz.cp.CpInvitationRewardVo;
import live.vopa.biz.cp.CpInvitationState;
import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpInvitationUserVo;
import live.vopa.biz.cp.CpInvitationVo;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.biz.cp.CreationGift;
import live.vopa.biz.cp.Reward;
import live.vopa.biz.cp.reward.CpRewardMappingKt;
import live.vopa.core.network.exception.NetworkRequestException;

import unnamed.CollectionUtils;
import unnamed.DebugUtils;
import unnamed.Equality;
import unnamed.Logger3;
import unnamed.StringUtils;

public abstract class CpInvitationMappingKt {
    /**
     * Builds a received invitation from cpInvitationVo, using cpReceivedInvitation, when non-null,
     * as the earlier copy of the same invitation to fill fields the VO leaves null. localTime is
     * the local clock reading that matches serverTime, and serverClock, when given, replaces it.
     * Returns null if a required value is still missing after the checks.
     */
    public static CpReceivedInvitation toReceivedInvitation(CpInvitationVo cpInvitationVo, long currentUserId, long localTime, String serverTime, CpReceivedInvitation cpReceivedInvitation, Long serverClock, boolean inviteeOnly, int defaultsMask) {
        String serverTimeValue;
        // bits of defaultsMask mark the arguments that take their default values
        if ((defaultsMask & 4) != 0) {
            // With bit 4 set, the serverTime argument is ignored and the VO's own server time is
            // used; bit 16 below likewise drops serverClock. No other bits of defaultsMask are
            // read.
            serverTimeValue = cpInvitationVo.getServerTime();
        } else {
            serverTimeValue = serverTime;
        }
        Long clock;
        if ((defaultsMask & 16) != 0) {
            clock = null;
        } else {
            clock = serverClock;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // The invitation id must be present in the VO, and a stored invitation, if any, must carry
        // the same id, so its fields are never used for a different invitation.
        long id = DebugUtils.requireLong(cpInvitationVo, CpInvitationVo::getInvitationID);
        DebugUtils.check(cpReceivedInvitation == null || cpReceivedInvitation.id == id, () -> "Invitation id differs from the stored one");
        CpInvitationUserVo inviter = cpInvitationVo.getInviter();
        Long userId;
        // Each inviter id source is tried in turn: the nested inviter object, then the flat
        // inviter id field, then the stored inviter. The invitee id and the gift id and coins
        // below follow the same chain.
        if (inviter == null || (userId = inviter.getUserId()) == null) {
            userId = cpInvitationVo.getInviterUserID();
            if (userId == null) {
                userId = cpReceivedInvitation != null && cpReceivedInvitation.inviter != null ? cpReceivedInvitation.inviter.id : null;
            }
        }
        CpInvitationUserVo invitee = cpInvitationVo.getInvitee();
        Long userId2;
        if (invitee == null || (userId2 = invitee.getUserId()) == null) {
            userId2 = cpInvitationVo.getInviteeUserID();
            if (userId2 == null) {
                userId2 = cpReceivedInvitation != null && cpReceivedInvitation.invitee != null ? cpReceivedInvitation.invitee.id : null;
            }
        }
        // The inviter must be positive and differ from the invitee. The invitee must be the
        // current user, but with inviteeOnly false an invitation the current user sent also
        // passes, e.g. inviter 7, invitee 9, currentUserId 7.
        DebugUtils.check(userId != null && userId > 0L && !userId.equals(userId2), () -> "Invalid inviter");
        DebugUtils.check(userId2 != null && userId2 > 0L && currentUserId > 0L
                && (userId2.longValue() == currentUserId || !inviteeOnly && userId != null && userId.longValue() == currentUserId),
                () -> "Invitation is not for the current user");
        boolean sameUsers;
        // Without a stored copy there is nothing to compare, so the users count as matching; with
        // one, both the inviter and invitee ids must equal the stored ones.
        if (cpReceivedInvitation != null) {
            long previousInviterId = cpReceivedInvitation.inviter.id;
            if (userId != null && previousInviterId == userId.longValue()) {
                long previousInviteeId = cpReceivedInvitation.invitee.id;
                sameUsers = userId2 != null && previousInviteeId == userId2.longValue();
            } else {
                sameUsers = false;
            }
        } else {
            sameUsers = true;
        }
        DebugUtils.check(sameUsers, () -> "Invitation users differ from the stored ones");
        CpInvitationGiftVo gift = cpInvitationVo.getGift();
        Long id2;
        if (gift == null || (id2 = gift.getId()) == null) {
            id2 = cpInvitationVo.getGiftID();
            if (id2 == null) {
                id2 = cpReceivedInvitation != null && cpReceivedInvitation.gift != null ? cpReceivedInvitation.gift.id : null;
            }
        }
        CpInvitationGiftVo gift2 = cpInvitationVo.getGift();
        Long coins;
        if (gift2 == null || (coins = gift2.getCoins()) == null) {
            coins = cpInvitationVo.getGiftCoins();
            if (coins == null) {
                coins = cpReceivedInvitation != null && cpReceivedInvitation.gift != null ? cpReceivedInvitation.gift.getCoins() : null;
            }
        }
        // Gift id and coins must both be positive, and a stored copy must hold the same gift id.
        DebugUtils.check(id2 != null && id2 > 0L && coins != null && coins > 0L, () -> "Invalid invitation gift");
        boolean sameGift;
        if (cpReceivedInvitation != null) {
            long previousGiftId = cpReceivedInvitation.gift.id;
            sameGift = id2 != null && previousGiftId == id2.longValue();
        } else {
            sameGift = true;
        }
        DebugUtils.check(sameGift, () -> "Invitation gift differs from the stored one");
        Object found = null;
        // Finds the CpInvitationState whose enum name equals the VO's state string exactly. No
        // match leaves found null, which the check reports and the later null test turns into a
        // null result.
        Iterator it = CpInvitationState.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Equality.areEqual(((CpInvitationState) next).name(), cpInvitationVo.getState())) {
                found = next;
                break;
            }
        }
        CpInvitationState cpInvitationState = (CpInvitationState) found;
        DebugUtils.check(cpInvitationState != null, () -> "Unknown invitation state");
        String expiresAt = cpInvitationVo.getExpiresAt();
        // A missing expiry string keeps the stored one, so a partial update still has a deadline.
        if (expiresAt == null) {
            expiresAt = cpReceivedInvitation != null ? cpReceivedInvitation.getExpiresAt() : null;
        }
        if (clock != null && serverTimeValue != null) {
            long clockValue = clock;
            // The upper bound is Long.MAX_VALUE minus 999, so adding the sub-second remainder of
            // at most 999 cannot overflow. Example: clock 5000 and a server time ending in .250
            // give localTime 5250.
            if (1L > clockValue || clockValue > 9223372036854774808L) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            // keeps the sub-second part of the server time
            localTime = clock + parseTimestamp(serverTimeValue) % 1000L;
        }
        Long expiresAtMillis;
        // With a server time and an expiry, the deadline is localTime moved by their distance.
        // Otherwise, when only expiry strings are known, the stored deadlineMillis is moved by the
        // change between the stored and the new expiry string: a stored deadline of 10000 and a
        // new expiry 60 s later than the stored one give 70000. With neither, the deadline is
        // null.
        if (serverTimeValue != null && expiresAt != null) {
            expiresAtMillis = calculateExpiresAt(localTime, serverTimeValue, expiresAt);
        } else if (expiresAt != null && (cpReceivedInvitation != null ? cpReceivedInvitation.getExpiresAt() : null) != null) {
            Long previousMillis = cpReceivedInvitation.deadlineMillis;
            if (previousMillis != null) {
                expiresAtMillis = calculateExpiresAt(previousMillis, cpReceivedInvitation.getExpiresAt(), expiresAt);
            } else {
                expiresAtMillis = null;
            }
        } else {
            expiresAtMillis = null;
        }
        List list;
        try {
            CpInvitationRewardVo reward = cpInvitationVo.getReward();
            // A reward block in the VO replaces the stored rewards, and each reward is mapped and
            // must not have a source level above the target level. Without the block, the stored
            // rewards or an empty list are kept.
            if (reward != null) {
                int targetLevel = DebugUtils.requireInt(reward, CpInvitationRewardVo::getTargetLevel);
                Iterable rewards = (Iterable) DebugUtils.requireValue(reward,
                        CpInvitationRewardVo::getRewards);
                ArrayList<CpGiftReward> giftRewards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rewards, 10));
                for (Reward item : (Iterable<Reward>) rewards) {
                    DebugUtils.validate(Reward.class, item);
                    CpGiftReward cpGiftReward = CpRewardMappingKt.toCpGiftReward(item);
                    DebugUtils.check(cpGiftReward.getSourceLevel() <= targetLevel, () -> "Reward above the target level");
                    giftRewards.add(cpGiftReward);
                }
                list = giftRewards;
            } else {
                list = cpReceivedInvitation != null ? cpReceivedInvitation.rewards : null;
                if (list == null) {
                    list = emptyList;
                }
            }
        } catch (NetworkRequestException e) {
            List list2 = cpReceivedInvitation != null ? cpReceivedInvitation.rewards : null;
            if (list2 == null) {
                list2 = emptyList;
            }
            list = list2;
        }
        // These null tests repeat conditions checked above; each returns null after Logger3.fail
        // rather than build an invitation with a missing required part.
        if (cpInvitationState == null) {
            Logger3.fail("Required value was null.");
            return null;
        }
        if (userId == null) {
            Logger3.fail("Required value was null.");
            return null;
        }
        long longValue = userId.longValue();
        CpInvitationUserVo inviter2 = cpInvitationVo.getInviter();
        String inviterNickname = inviter2 != null ? inviter2.getNickname() : null;
        // A missing nickname becomes an empty string while a missing avatar stays null; mergeUser
        // then fills either from the stored user with the same id.
        String inviterName = inviterNickname == null ? "" : inviterNickname;
        CpInvitationUserVo inviter3 = cpInvitationVo.getInviter();
        String inviterAvatar = inviter3 != null ? inviter3.getAvatar() : null;
        CpInvitationUser inviterUser = mergeUser(new CpInvitationUser(longValue, inviterName, inviterAvatar),
                cpReceivedInvitation != null ? cpReceivedInvitation.inviter : null);
        if (userId2 == null) {
            Logger3.fail("Required value was null.");
            return null;
        }
        long longValue2 = userId2.longValue();
        CpInvitationUserVo invitee2 = cpInvitationVo.getInvitee();
        String inviteeNickname = invitee2 != null ? invitee2.getNickname() : null;
        String inviteeName = inviteeNickname == null ? "" : inviteeNickname;
        CpInvitationUserVo invitee3 = cpInvitationVo.getInvitee();
        String inviteeAvatar = invitee3 != null ? invitee3.getAvatar() : null;
        CpInvitationUser inviteeUser = mergeUser(new CpInvitationUser(longValue2, inviteeName, inviteeAvatar),
                cpReceivedInvitation != null ? cpReceivedInvitation.invitee : null);
        if (id2 == null) {
            Logger3.fail("Required value was null.");
            return null;
        }
        long longValue3 = id2.longValue();
        if (coins != null) {
            long longValue4 = coins.longValue();
            CpInvitationGiftVo gift3 = cpInvitationVo.getGift();
            String giftName;
            // The gift name comes from the VO's nested gift, then the stored gift, then an empty
            // string; unlike id and coins, it has no flat field. The icon follows the same chain
            // but may stay null.
            if (gift3 == null || (giftName = gift3.getName()) == null) {
                giftName = cpReceivedInvitation != null && cpReceivedInvitation.gift != null ? cpReceivedInvitation.gift.getName() : null;
                if (giftName == null) {
                    giftName = "";
                }
            }
            CpInvitationGiftVo gift4 = cpInvitationVo.getGift();
            String icon;
            if (gift4 == null || (icon = gift4.getIcon()) == null) {
                icon = cpReceivedInvitation != null && cpReceivedInvitation.gift != null ? cpReceivedInvitation.gift.getIconUrl() : null;
            }
            CpInvitationGift cpInvitationGift = new CpInvitationGift(longValue3, longValue4, giftName, icon);
            // relationId keeps the stored value when the VO has none, and may end up null.
            Long relationId = cpInvitationVo.getRelationID();
            if (relationId == null) {
                relationId = cpReceivedInvitation != null ? cpReceivedInvitation.relationId : null;
            }
            return new CpReceivedInvitation(id, cpInvitationState, inviterUser, inviteeUser, cpInvitationGift, expiresAt, expiresAtMillis, relationId, list);
        }
        Logger3.fail("Required value was null.");
        return null;
    }

    // shifts baseTime by the distance between serverTime and expiresAt
    public static final long calculateExpiresAt(long baseTime, String serverTime, String expiresAt) {
        // Both strings are read as epoch milliseconds, so their difference does not depend on the
        // base clock. Example: serverTime at 12:00:00Z and expiresAt at 12:05:00Z of the same day
        // give a delta of 300000, and a baseTime of 1000000 becomes 1300000.
        long expiresAtTime = parseTimestamp(expiresAt);
        long serverTimestamp = parseTimestamp(serverTime);
        long delta = expiresAtTime - serverTimestamp;
        // Accepted deltas run from 24 hours back (-86400000 ms) up to and including 6 hours ahead
        // (21600000 ms); anything outside returns 0 after Logger3.fail. The two inner tests stop
        // baseTime + delta from wrapping past Long.MAX_VALUE or Long.MIN_VALUE.
        if (-86400000L <= delta && delta < 21600001L) {
            if (delta > 0L && baseTime > Long.MAX_VALUE - delta) {
                Logger3.fail("Failed requirement.");
                return 0L;
            }
            if (delta < 0L && baseTime < Long.MIN_VALUE - delta) {
                Logger3.fail("Failed requirement.");
                return 0L;
            }
            return baseTime + delta;
        }
        Logger3.fail("邀请截止时间不合法");
        return 0L;
    }

    /**
     * Parses an ISO-8601-style date-time into epoch milliseconds, returning 0 after Logger3.fail
     * when the text does not parse completely.
     */
    public static final long parseTimestamp(String str) {
        String millisPattern;
        // Fractional seconds are padded or cut to exactly three digits so the .SSS pattern reads
        // them as milliseconds: .5 becomes .500, .12 becomes .120 and .123456 becomes .123.
        String withMillis = new Regex("\\.(\\d+)").replace(str, m -> "." + (m.getGroupValues().get(1) + "00").substring(0, 3));
        // A trailing offset such as +08:00 loses its colon and becomes +0800, the form that the Z
        // pattern letter of SimpleDateFormat parses.
        String value = new Regex("([+-]\\d{2}):(\\d{2})$").replace(withMillis, "$1$2");
        boolean hasMillis = StringUtils.contains(value, '.');
        boolean hasZone = true;
        // A value counts as zoned if it ends in Z or in a four-digit numeric offset. A trailing Z
        // is then rewritten as +0000, so one Z pattern covers both forms.
        if (!StringUtils.endsWith(value, 'Z') && !new Regex("[+-]\\d{4}$").containsMatchIn(value)) {
            hasZone = false;
        }
        if (StringUtils.endsWith(value, 'Z')) {
            value = StringUtils.dropLastChar(value).concat("+0000");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("yyyy-MM-dd'T'HH:mm:ss");
        if (hasMillis) {
            millisPattern = ".SSS";
        } else {
            millisPattern = "";
        }
        sb.append(millisPattern);
        sb.append(hasZone ? "Z" : "");
        // The pattern matches exactly what is present, e.g. yyyy-MM-dd'T'HH:mm:ss.SSSZ for a value
        // with millis and an offset, or the bare seconds pattern for a value with neither.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sb.toString(), Locale.ROOT);
        simpleDateFormat.setLenient(false);
        // Strict parsing rejects out-of-range fields, and the UTC zone applies only to values
        // without an offset.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        ParsePosition parsePosition = new ParsePosition(0);
        Date date = simpleDateFormat.parse(value, parsePosition);
        // parse with a ParsePosition stops at the first unreadable character instead of throwing,
        // so the index must reach the end; trailing text after a valid prefix counts as a failure.
        if (date == null || parsePosition.getIndex() != value.length()) {
            date = null;
        }
        if (date == null) {
            Logger3.fail("邀请时间格式不合法");
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Maps each configured gift, in order, to a CpCreationGift. The gift list, target level, gift
     * id, name and price must be present, and a null or blank picture becomes null. As in
     * toReceivedInvitation, each reward is mapped and must not exceed the gift's target level.
     */
    public static final ArrayList<CpCreationGift> toCreationGifts(CpGiftConfigVo cpGiftConfigVo) {
        Iterable gifts = (Iterable) DebugUtils.requireValue(cpGiftConfigVo, CpGiftConfigVo::getGifts);
        ArrayList<CpCreationGift> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(gifts, 10));
        for (CreationGift creationGift : (Iterable<CreationGift>) gifts) {
            DebugUtils.validate(CreationGift.class, creationGift);
            int targetLevel = DebugUtils.requireInt(creationGift, CreationGift::getTargetLevel);
            long giftId = DebugUtils.requireLong(creationGift, CreationGift::getGiftID);
            String str = DebugUtils.requireValue(creationGift, CreationGift::getName);
            String picture = creationGift.getPicture();
            String pictureUrl = picture != null && !StringUtils.isBlank(picture) ? picture : null;
            long amount = DebugUtils.requireLong(creationGift, CreationGift::getPrice);
            Iterable rewards = (Iterable) DebugUtils.requireValue(creationGift, CreationGift::getRewards);
            ArrayList<CpGiftReward> giftRewards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rewards, 10));
            for (Reward reward : (Iterable<Reward>) rewards) {
                DebugUtils.validate(Reward.class, reward);
                CpGiftReward cpGiftReward = CpRewardMappingKt.toCpGiftReward(reward);
                DebugUtils.check(cpGiftReward.getSourceLevel() <= targetLevel, () -> "Reward above the target level");
                giftRewards.add(cpGiftReward);
            }
            arrayList.add(new CpCreationGift(giftId, str, pictureUrl, amount, targetLevel, giftRewards));
        }
        return arrayList;
    }

    // fills a blank nickname or avatar from the previous data of the same user
    public static final CpInvitationUser mergeUser(CpInvitationUser cpInvitationUser, CpInvitationUser cpInvitationUser2) {
        // The stored user fills gaps only when it has the same id; otherwise, or when it is null,
        // the new user is returned unchanged.
        long userId = cpInvitationUser.id;
        if (cpInvitationUser2 == null || cpInvitationUser2.id != userId) {
            return cpInvitationUser;
        }
        String nickname = cpInvitationUser.nickname;
        // A blank nickname takes the stored one, which may itself be blank.
        if (StringUtils.isBlank(nickname)) {
            nickname = cpInvitationUser2.nickname;
        }
        String avatar = cpInvitationUser.avatarUrl;
        // Blank avatars on either side are treated as null, so the result holds either a non-blank
        // avatar URL or null. The new avatar wins when both are non-blank.
        if (avatar != null && StringUtils.isBlank(avatar)) {
            avatar = null;
        }
        if (avatar == null) {
            avatar = cpInvitationUser2.avatarUrl;
            if (avatar != null && StringUtils.isBlank(avatar)) {
                avatar = null;
            }
        }
        return new CpInvitationUser(userId, nickname, avatar);
    }
}
