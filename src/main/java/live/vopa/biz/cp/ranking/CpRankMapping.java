/*
 * Validates a ranking page response against the period, period id and region the caller asked for,
 * and converts it into a PeriodData holding its entries, the caller's own rank and the next
 * cursor. toRankPage checks the response in order: first the header fields, then the status lookup
 * and each entry row, whose two users are built by toRankUser. After that come the optional own
 * rank, the cursor, and whether the status agrees with the content. Each rule is passed to
 * DebugUtils.check with its own message object.
 */
package live.vopa.biz.cp.ranking;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import live.vopa.biz.cp.CpOwnRankVo;
import live.vopa.biz.cp.CpRankEntryVo;
import live.vopa.biz.cp.CpRankUserVo;
import live.vopa.biz.cp.CpRankVo;

import unnamed.ChildrenIterator;
import unnamed.ContactEntry;
import unnamed.CpOwnRank;
import unnamed.CpRankUser;
import unnamed.DebugUtils;
import unnamed.Equality;
import unnamed.EnumValues;
import unnamed.Logger3;
import unnamed.NumberParser;
import unnamed.PeriodData;
import unnamed.Reflection;
import unnamed.CollectionUtils;
import unnamed.StringUtils;

/**
 * Holds only static functions; no state is kept between calls.
 */
public abstract class CpRankMapping {
    /**
     * expectedPeriodId and expectedRegion are optional filters, and null skips their check.
     * requestedCursor is only used to check that the response's next cursor moves past it.
     */
    public static final PeriodData toRankPage(CpRankVo vo, CpRankPeriod expected, String expectedPeriodId,
            Integer expectedRegion, String requestedCursor) {
        // The response period must equal the period's value before anything else is read.
        DebugUtils.check(Equality.areEqual(vo.getPeriod(), expected.value), CpRankMappingKt$toRankPage$1.b);
        boolean distinctUsers = false;
        boolean periodIdValid;
        // The all-time ranking has no period id; every other period needs a non-blank one.
        if (expected == CpRankPeriod.ALL) {
            if (vo.getPeriodId() != null) {
                periodIdValid = false;
            } else {
                periodIdValid = true;
            }
        } else {
            String periodId = vo.getPeriodId();
            if (periodId == null || StringUtils.isBlank(periodId)) {
                periodIdValid = false;
            } else {
                periodIdValid = true;
            }
        }
        DebugUtils.check(periodIdValid, CpRankMappingKt$toRankPage$2.b);
        // With a null expected period id, any period id that passed the rule above is accepted.
        DebugUtils.check(expectedPeriodId == null || Equality.areEqual(vo.getPeriodId(), expectedPeriodId),
                CpRankMappingKt$toRankPage$3.b);
        // The region is always read as a required int, but it is compared only when the caller
        // passed an expected region.
        int responseRegion = DebugUtils.requireInt(vo, CpRankMappingKt$toRankPage$validRegion$1.b);
        DebugUtils.check(expectedRegion == null || responseRegion == expectedRegion.intValue(),
                CpRankMappingKt$toRankPage$4.b);
        // This is a linear search over every CpRankStatus entry for one whose name equals the
        // status string exactly. If nothing matches, candidate ends as null; for example, a
        // lowercase status string finds no constant.
        EnumValues statuses = (EnumValues) CpRankStatus.ENTRIES;
        ChildrenIterator statusIterator = new ChildrenIterator(statuses, 0);
        Object candidate;
        do {
            if (!statusIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = statusIterator.next();
        } while (!Equality.areEqual(((CpRankStatus) candidate).name(), vo.getStatus()));
        CpRankStatus status = (CpRankStatus) candidate;
        DebugUtils.check(status != null, CpRankMappingKt$toRankPage$5.b);
        // Holds the entry ids seen so far on this page. add returns false for a repeat, which
        // fails the check at the bottom of the loop.
        HashSet seenIds = new HashSet<>();
        Iterable rows = (Iterable) DebugUtils.requireField(vo, CpRankMappingKt$toRankPage$entries$1.b);
        int capacity = CollectionUtils.collectionSizeOrDefault(rows, 10);
        ArrayList entries = new ArrayList<>(capacity);
        // Starting at 0 means the first rank must be at least 1. After that, ranks 1, 2, 4 pass,
        // while 1, 3, 3 fail at the third row.
        int previousRank = 0;
        for (CpRankEntryVo row : (Iterable<CpRankEntryVo>) rows) {
            DebugUtils.requireNotNull(Reflection.factory.getOrCreateKotlinClass(CpRankEntryVo.class), row);
            long firstUserId = DebugUtils.requireUnsignedLong(row, CpRankMappingKt$toRankEntry$firstId$1.b);
            long secondUserId = DebugUtils.requireUnsignedLong(row, CpRankMappingKt$toRankEntry$secondId$1.b);
            // The flag is set only when the two user ids differ and is reset after each row. So a
            // row pairing a user with itself, for example ids 7 and 7, fails the next check.
            if (firstUserId != secondUserId) {
                distinctUsers = true;
            }
            DebugUtils.check(distinctUsers, CpRankMappingKt$toRankEntry$1.b);
            BigDecimal score = (BigDecimal) DebugUtils.requireField(row, CpRankMappingKt$toRankEntry$validScore$1.b);
            // A zero score is accepted; only a negative one fails.
            DebugUtils.check(score.signum() >= 0, CpRankMappingKt$toRankEntry$2.b);
            long entryId = DebugUtils.requireUnsignedLong(row, CpRankMappingKt$toRankEntry$3.b);
            int rank = DebugUtils.requireInt(row, CpRankMappingKt$toRankEntry$4.b);
            // The nested user objects may be null; toRankUser still builds a user with the id read
            // above.
            CpRankUser first = toRankUser(row.getFirst(), firstUserId);
            CpRankUser second = toRankUser(row.getSecond(), secondUserId);
            ContactEntry entry = new ContactEntry(entryId, rank, first, second, score);
            // Ranks must strictly increase and entry ids must be unique.
            DebugUtils.check(rank > previousRank, CpRankMappingKt$toRankPage$entries$2$1.b);
            DebugUtils.check(seenIds.add(entryId), CpRankMappingKt$toRankPage$entries$2$2.b);
            entries.add(entry);
            previousRank = rank;
            distinctUsers = false;
        }
        // The caller's own rank is optional. When present, its score must be non-negative and its
        // id and rank are required.
        CpOwnRankVo myRank = vo.getMyRank();
        CpOwnRank own;
        if (myRank != null) {
            BigDecimal score = (BigDecimal) DebugUtils.requireField(myRank, CpRankMappingKt$toRankPage$own$1$score$1.b);
            DebugUtils.check(score.signum() >= 0, CpRankMappingKt$toRankPage$own$1$1.b);
            long ownId = DebugUtils.requireUnsignedLong(myRank, CpRankMappingKt$toRankPage$own$1$2.b);
            int ownRank = DebugUtils.requireInt(myRank, CpRankMappingKt$toRankPage$own$1$3.b);
            own = new CpOwnRank(ownId, ownRank, score);
        } else {
            own = null;
        }
        String nextCursor = vo.getNextCursor();
        if (nextCursor != null) {
            // The next cursor must be numeric and move past the requested one.
            Long next = NumberParser.toLongOrNull(nextCursor);
            boolean advances;
            if (next != null) {
                long nextValue = next;
                Long requested;
                long requestedValue;
                // A missing or non-numeric requested cursor counts as 0. So with no requested
                // cursor, a next cursor of "20" passes, but a requested "20" with next "20" fails
                // because next must be strictly greater.
                if (requestedCursor != null && (requested = NumberParser.toLongOrNull(requestedCursor)) != null) {
                    requestedValue = requested;
                } else {
                    requestedValue = 0L;
                }
                if (nextValue > requestedValue) {
                    advances = true;
                } else {
                    advances = false;
                }
            } else {
                advances = false;
            }
            DebugUtils.check(advances, CpRankMappingKt$toRankPage$6$1.b);
            // A page that announces more data must itself contain at least one entry.
            DebugUtils.check(!entries.isEmpty(), CpRankMappingKt$toRankPage$6$2.b);
        }
        // An UNAVAILABLE ranking must be completely empty: no entries, no own rank and no next
        // cursor.
        DebugUtils.check(status != CpRankStatus.UNAVAILABLE
                || entries.isEmpty() && own == null && vo.getNextCursor() == null,
                CpRankMappingKt$toRankPage$7.b);
        String periodId = vo.getPeriodId();
        // Logger3.fail below is reached only if status is still null here.
        if (status != null) {
            String responseCursor = vo.getNextCursor();
            return new PeriodData(expected, periodId, responseRegion, status, entries, own, responseCursor);
        }
        Logger3.fail("Required value was null.");
        return null;
    }

    /**
     * Builds the display user for one side of an entry. A null user gives an empty name and no
     * images, and blank avatar or frame URLs are turned into null.
     */
    public static final CpRankUser toRankUser(CpRankUserVo user, long id) {
        String nickname;
        if (user != null) {
            nickname = user.getNickname();
        } else {
            nickname = null;
        }
        String displayName = nickname == null ? "" : nickname;
        String avatarUrl;
        if (user == null || (avatarUrl = user.getAvatarUrl()) == null || StringUtils.isBlank(avatarUrl)) {
            avatarUrl = null;
        }
        String avatarFrameUrl;
        if (user == null || (avatarFrameUrl = user.getAvatarFrameUrl()) == null || StringUtils.isBlank(avatarFrameUrl)) {
            avatarFrameUrl = null;
        }
        return new CpRankUser(id, displayName, avatarUrl, avatarFrameUrl);
    }
}
