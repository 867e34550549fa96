/*
 * Gathers many unrelated orderings in one Comparator, chosen by the kind given to the constructor.
 * compare switches on kind, casts both arguments to the type that kind expects and returns a
 * negative, zero or positive result. Kinds that compare the second argument against the first sort
 * descending. The caller must match the kind to the element type, because a mismatch throws
 * ClassCastException, and any kind without its own case falls to the last branch.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;

import com.google.android.gms.common.api.Scope;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.conversationlist.model.BaseUiConversation;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import live.vopa.base.bean.LogFileItem;
import live.vopa.base.bean.RoomGiveGiftModel;
import live.vopa.base.bean.RoomUpWheatSeatBean;
import live.vopa.biz.auth.profile.model.AuthProfileCountry;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.biz.profile.ProfileDynamicMedia;
import live.vopa.game.play.bean.PlayGameItem;
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel;

public final class SortComparator2 implements Comparator {
    public static final SortComparator2 DESCRIPTOR_ORDER = new SortComparator2(0);
    /**
     * Shared instance that orders Scope objects by URI.
     */
    public static final SortComparator2 SCOPE_ORDER = new SortComparator2(1);
    /**
     * Selects the branch taken in compare and is fixed at construction.
     */
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    // rank(): kotlin-reflect's member-scope order of declaration descriptors (library; see kind 0).

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        int i = this.kind;
        // j defaults to Long.MAX_VALUE so kinds 13 and 22 can use it directly when the second
        // element has no value.
        long j = Long.MAX_VALUE;
        int i2 = 0;
        Integer num = null;
        Comparable comparable2 = null;
        switch (i) {
            // 0: kotlin-reflect: declaration descriptors by rank, then name (DESCRIPTOR_ORDER; library).
            case 1:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                // Scopes are ordered by the plain String order of their URIs.
                i2 = scope.getScopeUri().compareTo(scope2.getScopeUri());
                return i2;
            case 2:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Arrays are ordered by their first element only, ascending, so each needs at
                // least one element.
                i2 = iArr[0] - iArr2[0];
                return i2;
            case 3:
                int[] iArr3 = (int[]) obj;
                int[] iArr4 = (int[]) obj2;
                i2 = iArr3[0] - iArr4[0];
                return i2;
            case 4:
                // The arguments are swapped, so log files are listed newest first by last-modified
                // time.
                compare = ComparisonsKt.compareValues(((LogFileItem) obj2).getFile().lastModified(), ((LogFileItem) obj).getFile().lastModified());
                return compare;
            case 5:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                int min = Math.min(str.length(), str2.length());
                // The first four characters are skipped and the first difference after them
                // decides. Example: "abcdX1" vs "wxyzX2" first differ at index 5, and '1' before
                // '2' gives -1.
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = str.charAt(i3);
                    char charAt2 = str2.charAt(i3);
                    if (charAt != charAt2) {
                        return Equality.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                // With no difference found, the shorter string comes first, so "abcd" sorts before
                // "abcdef".
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    i2 = 0;
                } else if (length < length2) {
                    i2 = -1;
                } else {
                    i2 = 1;
                }
                return i2;
            // 6: kotlin-reflect: class descriptors by fq name (library).
            case 7:
                MessageItemLongClickAction messageItemLongClickAction = (MessageItemLongClickAction) obj;
                MessageItemLongClickAction messageItemLongClickAction2 = (MessageItemLongClickAction) obj2;
                // Higher priority comes first.
                i2 = messageItemLongClickAction2.priority - messageItemLongClickAction.priority;
                return i2;
            case 8:
                View view = (View) obj;
                View view2 = (View) obj2;
                float elevation = view.getZ();
                float elevation2 = view2.getZ();
                // Views with greater z come first, and equal z gives 0.
                if (elevation > elevation2) {
                    i2 = -1;
                } else if (elevation < elevation2) {
                    i2 = 1;
                }
                return i2;
            case 9:
                // The second argument goes first, so invitations are ordered by descending id.
                compare = ComparisonsKt.compareValues(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 10:
                compare = ComparisonsKt.compareValues(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 11:
                compare = ComparisonsKt.compareValues(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 12:
                String number = ((RoomUpWheatSeatBean) obj).getNumber();
                Integer valueOf = number != null ? NumberParser.parse(number) : null;
                String number2 = ((RoomUpWheatSeatBean) obj2).getNumber();
                Integer valueOf2 = number2 != null ? NumberParser.parse(number2) : null;
                // Seat numbers are compared as integers, and a missing number or a null parse
                // result counts as Integer.MAX_VALUE and sorts last. Example: "3" vs null compares
                // 3 with MAX_VALUE and gives -1.
                compare = ComparisonsKt.compareValues(valueOf != null ? valueOf.intValue() : Integer.MAX_VALUE, valueOf2 != null ? valueOf2.intValue() : Integer.MAX_VALUE);
                return compare;
            case 13:
                Long sort = ((AuthProfileCountry) obj).getSort();
                // A null sort key counts as Long.MAX_VALUE, so unsorted countries go last.
                long longValue = sort != null ? sort.longValue() : Long.MAX_VALUE;
                Long sort2 = ((AuthProfileCountry) obj2).getSort();
                if (sort2 != null) {
                    j = sort2.longValue();
                }
                compare = ComparisonsKt.compareValues(longValue, j);
                return compare;
            // 14: a library's entries ordered by rank (SortableEntry in the first commit; no app code builds kind 14).
            // 15: androidx.recyclerview.widget.GapWorker's prefetch task order (library).
            case 16:
                compare = ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
                return compare;
            // 17: kotlin-reflect: callables by name (library).
            // 18: a library's items ordered by rank (RankedItem in the first commit; no app code builds kind 18).
            // 19: kotlin-reflect: class descriptors by fq name (library).
            case 20:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            // 21: a library's entries ordered by key (Keyed in the first commit; no app code builds kind 21).
            case 22:
                Long position = ((ProfileDynamicMedia) obj).getPosition();
                // Media without a position go last, the same rule as kind 13.
                long longValue2 = position != null ? position.longValue() : Long.MAX_VALUE;
                Long position2 = ((ProfileDynamicMedia) obj2).getPosition();
                if (position2 != null) {
                    j = position2.longValue();
                }
                compare = ComparisonsKt.compareValues(longValue2, j);
                return compare;
            case 23:
                // Gift groups are ordered by the price of their first element, ascending, so each
                // list must be non-empty.
                compare = ComparisonsKt.compareValues(((RoomGiveGiftModel.GiftListBean) ((List) obj).get(0)).getPrice(), ((RoomGiveGiftModel.GiftListBean) ((List) obj2).get(0)).getPrice());
                return compare;
            case 24:
                // With the arguments swapped, conversations whose isTop is true come before the
                // others.
                compare = ComparisonsKt.compareValues(((BaseUiConversation) obj2).mCore.isTop(), ((BaseUiConversation) obj).mCore.isTop());
                return compare;
            case 25:
                compare = ComparisonsKt.compareValues(((PlayGameItem) obj).getGroupType(), ((PlayGameItem) obj2).getGroupType());
                return compare;
            case 26:
                SolverVariable solverVariable = (SolverVariable) obj;
                SolverVariable solverVariable2 = (SolverVariable) obj2;
                // SolverVariables are ordered by ascending id.
                i2 = solverVariable.id - solverVariable2.id;
                return i2;
            case 27:
                RoomUpWheatSeatBean roomUpWheatSeatBean = (RoomUpWheatSeatBean) obj;
                String number3 = roomUpWheatSeatBean != null ? roomUpWheatSeatBean.getNumber() : null;
                RoomUpWheatSeatBean roomUpWheatSeatBean2 = (RoomUpWheatSeatBean) obj2;
                if (roomUpWheatSeatBean2 != null) {
                    comparable2 = roomUpWheatSeatBean2.getNumber();
                }
                // Seat numbers are compared here as strings, so "10" sorts before "2"; under
                // compareValues a null bean or number sorts first.
                compare = ComparisonsKt.compareValues(number3, comparable2);
                return compare;
            case 28:
                Long sort3 = ((RoomHomeBannerDto) obj2).getSort();
                long longValue3 = sort3 != null ? sort3.longValue() : 0L;
                Long sort4 = ((RoomHomeBannerDto) obj).getSort();
                // Banners are ordered by descending sort, and a missing sort counts as 0.
                compare = ComparisonsKt.compareValues(longValue3, sort4 != null ? sort4.longValue() : 0L);
                return compare;
            default:
                RoomLuckyCardRewardUiModel roomLuckyCardRewardUiModel = (RoomLuckyCardRewardUiModel) obj;
                RoomLuckyCardRewardUiModel roomLuckyCardRewardUiModel2 = (RoomLuckyCardRewardUiModel) obj2;
                // Lucky card rewards are ordered by ascending first draw index.
                return ComparisonsKt.compareValues(roomLuckyCardRewardUiModel.getFirstDrawIndex(), roomLuckyCardRewardUiModel2.getFirstDrawIndex());
        }
    }
}
