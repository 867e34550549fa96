/*
 * Maps user list responses into CpFollowPage objects for CP candidate screens, from either the
 * follow list or the search results. Both page builders convert each UserHomeResp through
 * toCpFollowUser, which validates the user id and normalises display fields. Each builder then
 * works out hasMore from its own paging data.
 */
package live.vopa.biz.cp.invitation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vopa.base.bean.CharmInfoBean;
import live.vopa.base.bean.RankInfoBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.net.BaseListModel;
import live.vopa.biz.cp.CpUserSearchPageVo;

import kotlin.collections.CollectionsKt;

import unnamed.ArrayCopier;
import unnamed.CollectionUtils;
import unnamed.CpFollowPage;
import unnamed.CpFollowUser;
import unnamed.DebugUtils;
import unnamed.NumberParser;
import unnamed.StringUtils;

public abstract class CpCandidateMappingKt {
    public static final CpFollowPage toCpFollowPage(BaseListModel models, int page, int pageSize) {
        // The total count must be non-negative before it is used to decide whether more pages
        // exist.
        int count = models.getCount();
        boolean hasMore = false;
        DebugUtils.check(count >= 0, () -> "Negative user count");
        Iterable users = (Iterable) DebugUtils.requireValue(models, BaseListModel::getList);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(users, 10));
        Iterator it = users.iterator();
        while (it.hasNext()) {
            arrayList.add(toCpFollowUser((UserHomeResp) it.next()));
        }
        // The product is cast to long so that large page values cannot overflow int. With page 2,
        // pageSize 20 and count 45, 40 < 45 gives hasMore true; with count 40 it is false. An
        // empty page never reports more.
        if (!arrayList.isEmpty() && (long) page * pageSize < models.getCount()) {
            hasMore = true;
        }
        return new CpFollowPage(arrayList, hasMore);
    }

    public static final CpFollowUser toCpFollowUser(UserHomeResp userHomeResp) {
        // Fails early if the response object does not pass validation, before any field is read.
        DebugUtils.validate(UserHomeResp.class, userHomeResp);
        String id = DebugUtils.requireValue(userHomeResp, UserHomeResp::getUserId);
        Number longOrNull = NumberParser.toLongOrNull(id);
        // The id must parse as a positive long, so "0", "-3" or "abc" fail. The original string is
        // still what gets stored.
        DebugUtils.check(longOrNull != null && longOrNull.longValue() > 0L, () -> "Invalid user id: " + id);
        String nickname = userHomeResp.getNickname();
        // A missing nickname becomes an empty string, while the picture fields below become null
        // when blank.
        String emptyIfNull = nickname == null ? "" : nickname;
        String headPicture = userHomeResp.getHeadPicture();
        if (headPicture == null || StringUtils.isBlank(headPicture)) {
            headPicture = null;
        }
        UserSpecialBean special = userHomeResp.getSpecial();
        String avatarSpecial;
        if (special == null || (avatarSpecial = special.getAvatarSpecial()) == null || StringUtils.isBlank(avatarSpecial)) {
            avatarSpecial = null;
        }
        String displayCode = userHomeResp.getDisplayCode();
        if (displayCode == null || StringUtils.isBlank(displayCode)) {
            // Falls back to the raw user id, so every user has a displayable code.
            displayCode = id;
        }
        boolean goodNumber = userHomeResp.isGoodNumber();
        List<UserHomeResp.VipIconBean> vipIcon = userHomeResp.getVipIcon();
        UserHomeResp.VipIconBean vipIconBean;
        String vipIconUrl;
        // Only the first VIP icon is used; an empty or missing list gives null.
        if (vipIcon != null && (vipIconBean = CollectionsKt.firstOrNull(vipIcon)) != null) {
            vipIconUrl = vipIconBean.getVip_icon();
        } else {
            vipIconUrl = null;
        }
        RankInfoBean rankInfo = userHomeResp.getRankInfo();
        String rankIcon = rankInfo != null ? rankInfo.getBasics_icon() : null;
        CharmInfoBean charmInfo = userHomeResp.getCharmInfo();
        // Icons are kept in the order VIP, rank, charm, and null entries are dropped here.
        Iterable icons = ArrayCopier.filterNotNull(new String[]{vipIconUrl, rankIcon, charmInfo != null ? charmInfo.getBasics_icon() : null});
        ArrayList arrayList2 = new ArrayList();
        for (String icon : (Iterable<String>) icons) {
            String trimmed = StringUtils.trim(icon).toString();
            // Icons that trim to an empty string are skipped, so the list holds only non-blank,
            // trimmed URLs.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                arrayList2.add(trimmed);
            }
        }
        return new CpFollowUser(id, emptyIfNull, headPicture, avatarSpecial, displayCode, goodNumber, arrayList2);
    }

    public static final CpFollowPage toCpSearchPage(CpUserSearchPageVo cpUserSearchPageVo, int expectedPage) {
        int current = DebugUtils.requireInt(cpUserSearchPageVo, CpUserSearchPageVo::getCurrent);
        boolean hasMore = false;
        // The server must return the page that was asked for; a mismatch means the response
        // belongs to another request.
        DebugUtils.check(current == expectedPage, () -> "Page " + current + " is not the requested " + expectedPage);
        long pages = DebugUtils.requireLong(cpUserSearchPageVo, CpUserSearchPageVo::getPages);
        // pages is read as a long but must fit in an int, since it is compared with the int
        // current page.
        DebugUtils.check(pages <= 2147483647L, () -> "Page count out of range: " + pages);
        Iterable records = (Iterable) DebugUtils.requireValue(cpUserSearchPageVo, CpUserSearchPageVo::getRecords);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(records, 10));
        Iterator iterator2 = records.iterator();
        while (iterator2.hasNext()) {
            arrayList.add(toCpFollowUser((UserHomeResp) iterator2.next()));
        }
        // More pages exist only while the current page is below the page count; with current 3 and
        // pages 3, hasMore is false.
        if (!arrayList.isEmpty() && current < pages) {
            hasMore = true;
        }
        return new CpFollowPage(arrayList, hasMore);
    }
}
