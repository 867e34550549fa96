/*
 * Runs one of many small no-argument actions, picked by the kind number fixed at construction,
 * against a single target object. Each branch casts the target to the type it needs, so a target
 * whose runtime type does not match its kind fails with a ClassCastException. Some branches change
 * an activity, fragment or view model and return the shared Unit value. Others build and return an
 * object, such as a popup window, a view binding, a dialog fragment, a listener, an iterator or a
 * preferences file. Any kind outside 0–28 reaches the default branch, which treats the target as a
 * MyLevelActivity.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.Dynamic;
import live.vopa.cache.MediaCacheReclaimer;
import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.core.ui.viewmodel.MviViewModel;
import live.vopa.core.ui.viewmodel.ScopedTasks;
import live.vopa.cp.dialog.CpIntimacyDialogFragment;
import live.vopa.cp.dialog.invitation.CpInvitationViewModel;
import live.vopa.cp.dialog.remove.CpRemoveDialogFragment;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.adapter.DynamicListAdapter;
import live.vopa.mall.fragment.MallProductListFragment;
import live.vopa.me.R;
import live.vopa.me.activity.AuthenticationActivity;
import live.vopa.me.activity.MyLevelActivity;
import live.vopa.news.activity.ActivityNewsActivity;
import live.vopa.news.activity.ChatReportActivity;
import live.vopa.news.activity.ChatUserInfoActivity;
import live.vopa.news.viewmodel.SystemNewsViewModel;
import live.vopa.room.counter.DiamondCounterDialogFragment;
import live.vopa.room.counter.DiamondCounterDurationPickerDialogFragment;
import live.vopa.room.gift.customized.rank.CustomizedRankFragment;
import live.vopa.room.gift.tab.GiftTabFragment;
import live.vopa.room.home.conversation.ConversationPageFragment;
import live.vopa.room.mic.seat.BaseWheatView;

public final class ActionInvoker implements Action2 {
   /**
    * Chooses which branch of invoke() runs and never changes after construction.
    */
   public final int kind;
   /**
    * The object the chosen branch casts and acts on; for example, kind 0 needs an
    * ActivityNewsActivity, kind 11 a Relationship and kind 22 another Action2.
    */
   public final Object target;

   /**
    * Takes the target first and the kind second, the reverse of the field order.
    */
   public ActionInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      SessionInfo sessionInfo = null;
      // Only kind 4 uses this value, returning it when the user id is present.
      boolean positive = true;
      kotlin.Unit unit = UnitValue.instance;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ActivityNewsActivity activity = (ActivityNewsActivity) target;
            // The page is reset to 1 before initData() runs, so the reload starts again from the
            // first page.
            activity.page = 1;
            activity.initData();
            return unit;
         }
         case 1:
            return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) target);
         case 2: {
            AuthenticationActivity activity = (AuthenticationActivity) target;
            int stableFlags = AuthenticationActivity.DEFAULT_VALUE;
            // Builds the real-name auth type popup; it offers two options whose listeners each
            // receive the clicked view, the other view and an index of 0 or 1.
            MultiCallbackHolder popupBuilder = new MultiCallbackHolder(activity);
            View popupView = View.inflate(activity, R.layout.me_real_name_auth_type_pop_view, null);
            TextView tvPeopleAuth = (TextView) popupView.findViewById(R.id.tvPeopleAuth);
            TextView tvAliPlayAuth = (TextView) popupView.findViewById(R.id.tvAliPlayAuth);
            tvPeopleAuth.setOnClickListener(new AuthOptionClickListener(activity, tvPeopleAuth, tvAliPlayAuth, 0));
            tvAliPlayAuth.setOnClickListener(new AuthOptionClickListener(activity, tvAliPlayAuth, tvPeopleAuth, 1));
            ((PopupMenuController) popupBuilder.target).anchorView = popupView;
            return popupBuilder.createPopupWindow();
         }
         case 3: {
            BaseViewBindActivity activity = (BaseViewBindActivity) target;
            kotlin.jvm.functions.Function1 bindingInflater = activity.bindingInflater;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Creates the activity's view binding by passing its own LayoutInflater to the
            // inflater function the activity holds.
            return bindingInflater.invoke(layoutInflater);
         }
         case 4:
            // Returns false when the seat view has no current user id and true otherwise.
            return ((BaseWheatView) target).currentUserId == null ? false : positive;
         case 5: {
            ChatReportActivity activity = (ChatReportActivity) target;
            ChatReportActivity.Companion companion = ChatReportActivity.Companion;
            activity.showSubmitSuccess();
            return unit;
         }
         case 6: {
            ChatUserInfoActivity activity = (ChatUserInfoActivity) target;
            activity.getClass();
            IMCenter instance = IMCenter.getInstance();
            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
            String userId = activity.userId;
            // Strips one leading "user_" and adds it back, so both "user_42" and "42" become
            // "user_42", and a null id becomes "user_". The history of that private conversation
            // is then cleared, with ClearHistoryCallback receiving the result.
            instance.cleanHistoryMessages(type, "user_".concat(kotlin.text.StringsKt.removePrefix(userId == null ? "" : userId, "user_")), 0L, false,
                    new ClearHistoryCallback(activity));
            // The dialog is dismissed right after the clear request is sent, without waiting for
            // the callback; the null check covers a dialog that was never created.
            BaseBindingDialog deleteHistoryDialog = activity.deleteHistoryDialog;
            if (deleteHistoryDialog != null) {
               deleteHistoryDialog.dismiss();
            }
            return unit;
         }
         case 7:
            return ((Iterable) target).iterator();
         case 8:
            // androidx.sqlite's bundled driver opening an in-memory connection (library internals, merged in by R8)
            return unit;
         case 9: {
            Fragment fragment = (ConversationPageFragment) target;
            ConversationPageFragment.Companion companion = ConversationPageFragment.Companion;
            // requireParentFragment() throws IllegalStateException when the fragment is not nested
            // in a parent fragment; kinds 12, 15 and 21 rely on the same rule.
            Fragment parent = fragment.requireParentFragment();
            return parent;
         }
         case 10:
            // androidx.lifecycle's CoroutineLiveData block cancellation (library internals, merged in by R8)
            return unit;
         case 11: {
            Relationship relationship = (Relationship) target;
            long days = relationship.days;
            Number relationId = relationship.relationId;
            Fragment fragment = new CpRemoveDialogFragment();
            Bundle bundle = new Bundle();
            // The days and relation id travel in the arguments Bundle, so the dialog can read them
            // back after it is recreated.
            bundle.putLong("days", days);
            bundle.putLong("relation_id", relationId.longValue());
            fragment.setArguments(bundle);
            return fragment;
         }
         case 12: {
            Fragment parent = ((CpIntimacyDialogFragment) target).requireParentFragment();
            return parent;
         }
         case 13:
            ((CpInvitationViewModel) target).getSavedStateHandle().set("submission_started", Boolean.TRUE);
            return unit;
         case 14: {
            PageHost host = (PageHost) target;
            return new WeakPageChangeListener(host);
         }
         case 15: {
            Fragment fragment = (CustomizedRankFragment) target;
            Fragment parent = fragment.requireParentFragment();
            return parent;
         }
         case 16: {
            DiamondCounterDialogFragment fragment = (DiamondCounterDialogFragment) target;
            DiamondCounterDialogFragment.Companion companion = DiamondCounterDialogFragment.Companion;
            // Recomputes the ticking state from the view model's current uiState value, which must
            // be a UiState7.
            return fragment.updateTicking((UiState7) fragment.getViewModel().uiState.getValue());
         }
         case 17: {
            BaseBundle args = ((DiamondCounterDurationPickerDialogFragment) target).requireArguments();
            // The start-at key decides whether any session exists: without it the result is null.
            // With it, any of the other keys that is missing reads as 0 from getLong.
            if (args.containsKey("DiamondCounterDurationPicker.ARG_START_AT")) {
               long taskId = args.getLong("DiamondCounterDurationPicker.ARG_TASK_ID");
               long startAt = args.getLong("DiamondCounterDurationPicker.ARG_START_AT");
               long endAt = args.getLong("DiamondCounterDurationPicker.ARG_END_AT");
               long serverTime = args.getLong("DiamondCounterDurationPicker.ARG_CLOCK_SERVER_TIME");
               long elapsed = args.getLong("DiamondCounterDurationPicker.ARG_CLOCK_ELAPSED");
               ClockTime clockTime = new ClockTime(serverTime, elapsed);
               sessionInfo = new SessionInfo(taskId, startAt, endAt, clockTime);
            }
            return sessionInfo;
         }
         case 18: {
            DynamicDetailsActivity activity = (DynamicDetailsActivity) target;
            // Deletes the dynamic currently shown, using the id the activity holds.
            activity.getViewModel().deleteDynamic(activity.getDynamicId());
            return unit;
         }
         case 19: {
            Dynamic dynamic = (Dynamic) target;
            DynamicListAdapter.Companion companion = DynamicListAdapter.Companion;
            // Opens the details screen through ARouter, passing the dynamic's id as the "id"
            // extra.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity").withInt("id", dynamic.getId()).navigation();
            return unit;
         }
         case 20:
            // androidx.sqlite's FrameworkSQLiteOpenHelper lazy delegate (library internals, merged in by R8)
            return unit;
         case 21: {
            Fragment parent = ((GiftTabFragment) target).requireParentFragment();
            return parent;
         }
         case 22: {
            Action2 loader = (Action2) target;
            List list;
            try {
               // lets the checked exception raised by invoke() be caught
               if (false) {
                  throw (SSLPeerUnverifiedException) null;
               }
               // Runs the wrapped loader. An SSLPeerUnverifiedException becomes an empty list, and
               // any other exception propagates to the caller.
               list = (List) loader.invoke();
            } catch (SSLPeerUnverifiedException e) {
               list = EmptyList.INSTANCE;
            }
            return list;
         }
         case 23:
            // Returns the target itself; a target that is not a List fails the cast.
            return (List) target;
         case 24:
            // OkHttp's Http2Connection ping writer (library internals, merged in by R8)
            return unit;
         case 25:
            // Room's RoomDatabase isOpen check (library internals, merged in by R8)
            return unit;
         case 26: {
            MallProductListFragment fragment = (MallProductListFragment) target;
            // Both ids are turned into strings and passed category first, then parent category.
            fragment.getProductViewModel().refresh(String.valueOf(fragment.getCategoryId()), String.valueOf(fragment.getParentCategoryId()));
            return unit;
         }
         case 27:
            // Opens the "media_cache_maintenance" preferences file in mode 0 (private) through the
            // application context, not an activity context.
            return ((MediaCacheReclaimer) target).appContext.getSharedPreferences("media_cache_maintenance", 0);
         case 28: {
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((MviViewModel) target);
            // The tasks object is tied to viewModelScope, which is cancelled when the view model
            // is cleared.
            return new ScopedTasks(viewModelScope);
         }
         default: {
            MyLevelActivity activity = (MyLevelActivity) target;
            activity.getClass();
            return new ActivityPageListener(activity);
         }
      }
   }
}
