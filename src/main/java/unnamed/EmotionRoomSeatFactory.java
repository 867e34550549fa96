/*
 * Serves as one Kotlin Function1 whose behaviour is fixed at construction by an integer kind, all
 * tied to a single EmotionRoomFragment. Most kinds take a LifecycleOwner and build a view helper
 * from the fragment's bindings: the PK countdown, the inflated 10-seat or 20-seat mic layout,
 * ordered arrays of seat views, a confirm dialog, or the frame container controller. Kind 5
 * instead reacts to a seat count by switching the fragment's seatMode and layer visibility. Kinds
 * 6 and 7 react to any list by refreshing the fragment's CP links. Every case reads or writes
 * state of the fragment it holds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import live.vopa.base.R$string;
import live.vopa.room.R$id;
import live.vopa.room.games.pk.RoomPkCountdown;
import live.vopa.room.mic.EmotionRoomFragment;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.mic.seat.RoomMicSeatLayout;
import kotlin.jvm.functions.Function1;

public final class EmotionRoomSeatFactory implements Function1 {
    /**
     * Selects the switch case in invoke; 0 to 8 have their own cases and any other value falls to
     * the default frame-container case.
     */
    public final int kind;
    /**
     * Fragment whose binding, seat bindings, strings and seatMode the cases use; it is final, so
     * it is never swapped after construction.
     */
    public final EmotionRoomFragment fragment;

    public EmotionRoomSeatFactory(EmotionRoomFragment emotionRoomFragment, int i) {
        this.kind = i;
        this.fragment = emotionRoomFragment;
    }

    /**
     * Casts obj to the type its kind expects (LifecycleOwner, Integer or List), so passing the
     * wrong type throws ClassCastException; kinds 5 to 7 return Unit and the rest return the built
     * object, or null when a seat view is missing.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 wraps the fragment's pkCountdownText view in a RoomPkCountdown bound to the
            // given lifecycle owner.
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession = EmotionRoomFragment.logger;
                // Calling getClass() on a null reference throws NullPointerException, so these
                // calls act as non-null checks on the owner and the binding before any work is
                // done.
                lifecycleOwner.getClass();
                FragmentEmotionRoomBinding roomGiftBinding = (FragmentEmotionRoomBinding) this.fragment.binding;
                roomGiftBinding.getClass();
                AppCompatTextView appCompatTextView = roomGiftBinding.pkCountdownText;
                return new RoomPkCountdown(appCompatTextView, lifecycleOwner);
            }
            // Kind 1 inflates the 10-seat stub and binds its ten seat views, dhv1 to dhv8 plus
            // dhv_assistant and dhv_host.
            case 1: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession2 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                FragmentEmotionRoomBinding roomGiftBinding2 = (FragmentEmotionRoomBinding) this.fragment.binding;
                roomGiftBinding2.getClass();
                // The inflated view is searched recursively for each seat and later cast to
                // RoomMicSeatLayout, so a root of another class throws ClassCastException.
                View view = roomGiftBinding2.micSeat10Stub.inflate();
                // i always holds the ID being looked up, so when a lookup fails and the nested ifs
                // fall through, i names the missing view; for example, if dhv1 to dhv4 are found
                // but dhv5 is not, i is R$id.dhv5 and the error message names that resource.
                int i = R$id.dhv1;
                RoomDefaultWheatView roomDefaultWheatView = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv1, view);
                if (roomDefaultWheatView != null) {
                    i = R$id.dhv2;
                    RoomDefaultWheatView roomDefaultWheatView2 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv2, view);
                    if (roomDefaultWheatView2 != null) {
                        i = R$id.dhv3;
                        RoomDefaultWheatView roomDefaultWheatView3 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv3, view);
                        if (roomDefaultWheatView3 != null) {
                            i = R$id.dhv4;
                            RoomDefaultWheatView roomDefaultWheatView4 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv4, view);
                            if (roomDefaultWheatView4 != null) {
                                i = R$id.dhv5;
                                RoomDefaultWheatView roomDefaultWheatView5 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv5, view);
                                if (roomDefaultWheatView5 != null) {
                                    i = R$id.dhv6;
                                    RoomDefaultWheatView roomDefaultWheatView6 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv6, view);
                                    if (roomDefaultWheatView6 != null) {
                                        i = R$id.dhv7;
                                        RoomDefaultWheatView roomDefaultWheatView7 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv7, view);
                                        if (roomDefaultWheatView7 != null) {
                                            i = R$id.dhv8;
                                            RoomDefaultWheatView roomDefaultWheatView8 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv8, view);
                                            if (roomDefaultWheatView8 != null) {
                                                i = R$id.dhv_assistant;
                                                RoomDefaultWheatView roomDefaultWheatView9 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv_assistant, view);
                                                if (roomDefaultWheatView9 != null) {
                                                    i = R$id.dhv_host;
                                                    RoomDefaultWheatView roomDefaultWheatView10 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv_host, view);
                                                    if (roomDefaultWheatView10 != null) {
                                                        // Reached only when all ten lookups succeed; the
                                                        // arguments must stay in the order the
                                                        // RoomMicSeat10Binding constructor takes them.
                                                        return new RoomMicSeat10Binding((RoomMicSeatLayout) view, roomDefaultWheatView, roomDefaultWheatView2, roomDefaultWheatView3, roomDefaultWheatView4, roomDefaultWheatView5, roomDefaultWheatView6, roomDefaultWheatView7, roomDefaultWheatView8, roomDefaultWheatView9, roomDefaultWheatView10);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any missing seat lands here; getResourceName turns the remembered ID into its
                // full resource name for the message.
                ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                // Returned only if ErrorLogger.fail comes back without throwing, leaving the
                // caller with a null binding.
                return null;
            }
            // Kind 2 follows the same pattern as kind 1 for the 20-seat stub, with twenty lookups:
            // dhv1 to dhv18, dhv_assistant and dhv_host.
            case 2: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession3 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                FragmentEmotionRoomBinding roomGiftBinding3 = (FragmentEmotionRoomBinding) this.fragment.binding;
                roomGiftBinding3.getClass();
                View view2 = roomGiftBinding3.micSeat20Stub.inflate();
                // Lookups run in sorted name order, dhv1, dhv10 to dhv18, then dhv2 to dhv9, and
                // i2 tracks the current ID exactly as i does in kind 1.
                int i2 = R$id.dhv1;
                RoomDefaultWheatView roomDefaultWheatView11 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv1, view2);
                if (roomDefaultWheatView11 != null) {
                    i2 = R$id.dhv10;
                    RoomDefaultWheatView roomDefaultWheatView12 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv10, view2);
                    if (roomDefaultWheatView12 != null) {
                        i2 = R$id.dhv11;
                        RoomDefaultWheatView roomDefaultWheatView13 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv11, view2);
                        if (roomDefaultWheatView13 != null) {
                            i2 = R$id.dhv12;
                            RoomDefaultWheatView roomDefaultWheatView14 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv12, view2);
                            if (roomDefaultWheatView14 != null) {
                                i2 = R$id.dhv13;
                                RoomDefaultWheatView roomDefaultWheatView15 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv13, view2);
                                if (roomDefaultWheatView15 != null) {
                                    i2 = R$id.dhv14;
                                    RoomDefaultWheatView roomDefaultWheatView16 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv14, view2);
                                    if (roomDefaultWheatView16 != null) {
                                        i2 = R$id.dhv15;
                                        RoomDefaultWheatView roomDefaultWheatView17 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv15, view2);
                                        if (roomDefaultWheatView17 != null) {
                                            i2 = R$id.dhv16;
                                            RoomDefaultWheatView roomDefaultWheatView18 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv16, view2);
                                            if (roomDefaultWheatView18 != null) {
                                                i2 = R$id.dhv17;
                                                RoomDefaultWheatView roomDefaultWheatView19 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv17, view2);
                                                if (roomDefaultWheatView19 != null) {
                                                    i2 = R$id.dhv18;
                                                    RoomDefaultWheatView roomDefaultWheatView20 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv18, view2);
                                                    if (roomDefaultWheatView20 != null) {
                                                        i2 = R$id.dhv2;
                                                        RoomDefaultWheatView roomDefaultWheatView21 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv2, view2);
                                                        if (roomDefaultWheatView21 != null) {
                                                            i2 = R$id.dhv3;
                                                            RoomDefaultWheatView roomDefaultWheatView22 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv3, view2);
                                                            if (roomDefaultWheatView22 != null) {
                                                                i2 = R$id.dhv4;
                                                                RoomDefaultWheatView roomDefaultWheatView23 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv4, view2);
                                                                if (roomDefaultWheatView23 != null) {
                                                                    i2 = R$id.dhv5;
                                                                    RoomDefaultWheatView roomDefaultWheatView24 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv5, view2);
                                                                    if (roomDefaultWheatView24 != null) {
                                                                        i2 = R$id.dhv6;
                                                                        RoomDefaultWheatView roomDefaultWheatView25 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv6, view2);
                                                                        if (roomDefaultWheatView25 != null) {
                                                                            i2 = R$id.dhv7;
                                                                            RoomDefaultWheatView roomDefaultWheatView26 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv7, view2);
                                                                            if (roomDefaultWheatView26 != null) {
                                                                                i2 = R$id.dhv8;
                                                                                RoomDefaultWheatView roomDefaultWheatView27 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv8, view2);
                                                                                if (roomDefaultWheatView27 != null) {
                                                                                    i2 = R$id.dhv9;
                                                                                    RoomDefaultWheatView roomDefaultWheatView28 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv9, view2);
                                                                                    if (roomDefaultWheatView28 != null) {
                                                                                        i2 = R$id.dhv_assistant;
                                                                                        RoomDefaultWheatView roomDefaultWheatView29 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv_assistant, view2);
                                                                                        if (roomDefaultWheatView29 != null) {
                                                                                            i2 = R$id.dhv_host;
                                                                                            RoomDefaultWheatView roomDefaultWheatView30 = (RoomDefaultWheatView) AppUtils4.findViewByIdRecursive(R$id.dhv_host, view2);
                                                                                            if (roomDefaultWheatView30 != null) {
                                                                                                // Arguments follow the same sorted order as the
                                                                                                // lookups (dhv1, dhv10 to dhv18, dhv2 to dhv9,
                                                                                                // assistant, host); changing one order without the
                                                                                                // other passes views into different constructor
                                                                                                // slots.
                                                                                                return new RoomMicSeat20Binding((RoomMicSeatLayout) view2, roomDefaultWheatView11, roomDefaultWheatView12, roomDefaultWheatView13, roomDefaultWheatView14, roomDefaultWheatView15, roomDefaultWheatView16, roomDefaultWheatView17, roomDefaultWheatView18, roomDefaultWheatView19, roomDefaultWheatView20, roomDefaultWheatView21, roomDefaultWheatView22, roomDefaultWheatView23, roomDefaultWheatView24, roomDefaultWheatView25, roomDefaultWheatView26, roomDefaultWheatView27, roomDefaultWheatView28, roomDefaultWheatView29, roomDefaultWheatView30);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any missing seat among the twenty lands here with i2 naming it; as in kind 1,
                // null is returned only if ErrorLogger.fail returns.
                ErrorLogger.fail("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
                return null;
            }
            // Kind 3 lists the ten seat views of the binding from fragment.getBinding102() in a
            // fixed order.
            case 3: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession4 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                RoomMicSeat10Binding seatBinding = this.fragment.getBinding102();
                // Order is host, assistant, then dhv1 to dhv8, so index 0 is the host, index 1 the
                // assistant and seat dhvN sits at index N+1; for example dhv5 is at index 6.
                return new RoomDefaultWheatView[]{seatBinding.dhvHost, seatBinding.dhvAssistant, seatBinding.dhv1, seatBinding.dhv2, seatBinding.dhv3, seatBinding.dhv4, seatBinding.dhv5, seatBinding.dhv6, seatBinding.dhv7, seatBinding.dhv8};
            }
            // Kind 4 does the same for the 20-seat binding, read through the fragment's binding20
            // delegate with the property metadata at EmotionRoomFragment.delegates[4].
            case 4: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession5 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                RoomMicSeat20Binding seatBinding = (RoomMicSeat20Binding) this.fragment.binding20.getValue(this.fragment, EmotionRoomFragment.delegates[4]);
                // Same layout as kind 3 extended to twenty entries: host at 0, assistant at 1,
                // dhv1 to dhv18 at indexes 2 to 19, so dhvN is at index N+1 (dhv18 at 19).
                return new RoomDefaultWheatView[]{seatBinding.dhvHost, seatBinding.dhvAssistant, seatBinding.dhv1, seatBinding.dhv2, seatBinding.dhv3, seatBinding.dhv4, seatBinding.dhv5, seatBinding.dhv6, seatBinding.dhv7, seatBinding.dhv8, seatBinding.dhv9, seatBinding.dhv10, seatBinding.dhv11, seatBinding.dhv12, seatBinding.dhv13, seatBinding.dhv14, seatBinding.dhv15, seatBinding.dhv16, seatBinding.dhv17, seatBinding.dhv18};
            }
            // Kind 5 maps a seat count to a seat mode and shows the matching seat layer.
            case 5: {
                Integer num = (Integer) obj;
                AuthSession authSession6 = EmotionRoomFragment.logger;
                // Null or non-positive counts give -1, which is ignored; exactly 20 gives mode 1;
                // any other positive count gives mode 0. For example 10 gives 0, 20 gives 1 and 0
                // gives -1.
                int i3 = (num == null || num.intValue() <= 0) ? -1 : num.intValue() == 20 ? 1 : 0;
                // Only a real change of mode is applied, so repeating the current count, such as
                // 20 while seatMode is already 1, toggles nothing.
                if (i3 != -1 && i3 != this.fragment.seatMode) {
                    // seatMode is written before the visibility call, so it already holds the new
                    // mode while setWheatLayerVisibility runs.
                    this.fragment.seatMode = i3;
                    // Mode 0 passes (true, false) and mode 1 passes (false, true); the two flags
                    // are always opposite.
                    if (i3 == 0) {
                        this.fragment.setWheatLayerVisibility(true, false);
                    } else if (i3 == 1) {
                        this.fragment.setWheatLayerVisibility(false, true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 6 ignores the list's contents and only calls refreshCpLinks, so every call,
            // even with an empty or null list, triggers a refresh.
            case 6: {
                List list = (List) obj;
                AuthSession authSession7 = EmotionRoomFragment.logger;
                this.fragment.refreshCpLinks();
                return Unit.INSTANCE;
            }
            // Identical to kind 6: the list argument is unused.
            case 7: {
                List list2 = (List) obj;
                AuthSession authSession8 = EmotionRoomFragment.logger;
                this.fragment.refreshCpLinks();
                return Unit.INSTANCE;
            }
            // Kind 8 builds a ConfirmDialog on the fragment's context with the tip title, the
            // is_add_to_mic_list message, and cancel and sure button labels.
            case 8: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession9 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                Context requireContext = this.fragment.requireContext();
                requireContext.getClass();
                String string = this.fragment.getString(R$string.tip);
                String string2 = this.fragment.getString(R$string.is_add_to_mic_list);
                String string3 = this.fragment.getString(R$string.cancel);
                // The context and both button labels are checked non-null through getClass(); the
                // title and message strings are passed without that check.
                string3.getClass();
                String string4 = this.fragment.getString(R$string.sure);
                string4.getClass();
                // A PkRankingSupplier of kind 0 on this same fragment is handed to the dialog, so
                // whatever it runs acts on this fragment.
                return new ConfirmDialog(requireContext, string, string2, string3, string4, new PkRankingSupplier(this.fragment, 0), 96);
            }
            // Every other kind, including negative values and values above 8, wraps the fragment's
            // frameContainer in a FrameContainerController.
            default: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                AuthSession authSession10 = EmotionRoomFragment.logger;
                lifecycleOwner.getClass();
                FragmentEmotionRoomBinding roomGiftBinding4 = (FragmentEmotionRoomBinding) this.fragment.binding;
                roomGiftBinding4.getClass();
                FrameLayout frameLayout = roomGiftBinding4.frameContainer;
                return new FrameContainerController(frameLayout);
            }
        }
    }
}
