/*
 * Converts a page of CP intimacy record view objects into a CpIntimacyRecordPage. It normalises
 * the next cursor and checks that the cursor moves forward. It requires the record list and, for
 * each record, its id and a second long value. Optional numeric fields are validated only when
 * present, and blank strings become null.
 */
package live.vopa.biz.cp.intimacy;

import java.util.ArrayList;
import java.util.Iterator;

import live.vopa.biz.cp.CpIntimacyRecordPageVo;
import live.vopa.biz.cp.CpIntimacyRecordVo;

import unnamed.CollectionUtils;
import unnamed.CpIntimacyRecord;
import unnamed.CpIntimacyRecordPage;
import unnamed.DebugUtils;
import unnamed.StringUtils;
import unnamed.cx4;

public abstract class CpIntimacyRepositoryKt {
    public static final CpIntimacyRecordPage toIntimacyRecordPage(CpIntimacyRecordPageVo pageVo, String previousCursor) {
        String nextCursor = pageVo.getNextCursor();
        // A blank cursor is treated as no cursor, so an empty string from the server ends paging
        // instead of being sent back.
        if (nextCursor == null || StringUtils.isBlank(nextCursor)) {
            nextCursor = null;
        }
        // A next cursor equal to the previous one would make the caller fetch the same page
        // forever. A null next cursor always passes.
        DebugUtils.check(nextCursor == null || !nextCursor.equals(previousCursor), CpIntimacyRepositoryKt$toIntimacyRecordPage$1.INSTANCE);
        // The record list itself is required; a missing list fails here instead of yielding an
        // empty page.
        Iterable records = (Iterable) DebugUtils.requireValue(pageVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$1.INSTANCE);
        // Sizes the result list from the source collection, falling back to 10 when the size is
        // unknown.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(records, 10));
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            CpIntimacyRecordVo cpIntimacyRecordVo = (CpIntimacyRecordVo) iterator.next();
            DebugUtils.requireObject(cx4.a.b(CpIntimacyRecordVo.class), cpIntimacyRecordVo);
            Long senderUserID = cpIntimacyRecordVo.getSenderUserID();
            // Sender, receiver and gift number are optional. Each is run through requireLong only
            // when it is non-null, so an absent value is allowed but a present one must pass the
            // check.
            if (senderUserID != null) {
                DebugUtils.requireLong(cpIntimacyRecordVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$2$1$1.INSTANCE);
            }
            Long receiverUserID = cpIntimacyRecordVo.getReceiverUserID();
            if (receiverUserID != null) {
                DebugUtils.requireLong(cpIntimacyRecordVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$2$2$1.INSTANCE);
            }
            Long giftNumber = cpIntimacyRecordVo.getGiftNumber();
            if (giftNumber != null) {
                DebugUtils.requireLong(cpIntimacyRecordVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$2$3$1.INSTANCE);
            }
            // The record id is mandatory, unlike the optional ids above.
            long id = DebugUtils.requireLong(cpIntimacyRecordVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$2$4.INSTANCE);
            long longValue = ((Number) DebugUtils.requireValue(cpIntimacyRecordVo, CpIntimacyRepositoryKt$toIntimacyRecordPage$records$2$5.INSTANCE)).longValue();
            String createdAt = cpIntimacyRecordVo.getCreatedAt();
            // Blank text fields are stored as null, so later code needs only one check for an
            // empty value.
            if (createdAt == null || StringUtils.isBlank(createdAt)) {
                createdAt = null;
            }
            Long senderUserID2 = cpIntimacyRecordVo.getSenderUserID();
            Long receiverUserID2 = cpIntimacyRecordVo.getReceiverUserID();
            String receiverNickname = cpIntimacyRecordVo.getReceiverNickname();
            if (receiverNickname == null || StringUtils.isBlank(receiverNickname)) {
                receiverNickname = null;
            }
            String giftName = cpIntimacyRecordVo.getGiftName();
            if (giftName == null || StringUtils.isBlank(giftName)) {
                giftName = null;
            }
            String giftNameCN = cpIntimacyRecordVo.getGiftNameCN();
            if (giftNameCN == null || StringUtils.isBlank(giftNameCN)) {
                giftNameCN = null;
            }
            Long giftNumber2 = cpIntimacyRecordVo.getGiftNumber();
            arrayList.add(new CpIntimacyRecord(id, longValue, createdAt, senderUserID2, receiverUserID2, receiverNickname, giftName, giftNameCN, giftNumber2));
        }
        // The cursor stored on the page is the normalised one, null when there are no more pages.
        return new CpIntimacyRecordPage(arrayList, nextCursor);
    }
}
