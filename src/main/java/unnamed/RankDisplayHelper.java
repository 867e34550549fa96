/*
 * Decides whether to show the top-three rank views and a one-time rank first-top dialog for a
 * scene. isDisplayable and isFriendComplete check that a config is eligible and either configured
 * or backed by a usable friend. resolveRank takes a rank of 1 to 3 from the config, or else from
 * the stored fallback. showRankFirstTopDialog combines these checks with a key built from the user
 * and scene and kept in app preferences, so each key shows the dialog at most once. hideViews
 * hides all three rank views and removes their click listeners.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

import live.vopa.base.bean.rank.DisplayFriend;
import live.vopa.base.bean.rank.DisplayFriendConfig;
import live.vopa.core.common.preferences.AppPreferences;
import live.vopa.core.ui.dialog.CoreRankFirstTopDialogFragment;
import live.vopa.index.rank.fragment.RankingUnitInvoker;

// Shared holder: kind 0 keeps a Kotlin class header, kind 1 drives the rank views and the first-top dialog.
public final class RankDisplayHelper {
   public final int kind;
   /**
    * Holds a RankViewsBinding for kind 1, so hideViews() casts it back before use.
    */
   public final Object binding;
   /**
    * Holds a FragmentManager for kind 1; showRankFirstTopDialog() casts it.
    */
   public final Object fragmentManager;
   public final Object callback;
   public final Object resultCallback;
   /**
    * Read as a Long by resolveRank(), so any other Serializable stored here fails the cast; it
    * starts as null.
    */
   public Serializable fallbackRank;
   /**
    * Passed to the dialog when it is shown; it may still be null.
    */
   public String source;
   /**
    * Becomes the last part of the dialog key, so each scene tracks its dialog separately.
    */
   public final int sceneId;

   // RankDisplayHelper(KotlinClassHeader.Kind, ...), kind 0: kotlin-reflect's class header holder (library internals)

   public static boolean isDisplayable(DisplayFriendConfig config) {
      // Requires eligible == 1. Configured == 1 is then enough; otherwise the friend must exist
      // and be complete. For example, eligible 1, configured 0 and a friend whose id, avatar and
      // nickname are all blank gives false.
      if (config != null && config.getEligible() == 1) {
         if (config.getConfigured() != 1) {
            DisplayFriend displayFriend = config.getDisplayFriend();
            if (displayFriend == null || !isFriendComplete(displayFriend)) {
               return false;
            }
         }
         return true;
      }

      return false;
   }

   public static boolean isFriendComplete(DisplayFriend friend) {
      // A friend is complete when configured == 1 or when at least one of its id, avatar or
      // nickname is non-blank.
      if (friend.getConfigured() != 1) {
         String friendId = friend.getFriendId();
         if (friendId == null || kotlin.text.StringsKt.isBlank(friendId)) {
            String friendAvatar = friend.getFriendAvatar();
            if (friendAvatar == null || kotlin.text.StringsKt.isBlank(friendAvatar)) {
               String nickname = friend.getNickname();
               if (nickname == null || kotlin.text.StringsKt.isBlank(nickname)) {
                  return false;
               }
            }
         }
      }

      return true;
   }

   // Rank from the config if it is 1..3, else the fallback rank if that is 1..3.
   public Long resolveRank(DisplayFriendConfig config) {
      if (config != null) {
         int rank = config.getRank();
         Integer rankInt = rank;
         // Ranks outside 1..3 are dropped; for example, 0 or 4 fall through to the fallback, while
         // 2 returns 2.
         if (1 > rank || rank >= 4) {
            rankInt = null;
         }

         if (rankInt != null) {
            return (long) rankInt.intValue();
         }
      }

      Long fallback = (Long) this.fallbackRank;
      if (fallback != null) {
         long fallbackValue = fallback.longValue();
         if (1L <= fallbackValue && fallbackValue < 4L) {
            return fallback;
         }
      }

      return null;
   }

   public void hideViews() {
      RankViewsBinding binding = (RankViewsBinding) this.binding;
      View firstView = binding.firstView;
      firstView.setVisibility(8);
      View secondView = binding.secondView;
      secondView.setVisibility(8);
      View thirdView = binding.thirdView;
      thirdView.setVisibility(8);
      firstView.setOnClickListener(null);
      secondView.setOnClickListener(null);
      thirdView.setOnClickListener(null);
   }

   public boolean showRankFirstTopDialog(DisplayFriendConfig rankConfig) {
      FragmentManager fragmentManager = (FragmentManager) this.fragmentManager;
      if (rankConfig != null) {
         String dialogKey = null;
         // The dialog is only for configs that are eligible, have a free slot available and are
         // not yet displayable; any other config is nulled and the method returns false.
         if (rankConfig.getEligible() != 1 || rankConfig.getFreeAvailable() != 1 || isDisplayable(rankConfig)) {
            rankConfig = null;
         }

         if (rankConfig != null) {
            Long rank = this.resolveRank(rankConfig);
            if (rank != null) {
               long rankValue = rank;
               String userId = AuthSession.getUserIdString();
               // A blank user id leaves the key null, so no dialog is shown for a user who is not
               // signed in.
               if (kotlin.text.StringsKt.isBlank(userId)) {
                  userId = null;
               }

               if (userId != null) {
                  // For user "42" and scene 7 the key is "42_2_7".
                  dialogKey = String.join("_", userId, String.valueOf(2),
                          String.valueOf(this.sceneId));
               }

               if (dialogKey != null) {
                  live.vopa.core.common.preferences.DialogPreferences preferences = AppPreferences.dialogPreferences;
                  Set keys = preferences.getShownRankFirstTopDialogKeys();
                  if (keys == null) {
                     keys = EmptySet.INSTANCE;
                  }

                  // Skips the dialog when the key was already recorded, when the manager has saved
                  // its state (showing then would throw IllegalStateException), or when a dialog
                  // with the same tag is already attached.
                  if (!keys.contains(dialogKey) && !fragmentManager.isStateSaved()
                          && fragmentManager.findFragmentByTag("rank_first_top_dialog") == null) {
                     Set newKeys = kotlin.collections.SetsKt.plus(keys, dialogKey);
                     // The key is stored before the dialog is shown, so a later call with the same
                     // key returns false.
                     preferences.setShownRankFirstTopDialogKeys(newKeys);
                     CoreRankFirstTopDialogFragment fragment = RankFirstTopDialogs.show(fragmentManager, rankValue, this.source, dialogKey);
                     fragment.setAvatarLoader(new RankAvatarLoader());
                     // The add-friend action calls back into this helper through a kind 1 invoker.
                     fragment.setAddFriendCallback(new RankingUnitInvoker(this, 1));
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         // case 0: kotlin-reflect's header "kind version=..." text (library internals)
         default:
            return super.toString();
      }
   }

   /**
    * Always sets kind 1; fallbackRank and source start as null.
    */
   public RankDisplayHelper(RankViewsBinding binding, FragmentManager fragmentManager, int sceneId, Action2 callback, Action1 resultCallback) {
      this.kind = 1;
      this.binding = binding;
      this.fragmentManager = fragmentManager;
      this.sceneId = sceneId;
      this.callback = callback;
      this.resultCallback = resultCallback;
   }
}
