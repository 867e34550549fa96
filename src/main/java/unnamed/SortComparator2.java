package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.conversationlist.model.BaseUiConversation;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

import live.vopa.base.bean.LogFileItem;
import live.vopa.base.bean.RoomGiveGiftModel;
import live.vopa.base.bean.RoomUpWheatSeatBean;
import live.vopa.biz.auth.profile.model.AuthProfileCountry;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.biz.profile.ProfileDynamicMedia;
import live.vopa.game.play.bean.PlayGameItem;
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel;

/**
 * One comparator whose kind picks the ordering; DESCRIPTOR_ORDER and SCOPE_ORDER are shared
 * instances of kinds 0 and 1, and mismatched argument types throw ClassCastException.
 */
public final class SortComparator2 implements Comparator {
    public static final SortComparator2 DESCRIPTOR_ORDER = new SortComparator2(0);
    public static final SortComparator2 SCOPE_ORDER = new SortComparator2(1);
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    /**
     * Ranks run from 0 to 8, so the subtraction in compare cannot overflow; a higher rank sorts
     * first.
     */
    public static int rank(c51 declarationDescriptor) {
        if (VisibilityUtils.isSpecial(declarationDescriptor)) {
            return 8;
        }
        if (declarationDescriptor instanceof ExtensionDescriptor) {
            return 7;
        }
        if (declarationDescriptor instanceof yn4) {
            return ((yn4) declarationDescriptor).f0() == null ? 6 : 5;
        }
        if (declarationDescriptor instanceof ReceiverOwnerDescriptor) {
            return ((ReceiverOwnerDescriptor) declarationDescriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        }
        if (declarationDescriptor instanceof ub0) {
            return 2;
        }
        return declarationDescriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a ? 1 : 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        int i = this.kind;
        long j = Long.MAX_VALUE;
        int i2 = 0;
        Integer num = null;
        Comparable comparable2 = null;
        switch (i) {
            case 0:
                c51 declarationDescriptor = (c51) obj;
                c51 declarationDescriptor2 = (c51) obj2;
                // Operands are reversed so the higher rank comes first: a rank 8 and b rank 1 give
                // 1 - 8 = -7, placing a before b.
                int rank = rank(declarationDescriptor2) - rank(declarationDescriptor);
                if (rank != 0) {
                    num = Integer.valueOf(rank);
                } else if (VisibilityUtils.isSpecial(declarationDescriptor) && VisibilityUtils.isSpecial(declarationDescriptor2)) {
                    num = 0;
                } else {
                    AnnotationArgumentName name = declarationDescriptor.getName();
                    AnnotationArgumentName name2 = declarationDescriptor2.getName();
                    int compareTo = name.value.compareTo(name2.value);
                    if (compareTo != 0) {
                        num = Integer.valueOf(compareTo);
                    }
                }
                if (num == null) {
                    return i2;
                }
                return num.intValue();
            case 1:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                i2 = scope.b.compareTo(scope2.b);
                return i2;
            case 2:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Ascending by the first element; both arrays need at least one element.
                i2 = iArr[0] - iArr2[0];
                return i2;
            case 3:
                int[] iArr3 = (int[]) obj;
                int[] iArr4 = (int[]) obj2;
                i2 = iArr3[0] - iArr4[0];
                return i2;
            case 4:
                // Operands are swapped, so the most recently modified file comes first.
                compare = DebugUtils.compare(((LogFileItem) obj2).getFile().lastModified(), ((LogFileItem) obj).getFile().lastModified());
                return compare;
            case 5:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are ignored, so "abcdX" and "wxyzX" compare equal;
                // null strings throw at getClass above.
                for (int i3 = 4; i3 < min; i3++) {
                    char charAt = str.charAt(i3);
                    char charAt2 = str2.charAt(i3);
                    if (charAt != charAt2) {
                        return Equality.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                // When the compared part matches, the shorter string sorts first.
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
            case 6:
                compare = DebugUtils.compare(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ub0) obj).b(), kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ub0) obj2).b());
                return compare;
            case 7:
                MessageItemLongClickAction messageItemLongClickAction = (MessageItemLongClickAction) obj;
                MessageItemLongClickAction messageItemLongClickAction2 = (MessageItemLongClickAction) obj2;
                // The higher priority comes first.
                i2 = messageItemLongClickAction2.priority - messageItemLongClickAction.priority;
                return i2;
            case 8:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = qp6.a;
                float elevation = view.getZ();
                float elevation2 = view2.getZ();
                // The view with the higher Z comes first; equal Z gives 0.
                if (elevation > elevation2) {
                    i2 = -1;
                } else if (elevation < elevation2) {
                    i2 = 1;
                }
                return i2;
            case 9:
                // Cases 9 to 11 are identical: operands swapped so the larger id comes first.
                compare = DebugUtils.compare(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 10:
                compare = DebugUtils.compare(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 11:
                compare = DebugUtils.compare(((CpReceivedInvitation) obj2).id, ((CpReceivedInvitation) obj).id);
                return compare;
            case 12:
                String number = ((RoomUpWheatSeatBean) obj).getNumber();
                Integer valueOf = number != null ? NumberParser.parse(number) : null;
                String number2 = ((RoomUpWheatSeatBean) obj2).getNumber();
                Integer valueOf2 = number2 != null ? NumberParser.parse(number2) : null;
                // Seats with no number, or one NumberParser gives null for, go last via
                // Integer.MAX_VALUE.
                compare = DebugUtils.compare(valueOf != null ? valueOf.intValue() : Integer.MAX_VALUE, valueOf2 != null ? valueOf2.intValue() : Integer.MAX_VALUE);
                return compare;
            case 13:
                Long sort = ((AuthProfileCountry) obj).getSort();
                // A missing sort goes last and ties with a sort of exactly Long.MAX_VALUE.
                long longValue = sort != null ? sort.longValue() : Long.MAX_VALUE;
                Long sort2 = ((AuthProfileCountry) obj2).getSort();
                if (sort2 != null) {
                    j = sort2.longValue();
                }
                compare = DebugUtils.compare(longValue, j);
                return compare;
            case 14:
                SortableEntry sortableEntry = (SortableEntry) obj;
                SortableEntry sortableEntry2 = (SortableEntry) obj2;
                i2 = sortableEntry.rank - sortableEntry2.rank;
                return i2;
            case 15:
                AlignedItem alignedItem = (AlignedItem) obj;
                AlignedItem alignedItem2 = (AlignedItem) obj2;
                // Items without a recyclerView go last, then flag set comes first, then larger
                // first, then smaller second.
                boolean z2 = alignedItem.recyclerView == null;
                if (z2 != (alignedItem2.recyclerView == null)) {
                    return z2 ? 1 : -1;
                }
                boolean z3 = alignedItem.flag;
                if (z3 != alignedItem2.flag) {
                    return z3 ? -1 : 1;
                }
                i2 = alignedItem2.first - alignedItem.first;
                if (i2 == 0) {
                    i2 = alignedItem.second - alignedItem2.second;
                }
                return i2;
            case 16:
                compare = DebugUtils.compare(((Method) obj).getName(), ((Method) obj2).getName());
                return compare;
            case 17:
                compare = DebugUtils.compare(((kotlin.reflect.jvm.internal.o) (NamedWrapper) obj).getName(), ((kotlin.reflect.jvm.internal.o) (NamedWrapper) obj2).getName());
                return compare;
            case 18:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                int i4 = rankedItem.rank;
                int i5 = rankedItem2.rank;
                // Explicit comparison rather than subtraction, so extreme ranks cannot overflow.
                return i4 < i5 ? -1 : i4 == i5 ? 0 : 1;
            case 19:
                compare = DebugUtils.compare(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ub0) obj).b(), kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ub0) obj2).b());
                return compare;
            case 20:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 21:
                compare = DebugUtils.compare(((Keyed) obj).key, ((Keyed) obj2).key);
                return compare;
            case 22:
                Long position = ((ProfileDynamicMedia) obj).getPosition();
                long longValue2 = position != null ? position.longValue() : Long.MAX_VALUE;
                Long position2 = ((ProfileDynamicMedia) obj2).getPosition();
                if (position2 != null) {
                    j = position2.longValue();
                }
                compare = DebugUtils.compare(longValue2, j);
                return compare;
            case 23:
                // Groups compare by the price of their first gift; each list needs at least one
                // element.
                compare = DebugUtils.compare(((RoomGiveGiftModel.GiftListBean) ((List) obj).get(0)).getPrice(), ((RoomGiveGiftModel.GiftListBean) ((List) obj2).get(0)).getPrice());
                return compare;
            case 24:
                // Operands are swapped, unlike ascending cases, so the isTop value that sorts
                // higher leads.
                compare = DebugUtils.compare(((BaseUiConversation) obj2).mCore.isTop(), ((BaseUiConversation) obj).mCore.isTop());
                return compare;
            case 25:
                compare = DebugUtils.compare(((PlayGameItem) obj).getGroupType(), ((PlayGameItem) obj2).getGroupType());
                return compare;
            case 26:
                qy5 solverVariable = (qy5) obj;
                qy5 solverVariable2 = (qy5) obj2;
                i2 = solverVariable.b - solverVariable2.b;
                return i2;
            case 27:
                RoomUpWheatSeatBean roomUpWheatSeatBean = (RoomUpWheatSeatBean) obj;
                // Null beans are accepted here and compare as a null number.
                String number3 = roomUpWheatSeatBean != null ? roomUpWheatSeatBean.getNumber() : null;
                RoomUpWheatSeatBean roomUpWheatSeatBean2 = (RoomUpWheatSeatBean) obj2;
                if (roomUpWheatSeatBean2 != null) {
                    comparable2 = roomUpWheatSeatBean2.getNumber();
                }
                compare = DebugUtils.compare(number3, comparable2);
                return compare;
            case 28:
                Long sort3 = ((RoomHomeBannerDto) obj2).getSort();
                // Unlike cases 13 and 22, a missing sort counts as 0, and operands are swapped so
                // the larger sort comes first.
                long longValue3 = sort3 != null ? sort3.longValue() : 0L;
                Long sort4 = ((RoomHomeBannerDto) obj).getSort();
                compare = DebugUtils.compare(longValue3, sort4 != null ? sort4.longValue() : 0L);
                return compare;
            default:
                RoomLuckyCardRewardUiModel roomLuckyCardRewardUiModel = (RoomLuckyCardRewardUiModel) obj;
                RoomLuckyCardRewardUiModel roomLuckyCardRewardUiModel2 = (RoomLuckyCardRewardUiModel) obj2;
                return DebugUtils.compare(roomLuckyCardRewardUiModel.firstDrawIndex, roomLuckyCardRewardUiModel2.firstDrawIndex);
        }
    }
}
