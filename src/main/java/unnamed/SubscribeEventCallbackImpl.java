/*
 * Callback for an IM event subscription on a list of users. Success queries the online status of
 * those same users. Failure logs the code and failed IDs, then removes the non-blank ones from
 * IMManager's shared subscribed set.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.news.IMManager;

public final class SubscribeEventCallbackImpl implements IRongCoreCallback.SubscribeEventCallback {
   public final List users;

   public SubscribeEventCallbackImpl(List users) {
      this.users = users;
   }

   @Override
   public final void onError(int code, Object failed) {
      List failedUsers = (List) failed;
      LogUtils.d("IMManager", new Object[]{"subscribeEvent failed: code=" + code + ", users=" + failedUsers});
      List candidates = failedUsers;
      // A null failure list becomes empty, so nothing is removed.
      if (candidates == null) {
         candidates = EmptyList.INSTANCE;
      }

      ArrayList userIds = new ArrayList();
      for (Object userId : candidates) {
         // Blank IDs are skipped so that only real user IDs are removed.
         if (!StringUtils.isBlank((String) userId)) {
            userIds.add(userId);
         }
      }

      // Forget the users whose subscription failed so they can be subscribed again.
      if (!userIds.isEmpty()) {
         AbstractCollection subscribed = IMManager.subscribedUserIds;
         // Locks the shared set itself, so this removal cannot interleave with other code that
         // locks the same set.
         synchronized (subscribed) {
            subscribed.removeAll(kotlin.collections.CollectionsKt.toSet(userIds));
         }
      }
   }

   @Override
   public final void onSuccess() {
      IMManager.queryOnlineStatus(this.users);
   }
}
