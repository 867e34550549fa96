/*
 * Maps the layout resources of this module to generated view-binding objects. A static table turns
 * each of 30 R.layout ids into a case number. b uses that number to check the root view's tag
 * against the exact "layout/<name>_0" string and build the matching binding, and logs and returns
 * null on a mismatch. a returns the mappers of four other modules, c handles the multi-root form,
 * and d converts a layout name back to an id.
 */
package live.vopa.me;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.b31;
import unnamed.DialogConfirmBinding2;
import unnamed.ExchangeDialogBinding;
import unnamed.ExchangeBinding;
import unnamed.FeedbackBinding;
import unnamed.FragmentProfitBinding;
import unnamed.FragmentSignBinding;
import unnamed.FragmentSignHeaderBinding;
import unnamed.FragmentTransactions;
import unnamed.GenderSelectDialogBinding;
import unnamed.GiftItemBinding;
import unnamed.LanguageActivityBinding;
import unnamed.LayoutIdLookup;
import unnamed.LevelItemBinding;
import unnamed.Logger3;
import unnamed.MeRightBinding;
import unnamed.MessageSettingBinding;
import unnamed.ModifyUserHeaderDialogBinding;
import unnamed.MyLevelBinding;
import unnamed.PhoneVerifyBinding;
import unnamed.ProfitBinding;
import unnamed.QuickRealNameBinding;
import unnamed.ResultBinding;
import unnamed.ScreenController;
import unnamed.SecondPasswordDialogBinding;
import unnamed.SignContentBinding;
import unnamed.UpdateNicknameBinding;
import unnamed.UpdateSignatureBinding;
import unnamed.UpdateUserHeaderBinding;
import unnamed.VersionInfoBinding;
import unnamed.ViewDataBinding2;
import unnamed.vp6;
import unnamed.AuthItemBinding;
import unnamed.CreateRoomBinding;
import unnamed.DateSelectDialogBinding;
import unnamed.BlackListBinding;
import unnamed.CancelTwoPasswordBinding;

/**
 * Holds no instance state. Every lookup goes through the static layoutIds table, so instances
 * differ only in identity.
 */
public class DataBinderMapperImpl extends b31 {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 30 used by the switch in b.
     * SparseIntArray returns 0 for an absent key, and b and c read any value of 0 or below as a
     * layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 30 equals the number of entries put below, so the array does not
        // have to grow while the table is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(30);
        layoutIds = sparseIntArray;
        // These numbers must stay in step with the case labels in b. If an entry here is
        // renumbered without changing the switch, the wrong binding class is built or the null
        // default is reached.
        sparseIntArray.put(R.layout.activity_language, 1);
        layoutIds.put(R.layout.activity_update_nickname, 2);
        layoutIds.put(R.layout.activity_update_signature, 3);
        layoutIds.put(R.layout.activity_update_user_header, 4);
        layoutIds.put(R.layout.fragment_me_right, 5);
        layoutIds.put(R.layout.fragment_sign_header_view, 6);
        layoutIds.put(R.layout.fragment_sign_layout, 7);
        layoutIds.put(R.layout.me_activity_about_us, 8);
        layoutIds.put(R.layout.me_activity_black_list, 9);
        layoutIds.put(R.layout.me_activity_cancel_two_password, 10);
        layoutIds.put(R.layout.me_activity_exchange, 11);
        layoutIds.put(R.layout.me_activity_feedback, 12);
        layoutIds.put(R.layout.me_activity_findings_of_audit, 13);
        layoutIds.put(R.layout.me_activity_message_setting, 14);
        layoutIds.put(R.layout.me_activity_my_level, 15);
        layoutIds.put(R.layout.me_activity_profit, 16);
        layoutIds.put(R.layout.me_activity_real_name, 17);
        layoutIds.put(R.layout.me_dialog_cancel_account_confirm, 18);
        layoutIds.put(R.layout.me_dialog_create_room, 19);
        layoutIds.put(R.layout.me_dialog_date_select2, 20);
        layoutIds.put(R.layout.me_dialog_exchange, 21);
        layoutIds.put(R.layout.me_fragment_profit, 22);
        layoutIds.put(R.layout.me_fragment_quick_real_name, 23);
        layoutIds.put(R.layout.me_level_item_fragment, 24);
        layoutIds.put(R.layout.me_modify_user_header_dialog_view, 25);
        layoutIds.put(R.layout.me_rv_gift_item_new, 26);
        layoutIds.put(R.layout.me_rv_sign_content, 27);
        layoutIds.put(R.layout.me_second_password_dialog_view, 28);
        layoutIds.put(R.layout.me_setting_activity_second_level_password, 29);
        layoutIds.put(R.layout.me_sex_modify_dialog_view, 30);
    }

    @Override
    public final List a() {
        // Builds a new list on every call. It is sized for exactly the four mappers added below,
        // and they keep this insertion order.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new live.vopa.base.DataBinderMapperImpl());
        arrayList.add(new live.vopa.index.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one root view. For example, R.layout.me_activity_feedback maps to 12,
     * so a view tagged "layout/me_activity_feedback_0" yields a FeedbackBinding, while any other
     * non-null tag is logged and yields null.
     */
    @Override
    public final ViewDataBinding2 b(int layoutId, View view) {
        int id = layoutIds.get(layoutId);
        // An unmapped layout returns before the view is touched, so a tagless view from some other
        // layout never reaches the tag check.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A null tag is reported through ScreenController.throwRuntime. The null return after it
        // only takes effect if that call comes back normally.
        if (tag == null) {
            ScreenController.throwRuntime("view must have a tag");
            return null;
        }
        // Each case accepts only its own layout's tag. The String literal's equals is called with
        // the Object tag, so a tag that is not a String can never match and always goes to the log
        // branch.
        switch (id) {
            case 1:
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageActivityBinding(view);
                }
                // On a mismatch, the received tag and the message are passed through
                // FragmentTransactions.g, and the result goes to Logger3.f. Null is returned so
                // that no binding is built for a view whose tag names another layout.
                Logger3.f(FragmentTransactions.g(tag, "The tag for activity_language is invalid. Received: "));
                return null;
            case 2:
                if ("layout/activity_update_nickname_0".equals(tag)) {
                    return new UpdateNicknameBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for activity_update_nickname is invalid. Received: "));
                return null;
            case 3:
                if ("layout/activity_update_signature_0".equals(tag)) {
                    return new UpdateSignatureBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for activity_update_signature is invalid. Received: "));
                return null;
            case 4:
                if ("layout/activity_update_user_header_0".equals(tag)) {
                    return new UpdateUserHeaderBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for activity_update_user_header is invalid. Received: "));
                return null;
            case 5:
                if ("layout/fragment_me_right_0".equals(tag)) {
                    return new MeRightBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for fragment_me_right is invalid. Received: "));
                return null;
            case 6:
                if ("layout/fragment_sign_header_view_0".equals(tag)) {
                    return new FragmentSignHeaderBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for fragment_sign_header_view is invalid. Received: "));
                return null;
            case 7:
                if ("layout/fragment_sign_layout_0".equals(tag)) {
                    return new FragmentSignBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for fragment_sign_layout is invalid. Received: "));
                return null;
            case 8:
                if ("layout/me_activity_about_us_0".equals(tag)) {
                    return new VersionInfoBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_about_us is invalid. Received: "));
                return null;
            case 9:
                if ("layout/me_activity_black_list_0".equals(tag)) {
                    return new BlackListBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_black_list is invalid. Received: "));
                return null;
            case 10:
                if ("layout/me_activity_cancel_two_password_0".equals(tag)) {
                    return new CancelTwoPasswordBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_cancel_two_password is invalid. Received: "));
                return null;
            case 11:
                if ("layout/me_activity_exchange_0".equals(tag)) {
                    return new ExchangeBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_exchange is invalid. Received: "));
                return null;
            case 12:
                if ("layout/me_activity_feedback_0".equals(tag)) {
                    return new FeedbackBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_feedback is invalid. Received: "));
                return null;
            case 13:
                if ("layout/me_activity_findings_of_audit_0".equals(tag)) {
                    return new ResultBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_findings_of_audit is invalid. Received: "));
                return null;
            case 14:
                if ("layout/me_activity_message_setting_0".equals(tag)) {
                    return new MessageSettingBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_message_setting is invalid. Received: "));
                return null;
            case 15:
                if ("layout/me_activity_my_level_0".equals(tag)) {
                    return new MyLevelBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_my_level is invalid. Received: "));
                return null;
            case 16:
                if ("layout/me_activity_profit_0".equals(tag)) {
                    return new ProfitBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_profit is invalid. Received: "));
                return null;
            case 17:
                if ("layout/me_activity_real_name_0".equals(tag)) {
                    return new AuthItemBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_activity_real_name is invalid. Received: "));
                return null;
            case 18:
                if ("layout/me_dialog_cancel_account_confirm_0".equals(tag)) {
                    return new DialogConfirmBinding2(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_dialog_cancel_account_confirm is invalid. Received: "));
                return null;
            case 19:
                if ("layout/me_dialog_create_room_0".equals(tag)) {
                    return new CreateRoomBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_dialog_create_room is invalid. Received: "));
                return null;
            case 20:
                if ("layout/me_dialog_date_select2_0".equals(tag)) {
                    return new DateSelectDialogBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_dialog_date_select2 is invalid. Received: "));
                return null;
            case 21:
                if ("layout/me_dialog_exchange_0".equals(tag)) {
                    // Map the child views, reset the dirty flags and request a first rebind.
                    Object includes = ExchangeDialogBinding.sIncludes;
                    // The array returned here is read at slots 0 to 6, which matches the 7 passed
                    // in. Slot 0 is cast to RelativeLayout, so the root element of
                    // me_dialog_exchange must stay a RelativeLayout or the cast throws
                    // ClassCastException.
                    Object[] bindings = vp6.I(view, 7, null, ExchangeDialogBinding.sIncludes);
                    // Each cast fixes the view type expected in that slot. For example, slot 2
                    // must be an EditText and slot 1 a LinearLayout. Changing a view's type in the
                    // layout without changing its cast here fails at runtime.
                    EditText editText = (EditText) bindings[2];
                    LinearLayout linearLayout = (LinearLayout) bindings[1];
                    TextView textView1 = (TextView) bindings[5];
                    TextView textView2 = (TextView) bindings[6];
                    TextView textView3 = (TextView) bindings[4];
                    TextView textView4 = (TextView) bindings[3];
                    ExchangeDialogBinding binding = new ExchangeDialogBinding(view, 0, null);
                    // dirtyFlags is set to every bit (-1L) before L is called with the view. Only
                    // after that call is it narrowed to 1L inside a lock on the binding, and then
                    // J runs. L must therefore see the all-set value and J the narrowed one.
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.L(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.J();
                    return binding;
                }
                // Same failure path as the simpler cases: nothing is built or inflated when the
                // tag does not match.
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_dialog_exchange is invalid. Received: "));
                return null;
            case 22:
                if ("layout/me_fragment_profit_0".equals(tag)) {
                    return new FragmentProfitBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_fragment_profit is invalid. Received: "));
                return null;
            case 23:
                if ("layout/me_fragment_quick_real_name_0".equals(tag)) {
                    return new QuickRealNameBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_fragment_quick_real_name is invalid. Received: "));
                return null;
            case 24:
                if ("layout/me_level_item_fragment_0".equals(tag)) {
                    return new LevelItemBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_level_item_fragment is invalid. Received: "));
                return null;
            case 25:
                if ("layout/me_modify_user_header_dialog_view_0".equals(tag)) {
                    return new ModifyUserHeaderDialogBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_modify_user_header_dialog_view is invalid. Received: "));
                return null;
            case 26:
                if ("layout/me_rv_gift_item_new_0".equals(tag)) {
                    Object includes = GiftItemBinding.sIncludes;
                    // Follows the same sequence as case 21, but with 5 slots. Slot 0 must be a
                    // ConstraintLayout root, slot 2 an ImageView, and slots 3 and 4 TextViews.
                    Object[] bindings = vp6.I(view, 5, null, GiftItemBinding.sIncludes);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[4];
                    GiftItemBinding binding = new GiftItemBinding(view, 0, null);
                    // As in case 21, the all-bits value is in place while L runs, and it is
                    // narrowed to 1L under the lock before J.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.L(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.J();
                    return binding;
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_rv_gift_item_new is invalid. Received: "));
                return null;
            case 27:
                if ("layout/me_rv_sign_content_0".equals(tag)) {
                    Object includes = SignContentBinding.sIncludes;
                    // Uses the same slot layout as case 26: a ConstraintLayout root, a
                    // ConstraintLayout in slot 1, an ImageView in slot 2 and TextViews in slots 3
                    // and 4. Both layouts must keep this shape for the casts to hold.
                    Object[] bindings = vp6.I(view, 5, null, SignContentBinding.sIncludes);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[4];
                    // The flag sequence matches cases 21 and 26: all bits set, then L, then 1L
                    // under the lock, then J.
                    SignContentBinding binding = new SignContentBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.L(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.J();
                    return binding;
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_rv_sign_content is invalid. Received: "));
                return null;
            case 28:
                if ("layout/me_second_password_dialog_view_0".equals(tag)) {
                    Object includes = SecondPasswordDialogBinding.sIncludes;
                    // Only 4 slots are read here. Slot 0 must be a LinearLayout root and slots 1
                    // to 3 TextViews, so adding or reordering views in
                    // me_second_password_dialog_view means changing these indices.
                    Object[] bindings = vp6.I(view, 4, null, SecondPasswordDialogBinding.sIncludes);
                    TextView textView1 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[1];
                    SecondPasswordDialogBinding binding = new SecondPasswordDialogBinding(view, 0, null);
                    // The order is the same as in the other inline cases. Moving the narrowing to
                    // 1L ahead of L would change what L sees.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.L(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.J();
                    return binding;
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_second_password_dialog_view is invalid. Received: "));
                return null;
            case 29:
                if ("layout/me_setting_activity_second_level_password_0".equals(tag)) {
                    // The tag checked here is that of me_setting_activity_second_level_password,
                    // so the tag string and the R.layout key must name the same layout.
                    return new PhoneVerifyBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_setting_activity_second_level_password is invalid. Received: "));
                return null;
            case 30:
                if ("layout/me_sex_modify_dialog_view_0".equals(tag)) {
                    return new GenderSelectDialogBinding(view);
                }
                Logger3.f(FragmentTransactions.g(tag, "The tag for me_sex_modify_dialog_view is invalid. Received: "));
                return null;
            // Cannot be reached for values in layoutIds, because each of 1 to 30 has a case. It is
            // reached only if a value is added to the table without a matching case, and then the
            // view is silently not bound.
            default:
                return null;
        }
    }

    /**
     * The multi-root form never builds a binding. It returns null for an empty array, for an
     * unmapped layout and for a tagged first view. It only reports when a mapped layout's first
     * view has no tag.
     */
    @Override
    public final ViewDataBinding2 c(int layoutId, View[] views) {
        // Returning here before any indexing keeps views[0] below from throwing on an empty array.
        if (views.length == 0) {
            return null;
        }
        // The layout is checked first, so a tagless first view belonging to another layout passes
        // without a report.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            ScreenController.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final int d(String name) {
        // The value stored under the name is cast to Integer, so a value of another type would
        // throw ClassCastException. A missing name gives null and falls to 0, the same value the
        // SparseIntArray uses for an unknown key.
        Integer num = (Integer) LayoutIdLookup.keys.get(name);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
